/*
 * Shows the main inbox through the shared inbox screen and registers for push each time the
 * fragment starts.
 */
package com.evberio.bc4.feature.hey.ui

import androidx.lifecycle.lifecycleScope
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import unnamed.HeyAction
import unnamed.HeyViewModel
import unnamed.PushRegistrar

@HotwireDestinationDeepLink(uri = "hotwire://fragment/hey")
class HeyFragment : InboxFragment<HeyAction, HeyViewModel>() {

    override val viewModel: HeyViewModel by viewModel()

    override fun onStart() {
        super.onStart()
        val pushRegistrar = GlobalContext.get().get<PushRegistrar>()
        // Registration runs in the fragment's lifecycle scope, so it is cancelled if the fragment
        // is destroyed first.
        lifecycleScope.launch { pushRegistrar.register() }
    }
}
