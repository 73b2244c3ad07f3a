/*
 * Keeps an ordered sequence of rich text inputs, standalone attachment rows and image galleries in
 * one container, and turns that sequence into a single HTML string. Each child's kind is told by
 * its tag (an Attachment or an ImageGallery) or by whether it contains a rich_text view. Adding an
 * attachment splits the focused input at the cursor, so the attachment lands between the text
 * before and after it. Backspace at the start of an input merges it back into a preceding input.
 * Settings passed to the public setters are stored and copied onto every input created afterwards.
 */
package com.evberio.bc3.views

import android.app.AlertDialog
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.evberio.bc3.R
import com.evberio.bc3.features.uploads.UploadManager
import com.evberio.bc3.helpers.ThemeHelper
import com.evberio.bc3.models.Attachment
import com.evberio.bc3.models.ImageGallery
import com.evberio.bc3.models.Url
import com.evberio.bc3.util.HtmlUtils
import com.evberio.bc3.util.RichTextSerializer
import com.evberio.bc3.util.UriInfo
import com.evberio.bc3.util.ViewUtils
import com.evberio.bc3.util.getFileIconUrl
import com.evberio.bc3.util.inflate
import com.evberio.bc3.util.loadImage
import kotlinx.android.synthetic.main.dialog_attachment_caption.view.*
import kotlinx.android.synthetic.main.native_editor.view.*
import kotlinx.android.synthetic.main.native_editor_attachment.view.*
import kotlinx.android.synthetic.main.native_editor_gallery.view.*
import kotlinx.android.synthetic.main.native_editor_text_input.view.*
import org.jetbrains.anko.backgroundResource

