package com.evberio.bc4.feature.mystuff.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import banner.BannerState
import com.evberio.shared.library.origin.base.BaseComposeFragment
import composeutil.toUiModel
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import mystuff.MyStuffState
import mystuff.MyStuffViewModel
import mystuffscreen.MyStuffScreen
import org.koin.androidx.viewmodel.ext.android.viewModel
import theme.LocalColors

@HotwireDestinationDeepLink(uri = "hotwire://fragment/my-stuff")
class MyStuffFragment :
    BaseComposeFragment<MyStuffViewModel, MyStuffState>() {
    /**
     * Koin supplies a view model scoped to this fragment.
     */
    override val viewModel: MyStuffViewModel by viewModel()

    @Composable
    override fun compose(
        state: MyStuffState
    ) {
        renderContent(state)
    }

    /**
     * Opt-in is required because calculateWindowSizeClass is an experimental Material 3 API.
     */
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    @Composable
    fun renderContent(
        state: MyStuffState,
        ) {
        val mergedModifier = Modifier
            .background(LocalColors.current.surface)
            .fillMaxSize()
        // requireActivity throws if the fragment is not attached. The size class is measured on
        // the activity window, not on the fragment.
        val activity = requireActivity()
        // True when the window is wider than the compact width class
        val isExpanded = calculateWindowSizeClass(activity).widthSizeClass > WindowWidthSizeClass.Compact
        // A null banner is shown as BannerState.None. onError navigates only when this state holds
        // an error, and refresh and dismiss go to the view model.
        MyStuffScreen(
            title = state.title,
            subtitle = state.subtitle,
            refreshing = state.refreshing,
            errorMessage = state.error?.message,
            banner = state.banner ?: BannerState.None,
            items = state.items.toUiModel(),
            isExpanded = isExpanded,
            onError = { state.error?.let { navigateTo(it) } },
            onClose = { navigator.pop() },
            onDismissError = viewModel::onDismissErrorMessage,
            onRefresh = viewModel::onRefresh,
            onOpenAdminItem = { navigateTo(it) },
            modifier = mergedModifier
        )
    }
}
