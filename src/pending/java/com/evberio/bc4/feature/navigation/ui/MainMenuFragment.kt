package com.evberio.bc4.feature.navigation.ui

import androidx.compose.foundation.layout.b
import com.evberio.shared.library.origin.base.BaseComposeFragment
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import unnamed.BinaryFunctionReference
import unnamed.Callback0
import unnamed.Callback1
import unnamed.Callback2
import unnamed.CallableReference
import unnamed.CloseableViewModel
import unnamed.ComposeSupport
import unnamed.Composer
import unnamed.ComposerConstants
import unnamed.ComposerImpl
import unnamed.Effects
import unnamed.FragmentCallback
import unnamed.FragmentStateCallback
import unnamed.FragmentSupplier
import unnamed.LazyFactory
import unnamed.LazyMode
import unnamed.LazyValue
import unnamed.ListStateEffect
import unnamed.ListStates
import unnamed.MainMenuLayout
import unnamed.ModifierBackgrounds
import unnamed.ModifierWrappers
import unnamed.MutableState
import unnamed.NullaryFunctionReference
import unnamed.PaddingFactory
import unnamed.RestartBlock
import unnamed.SaveableStates
import unnamed.StateSetter
import unnamed.StateSyncEffect
import unnamed.ThemeColors
import unnamed.ThemeLocals
import unnamed.ThemeValues
import unnamed.UiState
import unnamed.UnaryFunctionReference
import unnamed.UpdatedStates
import unnamed.ValueSuppliers
import unnamed.ViewModelLoader

@HotwireDestinationDeepLink(uri = "hotwire://fragment/main_menu")
class MainMenuFragment : BaseComposeFragment<CloseableViewModel, UiState>() {
    val viewModelLazy: LazyValue
    val helperLazy: LazyValue

    init {
        val ownerProducer = FragmentSupplier(this, 1.toByte())
        viewModelLazy = LazyFactory.lazy(LazyMode.NONE, ViewModelLoader(this, ownerProducer, 29.toByte()))
        helperLazy = LazyFactory.lazy(LazyMode.SYNCHRONIZED, FragmentSupplier(this, 0.toByte()))
    }

    override val viewModel: CloseableViewModel
        get() = viewModelLazy.value as CloseableViewModel

    override fun Content(
        state: UiState,
        composer: ComposerImpl,
    ) {
        ScreenContent(state, composer, 0)
    }

