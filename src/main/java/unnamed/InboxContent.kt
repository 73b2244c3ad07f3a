/*
 * Draws an inbox screen entirely from the state and callbacks passed in. The only state kept here
 * is the snackbar host and each row's menu flag; every user action goes back out through a
 * callback. InboxContent shows the error and confirmation messages as snackbars, then lays out the
 * refreshable list and, when bubbleState is set, the bubble-up sheet over it. Each row goes to
 * InboxRowContent, which picks a layout by the row's type and hands item rows to InboxItemContent.
 * The caller is expected to clear a message after its dismiss callback and to clear bubbleState
 * after onDismissBubbleUpSheet, or the snackbar and sheet stay up.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evberio.bc4.feature.hey.R as HeyR
import com.evberio.shared.library.bubbleup.BubbleUpSchedule
import com.evberio.shared.library.bubbleup.BubbleUpSheet

/**
 * The shared inbox screen: an optional title bar, pull to refresh over the new rows and then the
 * previous ones, the bubble-up sheet, and snackbars for errors and confirmations.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InboxContent(
    title: MessageFormatter?,
    newItems: List<HeyRow>,
    previousItems: List<HeyRow>,
    isLoading: Boolean,
    bubbleState: BubbleSheetState?,
    refreshState: RefreshState,
    errorMessage: MessageFormatter?,
    confirmationMessage: MessageFormatter?,
    dispatcher: (BubbleAction) -> Unit,
    onShowAttachment: (List<Attachment>, Int) -> Unit,
    onDismissErrorMessage: () -> Unit,
    onDismissConfirmationMessage: () -> Unit,
    onOpenBubbleUpSheet: (HeyRow.Item) -> Unit,
    onScheduleBubbleUp: (BubbleUpSchedule) -> Unit,
    onMarkAllRead: (MarkAllReadAction) -> Unit,
    onDismissBubbleUpSheet: () -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    onNavigate: (String) -> Unit,
    onBack: (() -> Unit)?,
) {
    // Remembered so the same host survives recomposition; both message effects share it, and
    // SnackbarHostState shows one snackbar at a time, so a confirmation that arrives while an
    // error is showing waits its turn.
    val snackbarHostState = remember { SnackbarHostState() }
    // The resolved texts, not the holders, key the effects below, so an effect restarts only when
    // the text changes. The same text can show again once the caller has cleared it to null in
    // between.
    val error = errorMessage?.asString()
    val confirmation = confirmationMessage?.asString()
    // showSnackbar suspends until the snackbar is dismissed or times out, and only then is the
    // caller told to clear the error. If the error text changes while one is showing, the effect
    // is cancelled and restarted, so the old message's dismiss callback is never called.
    LaunchedEffect(error) {
        if (error != null) {
            snackbarHostState.showSnackbar(error)
            onDismissErrorMessage()
        }
    }
    // A separate effect so each kind of message has its own key and its own dismiss callback.
    LaunchedEffect(confirmation) {
        if (confirmation != null) {
            snackbarHostState.showSnackbar(confirmation)
            onDismissConfirmationMessage()
        }
    }
    Scaffold(
        modifier = modifier,
        topBar = {
            if (title != null) {
                // The bar exists only with a title. The back arrow appears only when onBack is
                // given, so a screen used as a tab root passes null.
                TopAppBar(
                    title = { Text(title.asString()) },
                    navigationIcon = {
                        if (onBack != null) {
                            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                        }
                    },
                )
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        PullToRefreshBox(
            isRefreshing = refreshState == RefreshState.Refreshing,
            onRefresh = onRefresh,
            modifier = Modifier.padding(padding).fillMaxSize(),
        ) {
            // The spinner replaces the list only while loading with both lists empty. Once any row
            // exists, the list stays on screen during later loads and refreshes.
            if (isLoading && newItems.isEmpty() && previousItems.isEmpty()) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            } else {
                LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 16.dp)) {
                    // Both lists are drawn as one list, new rows first. LazyColumn rejects
                    // duplicate keys, so keys must be unique across newItems and previousItems
                    // together.
                    items(newItems + previousItems, key = { it.key }) { row ->
                        InboxRowContent(row, dispatcher, onShowAttachment, onOpenBubbleUpSheet, onMarkAllRead, onNavigate)
                    }
                }
            }
        }
    }
    // Drawn outside the Scaffold so the sheet overlays the whole screen. It stays open for as long
    // as the caller keeps bubbleState set.
    if (bubbleState != null) {
        // Takes the first pop action of either kind. onPop closes the sheet before dispatching; if
        // the row has no pop action, pop only closes the sheet.
        val pop = bubbleState.item.actions.firstOrNull { it is HeyAction.Pop || it is BubbleUpAction.Pop }
        BubbleUpSheet(
            options = bubbleState.options,
            onSchedule = onScheduleBubbleUp,
            onPop = {
                onDismissBubbleUpSheet()
                if (pop != null) dispatcher(pop)
            },
            onDismiss = onDismissBubbleUpSheet,
        )
    }
}

@Composable
private fun InboxRowContent(
    row: HeyRow,
    dispatcher: (BubbleAction) -> Unit,
    onShowAttachment: (List<Attachment>, Int) -> Unit,
    onOpenBubbleUpSheet: (HeyRow.Item) -> Unit,
    onMarkAllRead: (MarkAllReadAction) -> Unit,
    onNavigate: (String) -> Unit,
) {
    // HeyRow is not a sealed type, so this when has no else branch and any row of an unlisted type
    // draws nothing.
    when (row) {
        is HeyRow.Header -> SectionHeader(row.title.asString())
        is ReadsHeader -> SectionHeader(row.text.asString())
        // The unread section's header offers "mark all read" when it holds the unread items' sgids; the first
        // commit's EventCallbackInvoker hands them on.
        is UnreadsHeader -> Row(
            Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp, top = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(row.title.asString(), style = MaterialTheme.typography.titleSmall, modifier = Modifier.weight(1f))
            // The "mark all read" button appears only when the header carries its items.
            if (row.items != null) {
                // Keyed on the row and the callback, so the invoker is rebuilt only when either
                // changes. The value it passes on is cast to List<*> before it is wrapped in
                // MarkAllReadAction.
                val markAllRead = remember(row, onMarkAllRead) {
                    EventCallbackInvoker(row) { sgids: Any? -> onMarkAllRead(MarkAllReadAction(sgids as List<*>)) }
                }
                TextButton(onClick = { markAllRead.invoke() }) { Text(stringResource(HeyR.string.hey_mark_all_read)) }
            }
        }
        // The link to the bubble-ups scheduled for later goes through the first commit's callback for a link's URL.
        is WillBubbleUpLaterLink -> {
            // Rebuilt only when the row or onNavigate changes. The value handed to the lambda is
            // cast to String and used as the URL to navigate to.
            val open = remember(row, onNavigate) { EventCallbackInvoker(0, { url: Any? -> onNavigate(url as String) }, row) }
            LinkText(row.text.asString()) { open.invoke() }
        }
        is HeyRow.Empty -> EmptyMessage(row.title.asString(), row.description?.asString())
        is EmptyUnreadsMessage ->
            EmptyMessage(stringResource(HeyR.string.hey_empty_unreads_emoji), stringResource(HeyR.string.hey_empty_unreads_message))
        is EmptyBubbleUpsMessage ->
            EmptyMessage(stringResource(HeyR.string.bubble_ups_empty_title), stringResource(HeyR.string.bubble_ups_empty_description))
        is HeyRow.RecentPings -> LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The new-ping chip always comes first. The LazyRow's keys (newPing.key, each ping's
            // id and "all_pings") must not collide within the row.
            item(key = row.newPing.key) {
                PingChipContent(stringResource(HeyR.string.hey_recent_pings_new), null, isNew = true) { onNavigate(row.newPing.appUrl) }
            }
            items(row.pings, key = { it.id }) { ping ->
                PingChipContent(ping.title.asString(), ping.avatarUrl, isNew = false) { onNavigate(ping.url) }
            }
            // The "all pings" button is added only when the row has that URL.
            row.allPingsUrl?.let { url ->
                item(key = "all_pings") {
                    TextButton(onClick = { onNavigate(url) }) { Text(stringResource(HeyR.string.hey_recent_pings_all)) }
                }
            }
        }
        is HeyRow.Item -> InboxItemContent(row, dispatcher, onShowAttachment, onOpenBubbleUpSheet, onNavigate)
        // The recent bubble-ups' header; with more bubble-ups than shown it offers to view them.
        is RecentlyBubbledUpHeader -> Column(Modifier.fillMaxWidth()) {
            SectionHeader(stringResource(HeyR.string.hey_recently_bubbled_up_header))
            // The link appears only with a positive count. The count is both the plural's quantity
            // and its format argument, so 3 selects the plural form and prints 3.
            if (row.viewMoreCount > 0) {
                // The header's link goes through the first commit's callback for a header URL.
                val viewMore = remember(row, onNavigate) { EventCallbackInvoker(1, { url: Any? -> onNavigate(url as String) }, row) }
                LinkText(pluralStringResource(HeyR.plurals.hey_view_more_bubble_ups_template, row.viewMoreCount, row.viewMoreCount)) {
                    viewMore.invoke()
                }
            }
        }
    }
}

@Composable
private fun SectionHeader(title: String) {
    // The same padding as the unread header's Row, so every section title lines up.
    Text(title, style = MaterialTheme.typography.titleSmall, modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp, top = 16.dp))
}

/** A row of link text: the whole width opens it. */
@Composable
private fun LinkText(text: String, onClick: () -> Unit) {
    // clickable comes before padding, so the padding is inside the touch area and the whole padded
    // row responds.
    Text(
        text,
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.bodyMedium,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
    )
}

