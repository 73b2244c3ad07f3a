/*
 * Shows the pings inbox through the shared inbox screen, reached by its deep-link URI, with a view
 * model scoped to this fragment.
 */
package com.evberio.bc4.feature.hey.ui

import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.PingsAction
import unnamed.PingsViewModel

@HotwireDestinationDeepLink(uri = "hotwire://fragment/pings")
class PingsFragment : InboxFragment<PingsAction, PingsViewModel>() {

    override val viewModel: PingsViewModel by viewModel()
}
