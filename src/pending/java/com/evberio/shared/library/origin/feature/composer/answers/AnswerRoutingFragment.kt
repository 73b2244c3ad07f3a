/*
 * Loads where an answer should lead for the fragment's location once it starts, then reacts to the
 * loading, error and routing state that the view model publishes. Every observer is bound to
 * viewLifecycleOwner, so it stops when the view is destroyed even if the fragment itself lives on.
 */
package com.evberio.shared.library.origin.feature.composer.answers

import answerrouting.AnswerRoutingViewModel
import com.evberio.bc3.R
import com.evberio.shared.library.origin.base.BaseLegacyFragment
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import org.koin.androidx.viewmodel.ext.android.viewModel
import requests.launchRequest

@TurboNavGraphDestination(uri = "turbo://fragment/answer_router")
class AnswerRoutingFragment : BaseLegacyFragment() {

    override val layoutId = R.layout.answer_routing_fragment
    private val viewModel by viewModel<AnswerRoutingViewModel>()

    override fun initialize() {
        with(viewModel) {
            // Qualified with the fragment label because inside with(viewModel) a bare name
            // resolves against the view model first.
            val location = this@AnswerRoutingFragment.location

            launchRequest(
                request = { loadRouting(location) },
                onComplete = { finishRouting() }
            )
        }
    }

    override fun observeViewModel() {
        viewModel.loading.observe(viewLifecycleOwner) { it.onStart() }
        viewModel.error.observe(viewLifecycleOwner) { it.onError() }
    }

    override fun observeState() {
        viewModel.routing.observe(viewLifecycleOwner) { it.onRoutingState() }
    }
}
