package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class TriageLoader(private val loader: TodoRepository, private val key: String) {
    suspend operator fun invoke(scope: CoroutineScope): Board {
        val data = TodoRepository.getApi().getBoard(key)
        val items = data.sections

        // Settings, triage and columns load concurrently in the given scope; the awaits below
        // collect them.
        val persistDeferred = scope.async { loader.loadSettings(data) }
        // first throws NoSuchElementException when the board has no Triage section; NotNow and
        // Done below behave the same.
        val triageItem = items.first { it.type == SectionType.Triage }
        val triageDeferred = scope.async { loader.loadTriage(triageItem) }
        val columnDeferreds = items.filter { it.type == SectionType.Column }.map { scope.async { loader.loadColumn(it) } }

        val notNow = TodoRepository.toModel(items.first { it.type == SectionType.NotNow })
        val done = TodoRepository.toModel(items.first { it.type == SectionType.Done })

        val triage = triageDeferred.await()
        // awaitAll keeps the columns in their section order.
        val columns = columnDeferreds.awaitAll()
        val settings = persistDeferred.await()

        // accessLevel is null when settings are null or visibility is disabled.
        val accessLevel = if (settings?.visibilityEnabled == true) {
            if (data.isPublic) Visibility.Visible else Visibility.Private
        } else {
            null
        }

        val labels = data.labels.map { label -> Label(label.name, label.id, label.enabled) }

        return Board(
            data.id,
            data.name,
            data.owner.name,
            triage,
            notNow,
            done,
            columns,
            labels,
            data.serverKey,
            data.owner.id,
            data.accessKey,
            accessLevel
        )
    }
}
