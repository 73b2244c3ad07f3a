/*
 * Help screen with two entry points: one button navigates in-app to the HELP_WEB destination, and
 * the other calls openHelpInChromeTab.
 */
package com.evberio.shared.library.origin.feature.help

import com.evberio.bc3.R
import com.evberio.shared.library.origin.base.BaseLegacyFragment
import com.evberio.shared.library.origin.databinding.HelpFragmentBinding
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewbinding.viewBinding

@TurboNavGraphDestination(uri = "turbo://fragment/help")
class HelpFragment : BaseLegacyFragment() {

    override val layoutId = R.layout.help_fragment
    private val binding by viewBinding(HelpFragmentBinding::bind)

    @Suppress("unused")
    private val helpViewModel by viewModel<HelpViewModel>()

    @Suppress("unused")
    private val helpRepository: HelpRepository by inject()

    /**
     * setOnClickListener replaces any earlier listener, so calling this again does not stack
     * handlers on either button.
     */
    override fun bindClickListeners() {
        binding.helpButton.setOnClickListener { navigateTo(Dest.HELP_WEB) }
        binding.browserHelpButton.setOnClickListener { openHelpInChromeTab() }
    }
}
