/*
 * Renders an inbox screen for any view model that fits BubbleScreen, so subclasses only choose the
 * view model and where it is scoped. Each render reads the inbox UI state fields, wraps
 * InboxContent in the app theme, and wires its callbacks to the view model, the navigator and the
 * attachment viewer. Tapping an attachment turns the row's attachments into media items and opens
 * the viewer at the tapped index. On each start the view model's onStart runs after the base class
 * start.
 */
package com.evberio.bc4.feature.hey.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evberio.shared.library.origin.base.BaseComposeFragment
import org.koin.android.ext.android.inject
import unnamed.Attachment
import unnamed.BubbleAction
import unnamed.BubbleScreen
import unnamed.ImageViewerLauncher
import unnamed.InboxContent
import unnamed.InboxUiState
import unnamed.AppColors
import unnamed.ThemeTokens
import unnamed.ThemeWrapper
import unnamed.MediaAttachment
import unnamed.color

/**
 * Shared inbox screen. Subclasses choose the view model type M and the action type A, and
 * provide viewModel as an M.
 */
abstract class InboxFragment<A : BubbleAction, M : BubbleScreen> : BaseComposeFragment<M, InboxUiState>() {

    /**
     * Koin's inject is lazy, so the viewer is resolved when it is first used to open an
     * attachment.
     */
    private val attachmentViewer: ImageViewerLauncher by inject()

    @Composable
    override fun renderContent(modelState: InboxUiState) {
        val title = modelState.title
        val newItems = modelState.newItems
        val previousItems = modelState.previousItems
        val isLoading = modelState.isLoading
        val bubbleState = modelState.bubbleState
        val errorMessage = modelState.errorMessage?.message
        val confirmationMessage = modelState.confirmationMessage
        val refreshState = modelState.refreshState

        ThemeWrapper {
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
                    .background((ThemeTokens.localTheme.current as AppColors).background.color)
                    .fillMaxSize(),
                onNavigate = { location -> navigator.route(location) },
                // The tab's start screen has nowhere to go back to.
                onBack = if (navigator.isAtStartDestination()) null else { { navigator.pop() } }
            )
        }
    }

    /**
     * Opens the attachment at index in the image viewer, with the row's other attachments.
     */
    private fun onShowAttachment(attachments: List<Attachment>, index: Int) {
        // Each item's main URL is the download URL, falling back to the preview URL and then to an
        // empty string. For example, an attachment with only a preview URL gets that URL as both
        // its main URL and its preview URL.
        val media = ArrayList(attachments.map { MediaAttachment(it.downloadUrl ?: it.previewUrl ?: "", it.previewUrl, it.caption) })
        attachmentViewer.openImageViewer(navigator, media, index)
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }
}
