package com.evberio.shared.library.origin.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.hotwire.navigation.fragments.HotwireFragment
import org.koin.android.ext.android.inject
import unnamed.BaseViewModel
import unnamed.HotwireDestinationDefaults
import unnamed.UiState
import unnamed.UrlBuilder

/**
 * Base for Compose screens: M is the view model type, S the state type handed to renderContent.
 */
abstract class BaseComposeFragment <M : BaseViewModel, S : UiState> : HotwireFragment(),
    HotwireDestinationDefaults {
    abstract val viewModel: M

    val api: UrlBuilder by inject()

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
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val modelState by viewModel.state.collectAsStateWithLifecycle()
                @Suppress("UNCHECKED_CAST")
                renderContent(modelState as S)
            }
        }
    }

    /**
     * Derived Fragment to implement the logic for updating its compose UI.
     * @param modelState The current model state of this screen of type [S] containing the screen UI state and all its underlying data.
     */
    @Composable
    abstract fun renderContent(modelState: S)
}
