package com.evberio.shared.library.origin.feature.login.password

import kotlin.LazyThreadSafetyMode
import com.evberio.bc3.R
import com.evberio.shared.library.origin.base.BaseLegacyFragment
import com.evberio.shared.library.origin.databinding.LoginPasswordFragmentBinding

import dev.hotwire.turbo.nav.TurboNavGraphDestination

import extensions.showKeyboard
import extensions.viewBinding

import loginfeature.ViewModelInitializer
import loginfeature.ViewModelOwnerProducer

import loginpassword.LoginPasswordClickListener
import loginpassword.LoginPasswordObserver
import loginpassword.LoginPasswordViewModel

import parameters.ParametersProducer

import support.InjectionInitializer
import support.ObserverAdapter

import textwatchers.FragmentTextWatcher

@TurboNavGraphDestination(uri = "turbo://fragment/login/password")
class LoginPasswordFragment : BaseLegacyFragment() {
    override val layoutId = R.layout.login_password_fragment

    /**
     * `NONE` skips locking, so this must only be read on one thread.
     */
    val viewModelLazy = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, ViewModelOwnerProducer(this, 3), null, 3)
    )
    val sharedViewModelLazy = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, ViewModelOwnerProducer(this, 2), null, 2)
    )
    val binding by viewBinding(LoginPasswordFragmentBinding::bind)
    /**
     * This is a `SYNCHRONIZED` lazy, so its initializer runs at most once across threads.
     */
    val stateHolder = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        InjectionInitializer(this, ParametersProducer(this, 28), 26)
    )

    /**
     * The cast throws `ClassCastException` if the lazily built view model is of another type.
     */
    val viewModel: LoginPasswordViewModel
        get() = viewModelLazy.value as LoginPasswordViewModel

    override fun setUpClickListeners() {
        binding.signInButton.setOnClickListener(LoginPasswordClickListener(this, 0))
        binding.resetPasswordButton.setOnClickListener(LoginPasswordClickListener(this, 1))
        binding.backButton.setOnClickListener(LoginPasswordClickListener(this, 2))
    }

    override fun renderContent() {
        // The keyboard is raised before the watcher is attached.
        binding.password.apply {
            showKeyboard()
            addTextChangedListener(FragmentTextWatcher(this@LoginPasswordFragment, 3))
        }
    }

    override fun observeViewModel() {
        // Observers are bound to `viewLifecycleOwner`, so they stop when the view is destroyed and
        // are not duplicated on re-creation.
        viewModel.loading.observe(viewLifecycleOwner, ObserverAdapter(22, LoginPasswordObserver(this, 0)))
        viewModel.error.observe(viewLifecycleOwner, ObserverAdapter(22, LoginPasswordObserver(this, 1)))
    }

    override fun observeEvents() {
        viewModel.navigationEvent.observe(viewLifecycleOwner, ObserverAdapter(22, LoginPasswordObserver(this, 2)))
        viewModel.messageEvent.observe(viewLifecycleOwner, ObserverAdapter(22, LoginPasswordObserver(this, 3)))
    }

    override fun onBeforeNavigation() {
        // The base class's pre-navigation steps run first. Then the field is emptied so the
        // password text does not stay in the view after leaving the screen. The `?.` skips
        // clearing when `text` is null.
        super.onBeforeNavigation()
        binding.password.text?.clear()
    }
}
