/*
 * Holds the screen state of one card table column and updates it from user actions. setLocation
 * records the page URL and whether all cards are wanted. refresh then loads the column as JSON
 * through loader.loadItem and looks up its bookmark. Column and card actions go through change,
 * which needs a loaded column, hides the menu, shows loading, sends one request and reloads on
 * success. Errors are logged and stored in CardState.error, and the column menu never offers moves
 * because only this one column is known.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The state of the screen of one card table column. */
data class CardState(
    val column: CardColumn? = null,
    val menu: ColumnMenuModel? = null,
    val menuVisible: Boolean = false,
    val bookmarked: Boolean = false,
    val loading: Boolean = true,
    val error: MessageHolder? = null,
) : UiState

/**
 * One column of a card table: its cards (the first page, or all of them once asked) and the changes
 * its menu offers. Every change is sent to the server and then the column is loaded again.
 */
class CardViewModel(
    private val repository: CardTableRepository,
    private val loader: TodoRepository,
    private val sessionManager: AccountSessionManager,
    private val origin: OriginApiClient,
) : BaseViewModel(CardState()) {
    /**
     * Null until setLocation is called; refresh returns at once while it is null.
     */
    private var location: String? = null
    /**
     * Once true, allCards stays true, so the reloads that follow later changes also fetch every
     * card.
     */
    private var allCards = false

    private val current: CardState
        get() = state.value as CardState

    /** Loads the column shown at [location] (its page URL); [loadAll] fetches every card, not just the first page. */
    fun setLocation(location: String, loadAll: Boolean) {
        this.location = location
        allCards = loadAll
        refresh()
    }

    fun onLoadAll() {
        allCards = true
        refresh()
    }

    fun refresh() {
        val location = location ?: return
        // The old column stays on screen while loading, and any previous error is cleared.
        update { it.copy(loading = true, error = null) }
        viewModelScope.launch {
            try {
                // The URL is cut to its JSON form, as in the table screen; allCards decides
                // whether loadItem fetches the first page or every card.
                val column = loader.loadItem(location.substringBefore('?').removeSuffix("/").removeSuffix(".json") + ".json", allCards) as CardColumn
                // A reload clears the menu model and hides the menu.
                update { it.copy(column = column, menu = null, menuVisible = false, loading = false) }
                // A failed bookmark lookup is ignored, and the flag keeps its previous value.
                runCatching { origin.getBookmark(column.bookmarkUrl).bookmarked }.onSuccess { bookmarked -> update { it.copy(bookmarked = bookmarked) } }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                showError(e, "Failed to load the card table column $location")
            }
        }
    }

    /**
     * Moves of cards and columns use the column's cardTableId as the table id.
     */
    fun onDropToColumn(card: UiDroppedCard) = change("move card ${card.cardId}") { column ->
        repository.moveCard(column.bucketId, column.cardTableId, card.columnId, card.cardId, card.position)
    }

    fun onChangeColumnColor(columnId: Long, color: TagColor) = change("colour column $columnId") { column ->
        repository.updateColumnColor(column.bucketId, columnId, color)
    }

    fun onRenameColumn(columnId: Long, name: String) = change("rename column $columnId") { column ->
        repository.createColumn(column.bucketId, columnId, name)
    }

    fun onSubscribeToColumn(columnId: Long, subscribe: Boolean) = change("subscribe to column $columnId") { column ->
        TodoRepository.updateFlags(column.bucketId, columnId, subscribe)
    }

    fun onEnableOnHold(columnId: Long, enable: Boolean) = change("hold column $columnId") { column ->
        TodoRepository.updateState(column.bucketId, columnId, enable)
    }

    fun onArchiveColumn(columnId: Long) = change("archive column $columnId") { column ->
        repository.archiveRecording(column.bucketId, columnId)
    }

    fun onMoveColumn(columnId: Long, position: Int) = change("move column $columnId") { column ->
        repository.moveColumn(column.bucketId, column.cardTableId, columnId, position)
    }

    fun onAssignCardToSelf(cardId: Long) {
        val me = sessionManager.getUser() ?: return
        change("assign card $cardId") { column -> repository.assignCard(column.bucketId, cardId, me.id.toString()) }
    }

    /** Bookmarks the column through its bookmark URL, or removes the bookmark. */
    fun onSetBookmark(bookmarked: Boolean) {
        val column = current.column ?: return
        // Set before the request so the screen reacts at once.
        update { it.copy(bookmarked = bookmarked) }
        viewModelScope.launch {
            try {
                repository.setBookmarked(column.bookmarkUrl, bookmarked)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // If the request fails, the flag is set back to the opposite of what was asked.
                update { it.copy(bookmarked = !bookmarked) }
                showError(e, "Failed to bookmark column ${column.id}")
            }
        }
    }

    fun onColumnMenuClick(columnId: Long) {
        // Only the shown column's own id opens a menu; any other id, or no loaded column, is
        // ignored.
        val column = current.column?.takeIf { it.id == columnId } ?: return
        val me = sessionManager.getUser()?.id
        // The position is always 1 and both move flags are false, so the menu offers no moves.
        // subscribed is false when no user is signed in.
        val menu = ColumnMenuModel(column, 1, me != null && column.subscribers.any { it.id == me }, false, false)
        update { it.copy(menu = menu, menuVisible = true) }
    }

    fun onDismissMenu() {
        // Only hides the menu; the menu model stays in the state until the next reload clears it.
        update { it.copy(menuVisible = false) }
    }

    fun onDismissError() {
        update { it.copy(error = null) }
    }

    private fun change(what: String, block: suspend (CardColumn) -> Unit) {
        // Without a loaded column the action is dropped silently.
        val column = current.column ?: return
        update { it.copy(menuVisible = false, loading = true) }
        viewModelScope.launch {
            try {
                block(column)
                // refresh runs only after the request succeeds; on failure the old column stays
                // shown with an error.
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
        // An IOException counts as a network failure and anything else as a generic failure.
        val error = mapError(if (e is IOException) NetworkFailure(e) else GenericFailure(e))
        // loading is cleared so that the error replaces the loading indicator.
        update { it.copy(loading = false, error = error) }
    }

    private fun update(transform: (CardState) -> CardState) {
        // The cast relies on the state always holding a CardState, as the constructor sets it up.
        mutableState.update { transform(it as CardState) }
    }
}
