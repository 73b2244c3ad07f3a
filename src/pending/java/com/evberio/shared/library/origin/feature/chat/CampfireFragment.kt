/*
 * Runs a web-backed chat screen for the campfire route, with a native header holding a subscribers
 * button and a footer holding a composer. Once the view exists, it asks the view model to load the
 * campfire for the current location. The view model's loading, error, request and loaded signals
 * all feed one helper that swaps the subscribers button for a progress indicator. The bridge
 * received when the chrome is ready is kept until a page refresh clears it. Leaving the screen
 * resets the composer, and navigation away also dismisses any open bottom sheet.
 */
package com.evberio.shared.library.origin.feature.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import bridge.BridgeCallback
import chatmodel.CampfireViewModel
import com.evberio.bc3.R
import com.evberio.shared.library.origin.feature.web.WebFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.CampfireFragmentBinding
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import extensions.viewBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import webbridge.Bridge

@TurboNavGraphDestination(uri = "turbo://fragment/campfire")
class CampfireFragment : WebFragment() {
    private val viewModel: CampfireViewModel by viewModel()
    private val binding by viewBinding(CampfireFragmentBinding::bind)

    /**
     * Public and nullable: onChromeReady sets it and onPageRefresh clears it, so any reader must
     * handle null between a refresh and the next chrome-ready call.
     */
    var bridge: BridgeCallback? = null
    private var bottomSheet: BottomSheetDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToRoot leaves adding the view to the container to the fragment
        // system.
        return layoutInflater.inflate(R.layout.campfire_fragment, container, false)
    }

    override fun setupToolbar() {
        // A tap only starts the request; the button and spinner change through the view model
        // signals observed below.
        binding.header.subscribersButton.setOnClickListener { viewModel.loadSubscribers() }
    }

    override fun setupNavigation() {
        // Loading true shows the spinner and false restores the button, and an error always
        // restores the button so it cannot stay hidden.
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            setSubscribersLoading(it)
        })
        viewModel.error.observe(viewLifecycleOwner, Observer {
            setSubscribersLoading(false)
        })
    }

    override fun observeVisitState() {
        // Calling super first keeps the base class's visit observers registered alongside the
        // subscriber ones.
        super.observeVisitState()
        viewModel.subscribersRequested.observe(viewLifecycleOwner) {
            setSubscribersLoading(true)
        }
        viewModel.subscribersLoaded.observe(viewLifecycleOwner) {
            setSubscribersLoading(false)
        }
    }

    // Swaps the subscribers button for a progress indicator while loading
    private fun setSubscribersLoading(isLoading: Boolean) {
        // The button and the progress indicator always have opposite visibility.
        binding.header.subscribersButton.isVisible = !isLoading
        binding.header.subscribersProgress.isVisible = isLoading
    }

    /**
     * Created as a field initializer so the launcher is registered before the fragment is created,
     * as the Activity Result API requires.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> handleLegacyFileActivityResult(result) }

    override fun activityResultLauncher(requestCode: Int): ActivityResultLauncher<*> {
        return when (requestCode) {
            // Request code 2 goes to this fragment's own launcher, whose result is passed to
            // handleLegacyFileActivityResult; any other code falls back to the base class.
            2 -> resultLauncher
            else -> super.activityResultLauncher(requestCode)
        }
    }

    override fun onChromeReady(bridge: Bridge) {
        this.bridge = bridge
    }

    override fun onPageRefresh() {
        bridge = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Launched in the view model's scope, so the load is tied to the view model's lifetime
        // rather than this view's.
        viewModel.viewModelScope.launch { viewModel.loadCampfire(location) }
    }

    override fun onVisitCompleted(location: String, completedOffline: Boolean) {
        super.onVisitCompleted(location, completedOffline)

        // Shows the subscribers button again once each visit completes.
        binding.header.subscribersButton.isVisible = true
    }

    override fun onBeforeNavigation() {
        super.onBeforeNavigation()

        binding.footer.composer.reset()
        bottomSheet?.dismiss()
    }

    override fun onPause() {
        super.onPause()

        binding.footer.composer.reset()
    }
}
