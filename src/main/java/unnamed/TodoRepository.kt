/*
 * Loads a card table column through the CardTableRepository held by Koin's global context, maps
 * its cards and its optional on-hold cards to Card models, and packs them with the column's
 * metadata into a CardColumn. loadItem fetches a column by id and passes it to buildDetail, which
 * calls loadItems and loadSections only when the matching count is above zero. The companion
 * object holds the pure mappers and the calls that switch a column's on-hold state and
 * subscription.
 */
package unnamed

import java.lang.Integer
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import org.koin.core.context.GlobalContext

/** The card table loader: a table with its columns, a column with its cards (CardTableRepository of the current account). */
class TodoRepository : ServiceLocator {
    /**
     * The result is the CardColumn built by buildDetail, typed as Any?.
     */
    suspend fun loadItem(cardId: String, loadAll: Boolean): Any? {
        val res = getApi().getCardColumn(cardId)
        return this.buildDetail(res, loadAll)
    }

    suspend fun fetchItem(id: String): Any? {
        // coroutineScope suspends until every child coroutine started inside it has finished, so
        // any work TriageLoader launches is complete before fetchItem returns.
        return coroutineScope { TriageLoader(this@TodoRepository, id).invoke(this) }
    }

    suspend fun loadItems(payload: ApiCardColumn, loadAll: Boolean): Any? {
        // Without loadAll only the first 250 items are requested
        val limit = if (loadAll) Integer.MAX_VALUE else 250
        val todos = getApi().fetchPagesUpTo(payload.cardsUrl, limit)
        // Mapping keeps the order of the fetched pages; a card with a malformed date makes toItem
        // throw, which fails the whole load.
        return todos.map { todo -> toItem(todo) }
    }

    suspend fun buildDetail(payload: ApiCardColumn, loadAll: Boolean): Any? {
        val header = payload.id
        // An empty column makes no request at all, so cardsCount 0 gives CardList(id,
        // emptyList()); the cast holds because loadItems returns toItem results.
        val itemsPayload = if (payload.cardsCount > 0) loadItems(payload, loadAll) as List<Card> else emptyList()
        val itemsList = CardList(header, itemsPayload)

        val sectionsPayload = payload.onHold

        // A column without an on-hold section yields a CardColumn whose sections are null, not an
        // empty list.
        if (sectionsPayload == null) {
            return buildViewState(itemsList, null, payload)
        }

        val sectionsHeader = sectionsPayload.id
        val sectionsList = if (sectionsPayload.cardsCount > 0) {
            // On-hold cards are fetched without the 250 cap that loadItems applies.
            loadSections(sectionsPayload) as List<Card>
        } else {
            emptyList()
        }

        val sectionsRaw = CardList(sectionsHeader, sectionsList)
        return buildViewState(itemsList, sectionsRaw, payload)
    }

    private fun buildViewState(items: CardList, sections: CardList?, payload: ApiCardColumn): CardColumn {
        // The color comes from getColor, so the special column types get fixed colors whatever
        // payload.color holds.
        return CardColumn(
            items, sections, payload.title,
            getColor(payload), payload.cardsCount, payload.commentCount, payload.description,
            payload.subscribers, payload.url, toKind(payload.type), payload.bucket.id,
            payload.bucket.name, payload.parent.id, payload.parent.title, payload.appUrl, payload.bookmarkUrl
        )
    }

    /** The card table's project, for its client settings; null when it can't be read. */
    suspend fun loadSettings(data: ApiCardTable): ApiProject? {
        return try {
            // Resolved as getApi does: Kotlin would reach KoinComponent.getKoin through ServiceLocator.DefaultImpls,
            // which the Java interface ServiceLocator doesn't have (NoClassDefFoundError at run time).
            GlobalContext.get().get<OriginApiClient>(OriginApiClient::class, null, null).getProject(data.bucket.id)
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working; without this branch the Exception
            // branch would swallow it and return null.
            throw e
        } catch (e: Exception) {
            // Any other failure, such as a failed request, reads as "no settings".
            null
        }
    }

    suspend fun loadSections(payload: OnHoldState): Any? {
        val sections = getApi().fetchAllPages(payload.cardsUrl)
        return sections.map { todo -> toItem(todo) }
    }

    companion object {
        /**
         * Triage, NotNow and Done always get fixed colors; a regular Column uses its own color and
         * falls back to White when that is null.
         */
        fun getColor(payload: ApiCardColumn): TagColor {
            val type = payload.type

            return when (type) {
                ColumnType.Triage -> TagColor.White
                ColumnType.NotNow -> TagColor.Gray
                ColumnType.Done -> TagColor.Green
                ColumnType.Column -> payload.color ?: TagColor.White
            }
        }

        /**
         * Carries cardsCount but no cards, so building it needs no requests.
         */
        fun toModel(payload: ApiCardColumn): CollapsedColumn {
            val color = getColor(payload)
            val bucket = payload.bucket
            val parent = payload.parent

            return CollapsedColumn(
                payload.id,
                payload.title,
                payload.cardsCount,
                color,
                payload.commentCount,
                payload.description,
                payload.subscribers,
                payload.url,
                toKind(payload.type),
                bucket.id,
                bucket.name,
                parent.id,
                parent.title,
                payload.appUrl,
                payload.bookmarkUrl
            )
        }

        fun toItem(payload: ApiCard): Card {
            val id = payload.id
            val title = payload.title
            val url = payload.appUrl
            val creator = payload.creator
            // createdAt must be an ISO-8601 date-time with an offset or zone, and dueOn an ISO
            // date; otherwise parse throws DateTimeParseException.
            val createdAt = ZonedDateTime.parse(payload.createdAt)
            val assignees = payload.assignees
            val commentsCount = payload.commentsCount
            val dueOn = payload.dueOn?.let { LocalDate.parse(it) }
            val count = payload.subtasksCompletedCount
            val total = payload.subtasksCount

            return Card(
                id,
                title,
                url,
                creator,
                createdAt,
                assignees,
                commentsCount,
                dueOn,
                count,
                total
            )
        }

        fun toKind(payload: ColumnType): ColumnType {
            // The when has no else branch, so a new ColumnType constant stops this from compiling
            // until it is mapped.
            return when (payload) {
                ColumnType.Triage -> ColumnType.Triage
                ColumnType.NotNow -> ColumnType.NotNow
                ColumnType.Done -> ColumnType.Done
                ColumnType.Column -> ColumnType.Column
            }
        }

        suspend fun updateState(
            bucketId: Long,
            cardId: Long,
            completed: Boolean
        ) {
            val api = getApi()

            // true puts the column on hold and false takes it off hold.
            if (completed) {
                api.enableColumnOnHold(bucketId, cardId)
            } else {
                api.disableColumnOnHold(bucketId, cardId)
            }
        }

        fun getApi(): CardTableRepository {
            // GlobalContext.get() throws IllegalStateException if Koin has not been started.
            val scope = GlobalContext.get()
            return scope.get(CardTableRepository::class, null, null)
        }

        suspend fun updateFlags(
            bucketId: Long,
            cardId: Long,
            completed: Boolean
        ) {
            val api = getApi()

            // true subscribes and false unsubscribes.
            if (completed) {
                api.subscribe(bucketId, cardId)
            } else {
                api.unsubscribe(bucketId, cardId)
            }
        }
    }
}
