/*
 * Holds the screen state of one card table and updates it from user actions. load stores the page
 * URL, and refresh fetches the table as JSON, publishes it with a toolbar menu built from
 * TABLE_MENU and the table's wormholes, then asks the origin client whether the table is
 * bookmarked. Each column or card action goes through change: it needs a loaded table, closes the
 * menus, sends one request in viewModelScope and calls refresh when the request succeeds. Failures
 * are logged and mapped into the state's error, and every state write goes through update, which
 * casts the base view model's state to CardTableScreenState.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * A card table: loads the table and the first cards of every column, and moves, colours, renames,
 * archives, subscribes to and holds columns, moves and assigns cards, and bookmarks the table. Every
 * change is sent to the server and then the table is loaded again.
 */
class CardTableViewModel(
    private val repository: CardTableRepository,
    private val loader: TodoRepository,
    private val sessionManager: AccountSessionManager,
    private val origin: OriginApiClient,
) : BaseViewModel(
    CardTableScreenState(null, null, ToolbarMenuModel(TABLE_MENU), false, false, false, false, AppInsets(), true, null)
) {
    /**
     * Page URL from the last load call; refresh returns at once while it is still null.
     */
    private var location: String? = null

    private val current: CardTableScreenState
        get() = state.value as CardTableScreenState

    /** Loads the card table shown at [location] (its page URL). */
    fun load(location: String) {
        this.location = location
        refresh()
    }

    fun refresh() {
        val location = location ?: return
        // Starts a reload and returns without waiting; the fetch below runs in viewModelScope.
        update { CardTableScreenState.`copy$default`(it, null, null, null, false, false, false, false, null, true, null, 0xef) }
        // The coroutine is cancelled with the view model, and CancellationException is rethrown
        // below so that cancellation is not reported as a load error.
        viewModelScope.launch {
            try {
                // fetch normalises the URL to its JSON form, e.g. "/b/1/card_tables/7/?page=2"
                // becomes "/b/1/card_tables/7.json", and "x.json" stays "x.json".
                val table = fetch(location)
                update {
                    CardTableScreenState.`copy$default`(
                        it, table, null, ToolbarMenuModel(TABLE_MENU, table.wormholes),
                        false, false, false, false, null, false, null, 0xe0,
                    )
                }
                // A failed bookmark lookup is ignored, so the table stays shown and the bookmark
                // flag keeps its previous value.
                val bookmarked = runCatching { origin.getBookmark(table.bookmarkUrl).bookmarked }.getOrNull()
                if (bookmarked != null) update { CardTableScreenState.`copy$default`(it, null, null, null, false, false, bookmarked, false, null, false, null, 0x3df) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                showError(e, "Failed to load the card table $location")
            }
        }
    }

    /** The table at [location] (its page URL), loaded by the first commit's card table loader ([TodoRepository.fetchItem]). */
    private suspend fun fetch(location: String): CardTable =
        loader.fetchItem(location.substringBefore('?').removeSuffix("/").removeSuffix(".json") + ".json") as CardTable

    /**
     * Each action below passes change a request built from the loaded table's bucketId and id plus
     * the ids the caller gives.
     */
    fun onDropToColumn(card: UiDroppedCard) = change("move card ${card.cardId}") { table ->
        repository.moveCard(table.bucketId, table.id, card.columnId, card.cardId, card.position)
    }

    fun onChangeColumnColor(columnId: Long, color: TagColor) = change("colour column $columnId") { table ->
        repository.updateColumnColor(table.bucketId, columnId, color)
    }

    fun onRenameColumn(columnId: Long, name: String) = change("rename column $columnId") { table ->
        repository.createColumn(table.bucketId, columnId, name)
    }

    fun onSubscribeToColumn(columnId: Long, subscribe: Boolean) = change("subscribe to column $columnId") { table ->
        TodoRepository.updateFlags(table.bucketId, columnId, subscribe)
    }

    fun onEnableOnHold(columnId: Long, enable: Boolean) = change("hold column $columnId") { table ->
        TodoRepository.updateState(table.bucketId, columnId, enable)
    }

    fun onArchiveColumn(columnId: Long) = change("archive column $columnId") { table ->
        repository.archiveRecording(table.bucketId, columnId)
    }

    fun onMoveColumn(columnId: Long, position: Int) = change("move column $columnId") { table ->
        repository.moveColumn(table.bucketId, table.id, columnId, position)
    }

    fun onAssignCardToSelf(cardId: Long) {
        // With no signed-in user nothing is sent; otherwise the user's numeric id is passed as a
        // string.
        val me = sessionManager.getUser() ?: return
        change("assign card $cardId") { table -> repository.assignCard(table.bucketId, cardId, me.id.toString()) }
    }

    fun onSetBookmark(bookmarked: Boolean) {
        val table = current.cardTable ?: return
        // The flag is set before the request so the screen reacts at once.
        update { CardTableScreenState.`copy$default`(it, null, null, null, false, false, bookmarked, false, null, false, null, 0x3df) }
        viewModelScope.launch {
            try {
                repository.setBookmarked(table.bookmarkUrl, bookmarked)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // If the request fails, the flag is set back to the opposite of what was asked.
                update { CardTableScreenState.`copy$default`(it, null, null, null, false, false, !bookmarked, false, null, false, null, 0x3df) }
                showError(e, "Failed to bookmark card table ${table.id}")
            }
        }
    }

    /** Opens the menu of a column. */
    fun onColumnMenuClick(columnId: Long) {
        val table = current.cardTable ?: return
        // Positions count the triage column first, as the table's lists do.
        val expanded = listOfNotNull(table.triage) + table.columns
        // Clicking B gives index 2, so the menu's position is 3.
        val index = expanded.indexOfFirst { it.id == columnId }
        // An id that is not in the table leaves the state unchanged.
        if (index < 0) return
        val column = expanded[index]
        // When no user is signed in, me is null and subscribed is false.
        val me = sessionManager.getUser()?.id
        // A regular column can move only toward a neighbour that is also a regular column; the
        // first and last entries have no neighbour on one side, so they cannot move that way.
        val movable = column.type == ColumnType.Column
        val menu = ColumnMenuModel(
            column,
            position = index + 1,
            subscribed = me != null && column.subscribers.any { it.id == me },
            canMoveLeft = movable && expanded.getOrNull(index - 1)?.type == ColumnType.Column,
            canMoveRight = movable && expanded.getOrNull(index + 1)?.type == ColumnType.Column,
        )
        update { CardTableScreenState.`copy$default`(it, null, menu, null, true, false, false, false, null, false, null, 0x3f5) }
    }

    fun onToolbarMenuClick() {
        // Flips the toolbar menu's visibility from its current value.
        update { CardTableScreenState.`copy$default`(it, null, null, null, false, !it.toolbarMenuVisible, false, false, null, false, null, 0x3ef) }
    }

    fun onDismissMenu() = dismissMenu()

    fun dismissMenu() {
        update { CardTableScreenState.`copy$default`(it, null, null, null, false, false, false, false, null, false, null, 0x3e7) }
    }

    fun onSetTriageExpanded(expanded: Boolean) {
        update { CardTableScreenState.`copy$default`(it, null, null, null, false, false, false, expanded, null, false, null, 0x3bf) }
    }

    fun onDismissError() {
        update { CardTableScreenState.`copy$default`(it, null, null, null, false, false, false, false, null, false, null, 0x1ff) }
    }

    /** Closes the menus before the fragment goes to another page. */
    fun prepareForNavigation() = dismissMenu()

    /** Sends one change of the table, then loads the table again. */
    private fun change(what: String, block: suspend (CardTable) -> Unit) {
        // Without a loaded table the action is dropped silently, e.g. when it arrives before the
        // first load finishes.
        val table = current.cardTable ?: return
        // Menus are closed before the request so that a menu for the old table does not stay open
        // while the table reloads.
        dismissMenu()
        update { CardTableScreenState.`copy$default`(it, null, null, null, false, false, false, false, null, true, null, 0x2ff) }
        viewModelScope.launch {
            try {
                block(table)
                // refresh runs only after the request succeeds and launches its own coroutine; a
                // failed request leaves the old table shown together with an error.
                refresh()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                showError(e, "Failed to $what")
            }
        }
    }

    private fun showError(e: Exception, message: String) {
        val info = errorInfo(message, e)
        LogHolder.logger.log(LogLevel2.E, logTag(this), LogCategory.Default, info.message, info.throwable)
        // An IOException counts as a network failure and any other exception as a generic failure;
        // mapError turns either one into the message stored in the state.
        val error = mapError(if (e is IOException) NetworkFailure(e) else GenericFailure(e))
        update { CardTableScreenState.`copy$default`(it, null, null, null, false, false, false, false, null, false, error, 0xff) }
    }

    private fun update(transform: (CardTableScreenState) -> CardTableScreenState) {
        // The cast relies on the state always holding a CardTableScreenState, as the constructor
        // sets it up.
        mutableState.update { transform(it as CardTableScreenState) }
    }

    /**
     * TABLE_MENU is every CardTableMenuItem except ArchivedCards. The toolbar uses it both before
     * the first load and after each load.
     */
    private companion object {
        /** The table's toolbar menu: archived cards are a column's (the first commit's table menu has no such entry). */
        val TABLE_MENU = CardTableMenuItem.entries - CardTableMenuItem.ArchivedCards
    }
}
