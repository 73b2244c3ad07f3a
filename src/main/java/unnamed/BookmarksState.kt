package unnamed

import androidx.annotation.DrawableRes

/**
 * My Stuff → Bookmarks: my bookmarked recordings.
 */
data class BookmarksState(
    val items: List<BookmarkRow> = emptyList(),
    val message: MessageHolder? = null,
    val selection: MyStuffTab = MyStuffTab.Bookmarks,
    val refreshState: RefreshState = RefreshState.Idle,
    /** False until the first load has finished. */
    val loaded: Boolean = false,
) : UiState

data class BookmarkRow(
    val id: Long,
    val title: String,
    val bucketName: String,
    val creatorName: String,
    val avatarUrl: String?,
    @DrawableRes val typeIcon: Int,
    val appUrl: String,
    val bookmarkUrl: String,
)

/**
 * What a bookmark row offers on long press.
 */
sealed interface BookmarkAction {
    data class Remove(val row: BookmarkRow) : BookmarkAction
}
