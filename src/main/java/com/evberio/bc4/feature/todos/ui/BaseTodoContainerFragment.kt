package com.evberio.bc4.feature.todos.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evberio.shared.library.origin.base.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ThemeWrapper
import unnamed.ChecklistScreen
import unnamed.ChecklistState
import unnamed.AppColors
import unnamed.ThemeTokens
import unnamed.CommentsViewModel
import unnamed.color

abstract class BaseTodoContainerFragment :
    BaseComposeFragment<CommentsViewModel, ChecklistState>() {
    /**
     * Defined once here, so each subclass gets its own fragment-scoped instance without overriding
     * anything.
     */
    override val viewModel: CommentsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after the base setup and again whenever the view is recreated.
        viewModel.setLocation(location)
    }

    /**
     * The copy is skipped quietly when getSystemService returns no clipboard. The background cast
     * expects the local theme to be an AppColors and throws if it is not.
     */
    @Composable
    override fun renderContent(modelState: ChecklistState) {
        // Actions go to the view model, navigation goes through the navigator, and clipboard
        // writes need the fragment's context.
        ThemeWrapper { ChecklistScreen(
            uiState = modelState,
            navigateToAppDestination = { location -> navigator.route(location) },
            onNavigationIconClick = { navigator.pop() },
            onCopyText = { label: String, text: String ->
                val clipboard = requireContext().getSystemService(ClipboardManager::class.java)
                clipboard?.setPrimaryClip(ClipData.newPlainText(label, text))
            },
            onAddTodo = viewModel::onAddTodo,
            onAddLooseTodo = viewModel::onAddLooseTodo,
            onCompleteEntry = viewModel::onCompleteTodo,
            onUncompleteEntry = viewModel::onUncompleteTodo,
            onDeleteEntry = viewModel::onDeleteTodo,
            onArchiveEntry = viewModel::onArchiveTodo,
            onRefresh = viewModel::onRefresh,
            onErrorShown = viewModel::onErrorShown,
            onSetBookmark = viewModel::onSetBookmark,
            onArchive = viewModel::onArchiveListOrGroup,
            onTrash = viewModel::onDeleteListOrGroup,
            onUngroup = viewModel::onUngroupTodos,
            onMove = viewModel::onPromoteGroupToList,
            onToggleShowCompletedLists = viewModel::onToggleShowCompletedLists,
            onToggleCollapsed = viewModel::onToggleCollapsed,
            onEditEntry = viewModel::onEditTodo,
            onAddList = viewModel::onAddList,
            onAddGroup = viewModel::onAddGroup,
            onRename = viewModel::onRenameListOrGroup,
            modifier = Modifier.fillMaxSize().background((ThemeTokens.localTheme.current as AppColors).background.color),
        ) }
    }

    override fun onResume() {
        super.onResume()
        // This fires on every resume, including a return from another destination, not only on
        // first display.
        viewModel.onFragmentVisible()
    }
}
