package com.evberio.bc4.feature.hey.ui

import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import unnamed.BaseViewModel
import unnamed.HeyAction
import unnamed.HeyViewModel
import unnamed.PushRegistrar

@HotwireDestinationDeepLink(uri = "hotwire://fragment/hey")
class HeyFragment : InboxFragment<HeyAction, HeyViewModel>() {

    private val viewModel by viewModel<HeyViewModel>()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun onStart() {
        super.onStart()
        // Runs on every start, after the inherited onStart call, so push registration repeats
        // whenever this screen becomes visible.
        GlobalContext.get().get<PushRegistrar>().register()
    }
}
