/*
 * Draws a Material 3 top app bar from the UiState2 held by the view model's toolbarState, and
 * turns every tap into a ToolbarEvent passed to viewModel.send. The bar reads the state again on
 * each emission, so a control is shown or hidden by emitting a new state rather than by changing
 * this composable. OverflowMenu is the only part with state of its own: whether its dropdown is
 * open.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evberio.bc4.feature.web.R

/**
 * The native toolbar of a web screen: back (or close, when modal), the page's title, the page's
 * buttons and form buttons, share, and the page's overflow menu. Taps go out as ToolbarEvents.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ToolbarScreen(viewModel: ChecklistViewModel) {
    // collectAsState makes each new UiState2 recompose the bar, so every read of state below sees
    // the latest value.
    val state by viewModel.toolbarState.collectAsState()
    TopAppBar(
        title = {
            Text(state.title.orEmpty(), maxLines = 1, overflow = TextOverflow.Ellipsis)
        },
        navigationIcon = {
            if (state.modalDestination || !state.topLevelDestination) {
                // An icon appears only when modal or not top-level. A top-level, non-modal screen
                // gets none. A modal screen gets Close even when it is top-level. Any other screen
                // gets the back arrow. Both icons send NavigateBack.
                IconButton(onClick = { viewModel.send(ToolbarEvent.NavigateBack) }) {
                    Icon(
                        if (state.modalDestination) Icons.Filled.Close else Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                    )
                }
            }
        },
        actions = {
            state.buttons.forEach { button ->
                TextButton(onClick = { viewModel.send(ToolbarEvent.ButtonSelected(button.index)) }) {
                    // Each button sends the index the page gave it, so the view model can tell
                    // which page button was tapped.
                    Text(button.title)
                }
            }
            val form = state.form
            if (form != null) {
                // The cancel button is drawn only when the form has a secondary button, and it is
                // enabled only when that button is.
                form.secondary?.let { cancel ->
                    TextButton(onClick = { viewModel.send(ToolbarEvent.FormCancel) }, enabled = cancel.enabled) {
                        Text(cancel.label)
                    }
                }
                // While submitting, a 24 dp spinner takes the place of the submit button, so no
                // further FormSubmit can be sent until formSubmitting turns false.
                if (state.formSubmitting) {
                    CircularProgressIndicator(modifier = Modifier.size(24.dp))
                } else {
                    TextButton(onClick = { viewModel.send(ToolbarEvent.FormSubmit) }, enabled = form.primary.enabled) {
                        Text(form.primary.label)
                    }
                }
            }
            if (state.displaysShareButton) {
                IconButton(onClick = { viewModel.send(ToolbarEvent.Share) }) {
                    // The description comes from a string resource so that screen readers can
                    // announce the icon.
                    Icon(Icons.Filled.Share, contentDescription = stringResource(R.string.menu_share))
                }
            }
            if (state.menuItems.isNotEmpty()) {
                // The overflow button exists only when there is at least one item, and a selection
                // sends that item's id.
                OverflowMenu(state.menuItems) { id -> viewModel.send(ToolbarEvent.MenuItemSelected(id)) }
            }
        },
    )
}

@Composable
private fun OverflowMenu(items: List<ChecklistRecord>, onSelect: (Int) -> Unit) {
    // remember keeps the open or closed flag across recompositions, and the menu starts closed
    // each time it enters composition.
    var expanded by remember { mutableStateOf(false) }
    Box {
        IconButton(onClick = { expanded = true }) {
            Icon(Icons.Filled.MoreVert, contentDescription = stringResource(R.string.menu_overflow))
        }
        // A tap outside the menu or a back press sets expanded to false.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            items.forEach { item ->
                val display = ChecklistViewModel.toDisplayItem(item, item.checked)
                // A selection closes the menu before it reports the id, and an item whose enabled
                // is false cannot be selected. The check mark follows display.selected, which is
                // derived from item.checked.
                DropdownMenuItem(
                    text = {
                        Column {
                            // The display text forms the first line, and the note appears below it
                            // only when the display item has one.
                            Text(display.text.value)
                            display.note?.let { Text(it.text) }
                        }
                    },
                    enabled = item.enabled,
                    trailingIcon = if (display.selected) {
                        { Icon(Icons.Filled.Check, contentDescription = null) }
                    } else {
                        // An unselected item has no trailing icon slot.
                        null
                    },
                    onClick = {
                        expanded = false
                        onSelect(item.id)
                    },
                )
            }
        }
    }
}
