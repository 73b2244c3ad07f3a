package unnamed

import java.lang.Integer
import java.time.LocalDate
import java.time.ZonedDateTime

class TodoRepository : ServiceLocator {
    suspend fun loadItem(cardId: String, loadAll: Boolean): Any? {
        val res = getApi().getCard(cardId) as ActionRequest
        return this.buildDetail(res, loadAll)
    }

    suspend fun fetchItem(id: String): Any? {
        return ScopeRunner.runScoped(FetchItemBlock(this, id, null))
    }

    suspend fun loadItems(payload: ActionRequest, loadAll: Boolean): Any? {
        // Without loadAll only the first 250 items are requested
        val limit = if (loadAll) Integer.MAX_VALUE else 250
        val todos = getApi().getItems(payload.itemsUrl, limit) as Iterable<ItemPayload>
        return todos.map { todo -> toItem(todo) }
    }

    suspend fun buildDetail(payload: ActionRequest, loadAll: Boolean): Any? {
        val header = payload.id
        // Items are requested only when the card reports a positive count, so an empty card makes
        // no network call.
        val itemsPayload = if (payload.itemsCount > 0) loadItems(payload, loadAll) as List<Item> else emptyList()
        val itemsList = ItemList(header, itemsPayload)

        val sectionsPayload = payload.sections

        // A card without a sections link gets null sections rather than an empty list.
        if (sectionsPayload == null) {
            return buildViewState(itemsList, null, payload)
        }

        val sectionsHeader = sectionsPayload.id
        // A sections link with a zero count skips the request and yields an empty list.
        val sectionsList = if (sectionsPayload.count > 0) {
            loadSections(sectionsPayload) as List<Item>
        } else {
            emptyList()
        }

        val sectionsRaw = ItemList(sectionsHeader, sectionsList)
        return buildViewState(itemsList, sectionsRaw, payload)
    }

    private fun buildViewState(items: ItemList, sections: ItemList?, payload: ActionRequest): CardDetail {
        return CardDetail(
            items, sections, payload.title,
            getColor(payload), payload.itemsCount, payload.content, payload.summary,
            payload.entries, payload.url, toKind(payload.kind), payload.creator.id,
            payload.creator.name, payload.parent.id, payload.parent.name, payload.position, payload.link
        )
    }

    suspend fun loadSections(payload: SectionsLink): Any? {
        val sections = getApi().getSectionItems(payload.url) as Iterable<ItemPayload>
        return sections.map { todo -> toItem(todo) }
    }

    companion object {
        fun getColor(payload: ActionRequest): TagColor {
            val type = payload.kind

            // Triage, NotNow and Done always get fixed colors. Only a regular column uses its own
            // color, and it falls back to White when that color is null.
            return when (type) {
                ApiColumnKind.Triage -> TagColor.White
                ApiColumnKind.NotNow -> TagColor.Gray
                ApiColumnKind.Done -> TagColor.Green
                ApiColumnKind.Column -> payload.color ?: TagColor.White
            }
        }

        fun toModel(payload: ActionRequest): Card {
            val color = getColor(payload)
            val creator = payload.creator
            val parent = payload.parent

            return Card(
                payload.id,
                payload.title,
                payload.itemsCount,
                color,
                payload.content,
                payload.summary,
                payload.entries,
                payload.url,
                toKind(payload.kind),
                creator.id,
                creator.name,
                parent.id,
                parent.name,
                payload.position,
                payload.link
            )
        }

        fun toItem(payload: ItemPayload): Item {
            val id = payload.id
            val title = payload.title
            val content = payload.content
            val type = payload.type
            // The timestamp must include an offset or zone. Otherwise the parse throws, and the
            // throw aborts mapping the whole list.
            val createdAt = ZonedDateTime.parse(payload.createdAt)
            val parts = payload.parts
            val position = payload.position
            // A missing due date stays null, and a present one must be a plain ISO date.
            val dueOn = payload.dueOn?.let { LocalDate.parse(it) }
            val count = payload.count
            val total = payload.total

            return Item(
                id,
                title,
                content,
                type,
                createdAt,
                parts,
                position,
                dueOn,
                count,
                total
            )
        }

        fun toKind(payload: ApiColumnKind): ColumnKind {
            return when (payload) {
                ApiColumnKind.Triage -> ColumnKind.Triage
                ApiColumnKind.NotNow -> ColumnKind.NotNow
                ApiColumnKind.Done -> ColumnKind.Done
                ApiColumnKind.Column -> ColumnKind.Column
            }
        }

        suspend fun updateState(
            bucketId: Long,
            cardId: Long,
            completed: Boolean
        ) {
            val api = getApi()

            // The completed flag picks which endpoint is called. The same bucket and card ids go
            // to either endpoint.
            if (completed) {
                api.enableState(bucketId, cardId)
            } else {
                api.disableState(bucketId, cardId)
            }
        }

        fun getApi(): CardApi {
            // The API is resolved against the current scope on every call, so callers should not
            // hold onto the result across scopes.
            val scope = ServiceScopes.current()
            return ConfiguredServiceBinder.resolve(TypeFactory.INSTANCE, CardApi::class.java, scope, null, null) as CardApi
        }

        suspend fun updateFlags(
            bucketId: Long,
            cardId: Long,
            completed: Boolean
        ) {
            val api = getApi()

            if (completed) {
                api.enableFlag(bucketId, cardId)
            } else {
                api.disableFlag(bucketId, cardId)
            }
        }
    }
}
