/*
 * Shared screen for browsing projects: a search field, a chip-group filter and a pull-to-refresh
 * list with group-header and section decorations. Subclasses supply the view model, which chips
 * appear and the search hint. Chip, swipe and search events reach the fragment through helper
 * listener classes. The view model's projects, adapter data, error, segment and toast streams are
 * observed for the view's lifecycle. Layout, listener wiring, observers and refresh are final, so
 * setupViews is the only hook a subclass can extend.
 */
package com.evberio.shared.library.origin.feature.projectsdirectory

import androidx.core.view.children
import androidx.core.view.isVisible
import clicks.ClickHandler
import com.evberio.bc3.R
import com.evberio.shared.library.origin.base.BaseLegacyFragment
import com.evberio.shared.library.origin.databinding.ProjectsDirectoryFragmentBinding
import com.google.android.material.chip.Chip
import decorations.GroupHeaderDecoration
import decorations.SectionDecoration
import editing.EditorActionHandler
import lists.setup
import observing.FunctionObserver
import projectsui.DirectoryListener
import projectsui.ProjectSelectionListener
import projectsui.ProjectsAdapter
import projectsui.ProjectsCallback
import projectsui.ProjectsSearchWatcher
import projectsui.ProjectsToastHandler
import projectsui.ProjectsViewModel
import ui.viewBinding

abstract class BaseProjectsDirectoryFragment : BaseLegacyFragment(), ProjectSelectionListener {
    abstract val viewModel: ProjectsViewModel

    /**
     * Final so every subclass inflates this layout, which the binding delegate below expects.
     */
    final override val layoutId: Int get() = R.layout.projects_directory_fragment
    val binding by viewBinding(ProjectsDirectoryFragmentBinding::bind)

    final override fun bindListeners() {
        binding.content.chipGroup.setOnCheckedChangeListener(DirectoryListener(this))
        binding.content.searchLayout.moreOptions.setOnClickListener(ClickHandler(this, 13))
    }

    override fun setupViews() {
        // The force flag has no effect here, because refresh always just calls viewModel.refresh.
        refresh(false)
        val searchField = binding.content.searchLayout.searchField.apply {
            // The watcher gets the fragment, the clear button and the field itself.
            addTextChangedListener(ProjectsSearchWatcher(this@BaseProjectsDirectoryFragment, binding.content.searchLayout.searchClear, this))
            setOnEditorActionListener(EditorActionHandler(this, 1))
        }
        binding.content.searchLayout.searchClear.setOnClickListener(ClickHandler(searchField, 14))
        // Chips whose ids are not in chipIds are hidden. For example, a subclass listing two ids
        // shows only those two chips.
        binding.content.chipGroup.children.forEach { it.isVisible = it.id in chipIds }
        // Checks the first chip that is shown
        binding.content.chipGroup.children.firstOrNull { it.isVisible } ?.let { (it as? Chip)?.isChecked = true }

        val adapter = ProjectsAdapter(this, this)
        binding.recyclerView.setup(adapter)
        // With no item animator, list updates are applied without the default change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.addItemDecoration(GroupHeaderDecoration(requireContext(), R.layout.projects_list_header_group))
        binding.recyclerView.addItemDecoration(SectionDecoration(adapter))
        // The same DirectoryListener class handles both chip checks and swipe-to-refresh.
        binding.swipeRefreshLayout.setOnRefreshListener(DirectoryListener(this))
        binding.content.searchLayout.searchField.setHint(getString(hintResId))
    }

    final override fun observeViewModel() {
        viewModel.projects.observe(viewLifecycleOwner, FunctionObserver(29, ProjectsCallback(this, 0)))
        viewModel.activeAdapterData.observe(viewLifecycleOwner, FunctionObserver(29, ProjectsCallback(this, 1)))
    }

    final override fun observeEvents() {
        viewModel.showErrorEvent.observe(viewLifecycleOwner, FunctionObserver(29, ProjectsCallback(this, 2)))
        viewModel.updateSegmentControlEvent.observe(viewLifecycleOwner, FunctionObserver(29, ProjectsCallback(this, 3)))
        viewModel.showToastEvent.observe(viewLifecycleOwner, FunctionObserver(29, ProjectsToastHandler(this)))
    }

    /**
     * The force argument is ignored, and every refresh goes straight to the view model.
     */
    final override fun refresh(force: Boolean) { viewModel.refresh() }

    /**
     * These are the ids of the chips to show; any chip outside this list is hidden in setupViews.
     */
    abstract val chipIds: List<Int>

    abstract val hintResId: Int
}
