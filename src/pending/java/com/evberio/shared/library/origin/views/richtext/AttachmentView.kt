/*
 * Shows one attachment as a card with a name, a caption button, a preview image, a delete button
 * and a progress bar. The constructor inflates the layout, checks that each required child exists,
 * and wraps the children in a binding. Assigning attachment refreshes the text, the caption button
 * and the preview. Glide loads the preview. buildHtml turns the same attachment into a
 * bc-attachment tag. The remaining methods only toggle visibility or set click listeners on the
 * bound views.
 */
package com.evberio.shared.library.origin.views.richtext

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import attachments.Attachment

import com.evberio.bc3.R
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView

import databinding.AttachmentViewBinding

import embeds.EmbeddedView

import assets.findAssetPath

import viewutils.ViewLookup

class AttachmentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), EmbeddedView {

    private val binding: AttachmentViewBinding
    var attachment: Attachment? = null
        set(value) {
            field = value

            // Shows the caption when there is one, otherwise the file name. A null attachment
            // gives an empty string.
            binding.attachmentName.text = value?.caption ?: value?.fileName.orEmpty()

            // Shows the button only when isCaptionable is true, so a null attachment hides it.
            binding.attachmentAddCaption.visibility = if (value?.isCaptionable == true) VISIBLE else GONE

            // With no caption, or no attachment, the button offers to add a caption. Otherwise it
            // offers to edit one.
            binding.attachmentAddCaption.text =
                if (value?.caption == null) {
                    context.getString(R.string.composer_attachment_add_caption)
                } else {
                    context.getString(R.string.composer_attachment_edit_caption)
                }

            value?.let { attachment ->
                val assets = context.assets
                // For extension pdf this looks up pdf.webp, then generic.webp. If neither is found
                // it ends up as an empty string.
                val transparentPlaceholderImage = assets.findAssetPath("${attachment.extension}.webp") ?: assets.findAssetPath("generic.webp").orEmpty()
                val image = binding.attachmentPreviewImage
                // The two conditions are complementary, so exactly one image load runs per
                // assignment.
                when {
                    attachment.isPreviewable -> loadImage(image, attachment.url.toString())
                    !attachment.isPreviewable -> loadImage(image, transparentPlaceholderImage)
                }
            }
        }

    init {
        // Inflated without a parent, so the root is attached by hand at the end of init.
        val view = LayoutInflater.from(context).inflate(R.layout.attachment_view, null, false)

        // Every child view of the layout is required
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // Each lookup is cast to the widget type the binding expects. An absent id throws with the
        // resource name, and a wrong type throws ClassCastException.
        val actionContainer = ViewLookup.findChildViewById(R.id.attachment_action_container, view) as FrameLayout?
            ?: throw missingView(R.id.attachment_action_container)
        val addCaption = ViewLookup.findChildViewById(R.id.attachment_add_caption, view) as Button?
            ?: throw missingView(R.id.attachment_add_caption)
        val delete = ViewLookup.findChildViewById(R.id.attachment_delete, view) as ImageButton?
            ?: throw missingView(R.id.attachment_delete)
        val name = ViewLookup.findChildViewById(R.id.attachment_name, view) as TextView?
            ?: throw missingView(R.id.attachment_name)
        val previewImage = ViewLookup.findChildViewById(R.id.attachment_preview_image, view) as ImageView?
            ?: throw missingView(R.id.attachment_preview_image)
        val progressBar = ViewLookup.findChildViewById(R.id.attachment_progress_bar, view) as ProgressBar?
            ?: throw missingView(R.id.attachment_progress_bar)
        // The layout's root must be a MaterialCardView, or this cast throws.
        val root = view as MaterialCardView

        binding =
            AttachmentViewBinding(
                root,
                actionContainer,
                addCaption,
                delete,
                name,
                previewImage,
                progressBar
            )
        // Until this call the card is not part of this view, so nothing would be drawn.
        addView(root)
    }

    /**
     * Returns an empty string when no attachment is set. The caption is HTML-encoded so it cannot
     * end the attribute early. For sgid abc, caption A&B and hideBorder true the result is
     * <bc-attachment sgid="abc" caption="A&amp;B" presentation="gallery"></bc-attachment>.
     */
    fun buildHtml(hideBorder: Boolean): String = attachment?.run {
        buildString {
            append("<bc-attachment sgid=\"$sgid\"")
            caption?.let { append(" caption=\"${TextUtils.htmlEncode(it)}\"") }
            if (hideBorder) append(" presentation=\"gallery\"")
            append("></bc-attachment>")
        }
    }.orEmpty()

    /**
     * GONE also removes the button from layout measurement, not just from sight.
     */
    fun setDeleteButtonVisibility(isVisible: Boolean) {
        binding.attachmentDelete.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setOnAddCaptionClickListener(listener: View.OnClickListener) {
        binding.attachmentAddCaption.setOnClickListener(listener)
    }

    fun setOnAttachmentDeleteClickListener(listener: View.OnClickListener) {
        binding.attachmentDelete.setOnClickListener(listener)
    }

    fun setProgressBarVisibility(isVisible: Boolean) {
        binding.attachmentProgressBar.visibility = if (isVisible) VISIBLE else GONE
    }

    companion object {
        @JvmStatic
        fun loadImage(imageView: ImageView, imageUrl: String) {
            // Glide.with(imageView) ties the request to the view's lifecycle, and into() replaces
            // any earlier request on the same view.
            Glide.with(imageView)
                .load(imageUrl)
                .into(imageView)
        }
    }
}
