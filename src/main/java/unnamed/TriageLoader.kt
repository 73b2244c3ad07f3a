/*
 * Fetches a card table from the API and builds a CardTable from it. Settings, the triage column
 * and each regular column are loaded as parallel async jobs in the caller's scope. The not-now and
 * done lists are converted directly while those jobs run. All results are awaited before assembly,
 * and the access level is derived from the settings together with the table's visibility flag.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/** Loads the card table at [url] with its columns, through [loader]. */
class TriageLoader(private val loader: TodoRepository, private val url: String) {
    suspend operator fun invoke(scope: CoroutineScope): CardTable {
        val data = TodoRepository.getApi().getCardTable(url)
        val items = data.lists

        val settingsDeferred = scope.async { loader.loadSettings(data) }
        // first throws NoSuchElementException if there is no Triage entry, and the NotNow and Done
        // lookups below behave the same way.
        val triageItem = items.first { it.type == ColumnType.Triage }
        val triageDeferred = scope.async { loader.buildDetail(triageItem, false) as CardColumn }
        // An exception from any of these jobs is rethrown when its result is awaited below.
        val columnDeferreds = items.filter { it.type == ColumnType.Column }.map { scope.async { loader.buildDetail(it, false) as CardColumn } }

        val notNow = TodoRepository.toModel(items.first { it.type == ColumnType.NotNow })
        val done = TodoRepository.toModel(items.first { it.type == ColumnType.Done })

        val triage = triageDeferred.await()
        val columns = columnDeferreds.awaitAll()
        val settings = settingsDeferred.await()

        // With clients enabled, visibleToClients false gives Private. Null settings or
        // clientsEnabled false give null whatever the visibility.
        val accessLevel = if (settings?.clientsEnabled == true) {
            if (data.visibleToClients) AccessLevel.Visible else AccessLevel.Private
        } else {
            null
        }

        // Each wormhole becomes a Label with its title, id and linked flag.
        val labels = data.wormholes.map { label -> Label(label.title, label.id, label.linked) }

        return CardTable(
            data.id,
            data.title,
            data.bucket.name,
            triage,
            notNow,
            done,
            columns,
            labels,
            data.url,
            data.bucket.id,
            data.bookmarkUrl,
            accessLevel
        )
    }
}
