/*
 * Draws the Tasks tab of My Stuff as one lazy list inside the screen tabs scaffold: an Up next
 * header and its rows, an Upcoming title and its rows, then a button that opens the
 * all-assignments URL. Both groups go through taskRows, which adds an empty-state text for a group
 * without rows and one swipeable row per assignment. A swipe never removes a row itself; it hands
 * the row to onSwipeAction. A tap passes the row's app URL to navigateToAppDestination. Loading,
 * refresh and error state come straight from the assignments and errorMessage arguments.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evberio.bc4.feature.tasks.R as TasksR
import com.evberio.shared.library.screentabs.ui.ScreenTabsScaffold

/**
 * My Stuff → Tasks: the Up next group, the Upcoming group, and "see all assignments". Swiping an
 * assignment moves it into or out of Up next.
 */
@Composable
fun TasksScreen(
    assignments: AssignmentGroups,
    errorMessage: MessageFormatter?,
    appInsets: PaddingValues,
    onSelectTab: (MyStuffTab) -> Unit,
    onDismissErrorMessage: () -> Unit,
    onRefresh: () -> Unit,
    navigateToAppDestination: (String) -> Unit,
    onSwipeAction: (TaskRow) -> Unit,
    seeAllAssignmentsUrl: String,
    modifier: Modifier = Modifier,
) {
    // Tasks is passed as the selected tab. The loading state lasts until assignments.loaded is
    // true, and the refresh indicator follows assignments.refreshing.
    ScreenTabsScaffold(
        selected = MyStuffTab.Tasks,
        onSelectTab = onSelectTab,
        errorMessage = errorMessage,
        onDismissErrorMessage = onDismissErrorMessage,
        refreshing = assignments.refreshing,
        onRefresh = onRefresh,
        loading = !assignments.loaded,
        modifier = modifier,
        contentPadding = appInsets,
    ) {
        // The fixed keys cannot clash with the task_ and empty_ keys that taskRows generates.
        item(key = "up_next_header") { UpNextHeader() }
        // Both groups use the same row builder; only the empty-state string differs.
        taskRows(assignments.upNext, TasksR.string.tasks_up_next_empty, navigateToAppDestination, onSwipeAction)
        item(key = "upcoming_header") { SectionTitle(stringResource(TasksR.string.tasks_upcoming)) }
        taskRows(assignments.upcoming, TasksR.string.tasks_upcoming_empty, navigateToAppDestination, onSwipeAction)
        item(key = "see_all") {
            // The button sends its URL through the same navigation callback as a row tap.
            TextButton(onClick = { navigateToAppDestination(seeAllAssignmentsUrl) }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(stringResource(TasksR.string.tasks_see_all_assignments))
            }
        }
    }
}

/**
 * The empty-state item is added only for an empty list, and items on an empty list then adds
 * nothing. Its key includes the string resource id, so the two groups' empty items get distinct
 * keys.
 */
private fun LazyListScope.taskRows(rows: List<TaskRow>, emptyText: Int, onOpen: (String) -> Unit, onSwipe: (TaskRow) -> Unit) {
    if (rows.isEmpty()) {
        item(key = "empty_$emptyText") {
            Text(stringResource(emptyText), style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(16.dp))
        }
    }
    // Each task id may appear only once across both groups, because a lazy list needs every key to
    // be unique.
    items(rows, key = { "task_${it.id}" }) { row -> SwipeableTaskRow(row, onOpen, onSwipe) }
}

@Composable
private fun UpNextHeader() {
    // Stacking the divider and the label in a centred Box puts the label's surfaceVariant
    // background over the middle of the line.
    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        HorizontalDivider()
        Text(
            stringResource(TasksR.string.tasks_up_next),
            style = MaterialTheme.typography.labelLarge,
            modifier = Modifier.background(MaterialTheme.colorScheme.surfaceVariant, MaterialTheme.shapes.small).padding(horizontal = 12.dp, vertical = 4.dp),
        )
    }
}

