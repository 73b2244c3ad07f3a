/*
 * Shows one or more images in a swipeable pager, with a toolbar and a title that name the current
 * image. The attachments come from the arguments; without them, a single attachment is built from
 * the inherited location. The header is kept in step with the page by the initial call, the
 * page-change callback and state restoration. Tapping a page toggles the toolbar and title with a
 * fade.
 */
package com.evberio.shared.library.origin.feature.imageviewer

import android.os.Bundle
import android.view.View

import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.os.BundleCompat
import androidx.viewpager2.widget.ViewPager2

import com.evberio.shared.library.origin.R
import com.evberio.shared.library.origin.base.BaseLegacyFragment
import com.evberio.shared.library.origin.databinding.ImageViewerFragmentBinding

import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink

import unnamed.AdapterItem
import unnamed.ImageViewAttachment
import unnamed.ImageViewerAdapter
import unnamed.alphaAnimator
import unnamed.computeFileName
import unnamed.gone
import unnamed.viewBinding
import unnamed.visible

@HotwireDestinationDeepLink(uri = "hotwire://fragment/image_viewer")
class ImageViewerFragment : BaseLegacyFragment() {

    override val layoutRes = R.layout.image_viewer_fragment

    /** The gallery is dark, so the system bars are not light over it. */
    override fun isDarkSystemBars(): Boolean = true

    private val binding by viewBinding(ImageViewerFragmentBinding::bind)

    override fun onBeforeViewCreated() {
        // Called first so the toolbar menu is in place before the pager is set up.
        onAfterViewCreated()

        val imageAttachments = arguments?.let {
            BundleCompat.getParcelableArrayList(
                it,
                "imageViewAttachments",
                ImageViewAttachment::class.java
            )
        } ?: listOf(
            ImageViewAttachment(
                location,
                location,
                location.computeFileName(),
            )
        )

        // getInt returns 0 when the key is absent, so without an index the first page is shown.
        val initialIndex = arguments?.getInt("imageViewerInitialIndex") ?: 0

        // The header is filled in for the initial page here. Later pages update it through the
        // page-change callback, and a restored page in onViewStateRestored.
        updateHeader(initialIndex, imageAttachments)

        with(binding.viewPager) {
            // ViewPager2 keeps two pages on each side of the current one laid out, so neighbouring
            // images are ready when swiping.
            offscreenPageLimit = 2
            registerOnPageChangeCallback(pageChangeCallback(imageAttachments))
            adapter = ImageViewerAdapter(this@ImageViewerFragment::toggleControlsVisibility).apply {
                items = imageAttachments.mapIndexed { index, attachment ->
                    AdapterItem(attachment, 0, 8, index)
                }
                notifyDataSetChanged()
            }
            // Jumps without smooth scrolling. The adapter's items are set just before, so the
            // initial index has a page to select.
            setCurrentItem(initialIndex, false)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The pager comes back on the page it showed without a page-change call.
        (binding.viewPager.adapter as ImageViewerAdapter).let { adapter -> updateHeader(binding.viewPager.currentItem, adapter.items.map { it.attachment }) }
    }

    override fun onAfterViewCreated() {
        // The menu is cleared before inflating so that repeated calls do not duplicate its items.
        binding.toolbar.menu.clear()
        binding.toolbar.inflateMenu(R.menu.image_viewer)
    }

    private fun toggleControlsVisibility() {
        binding.toolbar.animateVisibilityToggle()
        binding.imageTitle.animateVisibilityToggle()
    }

    private fun pageChangeCallback(imageAttachments: List<ImageViewAttachment>) =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateHeader(position, imageAttachments)
            }
        }

    /**
     * When the attachment has no display name, the title falls back to the name computed from its
     * location. The counter appears only for more than one image: for example, position 2 of 5
     * passes 3 and 5 to the plural string.
     */
    fun updateHeader(position: Int, imageAttachments: List<ImageViewAttachment>) {
        val imageAttachment = imageAttachments[position]
        binding.imageTitle.text = imageAttachment.displayName
            ?: imageAttachment.location.computeFileName()

        binding.toolbar.title = if (imageAttachments.size > 1) {
            resources.getQuantityString(
                R.plurals.image_viewer_toolbar_title,
                imageAttachments.size,
                position + 1,
                imageAttachments.size
            )
        } else null
    }

    companion object {

        // Fades the view in or out; it is shown on start and hidden at the end of a fade-out
        fun View.animateVisibilityToggle() {
            val show = visibility != View.VISIBLE
            val hide = visibility == View.VISIBLE

            // show and hide are always opposite, so a visible view animates alpha from 1 to 0 and
            // a hidden or gone one from 0 to 1. The view is made visible at the start either way
            // so the fade can be seen.
            alphaAnimator(this, if (hide) 1f else 0f, if (show) 1f else 0f)
                .apply {
                    doOnStart { this@animateVisibilityToggle.visible() }
                    doOnEnd { if (!show) this@animateVisibilityToggle.gone() }
                    start()
                }
        }

    }

}