    fun ScreenContent(
        state: UiState,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(255622232)
        // Bits 1–2 record whether state changed (4) or not (2). Bits 4–5 do the same for this
        // fragment (32 or 16). The caller's flags are ORed in. With changed = 0 and nothing new,
        // dirty is 2 | 16 = 18.
        val dirty =
            (if (composerImpl.changed(state)) 4 else 2) or changed or (if (composerImpl.changed(this)) 32 else 16)
        // dirty and 0x13 keeps bits 0, 1 and 4. It equals 18 only when both arguments are
        // unchanged and bit 0 is clear, which is the one case where the second argument is false.
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val inputs = arrayOfNulls<Any>(0)
            // Remembered values are read back by position, so every remember block below must run
            // in the same order on each pass. Adding or reordering one shifts the slots after it.
            var initialFilter = composerImpl.rememberedValue()
            val empty = ComposerConstants.empty
            // empty marks a slot never written, so the initial filter supplier is created only on
            // the first composition.
            if (initialFilter === empty) {
                initialFilter = ValueSuppliers(20.toByte())
                composerImpl.updateRememberedValue(initialFilter)
            }
            // The saved filter must be a String: it is cast to one further down and would throw
            // otherwise.
            val filterState =
                SaveableStates.rememberSaveable(inputs, initialFilter as Callback0, composerImpl, 48) as MutableState
            val listState = ListStates.rememberListState(0, composerImpl, 3)

            val filterViewModel = viewModel
            val filterViewModelChanged = composerImpl.changedInstance(filterViewModel)
            var filterChangedReference = composerImpl.rememberedValue()
            // The reference is rebuilt when the view model instance changes, so it never stays
            // bound to a replaced view model. The toggle and refresh references follow the same
            // rule.
            if (filterViewModelChanged || filterChangedReference === empty) {
                val reference =
                    UnaryFunctionReference(
                        1,
                        filterViewModel,
                        CloseableViewModel::class.java,
                        "onFilterChanged",
                        "onFilterChanged(Ljava/lang/String;)V",
                        0,
                        18.toByte(),
                    )
                composerImpl.updateRememberedValue(reference)
                filterChangedReference = reference
            }
            // Wrapped so the running effect can reach the newest reference without being
            // restarted.
            val filterChangedState =
                UpdatedStates.rememberUpdated(filterChangedReference as CallableReference, composerImpl)
            val unit = Unit

            // Effects keyed on Unit; their blocks are re-remembered when the captured states change.
            val syncEffectChanged = composerImpl.changed(filterState) or composerImpl.changed(filterChangedState)
            var syncEffect = composerImpl.rememberedValue()
            if (syncEffectChanged || syncEffect === empty) {
                syncEffect = StateSyncEffect(filterState, filterChangedState, null, 1.toByte())
                composerImpl.updateRememberedValue(syncEffect)
            }
            Effects.launchedEffect(composerImpl, syncEffect as Callback2, unit)
            val listEffectChanged = composerImpl.changed(filterState) or composerImpl.changed(listState)
            var listEffect = composerImpl.rememberedValue()
            if (listEffectChanged || listEffect === empty) {
                listEffect = ListStateEffect(filterState, listState, null)
                composerImpl.updateRememberedValue(listEffect)
            }
            Effects.launchedEffect(composerImpl, listEffect as Callback2, unit)

            val profile = state.profile
            val items = state.items
            val account = state.account
            val header = state.header
            val badge = state.badge
            val title = state.title
            val subtitle = state.subtitle
            val footer = state.footer
            val detail = state.detail
            val caption = state.caption
            val summary = state.summary
            val note = state.note
            val avatar = state.avatar
            val filter = filterState.value as String
            val flag = state.flag

            val toggleViewModel = viewModel
            val toggleViewModelChanged = composerImpl.changedInstance(toggleViewModel)
            var toggleReference = composerImpl.rememberedValue()
            if (toggleViewModelChanged || toggleReference === empty) {
                toggleReference =
                    BinaryFunctionReference(
                        2,
                        toggleViewModel,
                        CloseableViewModel::class.java,
                        "onToggleSection",
                        "onToggleSection(Ljava/lang/String;Z)V",
                        0,
                        29.toByte(),
                    )
                composerImpl.updateRememberedValue(toggleReference)
            }
            val toggleSection = toggleReference as CallableReference
            val sections = state.sections
            composerImpl.consume(ThemeLocals.values) as ThemeValues
            // Bottom padding clears the bottom inset plus 16, so an inset of 24 gives 40.
            val contentPadding = PaddingFactory.paddingValues(0.0f, 0.0f, 0.0f, 16.0f + state.insets.bottom, 7)
            val colorsLocal = ThemeLocals.colors
            val backgroundColor = (composerImpl.consume(colorsLocal) as ThemeColors).background

            val refreshViewModel = viewModel
            val refreshViewModelChanged = composerImpl.changedInstance(refreshViewModel)
            var refreshReference = composerImpl.rememberedValue()
            if (refreshViewModelChanged || refreshReference === empty) {
                refreshReference =
                    NullaryFunctionReference(
                        0,
                        refreshViewModel,
                        CloseableViewModel::class.java,
                        "onRefresh",
                        "onRefresh()V",
                        0,
                        23.toByte(),
                    )
                composerImpl.updateRememberedValue(refreshReference)
            }
            val refresh = refreshReference as CallableReference
            val modifier =
                ModifierWrappers.wrap(
                    ModifierBackgrounds.background(
                        b.c,
                        (composerImpl.consume(colorsLocal) as ThemeColors).background,
                        ComposeSupport.defaultShape,
                    ),
                )

            // Bits 4–6 are 32 only when this fragment changed. For dirty = 18 the mask gives 16,
            // and the fragment callbacks are reused.
            val thisChanged = (dirty and 0x70) == 32
            var itemCallback = composerImpl.rememberedValue()
            if (thisChanged || itemCallback === empty) {
                itemCallback = FragmentCallback(this, 15.toByte())
                composerImpl.updateRememberedValue(itemCallback)
            }
            val onItem = itemCallback as Callback1
            val filterStateChanged = composerImpl.changed(filterState)
            var filterSetter = composerImpl.rememberedValue()
            if (filterStateChanged || filterSetter === empty) {
                filterSetter = StateSetter(filterState, 28.toByte())
                composerImpl.updateRememberedValue(filterSetter)
            }
            val setFilter = filterSetter as Callback1
            // This callback captures both the fragment and filterState, so a change to either
            // rebuilds it.
            val stateCallbackChanged = thisChanged or composerImpl.changed(filterState)
            var stateCallback = composerImpl.rememberedValue()
            if (stateCallbackChanged || stateCallback === empty) {
                stateCallback = FragmentStateCallback(this, filterState, 4.toByte())
                composerImpl.updateRememberedValue(stateCallback)
            }
            val onStateCallback = stateCallback as Callback0
            val onToggleSection = toggleSection as Callback2
            var defaultCallback = composerImpl.rememberedValue()
            // This supplier captures nothing, so it is built once and never replaced.
            if (defaultCallback === empty) {
                defaultCallback = ValueSuppliers(21.toByte())
                composerImpl.updateRememberedValue(defaultCallback)
            }
            MainMenuLayout.content(
                profile,
                items,
                account,
                listState,
                header,
                badge,
                title,
                subtitle,
                footer,
                detail,
                caption,
                summary,
                note,
                avatar,
                filter,
                flag,
                onItem,
                setFilter,
                onStateCallback,
                onToggleSection,
                defaultCallback as Callback0,
                modifier,
                sections,
                backgroundColor,
                contentPadding,
                true,
                refresh as Callback0,
                composerImpl,
                0,
                196614,
                0,
            )
        } else {
            // Nothing changed: remembered slots are left as they are and the layout is not called
            // on this pass.
            composerImpl.skipToGroupEnd()
        }
        // A returned scope gets a block holding this fragment, the state and the caller's flags. A
        // null scope is left without one.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = RestartBlock(this, state, changed, 15.toByte())
        }
    }
}
