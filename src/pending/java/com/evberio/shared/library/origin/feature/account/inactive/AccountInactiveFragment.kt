/*
 * Shows a web screen for an inactive account, with an account switcher that is rebound when the
 * view is created and again whenever the view model's account state changes. Pressing back closes
 * the whole activity. Visits to thanks or projects pages are intercepted: the web view is hidden
 * behind a progress indicator while account state reloads, and then the activity is recreated.
 */
package com.evberio.shared.library.origin.feature.account.inactive

import accounts.AccountViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import com.evberio.bc3.R
import com.evberio.shared.library.origin.databinding.AccountInactiveFragmentBinding
import com.evberio.shared.library.origin.feature.web.WebFragment
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import extensions.viewBinding
import navigation.NavigationRules
import navigation.defaultShouldNavigateTo
import org.koin.androidx.viewmodel.ext.android.viewModel

@TurboNavGraphDestination(uri = "turbo://fragment/account_inactive")
class AccountInactiveFragment : WebFragment() {
    private val viewModel: AccountViewModel by viewModel()
    private val binding by viewBinding(AccountInactiveFragmentBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return layoutInflater.inflate(R.layout.account_inactive_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back closes the activity instead of returning to an earlier screen, and the callback is
        // tied to this fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireActivity().finish()
        }
        observeVisitState()
        updateAccountSwitcher()
    }

    override fun toolbarForNavigation(): Toolbar? {
        return null
    }

    override fun observeVisitState() {
        // Each change of account state rebinds the switcher, so the shown count and name follow
        // reloads.
        viewModel.accountState.observe(viewLifecycleOwner) {
            updateAccountSwitcher()
        }
    }

    private fun updateAccountSwitcher() {
        // The switcher receives the number of stored accounts, the current account's name or an
        // empty string when there is none, and a callback that recreates the activity.
        binding.accountSwitcher.bind(
            viewModel.accountStore().all().size,
            viewModel.accountStore().current()?.name ?: "",
            { requireActivity().recreate() },
        )
    }

    override fun shouldNavigateTo(newLocation: String): Boolean {
        NavigationRules.get()

        return when {
            // This is a substring match, so any URL containing /thanks or /projects is caught,
            // including one with a project number after it. Returning false cancels the web
            // navigation, and the activity is recreated once account state has reloaded.
            newLocation.contains("/thanks") || newLocation.contains("/projects") -> {
                binding.progress.visibility = View.VISIBLE
                binding.turboView.visibility = View.GONE
                viewModel.loadAccountState { requireActivity().recreate() }
                false
            }
            else -> {
                defaultShouldNavigateTo(this, newLocation)
            }
        }
    }
}
