package com.evberio.bc4.feature.hey.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evberio.shared.library.origin.base.BaseComposeFragment
import org.koin.android.ext.android.inject
import unnamed.AttachmentViewer
import unnamed.BubbleAction
import unnamed.BubbleScreen
import unnamed.InboxContent
import unnamed.InboxUiState
import unnamed.LocalAppColors
import unnamed.screenPadding

/**
 * Shared inbox screen. Subclasses choose the view model type M and the action type A, and
 * getViewModel must return an M.
 */
abstract class InboxFragment<A : BubbleAction, M : BubbleScreen> : BaseComposeFragment<M, InboxUiState>() {

    private val attachmentViewer: AttachmentViewer by inject()

    @Composable
    override fun RenderContent(uiState: InboxUiState) {
        val title = uiState.title
        val newItems = uiState.newItems
        val previousItems = uiState.previousItems
        val isLoading = uiState.isLoading
        val bubbleState = uiState.bubbleState
        // Only the message text reaches the UI; null means no error is shown.
        val errorMessage = uiState.errorMessage?.message
        val confirmationMessage = uiState.confirmationMessage
        val refreshState = uiState.refreshState

        // The cast relies on getViewModel returning M. The action dispatcher and the other
        // callbacks all come from it.
        val viewModel = getViewModel() as M

        InboxContent(
            title = title,
            newItems = newItems,
            previousItems = previousItems,
            isLoading = isLoading,
            bubbleState = bubbleState,
            refreshState = refreshState,
            errorMessage = errorMessage,
            confirmationMessage = confirmationMessage,
            dispatcher = viewModel::onAction,
            onShowAttachment = ::onShowAttachment,
            onDismissErrorMessage = viewModel::onDismissErrorMessage,
            onDismissConfirmationMessage = viewModel::onDismissConfirmationMessage,
            onOpenBubbleUpSheet = viewModel::onOpenBubbleUpSheet,
            onScheduleBubbleUp = viewModel::onScheduleBubbleUp,
            onMarkAllRead = viewModel::onMarkAllRead,
            onDismissBubbleUpSheet = viewModel::onDismissBubbleUpSheet,
            onRefresh = viewModel::onRefresh,
            modifier = Modifier
                .background(LocalAppColors.current.background)
                .fillMaxSize()
                .screenPadding(),
            onNavigate = { location -> navigator.route(location) },
            onBack = { navigator.pop() }
        )
    }

    override fun onStart() {
        super.onStart()
        val viewModel = getViewModel() as M
        // Called on every start, not only the first, after the base class has started.
        viewModel.onStart()
    }
}
