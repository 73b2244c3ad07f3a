/*
 * A scrollable rich-text editor that stacks text inputs, standalone attachment views and galleries
 * in one vertical LinearLayout and turns them into HTML in on-screen order. The edit listener,
 * callback and autocompletables are stored on the editor and pushed both to existing RichEditText
 * children and to each input that addTextInput creates later. Every derived child list is rebuilt
 * from the container on each access, so indexes always follow the current layout. Companion
 * functions take the editor explicitly to track focus, merge inputs on backspace and remove
 * attachments.
 */
package com.evberio.shared.library.origin.views.richtext

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.core.view.children
import androidx.transition.TransitionManager

import attachments.Attachment

import captions.AddCaptionListener

import com.evberio.bc3.R

import editing.EditListener

import editor.EditorItem
import editor.FocusListener
import editor.KeyListener
import editor.RichTextCallback

import html.textToHtml
import inflation.inflaterOf
import keyboard.showKeyboard
import listeners.ClickListener
import uploads.DeleteListener

class NativeEditor constructor(
   context: Context,
   attrs: AttributeSet
) : FrameLayout(context, attrs) {
   /**
    * Holds every editor item; its child order is the document order used by toHtml and by all
    * index arithmetic.
    */
   private val container: LinearLayout
   /**
    * Background resource id for new inputs. It stays null until init sets it, which happens after
    * the first input is created.
    */
   private var backgroundColor: Int? = null
   private var editListener: EditListener? = null
   /**
    * Kept so that inputs created later get the same list as existing ones.
    */
   private var autocompletables: List<String> = emptyList()
   var callback: RichTextCallback? = null

   private val attachmentViews: List<AttachmentView>
      get() {
         return allViews.filterIsInstance<AttachmentView>()
      }

   private val galleryViews: List<GalleryView>
      get() {
         return allViews.filterIsInstance<GalleryView>()
      }

   /**
    * Children that are not EditorItem are skipped, so this list holds only editor content.
    */
   private val allViews: List<EditorItem>
      get() {
         return container.children.filterIsInstance<EditorItem>().toList()
      }

   private val richTextViews: List<RichEditText>
      get() {
         return allViews.filterIsInstance<RichEditText>()
      }

   /**
    * Only the container's direct focused child counts; focus inside an attachment, a gallery or
    * nowhere gives null.
    */
   val focusedRichText: RichEditText?
      get() {
         val focusedChild = container.focusedChild ?: return null
         return richTextViews.firstOrNull { it == focusedChild }
      }

   init {
      val v =
         LayoutInflater.from(context).inflate(R.layout.native_editor, null as ViewGroup?, false)
      val view = v
      // Inflation uses no parent, so the view gets no layout params until it is added to this
      // layout.
      val container = view.findViewById<LinearLayout>(R.id.rich_text_container)
      if (container == null) {
         val resName = v.resources.getResourceName(R.id.rich_text_container)
         throw NullPointerException("Missing required view with ID: $resName")
      } else {
         this.container = container
         this.addView(v as ScrollView)
         // The first input is the only one, so addTextInput neither strips its padding nor focuses
         // it; focus is requested below instead.
         this.addTextInput("", null as Int?)
         this.backgroundColor = R.color.transparent

         // The background was set after the first input was made, so it is applied here to inputs
         // that already exist.
         val views: Iterator<RichEditText> = richTextViews.iterator()
         while (views.hasNext()) {
            views.next().setBackgroundResource(R.color.transparent)
         }

         richTextViews.first().requestFocus()
         container.setOnClickListener(ClickListener(this, 19))

      }
   }

   /**
    * Only the first input shows the hint; passing null clears it, as addAttachmentView does.
    */
   fun setHint2(hintRes: String?) {
      richTextViews.first().hint = hintRes
   }

   fun setEditListener(editListener: EditListener?) {
      this.editListener = editListener
      val views = richTextViews
      val iterator: Iterator<RichEditText> = views.iterator()

      while (iterator.hasNext()) {
         val update = iterator.next()
         update.editListener = editListener
      }
   }

   fun setCallback2(callback: RichTextCallback) {
      this.callback = callback
      val views = richTextViews
      val iterator: Iterator<RichEditText> = views.iterator()

      while (iterator.hasNext()) {
         val update = iterator.next()
         update.setCallback(callback)
      }
   }

   fun setAutocompletables(autocompletables: List<String>) {
      this.autocompletables = autocompletables
      val views = richTextViews
      val iterator = views.iterator()

      while (iterator.hasNext()) {
         val view = iterator.next()
         view.setAutocompletables(autocompletables)
      }
   }

   /**
    * Text inputs go through textToHtml, gallery attachments are wrapped together in one div and
    * built with true, and standalone attachments are built with false. For example, a text input
    * followed by one attachment gives "<div>" + text HTML + attachment HTML + "</div>". A blank
    * result returns the empty string.
    */
   fun toHtml(): String {
      val html = StringBuilder()

      for (view in this.allViews) {
         if (view is RichEditText) {
            html.append(textToHtml(view))
         } else if (view is GalleryView) {
            val str = StringBuilder("<div>")
            for (attachment in view.attachmentViews) {
               str.append(attachment.buildHtml(true))
            }
            html.append(str.append("</div>").toString())
         } else if (view is AttachmentView) {
            html.append(view.buildHtml(false))
         }
      }

      val result = html.toString()
      // Encoded line breaks are turned into <br> tags in the output
      return if (result.isBlank()) {
         ""
      } else {
         "<div>" + result.replace("&#10;", "<br>") + "</div>"
      }
   }

   /**
    * With no focused input, onSplit gets null and an empty input is appended. Otherwise the text
    * after the cursor moves to a new input directly after the focused one. For example, "hello"
    * with the cursor at 2 leaves "he" and inserts "llo". A blank tail leaves the focused text
    * untouched.
    */
   fun splitAtCursor(onSplit: (Int?) -> Unit) {
      val focused = focusedRichText
      val focusedIndex = allViews.indexOf(focused)
      if (-1 == focusedIndex) {
         onSplit.invoke(null)
         this.addTextInput("", null)
      } else {
         // indexOf(null) gives -1, so focused is non-null here; the check lets the compiler treat
         // it as non-null.
         if (focused == null) {
            return
         }

         val text = focused.text
         if (text != null) {
            val insertIndex = this.allViews.indexOf(focused) + 1
            val selectionStart = focused.selectionStart
            val newText: CharSequence =
               if (selectionStart != -1) text.subSequence(selectionStart, text.length) else ""
            if (!newText.isBlank()) {
               focused.setText(text.subSequence(0, selectionStart))
            }

            this.addTextInput(newText, insertIndex)
         }
         onSplit.invoke(focusedIndex + 1)
      }
   }

   /**
    * A null index appends; otherwise the input is inserted at that container position. Each input
    * gets a key listener bound to this editor and its own focus listener.
    */
   fun addTextInput(text: CharSequence?, index: Int?) {
      val inflater = inflaterOf(context)
      val view = inflater.inflate(R.layout.native_editor_text_input, this@NativeEditor.container, false) as RichEditText
      view.setText(text)
      view.setAutocompletables(autocompletables)
      view.editListener = editListener
      if (backgroundColor != null) {
         view.setBackgroundResource(backgroundColor!!)
      }
      val callback = this.callback
      if (callback != null) {
         view.setCallback(callback)
      }
      view.setOnKeyListener(KeyListener(this@NativeEditor, view))
      view.onFocusChangeListener = FocusListener(this, 0)
      if (index == null) {
         container.addView(view)
      } else {
         container.addView(view, index)
      }

      // Once more than one input exists, the new one loses its top and bottom padding and takes
      // focus.
      if (richTextViews.size > 1) {
         view.setPadding(view.paddingLeft, 0, view.paddingRight, 0)
         view.requestFocus()
      }
   }

   /**
    * The view is inflated against the editor container for its layout params but added to group,
    * which may be a gallery's container. beginDelayedTransition animates the insertion, and the
    * hint is cleared because the editor now holds content.
    */
   fun addAttachmentView(
      attachment: Attachment,
      group: ViewGroup,
      index: Int?,
      onCancelUpload: () -> Unit
   ) {
      val layout = inflaterOf(context).inflate(R.layout.native_editor_attachment, container, false)
      val view = layout as AttachmentView
      view.attachment = attachment
      view.setOnAddCaptionClickListener(AddCaptionListener(17, this, attachment))
      view.setOnAttachmentDeleteClickListener(DeleteListener(onCancelUpload, 8, this, attachment))
      TransitionManager.beginDelayedTransition(group, null)
      if (index == null) {
         group.addView(view)
      } else {
         group.addView(view, index)
      }
      this.setHint2(null)

   }

   /**
    * Searches the gallery for the attachment's groupId when one exists, otherwise the standalone
    * attachments. Matching is by uri, so the first view with an equal uri wins.
    */
   fun findAttachmentView(attachment: Attachment): AttachmentView? {
      val gallery = findGalleryView(attachment.groupId)
      val uri = attachment.uri
      if (gallery == null) {
         return this.attachmentViews.firstOrNull { it.attachment?.uri == uri }
      }
      return gallery.attachmentViews.firstOrNull { it.attachment?.uri == uri }
   }

   fun findGalleryView(groupId: Int?): GalleryView? {
      if (groupId == null) {
         return null
      }
      return this.galleryViews.firstOrNull { it.groupId == groupId }
   }

   companion object {
      /**
       * isActivated is true while any text input has focus, and it is written only when the value
       * changes.
       */
      @JvmStatic
      fun updateActivated(editor: NativeEditor) {
         val viewsWithFocus = editor.richTextViews.count { it.isFocused }
         val activated = viewsWithFocus > 0
         if (activated != editor.isActivated) {
            editor.isActivated = activated
         }
      }

      /**
       * The caller's callback runs first, then the view is removed from whatever parent holds it.
       * A gallery of three keeps two after this; a gallery of two is dissolved into its remaining
       * attachment.
       */
      @JvmStatic
      fun cancelUpload(onCancelUpload: () -> Unit, editor: NativeEditor, attachment: Attachment) {
         onCancelUpload.invoke()
         val attachmentView = editor.findAttachmentView(attachment)
         if (null != attachmentView) {
            (attachmentView.parent as ViewGroup).removeView(attachmentView)
         }

         // A gallery left with a single attachment is replaced by that attachment
         val gallery = editor.findGalleryView(attachment.groupId)
         if (null != gallery && gallery.attachmentViews.size == 1) {
            val remaining = gallery.attachmentViews.first()
            // The index is read before the gallery is removed, so the remaining attachment takes
            // the gallery's slot.
            val galleryIndex = editor.allViews.indexOf(gallery)
            // The attachment must leave the gallery first, because Android refuses to add a view
            // that still has a parent.
            gallery.container.removeView(remaining)
            editor.container.removeView(gallery)
            editor.container.addView(remaining, galleryIndex)
         } else if (null != gallery && gallery.attachmentViews.isEmpty()) {
            editor.container.removeView(gallery)
         }
      }

      // Backspace at the start of an input merges it into the preceding input
      @JvmStatic
      fun handleBackspace(editor: NativeEditor, editText: RichEditText, event: KeyEvent): Boolean {
         var handled = false
         // This acts only on key-up of delete with the cursor at the start. It returns true
         // whenever that holds, even when nothing merges, for example for the first input or one
         // that follows an attachment.
         if (event.action == KeyEvent.ACTION_UP && event.keyCode == KeyEvent.KEYCODE_DEL && editText.selectionStart == 0) {
            val previousIndex = editor.allViews.indexOf(editText) - 1
            val previous = editor.allViews.getOrNull(previousIndex)
            if (null != previous && previous is RichEditText) {
               val previousText = previous.text
               if (null != previousText) {
                  // The length is taken before appending so the cursor lands at the join. For
                  // example, "ab" plus "cd" gives "abcd" with the cursor at 2.
                  val length = previousText.length
                  previousText.append(editText.text)
                  previous.setSelection(length)
                  previous.requestFocus()
                  editor.container.removeView(editText)
               }
            }

            handled = true
         }

         return handled
      }

      /**
       * Focuses the last text input and opens the keyboard on it; last() throws if the editor has
       * no text inputs.
       */
      @JvmStatic
      fun focusLastText(editor: NativeEditor) {
         editor.richTextViews.last().requestFocus()
         showKeyboard(editor.richTextViews.last())
      }
   }
}
