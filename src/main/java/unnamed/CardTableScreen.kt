/*
 * Draws a card table with Jetpack Compose, and also one of its columns on a screen of its own.
 * Every tap goes out through two kinds of holders: CardTableActions for leaving or opening things,
 * and CardTableCallbacks with its CardColumnCallbacks for requests to the view model. What is
 * shown, including whether the toolbar and column menus are open, comes from the state objects
 * passed in. The code keeps only a few local flags, such as the wormhole list, the rename dialog
 * and each card's move menu. CardTableScreen lays out the columns, while CardColumnScreen reuses
 * CardColumnContent for a single column with a load-all button and pull to refresh.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evberio.bc4.feature.cardtable.R
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

/** What a card table screen does with taps that leave the view model alone. */
class CardTableActions(
    val onBack: () -> Unit,
    val onMenuItem: (CardTableMenuItem) -> Unit,
    val onOpenWormhole: (Long) -> Unit,
    val onEditWormhole: (Long) -> Unit,
    val onCardClick: (Card) -> Unit,
    /** Opens a column's own screen (its app URL). */
    val onColumnClick: (String) -> Unit,
    val onAddCard: (CardColumn) -> Unit,
    val onArchivedCards: (CardColumn) -> Unit,
)

/** What a column asks its view model for. */
class CardColumnCallbacks(
    val onDropToColumn: (UiDroppedCard) -> Unit,
    val onColumnMenuClick: (Long) -> Unit,
    val onDismissMenu: () -> Unit,
    val onChangeColumnColor: (Long, TagColor) -> Unit,
    val onRenameColumn: (Long, String) -> Unit,
    val onSubscribeToColumn: (Long, Boolean) -> Unit,
    val onEnableOnHold: (Long, Boolean) -> Unit,
    val onArchiveColumn: (Long) -> Unit,
    val onMoveColumn: (Long, Int) -> Unit,
    val onAssignCardToSelf: (Long) -> Unit,
)

/** What a card table screen asks its view model for, besides what its columns ask. */
class CardTableCallbacks(
    val column: CardColumnCallbacks,
    val onSetBookmark: (Boolean) -> Unit,
    val onSetTriageExpanded: (Boolean) -> Unit,
    val onDismissError: () -> Unit,
    val onToolbarMenuClick: () -> Unit,
)

