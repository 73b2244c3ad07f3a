/*
 * Shows a screen with a message built from the current account's owner and name, a logout button
 * and an account switcher. On each resume it starts an account fetch in the view model and swaps
 * in a back handler that finishes the whole activity. The view model's request state then drives
 * the progress bar and can replace the message with an error. The switcher reads the
 * activity-scoped account view model and routes to the switcher path when tapped.
 */
package com.evberio.shared.library.origin.feature.account.enforced2fa

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import androidx.lifecycle.viewModelScope
import com.evberio.shared.library.origin.R
import com.evberio.shared.library.origin.base.BaseLegacyFragment
import com.evberio.shared.library.origin.base.ViewLifecycleScope
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AccountSwitcherHolder
import unnamed.AccountViewModel
import unnamed.Enforced2faViewModel
import unnamed.RequestState

@HotwireDestinationDeepLink(uri = "hotwire://fragment/enforced_2fa")
class Enforced2faFragment : BaseLegacyFragment() {
    override val layoutRes = R.layout.enforced_2fa_fragment
    /**
     * Each access binds again against requireView(), so it only works while the fragment has a
     * view and never caches the result.
     */
    val binding: AccountSwitcherHolder
        get() = AccountSwitcherHolder.bind(requireView())

    private val viewModel: Enforced2faViewModel by viewModel()
    private val accountViewModel: AccountViewModel by activityViewModel()
    /**
     * Kept so onResume can drop the previous handler before adding a new one; without that, every
     * resume would stack another callback.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    override fun onBeforeShow(launcher: ViewLifecycleScope) {
        // Sends each emitted request state to requestStateUpdated, which is the only place the
        // progress bar is hidden again.
        launcher.launch(viewModel.requestState, ::requestStateUpdated)
    }

    override fun onResume() {
        super.onResume()
        loadAccounts()
        // The old callback is removed first, and the new one is tied to this fragment as lifecycle
        // owner, so back closes the activity instead of leaving the screen.
        backPressedCallback?.remove()
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireActivity().finish()
        }
    }

    override fun onBeforeViewCreated() {
        binding.button.setOnClickListener { viewModel.logout() }
        // Owner name and account name fall back to empty text when no account is set, and the
        // result is rendered as HTML.
        binding.textView.text = HtmlCompat.fromHtml(
            getString(
                R.string.required_2fa_text,
                viewModel.state.account?.ownerName ?: "",
                viewModel.state.account?.name ?: ""
            ),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        updateAccountSwitcher()
    }

    override fun toolbarForNavigation(): Toolbar? {
        return null
    }

    /**
     * force defaults to false and goes straight to fetchAccounts. The spinner shown here is hidden
     * only when the request state reaches Finished.
     */
    fun loadAccounts(force: Boolean = false) {
        binding.progressBar.visibility = View.VISIBLE
        val model = viewModel
        // The request runs in the view model's scope so it outlives this fragment's view
        model.viewModelScope.launch {
            model.fetchAccounts(force)
        }
    }

    private fun requestStateUpdated(state: RequestState) {
        // Error overwrites the account message with the error string and leaves the progress bar
        // as it is. Loading shows the bar and Finished hides it.
        when (state) {
            is RequestState.Error -> binding.textView.text = getString(state.message)
            is RequestState.Loading -> binding.progressBar.visibility = View.VISIBLE
            is RequestState.Finished -> {
                binding.progressBar.visibility = View.GONE
            }
        }
    }

    fun updateAccountSwitcher() {
        // Binds the account count and the current account name, using empty text when no account
        // is set. A tap routes to api.baseUrl() followed by "/native/account/switcher".
        binding.accountSwitcher.bind(accountViewModel.state.accounts.size, accountViewModel.state.account?.name ?: "") {
            navigator.route(api.baseUrl() + "/native/account/switcher")
        }
    }
}