@Composable
private fun EmptyMessage(title: String, description: String?) {
    Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        description?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
    }
}

@Composable
private fun PingChipContent(title: String, avatarUrl: String?, isNew: Boolean, onClick: () -> Unit) {
    // A fixed 64 dp column, so chips of different title lengths line up; the title is cut to one
    // line with an ellipsis.
    Column(
        Modifier.width(64.dp).clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (isNew) {
            Box(Modifier.size(48.dp).clip(CircleShape).background(MaterialTheme.colorScheme.primary), contentAlignment = Alignment.Center) {
                Icon(Icons.Filled.Add, contentDescription = null, tint = MaterialTheme.colorScheme.onPrimary)
            }
        } else {
            // The avatar's fallback text is the title's first character; an empty title gives an
            // empty fallback.
            Avatar(avatarUrl, title.take(1), Modifier.size(48.dp))
        }
        Text(title, style = MaterialTheme.typography.labelSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

@Composable
private fun Avatar(url: String?, initials: String, modifier: Modifier) {
    // The initials are drawn first and any image on top, filling the circle. The tinted circle and
    // initials show wherever the image has not drawn.
    Box(modifier.clip(CircleShape).background(MaterialTheme.colorScheme.secondaryContainer), contentAlignment = Alignment.Center) {
        Text(initials, style = MaterialTheme.typography.labelLarge)
        if (url != null) AsyncImage(model = url, contentDescription = null, modifier = Modifier.fillMaxSize())
    }
}

/**
 * A row: avatar with the type icon, byline, title and excerpt, the unread dot or scheduled badge,
 * and the attachments. A tap opens it; a long press lists its actions.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun InboxItemContent(
    item: HeyRow.Item,
    dispatcher: (BubbleAction) -> Unit,
    onShowAttachment: (List<Attachment>, Int) -> Unit,
    onOpenBubbleUpSheet: (HeyRow.Item) -> Unit,
    onNavigate: (String) -> Unit,
) {
    // Kept per row. Inside the keyed LazyColumn the flag follows the row's key, not its position.
    var menuOpen by remember { mutableStateOf(false) }
    Box {
        // A tap always opens the row. A long press opens the menu only when the row has actions,
        // so a row without actions never shows an empty menu.
        Row(
            Modifier
                .fillMaxWidth()
                .combinedClickable(onClick = { onNavigate(item.appUrl) }, onLongClick = { if (item.actions.isNotEmpty()) menuOpen = true })
                .padding(horizontal = 16.dp, vertical = 12.dp),
        ) {
            // The 16 dp type icon sits over the bottom-end corner of the 40 dp avatar.
            Box {
                Avatar(item.avatarUrl, item.initials, Modifier.size(40.dp))
                Icon(
                    painterResource(item.typeIcon),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp).align(Alignment.BottomEnd),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                item.byline?.let {
                    Text(it.asString(), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
                // Bold marks a row with any unread count; the dot in the end column follows the
                // same test.
                Text(
                    item.title,
                    style = MaterialTheme.typography.bodyLarge,
                    fontWeight = if (item.unreadCount > 0) FontWeight.Bold else FontWeight.Normal,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                item.excerpt?.let { Text(it.asString(), style = MaterialTheme.typography.bodyMedium, maxLines = 2, overflow = TextOverflow.Ellipsis) }
                if (item.attachments.isNotEmpty()) {
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(top = 8.dp)) {
                        // Iterated by index so a tap can pass the full list with its position.
                        // Tapping the second thumbnail calls onShowAttachment(item.attachments,
                        // 1).
                        items(item.attachments.size) { index ->
                            val attachment = item.attachments[index]
                            // Uses the thumbnail when there is one, otherwise the preview; with
                            // neither, the model is null.
                            AsyncImage(
                                model = attachment.thumbnailUrl ?: attachment.previewUrl,
                                contentDescription = attachment.caption ?: attachment.filename,
                                modifier = Modifier.size(64.dp).clickable { onShowAttachment(item.attachments, index) },
                            )
                        }
                    }
                }
            }
            Column(horizontalAlignment = Alignment.End) {
                item.scheduledLabel?.let { Text(it.asString(), style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.primary) }
                if (item.unreadCount > 0) {
                    Box(Modifier.padding(top = 4.dp).size(8.dp).clip(CircleShape).background(MaterialTheme.colorScheme.primary))
                }
                // The button appears only for rows with a bubble-up URL. It only asks the caller
                // to open the sheet, which appears once the caller sets bubbleState for this row.
                if (item.bubbleUpUrl != null) {
                    TextButton(onClick = { onOpenBubbleUpSheet(item) }) {
                        Text(stringResource(HeyR.string.inbox_action_bubble_up), style = MaterialTheme.typography.labelSmall)
                    }
                }
            }
        }
        // Anchored to the Box around the row, so the menu opens at the row. Choosing an action
        // closes the menu before dispatching it.
        DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
            item.actions.forEach { action ->
                DropdownMenuItem(text = { Text(action.label.asString()) }, onClick = {
                    menuOpen = false
                    dispatcher(action)
                })
            }
        }
    }
    // Drawn after each row. The 68 dp inset is 16 dp padding plus the 40 dp avatar plus the 12 dp
    // spacer, so the divider starts under the text column.
    HorizontalDivider(Modifier.padding(start = 68.dp))
}