/**
 * A card table: toolbar with bookmark and menu, then the columns side by side. A tapped card or
 * column header opens it; a long-pressed card offers to move it to another column or to take it on.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CardTableScreen(
    state: CardTableScreenState,
    actions: CardTableActions,
    callbacks: CardTableCallbacks,
    modifier: Modifier = Modifier,
) {
    /**
     * The table is null until loaded. Until then the title is empty, the bookmark and menu buttons
     * are left out and no columns are drawn, though the progress bar and an error can still show.
     */
    val table = state.cardTable
    Column(modifier) {
        TopAppBar(
            title = { Text(table?.title ?: "", maxLines = 1, overflow = TextOverflow.Ellipsis) },
            navigationIcon = {
                IconButton(onClick = actions.onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.content_description_go_back))
                }
            },
            actions = {
                if (table != null) {
                    // The tap asks for the opposite of the current bookmark state. The star's
                    // colour and description change only once state.bookmarked does.
                    IconButton(onClick = { callbacks.onSetBookmark(!state.bookmarked) }) {
                        Icon(
                            Icons.Filled.Star,
                            stringResource(if (state.bookmarked) R.string.content_description_remove_bookmark else R.string.content_description_add_bookmark),
                            tint = if (state.bookmarked) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline,
                        )
                    }
                    // The Box anchors ToolbarMenu's dropdowns to the menu button. The button only
                    // reports the click; the menu opens when the state sets toolbarMenuVisible.
                    Box {
                        IconButton(onClick = callbacks.onToolbarMenuClick) {
                            Icon(Icons.Filled.MoreVert, stringResource(R.string.content_description_card_table_toolbar_menu))
                        }
                        ToolbarMenu(state, actions, callbacks)
                    }
                }
            },
        )
        // The bar sits above the columns while loading, even when a table is already on screen, so
        // a reload shows it too.
        if (state.loading) LinearProgressIndicator(Modifier.fillMaxWidth())
        // weight(1f) hands this Box the height left under the toolbar, which lets the snackbar
        // align to its bottom over the columns.
        Box(Modifier.fillMaxWidth().weight(1f)) {
            if (table != null) {
                LazyRow(
                    Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Triage comes first when there is one, then the ordinary columns; all of
                    // these are drawn with their cards.
                    val expanded = listOfNotNull(table.triage) + table.columns
                    // Cards move to any column, the Not now and Done columns too.
                    val targets = expanded.map { it.id to it.title } + listOfNotNull(table.notNow, table.done).map { it.id to it.title }
                    // Keys are column ids, shared across both items blocks of this row, so the ids
                    // must be unique; Compose throws on a duplicate key. A column is collapsed
                    // only when it is the triage column and triage is not expanded.
                    items(expanded, key = { it.id }) { column ->
                        val collapsed = column.type == ColumnType.Triage && !state.triageExpanded
                        // Only the column whose id matches state.columnMenu gets the menu, and
                        // only while columnMenuVisible, so at most one column shows it. A
                        // collapsed column is 64 dp wide, any other 280 dp.
                        CardColumnContent(
                            column = column,
                            targets = targets,
                            collapsed = collapsed,
                            menu = state.columnMenu?.takeIf { state.columnMenuVisible && it.column.id == column.id },
                            actions = actions,
                            callbacks = callbacks.column,
                            triageToggle = if (column.type == ColumnType.Triage) {
                                { callbacks.onSetTriageExpanded(!state.triageExpanded) }
                            } else {
                                // Columns other than triage get no toggle, so their header has no
                                // arrow button.
                                null
                            },
                            modifier = Modifier.width(if (collapsed) 64.dp else 280.dp).fillMaxHeight(),
                        )
                    }
                    // Not now and Done come after all the others, as headers without cards.
                    items(listOfNotNull(table.notNow, table.done), key = { it.id }) { column -> CollapsedColumnContent(column, actions) }
                }
            }
            // The error is copied to a local so that the null check holds inside the Snackbar.
            val error = state.error
            if (error != null) {
                // The snackbar lies over the bottom of the columns. Its OK button only calls
                // onDismissError, and it stays until the state drops the error.
                Snackbar(
                    action = { TextButton(onClick = callbacks.onDismissError) { Text(stringResource(android.R.string.ok)) } },
                    modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp),
                ) { Text(error.message.formatMessage(0, currentComposer)) }
            }
        }
    }
}

/**
 * ToolbarMenu puts two dropdowns on the toolbar's menu button. One lists the entries from
 * state.toolbarMenu; the other lists the wormholes and is opened by EditWormholes.
 */
@Composable
private fun ToolbarMenu(state: CardTableScreenState, actions: CardTableActions, callbacks: CardTableCallbacks) {
    // Whether the wormhole list is open lives only in this composition, not in the screen state.
    var wormholesShown by remember { mutableStateOf(false) }
    // Dismissing calls the column callbacks' onDismissMenu, the same one the column menus use.
    // Picking an entry does not close the menu here; that waits for the state.
    DropdownMenu(expanded = state.toolbarMenuVisible, onDismissRequest = callbacks.column.onDismissMenu) {
        @Suppress("UNCHECKED_CAST")
        for (item in state.toolbarMenu.items as List<CardTableMenuItem>) {
            // EditWormholes is left out when the table has no wormholes, since its list would be
            // empty.
            if (item == CardTableMenuItem.EditWormholes && state.toolbarMenu.wormholes.isEmpty()) continue
            // EditWormholes opens the local wormhole list instead of reaching the caller. Every
            // other entry goes to actions.onMenuItem.
            DropdownMenuItem(
                text = { Text(stringResource(item.title)) },
                onClick = {
                    if (item == CardTableMenuItem.EditWormholes) wormholesShown = true else actions.onMenuItem(item)
                },
            )
        }
    }
    @Suppress("UNCHECKED_CAST")
    val wormholes = state.toolbarMenu.wormholes as List<Label>
    // The wormhole list shows only while the toolbar menu is also visible. Dismissing it clears
    // just the local flag.
    DropdownMenu(expanded = wormholesShown && state.toolbarMenuVisible, onDismissRequest = { wormholesShown = false }) {
        for (wormhole in wormholes) {
            // Picking a wormhole closes the list. An enabled wormhole is opened by id; one that is
            // not enabled goes to its edit action instead.
            DropdownMenuItem(
                text = { Text(wormhole.name) },
                onClick = {
                    wormholesShown = false
                    if (wormhole.enabled) actions.onOpenWormhole(wormhole.id) else actions.onEditWormhole(wormhole.id)
                },
            )
        }
    }
}

