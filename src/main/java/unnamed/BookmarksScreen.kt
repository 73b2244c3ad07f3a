/*
 * Draws the Bookmarks tab as a lazy list of rows inside the shared tabbed scaffold, which also
 * carries the error message, pull to refresh and the loading state. Every user step is passed up
 * as a callback. A tap navigates to the row's appUrl, and a long press opens a per-row menu whose
 * only entry sends BookmarkAction.Remove for that row.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evberio.bc4.feature.bookmarks.R as BookmarksR
import com.evberio.shared.library.recordings.R as RecordingsR
import com.evberio.shared.library.screentabs.ui.ScreenTabsScaffold

/**
 * My Stuff → Bookmarks: a row per bookmarked recording; a tap opens it, a long press offers to
 * remove the bookmark.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BookmarksScreen(
    items: List<BookmarkRow>,
    errorMessage: MessageFormatter?,
    selectedTab: MyStuffTab,
    refreshing: Boolean,
    loaded: Boolean,
    onTabSelected: (MyStuffTab) -> Unit,
    onErrorDismissed: () -> Unit,
    onRefresh: () -> Unit,
    onNavigate: (String) -> Unit,
    actions: (BookmarkAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // loading is !loaded, so the scaffold shows loading until the first load has finished, whether
    // it succeeded or failed.
    ScreenTabsScaffold(
        selected = selectedTab,
        onSelectTab = onTabSelected,
        errorMessage = errorMessage,
        onDismissErrorMessage = onErrorDismissed,
        refreshing = refreshing,
        onRefresh = onRefresh,
        loading = !loaded,
        modifier = modifier,
    ) {
        // Keys come from the bookmark id, so each row's remembered menu state follows its bookmark
        // when the list reloads. Two rows with the same id would break the lazy list's rule that
        // keys are unique.
        items(items, key = { "bookmark_${it.id}" }) { row ->
            var menuOpen by remember { mutableStateOf(false) }
            Box {
                // padding comes after combinedClickable in the chain, so the touch area and ripple
                // cover the padded space too.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .combinedClickable(
                            onClickLabel = null,
                            onLongClickLabel = stringResource(RecordingsR.string.recording_long_press_hint),
                            onClick = { onNavigate(row.appUrl) },
                            onLongClick = { menuOpen = true },
                        )
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(painterResource(row.typeIcon), contentDescription = null, modifier = Modifier.size(20.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
                    Spacer(Modifier.width(12.dp))
                    // weight(1f) gives the texts the width left after the icon, so long titles
                    // wrap to two lines and then ellipsize instead of pushing the row wider.
                    Column(Modifier.weight(1f)) {
                        Text(row.title, style = MaterialTheme.typography.bodyLarge, maxLines = 2, overflow = TextOverflow.Ellipsis)
                        Text("${row.creatorName} · ${row.bucketName}", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                }
                DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                    // The menu closes before the action is sent, so it does not stay open while
                    // the removal runs.
                    DropdownMenuItem(text = { Text(stringResource(BookmarksR.string.bookmarks_action_remove)) }, onClick = {
                        menuOpen = false
                        actions(BookmarkAction.Remove(row))
                    })
                }
            }
            // The 48dp inset is the 16dp row padding plus the 20dp icon plus the 12dp spacer, so
            // the divider starts under the text column.
            HorizontalDivider(Modifier.padding(start = 48.dp))
        }
    }
}
