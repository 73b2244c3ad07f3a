package com.evberio.bc4.feature.projects.ui

import androidx.compose.foundation.layout.b
import com.evberio.shared.library.origin.base.BaseComposeFragment
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import unnamed.Callback0
import unnamed.Callback1
import unnamed.CallableReference
import unnamed.ComposableSlot
import unnamed.ComposeSupport
import unnamed.Composer
import unnamed.ComposerConstants
import unnamed.ComposerImpl
import unnamed.DeferredProvider
import unnamed.LazyFactory
import unnamed.LazyMode
import unnamed.LazyValue
import unnamed.ModifierBackgrounds
import unnamed.ModifierWrappers
import unnamed.NullaryBoundReference
import unnamed.NullaryFunctionReference
import unnamed.ProjectsScreen
import unnamed.RestartBlock
import unnamed.ScopedViewModelLoader
import unnamed.ShareCallback
import unnamed.ShareTargetViewModel
import unnamed.ThemeColors
import unnamed.ThemeLocals
import unnamed.UiProjectsScreenState
import unnamed.UnaryFunctionReference

@HotwireDestinationDeepLink(uri = "hotwire://fragment/share_target/projects")
class ShareTargetProjectsFragment :
    BaseComposeFragment<ShareTargetViewModel, UiProjectsScreenState>() {
    val viewModelLazy: LazyValue

    init {
        val ownerProducer = DeferredProvider(this, 27.toByte())
        // The share-target view model is resolved through ownerProducer on first read of
        // viewModel, not when the fragment is constructed.
        viewModelLazy = LazyFactory.lazy(LazyMode.NONE, ScopedViewModelLoader(this, ownerProducer, 14.toByte()))
    }

    override val viewModel: ShareTargetViewModel
        get() = viewModelLazy.value as ShareTargetViewModel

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
        composerImpl.startRestartGroup(-1849428308)
        // dirty packs state changes as 4 or 2 and fragment changes as 32 or 16 over the caller's
        // flags. With nothing changed and changed = 0 it is 18.
        val dirty =
            (if (composerImpl.changed(state)) 4 else 2) or changed or (if (composerImpl.changed(this)) 32 else 16)
        // Masking with 0x13 keeps bits 0, 1 and 4. The comparison with 18 is therefore false only
        // when both inputs are unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val queryViewModel = viewModel
            val queryViewModelChanged = composerImpl.changedInstance(queryViewModel)
            var queryReference = composerImpl.rememberedValue()
            val empty = ComposerConstants.empty
            // Rebuilt on first composition or when viewModel yields another instance; all view
            // model references below follow this rule.
            if (queryViewModelChanged || queryReference === empty) {
                val reference =
                    UnaryFunctionReference(
                        1,
                        queryViewModel,
                        ShareTargetViewModel::class.java,
                        "onQueryChange",
                        "onQueryChange(Ljava/lang/String;)V",
                        0,
                        23.toByte(),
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
                    UnaryFunctionReference(
                        1,
                        filterViewModel,
                        ShareTargetViewModel::class.java,
                        "onFilterChange",
                        "onFilterChange(Lcom/evberio/bc4/feature/projects/presentation/ProjectsFilter;)V",
                        0,
                        24.toByte(),
                    )
                composerImpl.updateRememberedValue(reference)
                filterReference = reference
            }
            val onFilterChange = (filterReference as CallableReference) as Callback1

            val actionViewModel = viewModel
            val actionViewModelChanged = composerImpl.changedInstance(actionViewModel)
            var actionReference = composerImpl.rememberedValue()
            if (actionViewModelChanged || actionReference === empty) {
                val reference =
                    UnaryFunctionReference(
                        1,
                        actionViewModel,
                        ShareTargetViewModel::class.java,
                        "onAction",
                        "onAction(Lcom/evberio/bc4/feature/projects/presentation/ProjectAction;)V",
                        0,
                        25.toByte(),
                    )
                composerImpl.updateRememberedValue(reference)
                actionReference = reference
            }
            val onAction = (actionReference as CallableReference) as Callback1

            // The share callback captures this fragment, so it is rebuilt only when bits 4–6 read
            // 32.
            val thisChanged = (dirty and 0x70) == 32
            var shareCallback = composerImpl.rememberedValue()
            if (thisChanged || shareCallback === empty) {
                shareCallback = ShareCallback(this, 19.toByte())
                composerImpl.updateRememberedValue(shareCallback)
            }
            val onShare = shareCallback as Callback1

            val refreshViewModel = viewModel
            val refreshViewModelChanged = composerImpl.changedInstance(refreshViewModel)
            var refreshReference = composerImpl.rememberedValue()
            if (refreshViewModelChanged || refreshReference === empty) {
                val reference =
                    NullaryFunctionReference(
                        0,
                        refreshViewModel,
                        ShareTargetViewModel::class.java,
                        "onRefresh",
                        "onRefresh()V",
                        0,
                        29.toByte(),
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
                    NullaryBoundReference(
                        0,
                        dismissViewModel,
                        ShareTargetViewModel::class.java,
                        "onDismissErrorMessage",
                        "onDismissErrorMessage()V",
                        0,
                        0.toByte(),
                    )
                composerImpl.updateRememberedValue(reference)
                dismissReference = reference
            }
            // The share callback goes in the slot where the directory screen passes its project
            // callback. Only bits 1–3 of dirty are forwarded, so for dirty = 18 the flags are
            // 0xc00002. Keep the lambda key fixed so the remembered lambda is reused.
            ProjectsScreen.content(
                state,
                onQueryChange,
                onFilterChange,
                onAction,
                onShare,
                onRefresh,
                (dismissReference as CallableReference) as Callback0,
                ComposeSupport.rememberComposableLambda(-1705699898, ComposableSlot(this, 9.toByte()), composerImpl),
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
            // Skipping leaves every remembered reference in its slot, so no view model reference
            // is rebuilt.
            composerImpl.skipToGroupEnd()
        }
        // When a scope exists, its restart block holds the original changed flags rather than
        // dirty.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = RestartBlock(this, state, changed, 29.toByte())
        }
    }
}
