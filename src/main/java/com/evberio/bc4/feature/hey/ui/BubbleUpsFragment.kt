/*
 * Shows the bubble-ups inbox through the shared inbox screen, reached by its deep-link URI.
 */
package com.evberio.bc4.feature.hey.ui

import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.BubbleUpAction
import unnamed.BubbleUpsViewModel

@HotwireDestinationDeepLink(uri = "hotwire://fragment/bubble_ups")
class BubbleUpsFragment : InboxFragment<BubbleUpAction, BubbleUpsViewModel>() {

    /**
     * Scoped to the host activity rather than to this fragment.
     */
    override val viewModel: BubbleUpsViewModel by activityViewModel()
}
