package com.evberio.bc4.feature.cardtable.ui

import com.evberio.shared.library.origin.base.BaseComposeFragment
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import unnamed.AppColors
import unnamed.BackgroundModifiers
import unnamed.Callback0
import unnamed.Callback1
import unnamed.Callback2
import unnamed.CardTableFragmentProvider
import unnamed.CardTableScreen
import unnamed.CardTableScreenState
import unnamed.Composer
import unnamed.ComposerConstants
import unnamed.ComposerImpl
import unnamed.EmptyModifier
import unnamed.FragmentAction
import unnamed.FragmentArgAction
import unnamed.FunctionReference0
import unnamed.FunctionReference1
import unnamed.FunctionReference2
import unnamed.LayoutModifiers
import unnamed.Lazy
import unnamed.LazyFactory
import unnamed.LazyMode
import unnamed.RestartAction
import unnamed.ScrollBridgeComponent
import unnamed.Shapes
import unnamed.StateAction
import unnamed.StateArgAction
import unnamed.ThemeLocals
import unnamed.ViewModelInitializer

/**
 * Navigation to this URI opens this fragment.
 */
@HotwireDestinationDeepLink(uri = "hotwire://fragment/card_table")
class CardTableFragment : BaseComposeFragment<ScrollBridgeComponent, CardTableScreenState>() {

    /**
     * The injected dependency is declared before the init block, so its lazy holder exists before
     * the view model's holder is set up.
     */
    val injectedDependency: Lazy =
        LazyFactory.lazy(LazyMode.SYNCHRONIZED, CardTableFragmentProvider(this, 0.toByte()))
    val viewModel: Lazy

    init {
        val ownerProvider = CardTableFragmentProvider(this, 1.toByte())
        // Tags 0 and 1 select different CardTableFragmentProvider behaviour for the two holders.
        // No view model is built here; it is created on the first getValue.
        viewModel = LazyFactory.lazy(LazyMode.NONE, ViewModelInitializer(this, ownerProvider, 14.toByte()))
    }

    /**
     * Passing 0 leaves every change decision to the composer.changed checks inside
     * cardTableScreen.
     */
    override fun renderContent(uiState: CardTableScreenState, composer: ComposerImpl) {
        cardTableScreen(uiState, composer, 0)
    }

