package com.evberio.bc4.feature.projects.ui

import androidx.compose.foundation.layout.b
import com.evberio.shared.library.origin.base.BaseComposeFragment
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import unnamed.Callback0
import unnamed.Callback1
import unnamed.CallableReference
import unnamed.ComposableBlock
import unnamed.ComposeSupport
import unnamed.Composer
import unnamed.ComposerConstants
import unnamed.ComposerImpl
import unnamed.LazyFactory
import unnamed.LazyMode
import unnamed.LazyValue
import unnamed.ModifierBackgrounds
import unnamed.ModifierWrappers
import unnamed.NullaryCallableReference
import unnamed.OwnerSupplier
import unnamed.ProjectCallback
import unnamed.ProjectsScreen
import unnamed.ProjectsViewModel
import unnamed.RecomposeBlock
import unnamed.ThemeColors
import unnamed.ThemeLocals
import unnamed.UiProjectsScreenState
import unnamed.UnaryCallableReference
import unnamed.ViewModelResolver

@HotwireDestinationDeepLink(uri = "hotwire://fragment/projects")
class DirectoryProjectsFragment : BaseComposeFragment<ProjectsViewModel, UiProjectsScreenState>() {
    val viewModelLazy: LazyValue

    init {
        val ownerProducer = OwnerSupplier(this, 11.toByte())
        // The view model is created on first read of viewModel, which the first remember block
        // below triggers.
        viewModelLazy = LazyFactory.lazy(LazyMode.NONE, ViewModelResolver(this, ownerProducer, 22.toByte()))
    }

    override val viewModel: ProjectsViewModel
        get() = viewModelLazy.value as ProjectsViewModel

    override fun Content(
        state: UiProjectsScreenState,
        composer: ComposerImpl,
    ) {
        ScreenContent(state, composer, 0)
    }

    fun ScreenContent(
        state: UiProjectsScreenState,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(460924210)
        // 4 or 2 records whether state changed, and 32 or 16 whether this fragment changed; the
        // caller's flags are ORed in. Unchanged inputs with changed = 0 give 18.
        val dirty =
            (if (composerImpl.changed(state)) 4 else 2) or changed or (if (composerImpl.changed(this)) 32 else 16)
        // Only bit 0 or a changed argument makes the second argument true. Since 18 and 0x13 is
        // 18, it is false when nothing changed.
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val queryViewModel = viewModel
            val queryViewModelChanged = composerImpl.changedInstance(queryViewModel)
            // empty is fetched after the first read but before the first comparison, which is all
            // the order it needs.
            var queryReference = composerImpl.rememberedValue()
            val empty = ComposerConstants.empty
            // Each view model reference is rebuilt only on first composition or when viewModel
            // returns a different instance. Otherwise the remembered one is reused.
            if (queryViewModelChanged || queryReference === empty) {
                val reference =
                    UnaryCallableReference(
                        1,
                        queryViewModel,
                        ProjectsViewModel::class.java,
                        "onQueryChange",
                        "onQueryChange(Ljava/lang/String;)V",
                        0,
                        27.toByte(),
                    )
                composerImpl.updateRememberedValue(reference)
                queryReference = reference
            }
            val onQueryChange = (queryReference as CallableReference) as Callback1

            val filterViewModel = viewModel
            val filterViewModelChanged = composerImpl.changedInstance(filterViewModel)
            var filterReference = composerImpl.rememberedValue()
            if (filterViewModelChanged || filterReference === empty) {
                val reference =
                    UnaryCallableReference(
                        1,
                        filterViewModel,
                        ProjectsViewModel::class.java,
                        "onFilterChange",
                        "onFilterChange(Lcom/evberio/bc4/feature/projects/presentation/ProjectsFilter;)V",
                        0,
                        28.toByte(),
                    )
                composerImpl.updateRememberedValue(reference)
                filterReference = reference
            }
            val onFilterChange = (filterReference as CallableReference) as Callback1

            val actionViewModel = viewModel
            val actionViewModelChanged = composerImpl.changedInstance(actionViewModel)
            var actionReference = composerImpl.rememberedValue()
            if (actionViewModelChanged || actionReference === empty) {
                actionReference =
                    UnaryCallableReference(
                        1,
                        actionViewModel,
                        ProjectsViewModel::class.java,
                        "onAction",
                        "onAction(Lcom/evberio/bc4/feature/projects/presentation/ProjectAction;)V",
                        0,
                        29.toByte(),
                    )
                composerImpl.updateRememberedValue(actionReference)
            }
            val onAction = (actionReference as CallableReference) as Callback1

            // Bits 4–6 equal 32 only when this fragment changed, and the fragment is what the
            // project callback captures.
            val thisChanged = (dirty and 0x70) == 32
            var projectCallback = composerImpl.rememberedValue()
            if (thisChanged || projectCallback === empty) {
                projectCallback = ProjectCallback(this, 4.toByte())
                composerImpl.updateRememberedValue(projectCallback)
            }
            val onProject = projectCallback as Callback1

            val refreshViewModel = viewModel
            val refreshViewModelChanged = composerImpl.changedInstance(refreshViewModel)
            var refreshReference = composerImpl.rememberedValue()
            if (refreshViewModelChanged || refreshReference === empty) {
                val reference =
                    NullaryCallableReference(
                        0,
                        refreshViewModel,
                        ProjectsViewModel::class.java,
                        "onRefresh",
                        "onRefresh()V",
                        0,
                        26.toByte(),
                    )
                composerImpl.updateRememberedValue(reference)
                refreshReference = reference
            }
            val onRefresh = (refreshReference as CallableReference) as Callback0

            val dismissViewModel = viewModel
            val dismissViewModelChanged = composerImpl.changedInstance(dismissViewModel)
            var dismissReference = composerImpl.rememberedValue()
            if (dismissViewModelChanged || dismissReference === empty) {
                val reference =
                    NullaryCallableReference(
                        0,
                        dismissViewModel,
                        ProjectsViewModel::class.java,
                        "onDismissErrorMessage",
                        "onDismissErrorMessage()V",
                        0,
                        27.toByte(),
                    )
                composerImpl.updateRememberedValue(reference)
                dismissReference = reference
            }
            // Arguments are positional. The flags forward only the state's bits, so for dirty = 18
            // the value is 2 or 0xc00000 = 0xc00002. The lambda's numeric key ties it to its slot
            // and must stay fixed for it to be reused across recompositions.
            ProjectsScreen.content(
                state,
                onQueryChange,
                onFilterChange,
                onAction,
                onProject,
                onRefresh,
                (dismissReference as CallableReference) as Callback0,
                ComposeSupport.rememberComposableLambda(-1185291956, ComposableBlock(this, 17.toByte()), composerImpl),
                ModifierWrappers.wrap(
                    ModifierBackgrounds.background(
                        b.c,
                        (composerImpl.consume(ThemeLocals.colors) as ThemeColors).background,
                        ComposeSupport.defaultShape,
                    ),
                ),
                composerImpl,
                (dirty and 0xe) or 0xc00000,
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        // The restart block keeps this fragment, the state and the original changed flags, not the
        // computed dirty value.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = RecomposeBlock(this, state, changed, 27.toByte())
        }
    }
}
