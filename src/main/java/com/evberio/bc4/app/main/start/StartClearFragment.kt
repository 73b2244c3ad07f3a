package com.evberio.bc4.app.main.start

import android.os.Bundle
import androidx.activity.addCallback
import androidx.lifecycle.viewModelScope
import com.evberio.shared.library.origin.R
import com.evberio.shared.library.origin.base.BaseLegacyFragment
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import kotlinx.coroutines.launch
import com.evberio.shared.library.origin.base.ViewLifecycleScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.StartClearViewModel

@HotwireDestinationDeepLink(uri = "hotwire://fragment/start/clear")
class StartClearFragment : BaseLegacyFragment() {
    override val layoutRes: Int = R.layout.web_progress

    // The view model is scoped to the activity, so its state outlives this fragment. Created on
    // first use, from main-thread lifecycle callbacks only.
    val viewModel: Lazy<StartClearViewModel> = activityViewModel()

    override fun onBeforeShow(collector: ViewLifecycleScope) {
        // The start location delivered by state is passed straight to navigator.route. Collection
        // is tied to the lifecycle scope handed to this method.
        collector.launch(viewModel.value.state) { startLocation ->
            navigator.route(startLocation)
        }
    }

    override fun onAfterShow(collector: ViewLifecycleScope) {
        // Sign-in links are locations, routed like the start location.
        collector.launch(viewModel.value.launchData) {
            navigator.route(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).apply {
        // The callback is tied to this fragment's lifecycle. It disables itself and dispatches the
        // back press again, so that press reaches the next callback or the activity's default
        // handling.
        requireActivity().onBackPressedDispatcher.addCallback(this@StartClearFragment) {
            this@addCallback.isEnabled = false
            this@StartClearFragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onResume() = super.onResume().also {
        val startViewModel = viewModel.value
        // The load runs in the view model's scope, so it is not cancelled when the fragment
        // pauses. It is started again on every resume.
        startViewModel.viewModelScope.launch {
            startViewModel.loadStartLocation()
        }
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
