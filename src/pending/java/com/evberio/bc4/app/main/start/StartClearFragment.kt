package com.evberio.bc4.app.main.start

import kotlin.LazyThreadSafetyMode
import android.os.Bundle
import androidx.activity.addCallback
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.evberio.shared.library.origin.R
import com.evberio.shared.library.origin.base.BaseLegacyFragment
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import kotlinx.coroutines.launch
import unnamed.FlowCollectors
import unnamed.StartClearViewModel
import unnamed.obtainViewModel

@HotwireDestinationDeepLink(uri = "hotwire://fragment/start/clear")
class StartClearFragment : BaseLegacyFragment() {
    override val layoutId: Int = R.layout.web_progress

    val viewModel: Lazy<StartClearViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        // The view model is scoped to the activity, so its state outlives this fragment. NONE
        // suffices because only main-thread lifecycle callbacks read it.
        obtainViewModel(StartClearViewModel::class) { requireActivity() }
    }

    override fun onBeforeShow(collector: FlowCollectors) {
        // Every emitted start location is routed.
        collector.collect(viewModel.value.state) { startLocation ->
            navigator.route(startLocation)
        }
    }

    override fun onAfterShow(collector: FlowCollectors) {
        collector.collect(viewModel.value.launchData) {
            this@StartClearFragment.findNavController().navigate(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).apply {
        requireActivity().onBackPressedDispatcher.addCallback(this@StartClearFragment) {
            // The callback disables itself and re-dispatches the same press, so the next handler
            // or the activity default handles this back press.
            this@addCallback.isEnabled = false
            this@StartClearFragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onResume() = super.onResume().also {
        val startViewModel = viewModel.value
        // The start location is reloaded on every resume, in the view model's scope rather than
        // the fragment's.
        startViewModel.viewModelScope.launch {
            startViewModel.loadStartLocation()
        }
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