/**
 * One column: coloured header with its card count and menu, then its cards and, when it has one, its
 * on-hold section. A collapsed column (the triage column when shrunk) shows only its header.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CardColumnContent(
    column: CardColumn,
    targets: List<Pair<Long, String>>,
    collapsed: Boolean,
    menu: ColumnMenuModel?,
    actions: CardTableActions,
    callbacks: CardColumnCallbacks,
    triageToggle: (() -> Unit)?,
    modifier: Modifier = Modifier,
    showLoadAll: Boolean = false,
    onLoadAll: () -> Unit = {},
) {
    // The theme local must hold an AppColors, or this cast throws a ClassCastException.
    val colors = (ThemeTokens.localTheme.current as AppColors)
    Column(modifier.background(MaterialTheme.colorScheme.surfaceContainer, RoundedCornerShape(8.dp))) {
        // Tapping anywhere on the header opens the column's own screen by its appUrl. The header's
        // background is the column colour from columnColor, with only the top corners rounded.
        Row(
            Modifier.fillMaxWidth()
                .background(colors.columnColor(column.color).color, RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                .combinedClickable(onClick = { actions.onColumnClick(column.appUrl) })
                .padding(start = 12.dp, top = 4.dp, bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the triage column has a toggle. It points right when collapsed, to expand, and
            // left when expanded, to shrink.
            if (triageToggle != null) {
                IconButton(onClick = triageToggle, modifier = Modifier.size(32.dp)) {
                    Icon(
                        if (collapsed) Icons.AutoMirrored.Filled.KeyboardArrowRight else Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                        stringResource(if (collapsed) R.string.content_description_card_table_expand_triage else R.string.content_description_card_table_shrink_triage),
                    )
                }
            }
            // A collapsed column drops its title, card count, add button and menu, leaving the
            // toggle as its only control.
            if (!collapsed) {
                Column(Modifier.weight(1f)) {
                    Text(column.title, style = MaterialTheme.typography.titleSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Text(
                        stringResource(R.string.card_table_cards_count, column.cardsCount.toString()),
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
                // Cards are added to the triage and the ordinary columns, not to Not now or Done (the first commit's canAddCards).
                if (column.type != ColumnType.NotNow && column.type != ColumnType.Done) {
                    IconButton(onClick = { actions.onAddCard(column) }) {
                        Icon(Icons.Filled.Add, stringResource(R.string.card_table_add_card))
                    }
                }
                // The Box anchors the column menu to its button. The button only reports the
                // column id, and the menu appears once the caller passes a non-null menu.
                Box {
                    IconButton(onClick = { callbacks.onColumnMenuClick(column.id) }) {
                        Icon(Icons.Filled.MoreVert, stringResource(R.string.content_description_card_table_column_menu, column.title))
                    }
                    if (menu != null) ColumnMenu(menu, actions, callbacks)
                }
            }
        }
        // A collapsed column shows no cards at all, on hold included.
        if (!collapsed) {
            LazyColumn(
                Modifier.fillMaxWidth().weight(1f),
                contentPadding = PaddingValues(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Cards are keyed by id, so Compose keeps each card's move-menu state with that
                // card when the list changes.
                items(column.cards, key = { it.id }) { card -> CardItemRow(card, column, targets, actions, callbacks) }
                // The load-all button appears only when the caller asks for it, as
                // CardColumnScreen does, and fewer cards are loaded than cardsCount. For example,
                // 20 loaded of 35 shows it, and 35 of 35 hides it.
                if (showLoadAll && !column.allCardsLoaded) {
                    item {
                        TextButton(onClick = onLoadAll, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.card_table_load_all)) }
                    }
                }
                val onHold = column.onHoldList
                if (onHold != null) {
                    // The on-hold header is drawn even when the section is empty, with a different
                    // text for zero. Both texts get the count as a string.
                    item {
                        HorizontalDivider()
                        Text(
                            stringResource(
                                if (onHold.cards.isEmpty()) R.string.card_table_on_hold_empty else R.string.card_table_on_hold_not_empty,
                                onHold.cards.size.toString(),
                            ),
                            style = MaterialTheme.typography.labelMedium,
                            modifier = Modifier.padding(vertical = 4.dp),
                        )
                    }
                    // On-hold cards use prefixed string keys, unlike the long ids of the main
                    // list, so the same card id in both lists cannot clash. They get the same
                    // targets and callbacks as the main cards.
                    items(column.onHoldCards, key = { "on_hold_${it.id}" }) { card -> CardItemRow(card, column, targets, actions, callbacks) }
                }
            }
        }
    }
}

/** A column shown without its cards (Not now, Done): its coloured header, name and card count; a tap opens it. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun CollapsedColumnContent(column: CollapsedColumn, actions: CardTableActions) {
    // The same AppColors cast as in CardColumnContent applies here.
    val colors = (ThemeTokens.localTheme.current as AppColors)
    // 280 dp matches an expanded column. The whole block, coloured with the column colour, opens
    // the column's own screen.
    Column(
        Modifier.width(280.dp)
            .background(colors.columnColor(column.color).color, RoundedCornerShape(8.dp))
            .combinedClickable(onClick = { actions.onColumnClick(column.appUrl) })
            .padding(horizontal = 12.dp, vertical = 8.dp),
    ) {
        Text(column.title, style = MaterialTheme.typography.titleSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(stringResource(R.string.card_table_cards_count, column.cardsCount.toString()), style = MaterialTheme.typography.labelSmall)
    }
}

/** The day of [time] in the device's time zone. */
private fun localDay(time: ZonedDateTime): String = time.withZoneSameInstant(ZoneId.systemDefault())
    .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale.getDefault()))

