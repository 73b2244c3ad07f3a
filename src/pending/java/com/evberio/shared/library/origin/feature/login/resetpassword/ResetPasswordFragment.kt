/*
 * Shows the reset-password screen. renderContent fills the email field from the shared
 * LoginViewModel, puts the cursor at the end of the text, opens the keyboard and then adds a text
 * watcher. Two lazily built view models back the screen, its own ResetPasswordViewModel and the
 * shared LoginViewModel, and both are read through unchecked casts. Button clicks go to
 * ResetPasswordClickListener. Loading, error, navigation and message updates from the screen's own
 * view model go to ResetPasswordObserver, observed with viewLifecycleOwner.
 */
package com.evberio.shared.library.origin.feature.login.resetpassword

import kotlin.LazyThreadSafetyMode
import com.evberio.bc3.R
import com.evberio.shared.library.origin.base.BaseLegacyFragment
import com.evberio.shared.library.origin.databinding.LoginResetPasswordFragmentBinding

import dev.hotwire.turbo.nav.TurboNavGraphDestination

import extensions.showKeyboard
import extensions.viewBinding

import login.LoginViewModel

import loginfeature.ViewModelInitializer
import loginfeature.ViewModelOwnerProducer

import loginreset.ResetPasswordClickListener
import loginreset.ResetPasswordObserver
import loginreset.ResetPasswordParametersProducer
import loginreset.ResetPasswordViewModel

import support.InjectionInitializer
import support.ObserverAdapter

import textwatchers.FragmentTextWatcher

/**
 * Turbo opens this screen by matching this URI, so it has to stay equal to the route that
 * navigation code uses.
 */
@TurboNavGraphDestination(uri = "turbo://fragment/login/password/reset")
class ResetPasswordFragment : BaseLegacyFragment() {
    override val layoutId = R.layout.login_reset_password_fragment

    /**
     * NONE mode takes no lock, so the first read of viewModelLazy must not race between threads.
     */
    val viewModelLazy = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, ViewModelOwnerProducer(this, 5), null, 5)
    )
    val sharedViewModelLazy = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, ViewModelOwnerProducer(this, 4), null, 4)
    )
    val binding by viewBinding(LoginResetPasswordFragmentBinding::bind)
    /**
     * SYNCHRONIZED locks the first initialization, unlike the two view model lazies above.
     */
    val stateHolder = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        InjectionInitializer(this, ResetPasswordParametersProducer(this, 1), 27)
    )

    /**
     * Unchecked cast: a view model of another type throws ClassCastException on first read.
     */
    val viewModel: ResetPasswordViewModel
        get() = viewModelLazy.value as ResetPasswordViewModel

    /**
     * The prefilled email comes from this shared LoginViewModel, not from this screen's own view
     * model.
     */
    val sharedViewModel: LoginViewModel
        get() = sharedViewModelLazy.value as LoginViewModel

    override fun setUpClickListeners() {
        binding.sendButton.setOnClickListener(ResetPasswordClickListener(this, 0))
        binding.backButton.setOnClickListener(ResetPasswordClickListener(this, 1))
    }

    override fun renderContent() {
        binding.email.apply {
            setText(sharedViewModel.email)
            // Puts the cursor after the prefilled text: an email of length 6 gives
            // setSelection(6), and a null email leaves the field empty and gives 0.
            setSelection(sharedViewModel.email?.length ?: 0)
            showKeyboard()
            // The watcher is added after setText, so the prefill does not trigger it; adding it
            // earlier would fire on the prefilled email.
            addTextChangedListener(FragmentTextWatcher(this@ResetPasswordFragment, 4))
        }
    }

    override fun observeViewModel() {
        viewModel.loading.observe(viewLifecycleOwner, ObserverAdapter(23, ResetPasswordObserver(this, 0)))
        viewModel.error.observe(viewLifecycleOwner, ObserverAdapter(23, ResetPasswordObserver(this, 1)))
    }

    override fun observeEvents() {
        viewModel.navigationEvent.observe(viewLifecycleOwner, ObserverAdapter(23, ResetPasswordObserver(this, 2)))
        viewModel.messageEvent.observe(viewLifecycleOwner, ObserverAdapter(23, ResetPasswordObserver(this, 3)))
    }
}
