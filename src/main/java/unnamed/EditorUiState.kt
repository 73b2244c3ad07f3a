package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * The editor toolbar under a web page with a rich text editor (lexxy). It shows while the editor
 * has focus and a keyboard is in use.
 */
data class EditorUiState(
    val toolbarItems: List<TypeFormatSpec> = LexxyToolbar.defaultItems,
    val focused: Boolean = false,
    val softKeyboardVisible: Boolean = false,
    val hardwareKeyboardAvailable: Boolean = false,
    val linkDialogVisible: Boolean = false,
    val highlightPickerVisible: Boolean = false,
) {
    val toolbarVisible: Boolean
        get() = focused && (softKeyboardVisible || hardwareKeyboardAvailable)
}

/**
 * What the user did in the editor toolbar, for the editor's bridge component to carry out
 * (OnToolTapEvent: a toolbar item was tapped; CodeLanguageSelected: a code block's language).
 */
interface EditorToolbarAction {
    /** A link was entered in the link dialog (null: remove the link). */
    data class LinkEntered(val url: String?) : EditorToolbarAction

    /** A highlight colour was picked (null value: remove the highlight). */
    data class HighlightPicked(val value: String?, val isBackground: Boolean) : EditorToolbarAction
}

/** Queues [action] for the editor's bridge component (the channel is unlimited, so it never waits). */
fun Channel<EditorToolbarAction>.post(action: EditorToolbarAction) {
    trySend(action)
}
