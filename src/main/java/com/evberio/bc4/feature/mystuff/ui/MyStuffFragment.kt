/*
 * Android fragment, registered under a Hotwire deep link, that draws the personal area in Compose
 * from the view model's state. renderContent draws each MyStuffState inside the app theme, filling
 * the screen with the theme's background color. The window width class picks the compact or
 * expanded layout. Refresh and error dismissal go to the view model, while close and item taps go
 * to the navigator.
 */
package com.evberio.bc4.feature.mystuff.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evberio.shared.library.origin.base.BaseComposeFragment
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppColors
import unnamed.ThemeTokens
import unnamed.ThemeWrapper
import unnamed.MyStuffScreen
import unnamed.MyStuffState
import unnamed.MyStuffViewModel
import unnamed.color

@HotwireDestinationDeepLink(uri = "hotwire://fragment/my-stuff")
class MyStuffFragment :
    BaseComposeFragment<MyStuffViewModel, MyStuffState>() {
    /**
     * Koin supplies the view model through its viewModel delegate, scoped to this fragment.
     */
    override val viewModel: MyStuffViewModel by viewModel()

    /**
     * The opt-in is needed because calculateWindowSizeClass is marked experimental.
     */
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    @Composable
    override fun renderContent(
        modelState: MyStuffState,
        ) {
        ThemeWrapper {
            val mergedModifier = Modifier
                .background((ThemeTokens.localTheme.current as AppColors).background.color)
                .fillMaxSize()
            // requireActivity throws if the fragment is not attached. The size class is measured
            // from the activity's window.
            val activity = requireActivity()
            // True when the window is wider than the compact width class
            val isExpanded = calculateWindowSizeClass(activity).widthSizeClass > WindowWidthSizeClass.Compact
            // Refresh and dismiss go to the view model; an item opens its location.
            MyStuffScreen(
                title = modelState.title,
                subtitle = modelState.subtitle,
                refreshing = modelState.refreshing,
                errorMessage = modelState.error?.message,
                items = modelState.items,
                isExpanded = isExpanded,
                onClose = { navigator.pop() },
                onDismissError = viewModel::onDismissErrorMessage,
                onRefresh = viewModel::onRefresh,
                onOpenItem = { navigator.route(it) },
                modifier = mergedModifier
            )
        }
    }
}
