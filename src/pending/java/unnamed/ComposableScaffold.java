/*
 * Static composable that lays out a screen inside a box node. It can draw a shadowed bar while
 * isLoading is true and shows an action sheet while a remembered Boolean state is true. It records
 * in two flag words which arguments the composer reports as changed and skips the body when the
 * composer allows. Otherwise it rebuilds remembered helpers only when their inputs change. Padding
 * derived from window layout and density is fed to onTap through a side effect. Finally it
 * registers a ScreenContentInvoker so the same call can be repeated.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;

public abstract class ComposableScaffold {
    public static final long ANIMATION_DURATION;
    public static final int ZERO_FLAG;

    /**
     * showLoading is the composer and is cast to do3 below. getClass() on most arguments throws
     * NullPointerException for null. tabState, animationSpec, sheetState and showSheet are not
     * checked.
     */
    public static final void ScreenContent(boolean isLoading, ScreenState screenState, NavHostDestination destination, TabState tabState, am3 onBack, am3 onNavigate, am3 onSelect, am3 onDismiss, am3 onTap, am3 onFilter, om3 onSort, am3 onOpen, TripleFunction bottomBar, am3 header, yl3 modifier, Modifier2 animationSpec, yl3 sheetState, tq6 showSheet, jm1 showLoading, int changedFlags) {
        screenState.getClass();
        destination.getClass();
        onBack.getClass();
        onNavigate.getClass();
        onSelect.getClass();
        onDismiss.getClass();
        onTap.getClass();
        onFilter.getClass();
        onSort.getClass();
        onOpen.getClass();
        bottomBar.getClass();
        header.getClass();
        modifier.getClass();
        do3 composerImpl = (do3) showLoading;
        composerImpl.Z(122780627);
        // Each argument sets one of two bits in its own three-bit slot, depending on the composer
        // check: for example 4 or 2 for isLoading, and 256 or 128 for destination's ordinal.
        // changedFlags from the caller is OR-ed in too.
        int dirty = changedFlags | (composerImpl.g(isLoading) ? 4 : 2) | (composerImpl.f(screenState) ? 32 : 16) | (composerImpl.d(destination.ordinal()) ? 256 : 128) | (composerImpl.f(tabState) ? 2048 : 1024) | (composerImpl.h(onBack) ? 16384 : 8192) | (composerImpl.h(onNavigate) ? 131072 : 65536) | (composerImpl.h(onSelect) ? 1048576 : 524288) | (composerImpl.h(onDismiss) ? 8388608 : 4194304) | (composerImpl.h(onTap) ? 67108864 : 33554432) | (composerImpl.h(onFilter) ? 536870912 : 268435456);
        // Second flag word for the remaining arguments in the same pattern, restarting at 4 or 2
        // for onSort. 0x400000 is always set here, and changedFlags is not added.
        int dirty1 = (composerImpl.h(onSort) ? 4 : 2) | (composerImpl.h(onOpen) ? 32 : 16) | (composerImpl.h(bottomBar) ? 256 : 128) | (composerImpl.h(header) ? 2048 : 1024) | (composerImpl.h(modifier) ? 16384 : 8192) | (composerImpl.f(animationSpec) ? 131072 : 65536) | (composerImpl.h(sheetState) ? 1048576 : 524288) | 0x400000;
        // When N returns false the whole body is skipped and only Q runs at the end. Its second
        // argument is true when either masked flag word differs from its fixed pattern.
        if (composerImpl.N(dirty & 1, (306783379 & dirty) != 306783378 || (dirty1 & 4793491) != 4793490)) {
            composerImpl.S();
            // If bit 0 of changedFlags is set and x() is false, only Q is called and the passed
            // showSheet is kept. Otherwise showSheet is replaced by ItemSpec.defaultShape(0, 0, 0,
            // 4, 7), whatever the caller passed.
            if ((changedFlags & 1) != 0 && !composerImpl.x()) {
                composerImpl.Q();
            } else {
                yy shapes = (yy) composerImpl.j(ThemeTokens.localDimensions);
                shapes.getClass();
                showSheet = ItemSpec.defaultShape(0.0f, 0.0f, 0.0f, 4.0f, 7);
            }
            composerImpl.q();
            // The box modifier applies showSheet as a shape to animationSpec, so it must come
            // after showSheet is settled above.
            Modifier2 applyShape = ItemSpec.applyShape(animationSpec, showSheet);
            et5 boxMeasure = Layouts.boxMeasure(SignatureRenderer.CONTENT_ALIGNMENT, false);
            // Emits the box node. When composerImpl.S is set, a node is created from
            // LayoutNode.g0; otherwise l0 is called. Measure policy, local scope and key hash are
            // then written through ComposeNodeUpdater, and the modifier is written after
            // reconcile.
            int hashCode = Long.hashCode(composerImpl.T);
            LocalScope currentLocalScope = composerImpl.l();
            Modifier2 resolveModifier = ComposeUtils.resolveModifier(composerImpl, applyShape);
            composerImpl.b0();
            if (composerImpl.S) {
                composerImpl.k(LayoutNode.g0);
            } else {
                composerImpl.l0();
            }
            ComposeNodeUpdater.set(composerImpl, ComposeNode.SetMeasurePolicy, boxMeasure);
            ComposeNodeUpdater.set(composerImpl, ComposeNode.SetCompositionContext, currentLocalScope);
            ComposeNodeUpdater.set(composerImpl, ComposeNode.SetCompositeKeyHash, Integer.valueOf(hashCode));
            ComposeNodeUpdater.reconcile(composerImpl);
            ComposeNodeUpdater.set(composerImpl, ComposeNode.SetModifier, resolveModifier);
            // Remember pattern used throughout: the value from K is reused unless it is the im1.a
            // sentinel or a listed input changed, in which case a new object is built and handed
            // to i0. Here the coroutine scope is created only once.
            Object rememberedValue = composerImpl.K();
            Tagged2 empty = im1.a;
            if (rememberedValue == empty) {
                rememberedValue = MathUtils.rememberCoroutineScope(composerImpl);
                composerImpl.i0(rememberedValue);
            }
            ew1 coroutineScope = (ew1) rememberedValue;
            Object[] objArr = new Object[0];
            Object rememberedValue2 = composerImpl.K();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new StateInitializer((byte) 8);
                composerImpl.i0(rememberedValue2);
            }
            // mutableState and mutableState2 come from PackedRangeUtil.remember with empty key
            // arrays and initializers of kind 8 and 9. mutableState2 holds the Boolean that
            // decides whether the sheet is shown.
            e56 mutableState = (e56) PackedRangeUtil.remember(objArr, (yl3) rememberedValue2, composerImpl, 48);
            e56 rememberState = LazyFactory2.rememberState(onFilter, composerImpl);
            // The sheet state is limited to Hidden and Expanded and starts Hidden.
            wg8 rememberSheetState = SheetStateFactory.rememberSheetState(xg8.Hidden, ArrayUtils.toList(new xg8[]{xg8.Hidden, xg8.Expanded}), composerImpl, 54, 4);
            x55 rememberLazyItems = LazyItemsFactory.rememberLazyItems(0, composerImpl, 3);
            Object[] objArr2 = new Object[0];
            Object rememberedValue3 = composerImpl.K();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new StateInitializer((byte) 9);
                composerImpl.i0(rememberedValue3);
            }
            e56 mutableState2 = (e56) PackedRangeUtil.remember(objArr2, (yl3) rememberedValue3, composerImpl, 48);
            Unit unit = Unit.INSTANCE;
            // The StateEffect is rebuilt when f reports that mutableState or the remembered
            // onFilter state changed; it is passed to MathUtils.effect with Unit as key.
            boolean changed = composerImpl.f(mutableState) | composerImpl.f(rememberState);
            Object rememberedValue4 = composerImpl.K();
            if (changed || rememberedValue4 == empty) {
                rememberedValue4 = new StateEffect(mutableState, rememberState, null, (byte) 2);
                composerImpl.i0(rememberedValue4);
            }
            MathUtils.effect(composerImpl, (om3) rememberedValue4, unit);
            Boolean bool = (Boolean) mutableState2.getValue();
            bool.getClass();
            // (dirty1 & 57344) == 16384 holds only when the modifier check chose 16384 over 8192,
            // since nothing else sets that slot in dirty1.
            boolean expandChanged = composerImpl.f(mutableState2) | (dirty1 & 57344) == 16384;
            Object rememberedValue5 = composerImpl.K();
            if (expandChanged || rememberedValue5 == empty) {
                rememberedValue5 = new ExpandCallback(modifier, mutableState2, (byte) 6);
                composerImpl.i0(rememberedValue5);
            }
            MathUtils.sideEffect(bool, (yl3) rememberedValue5, composerImpl);
            // changedFlags can add bits to destination's slot in dirty, so the masked value must
            // equal exactly 256.
            boolean destinationChanged = (dirty & 896) == 256;
            boolean modifierChanged = (dirty1 & 57344) == 16384;
            Object rememberedValue6 = composerImpl.K();
            if (destinationChanged || modifierChanged || rememberedValue6 == empty) {
                rememberedValue6 = new CallbackTask(destination, modifier, (byte) 9);
                composerImpl.i0(rememberedValue6);
            }
            yl3 action = (yl3) rememberedValue6;
            int shiftedDirty = dirty >> 6;
            // CallbackTask(destination, modifier) runs as a side effect keyed on destination.
            MathUtils.sideEffect(destination, action, composerImpl);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Both branches call X with their own number and then p(false), so the call sequence
            // stays balanced whichever branch runs.
            if (isLoading) {
                composerImpl.X(385764798);
                // The ExpandCallback for sheetState is rebuilt when the sheetState slot holds
                // 1048576 or f reports that mutableState2 changed.
                boolean changed2 = (dirty1 & 3670016) == 1048576 | composerImpl.f(mutableState2);
                Object rememberedValue7 = composerImpl.K();
                if (changed2 || rememberedValue7 == empty) {
                    rememberedValue7 = new ExpandCallback(sheetState, mutableState2, (byte) 7);
                    composerImpl.i0(rememberedValue7);
                }
                // Flags are moved into drawShadowedBox's slots. dirty >> 6 brings destination and
                // tabState into the six low bits kept by 126. (dirty >> 15) & 896 turns
                // onDismiss's 8388608 or 4194304 into 256 or 128.
                ShadowedBoxComposables.drawShadowedBox(destination, tabState, onDismiss, (yl3) rememberedValue7, androidx.compose.foundation.layout.b.e(ModifierFactory.Instance.wrap(modifierCompanion, SignatureRenderer.BAR_ALIGNMENT), 64.0f), composerImpl, (shiftedDirty & 126) | ((dirty >> 15) & 896));
                composerImpl.p(false);
            } else {
                composerImpl.X(386094421);
                composerImpl.p(false);
            }
            // The sheet is composed only while mutableState2 is true. Its content lambda captures
            // both states, the lazy items, the sheet state, the scope and most callbacks.
            if (((Boolean) mutableState2.getValue()).booleanValue()) {
                composerImpl.X(386223071);
                long sheetColor = ((AppColors) composerImpl.j(ThemeTokens.localTheme)).sheet;
                boolean hasNoItems = !rememberLazyItems.c();
                Modifier2 sheetModifier = ComposeUtils.wrapModifier(modifierCompanion);
                boolean sheetStateChanged = composerImpl.f(mutableState2);
                Object rememberedValue7 = composerImpl.K();
                if (sheetStateChanged || rememberedValue7 == empty) {
                    // The first ActionSheetContent argument is a SheetStateCallback over
                    // mutableState2, rebuilt when f reports that state changed.
                    rememberedValue7 = new SheetStateCallback(mutableState2, (byte) 4);
                    composerImpl.i0(rememberedValue7);
                }
                ComposeUtilKt.ActionSheetContent((yl3) rememberedValue7, sheetModifier, rememberSheetState, 0.0f, hasNoItems, null, sheetColor, 0L, 0L, null, new KoinModuleDelegate((byte) 28), null, ComposableLambdaFactory.composableLambda(251607517, new SheetContentLambda(mutableState, rememberLazyItems, screenState, onBack, onSelect, header, onOpen, bottomBar, onNavigate, onSort, coroutineScope, rememberSheetState, mutableState2), composerImpl), composerImpl, 0, 3078, 5032);
                composerImpl.p(false);
            } else {
                composerImpl.X(388960309);
                composerImpl.p(false);
            }
            tq6 shape = showSheet;
            // (dirty & 14) == 4 reads the isLoading slot. The wrapper around
            // ShapeLambda(isLoading, shape) is rebuilt when that slot holds 4 or shape changed.
            // Its value is the dz padding.
            boolean changed3 = (dirty & 14) == 4 | composerImpl.f(shape);
            Object rememberedValue8 = composerImpl.K();
            if (changed3 || rememberedValue8 == empty) {
                rememberedValue8 = CacheHolders.createWrapper(new ShapeLambda(isLoading, shape, (byte) 5));
                composerImpl.i0(rememberedValue8);
            }
            dz paddingValues = (dz) ((ValueHolder4) rememberedValue8).getValue();
            paddingValues.getClass();
            xm windowInfo = WindowLayouts.current(composerImpl).windowInfo;
            cc2 density = (cc2) composerImpl.j(CompositionLocals.densityLocal);
            Object rememberedValue9 = composerImpl.K();
            if (rememberedValue9 == empty) {
                // Built only when nothing is remembered yet, from the windowInfo and density read
                // on that pass.
                rememberedValue9 = CacheHolders.createWrapper(new LambdaDispatcher6(windowInfo, density));
                composerImpl.i0(rememberedValue9);
            }
            ValueHolder4 valueHolder4 = (ValueHolder4) rememberedValue9;
            // Three AnchorPredicate objects are built every pass. SheetLayoutComputation captures
            // them, with layoutDirection, only when it is rebuilt because paddingValues changed.
            AnchorPredicate anchorPredicate = new AnchorPredicate(WindowLayouts.current(composerImpl).intrinsics, (cc2) composerImpl.j(CompositionLocals.densityLocal));
            AnchorPredicate anchorPredicate2 = new AnchorPredicate(WindowLayouts.current(composerImpl).leftRect, (cc2) composerImpl.j(CompositionLocals.densityLocal));
            AnchorPredicate anchorPredicate3 = new AnchorPredicate(WindowLayouts.current(composerImpl).rightRect, (cc2) composerImpl.j(CompositionLocals.densityLocal));
            gy4 layoutDirection = (gy4) composerImpl.j(CompositionLocals.layoutDirectionLocal);
            boolean changed4 = composerImpl.f(paddingValues);
            Object rememberedValue10 = composerImpl.K();
            if (changed4 || rememberedValue10 == empty) {
                rememberedValue10 = CacheHolders.createWrapper(new SheetLayoutComputation(anchorPredicate, paddingValues, layoutDirection, anchorPredicate3, anchorPredicate2, valueHolder4));
                composerImpl.i0(rememberedValue10);
            }
            ValueHolder4 valueHolder42 = (ValueHolder4) rememberedValue10;
            dz paddingValues2 = (dz) valueHolder42.getValue();
            // True when onTap's slot under mask 234881024 holds 67108864 or valueHolder42 changed.
            // The CallbackTask then runs as a side effect keyed on paddingValues2.
            boolean onTapChanged = (234881024 & dirty) == 67108864 | composerImpl.f(valueHolder42);
            Object rememberedValue11 = composerImpl.K();
            if (onTapChanged || rememberedValue11 == empty) {
                rememberedValue11 = new CallbackTask(onTap, valueHolder42, (byte) 8);
                composerImpl.i0(rememberedValue11);
            }
            MathUtils.sideEffect(paddingValues2, (yl3) rememberedValue11, composerImpl);
            composerImpl.p(true);
        } else {
            composerImpl.Q();
        }
        // When r returns a scope, its d field gets a ScreenContentInvoker. It holds every argument
        // except the composer, plus the original changedFlags, with showSheet as settled by the
        // default step.
        ck7 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new ScreenContentInvoker(isLoading, screenState, destination, tabState, onBack, onNavigate, onSelect, onDismiss, onTap, onFilter, onSort, onOpen, bottomBar, header, modifier, animationSpec, sheetState, showSheet, changedFlags);
        }
    }

    static {
        ZERO_FLAG = 0;
        // Holds 300 milliseconds converted by UriUtils.fromMillis; ZERO_FLAG is plainly 0.
        ANIMATION_DURATION = UriUtils.fromMillis(300, cu2.MILLISECONDS);
    }
}
