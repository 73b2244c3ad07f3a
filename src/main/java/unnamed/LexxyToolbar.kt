package unnamed

import com.evberio.shared.library.lexxy.R

/** Toolbar items the editor may ask to hide (editor-initialized: hideOptionalItems). */
interface OptionalToolbarItem

/** A toolbar item of the editor: its action id, the attribute it reflects, label and icon. */
data class LexxyButton(
    private val action: String,
    private val attribute: String?,
    private val labelRes: Int,
    private val iconRes: Int,
    private val format: ItemStatus = ItemStatus.Normal,
) : TypeFormatSpec {
    override fun getId(): String = action

    override fun getLabel(): String? = attribute

    override fun getFormat(): ItemStatus = format

    override fun getLabelRes(): Int = labelRes

    override fun getIconRes(): Int = iconRes

    override fun withFormat(itemStatus: ItemStatus): TypeFormatSpec = copy(format = itemStatus)
}

/** An optional toolbar item; hidden when the editor asks for the optional items to go. */
data class OptionalLexxyButton(val button: LexxyButton) : TypeFormatSpec by button, OptionalToolbarItem {
    override fun withFormat(itemStatus: ItemStatus): TypeFormatSpec = OptionalLexxyButton(button.withFormat(itemStatus) as LexxyButton)
}

/** Where the editor's voice recording stands. */
enum class VoiceRecordingState {
    Disabled,
    Ready,
    Recording,

    /** A recording is done and waits to be inserted. */
    Staged,
}

/** The voice note item: its icon follows the recording state. */
data class VoiceRecordingItem(
    @JvmField val state: VoiceRecordingState = VoiceRecordingState.Ready,
    private val format: ItemStatus = ItemStatus.Normal,
) : TypeFormatSpec {
    override fun getId(): String = "toggleVoiceRecording"

    override fun getFormat(): ItemStatus = format

    override fun getLabelRes(): Int = R.string.lexxy_voice_note

    override fun getIconRes(): Int = when (state) {
        VoiceRecordingState.Disabled -> R.drawable.ic_lexxy_voice_note_disabled
        VoiceRecordingState.Ready -> R.drawable.ic_lexxy_voice_note_ready
        VoiceRecordingState.Recording -> R.drawable.ic_lexxy_voice_note_recording
        VoiceRecordingState.Staged -> R.drawable.ic_lexxy_voice_note
    }

    override fun withFormat(itemStatus: ItemStatus): TypeFormatSpec = copy(format = itemStatus)
}

object LexxyToolbar {
    /** The editor toolbar before the editor reports its state. */
    @JvmField
    val defaultItems: List<TypeFormatSpec> = listOf(
        BoldButtonModel(ItemStatus.Normal),
        ItalicToolbarButton(ItemStatus.Normal),
        LexxyButton("strikethrough", "strikethrough", R.string.lexxy_strikethrough, R.drawable.ic_lexxy_strikethrough),
        LexxyButton("link", "link", R.string.lexxy_link, R.drawable.ic_lexxy_link),
        LexxyButton("highlight", "highlight", R.string.lexxy_highlight, R.drawable.ic_lexxy_highlight),
        LexxyButton("rotateHeadingFormat", "heading", R.string.lexxy_heading, R.drawable.ic_lexxy_heading),
        LexxyButton("insertQuoteBlock", "quote", R.string.lexxy_quote, R.drawable.ic_lexxy_quote),
        OptionalLexxyButton(LexxyButton("insertCodeBlock", "code", R.string.lexxy_code, R.drawable.ic_lexxy_code)),
        LexxyButton("insertUnorderedList", "unordered-list", R.string.lexxy_bullet_list, R.drawable.ic_lexxy_unordered_list),
        OrderedListAction(ItemStatus.Normal),
        LexxyButton("indentList", "indent", R.string.lexxy_indent_list, R.drawable.ic_lexxy_indent),
        LexxyButton("outdentList", "outdent", R.string.lexxy_outdent_list, R.drawable.ic_lexxy_outdent),
        OptionalLexxyButton(LexxyButton("insertTable", "table", R.string.lexxy_table, R.drawable.ic_lexxy_table)),
        DividerButton(ItemStatus.Normal),
        UploadButtonItem(ItemStatus.Normal),
        VoiceRecordingItem(),
        LexxyButton("undo", "undo", R.string.lexxy_undo, R.drawable.ic_lexxy_undo),
        RedoButtonItem(ItemStatus.Normal),
    )
}
