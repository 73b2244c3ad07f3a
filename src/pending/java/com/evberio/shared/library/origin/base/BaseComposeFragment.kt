package com.evberio.shared.library.origin.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import dev.hotwire.navigation.fragments.HotwireFragment
import unnamed.BaseViewModel
import unnamed.ComposableLambdaHolder
import unnamed.ComposerImpl
import unnamed.FragmentContentLambda
import unnamed.FragmentInitializer
import unnamed.HotwireDestinationDefaults
import unnamed.LazyFactory
import unnamed.LazyMode
import unnamed.LazyValue
import unnamed.MultiRoleHandler
import unnamed.UiState
import unnamed.UrlBuilder

/**
 * Base for Compose screens: M is the view model type, S the state type handed to renderContent.
 */
abstract class BaseComposeFragment <M : BaseViewModel, S : UiState> : HotwireFragment(),
    HotwireDestinationDefaults {
    abstract fun createViewModel(): M

    @JvmField
    val api: LazyValue = LazyFactory.create(LazyMode.SYNCHRONIZED, FragmentInitializer(this, 9.toByte()))

    fun getApi(): UrlBuilder {
        return api.value as UrlBuilder
    }

    /**
     * Final, so every subclass renders through renderContent inside a ComposeView rather than its
     * own view.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Composition is disposed when the view tree's lifecycle is destroyed, not on window
            // detach.
            setViewCompositionStrategy(MultiRoleHandler.DisposeOnViewTreeLifecycleDestroyed)
            setContent(ComposableLambdaHolder(-79319014, true, FragmentContentLambda(this@BaseComposeFragment, 0.toByte())))
        }
    }

    /**
     * Derived Fragment to implement the logic for updating its compose UI.
     * @param modelState The current model state of this screen of type [S] containing the screen UI state and all its underlying data.
     */
    abstract fun renderContent(modelState: S, composer: ComposerImpl)
}
