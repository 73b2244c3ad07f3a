package com.evberio.bc4.feature.web.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.evberio.bc4.feature.web.R
import com.evberio.shared.library.origin.views.AccountSwitcher
import dev.hotwire.core.turbo.visit.VisitProposal
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import dev.hotwire.navigation.fragments.HotwireWebFragment
import dev.hotwire.navigation.routing.Router
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AccountInactiveRouteAction
import unnamed.AccountSyncer
import unnamed.AccountViewModel
import java.util.concurrent.CancellationException

/**
 * The web page shown for an inactive (frozen, paused or expired) account, with the account
 * switcher above it. When the page reports the account active again (its "thanks" or projects
 * page), the accounts are fetched again and the app returns to its start location.
 */
@HotwireDestinationDeepLink(uri = "hotwire://fragment/account_inactive")
class AccountInactiveFragment : HotwireWebFragment() {
    /**
     * Koin provides this view model scoped to this fragment.
     */
    private val viewModel: AccountViewModel by viewModel()

    private val syncer: AccountSyncer by inject()

    val binding: Binding
        get() = Binding(requireView())

    /**
     * The views of layout account_inactive_fragment.
     */
    class Binding(root: View) {
        val accountSwitcher: AccountSwitcher = root.findViewById<AccountSwitcher>(R.id.account_switcher)!!
        val progressIndicator: ProgressBar = root.findViewById<ProgressBar>(R.id.progress)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.account_inactive_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back exits the whole activity rather than popping the back stack. The callback is tied
        // to this fragment's lifecycle, so it goes away with the fragment.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireActivity().finish()
        }
        updateAccountSwitcher()
    }

    override fun toolbarForNavigation(): Toolbar? {
        return null
    }

    private fun updateAccountSwitcher() {
        // With no current account, an empty name is shown. Tapping opens the account switcher.
        binding.accountSwitcher.bind(
            viewModel.state.accounts.size,
            viewModel.state.account?.name ?: "",
            { AccountInactiveRouteAction(this, 0.toByte()).invoke() },
        )
    }

    /**
     * This is a substring match, so these paths count anywhere in the URL: instead of visiting
     * them, progress is shown, the account state is reloaded and the app goes back to its start
     * location.
     */
    override fun customRouteDecision(proposal: VisitProposal): Router.Decision? {
        val location = proposal.location
        if (location.contains("/thanks") || location.contains("/projects")) {
            binding.progressIndicator.isVisible = true
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    syncer.refreshAll()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // The start location shows the account state whether or not the refresh
                    // worked.
                }
                AccountInactiveRouteAction(this@AccountInactiveFragment, 1.toByte()).invoke()
            }
            return Router.Decision.CANCEL
        }
        return null
    }
}
