package com.evberio.bc4.feature.cardtable.ui

import kotlin.LazyThreadSafetyMode
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import com.evberio.shared.library.origin.base.BaseComposeFragment
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import unnamed.AppTheme
import unnamed.CardColumnContent
import unnamed.CardColumnLazyHolder
import unnamed.CardState
import unnamed.CardViewModel
import unnamed.toChainable
import unnamed.withBackgroundColor

/**
 * Fragment for viewing a single card table column.
 */
@HotwireDestinationDeepLink(uri = "hotwire://fragment/card_table/column")
internal class CardColumnFragment : BaseComposeFragment<CardViewModel, CardState>() {

    /**
     * SYNCHRONIZED creates only one holder, even if it is first read from more than one thread.
     * The view model's provider factory comes from this holder.
     */
    private val lazyHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CardColumnLazyHolder() }
    /**
     * NONE skips locking, so this should only be read from the main thread. The same
     * fragment-scoped instance is kept across configuration changes.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, lazyHolder.providerFactory())[CardViewModel::class.java]
    }

    override fun createViewModel(): CardViewModel = viewModel

    @Composable
    override fun renderContent(state: CardState) {
        ColumnScreen(state)
    }

    @Composable
    fun ColumnScreen(state: CardState) {
        // This is the same cached instance as viewModel, so the vm:: references and the viewModel
        // lambdas act on one object.
        val vm = createViewModel()
        CardColumnContent(
            column = state.column,
            cards = state.cards,
            isExpanded = state.isExpanded,
            toolbarMenu = state.toolbarMenu,
            isLoading = state.isLoading,
            isRefreshing = state.isRefreshing,
            isEmpty = state.isEmpty,
            hasContent = !state.isEmpty,
            isColumnCustomized = state.isColumnCustomized,
            errorMessage = state.messageHolder?.message,
            onAddCard = { viewModel.onAddCard(state.column) },
            onRefresh = { viewModel.onRefresh() },
            onCardClick = { card -> viewModel.onCardClick(state.column, card) },
            onCardDragStart = { viewModel.onCardDragStart() },
            onDropToColumn = vm::onDropToColumn,
            onColumnMenuClick = vm::onColumnMenuClick,
            onDismissMenu = vm::onDismissMenu,
            onChangeColumnColor = vm::onChangeColumnColor,
            onRenameColumn = vm::onRenameColumn,
            onSubscribeToColumn = vm::onSubscribeToColumn,
            onEnableOnHold = vm::onEnableOnHold,
            onArchiveColumn = vm::onArchiveColumn,
            onCardLongClick = { viewModel.onCardLongClick(state.column) },
            onSetBookmark = vm::onSetBookmark,
            onAssignCardToSelf = vm::onAssignCardToSelf,
            onCardDrop = { card -> viewModel.onCardDrop(card) },
            onCardDragEnd = { viewModel.onCardDragEnd() },
            onErrorDismissed = vm::onDismissError,
            onToolbarMenuClick = vm::onToolbarMenuClick,
            bookmarkedCardIds = state.bookmarkedCardIds,
            modifier = Modifier.withBackgroundColor(AppTheme.colors.background).toChainable(),
        )
    }
}
