/*
 * Email step of login. Button clicks, text changes and container touches go to handlers built
 * around this fragment, and view-model state and events are observed with the view lifecycle. The
 * submit-enabled state also drives the toolbar: setupToolbarMenu inflates the start menu only
 * while that state is true. onCreate can switch submit on from the view-model config before any
 * view exists. It also registers a back-press handler tied to the fragment's lifecycle.
 */
package com.evberio.shared.library.origin.feature.login.email

import android.os.Bundle

import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar

import com.evberio.bc3.R
import com.evberio.shared.library.origin.base.BaseLegacyFragment
import com.evberio.shared.library.origin.databinding.LoginEmailFragmentBinding
import com.evberio.shared.library.origin.models.Stage

import delegates.viewBinding

import dev.hotwire.turbo.nav.TurboNavGraphDestination

import email.EmailBackPressCallback
import email.EmailClickListener
import email.EmailLambdaFactory
import email.EmailTouchListener
import email.EmailViewModel

import listeners.FragmentLambda

import org.koin.androidx.viewmodel.ext.android.viewModel

import regex.RegexUtils

import watchers.EmailTextWatcher

@TurboNavGraphDestination(uri = "turbo://fragment/login/email")
class LoginEmailFragment : BaseLegacyFragment() {
    override val layoutId get() = R.layout.login_email_fragment

    val viewModel: EmailViewModel by viewModel()
    val binding: LoginEmailFragmentBinding by viewBinding(LoginEmailFragmentBinding::bind)
    /**
     * Built when the fragment is constructed, before any view exists, and holds a reference to
     * this fragment.
     */
    val backPressCallback = EmailBackPressCallback(this)

    override fun setupClickListeners() {
        binding.nextButton.setOnClickListener(EmailClickListener(this, 0))
        binding.helpButton.setOnClickListener(EmailClickListener(this, 1))
        binding.termsButton.setOnClickListener(EmailClickListener(this, 2))
        binding.clearButton.setOnClickListener(EmailClickListener(this, 3))
    }

    override fun setupViews() {
        binding.emailAddress.addTextChangedListener(EmailTextWatcher(this, 2))
        val stage = viewModel.settings().stage()
        // Shows the account domain of non-production stages
        binding.stageHost.text = when (stage.type) {
            // Production maps to null, which leaves the label empty.
            Stage.Type.PROD -> null
            Stage.Type.LOCAL_DEV -> RegexUtils.firstGroup(stage.host, "3\\.app\\.(.+)\\.nip\\.io$") ?: ""
            else -> stage.baseUrl()
                .removePrefix("https://")
                .removePrefix("http://")
                .removeSuffix(".3.app.example")
        }
        binding.container.setOnTouchListener(EmailTouchListener(this, 0))
    }

    override fun observeState() {
        viewModel.authState.observe(viewLifecycleOwner, EmailLambdaFactory(this, 0))
        viewModel.errors.observe(viewLifecycleOwner, EmailLambdaFactory(this, 1))
    }

    override fun observeEvents() {
        viewModel.emailEvent.observe(viewLifecycleOwner, EmailLambdaFactory(this, 2))
        viewModel.emailEnterEvent.observe(viewLifecycleOwner, EmailLambdaFactory(this, 3))
        viewModel.submitButtonEnabled.state.observe(viewLifecycleOwner, EmailLambdaFactory(this, 4))
    }

    override fun toolbarForNavigation(): Toolbar? = null

    override fun setupToolbarMenu() {
        binding.appBar.toolbar.run {
            menu.clear()
            // The state is read once, each time the menu is set up. A null or false value leaves
            // the menu empty after the clear.
            if (viewModel.submitButtonEnabled.state.value == true) {
                inflateMenu(R.menu.start)
                setOnMenuItemClickListener(FragmentLambda(this@LoginEmailFragment, 7))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the view exists, so the enabled flag lives in the view model and is
        // read later by the observers and by setupToolbarMenu.
        if (viewModel.config.value.isEnabled) viewModel.submitButtonEnabled.update(true)
        // The fragment is passed as lifecycle owner, so this callback is active only while the
        // fragment is started and is removed when it is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressed = EmailLambdaFactory(this, 5))
    }
}
