/*
 * Loads my bookmarks into BookmarksState rows and deletes one on request, reloading afterwards.
 * Each load cancels the previous one through loadJob. Loads and deletes both report failures as a
 * dismissible message.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * My Stuff → Bookmarks: loads my bookmarks and removes one on request.
 */
class BookmarksViewModel(
    private val sdk: BasecampSdk,
    private val tabStore: MyStuffTabStore,
) : BaseViewModel(BookmarksState()) {

    private var loadJob: Job? = null

    /**
     * The first load starts as soon as the view model exists, without the refresh indicator.
     */
    init {
        load(refreshing = false)
    }

    private fun update(block: (BookmarksState) -> BookmarksState) = updateState { block(it as BookmarksState) }

    private fun load(refreshing: Boolean) {
        // Cancelling the running load keeps an older, slower response from overwriting a newer
        // one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            if (refreshing) update { it.copy(refreshState = RefreshState.Refreshing) }
            try {
                val rows = sdk.getBookmarkings(RequestMutator.Default).map { bookmarking ->
                    val recording = bookmarking.recording
                    BookmarkRow(
                        id = recording.id,
                        title = recording.title,
                        bucketName = recording.bucket.name,
                        creatorName = recording.creator.name,
                        avatarUrl = recording.creator.avatarUrl,
                        typeIcon = UiHelpers2.getTypeIcon(recording.type).icon.resId,
                        appUrl = recording.appUrl,
                        bookmarkUrl = recording.bookmarkUrl,
                    )
                }
                update { it.copy(items = rows, loaded = true, refreshState = RefreshState.Idle) }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so a replaced load ends quietly instead of showing an
                // error.
                throw e
            } catch (e: Exception) {
                // On failure the previous rows stay. loaded still becomes true, so the screen
                // leaves its loading state.
                update { it.copy(message = mapError(e.toFailure()), loaded = true, refreshState = RefreshState.Idle) }
            }
        }
    }

    fun onSelectTab(tab: MyStuffTab) {
        // The tab is stored by its ordinal, so the stored value depends on MyStuffTab's
        // declaration order.
        viewModelScope.launch { tabStore.saveItem(tab.ordinal) }
    }

    fun onDismissErrorMessage() = update { it.copy(message = null) }

    fun onRefresh() = load(refreshing = true)

    /**
     * Removing deletes the bookmark and reloads the list.
     */
    fun onAction(action: BookmarkAction) {
        when (action) {
            is BookmarkAction.Remove -> viewModelScope.launch {
                try {
                    sdk.sendRawDeleteRequest(action.row.bookmarkUrl, emptyMap(), emptyMap())
                    // After a successful delete, the list is reloaded without the refresh
                    // indicator. If the delete fails, the list is left as it is and only the error
                    // shows.
                    load(refreshing = false)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    update { it.copy(message = mapError(e.toFailure())) }
                }
            }
        }
    }
}