@Composable
private fun SectionTitle(title: String) {
    Text(title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp))
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SwipeableTaskRow(row: TaskRow, onOpen: (String) -> Unit, onSwipe: (TaskRow) -> Unit) {
    val inUpNext = row.status is RemoveFromUpNext
    // rememberUpdatedState lets the confirm callback read the latest row. Without it, the
    // remembered swipe state would keep the row from the first composition.
    val current = rememberUpdatedState(row)
    // The callback returns false for every change, so the state never leaves Settled. Any other
    // target, StartToEnd or EndToStart, calls onSwipe once for that gesture.
    val swipeState = rememberSwipeToDismissBoxState(
        confirmValueChange = { value ->
            // The row springs back; the move shows once the list reloads.
            if (value != SwipeToDismissBoxValue.Settled) onSwipe(current.value)
            false
        },
    )
    // The background appears only while the row is dragged aside, and its content is aligned to
    // the end.
    SwipeToDismissBox(
        state = swipeState,
        backgroundContent = {
            Row(
                Modifier.fillMaxSize().background(MaterialTheme.colorScheme.primary).padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End,
            ) {
                // Rows already in Up next show the down arrow and the remove label; all other rows
                // show the up arrow and the move label.
                Icon(if (inUpNext) ArrowDownward else ArrowUpward, contentDescription = null, tint = MaterialTheme.colorScheme.onPrimary)
                Spacer(Modifier.width(8.dp))
                Text(
                    stringResource(if (inUpNext) TasksR.string.tasks_action_remove_from_up_next else TasksR.string.tasks_action_move_to_up_next),
                    color = MaterialTheme.colorScheme.onPrimary,
                )
            }
        },
    ) {
        // The opaque surface background hides the swipe background while the row rests.
        Row(
            Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).clickable { onOpen(row.appUrl) }.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painterResource(row.typeIcon), contentDescription = null, modifier = Modifier.size(20.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives the text column only the width left after the icon and the due
            // date, so a long title is ellipsized instead of pushing the date out.
            Column(Modifier.weight(1f)) {
                Text(row.title, style = MaterialTheme.typography.bodyLarge, maxLines = 2, overflow = TextOverflow.Ellipsis)
                Text(row.caption.asString(), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            // The due date is drawn only when the row has one.
            row.dueOn?.let { Text(it, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant) }
        }
    }
}

/** Filled.ArrowDownward (24 × 24). */
private val ArrowDownward: ImageVector = ImageVector.Builder("Filled.ArrowDownward", 24.dp, 24.dp, 24f, 24f).apply {
    // The path traces a down arrow on the 24 by 24 viewport. It starts at (20, 12), runs in to the
    // 2-wide shaft, goes up to y 4 and back down the other side, then out to the tip at (12, 20).
    // The black fill is replaced by the Icon tint when drawn.
    path(fill = SolidColor(Color.Black)) {
        moveTo(20f, 12f)
        lineToRelative(-1.41f, -1.41f)
        lineTo(13f, 16.17f)
        verticalLineTo(4f)
        horizontalLineToRelative(-2f)
        verticalLineToRelative(12.17f)
        lineToRelative(-5.58f, -5.59f)
        lineTo(4f, 12f)
        lineToRelative(8f, 8f)
        lineToRelative(8f, -8f)
        close()
    }
}.build()

/** Filled.ArrowUpward (24 × 24), the mirror of ArrowDownward. */
private val ArrowUpward: ImageVector = ImageVector.Builder("Filled.ArrowUpward", 24.dp, 24.dp, 24f, 24f).apply {
    // The same outline flipped vertically: the shaft runs from y 20 up to 7.83, and the tip is at
    // (12, 4).
    path(fill = SolidColor(Color.Black)) {
        moveTo(4f, 12f)
        lineToRelative(1.41f, 1.41f)
        lineTo(11f, 7.83f)
        verticalLineTo(20f)
        horizontalLineToRelative(2f)
        verticalLineTo(7.83f)
        lineToRelative(5.58f, 5.59f)
        lineTo(20f, 12f)
        lineToRelative(-8f, -8f)
        lineToRelative(-8f, 8f)
        close()
    }
}.build()