/**
 * ColumnMenu shows one column's actions in a dropdown. For renaming, a dialog replaces the
 * dropdown, and whether it is open is kept local to this composition.
 */
@Composable
private fun ColumnMenu(menu: ColumnMenuModel, actions: CardTableActions, callbacks: CardColumnCallbacks) {
    val column = menu.column
    var renaming by remember { mutableStateOf(false) }
    // While the dialog is up, the dropdown is hidden rather than dismissed. The dialog's cancel
    // and dismiss paths call onDismissMenu themselves.
    DropdownMenu(expanded = !renaming, onDismissRequest = callbacks.onDismissMenu) {
        // Rename, the on-hold switch, colours and Archive column appear only for ordinary columns
        // (ColumnType.Column). Triage and the other types get subscribe, moves and archived cards.
        if (column.type == ColumnType.Column) {
            DropdownMenuItem(text = { Text(stringResource(R.string.card_table_rename_column)) }, onClick = { renaming = true })
        }
        DropdownMenuItem(
            text = {
                Text(stringResource(if (menu.subscribed) R.string.card_table_unsubscribe_to_column else R.string.card_table_subscribe_to_column))
            },
            onClick = { callbacks.onSubscribeToColumn(column.id, !menu.subscribed) },
        )
        if (column.type == ColumnType.Column) {
            // The on-hold section counts as on when the column has an onHoldList, and the entry
            // asks for the opposite.
            val held = column.onHoldList != null
            DropdownMenuItem(
                text = {
                    Text(stringResource(if (held) R.string.card_table_disable_on_hold else R.string.card_table_enable_on_hold, column.title))
                },
                onClick = { callbacks.onEnableOnHold(column.id, !held) },
            )
        }
        // Moves send the target position, counted from 1: a column at position 3 asks for 2 to go
        // left and 4 to go right. Each entry shows only when the menu model allows it.
        if (menu.canMoveLeft) {
            DropdownMenuItem(
                text = { Text(stringResource(R.string.content_description_card_table_move_column_left)) },
                leadingIcon = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, null) },
                onClick = { callbacks.onMoveColumn(column.id, menu.position - 1) },
            )
        }
        if (menu.canMoveRight) {
            DropdownMenuItem(
                text = { Text(stringResource(R.string.content_description_card_table_move_column_right)) },
                leadingIcon = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null) },
                onClick = { callbacks.onMoveColumn(column.id, menu.position + 1) },
            )
        }
        if (column.type == ColumnType.Column) {
            HorizontalDivider()
            val colors = (ThemeTokens.localTheme.current as AppColors)
            // Colours are listed in CARD_TABLE_COLUMN_COLORS order. Each of its nine colours has a
            // title in columnColorTitle, so the !! never meets null here.
            for (color in CARD_TABLE_COLUMN_COLORS) {
                DropdownMenuItem(
                    text = { Text(stringResource(color.columnColorTitle()!!)) },
                    leadingIcon = { Box(Modifier.size(20.dp).background(colors.columnColor(color).color, CircleShape)) },
                    onClick = { callbacks.onChangeColumnColor(column.id, color) },
                )
            }
            HorizontalDivider()
        }
        // Archived cards are offered for every column type and handed to actions, not to the view
        // model.
        DropdownMenuItem(text = { Text(stringResource(R.string.card_table_view_archived_cards)) }, onClick = { actions.onArchivedCards(column) })
        if (column.type == ColumnType.Column) {
            DropdownMenuItem(text = { Text(stringResource(R.string.card_table_archive_column)) }, onClick = { callbacks.onArchiveColumn(column.id) })
        }
    }
    if (renaming) {
        // The field starts from the column's current title when the dialog opens.
        var name by remember { mutableStateOf(column.title) }
        // OK stays disabled for a blank name and sends the name trimmed, so "  Doing " becomes
        // "Doing". Cancelling or dismissing the dialog closes it and calls onDismissMenu.
        AlertDialog(
            onDismissRequest = { renaming = false; callbacks.onDismissMenu() },
            title = { Text(stringResource(R.string.card_table_rename_column)) },
            text = {
                OutlinedTextField(
                    value = name,
                    onValueChange = { name = it },
                    placeholder = { Text(stringResource(R.string.card_table_rename_column_placeholder)) },
                    singleLine = true,
                )
            },
            confirmButton = {
                TextButton(
                    enabled = name.isNotBlank(),
                    onClick = {
                        renaming = false
                        callbacks.onRenameColumn(column.id, name.trim())
                    },
                ) { Text(stringResource(android.R.string.ok)) }
            },
            dismissButton = {
                TextButton(onClick = { renaming = false; callbacks.onDismissMenu() }) { Text(stringResource(android.R.string.cancel)) }
            },
        )
    }
}

