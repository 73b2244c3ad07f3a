/*
 * Shows a card table screen in Compose: when the view is created it asks the view model to load
 * the fragment's location, and it renders each CardTableScreenState it receives inside
 * ThemeWrapper. User input takes two paths. Actions that open another page build a URL, often
 * through api, and pass it to navigator. Column, bookmark, error and toolbar events go straight to
 * view model methods.
 */
package com.evberio.bc4.feature.cardtable.ui

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evberio.bc4.feature.web.ui.shareText
import com.evberio.shared.library.origin.base.BaseComposeFragment
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.CardTableActions
import unnamed.CardColumnCallbacks
import unnamed.CardTableCallbacks
import unnamed.CardTableMenuItem
import unnamed.CardTableRoute
import unnamed.CardTableScreen
import unnamed.CardTableScreenState
import unnamed.CardTableViewModel
import unnamed.ThemeWrapper
import unnamed.AppColors
import unnamed.ThemeTokens
import unnamed.WormholeRouteHandler
import unnamed.color

/**
 * Registers this fragment as the Hotwire destination for this URI, so routing to that URI opens
 * this screen.
 */
@HotwireDestinationDeepLink(uri = "hotwire://fragment/card_table")
class CardTableFragment : BaseComposeFragment<CardTableViewModel, CardTableScreenState>() {

    /**
     * Koin resolves the view model lazily, on first access.
     */
    override val viewModel: CardTableViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts only after the base class has finished its own onViewCreated work.
        viewModel.load(location)
    }

    @Composable
    override fun renderContent(modelState: CardTableScreenState) {
        ThemeWrapper { cardTableScreen(modelState) }
    }

    /**
     * The lambdas are rebuilt on each composition and capture that composition's state, so
     * onMenuItem always sees the latest rendered state.
     */
    @Composable
    fun cardTableScreen(state: CardTableScreenState) {
        // Taps that open pages go through the navigator; the rest go to the view model.
        val actions = CardTableActions(
            onBack = { navigator.pop() },
            onMenuItem = { item -> onMenuItem(state, item) },
            onOpenWormhole = WormholeRouteHandler(state, this, 1),
            onEditWormhole = WormholeRouteHandler(state, this, 0),
            onCardClick = { card -> navigator.route(card.url) },
            onColumnClick = { appUrl ->
                viewModel.prepareForNavigation()
                navigator.route(appUrl)
            },
            onAddCard = { column -> navigator.route(api.newCardUrl(column.bucketId.toString(), column.id.toString())) },
            onArchivedCards = { column ->
                viewModel.dismissMenu()
                navigator.route(api.recordingArchiveUrl(column.bucketId, column.id))
            },
        )
        // Method references pass view model functions through unchanged: column-level events are
        // grouped in CardColumnCallbacks, and screen-level ones sit beside them.
        val callbacks = CardTableCallbacks(
            CardColumnCallbacks(
                onDropToColumn = viewModel::onDropToColumn,
                onColumnMenuClick = viewModel::onColumnMenuClick,
                onDismissMenu = viewModel::onDismissMenu,
                onChangeColumnColor = viewModel::onChangeColumnColor,
                onRenameColumn = viewModel::onRenameColumn,
                onSubscribeToColumn = viewModel::onSubscribeToColumn,
                onEnableOnHold = viewModel::onEnableOnHold,
                onArchiveColumn = viewModel::onArchiveColumn,
                onMoveColumn = viewModel::onMoveColumn,
                onAssignCardToSelf = viewModel::onAssignCardToSelf,
            ),
            onSetBookmark = viewModel::onSetBookmark,
            onSetTriageExpanded = viewModel::onSetTriageExpanded,
            onDismissError = viewModel::onDismissError,
            onToolbarMenuClick = viewModel::onToolbarMenuClick,
        )
        // The current theme must be an AppColors instance; any other theme type makes this cast
        // throw ClassCastException.
        CardTableScreen(state, actions, callbacks, Modifier.fillMaxSize().background((ThemeTokens.localTheme.current as AppColors).background.color))
    }

    private fun onMenuItem(state: CardTableScreenState, item: CardTableMenuItem) {
        when (item) {
            CardTableMenuItem.Refresh -> viewModel.refresh()
            CardTableMenuItem.Share -> {
                // The menu is closed before the share sheet opens, so it is not still showing when
                // the user returns.
                viewModel.dismissMenu()
                shareText(location)
            }
            // AddColumn and AddWormhole build the same CardTableRoute type and differ only in the
            // integer argument.
            CardTableMenuItem.AddColumn -> CardTableRoute(state, this, 1).invoke()
            CardTableMenuItem.AddWormhole -> CardTableRoute(state, this, 2).invoke()
            // These two items do nothing in this handler.
            CardTableMenuItem.EditWormholes, CardTableMenuItem.ArchivedCards -> Unit
            CardTableMenuItem.ArchivedColumns -> {
                // If no table has loaded yet, this returns early, and the menu stays open because
                // no route is built.
                val table = state.cardTable ?: return
                viewModel.dismissMenu()
                navigator.route(api.recordingArchiveUrl(table.bucketId, table.id))
            }
        }
    }
}
