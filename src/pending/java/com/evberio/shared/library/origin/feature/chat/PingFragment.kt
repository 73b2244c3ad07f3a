/*
 * Runs a web-backed chat screen for the ping route. Once the view exists, it parses an id from the
 * location and, if there is one, fetches the ping through the view model and then shows it. The
 * view model's circle sets the toolbar title, and its close event dismisses the bottom sheet. Any
 * navigation to a URL ending in /projects becomes a back navigation instead, and other targets are
 * left to canNavigateTo. As on the campfire screen, the bridge is held from chrome-ready to page
 * refresh, and the composer resets whenever the screen is left.
 */
package com.evberio.shared.library.origin.feature.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import bridge.BridgeCallback
import chatmodel.PingViewModel
import com.evberio.bc3.R
import com.evberio.shared.library.origin.feature.web.WebFragment
import com.evberio.shared.library.origin.models.Circle
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.PingFragmentBinding
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import extensions.parseId
import extensions.shortName
import extensions.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.canNavigateTo
import util.launchRequest
import webbridge.Bridge

@TurboNavGraphDestination(uri = "turbo://fragment/ping")
class PingFragment : WebFragment() {
    private val viewModel: PingViewModel by viewModel()
    private val binding by viewBinding(PingFragmentBinding::bind)

    /**
     * Public and nullable: set in onChromeReady and cleared in onPageRefresh.
     */
    var bridge: BridgeCallback? = null
    private var bottomSheet: BottomSheetDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return layoutInflater.inflate(R.layout.ping_fragment, container, false)
    }

    override fun observeVisitState() {
        super.observeVisitState()

        viewModel.closeEvent.observe(viewLifecycleOwner) {
            bottomSheet?.dismiss()
        }
        viewModel.circle.observe(viewLifecycleOwner) {
            // If there is no navigation toolbar, the title update is skipped.
            toolbarForNavigation()?.title = pingTitle(it)
        }
    }

    override fun onPageRefresh() {
        bridge = null
    }

    override fun shouldNavigateTo(newLocation: String): Boolean {
        // Example: a location ending in "/projects" pops back and returns false so it is not
        // loaded here, while one ending in "/projects/5" does not match and is checked by
        // canNavigateTo.
        return if (newLocation.endsWith("/projects")) {
            navigateBack()
            false
        } else {
            canNavigateTo(newLocation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When parseId finds no id, nothing is fetched; otherwise showPing is given as the success
        // callback for fetchPing.
        location.parseId()?.also { chatLineId ->
            viewModel.launchRequest(
                request = { viewModel.fetchPing(chatLineId) },
                onSuccess = { viewModel.showPing() }
            )
        }
    }

    private fun pingTitle(circle: Circle): String {
        // Examples: 0 people gives "Ping", 1 gives "Ping with " plus that person's short name, and
        // 3 gives "Ping with 3 people".
        return when (circle.people.size) {
            0 -> "Ping"
            1 -> "Ping with " + circle.people.first().shortName()
            else -> "Ping with ${circle.people.size} people"
        }
    }

    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> handleLegacyFileActivityResult(result) }

    override fun activityResultLauncher(requestCode: Int): ActivityResultLauncher<*> {
        return when (requestCode) {
            // Request code 2 goes to this fragment's launcher; any other code uses the base
            // class's launcher.
            2 -> resultLauncher
            else -> super.activityResultLauncher(requestCode)
        }
    }

    override fun onChromeReady(bridge: Bridge) {
        this.bridge = bridge
    }

    override fun onBeforeNavigation() {
        super.onBeforeNavigation()

        // Resetting the composer before leaving keeps half-typed input from being left over, and
        // the bottom sheet is closed with it.
        binding.footer.composer.reset()
        bottomSheet?.dismiss()
    }

    override fun onPause() {
        super.onPause()

        binding.footer.composer.reset()
    }
}
