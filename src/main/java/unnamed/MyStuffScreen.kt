/*
 * Draws the My Stuff overview from plain values and callbacks, keeping only its snackbar state.
 * The caller supplies the state fields and handles each event: closing, clearing an error once its
 * snackbar ends, pull-to-refresh, and opening a destination by its url. An error becomes a
 * snackbar. The destinations become a lazy grid of rows, each with an icon, a label and an
 * optional count.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The My Stuff overview: a title bar with the person's name, and the My Stuff destinations (one
 * column, two when the window is expanded).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyStuffScreen(
    title: MessageFormatter?,
    subtitle: String?,
    refreshing: Boolean,
    errorMessage: MessageFormatter?,
    items: List<MyStuffItem>,
    isExpanded: Boolean,
    onClose: () -> Unit,
    onDismissError: () -> Unit,
    onRefresh: () -> Unit,
    onOpenItem: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same host survives recomposition; a new one each time would lose a
    // snackbar that is showing.
    val snackbarHostState = remember { SnackbarHostState() }
    // Resolved to text on each recomposition; the effect below is keyed on this text, not on the
    // formatter object.
    val error = errorMessage?.asString()
    // Restarts whenever the text changes. showSnackbar suspends until the snackbar is dismissed or
    // times out, and only then is onDismissError called. If the effect is cancelled first (new
    // text, or the screen leaving composition), the callback is skipped. When the text becomes
    // null, the restarted effect does nothing.
    LaunchedEffect(error) {
        if (error != null) {
            snackbarHostState.showSnackbar(error)
            onDismissError()
        }
    }
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {
                    androidx.compose.foundation.layout.Column {
                        // Each line appears only when its value is non-null, so the bar holds
                        // zero, one or two lines.
                        title?.let { Text(it.asString()) }
                        subtitle?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                    }
                },
                navigationIcon = { IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = null) } },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        PullToRefreshBox(isRefreshing = refreshing, onRefresh = onRefresh, modifier = Modifier.padding(padding).fillMaxSize()) {
            // Two columns when isExpanded is true, otherwise one; items fill the grid row by row.
            LazyVerticalGrid(columns = GridCells.Fixed(if (isExpanded) 2 else 1), modifier = Modifier.fillMaxSize()) {
                // The url is the item key, so urls must be distinct within items; Compose rejects
                // duplicate keys in a lazy grid.
                items(items, key = { it.url }) { item ->
                    Row(
                        Modifier.fillMaxWidth().clickable { onOpenItem(item.url) }.padding(horizontal = 16.dp, vertical = 14.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        Icon(painterResource(item.icon), contentDescription = null, modifier = Modifier.size(24.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
                        Spacer(Modifier.width(16.dp))
                        // weight(1f) gives the label all the remaining width, which pushes the
                        // count to the end of the row.
                        Text(stringResource(item.label), style = MaterialTheme.typography.bodyLarge, modifier = Modifier.weight(1f))
                        // Shown only when non-null; a count of zero still shows as 0.
                        item.count?.let { Text(it.toString(), style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.onSurfaceVariant) }
                    }
                }
            }
        }
    }
}