class NativeEditor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    /**
     * This and the next four fields hold values given to the public setters; insertRichTextView
     * applies each non-null one to every input it creates, so inputs added later match the earlier
     * ones.
     */
    private var backgroundColorRes: Int? = null
    private var url: Url? = null
    private var uploadBucketName: String? = null
    private var uploadUrl: Url? = null
    private var toolbarAdapter: RichEditText.ToolbarAdapter? = null
    /**
     * Invoked by the focus listener only when the combined focus state of all inputs flips.
     */
    private var activationListener: ((Boolean) -> Unit)? = null
    /**
     * Resolved on first use, which must come after the layout is inflated in init.
     */
    private val container: ViewGroup by lazy { rich_text_container }

    /**
     * Rebuilt on every access in child order, and that order is the order getHtml emits content
     * in.
     */
    private val allViews: List<View>
        get() = (0 until container.childCount).map { container.getChildAt(it) }

    private val attachmentViews: List<View>
        get() = allViews.filter { isAttachmentView(it) }

    private val galleryViews: List<View>
        get() = allViews.filter { isGalleryView(it) }

    private val richTextViews: List<View>
        get() = allViews.filter { isRichTextView(it) }

    /**
     * The container's focusedChild is the direct child that holds focus, so it is compared against
     * the input wrappers rather than the inner rich_text fields.
     */
    private val focusedRichTextView: View?
        get() = richTextViews.firstOrNull { container.focusedChild == it }

    /**
     * The first input is added before anything else, so child 0 is always a rich text input; no
     * later step inserts at index 0 or removes that input.
     */
    init {
        View.inflate(context, R.layout.native_editor, this)
        insertRichTextView()
        setBackgroundColorRes(R.color.transparent)
        richTextViews.first().requestFocus()
        // Tapping empty container space focuses the last input and opens the keyboard.
        container.setOnClickListener {
            richTextViews.last().requestFocus()
            ViewUtils.showKeyboard(richTextViews.last())
        }
    }

    /**
     * Inserts at the position chosen by withSelectedIndex: right after the cursor split, or at the
     * end when no input has focus.
     */
    private fun addAttachmentToContainer(attachment: Attachment) {
        withSelectedIndex { insertAttachmentView(attachment, container, it) }
    }

    /**
     * Builds one attachment row tagged with its Attachment, so that isAttachmentView and
     * findAttachmentView can recognise it, and adds it to group, which is the main container or a
     * gallery's inner layout; a null index appends.
     */
    private fun insertAttachmentView(attachment: Attachment, group: ViewGroup, index: Int? = null) {
        val view = context.inflate(R.layout.native_editor_attachment, container)
        view.tag = attachment

        val fileName = view.attachment_name
        // When a caption is set, it replaces the file name as the visible label.
        fileName.text = attachment.description ?: attachment.name

        val captionButton = view.attachment_add_caption
        captionButton.visibility = if (attachment.captionable) View.VISIBLE else View.GONE

        captionButton.setOnClickListener {
            showCaptionDialog(attachment)
        }
        captionButton.text = if (attachment.description == null) {
            view.context.getString(R.string.file_picker_add_caption)
        } else {
            view.context.getString(R.string.file_picker_edit_caption)
        }

        val deleteButton = view.attachment_delete
        // Deleting cancels the upload by its job tag and removes the row from whichever parent
        // holds it. If the row was in a gallery that now has one row left, that row takes the
        // gallery's place in the container, e.g. a gallery at index 3 with rows A and B leaves B
        // at index 3 as a standalone row once A is deleted; an emptied gallery is simply removed.
        deleteButton.setOnClickListener {
            UploadManager.cancelUpload(view.context, attachment.jobTag)
            (view.parent as ViewGroup).removeView(view)
            val galleryView = findGalleryView(attachment.groupId)
            if (galleryView != null) {
                val innerLayout = galleryView.gallery_attachments_layout
                if (innerLayout.childCount == 1) {
                    val last = innerLayout.getChildAt(0)
                    // The index is read before the gallery is removed, so the moved row takes
                    // exactly the gallery's position.
                    val galleryIndex = allViews.indexOf(galleryView)
                    innerLayout.removeView(last)
                    container.removeView(galleryView)
                    container.addView(last, galleryIndex)
                } else if (innerLayout.childCount == 0) {
                    container.removeView(galleryView)
                }
            }
        }

        TransitionManager.beginDelayedTransition(group)
        if (index == null) {
            group.addView(view)
        } else {
            group.addView(view, index)
        }

        // Clears the first input's hint once any attachment is present.
        setPlaceholder(null)
        loadPreview(attachment, view)
    }

    /**
     * Creates an input holding text, applies the stored settings, wires the backspace and focus
     * listeners, then adds it at index or at the end.
     */
    private fun insertRichTextView(text: CharSequence = "", index: Int? = null) {
        val view = context.inflate(R.layout.native_editor_text_input, container)
        val richText = view.rich_text

        richText.setText(text)
        url?.let { richText.insertUrl(it) }
        uploadBucketName?.let { richText.setUploadTarget(it, uploadUrl) }
        backgroundColorRes?.let { richText.backgroundResource = it }
        toolbarAdapter?.let { richText.toolbarAdapter = it }

        bindKeyListener(view)
        bindFocusListener(view)

        if (index == null) {
            container.addView(view)
        } else {
            container.addView(view, index)
        }

        // Every input other than the first loses its start and end padding and takes focus; the
        // first keeps its padding and is focused by init instead.
        if (richTextViews.size > 1) {
            ViewUtils.setPaddingStart(richText, 0)
            ViewUtils.setPaddingEnd(richText, 0)
            richText.requestFocus()
        }
    }

    /**
     * The tag carries the group id, so findGalleryView can later match other attachments of the
     * same group to this gallery.
     */
    private fun createGalleryView(index: Int?, groupId: Int?): ViewGroup {
        val view = context.inflate(R.layout.native_editor_gallery, container)
        view.tag = ImageGallery(groupId)
        val viewGroup = view as ViewGroup
        if (index == null) {
            container.addView(viewGroup)
        } else {
            container.addView(viewGroup, index)
        }
        return viewGroup
    }

    private fun isAttachmentView(view: View): Boolean = (view.tag is Attachment)

    // Backspace key released
    private fun KeyEvent.isBackspaceUp(): Boolean =
        action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DEL

    private fun isGalleryView(view: View): Boolean = (view.tag is ImageGallery)

    /**
     * Inputs are recognised by containing a rich_text view rather than by their tag.
     */
    private fun isRichTextView(view: View): Boolean = (view.rich_text != null)

    /**
     * Appends this input's text to the input directly before it, puts the cursor at the join and
     * removes this input, e.g. "Hello" followed by "world" becomes "Helloworld" with the cursor at
     * 5. Nothing happens when this is child 0 or when the previous child is an attachment or a
     * gallery.
     */
    private fun mergeIntoPrevious(view: View) {
        val index = allViews.indexOf(view)
        val previousView = allViews.getOrNull(index - 1) ?: return

        if (isRichTextView(previousView)) {
            val previousEditable = previousView.rich_text.text ?: return
            val selectionStart = previousEditable.length
            previousEditable.append(view.rich_text.text)
            previousView.rich_text.setSelection(selectionStart)
            previousView.rich_text.requestFocus()
            container.removeView(view)
        }
    }

    /**
     * Only a backspace release with the cursor at position 0 triggers a merge, and that event is
     * consumed; every other key event is passed on.
     */
    private fun bindKeyListener(view: View) {
        val richTextField = view.rich_text
        richTextField.setOnKeyListener { _, _, event ->
            if (event.isBackspaceUp() && richTextField.selectionStart == 0) {
                mergeIntoPrevious(view)
                true
            } else {
                false
            }
        }
    }

    private fun bindFocusListener(view: View) {
        val richTextField = view.rich_text
        // Any input's focus change recomputes whether some input holds focus; isActivated and the
        // listener change only when that combined state differs from the current one.
        richTextField.setOnFocusChangeListener { _, _ ->
            val hasFocus = richTextViews.count { it.rich_text.isFocused } > 0
            if (hasFocus != isActivated) {
                isActivated = hasFocus
                activationListener?.invoke(hasFocus)
            }
        }
    }

    /**
     * Returns null for a URI that UriInfo cannot resolve; otherwise reads the fileExtension entry
     * of its info map.
     */
    private fun getFileExtension(fileUri: Uri): String? {
        if (!UriInfo.isResolvable(fileUri, context)) return null
        return UriInfo.getInfo(fileUri, context)["fileExtension"] as String?
    }

    /**
     * Images preview their own content; any other file shows an icon chosen by its extension,
     * which may be null.
     */
    private fun loadPreview(attachment: Attachment, group: View) {
        val fileUri = Uri.parse(attachment.fileUri)
        val fileExtension = getFileExtension(fileUri)
        val preview = group.attachment_preview_image
        val iconUri = context.getFileIconUrl(fileExtension)
        val imageType = UriInfo.isImage(fileUri)

        if (imageType) {
            preview.loadImage(fileUri)
        } else {
            preview.loadImage(iconUri)
        }
    }

    /**
     * A null group id never matches, so ungrouped attachments are only looked up among top-level
     * rows.
     */
    private fun findGalleryView(groupId: Int?): ViewGroup? {
        if (groupId == null) return null
        return galleryViews.find { (it.tag as ImageGallery).groupId == groupId } as ViewGroup?
    }

    /**
     * Searches the gallery of the attachment's group when one exists, otherwise the top-level
     * rows, matching by equality on the tagged Attachment; a row moved out of a removed gallery is
     * therefore still found at top level.
     */
    private fun findAttachmentView(attachment: Attachment): View? {
        val galleryView = findGalleryView(attachment.groupId)
        if (galleryView == null) {
            return attachmentViews.firstOrNull { (it.tag as Attachment) == attachment }
        } else {
            val galleryLayout = galleryView.gallery_attachments_layout
            val attachmentViews = (0 until galleryLayout.childCount).map { galleryLayout.getChildAt(it) }
            return attachmentViews.firstOrNull { (it.tag as Attachment) == attachment }
        }
    }

    /**
     * Splits the input at the cursor, and the text after it moves to a new input placed right
     * after this one. For "Hello world" with the cursor at 6, this input keeps "Hello " and the
     * new one gets "world". When the trailing text is blank, this input is left unchanged and the
     * new input receives that blank text.
     */
    private fun moveTrailingTextToNewInput(view: View) {
        val richTextField = view.rich_text
        val editable = richTextField.text ?: return
        val index = allViews.indexOf(view)
        val start = richTextField.selectionStart

        val trailingText = if (start != -1) {
            editable.subSequence(start, editable.length)
        } else {
            ""
        }

        if (!trailingText.isBlank()) {
            richTextField.setText(editable.subSequence(0, start))
        }

        insertRichTextView(trailingText, index + 1)
    }

    /**
     * Calls block with the position for new content. With an input focused, that input is split
     * and block gets index + 1, so the content sits between the two halves and the new input
     * shifts to index + 2. With nothing focused, block gets null to append, and an empty input is
     * appended after it so the sequence again ends with an input.
     */
    private fun withSelectedIndex(block: (Int?) -> Unit) {
        val focusedView = focusedRichTextView
        val index = allViews.indexOf(focusedView)
        if (index != -1) {
            if (focusedView != null) {
                moveTrailingTextToNewInput(focusedView)
                block(index + 1)
            }
        } else {
            block(null)
            insertRichTextView()
        }
    }

    /**
     * An attachment without attachableSgid produces no markup, so such rows are left out of the
     * HTML. Otherwise a captionless gallery item yields e.g. <bc-attachment sgid="X"
     * presentation="gallery"></bc-attachment>.
     */
    private fun attachmentToHtml(attachment: Attachment, gallery: Boolean = false): String {
        val id = attachment.attachableSgid ?: return ""

        return StringBuilder("<bc-attachment sgid=\"$id\"").apply {
            attachment.description?.let {
                // The caption is HTML-encoded because it goes inside an attribute, e.g. a "b"
                // becomes a &quot;b&quot;.
                append(" caption=\"${TextUtils.htmlEncode(it)}\"")
            }
            if (gallery) {
                append(" presentation=\"gallery\"")
            }
            append("></bc-attachment>")
        }.toString()
    }

    /**
     * Wraps every row of this group's gallery in one div, each tagged with gallery presentation; a
     * group with no gallery view yields an empty string.
     */
    private fun galleryToHtml(gallery: ImageGallery): String {
        val viewGroup = findGalleryView(gallery.groupId) ?: return ""

        val html = StringBuilder()
        html.append("<div>")

        val galleryLayout = viewGroup.gallery_attachments_layout
        val attachmentViews = (0 until galleryLayout.childCount).map { galleryLayout.getChildAt(it) }
        attachmentViews.forEach { html.append(attachmentToHtml(it.tag as Attachment, true)) }

        html.append("</div>")
        return html.toString()
    }

    /**
     * Opens a dialog prefilled with the current caption; saving passes the typed text to
     * updateCaption, and cancelling changes nothing.
     */
    private fun showCaptionDialog(attachment: Attachment) {
        val view = context.inflate(R.layout.dialog_attachment_caption)
        view.attachment_caption.setText(attachment.description)

        val builder = AlertDialog.Builder(context, ThemeHelper.dialogTheme())
        builder.setView(view)
        builder.setTitle(builder.context.getString(R.string.file_picker_add_caption))
        builder.setNegativeButton(R.string.button_cancel) { dialog, _ ->
            dialog.dismiss()
        }
        builder.setPositiveButton(R.string.file_picker_button_save_caption) { _, _ ->
            val captionField = view.attachment_caption
            updateCaption(attachment, captionField.text.toString())
        }

        val dialog = builder.create()
        // Asks for the soft keyboard to be shown when the dialog opens.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        dialog.show()
    }

    /**
     * A blank caption is stored as null, which reverts the row label to the file name and the
     * button to its add text. The Attachment is changed before the row lookup, so the new
     * description is kept even when no row is found.
     */
    private fun updateCaption(attachment: Attachment, caption: String) {
        attachment.description = if (caption.isBlank()) null else caption
        val attachmentView = findAttachmentView(attachment) ?: return

        val fileNameTextView = attachmentView.attachment_name
        fileNameTextView.text = attachment.description ?: attachment.name

        val captionButton = attachmentView.attachment_add_caption
        captionButton.text = if (attachment.description == null) {
            context.getString(R.string.file_picker_add_caption)
        } else {
            context.getString(R.string.file_picker_edit_caption)
        }
    }

    //
    // Public interface
    //

    fun setBackgroundColorRes(color: Int) {
        // Stored for inputs created later and applied to every existing input, as the setters
        // below also do for their values.
        backgroundColorRes = color
        richTextViews.forEach { richTextViews ->
            val richTextField = richTextViews.rich_text
            richTextField.backgroundResource = color
        }
    }

    /**
     * Only the first input, which is always child 0, shows the hint.
     */
    fun setPlaceholder(hintText: String?) {
        val firstRichText = richTextViews.first().rich_text
        firstRichText.hint = hintText
    }

    fun setUrl(url: Url) {
        this.url = url
        richTextViews.forEach { view ->
            val richTextField = view.rich_text
            richTextField.insertUrl(url)
        }
    }

    fun setUploadBucket(uploadBucketName: String, uploadUrl: Url? = null) {
        this.uploadBucketName = uploadBucketName
        this.uploadUrl = uploadUrl
        richTextViews.forEach { view ->
            val richTextField = view.rich_text
            richTextField.setUploadTarget(uploadBucketName, uploadUrl)
        }
    }

    fun setToolbarAdapter2(adapter: RichEditText.ToolbarAdapter) {
        this.toolbarAdapter = adapter
        richTextViews.forEach { view ->
            val richTextField = view.rich_text
            richTextField.toolbarAdapter = adapter
        }
    }

    /**
     * True exactly when getHtml returns an empty string, because any non-blank content comes back
     * wrapped in a div.
     */
    fun isEmpty(): Boolean {
        val html = getHtml()
        return html.isBlank()
    }

    /**
     * Serializes children in container order: inputs through RichTextSerializer, galleries as a
     * div of their rows and standalone attachments as single tags. Blank combined output gives an
     * empty string; anything else is normalized by HtmlUtils and wrapped in one outer div.
     */
    fun getHtml(): String {
        val contents = StringBuilder()
        allViews.forEach { view ->
            if (isRichTextView(view)) {
                val richTextField = view.rich_text
                contents.append(RichTextSerializer.serialize(richTextField))
            } else if (isGalleryView(view)) {
                contents.append(galleryToHtml(view.tag as ImageGallery))
            } else if (isAttachmentView(view)) {
                contents.append(attachmentToHtml(view.tag as Attachment))
            }
        }

        val resultHtml = contents.toString()

        return when {
            resultHtml.isBlank() -> ""
            else -> "<div>" + HtmlUtils.normalizeHtml(contents.toString()) + "</div>"
        }
    }

    fun setActivationListener(action: (Boolean) -> Unit) {
        activationListener = action
    }

    /**
     * Returns null when no input holds focus.
     */
    fun getFocusedRichText(): RichEditText? {
        return focusedRichTextView?.rich_text
    }

    /**
     * With an sgid, the row shows its delete button and hides its progress bar. Without one, the
     * row is removed from whichever parent holds it, and unlike deletion, a gallery left with one
     * row or none is not collapsed here.
     */
    fun markAttachmentUploaded(attachment: Attachment) {
        val attachmentView = findAttachmentView(attachment) ?: return

        if (attachment.attachableSgid != null) {
            attachmentView.attachment_delete.visibility = View.VISIBLE
            attachmentView.attachment_progress_bar.visibility = View.GONE
        } else {
            (attachmentView.parent as ViewGroup).removeView(attachmentView)
        }
    }

    /**
     * Attachments without a group id become standalone rows at the cursor; grouped ones go into
     * the gallery for their group.
     */
    fun addAttachment(attachment: Attachment) {
        if (attachment.groupId == null) {
            addAttachmentToContainer(attachment)
        } else {
            addAttachmentToGallery(attachment)
        }
    }

    /**
     * The first attachment of a group creates its gallery at the cursor position, or at the end;
     * withSelectedIndex always runs its block, so galleryView is set before use. Later attachments
     * of the group reuse that gallery and are appended to its inner layout.
     */
    private fun addAttachmentToGallery(attachment: Attachment) {
        var galleryView: ViewGroup? = findGalleryView(attachment.groupId)

        if (galleryView == null) {
            withSelectedIndex {
                galleryView = createGalleryView(it, attachment.groupId)
            }
        }

        galleryView?.let {
            val galleryLayout = it.gallery_attachments_layout
            insertAttachmentView(attachment, galleryLayout)
        }
    }
}
