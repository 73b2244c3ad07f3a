/*
 * Holds the My Stuff tab strip and the frame of its screens. path and label give each tab its URL
 * path and its text, and ScreenTabs makes one Tab per entry. ScreenTabsScaffold puts that strip in
 * the top bar over a pull-to-refresh area that shows a spinner or the caller's list, and it
 * reports errors in a snackbar.
 */
package com.evberio.shared.library.screentabs.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evberio.shared.library.screentabs.R
import unnamed.MessageFormatter
import unnamed.MyStuffTab
import unnamed.asString

/**
 * The path of a sub tab's screen below the account's base URL.
 */
val MyStuffTab.path: String
    get() = when (this) {
        // Three tabs live under /native/ and Notes under /my/; for example, BaseTabFragment joins
        // api.baseUrl() and "/native/events" for Events.
        MyStuffTab.Tasks -> "/native/tasks"
        MyStuffTab.Events -> "/native/events"
        MyStuffTab.Bookmarks -> "/native/bookmarks"
        MyStuffTab.Notes -> "/my/notes"
    }

private val MyStuffTab.label: Int
    get() = when (this) {
        MyStuffTab.Tasks -> R.string.screen_tabs_tasks
        MyStuffTab.Events -> R.string.screen_tabs_events
        MyStuffTab.Bookmarks -> R.string.screen_tabs_bookmarks
        MyStuffTab.Notes -> R.string.screen_tabs_notes
    }

/**
 * The My Stuff sub tabs, with [selected] marked; a tap reports the tab.
 */
@Composable
fun ScreenTabs(selected: MyStuffTab, onSelectTab: (MyStuffTab) -> Unit, modifier: Modifier = Modifier) {
    // MyStuffTab.entries iterates in ordinal order, so a tab's ordinal is also its index in this
    // row; for example, the second entry has ordinal 1.
    ScrollableTabRow(selectedTabIndex = selected.ordinal, modifier = modifier, edgePadding = 8.dp) {
        MyStuffTab.entries.forEach { tab ->
            Tab(selected = tab == selected, onClick = { onSelectTab(tab) }, text = { Text(stringResource(tab.label)) })
        }
    }
}

/**
 * The frame of a sub tab screen: the tabs on top, pull to refresh over [content], and a snackbar
 * for the error message, dismissed once shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenTabsScaffold(
    selected: MyStuffTab,
    onSelectTab: (MyStuffTab) -> Unit,
    errorMessage: MessageFormatter?,
    onDismissErrorMessage: () -> Unit,
    refreshing: Boolean,
    onRefresh: () -> Unit,
    loading: Boolean,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    content: LazyListScope.() -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val error = errorMessage?.asString()
    // Keyed on the message text: a new text restarts the effect and cancels a snackbar that is
    // still showing, while an unchanged text is shown only once.
    LaunchedEffect(error) {
        if (error != null) {
            snackbarHostState.showSnackbar(error)
            // showSnackbar suspends until the snackbar goes away, so the dismissal is reported
            // only after the message was shown; if a new text cancels the effect first, this call
            // is skipped for the old message.
            onDismissErrorMessage()
        }
    }
    Scaffold(
        modifier = modifier,
        topBar = { ScreenTabs(selected, onSelectTab) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        PullToRefreshBox(isRefreshing = refreshing, onRefresh = onRefresh, modifier = Modifier.padding(padding).fillMaxSize()) {
            // While loading, the spinner replaces the list; pull to refresh still wraps it.
            if (loading) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            } else {
                LazyColumn(Modifier.fillMaxSize(), contentPadding = contentPadding, content = content)
            }
        }
    }
}
