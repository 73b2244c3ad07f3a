/*
 * Draws the editor toolbar as a horizontally scrolling row of icon buttons built from the view
 * model's UI state, and sends each tap back to the view model as an OnToolTapEvent. The state's
 * flags also open a link dialog or a highlight picker, whose choices go back as
 * EditorToolbarAction messages. Dismissing either dialog calls showPicker(false, false). The link
 * dialog accepts a URL only when StateAction's check passes; isMailtoEmail accepts only mailto:
 * links whose address part is an e-mail address.
 */
package unnamed

import android.net.Uri
import android.util.Patterns
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.evberio.shared.library.lexxy.R

/**
 * The editor toolbar under the page (compose_view): shown while the page's editor has focus and a
 * keyboard is in use. Taps go to the editor's bridge component as EditorToolbarActions.
 */
@Composable
fun InputScreen(viewModel: FocusStateViewModel) {
    val state by viewModel.uiState.collectAsState()
    // Returning here also skips the link dialog and highlight picker below, so neither is shown
    // while the toolbar is hidden, whatever their flags say.
    if (!state.toolbarVisible) return
    Surface(tonalElevation = 3.dp, modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.horizontalScroll(rememberScrollState())) {
            // One button per item, in the order of toolbarItems.
            state.toolbarItems.forEach { item ->
                val selected = item.format == ItemStatus.Selected
                // Disabled items can't be tapped; Selected items take the primary colour and
                // Normal items the default colours.
                IconButton(
                    onClick = { viewModel.send(OnToolTapEvent(item)) },
                    enabled = item.format != ItemStatus.Disabled,
                    colors = if (selected) {
                        IconButtonDefaults.iconButtonColors(contentColor = MaterialTheme.colorScheme.primary)
                    } else {
                        IconButtonDefaults.iconButtonColors()
                    },
                ) {
                    Icon(painterResource(item.iconRes), contentDescription = stringResource(item.labelRes))
                }
            }
        }
    }
    // A null linkUrl means there is no link yet, so the dialog creates one rather than editing
    // one.
    if (state.linkDialogVisible) {
        LinkDialog(
            current = viewModel.linkUrl,
            onDone = { url -> viewModel.send(EditorToolbarAction.LinkEntered(url)) },
            onDismiss = { viewModel.showPicker(false, false) },
        )
    }
    if (state.highlightPickerVisible) {
        HighlightPicker(viewModel)
    }
}

@Composable
private fun LinkDialog(current: String?, onDone: (String?) -> Unit, onDismiss: () -> Unit) {
    // Remembered without a key, so the field takes current only when the dialog first appears;
    // later changes to current don't reset what was typed.
    val text = remember { mutableStateOf(TextFieldValue(current.orEmpty())) }
    // derivedStateOf recomputes the check only when state it reads changes, and the result is
    // taken as a Boolean.
    val isLink by remember { derivedStateOf { StateAction(text, 21).invoke() as Boolean } }
    // Set when a submit was refused; typing clears it.
    var refused by remember { mutableStateOf(false) }
    // Confirm is disabled for blank text; an invalid link sets refused, which shows the error text
    // until the next edit, instead of calling onDone.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(if (current == null) R.string.lexxy_link_create_title else R.string.lexxy_link_edit_title)) },
        text = {
            OutlinedTextField(value = text.value, onValueChange = { text.value = it; refused = false }, singleLine = true, placeholder = { Text(stringResource(R.string.lexxy_link_hint)) },
                isError = refused, supportingText = if (refused) { { Text(stringResource(R.string.lexxy_link_error)) } } else null)
        },
        confirmButton = {
            TextButton(onClick = { if (isLink) onDone(text.value.text) else refused = true }, enabled = text.value.text.isNotBlank()) {
                Text(stringResource(if (current == null) R.string.lexxy_link else R.string.lexxy_link_change))
            }
        },
        dismissButton = {
            if (current != null) {
                // Removing sends onDone(null), which reaches the view model as LinkEntered(null);
                // the button exists only for an existing link.
                TextButton(onClick = { onDone(null) }) { Text(stringResource(R.string.lexxy_link_remove)) }
            }
        },
    )
}

/** Whether link is a mailto: address whose address part is an e-mail address (StateAction's case 21, the link check). */
fun isMailtoEmail(link: String): Boolean {
    val uri: Uri
    try {
        // A link that fails to parse counts as not an e-mail link.
        uri = Uri.parse(link)
    } catch (e: Exception) {
        return false
    }
    if (uri.scheme == "mailto") {
        val address = uri.schemeSpecificPart.substringBefore("?")
        return Patterns.EMAIL_ADDRESS.matcher(address).matches()
    }
    return false
}

@Composable
private fun HighlightPicker(viewModel: FocusStateViewModel) {
    AlertDialog(
        onDismissRequest = { viewModel.showPicker(false, false) },
        title = { Text(stringResource(R.string.lexxy_highlight)) },
        text = {
            Column {
                (viewModel.textColors.map { it to false } + viewModel.backgroundColors.map { it to true }).forEach { (entry, background) ->
                    val color = if (entry is ThemeBackground) entry.source else entry as LexxyHighlightColorEntry
                    TextButton(onClick = { viewModel.send(EditorToolbarAction.HighlightPicked(color.value, background)) }) {
                        Text(stringResource(R.string.lexxy_highlight_swatch_label, color.name))
                    }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = { viewModel.send(EditorToolbarAction.HighlightPicked(null, false)) }) {
                // A null colour asks the editor to clear the highlight.
                Text(stringResource(R.string.lexxy_highlight_remove))
            }
        },
    )
}