    fun cardTableScreen(state: CardTableScreenState, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        // The group key must stay the same across executions so that the composer matches this
        // group to its stored slots.
        composerImpl.startRestartGroup(1403007968)
        // Change flags: 0x4/0x2 for the state, 0x20/0x10 for this fragment.
        val dirty = (if (composerImpl.changed(state)) 4 else 2) or changed or
            (if (composerImpl.changed(this)) 32 else 16)
        // Runs the body unless both inputs are unchanged and no force bit is set. For example,
        // with an unchanged state (2), an unchanged fragment (16) and changed = 0, dirty is 18.
        // Then 18 and 0x13 is 18, so the body is skipped and only bit 0x1 could still force it.
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val cardTable = state.cardTable
            val columnMenu = state.columnMenu
            val bookmarked = state.bookmarked
            val toolbarMenu = state.toolbarMenu
            val showSections = state.showSections
            val triageExpanded = state.triageExpanded
            val canManageColumns = state.canManageColumns
            val refreshing = state.refreshing
            val loading = state.loading
            // The screen always receives loaded as the exact opposite of loading.
            val loaded = !state.loading
            val insets = state.insets
            val error = state.error
            // When there is no error, the message is null.
            val errorMessage = error?.message
            val empty = ComposerConstants.EMPTY

            // The view model is one lazily created instance, so changedInstance is false after the
            // first pass. These references are therefore built once and then reused, until the
            // slot is empty again.
            var receiver = createViewModel()
            var receiverChanged = composerImpl.changedInstance(receiver)
            // Remembered slots are read by position, so every
            // rememberedValue/updateRememberedValue pair below must run in the same order on every
            // execution. Reordering, adding or conditionally skipping one shifts every later slot
            // onto the wrong value.
            var onDropToColumn = composerImpl.rememberedValue()
            // EMPTY means the slot was never written, which only happens on the first composition
            // of this group.
            if (receiverChanged || onDropToColumn === empty) {
                onDropToColumn = FunctionReference1(
                    1, receiver, ScrollBridgeComponent::class.java, "onDropToColumn",
                    "onDropToColumn(Lcom/evberio/bc4/feature/cardtable/presentation/UiDroppedCard;)V", 0,
                    17.toByte()
                )
                composerImpl.updateRememberedValue(onDropToColumn)
            }

            receiver = createViewModel()
            receiverChanged = composerImpl.changedInstance(receiver)
            var onChangeColumnColor = composerImpl.rememberedValue()
            if (receiverChanged || onChangeColumnColor === empty) {
                onChangeColumnColor = FunctionReference2(
                    2, receiver, ScrollBridgeComponent::class.java, "onChangeColumnColor",
                    "onChangeColumnColor(JLcom/evberio/shared/library/basecampsdk/generated/responses/RecordingColor;)V",
                    0, 8.toByte()
                )
                composerImpl.updateRememberedValue(onChangeColumnColor)
            }

            receiver = createViewModel()
            receiverChanged = composerImpl.changedInstance(receiver)
            var onRenameColumn = composerImpl.rememberedValue()
            if (receiverChanged || onRenameColumn === empty) {
                onRenameColumn = FunctionReference2(
                    2, receiver, ScrollBridgeComponent::class.java, "onRenameColumn",
                    "onRenameColumn(JLjava/lang/String;)V", 0, 9.toByte()
                )
                composerImpl.updateRememberedValue(onRenameColumn)
            }

            receiver = createViewModel()
            receiverChanged = composerImpl.changedInstance(receiver)
            var onSubscribeToColumn = composerImpl.rememberedValue()
            if (receiverChanged || onSubscribeToColumn === empty) {
                onSubscribeToColumn = FunctionReference2(
                    2, receiver, ScrollBridgeComponent::class.java, "onSubscribeToColumn",
                    "onSubscribeToColumn(JZ)V", 0, 10.toByte()
                )
                composerImpl.updateRememberedValue(onSubscribeToColumn)
            }

            receiver = createViewModel()
            receiverChanged = composerImpl.changedInstance(receiver)
            var onEnableOnHold = composerImpl.rememberedValue()
            if (receiverChanged || onEnableOnHold === empty) {
                onEnableOnHold = FunctionReference2(
                    2, receiver, ScrollBridgeComponent::class.java, "onEnableOnHold",
                    "onEnableOnHold(JZ)V", 0, 11.toByte()
                )
                composerImpl.updateRememberedValue(onEnableOnHold)
            }

            receiver = createViewModel()
            receiverChanged = composerImpl.changedInstance(receiver)
            var onArchiveColumn = composerImpl.rememberedValue()
            if (receiverChanged || onArchiveColumn === empty) {
                onArchiveColumn = FunctionReference1(
                    1, receiver, ScrollBridgeComponent::class.java, "onArchiveColumn",
                    "onArchiveColumn(J)V", 0, 20.toByte()
                )
                composerImpl.updateRememberedValue(onArchiveColumn)
            }

            receiver = createViewModel()
            receiverChanged = composerImpl.changedInstance(receiver)
            var onSetBookmark = composerImpl.rememberedValue()
            if (receiverChanged || onSetBookmark === empty) {
                onSetBookmark = FunctionReference1(
                    1, receiver, ScrollBridgeComponent::class.java, "onSetBookmark",
                    "onSetBookmark(Z)V", 0, 21.toByte()
                )
                composerImpl.updateRememberedValue(onSetBookmark)
            }

            receiver = createViewModel()
            receiverChanged = composerImpl.changedInstance(receiver)
            var onMoveColumn = composerImpl.rememberedValue()
            if (receiverChanged || onMoveColumn === empty) {
                onMoveColumn = FunctionReference2(
                    2, receiver, ScrollBridgeComponent::class.java, "onMoveColumn",
                    "onMoveColumn(JI)V", 0, 12.toByte()
                )
                composerImpl.updateRememberedValue(onMoveColumn)
            }

            receiver = createViewModel()
            receiverChanged = composerImpl.changedInstance(receiver)
            var onColumnMenuClick = composerImpl.rememberedValue()
            if (receiverChanged || onColumnMenuClick === empty) {
                onColumnMenuClick = FunctionReference1(
                    1, receiver, ScrollBridgeComponent::class.java, "onColumnMenuClick",
                    "onColumnMenuClick(J)V", 0, 22.toByte()
                )
                composerImpl.updateRememberedValue(onColumnMenuClick)
            }

            receiver = createViewModel()
            receiverChanged = composerImpl.changedInstance(receiver)
            var onDismissMenu = composerImpl.rememberedValue()
            if (receiverChanged || onDismissMenu === empty) {
                onDismissMenu = FunctionReference0(
                    0, receiver, ScrollBridgeComponent::class.java, "onDismissMenu",
                    "onDismissMenu()V", 0, 16.toByte()
                )
                composerImpl.updateRememberedValue(onDismissMenu)
            }

            receiver = createViewModel()
            receiverChanged = composerImpl.changedInstance(receiver)
            var onToggleSections = composerImpl.rememberedValue()
            if (receiverChanged || onToggleSections === empty) {
                onToggleSections = FunctionReference0(
                    0, receiver, ScrollBridgeComponent::class.java, "onToggleSections",
                    "onToggleSections()V", 0, 17.toByte()
                )
                composerImpl.updateRememberedValue(onToggleSections)
            }

            receiver = createViewModel()
            receiverChanged = composerImpl.changedInstance(receiver)
            var onSetTriageExpanded = composerImpl.rememberedValue()
            if (receiverChanged || onSetTriageExpanded === empty) {
                onSetTriageExpanded = FunctionReference1(
                    1, receiver, ScrollBridgeComponent::class.java, "onSetTriageExpanded",
                    "onSetTriageExpanded(Z)V", 0, 18.toByte()
                )
                composerImpl.updateRememberedValue(onSetTriageExpanded)
            }

            receiver = createViewModel()
            receiverChanged = composerImpl.changedInstance(receiver)
            var onAssignCardToSelf = composerImpl.rememberedValue()
            if (receiverChanged || onAssignCardToSelf === empty) {
                onAssignCardToSelf = FunctionReference1(
                    1, receiver, ScrollBridgeComponent::class.java, "onAssignCardToSelf",
                    "onAssignCardToSelf(J)V", 0, 19.toByte()
                )
                composerImpl.updateRememberedValue(onAssignCardToSelf)
            }

            receiver = createViewModel()
            receiverChanged = composerImpl.changedInstance(receiver)
            var onDismissError = composerImpl.rememberedValue()
            if (receiverChanged || onDismissError === empty) {
                onDismissError = FunctionReference0(
                    0, receiver, ScrollBridgeComponent::class.java, "onDismissError",
                    "onDismissError()V", 0, 18.toByte()
                )
                composerImpl.updateRememberedValue(onDismissError)
            }

            receiver = createViewModel()
            receiverChanged = composerImpl.changedInstance(receiver)
            var onToolbarMenuClick = composerImpl.rememberedValue()
            if (receiverChanged || onToolbarMenuClick === empty) {
                onToolbarMenuClick = FunctionReference0(
                    0, receiver, ScrollBridgeComponent::class.java, "onToolbarMenuClick",
                    "onToolbarMenuClick()V", 0, 19.toByte()
                )
                composerImpl.updateRememberedValue(onToolbarMenuClick)
            }

            // Reading the theme colour here ties this body to the theme colours, so a theme change
            // re-runs it.
            val background = (composerImpl.consume(ThemeLocals.colors) as AppColors).backgroundColor
            val shape = Shapes.DEFAULT
            val modifier = LayoutModifiers.applyLayout(
                BackgroundModifiers.withBackground(EmptyModifier.INSTANCE, background, shape)
            )

            // Bit 0x20 is set when this fragment instance changed. For example, dirty = 0x22 gives
            // 0x22 and 0x70 = 0x20, so the value is true.
            val fragmentChanged = (dirty and 0x70) == 32
            // Bit 0x4 is set when the state changed. For example, dirty = 0x12 gives 0x12 and 0xe
            // = 0x2, so the value is false.
            val stateChanged = (dirty and 0xe) == 4

            var fragmentAction = composerImpl.rememberedValue()
            // These actions capture only the fragment, so a new state alone does not rebuild them.
            if (fragmentChanged || fragmentAction === empty) {
                fragmentAction = FragmentAction(this, 0.toByte())
                composerImpl.updateRememberedValue(fragmentAction)
            }

            var secondFragmentAction = composerImpl.rememberedValue()
            if (fragmentChanged || secondFragmentAction === empty) {
                secondFragmentAction = FragmentAction(this, 1.toByte())
                composerImpl.updateRememberedValue(secondFragmentAction)
            }

            var stateAction = composerImpl.rememberedValue()
            // This action captures the state as well as the fragment. It must be rebuilt when
            // either changes, or it would keep acting on an older state.
            if (stateChanged || fragmentChanged || stateAction === empty) {
                stateAction = StateAction(state, this, 1.toByte())
                composerImpl.updateRememberedValue(stateAction)
            }

            var secondStateAction = composerImpl.rememberedValue()
            if (stateChanged || fragmentChanged || secondStateAction === empty) {
                secondStateAction = StateAction(state, this, 2.toByte())
                composerImpl.updateRememberedValue(secondStateAction)
            }

            var stateArgAction = composerImpl.rememberedValue()
            if (stateChanged || fragmentChanged || stateArgAction === empty) {
                stateArgAction = StateArgAction(state, this, 0.toByte())
                composerImpl.updateRememberedValue(stateArgAction)
            }

            var secondStateArgAction = composerImpl.rememberedValue()
            if (stateChanged || fragmentChanged || secondStateArgAction === empty) {
                secondStateArgAction = StateArgAction(state, this, 1.toByte())
                composerImpl.updateRememberedValue(secondStateArgAction)
            }

            var thirdStateAction = composerImpl.rememberedValue()
            if (stateChanged || fragmentChanged || thirdStateAction === empty) {
                thirdStateAction = StateAction(state, this, 3.toByte())
                composerImpl.updateRememberedValue(thirdStateAction)
            }

            var fragmentArgAction = composerImpl.rememberedValue()
            if (fragmentChanged || fragmentArgAction === empty) {
                fragmentArgAction = FragmentArgAction(this, 23.toByte())
                composerImpl.updateRememberedValue(fragmentArgAction)
            }

            var thirdFragmentAction = composerImpl.rememberedValue()
            if (fragmentChanged || thirdFragmentAction === empty) {
                thirdFragmentAction = FragmentAction(this, 2.toByte())
                composerImpl.updateRememberedValue(thirdFragmentAction)
            }

            var fourthStateAction = composerImpl.rememberedValue()
            if (stateChanged || fragmentChanged || fourthStateAction === empty) {
                fourthStateAction = StateAction(state, this, 0.toByte())
                composerImpl.updateRememberedValue(fourthStateAction)
            }

            // Arguments are positional, so their order must match the parameter order of
            // CardTableScreen.content. Each cast must match the arity of its reference (0, 1 or 2
            // arguments), or it fails at runtime.
            CardTableScreen.content(
                cardTable, columnMenu, bookmarked, toolbarMenu, showSections, triageExpanded, loading, loaded,
                errorMessage, canManageColumns, refreshing, insets,
                fragmentAction as Callback0,
                secondFragmentAction as Callback0,
                stateAction as Callback0,
                secondStateAction as Callback0,
                stateArgAction as Callback1,
                secondStateArgAction as Callback1,
                onDropToColumn as Callback1,
                onColumnMenuClick as Callback1,
                onDismissMenu as Callback0,
                onChangeColumnColor as Callback2,
                onRenameColumn as Callback2,
                onSubscribeToColumn as Callback2,
                onEnableOnHold as Callback2,
                onArchiveColumn as Callback1,
                thirdStateAction as Callback0,
                onSetBookmark as Callback1,
                onMoveColumn as Callback2,
                onToggleSections as Callback0,
                onSetTriageExpanded as Callback1,
                onAssignCardToSelf as Callback1,
                fragmentArgAction as Callback1,
                thirdFragmentAction as Callback0,
                onDismissError as Callback0,
                onToolbarMenuClick as Callback0,
                fourthStateAction as Callback0,
                modifier, composerImpl, 0
            )
        } else {
            // Skipping keeps the output and the remembered values from the previous execution.
            composerImpl.skipToGroupEnd()
        }
        // Re-run this function with the same arguments when recomposition is requested.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The original changed flags are passed, not dirty, so a restart re-checks the state
            // and fragment for changes itself.
            scope.block = RestartAction(this, state, changed, 16.toByte())
        }
    }

    /**
     * Every call returns the same lazily created instance. The cast fails if the initializer
     * yields anything other than a ScrollBridgeComponent.
     */
    override fun createViewModel(): ScrollBridgeComponent = viewModel.getValue() as ScrollBridgeComponent
}
