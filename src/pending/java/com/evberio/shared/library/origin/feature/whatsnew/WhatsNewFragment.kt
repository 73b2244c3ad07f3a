package com.evberio.shared.library.origin.feature.whatsnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback

import com.evberio.bc3.R
import com.evberio.shared.library.origin.databinding.WhatsNewFragmentBinding

import dev.hotwire.turbo.fragments.TurboFragment
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import dev.hotwire.turbo.views.TurboWebView

import extensions.showBackIcon
import extensions.viewBinding

import navigation.NavDestination

import pager.PageChangeCallback

import whatsnew.WhatsNewAdapter

@TurboNavGraphDestination(uri = "turbo://fragment/whats_new")
class WhatsNewFragment: TurboFragment(), NavDestination {
    private val binding by viewBinding(this, WhatsNewFragmentBinding::bind)

    /**
     * This screen counts as a root destination only when it was opened with no previous location.
     */
    override fun isRootDestination(): Boolean {
        return previousLocation == null
    }

    override fun shouldObserveTitleChanges(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return layoutInflater.inflate(R.layout.whats_new_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.showBackIcon()

        val adapter = WhatsNewAdapter()
        binding.weeklyReviewViewPager.adapter = adapter
        binding.pagerIndicator.setViewPager(binding.weeklyReviewViewPager)

        binding.weeklyReviewViewPager.run {
            registerOnPageChangeCallback(
                PageChangeCallback(2, adapter, this@WhatsNewFragment)
            )
        }

        // The callback is registered with this fragment as lifecycle owner, so it is removed when
        // the fragment is destroyed, and until then back goes to the root instead of popping this
        // screen.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
           visitRoot()
        }
    }

    /**
     * The web view is taken from the shared session, even though this screen shows native pager
     * views.
     */
    override val webView: TurboWebView
        get() = session.webView
}