/**
 * CardItemRow draws one card: its title, its creator and day, and a line of details. A long press
 * opens a menu to take the card on or move it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun CardItemRow(
    card: Card,
    column: CardColumn,
    targets: List<Pair<Long, String>>,
    actions: CardTableActions,
    callbacks: CardColumnCallbacks,
) {
    // Each card keeps its own move-menu flag, held in this composition only.
    var moving by remember { mutableStateOf(false) }
    Box {
        Card(Modifier.fillMaxWidth().combinedClickable(onClick = { actions.onCardClick(card) }, onLongClick = { moving = true })) {
            Column(Modifier.padding(10.dp)) {
                Text(card.title, style = MaterialTheme.typography.bodyMedium, maxLines = 3, overflow = TextOverflow.Ellipsis)
                // Who added the card and when, the day in the device's time zone.
                Text(stringResource(R.string.card_table_creator_and_date, card.creator.name, localDay(card.createdAt)), style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.outline)
                // Details appear in a fixed order: due date in ISO form, assignee names joined
                // with commas, step count, then comment count. Each is left out when absent or
                // zero, so a card with two assignees, 2 of 5 steps done and no comments shows the
                // names, then the step text.
                val details = listOfNotNull(
                    card.dueOn?.toString(),
                    card.assignees.takeIf { it.isNotEmpty() }?.joinToString { it.name },
                    if (card.totalSteps > 0) stringResource(R.string.card_table_step_count, card.completedSteps, card.totalSteps) else null,
                    if (card.commentsCount > 0) "${card.commentsCount} ${stringResource(R.string.card_table_comments)}" else null,
                )
                // Without any detail, the line and the spacer above it are left out.
                if (details.isNotEmpty()) {
                    Spacer(Modifier.height(4.dp))
                    Text(details.joinToString(" · "), style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.outline)
                }
            }
        }
        // The menu closes itself before each callback, so a choice never leaves it open.
        DropdownMenu(expanded = moving, onDismissRequest = { moving = false }) {
            DropdownMenuItem(
                text = { Text(stringResource(R.string.content_description_card_table_assign_self)) },
                onClick = {
                    moving = false
                    callbacks.onAssignCardToSelf(card.id)
                },
            )
            HorizontalDivider()
            Text(
                stringResource(R.string.card_table_new_position),
                style = MaterialTheme.typography.labelMedium,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
            )
            // Every target but the card's own column is listed. Choosing one drops the card at
            // position 1, the top of that column.
            for ((targetId, targetTitle) in targets) {
                if (targetId == column.id) continue
                DropdownMenuItem(
                    text = { Text(targetTitle) },
                    onClick = {
                        moving = false
                        callbacks.onDropToColumn(UiDroppedCard(card.id, targetId, 1))
                    },
                )
            }
        }
    }
}

/** One column of a card table on its own screen: toolbar with bookmark and menu, then the column (pull to refresh) with all its cards on request. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CardColumnScreen(
    state: CardState,
    actions: CardTableActions,
    callbacks: CardColumnCallbacks,
    onSetBookmark: (Boolean) -> Unit,
    onLoadAll: () -> Unit,
    onDismissError: () -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The column is null until loaded; until then only the back button and an empty title show.
    val column = state.column
    Column(modifier) {
        TopAppBar(
            title = { Text(column?.title ?: "", maxLines = 1, overflow = TextOverflow.Ellipsis) },
            navigationIcon = {
                IconButton(onClick = actions.onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.content_description_go_back))
                }
            },
            actions = {
                if (column != null) {
                    IconButton(onClick = { onSetBookmark(!state.bookmarked) }) {
                        Icon(
                            Icons.Filled.Star,
                            stringResource(if (state.bookmarked) R.string.content_description_remove_bookmark else R.string.content_description_add_bookmark),
                            tint = if (state.bookmarked) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline,
                        )
                    }
                    Box {
                        // Unlike the table's toolbar menu, this one is driven by local state and
                        // opens on tap.
                        var menuShown by remember { mutableStateOf(false) }
                        IconButton(onClick = { menuShown = true }) {
                            Icon(Icons.Filled.MoreVert, stringResource(R.string.content_description_card_table_toolbar_menu))
                        }
                        DropdownMenu(expanded = menuShown, onDismissRequest = { menuShown = false }) {
                            // The column screen offers only Share, Refresh and ArchivedCards, in
                            // that order. A choice closes the menu and then reports it.
                            for (item in listOf(CardTableMenuItem.Share, CardTableMenuItem.Refresh, CardTableMenuItem.ArchivedCards)) {
                                DropdownMenuItem(text = { Text(stringResource(item.title)) }, onClick = { menuShown = false; actions.onMenuItem(item) })
                            }
                        }
                    }
                }
            },
        )
        if (state.loading) LinearProgressIndicator(Modifier.fillMaxWidth())
        // The pull-to-refresh indicator and the top bar both follow state.loading, so the
        // indicator shows exactly while loading is true.
        PullToRefreshBox(isRefreshing = state.loading, onRefresh = onRefresh, modifier = Modifier.fillMaxWidth().weight(1f)) {
            if (column != null) {
                // Targets hold only this column, which the move menu skips, so on this screen a
                // long press offers only taking the card on. The load-all button is turned on, and
                // no triage toggle is given.
                CardColumnContent(
                    column = column,
                    targets = listOf(column.id to column.title),
                    collapsed = false,
                    menu = state.menu?.takeIf { state.menuVisible },
                    actions = actions,
                    callbacks = callbacks,
                    triageToggle = null,
                    modifier = Modifier.fillMaxSize().padding(8.dp),
                    showLoadAll = true,
                    onLoadAll = onLoadAll,
                )
            }
            // The error snackbar works as on the table screen and is dismissed through
            // onDismissError.
            val error = state.error
            if (error != null) {
                Snackbar(
                    action = { TextButton(onClick = onDismissError) { Text(stringResource(android.R.string.ok)) } },
                    modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp),
                ) { Text(error.message.formatMessage(0, currentComposer)) }
            }
        }
    }
}
