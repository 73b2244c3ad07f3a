/*
 * Implements one Renderable whose invoke method runs one of nine composable bodies, chosen by the
 * caseId byte fixed at construction. Each constructor fills the four Object slots capturedC,
 * capturedD, capturedF and capturedG, and invoke casts them back to the types its case expects.
 * The scope, composer and flags arguments are likewise cast per case. Most cases follow the same
 * Compose pattern: derive a should-run decision from the flags bits, remember callbacks keyed on
 * the inputs they capture, then call a screen-level composable or emit a layout node. Case 7
 * returns a Modifier and every other case returns Unit.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.compose.ui.node.LayoutNode;


import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class ComposableContentLambda implements Renderable {
    /**
     * Selects the branch in invoke: values 0 to 8 have their own case, and any other byte value,
     * including negative ones, falls to the default branch.
     */
    public final byte caseId;
    /**
     * The four captured slots are typed Object so one class can serve every case; a value of the
     * wrong type only fails, with a ClassCastException, when invoke casts it.
     */
    public final Object capturedC;
    public final Object capturedD;
    public final Object capturedF;
    public final Object capturedG;

    /**
     * Takes the case id explicitly but stores its arguments in a different order from its
     * parameter list: the callback goes to capturedF, the state to capturedC, obj to capturedD and
     * obj2 to capturedG.
     */
    public ComposableContentLambda(byte b, Callback callback, ValueState mutableState, Object obj, Object obj2) {
        this.caseId = b;
        this.capturedD = obj;
        this.capturedC = mutableState;
        this.capturedF = callback;
        this.capturedG = obj2;
    }

    /**
     * Always builds case 1, the dialog body, which reads the text state from capturedC and the
     * colour state from capturedG.
     */
    public ComposableContentLambda(ValueState mutableState, Action action, DialogInfo dialogInfo, ValueState mutableState2) {
        this.caseId = (byte) 1;
        this.capturedC = mutableState;
        this.capturedD = action;
        this.capturedF = dialogInfo;
        this.capturedG = mutableState2;
    }

    /**
     * The case id comes last here, and the fourth object is stored in capturedC, not in the next
     * slot in order.
     */
    public ComposableContentLambda(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.caseId = b;
        this.capturedD = obj;
        this.capturedF = obj2;
        this.capturedG = obj3;
        this.capturedC = obj4;
    }

    /**
     * Always builds case 3, which reads the label provider from capturedD and the click action
     * from capturedC.
     */
    public ComposableContentLambda(ComposableFunction function2, ComposableSlots composableSlots, Renderable renderable, Action action) {
        this.caseId = (byte) 3;
        this.capturedD = function2;
        this.capturedF = composableSlots;
        this.capturedG = renderable;
        this.capturedC = action;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        byte caseId = this.caseId;
        // Node factory passed to createNode in cases 4 and 6 when the composer is inserting a new
        // layout node.
        RootLayoutNodeKey nodeFactory = LayoutNode.g0;
        // The 4 and 2 masks are ORed into the flags in cases 2 and 3 to record whether the scope
        // argument changed (4) or stayed the same (2).
        int changedMask = 4;
        // Starts as null so that case 0 creates a fresh view scheduler unless the view tag already
        // holds a PrefetchExecutor.
        PrefetchExecutor existingScheduler = null;
        int unchangedMask = 2;
        // Sentinel returned by rememberedValue when a slot has no stored value yet. Every remember
        // block below compares against it to decide whether to build and store a new object.
        Tagged2 empty = ComposerEmpty.EMPTY;
        Object capturedC = this.capturedC;
        Object capturedG = this.capturedG;
        Object capturedF = this.capturedF;
        Object capturedD = this.capturedD;
        int active = 1;
        boolean inactive = false;
        switch (caseId) {
            case 0:
                {
                    ScreenState screenState = (ScreenState) capturedD;
                    Modifier2 modifier = (Modifier2) capturedF;
                    ScreenCallbacks screenCallbacks = (ScreenCallbacks) capturedG;
                    ValueState valueState = (ValueState) capturedC;
                    ScopeRecord scopeRecord = (ScopeRecord) scope;
                    UiComposer uiComposer = (UiComposer) composer;
                    ((Integer) flags).getClass();
                    UiComposerImpl composerImpl = (UiComposerImpl) uiComposer;
                    // Remembered values are handed out by position in the composition, so the
                    // holder and navigator slots must keep this order. Both are built only on
                    // first composition and are never rebuilt when their inputs change.
                    Object rememberedHolder = composerImpl.rememberedValue();
                    if (rememberedHolder == empty) {
                        rememberedHolder = new ScreenHolder(scopeRecord, new StateAction(valueState, (byte) 19));
                        composerImpl.updateRememberedValue(rememberedHolder);
                    }
                    ScreenHolder screenHolder = (ScreenHolder) rememberedHolder;
                    Object rememberedNavigator = composerImpl.rememberedValue();
                    if (rememberedNavigator == empty) {
                        rememberedNavigator = new ScreenNavigator(new ScreenHolderSource(screenHolder));
                        composerImpl.updateRememberedValue(rememberedNavigator);
                    }
                    ScreenNavigator screenNavigator = (ScreenNavigator) rememberedNavigator;
                    if (screenState != null) {
                        // The outer group 1743490539 is closed by the endGroup after the effect
                        // setup. The inner group 887527095 is closed before the keys are built, so
                        // the scheduler choice stays isolated in its own group.
                        composerImpl.startReplaceableGroup(1743490539);
                        composerImpl.startReplaceableGroup(887527095);
                        String fingerprint = Build.FINGERPRINT;
                        PrefetchExecutor prefetchScheduler;
                        // Under Robolectric a no-op scheduler is remembered instead of a view-bound one.
                        if (fingerprint != null && fingerprint.equals("robolectric")) {
                            composerImpl.startReplaceableGroup(1345548711);
                            Object rememberedNoop = composerImpl.rememberedValue();
                            if (rememberedNoop == empty) {
                                rememberedNoop = new NoopPrefetchScheduler();
                                composerImpl.updateRememberedValue(rememberedNoop);
                            }
                            prefetchScheduler = (NoopPrefetchScheduler) rememberedNoop;
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startReplaceableGroup(1345729441);
                            // The scheduler is recomputed only when the hosting View changes or no
                            // value is stored yet. Otherwise the stored scheduler is reused across
                            // recompositions.
                            View view = (View) composerImpl.consume(AndroidLocals.LocalView);
                            boolean viewChanged = composerImpl.changed(view);
                            Object rememberedScheduler = composerImpl.rememberedValue();
                            if (viewChanged || rememberedScheduler == empty) {
                                // Looks up a scheduler already attached to this View under the
                                // prefetch-scheduler tag so that every composition on the same
                                // View shares one instance. If none exists, a new one is created
                                // and written back to the tag.
                                Object tag = view.getTag(androidx.compose.foundation.R.id.compose_prefetch_scheduler);
                                if (tag instanceof PrefetchExecutor) {
                                    existingScheduler = (PrefetchExecutor) tag;
                                }
                                if (existingScheduler == null) {
                                    ViewPrefetchScheduler viewPrefetchScheduler = new ViewPrefetchScheduler(view);
                                    view.setTag(androidx.compose.foundation.R.id.compose_prefetch_scheduler, viewPrefetchScheduler);
                                    rememberedScheduler = viewPrefetchScheduler;
                                } else {
                                    rememberedScheduler = existingScheduler;
                                }
                                composerImpl.updateRememberedValue(rememberedScheduler);
                            }
                            prefetchScheduler = (PrefetchExecutor) rememberedScheduler;
                            composerImpl.endGroup(false);
                        }
                        composerImpl.endGroup(false);
                        // The keys array and the keysChanged check cover the same four objects. A
                        // change in any of them produces a new callback and restarts the
                        // disposable effect registered with those keys.
                        Object[] keys = {screenState, screenHolder, screenNavigator, prefetchScheduler};
                        boolean keysChanged = composerImpl.changed(screenState) | composerImpl.changedInstance(screenHolder) | composerImpl.changedInstance(screenNavigator) | composerImpl.changedInstance(prefetchScheduler);
                        Object rememberedEffect = composerImpl.rememberedValue();
                        if (keysChanged || rememberedEffect == empty) {
                            ScreenPrefetchCallback prefetchCallback = new ScreenPrefetchCallback(screenState, screenHolder, screenNavigator, prefetchScheduler, (byte) 12);
                            composerImpl.updateRememberedValue(prefetchCallback);
                            rememberedEffect = prefetchCallback;
                        }
                        MathUtils.disposableEffectForKeys(keys, (Callback) rememberedEffect, composerImpl);
                        composerImpl.endGroup(false);
                    } else {
                        // With no screen state an empty group under a different key is opened and
                        // closed. The two branches therefore leave distinct group structures, and
                        // switching between them is treated as a replacement.
                        composerImpl.startReplaceableGroup(1744076749);
                        composerImpl.endGroup(false);
                    }
                    int spacing = ScreenSpacing.DEFAULT;
                    if (screenState != null) {
                        // The screen modifier is appended only when a screen state exists. If
                        // combineWith returns null, the original modifier is kept unchanged.
                        Modifier2 combineWith = modifier.combineWith(new ScreenModifier(screenState));
                        if (combineWith != null) {
                            modifier = combineWith;
                        }
                    }
                    // The content lambda is rebuilt whenever the holder or the callbacks change,
                    // so ScreenLayout always receives a function that captures the current pair.
                    boolean contentChanged = composerImpl.changed(screenHolder) | composerImpl.changed(screenCallbacks);
                    Object rememberedContent = composerImpl.rememberedValue();
                    if (contentChanged || rememberedContent == empty) {
                        rememberedContent = new ScreenContent(screenHolder, screenCallbacks, (byte) 9);
                        composerImpl.updateRememberedValue(rememberedContent);
                    }
                    ScreenLayout.show(screenNavigator, modifier, (ComposableFunction) rememberedContent, composerImpl, 8);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ValueState textState = (ValueState) capturedC;
                    Action action = (Action) capturedD;
                    DialogInfo dialogInfo = (DialogInfo) capturedF;
                    ValueState colorState = (ValueState) capturedG;
                    Swipeable swipeable = (Swipeable) scope;
                    UiComposer uiComposer = (UiComposer) composer;
                    int intValue = (Integer) flags;
                    swipeable.getClass();
                    // Bit 4 set with bit 0 clear (flags & 0x11 == 16) makes shouldRun false. For
                    // example, flags 16 gives false and flags 17 gives true, and the composer may
                    // then skip the body and jump to the group end.
                    boolean shouldRun = (intValue & 0x11) != 16;
                    UiComposerImpl composerImpl = (UiComposerImpl) uiComposer;
                    if (composerImpl.shouldExecute(shouldRun, intValue & 1)) {
                        // The current value of the text state is read during composition, so a
                        // later change to that state reaches this body on the next recomposition.
                        ScreenContext screenContext = (ScreenContext) textState.getValue();
                        boolean textChanged = composerImpl.changed(textState);
                        Object rememberedSetter = composerImpl.rememberedValue();
                        // The setter is rebuilt when the state object itself changes, not when its
                        // value changes.
                        if (textChanged || rememberedSetter == empty) {
                            rememberedSetter = new StateSetterLambda(textState, (byte) 0);
                            composerImpl.updateRememberedValue(rememberedSetter);
                        }
                        Callback callback = (Callback) rememberedSetter;
                        int inputPrompt = com.evberio.bc4.feature.todos.R.string.add_group_dialog_input_prompt;
                        ResourceText resourceText = new ResourceText(inputPrompt);
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        DialogKt.inputField(screenContext, callback, resourceText, action, dialogInfo,
                                androidx.compose.foundation.layout.b.e(androidx.compose.foundation.layout.b.d(modifier, 1.0F),
                                FloatPacked.pack(ComposeUtils.dimensions(composerImpl).base)), composerImpl, 24576);
                        Unit unit = Unit.INSTANCE;
                        Object rememberedSwitch = composerImpl.rememberedValue();
                        if (rememberedSwitch == empty) {
                            rememberedSwitch = new SwitchingLambda(dialogInfo, (byte) 0);
                            composerImpl.updateRememberedValue(rememberedSwitch);
                        }
                        // Keyed on Unit.INSTANCE, which never changes. The effect is therefore set
                        // up once when this body enters the composition and is disposed only when
                        // it leaves.
                        MathUtils.disposableEffectForKey(unit, (Action) rememberedSwitch, composerImpl);
                        int chooseColor = com.evberio.bc4.feature.todos.R.string.add_group_dialog_choose_color;
                        ResourceText resourceText2 = new ResourceText(chooseColor);
                        ResolvedTextStyle resolvedTextStyle = ComposeUtils.typography(composerImpl).label;
                        // The label colour is the theme's secondary text colour blended with the
                        // medium emphasis value. It is then wrapped in a ColorValue for the text
                        // call.
                        long labelColor = Color2.blend(ComposeUtils.colors(composerImpl).textSecondary, ComposeUtils.emphasis(composerImpl).medium);
                        ColorValue colorValue = new ColorValue(labelColor);
                        ComposeUtils.dimensions(composerImpl).getClass();
                        ComposeUtils.dimensions(composerImpl).getClass();
                        ComposeUtils.dimensions(composerImpl).getClass();
                        // The label gets 8 padding on three sides and 0 on the fourth, with an
                        // extra mask argument of 8. The trailing 0 and 496 are flag arguments
                        // passed straight to the text helper.
                        ComposeHelpers2.text(resourceText2, Paddings.padding(modifier, 8.0F, 8.0F, 8.0F, 0.0F, 8), colorValue, resolvedTextStyle, 0, 0, 0, 0, null, composerImpl, 0, 496);
                        Color3 color3 = (Color3) colorState.getValue();
                        boolean colorChanged = composerImpl.changed(colorState);
                        Object rememberedColorSetter = composerImpl.rememberedValue();
                        if (colorChanged || rememberedColorSetter == empty) {
                            rememberedColorSetter = new StateSetterLambda(colorState, (byte) 1);
                            composerImpl.updateRememberedValue(rememberedColorSetter);
                        }
                        Callback callback2 = (Callback) rememberedColorSetter;
                        ComposeUtils.dimensions(composerImpl).getClass();
                        // The colour picker receives the current colour and a setter remembered
                        // against colorState, the same way as the text field above.
                        Color3Kt.colorPicker(color3, callback2, Paddings.paddingAll(modifier, 8.0F), composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String str = (String) capturedD;
                    String str2 = (String) capturedF;
                    String str3 = (String) capturedG;
                    Action action = (Action) capturedC;
                    Action onClick = (Action) scope;
                    UiComposer uiComposer = (UiComposer) composer;
                    int intValue = (Integer) flags;
                    onClick.getClass();
                    // The scope's changed bit is computed here only when the caller passed neither
                    // 2 nor 4 in bits 1 and 2. Flags 0 with an unchanged onClick becomes 2, and
                    // flags 16 with an unchanged onClick becomes 18.
                    if ((intValue & 6) == 0) {
                        intValue |= ((UiComposerImpl) uiComposer).changedInstance(onClick) ? 4 : unchangedMask;
                    }
                    // With the flags above, 2 & 0x13 = 2, which is not 18, so the body runs; 18 &
                    // 0x13 = 18, so the composer may skip.
                    boolean shouldRun = (intValue & 0x13) != 18;
                    int executeBit = intValue & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) uiComposer;
                    if (composerImpl.shouldExecute(shouldRun, executeBit)) {
                        // The chained action is rebuilt if the captured action changed or if the
                        // flags report onClick as changed ((intValue & 0xe) == 4). Either way the
                        // remembered action always wraps the current pair.
                        boolean actionChanged = composerImpl.changed(action) | (intValue & 0xe) == 4;
                        Object rememberedAction = composerImpl.rememberedValue();
                        if (actionChanged || rememberedAction == empty) {
                            rememberedAction = new ChainedAction(action, onClick, (byte) 1);
                            composerImpl.updateRememberedValue(rememberedAction);
                        }
                        Holder2.labelRow(str, str2, str3, (Action) rememberedAction, null, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ComposableFunction labelProvider = (ComposableFunction) capturedD;
                    ComposableSlots composableSlots = (ComposableSlots) capturedF;
                    Renderable renderable = (Renderable) capturedG;
                    Action action = (Action) capturedC;
                    LabelColors labelColors = (LabelColors) scope;
                    UiComposer uiComposer = (UiComposer) composer;
                    int intValue = (Integer) flags;
                    if ((intValue & 6) == 0) {
                        // The sense is the reverse of case 2 in form only: an unchanged
                        // label-colours scope ORs in 2 and a changed one ORs in 4.
                        intValue |= !((UiComposerImpl) uiComposer).changed(labelColors) ? 2 : changedMask;
                    }
                    boolean shouldRun = (intValue & 0x13) != 18;
                    int executeBit = intValue & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) uiComposer;
                    if (composerImpl.shouldExecute(shouldRun, executeBit)) {
                        // The label is produced by calling the captured composable function during
                        // composition, with flags 0.
                        String label = (String) labelProvider.invoke(composerImpl, 0);
                        // A blank label is reported to Diagnostics, but rendering still goes ahead
                        // with that label.
                        if (StringChecks.isBlank(label)) {
                            Diagnostics.report("Label must not be blank");
                        }
                        composableSlots.getClass();
                        // (intValue << 9) & 0x1c00 moves flag bits 1 to 3 up to bits 10 to 12. For
                        // example, intValue 4 becomes 0x800, which passes the label-colours
                        // changed state on to showLabel in its own parameter position.
                        LazyFactory.INSTANCE.showLabel(label, Boolean.TRUE, labelColors, renderable, action, composerImpl, intValue << 9 & 0x1c00);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    SpacingSpec spacingSpec = (SpacingSpec) capturedD;
                    ComposeContentLambda8 composeContentLambda8 = (ComposeContentLambda8) capturedF;
                    TaskScope taskScope = (TaskScope) capturedG;
                    LazyItemsSource lazyItemsSource = (LazyItemsSource) capturedC;
                    Holder holder = (Holder) scope;
                    UiComposer uiComposer = (UiComposer) composer;
                    int intValue = (Integer) flags;
                    holder.getClass();
                    boolean shouldRun = (intValue & 0x11) != 16;
                    UiComposerImpl composerImpl = (UiComposerImpl) uiComposer;
                    if (composerImpl.shouldExecute(shouldRun, intValue & 1)) {
                        float spacing = spacingSpec.spacing;
                        // The bottom padding is the button spacing's minimum height plus the
                        // spec's spacing. For example, a minimum height of 48 with spacing 16
                        // gives 64, applied as the fourth padding value with the other three at 0.
                        float minHeight = ((ButtonSpacing) composerImpl.consume(SpacingLocals.LocalButtonSpacing)).getMinHeight() + spacing;
                        Modifier2 padding = Paddings.padding(EmptyModifier.INSTANCE, 0.0F, 0.0F, 0.0F, minHeight, 7);
                        BoxPolicy measurePolicy = BoxMeasures.measureBox(SignatureRenderer.DEFAULT_ALIGNMENT, false);
                        // The compound key hash, the local map and the materialized modifier are
                        // captured before the node is started. They are then written into the node
                        // in the order below.
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalsMap localsMap = composerImpl.currentCompositionLocalMap();
                        Modifier2 materialize = ComposeKeys.materialize(composerImpl, padding);
                        ComposeUtils2.DEFAULTS.getClass();
                        // A reusable node group is opened. When the composer is inserting, a new
                        // node is created; otherwise the existing one is reused. The group is
                        // closed by endGroup(true) after the child content.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, LayoutNodeConstants.SetMeasurePolicy, measurePolicy);
                        NodeUpdater.set(composerImpl, LayoutNodeConstants.SetCompositionLocalMap, localsMap);
                        Integer keyHash = hashCode;
                        NodeUpdater.set(composerImpl, LayoutNodeConstants.SetCompositeKeyHash, keyHash);
                        // The flush sits between the key-hash update and the modifier update, so
                        // the modifier is applied after the preceding values are pushed to the
                        // node.
                        NodeUpdater.flush(composerImpl);
                        NodeUpdater.set(composerImpl, LayoutNodeConstants.SetModifier, materialize);
                        boolean scrollChanged = composerImpl.changedInstance(taskScope) | composerImpl.changed(lazyItemsSource);
                        Object rememberedScroll = composerImpl.rememberedValue();
                        if (scrollChanged || rememberedScroll == empty) {
                            // The scroll action is rebuilt when either the task scope instance or
                            // the items source changes.
                            rememberedScroll = new ScrollAction(taskScope, lazyItemsSource, (byte) 2);
                            composerImpl.updateRememberedValue(rememberedScroll);
                        }
                        Action scrollAction = (Action) rememberedScroll;
                        Integer changedFlags = 6;
                        // The child content runs inside the box scope with the remembered scroll
                        // action, and flags 6 are passed to it.
                        composeContentLambda8.invoke(BoxScopeImpl.INSTANCE, scrollAction, composerImpl, changedFlags);
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ArrayList arrayList = (ArrayList) capturedD;
                    ValueState valueState = (ValueState) capturedC;
                    Callback callback = (Callback) capturedF;
                    ScreenFlags screenFlags = (ScreenFlags) capturedG;
                    Swipeable swipeable = (Swipeable) scope;
                    UiComposer uiComposer = (UiComposer) composer;
                    int intValue = (Integer) flags;
                    swipeable.getClass();
                    boolean shouldRun = (intValue & 0x11) != 16;
                    UiComposerImpl composerImpl = (UiComposerImpl) uiComposer;
                    if (composerImpl.shouldExecute(shouldRun, intValue & 1)) {
                        int index = 0;
                        // The loop keeps its own index. A negative index means the int counter
                        // wrapped past its maximum, and throwIndexOverflow is called before the
                        // entry is used.
                        for (Object next : arrayList) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionChecks.throwIndexOverflow();
                            }
                            MenuEntry menuEntry = (MenuEntry) next;
                            // Each entry gets its own composable lambda under the same fixed key,
                            // wrapping an icon factory built from that entry.
                            ComposeContentLambda8 itemContent = LambdaFactory.composableLambda(-1369042606, new ComposeIconImageFactory(menuEntry, (byte) 3), composerImpl);
                            // Because these remember calls sit inside the loop, each iteration
                            // uses the next remembered slot in order. The index is part of the key
                            // set, so each item's action is rebuilt when its position changes.
                            boolean itemChanged = composerImpl.changed(valueState) | composerImpl.changed(callback) | composerImpl.changed(index) | composerImpl.changed(screenFlags);
                            Object rememberedAction = composerImpl.rememberedValue();
                            if (itemChanged || rememberedAction == empty) {
                                rememberedAction = new ResetAndNotifyAction(callback, index, valueState, screenFlags);
                                composerImpl.updateRememberedValue(rememberedAction);
                            }
                            Holder2.item(itemContent, (Action) rememberedAction, null, null, null, null, null, false, null, composerImpl, 6, 1020);
                            index = nextIndex;
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ProfileUpdate current = (ProfileUpdate) capturedD;
                    ProfileUpdate selected = (ProfileUpdate) capturedF;
                    ValueHolder4 valueHolder = (ValueHolder4) capturedG;
                    String label = (String) capturedC;
                    ComposableFunction content = (ComposableFunction) scope;
                    UiComposer uiComposer = (UiComposer) composer;
                    int intValue = (Integer) flags;
                    if ((intValue & 6) == 0) {
                        intValue |= ((UiComposerImpl) uiComposer).changedInstance(content) ? 4 : 2;
                    }
                    boolean shouldRun = (intValue & 0x13) != 18;
                    int executeBit = intValue & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) uiComposer;
                    if (composerImpl.shouldExecute(shouldRun, executeBit)) {
                        // isSame is true when current equals selected according to
                        // ValueChecks.areEqual. It drives the starting values of the animations
                        // and the keys of their effects.
                        boolean isSame = ValueChecks.areEqual(current, selected);
                        ZeroPadding alphaSpec = DpSizeFactory.create(4, composerImpl);
                        boolean selectChanged = composerImpl.changed(current) | composerImpl.changedInstance(valueHolder);
                        Object rememberedSelect = composerImpl.rememberedValue();
                        if (selectChanged || rememberedSelect == empty) {
                            rememberedSelect = new ProfileUpdateAction(current, valueHolder, (byte) 28);
                            composerImpl.updateRememberedValue(rememberedSelect);
                        }
                        Action onSelect = (Action) rememberedSelect;
                        Object rememberedAlpha = composerImpl.rememberedValue();
                        if (rememberedAlpha == empty) {
                            // The starting alpha is 1.0 when the two values differ and 0.0 when
                            // they are equal. It is taken only on first composition, and later
                            // changes go through the effect below.
                            rememberedAlpha = ObjectFactory.animatable(!isSame ? 1.0F : 0.0F);
                            composerImpl.updateRememberedValue(rememberedAlpha);
                        }
                        ColorSamplerState alpha = (ColorSamplerState) rememberedAlpha;
                        Boolean alphaKey = isSame;
                        // The alpha effect is rebuilt if the animatable, isSame, the animation
                        // spec or the select action changes. The launched effect itself is keyed
                        // only on isSame, so only a change in isSame restarts it.
                        boolean alphaChanged = composerImpl.changedInstance(alpha) | composerImpl.changed(isSame) | composerImpl.changedInstance(alphaSpec) | composerImpl.changed(onSelect);
                        Object rememberedAlphaEffect = composerImpl.rememberedValue();
                        if (alphaChanged || rememberedAlphaEffect == empty) {
                            rememberedAlphaEffect = new AnimateAlphaEffect(alpha, isSame, alphaSpec, onSelect, null);
                            composerImpl.updateRememberedValue(rememberedAlphaEffect);
                        }
                        MathUtils.launchEffectForKey(composerImpl, (ComposableFunction) rememberedAlphaEffect, alphaKey);
                        TweenState alphaState = alpha.state;
                        ZeroPadding scaleSpec = DpSizeFactory.create(1, composerImpl);
                        Object rememberedScale = composerImpl.rememberedValue();
                        if (rememberedScale == empty) {
                            // The starting scale is 1.0 when the two values differ and 0.8 when
                            // they are equal, and it is applied to both axes of the graphics layer
                            // below.
                            rememberedScale = ObjectFactory.animatable(!isSame ? 1.0F : 0.8F);
                            composerImpl.updateRememberedValue(rememberedScale);
                        }
                        ColorSamplerState scale = (ColorSamplerState) rememberedScale;
                        Boolean scaleKey = isSame;
                        boolean scaleChanged = composerImpl.changedInstance(scale) | composerImpl.changed(isSame) | composerImpl.changedInstance(scaleSpec);
                        Object rememberedScaleEffect = composerImpl.rememberedValue();
                        if (scaleChanged || rememberedScaleEffect == empty) {
                            rememberedScaleEffect = new AnimateScaleEffect(scale, isSame, scaleSpec, null);
                            composerImpl.updateRememberedValue(rememberedScaleEffect);
                        }
                        MathUtils.launchEffectForKey(composerImpl, (ComposableFunction) rememberedScaleEffect, scaleKey);
                        TweenState scaleState = scale.state;
                        // The same scale value is read twice, once for each axis. These reads
                        // happen during composition, so animation frames trigger recomposition of
                        // this body.
                        float floatValue = ((Number) scaleState.value.getValue()).floatValue();
                        float floatValue2 = ((Number) scaleState.value.getValue()).floatValue();
                        float floatValue3 = ((Number) alphaState.value.getValue()).floatValue();
                        Modifier2 layered = GraphicsLayers.layer(EmptyModifier.INSTANCE, floatValue, floatValue2, floatValue3, 0.0F, 0.0F, null, false, 1048568);
                        // The selection semantics are rebuilt when the label, the current value or
                        // isSame changes, so accessibility reflects the present selection.
                        boolean semanticsChanged = composerImpl.changed(isSame) | composerImpl.changed(current) | composerImpl.changed(label);
                        Object rememberedSemantics = composerImpl.rememberedValue();
                        if (semanticsChanged || rememberedSemantics == empty) {
                            rememberedSemantics = new SelectionSemantics(label, current, isSame, (byte) 2);
                            composerImpl.updateRememberedValue(rememberedSemantics);
                        }
                        Modifier2 withSemantics = SemanticsModifiers.semantics(layered, false, (Callback) rememberedSemantics);
                        BoxPolicy measurePolicy = BoxMeasures.measureBox(SignatureRenderer.DEFAULT_ALIGNMENT, false);
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalsMap localsMap = composerImpl.currentCompositionLocalMap();
                        Modifier2 materialize = ComposeKeys.materialize(composerImpl, withSemantics);
                        ComposeUtils2.DEFAULTS.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, LayoutNodeConstants.SetMeasurePolicy, measurePolicy);
                        NodeUpdater.set(composerImpl, LayoutNodeConstants.SetCompositionLocalMap, localsMap);
                        Integer keyHash = hashCode;
                        NodeUpdater.set(composerImpl, LayoutNodeConstants.SetCompositeKeyHash, keyHash);
                        NodeUpdater.flush(composerImpl);
                        NodeUpdater.set(composerImpl, LayoutNodeConstants.SetModifier, materialize);
                        // The content receives only bits 1 to 3 of the flags (intValue & 0xe),
                        // which carry the changed state of the content argument itself.
                        content.invoke(composerImpl, intValue & 0xe);
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ContentSpec contentSpec = (ContentSpec) capturedD;
                    ScreenHolder2 screenHolder = (ScreenHolder2) capturedF;
                    ScreenContext screenContext = (ScreenContext) capturedG;
                    ScreenModel screenModel = (ScreenModel) capturedC;
                    Modifier2 modifier = (Modifier2) scope;
                    UiComposer uiComposer = (UiComposer) composer;
                    ((Integer) flags).getClass();
                    UiComposerImpl composerImpl = (UiComposerImpl) uiComposer;
                    composerImpl.startReplaceableGroup(-84507373);
                    // The enabled flag comes from a composition local. Its holder is rebuilt when
                    // that flag changes, so the flag holder always reflects the current enabled
                    // value.
                    boolean enabled = (Boolean) composerImpl.consume(CompositionLocals.LocalEnabled);
                    boolean enabledChanged = composerImpl.changed(enabled);
                    Object rememberedFlag = composerImpl.rememberedValue();
                    if (enabledChanged || rememberedFlag == empty) {
                        rememberedFlag = new FlagHolder(enabled);
                        composerImpl.updateRememberedValue(rememberedFlag);
                    }
                    FlagHolder flagHolder = (FlagHolder) rememberedFlag;
                    // hasContent is 0 only when the spec's kind equals 16, and 1 otherwise.
                    int hasContent = contentSpec.kind == 16L ? 0 : active;
                    Modifier2 result;
                    // The callback modifier is attached only when all of these hold: the feature
                    // set is enabled, the screen holder is active, the selection is collapsed, and
                    // the spec has content.
                    if (((FeatureSet) (FeatureProvider) composerImpl.consume(CompositionLocals.LocalFeatures)).isEnabled() && screenHolder.isActive() && SelectionRange.isCollapsed(screenContext.selection) && hasContent != 0) {
                        composerImpl.startReplaceableGroup(-707487962);
                        AnnotatedText text = screenContext.text;
                        long selection = screenContext.selection;
                        SelectionRange range = new SelectionRange(selection);
                        boolean holderChanged = composerImpl.changedInstance(flagHolder);
                        Object rememberedUpdate = composerImpl.rememberedValue();
                        if (holderChanged || rememberedUpdate == empty) {
                            rememberedUpdate = new FlagUpdateEffect((byte) 20, null, flagHolder);
                            composerImpl.updateRememberedValue(rememberedUpdate);
                        }
                        // The update effect is keyed on the text and the selection range, so each
                        // edit or cursor move restarts it.
                        MathUtils.launchEffectForKeys(text, range, (ComposableFunction) rememberedUpdate, composerImpl);
                        boolean callbackChanged = composerImpl.changedInstance(flagHolder) | composerImpl.changedInstance(screenModel) | composerImpl.changed(screenContext) | composerImpl.changedInstance(screenHolder) | composerImpl.changed(contentSpec);
                        Object rememberedCallback = composerImpl.rememberedValue();
                        if (callbackChanged || rememberedCallback == empty) {
                            SelectionModifierCallback selectionCallback = new SelectionModifierCallback(flagHolder, screenModel, screenContext, screenHolder, contentSpec, (byte) 10);
                            composerImpl.updateRememberedValue(selectionCallback);
                            rememberedCallback = selectionCallback;
                        }
                        result = ModifierExtensions.withCallback(modifier, (Callback) rememberedCallback);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceableGroup(-705473241);
                        composerImpl.endGroup(false);
                        // In this branch the incoming modifier is not used, and EmptyModifier is
                        // returned as the result.
                        result = EmptyModifier.INSTANCE;
                    }
                    composerImpl.endGroup(false);
                    return result;
                }
            case 8:
                {
                    UiState uiState = (UiState) capturedD;
                    ValueState expandedState = (ValueState) capturedC;
                    Callback callback4 = (Callback) capturedF;
                    Callback callback5 = (Callback) capturedG;
                    FlowLayoutParams6 params = (FlowLayoutParams6) scope;
                    UiComposer uiComposer = (UiComposer) composer;
                    int intValue = (Integer) flags;
                    params.getClass();
                    boolean shouldRun = (intValue & 0x11) != 16 ? true : inactive;
                    int executeBit = intValue & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) uiComposer;
                    if (composerImpl.shouldExecute(shouldRun, executeBit)) {
                        // The header, palette, consent, items and menu are read from the UI state
                        // on every run and passed straight into the checklist content.
                        ChecklistHeader header = uiState.header;
                        ColorPalette2 palette = uiState.palette;
                        ConsentState consent = uiState.consent;
                        List items = uiState.items;
                        MenuModel menu = uiState.menu;
                        boolean expanded = (Boolean) expandedState.getValue();
                        boolean expandedChanged = composerImpl.changed(expandedState);
                        Object rememberedToggle = composerImpl.rememberedValue();
                        // The toggle is rebuilt only when the expanded state object changes, not
                        // when its Boolean value changes. The current value is passed separately
                        // as expanded.
                        if (expandedChanged || rememberedToggle == empty) {
                            rememberedToggle = new SwitchLambda4(expandedState, (byte) 11);
                            composerImpl.updateRememberedValue(rememberedToggle);
                        }
                        ChecklistScreens.content(header, palette, consent, items, menu, expanded, (Callback) rememberedToggle, callback4, callback5, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ScreenRecord screenRecord = (ScreenRecord) capturedD;
                    ScreenFlags2 screenFlags = (ScreenFlags2) capturedF;
                    Callback callback = (Callback) capturedG;
                    Action action = (Action) capturedC;
                    FlowLayoutParams6 params = (FlowLayoutParams6) scope;
                    UiComposer uiComposer = (UiComposer) composer;
                    int intValue = (Integer) flags;
                    params.getClass();
                    // Uses the same skip test as case 8: flags with bit 4 set and bit 0 clear
                    // allow skipping. Otherwise the record, flags, callback and action are passed
                    // to NodeRecord.render with an empty slot and flags 0.
                    boolean shouldRun = (intValue & 0x11) != 16 ? true : inactive;
                    int executeBit = intValue & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) uiComposer;
                    if (composerImpl.shouldExecute(shouldRun, executeBit)) {
                        NodeRecord.render(screenRecord, screenFlags, callback, action, null, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
