/*
 * Draws the main menu from a UiMainMenuState inside a pull-to-refresh box. A lazy list holds the
 * filter field, the row of main tiles, a no-match message, and each section's header and rows,
 * with an error snackbar laid over the bottom. The composables keep no state of their own: every
 * tap, filter edit, fold, refresh and error dismissal goes out through the callbacks, and the
 * screen redraws from the next state. Folding is switched off while state.filter is non-empty.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evberio.bc4.feature.navigation.R

/**
 * The main menu: the filter field, the main entries as tiles, then the sections, each under a header
 * that folds it. Pulling down reloads the projects.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainMenuLayout(
    state: UiMainMenuState,
    listState: LazyListState,
    filter: String,
    onEntry: (MainMenuEntry) -> Unit,
    onFilterChange: (String) -> Unit,
    onToggleSection: (String, Boolean) -> Unit,
    onRefresh: () -> Unit,
    onErrorShown: () -> Unit,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // The spinner follows state.loading, so it stays up until the state reports that loading is
    // over, not when the pull gesture ends.
    PullToRefreshBox(isRefreshing = state.loading, onRefresh = onRefresh, modifier = modifier) {
        LazyColumn(Modifier.fillMaxSize(), state = listState, contentPadding = contentPadding) {
            // Every item has a stable key so scroll position and item state survive when sections
            // fold or the filter removes rows. Keys must be unique across the whole list, which is
            // why section rows are prefixed with the section key.
            item(key = "filter") {
                // The field shows the filter argument as typed, while the empty-result and folding
                // checks below read state.filter, the value the state was built from.
                OutlinedTextField(
                    value = filter,
                    onValueChange = onFilterChange,
                    placeholder = { Text(stringResource(R.string.navigation_main_menu_filter_prompt)) },
                    singleLine = true,
                    trailingIcon = {
                        if (filter.isNotEmpty()) {
                            // Clearing sends an empty string through onFilterChange, the same path
                            // as typing, and the button only exists while the field has text.
                            IconButton(onClick = { onFilterChange("") }) {
                                Icon(Icons.Filled.Clear, stringResource(R.string.navigation_main_menu_filter_clear))
                            }
                        }
                    },
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                )
            }
            // An empty main list drops the whole tile row rather than leaving an empty item.
            if (state.main.isNotEmpty()) {
                item(key = "main_section") {
                    // Each tile takes weight(1f), so all tiles share the row width equally.
                    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                        for (entry in state.main) MainTile(entry, onEntry, Modifier.weight(1f))
                    }
                }
            }
            // The no-match text shows only when a filter is set and it left neither tiles nor any
            // section. With no filter, empty lists show nothing here.
            if (state.filter.isNotEmpty() && state.main.isEmpty() && state.sections.isEmpty()) {
                item(key = "filter_empty") {
                    Text(
                        stringResource(R.string.navigation_main_menu_filter_empty),
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth().padding(32.dp),
                    )
                }
            }
            // Each section adds its header item and, when expanded, its optional empty text, its
            // entries and its optional see-all button, all keyed off section.key.
            for (section in state.sections) {
                item(key = section.key) {
                    // Headers toggle only when no filter is set. During a search the fold arrow is
                    // hidden and taps do nothing.
                    SectionHeader(section, onToggleSection, folding = state.filter.isEmpty())
                }
                if (section.expanded) {
                    // emptyText is a string resource id and is resolved here.
                    section.emptyText?.let { empty -> item(key = "${section.key}_empty") { Text(stringResource(empty), Modifier.padding(16.dp)) } }
                    // Entry keys join the section key and the entry key, so the same entry key "x"
                    // in sections "a" and "b" becomes "a_x" and "b_x" without clashing.
                    items(section.entries, key = { "${section.key}_${it.key}" }) { entry -> EntryRow(entry, onEntry) }
                    // Copied to a local so the non-null smart cast holds inside the click lambda.
                    val seeAll = section.seeAll
                    if (seeAll != null) {
                        item(key = "${section.key}_see_all") {
                            TextButton(onClick = { onEntry(seeAll) }, modifier = Modifier.padding(start = 8.dp)) { Text(seeAll.title) }
                        }
                    }
                }
            }
        }
        // The snackbar stays over the bottom of the list until the state's error is cleared, which
        // its OK button asks for through onErrorShown.
        val error = state.error
        if (error != null) {
            Snackbar(
                action = { TextButton(onClick = onErrorShown) { Text(stringResource(android.R.string.ok)) } },
                modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp),
            ) { Text(error.message.formatMessage(0, currentComposer)) }
        }
    }
}

/**
 * A tile with a 32dp icon above a one-line label that is cut with an ellipsis. Because clickable
 * comes before padding, the padding is part of the tap target.
 */
@Composable
private fun MainTile(entry: MainMenuEntry, onEntry: (MainMenuEntry) -> Unit, modifier: Modifier) {
    Column(
        modifier.clickable { onEntry(entry) }.padding(vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painterResource(entry.icon), null, Modifier.size(32.dp))
        Text(entry.title, style = MaterialTheme.typography.labelMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/**
 * A divider, then the title row. A tap sends the opposite of section.expanded, and the new value
 * comes back only through the next state.
 */
@Composable
private fun SectionHeader(section: MainMenuSection, onToggleSection: (String, Boolean) -> Unit, folding: Boolean) {
    HorizontalDivider()
    Row(
        Modifier.fillMaxWidth()
            .clickable(enabled = folding) { onToggleSection(section.key, !section.expanded) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(section.title), style = MaterialTheme.typography.titleSmall, modifier = Modifier.weight(1f))
        // The up arrow means open and the down arrow means folded. No arrow is drawn while folding
        // is off.
        if (folding) Icon(if (section.expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, null)
    }
}

/**
 * A row with a 32dp rounded tile behind a 24dp icon, followed by the title and an optional
 * subtitle, each cut to one line.
 */
@Composable
private fun EntryRow(entry: MainMenuEntry, onEntry: (MainMenuEntry) -> Unit) {
    // The current theme value must be an AppColors. Any other type throws ClassCastException here.
    val colors = (ThemeTokens.localTheme.current as AppColors)
    Row(
        Modifier.fillMaxWidth().clickable { onEntry(entry) }.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Entries with a colour get their column colour as the tile background. The others get a
        // transparent tile, so their icons still line up in the same 32dp box.
        val tint = entry.color?.let { colors.columnColor(it).color } ?: Color.Transparent
        Box(Modifier.size(32.dp).background(tint, RoundedCornerShape(6.dp)), Alignment.Center) {
            Image(painterResource(entry.icon), null, Modifier.size(24.dp))
        }
        // weight(1f) takes the remaining width, so long titles are ellipsized instead of pushing
        // the row wider.
        Column(Modifier.weight(1f).padding(start = 12.dp)) {
            Text(entry.title, style = MaterialTheme.typography.bodyLarge, maxLines = 1, overflow = TextOverflow.Ellipsis)
            val subtitle = entry.subtitle
            if (subtitle != null) {
                Text(
                    subtitle,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}
