/*
 * Shows one card table column in Compose and connects its events to the fragment-scoped view model
 * and the navigator. renderContent wraps ColumnScreen in the theme. ColumnScreen builds one action
 * set that pops, routes or runs CardColumnAction, and one callback set that forwards column edits
 * to the view model, then passes both with the state to CardColumnScreen. onViewCreated and the
 * archived-cards paths each read the view model's current state at call time and cast it to
 * CardState. The refresh from the screen and the refresh from the menu call the same view model
 * method.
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
import unnamed.CardColumnAction
import unnamed.CardColumnCallbacks
import unnamed.CardColumnScreen
import unnamed.CardViewModel
import unnamed.CardState
import unnamed.CardTableActions
import unnamed.CardTableMenuItem
import unnamed.ThemeWrapper
import unnamed.AppColors
import unnamed.ThemeTokens
import unnamed.color

/**
 * Fragment for viewing a single card table column.
 */
@HotwireDestinationDeepLink(uri = "hotwire://fragment/card_table/column")
internal class CardColumnFragment : BaseComposeFragment<CardViewModel, CardState>() {

    /**
     * The same fragment-scoped instance is kept across configuration changes.
     */
    override val viewModel: CardViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A column that already shows all its cards keeps showing them all.
        CardColumnAction(this, viewModel.state.value as CardState).invoke()
    }

    @Composable
    override fun renderContent(modelState: CardState) {
        ThemeWrapper { ColumnScreen(modelState) }
    }

    @Composable
    fun ColumnScreen(state: CardState) {
        // The wormhole and column-click handlers are empty lambdas, so those taps do nothing here.
        // onAddCard turns the column's bucket id and id into strings before building the new-card
        // URL.
        val actions = CardTableActions(
            onBack = { navigator.pop() },
            onMenuItem = ::onMenuItem,
            onOpenWormhole = {},
            onEditWormhole = {},
            onCardClick = { card -> navigator.route(card.url) },
            onColumnClick = {},
            onAddCard = { column -> navigator.route(api.newCardUrl(column.bucketId.toString(), column.id.toString())) },
            onArchivedCards = { CardColumnAction(viewModel.state.value as CardState, this).invoke() },
        )
        // Every entry is a bound method reference, so each column change goes straight to the view
        // model with no fragment logic in between.
        val callbacks = CardColumnCallbacks(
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
        )
        // The background color is read from the current theme, which is cast to AppColors.
        CardColumnScreen(
            state,
            actions,
            callbacks,
            onSetBookmark = viewModel::onSetBookmark,
            onLoadAll = viewModel::onLoadAll,
            onDismissError = viewModel::onDismissError,
            onRefresh = viewModel::refresh,
            modifier = Modifier.fillMaxSize().background((ThemeTokens.localTheme.current as AppColors).background.color),
        )
    }

    /** The toolbar menu: share the column's page, load it again, or open its archived cards. */
    fun onMenuItem(item: CardTableMenuItem) {
        // Any menu item other than these three falls to the else branch and is ignored.
        when (item) {
            CardTableMenuItem.Share -> shareText(location)
            CardTableMenuItem.Refresh -> viewModel.refresh()
            // This runs the same call as the onArchivedCards action, using the state at the moment
            // of the tap.
            CardTableMenuItem.ArchivedCards -> CardColumnAction(viewModel.state.value as CardState, this).invoke()
            else -> Unit
        }
    }
}
