package com.evberio.bc4.feature.home.ui

import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope

import appbridge.BridgeViewModel

import com.evberio.shared.library.origin.base.BaseAppComposeFragment
import com.bumptech.glide.e_2

import dev.hotwire.turbo.nav.TurboNavGraphDestination

import home.HomeState
import home.HomeViewModel

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

@TurboNavGraphDestination(uri = "turbo://fragment/home")
class HomeFragment : BaseAppComposeFragment<HomeViewModel, HomeState>() {

    /**
     * The base class collects this view model's state and passes each value to renderContent.
     */
    override val viewModel: HomeViewModel by viewModel()

    /**
     * A second Koin view model, used for the bridge calls: saving or cancelling recordings, asking
     * for audio permission, changing pages and showing the bottom bar.
     */
    private val bridge: BridgeViewModel by viewModel()

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    @Composable
    override fun renderContent(state: HomeState) {
        // Recalculated on every recomposition from the host activity's current window.
        val windowSizeClass = calculateWindowSizeClass(requireActivity())
        val widthSizeClass = windowSizeClass.widthSizeClass

        // Four grid columns on expanded widths, or on medium widths with a dense grid
        val columns = remember(widthSizeClass, state.denseGrid) {
            // For example, a Medium width with denseGrid false gives 2, and a Compact width gives
            // 2 whatever denseGrid is.
            if (widthSizeClass >= WindowWidthSizeClass.Expanded ||
                (widthSizeClass >= WindowWidthSizeClass.Medium && state.denseGrid)
            ) {
                4
            } else {
                2
            }
        }

        // Two panes only when both width and height are at least medium
        val panes = remember(windowSizeClass) {
            // For example, an Expanded width with a Compact height gives 1.
            if (windowSizeClass.widthSizeClass >= WindowWidthSizeClass.Medium &&
                windowSizeClass.heightSizeClass >= WindowHeightSizeClass.Medium
            ) {
                2
            } else {
                1
            }
        }

        // The arguments are positional, so their order must match the parameter order of e_2.g
        // exactly.
        e_2.g(
            state,
            columns,
            panes,
            { result ->
                val saved = bridge.onSaveRecording(result)
                // When the bridge reports that the recording was not saved, the current scanning
                // is cleared.
                if (!saved) {
                    viewModel.clearCurrentScanning()
                }
            },
            { bridge.onCancelRecording() },
            { bridge.requestAudioPermission() },
            viewModel::onStartScanning,
            viewModel::onStopScanning,
            viewModel::onUploadVoiceMessage,
            viewModel::onSnapshotVisionPro,
            { viewModel.onTripleTapDetected() },
            { page -> bridge.changeAppPage(page) },
            viewModel::onNavigate,
            { viewModel.onListenError(null) },
            { visible -> bridge.setBottomBarVisible(visible) },
            { refresh(true) },
            viewModel::onRetry,
            { location: String -> navigate(location) },
        )
    }

    override fun onResume() {
        super.onResume()
        // A resume never forces the load.
        refresh(false)
    }

    /**
     * refresh(true) comes from the callback passed to e_2.g, and onResume passes false.
     */
    override fun refresh(force: Boolean) {
        super.refresh(force)
        val homeViewModel = viewModel
        // This runs in the view model's scope, so it does not stop with the fragment's view, and
        // bridge.reload below starts without waiting for it.
        homeViewModel.viewModelScope.launch { homeViewModel.load(force) }
        bridge.reload()
    }
}
