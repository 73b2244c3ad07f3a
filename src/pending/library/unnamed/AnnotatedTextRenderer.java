/*
 * Wraps an annotated text for display. The constructor passes each annotation range through a
 * mapper and rebuilds the text from the results. renderAnnotations, run inside composition, lays
 * out one tappable box per non-empty range; for ranges that carry styles, it also feeds the
 * selection flags and styles to renderRow. renderRow turns those values into keys for an effect,
 * so the effect is registered again when a flag or style changes. Both composables follow the
 * Compose restart-group pattern: compute change flags, skip when nothing changed, and leave a
 * block that can rerun them.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.SpanStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class AnnotatedTextRenderer {
    public final LazyHolder state = RedColor.createState(null);
    /**
     * Rebuilt once in the constructor from the mapped ranges; renderAnnotations reads it on every
     * run.
     */
    public AnnotatedText annotatedText;
    public final StateCache cache;

    public AnnotatedTextRenderer(AnnotatedText text) {
        SwitchedLambda paragraphStyles = new SwitchedLambda((byte) 12);
        AnnotatedStringBuilder builder = new AnnotatedStringBuilder(text);
        ArrayList paragraphStyles2 = builder.annotations;
        int size = paragraphStyles2.size();
        // The capacity is only a starting guess; the list grows whenever the mapper returns more
        // than one range for an input.
        ArrayList allAnnotations = new ArrayList<>(size);
        int count = paragraphStyles2.size();
        // Every range is passed through the mapper and the results replace the original ranges
        for (int i = 0; i < count; i++) {
            // Each call returns a list, so one range can become none, one or several.
            List mapped = (List) paragraphStyles.invoke(((MutableAnnotatedItem) paragraphStyles2.get(i)).toItem(Integer.MIN_VALUE));
            int mappedSize = mapped.size();
            ArrayList rebuilt = new ArrayList<>(mappedSize);
            int mappedCount = mapped.size();
            for (int j = 0; j < mappedCount; j++) {
                AnnotatedItem item2 = (AnnotatedItem) mapped.get(j);
                Object value = item2.value;
                int start = item2.start;
                int end = item2.end;
                String tag = item2.tag;
                // Converts back into the builder's mutable form, keeping value, tag, start and end
                // exactly as the mapper produced them.
                rebuilt.add(new MutableAnnotatedItem(value, tag, start, end));
            }
            CollectionUtils.addAll(allAnnotations, rebuilt);
        }
        // Clearing waits until after the loop because the loop reads from this same list. The
        // outputs keep the order of their inputs, with the results for range 0 first.
        paragraphStyles2.clear();
        paragraphStyles2.addAll(allAnnotations);
        // Built after the replacement, so the text carries the mapped ranges and not the
        // originals.
        annotatedText = builder.toAnnotatedText();
        this.cache = new StateCache();
    }

    // Cuts the range at the end of the last laid-out line; null when it starts past that point.
    public static AnnotatedItem clampRange(AnnotatedItem user, LayoutInfo anchor) {
        TextLayout potentialTextCanvas = anchor.layout;
        // With the last line ending at 50, a range 40..70 becomes 40..50 and 10..20 stays as it
        // is. Both 55..60 and a range starting exactly at 50 give null.
        int f = potentialTextCanvas.getLineEnd(
                potentialTextCanvas.lineCount - 1,
                false
        );
        if (user.start >= f) {
            return null;
        }
        return AnnotatedItem.copy(user, null, 0, Math.min(user.end, f), 11);
    }

    public final void renderAnnotations(int flags, Composer composer) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1154651354);
        // 4 marks this renderer as changed since the last run and 2 as unchanged. The second
        // argument to shouldExecute is false only when the two low bits come out as 2; for
        // example, caller flags 0 with an unchanged renderer give 2.
        int effectiveFlags = (composer2.changedInstance(this) ? 4 : 2) | flags;
        if (composer2.shouldExecute(effectiveFlags & 1, (effectiveFlags & 3) != 2)) {
            TextStyleHolder textStyleHolder = (TextStyleHolder) composer2.consume(CompositionLocals.localTextStyleHolder);
            AnnotatedText ann = this.annotatedText;
            // Annotations are requested over the whole text, from 0 to its length.
            List annotations = ann.getAnnotations(ann.text.length());
            for (int i = 0; i < annotations.size(); i++) {
                AnnotatedItem item = (AnnotatedItem) annotations.get(i);
                int start = item.start;
                Object annotation = item.value;
                // Empty ranges still open and close a replace group with their own key, so each
                // range occupies a group whether or not it draws anything.
                if (start != item.end) {
                    composer2.startReplaceGroup(725478935);
                    // The event channel is kept in composition and created only on the first run
                    // at this position.
                    Object eventChannelObj = composer2.rememberedValue();
                    if (eventChannelObj == ComposerConstants.EMPTY) {
                        eventChannelObj = ScopeLauncher.rememberEventChannel(composer2);
                    }
                    EventChannel eventChannel = (EventChannel) eventChannelObj;
                    AnnotationAction onTapCombined = new AnnotationAction(this, item, (byte) 25);
                    AnnotationAction onTapLambda = onTapCombined;
                    // The chain is built in order: action, input handling with a remembered
                    // callback, item action, events from the shared channel, then the action
                    // style. Each call wraps the modifier before it, so reordering changes the
                    // result.
                    Modifier tappableModifier = ModifierBuilders.withAction(EmptyModifier.INSTANCE, onTapLambda);
                    Object tappableWrapper = composer2.rememberedValue();

                    if (tappableWrapper == ComposerConstants.EMPTY) {
                        tappableWrapper = new SwitchedLambda((byte) 13);
                        composer2.updateRememberedValue(tappableWrapper);
                    }
                    Modifier tapModifier = InputModifiers.withInput(tappableModifier, false, (Function1) tappableWrapper);
                    ItemAction tappableWrapperCb = new ItemAction(new TaggedDispatcher2(this, item, (byte) 22));
                    Modifier firstModifier = tapModifier.then(tappableWrapperCb);
                    Modifier secondModifier = SerializerUtils.withEvents(firstModifier, eventChannel);
                    Defaults.INSTANCE.getClass();
                    Modifier clampedModifier = ModifierStyles.withStyle(secondModifier, StyleConstants.ACTION_STYLE);

                    // The click runnable is rebuilt when this renderer, the item or the text style
                    // holder changed; otherwise the remembered instance is reused.
                    boolean modifierChanged = composer2.changedInstance(this) | composer2.changedValue(item) | composer2.changedInstance(textStyleHolder);
                    Object wrappedAnimation = composer2.rememberedValue();
                    if (modifierChanged || wrappedAnimation == ComposerConstants.EMPTY) {
                        wrappedAnimation = new ActionRunnable(this, item, textStyleHolder);
                        composer2.updateRememberedValue(wrappedAnimation);
                    }

                    BoxLayout.place(androidx.compose.foundation.b.c(clampedModifier, eventChannel, null, null, null, (Action) wrappedAnimation, 508), composer2, 0);

                    StyledItem styledItem = (StyledItem) annotation;
                    Quadruple quadruple = styledItem.getStyles();
                    // A null style set and a set whose four slots are all null are treated alike:
                    // an empty group, no selection state and no row.
                    if (quadruple == null || (quadruple.first == null && quadruple.second == null && quadruple.third == null && quadruple.fourth == null)) {
                        composer2.startReplaceGroup(728331710);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(726303039);
                        Object selectionStateObj = composer2.rememberedValue();
                        if (selectionStateObj == ComposerConstants.EMPTY) {
                            // One SelectionState per range position, built on the same event
                            // channel the box above was given.
                            selectionStateObj = new SelectionState(eventChannel);
                            composer2.updateRememberedValue(selectionStateObj);
                        }
                        SelectionState selectionState = (SelectionState) selectionStateObj;
                        Unit unit = Unit.INSTANCE;
                        Object renderLambda = composer2.rememberedValue();
                        if (renderLambda == ComposerConstants.EMPTY) {
                            renderLambda = new SuspendTask((byte) 23, null, selectionState);

                            composer2.updateRememberedValue(renderLambda);
                        }

                        // The key is Unit, a constant, so it never differs between runs.
                        Effects.launchKeyed(composer2, (Function2) renderLambda, unit);
                        TextFlags textFlags = selectionState.flags;
                        TextFlags textFlags2 = selectionState.flags;
                        // Bits 2, 1 and 4 of the selection flags are read in that order. Together
                        // with the four styles, they form the seven values renderRow uses as keys,
                        // so a change in any of them changes the keys.
                        Boolean hasFlag2 = (textFlags.getBits() & 2) != 0;
                        Boolean hasFlag1 = (textFlags2.getBits() & 1) != 0;
                        Boolean hasFlag4 = (textFlags2.getBits() & 4) != 0;
                        Quadruple cbStyle = styledItem.getStyles();
                        SpanStyle textStyle = null;
                        SpanStyle textStyle2 = cbStyle != null ? cbStyle.first : null;
                        Quadruple cbStyle2 = styledItem.getStyles();
                        SpanStyle textStyle3 = cbStyle2 != null ? cbStyle2.second : null;
                        Quadruple cbStyle3 = styledItem.getStyles();
                        SpanStyle textStyle4 = cbStyle3 != null ? cbStyle3.third : null;
                        Quadruple cbStyle4 = styledItem.getStyles();
                        if (cbStyle4 != null) {
                            textStyle = cbStyle4.fourth;
                        }
                        Object[] annotationStyles = {hasFlag2, hasFlag1, hasFlag4, textStyle2, textStyle3, textStyle4, textStyle};
                        boolean needsUpdate = composer2.changedInstance(this) | composer2.changedValue(item);
                        Object annotationLambda = composer2.rememberedValue();
                        if (needsUpdate || annotationLambda == ComposerConstants.EMPTY) {
                            annotationLambda = new AnnotationAction(this, item, selectionState);
                            composer2.updateRememberedValue(annotationLambda);
                        }
                        // Shifting by 6 and masking with 896 moves this renderer's change bits
                        // (mask 14) into the slot renderRow reads for itself: 4 becomes 256,
                        // meaning changed, and 2 becomes 128, meaning unchanged.
                        renderRow(annotationStyles, (Function1) annotationLambda, composer2, effectiveFlags << 6 & 896);
                        composer2.endGroup(false);
                    }
                    composer2.endGroup(false);
                } else {
                    composer2.startReplaceGroup(728345598);
                    composer2.endGroup(false);
                }
            }
        } else {
            // Nothing changed, so the group's previous content is kept.
            composer2.skipToGroupEnd();
        }
        ComposeScope x = composer2.endRestartGroup();
        if (x != null) {
            // Hands the runtime a block holding this renderer and the original flags, so it can
            // rerun this function on its own.
            ComposeLambdaDispatcher depsPredicate = new ComposeLambdaDispatcher(this, flags, (byte) 19);
            x.updateBlock = depsPredicate;
        }
    }

    public final void renderRow(Object[] objArr, Function1 button, Composer composer, int i) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-2083052099);
        // Change bits per parameter: 32 or 16 for the callback, 256 or 128 for this renderer, and,
        // set below, bit 4 for the value array.
        int effectiveFlags = (composer2.changedInstance(button) ? 32 : 16) | i | (composer2.changedInstance(this) ? 256 : 128);
        // The array is checked inside a movable group keyed by its length. Bit 4 is set if the
        // length or any element differs from the last run.
        composer2.startMovableGroup(-358306546, objArr.length);
        boolean needsUpdate = composer2.changed(objArr.length);
        int updateFlags = effectiveFlags | (needsUpdate ? 4 : 0);
        for (Object subject : objArr) {
            updateFlags |= composer2.changedInstance(subject) ? 4 : 0;
        }
        composer2.endGroup(false);
        // If neither bit 4 nor any of the caller's bits for the array is set, 2 is added to mark
        // the array unchanged.
        if ((updateFlags & 14) == 0) {
            updateFlags |= 2;
        }
        // 147 covers the low bit and the unchanged markers of all three parameters. 146, for
        // example 2 + 16 + 128, means the array, callback and renderer are all unchanged, and only
        // then may the body be skipped.
        if (composer2.shouldExecute(updateFlags & 1, (updateFlags & 147) != 146)) {
            // The effect keys are the callback followed by every value, so a new callback also
            // counts as a key change.
            SpreadList spreadList = new SpreadList(2);
            ArrayList arrayList = spreadList.items;
            spreadList.add(button);
            spreadList.addSpread(objArr);
            Object[] arrayOfItems = arrayList.toArray(new Object[arrayList.size()]);
            // (updateFlags & 112) == 32 means the callback changed; that, or a changed renderer,
            // forces a new RowEffect.
            boolean needsState = composer2.changedInstance(this) | ((updateFlags & 112) == 32);
            Object lambdaObj = composer2.rememberedValue();
            if (needsState || lambdaObj == ComposerConstants.EMPTY) {
                lambdaObj = new RowEffect(this, button, (byte) 1);
                composer2.updateRememberedValue(lambdaObj);
            }
            Effects.registerKeyed(arrayOfItems, (Function1) lambdaObj, composer2);
        } else {
            composer2.skipToGroupEnd();
        }
        ComposeScope x = composer2.endRestartGroup();
        if (x != null) {
            // Same restart arrangement as renderAnnotations, here holding the array, the callback
            // and the original flags.
            RowRestarter composableCb = new RowRestarter(this, objArr, button, i, (byte) 13);
            x.updateBlock = composableCb;
        }
    }
}
