/*
 * A frame that holds a group of attachment views. It inflates the gallery layout, checks that the
 * title and attachments layout exist, and exposes the inner LinearLayout as the container that
 * callers fill. attachmentViews reads the AttachmentView children back out of it, and groupId is a
 * tag callers may set.
 */
package com.evberio.shared.library.origin.views.richtext

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children

import com.evberio.bc3.R

import embeds.EmbeddedView

import viewutils.ViewLookup

class GalleryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), EmbeddedView {

    private val attachmentsLayout: LinearLayout

    val attachmentViews: List<AttachmentView>
        get() = attachmentsLayout.children.toList().filterIsInstance<AttachmentView>()

    val container: ViewGroup
        get() = attachmentsLayout

    var groupId: Int? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.gallery_view, null, false)

        // Every child view of the layout is required
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val layout = ViewLookup.findChildViewById(R.id.gallery_attachments_layout, view) as LinearLayout?
            ?: throw missingView(R.id.gallery_attachments_layout)
        val root = view as FrameLayout
        // The title is looked up only so that a missing one fails here. The reference is not kept.
        ViewLookup.findChildViewById(R.id.gallery_title, view) as TextView?
            ?: throw missingView(R.id.gallery_title)

        attachmentsLayout = layout

        // The layout was inflated without a parent, so the root must be added here.
        addView(root)
    }
}
