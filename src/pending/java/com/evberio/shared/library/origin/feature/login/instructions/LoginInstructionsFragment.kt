package com.evberio.shared.library.origin.feature.login.instructions

import kotlin.LazyThreadSafetyMode
import com.evberio.bc3.R
import com.evberio.shared.library.origin.base.BaseLegacyFragment
import com.evberio.shared.library.origin.databinding.LoginInstructionsFragmentBinding

import dev.hotwire.turbo.nav.TurboNavGraphDestination

import extensions.viewBinding

import loginfeature.LoginInstruction
import loginfeature.LoginInstructionsClickListener
import loginfeature.LoginInstructionsObserver
import loginfeature.LoginInstructionsProducer
import loginfeature.LoginInstructionsViewModel
import loginfeature.ViewModelInitializer
import loginfeature.ViewModelOwnerProducer

import support.InjectionInitializer
import support.ObserverAdapter

@TurboNavGraphDestination(uri = "turbo://fragment/login/instructions")
class LoginInstructionsFragment : BaseLegacyFragment() {
    override val layoutId = R.layout.login_instructions_fragment

    /**
     * `LazyThreadSafetyMode.NONE` takes no lock, so this holder must only be read from one thread,
     * normally the main thread.
     */
    val viewModelLazy = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, ViewModelOwnerProducer(this, 1), null, 1)
    )
    val sharedViewModelLazy = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, ViewModelOwnerProducer(this, 0), null, 0)
    )
    val binding by viewBinding(LoginInstructionsFragmentBinding::bind)
    /**
     * `SYNCHRONIZED` guards the first computation with a lock, so the initializer runs at most
     * once even if two threads read it at the same moment.
     */
    val stateHolder = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        InjectionInitializer(this, LoginInstructionsProducer(this, 1), 24)
    )
    val eventHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED, InjectionInitializer(this, null, 25))
    /**
     * A `lazy` with no mode defaults to `SYNCHRONIZED`.
     */
    val stateLazy = lazy(LoginInstructionsProducer(this, 0))

    /**
     * This is an unchecked-at-compile-time cast of the lazily built value, so it throws
     * `ClassCastException` if that value is not a `LoginInstructionsViewModel`.
     */
    val viewModel: LoginInstructionsViewModel
        get() = viewModelLazy.value as LoginInstructionsViewModel

    val state: LoginInstruction
        get() = stateLazy.value as LoginInstruction

    override fun setUpClickListeners() {
        binding.primaryButton.setOnClickListener(LoginInstructionsClickListener(this, 0))
        binding.secondaryButton.setOnClickListener(LoginInstructionsClickListener(this, 1))
    }

    override fun renderContent() {
        binding.title.setText(state.title)
        binding.message.setText(state.message)

        // Instructions at ordinals 3 and 4 get their own button text
        val loginCta = when (state.ordinal) {
            3 -> getString(R.string.login_pending_invitation_button)
            4 -> getString(R.string.login_no_account_visible_settings)
            else -> getString(R.string.login_basecamp_website)
        }
        binding.primaryButton.text = loginCta
    }

    override fun observeViewModel() {
        // Observing with `viewLifecycleOwner` rather than the fragment ties each observer to the
        // view, so observers are removed when the view is destroyed and do not pile up when it is
        // recreated.
        viewModel.loading.observe(viewLifecycleOwner, ObserverAdapter(21, LoginInstructionsObserver(this, 0)))
        viewModel.error.observe(viewLifecycleOwner, ObserverAdapter(21, LoginInstructionsObserver(this, 1)))
    }

    override fun observeEvents() {
        viewModel.navigationEvent.observe(viewLifecycleOwner, ObserverAdapter(21, LoginInstructionsObserver(this, 2)))
        viewModel.messageEvent.observe(viewLifecycleOwner, ObserverAdapter(21, LoginInstructionsObserver(this, 3)))
    }
}
