/*
 * Renders the Events tab of My Stuff inside the shared tab scaffold, which receives the error
 * message and the refresh and loading flags. The rows arrive ready-made from the view model as one
 * mixed list, and each row's type picks both its list key and its layout. Taps and header links
 * hand a URL to onNavigate, while a long press on an event copies its URL instead.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Build
import android.widget.Toast
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.evberio.bc4.feature.events.R as EventsR
import com.evberio.shared.library.screentabs.ui.ScreenTabsScaffold

/**
 * My Stuff → Events: today's events (or the empty message), then later days, each with a header
 * that links to the calendar.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun EventsScreen(
    events: UiEvents,
    errorMessage: MessageFormatter?,
    refreshState: RefreshState,
    loaded: Boolean,
    onSelectTab: (MyStuffTab) -> Unit,
    onDismissErrorMessage: () -> Unit,
    onRefresh: () -> Unit,
    onNavigate: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // refreshing is true only in the Refreshing state, and loading stays true until the view model
    // marks the first load done.
    ScreenTabsScaffold(
        selected = MyStuffTab.Events,
        onSelectTab = onSelectTab,
        errorMessage = errorMessage,
        onDismissErrorMessage = onDismissErrorMessage,
        refreshing = refreshState == RefreshState.Refreshing,
        onRefresh = onRefresh,
        loading = !loaded,
        modifier = modifier,
    ) {
        // A header is keyed by its title: there is one today header and one later header.
        itemsIndexed(events.items, key = { index, row ->
            when (row) {
                is UiEventFullWidthHeader -> "header_${row.title.id}"
                is UiEmptyMessage -> "empty_${row.message.id}"
                is UiEvent -> "event_${index}_${row.appUrl}"
                else -> (row as UiHeaderEvent).key
            }
        }) { _, row ->
            when (row) {
                is UiEventFullWidthHeader -> Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp, top = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives the title the leftover width, so the link button sits at
                    // the row's end.
                    Text(row.title.asString(), style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
                    // There is no button without an action URL. The view model gives the today
                    // header one only when there are events today and none later.
                    row.actionUrl?.let { url ->
                        TextButton(onClick = { onNavigate(url) }) { Text(stringResource(EventsR.string.events_see_all)) }
                    }
                }
                is UiEmptyMessage -> Text(row.message.asString(), style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(16.dp))
                is UiHeaderEvent -> Text(row.label, style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.primary, modifier = Modifier.padding(start = 16.dp, top = 12.dp))
                is UiEvent -> {
                    // A long press copies the event's link, the label naming the clip (the first commit's event row).
                    val label = stringResource(EventsR.string.events_item_long_press_label, row.title.value)
                    // Read here during composition because the long-press lambda needs it for the
                    // clipboard and the toast.
                    val context = LocalContext.current
                    // A tap opens the event. A long press copies its URL to the clipboard under a
                    // label built from the event title.
                    Column(
                        Modifier.fillMaxWidth().combinedClickable(
                            role = Role.Button,
                            onLongClickLabel = stringResource(EventsR.string.events_item_long_press_hint),
                            onLongClick = {
                                context.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText(label, row.appUrl))
                                // From API 33 the system confirms a copy itself.
                                if (Build.VERSION.SDK_INT <= 32) Toast.makeText(context, EventsR.string.copied_to_clipboard, Toast.LENGTH_LONG).show()
                            },
                            onClick = { onNavigate(row.appUrl) },
                        ).padding(horizontal = 16.dp, vertical = 12.dp),
                    ) {
                        // An empty date text is skipped, so no blank line is left above the title.
                        row.dateTime.asString().takeIf { it.isNotEmpty() }?.let { Text(it, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant) }
                        // The title is shown as its raw value, the same value the long-press label
                        // uses.
                        Text(row.title.value, style = MaterialTheme.typography.bodyLarge)
                        // The parent line is always shown, even when its text is empty.
                        Text(row.parent.asString(), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                }
            }
        }
    }
}
