package com.evberio.bc4.feature.todos.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import com.evberio.shared.library.origin.base.BaseComposeFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ChecklistScreen
import unnamed.ChecklistState
import unnamed.CommentsViewModel
import unnamed.LocalAppColors
import unnamed.as9
import unnamed.bu5

abstract class BaseTodoContainerFragment :
    BaseComposeFragment<CommentsViewModel, ChecklistState>() {
    private val containerViewModel: CommentsViewModel by viewModel()

    override fun getViewModel() = containerViewModel

    @Composable
    override fun renderContent(uiState: ChecklistState) {
        // Actions go to the view model, navigation goes through the navigator, and toasts and
        // clipboard writes need the fragment's context.
        ChecklistScreen(
            uiState = uiState,
            navigateToAppDestination = navigator::route,
            onNavigationIconClick = { navigator.pop() },
            onShowMessage = { message: String ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            },
            onLoadAutocompletables = getViewModel()::onLoadAutocompletables,
            onAddNewEntryClick = getViewModel()::onAddOrEditRequest,
            onCopyText = { label: String, text: String ->
                val clipboard = requireContext().getSystemService(ClipboardManager::class.java)
                clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
            },
            onShowDialog = getViewModel()::onShowDialog,
            onDismissDialog = getViewModel()::onDismissDialog,
            onCompleteEntry = getViewModel()::onCompleteTodo,
            onUncompleteEntry = getViewModel()::onUncompleteTodo,
            onDeleteEntry = getViewModel()::onDeleteTodo,
            onReorderTodo = getViewModel()::onReorderTodo,
            onLoadNextSection = getViewModel()::onRefresh,
            onErrorShown = getViewModel()::onErrorShown,
            onSetFollowOnClick = navigator::route,
            onSetBookmark = getViewModel()::onSetBookmark,
            onBubbleUp = getViewModel()::onBubbleUp,
            onBubbleUpSchedule = getViewModel()::onBubbleUpSchedule,
            onBubbleUpPop = getViewModel()::onBubbleUpPop,
            onBubbleUpDismiss = getViewModel()::onBubbleUpDismiss,
            onBubbleUpConfirmationShown = getViewModel()::onBubbleUpConfirmationShown,
            onCopyLinkToClipboard = ::onShare,
            onArchive = getViewModel()::onArchiveListOrGroup,
            onTrash = getViewModel()::onDeleteListOrGroup,
            onUngroup = getViewModel()::onUngroupTodos,
            onMove = getViewModel()::onPromoteGroupToList,
            onToggleShowCompletedLists = getViewModel()::onToggleShowCompletedLists,
            onToggleCollapsed = getViewModel()::onToggleCollapsed,
            modifier = as9.x(as9.O(Modifier.background(LocalAppColors.current.background, bu5.k))),
        )
    }

    /**
     * Runs on every resume, including returns from other screens, not only on first display.
     */
    override fun onResume() {
        super.onResume()
        val viewModel = getViewModel()
        // Launched in viewModelScope, so the call is not cancelled when the fragment pauses or its
        // view is destroyed. It ends only when the view model is cleared.
        viewModel.viewModelScope.launch { viewModel.onFragmentVisible() }
    }
}
