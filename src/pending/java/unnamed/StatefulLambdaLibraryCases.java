/*
 * Runs one of several unrelated operations selected by the opcode passed to invoke, with the three
 * operands and the argument cast to the types that case needs. The cases build a widget action
 * payload, cancel a scroll or decay animation, draw text selection, offer a drag session to drop
 * targets, place anchored content, test a focus candidate, gather scope entries, clip drawing
 * around a marker and register a saveable key. invoke reads only its parameters, not the fields
 * filled by the constructor. Most cases return Unit; the drag case returns a TraversalAction, the
 * focus case a Boolean and key registration an EffectDisposer or null.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollConfig;
import androidx.compose.runtime.saveable.SaveableHolder;
import androidx.compose.ui.text.TextPainter;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.view.textclassifier.TextClassification;
import androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver;
import com.evberio.bc4.feature.projects.R;
import dev.hotwire.core.turbo.webview.HotwireWebView;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

/**
 * Library cases of StatefulLambda, kept out of the build: these are lambdas of served libraries that R8 merged
 * into the app's class. The libraries construct their own lambdas, never StatefulLambda with these kinds.
 */
final class StatefulLambdaLibraryCases {
    /**
     * The constructor fixes this at 9, the scroll-cancel case, and the three fields below hold
     * that case's operands in the same order as invoke's first three arguments.
     */
    private final byte opcode;
    private final ScrollHandler first;
    private final CancellableTask second;
    private final ScrollHolder third;

    StatefulLambdaLibraryCases(ScrollHandler first, ScrollConfig unused, CancellableTask second, ScrollHolder third) {
        this.opcode = 9;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Any opcode not listed as a case, including unexpected ones, falls to the key-registration
     * default.
     */
    public final Object invoke(byte opcode, Object first, Object second, Object third, Object argument) {
        switch (opcode) {
            case 1: { // Serializes the action parameters into the proto message
                String callbackName = (String) first;
                WidgetId widgetId = (WidgetId) second;
                ParameterMap parameters = (ParameterMap) third;
                MessageBuilder sink = (ApiWrapper) argument;
                int actionCode = ActionCallbackBroadcastReceiver.a;

                // copyOnWrite is called before every write through proto.instance, so each setter
                // changes the builder's own message.
                MessageBuilder proto = ActionPayload.newBuilder();
                proto.copyOnWrite();
                ((ActionPayload) proto.instance).setCallbackName(callbackName);

                int appWidgetId = widgetId.appWidgetId;

                proto.copyOnWrite();

                ((ActionPayload) proto.instance).setAppWidgetId(appWidgetId);

                // Each parameter key is replaced by its name, so a parameter keyed by a NamedKey
                // named "count" with value 3 becomes the pair ("count", 3).
                Map mapz = Collections.unmodifiableMap(parameters.map);

                ArrayList objPairs = new ArrayList<>(mapz.size());
                for (Map.Entry entrze : (Set<Map.Entry>) mapz.entrySet()) {
                    final NamedKey param = (NamedKey) entrze.getKey();
                    final Object value = entrze.getValue();
                    final String key = param.name;

                    objPairs.add(new ObjectPair(key, value));

                }
                // The pairs become one Bundle, which is then nested under a single fixed key in an
                // outer Bundle.
                ObjectPair[] pairs1 = (ObjectPair[]) objPairs.toArray(new ObjectPair[0]);
                ObjectPair[] pairs = Arrays.copyOf(pairs1, pairs1.length);
                Bundle data = BundleUtils.bundleOf(pairs);

                Bundle decodedRef = BundleUtils.bundleOf(new ObjectPair("ActionCallbackBroadcastReceiver:parameters", data));

                // The outer Bundle is flattened to bytes through a Parcel; the Parcel is recycled
                // only after marshall has returned its contents.
                Parcel parcelz = Parcel.obtain();
                decodedRef.writeToParcel(parcelz, 0);
                byte[] buffer = parcelz.marshall();
                parcelz.recycle();

                LiteralBytes bytes = Bytes.copyFrom(buffer, 0, buffer.length);
                proto.copyOnWrite();
                ((ActionPayload) proto.instance).setParameters(bytes);

                // The built payload is stored on the sink after its own copyOnWrite.
                ActionPayload parms = (ActionPayload) proto.build();

                sink.copyOnWrite();
                ((ApiActionSink) sink.instance).setPayload(parms);

                return Unit.INSTANCE;
            }
            case 9: { // Cancels the animation when the dispatched scroll was not fully consumed
                ScrollHandler scrollHandler = (ScrollHandler) first;
                CancellableTask task = (CancellableTask) second;
                ScrollHolder holder = (ScrollHolder) third;

                float target = (Float) argument;

                // sign turns the target into the scroll direction: target 100 with scrollForward
                // false gives distance -100.
                float sign;
                if (scrollHandler.scrollForward) {
                    sign = 1.0F;
                } else {
                    sign = -1.0F;
                }
                float distance = sign * target;

                ScrollDispatcher controller = scrollHandler.scrollDispatcher;

                long absConsumed = controller.reverseIfNeeded(controller.toOffset(distance));

                ScrollDispatcher scrollController = holder.dispatcher;

                // The dispatcher's result goes back through reverseIfNeeded and toFloat and is
                // multiplied by the same sign, so it is compared in the same units and direction
                // as target.
                long remainingScroll = scrollController.dispatchScroll(scrollController.scrollScope, absConsumed, 1);
                long consumed = controller.reverseIfNeeded(remainingScroll);

                float floatValue = controller.toFloat(consumed) * sign;
                // A shorter result cancels the task: target 100 with 60 returned cancels, while a
                // full 100 lets the animation continue.
                if (Math.abs(floatValue) < Math.abs(target)) {
                    task.cancel(ExceptionFactory.cancellation("Scroll animation cancelled because scroll was not consumed ("
                            + floatValue + " < " + target + ")", null));
                }
                return Unit.INSTANCE;
            }
            case 10: { // Draws the selection, else the highlight, else the value's own selection
                SelectionState mainTextState = (SelectionState) first;
                TextValue textValue = (TextValue) second;
                OffsetMapper mapper = (OffsetMapper) third;
                DrawArea drawArea = (DrawArea) argument;

                // With no layout result nothing is drawn, not even the text.
                TextLayoutInfo layout = mainTextState.layoutResult();

                if (layout != null) {
                    CanvasSurface canvas = drawArea.getDrawContext().getCanvas();

                    long selection = ((SelectionRange) mainTextState.pendingSelection.getValue()).packed;
                    long spanSelection = ((SelectionRange) mainTextState.highlightRange.getValue()).packed;

                    TextLayout textLayout = layout.layout;
                    HighlightPaint paint = mainTextState.highlightPaint;
                    long color = mainTextState.selectionColor;

                    // Priority order: a non-collapsed pending selection in the selection color,
                    // else a non-collapsed highlight range, else the value's own selection; only
                    // the first non-collapsed range is drawn.
                    if (!SelectionRange.isCollapsed(selection)) {
                        paint.setColor(color);
                        // Min and max are mapped, so a reversed selection draws the same path; an
                        // empty mapped range draws nothing.
                        int c1 = mapper.map(SelectionRange.getMin(selection));
                        int c2 = mapper.map(SelectionRange.getMax(selection));

                        if (c1 != c2) {
                            canvas.drawPath(textLayout.getPathForRange(c1, c2), paint);
                        }
                    } else {
                        if (!SelectionRange.isCollapsed(spanSelection)) {
                            long c1 = textLayout.input.style.getColor();

                            // 16 marks an unspecified color
                            ColorValue zf = new ColorValue(c1);
                            if (c1 == 16L) {
                                zf = null;
                            }
                            long usableColor;
                            if (zf != null) {
                                usableColor = zf.value;
                            } else {
                                usableColor = ColorValue.DEFAULT;
                            }

                            // The text color keeps its hue with alpha scaled to a fifth, so alpha
                            // 1.0 becomes 0.2.
                            long c2 = ColorValue.withAlpha(usableColor, ColorValue.getAlpha(usableColor) * 0.2F);
                            paint.setColor(c2);

                            int c4 = mapper.map(SelectionRange.getMin(spanSelection));
                            int c5 = mapper.map(SelectionRange.getMax(spanSelection));

                            if (c4 != c5) {
                                canvas.drawPath(textLayout.getPathForRange(c4, c5), paint);
                            }

                        } else {
                            if (!SelectionRange.isCollapsed(textValue.selection)) {

                                paint.setColor(color);

                                long b2 = textValue.selection;
                                int c6 = mapper.map(SelectionRange.getMin(b2));
                                int c7 = mapper.map(SelectionRange.getMax(b2));

                                if (c6 != c7) {
                                    canvas.drawPath(textLayout.getPathForRange(c6, c7), paint);
                                }
                            }
                        }
                    }

                    // Text is painted after the selection background so the glyphs stay on top.
                    TextPainter.paint(canvas, textLayout);
                }

                return Unit.INSTANCE;
            }

            case 12: {
                FloatBox temp = (FloatBox) first;
                Decay offsetDecay = (Decay) second;
                FloatBox value = (FloatBox) third;

                AnimationRun run = (AnimationRun) argument;

                // temp holds the value seen on the previous frame, so diffFromLastFrame is the
                // change since then.
                float lastFrameTarget = ((Number) run.valueState.getValue()).floatValue();
                float diffFromLastFrame = lastFrameTarget - temp.value;
                float decaySolution = offsetDecay.apply(diffFromLastFrame);
                // temp is updated before the check, so the next frame measures its change from
                // this frame's value.
                temp.value = ((Number) run.valueState.getValue()).floatValue();
                value.value = ((Number) run.typeConverter.convertFromVector.invoke(run.velocityVector)).floatValue();
                float remainder = diffFromLastFrame - decaySolution;
                // The run is cancelled when the decay result differs from the frame's change by
                // more than 0.5: a change of 10 with a result of 9 leaves 1 and cancels, a result
                // of 10 leaves 0 and continues.
                if (Math.abs(remainder) > 0.5f) {
                    run.cancel();
                }

                return Unit.INSTANCE;
            }

            case 14: { // Asks every attached drop target whether it accepts the drag session
                DragEventWrapper event = (DragEventWrapper) first;
                DragTarget root = (DragTarget) second;
                BooleanHolder anyAccepted = (BooleanHolder) third;
                DragTarget target = (DragTarget) argument;

                TraversalAction action;
                // Detached targets are skipped along with their subtree; attached ones are asked
                // and their children still visited.
                if (target.isAttached) {
                    if (target.activeTarget != null) {
                        Checks.fail("DragAndDropTarget self reference must be null at the start of a drag and drop " +
                                "session");
                    }

                    Callback factory = target.targetFactory;
                    // A target without a factory gets a null result and counts as not accepting.
                    DragResult result = factory != null ? (DragResult) factory.invoke(event) : null;
                    target.activeTarget = result;

                    boolean accepted = result != null;

                    // Only accepting targets are added to the owner's interested targets.
                    if (accepted) {
                        ((DragAndDropManagerImpl) NodeHelpers.requireOwner(root).getDragAndDropManager()).interestedTargets.add(target);
                    }

                    // The flag is ORed, so once any target accepts it stays true for the rest of
                    // the traversal.
                    anyAccepted.value = anyAccepted.value || accepted;
                    action = TraversalAction.ContinueTraversal;
                } else {
                    action = TraversalAction.SkipSubtreeAndContinueTraversal;
                }

                return action;
            }

            case 15: { // Places the content at the current anchor offset
                LookaheadAware lookahead = (MeasureContext) first;
                AnchoredNode node = (AnchoredNode) second;
                PlaceableItem placeable = (PlaceableItem) third;
                PlacementContext placement = (PlacementContext) argument;

                // During lookahead the anchor position of the target value is used; otherwise the
                // current animated offset.
                float offset = lookahead.isLookingAhead()
                        ? node.anchorState.getAnchors().positionOf(node.anchorState.targetValue.getValue())
                        : node.anchorState.offsetState.getFloatValue();
                boolean z = lookahead.isLookingAhead();

                // A NaN offset means no usable anchor position, and placement stops with an
                // exception carrying the lookahead flag, the reverse flag, the anchors and the
                // target value.
                if (Float.isNaN(offset)) {
                    boolean z2 = node.reverse;
                    Anchors anchors = node.anchorState.getAnchors();
                    Object value = node.anchorState.targetValue.getValue();

                    throw new MissingAnchorException(z, z2, anchors, value);
                }

                boolean isRtl = NodeHelpers.requireLayoutNode(node).layoutDirection == Direction.Rtl;

                // Only horizontal placement in right-to-left layout is negated: offset 40
                // horizontal RTL places at x -40, y 0, while vertical places at x 0, y 40.
                float sign = isRtl && node.orientation == Axis.Horizontal ? -1.0f : 1.0f;

                float f2 = node.orientation == Axis.Horizontal
                        ? sign * offset
                        : 0.0f;

                float f3 = node.orientation == Axis.Vertical
                        ? offset
                        : 0.0f;

                // motionFrame is set only around this place call.
                placement.motionFrame = true;
                PlacementContext.place(placement, placeable, MathHelpers.roundToInt(f2), MathHelpers.roundToInt(f3));

                Unit unit = Unit.INSTANCE;
                placement.motionFrame = false;
                return Unit.INSTANCE;
            }
            case 17: {
                FocusTarget start = (FocusTarget) first;
                FocusController controller = (FocusController) third;
                Callback am = (Callback) second;
                FocusTarget candidate = (FocusTarget) argument;

                // A candidate equal to the start means no target was found, giving false without
                // calling the callback.
                boolean didFindTarget = !Equality.areEqual(candidate, start);

                if (didFindTarget) {

                    // Landing on the root target is reported as an illegal state and returns null.
                    boolean backtrackDetected = Equality.areEqual(candidate, controller.rootTarget);
                    if (backtrackDetected) {
                        Errors.throwIllegalState("Focus search landed at the root.");
                        return null;
                    }

                    // Otherwise the callback decides whether the candidate counts as found.
                    didFindTarget = ((Boolean) am.invoke(candidate)).booleanValue();
                }

                return Boolean.valueOf(didFindTarget);
            }
            case 26: { // Collects every entry registered for the key, whether stored singly or as a set
                Set keys = (Set) first;
                ObserverRegistry registry = (ObserverRegistry) second;
                ValueHolder result = (ValueHolder) third;

                // Only keys in the given set are looked up; the stored value is either one
                // ScopeEntry or a HashSetStore of several.
                if (keys.contains(argument)) {
                    final Object g = registry.scopeMap.get(argument);
                    if (g != null) {
                        if (g instanceof HashSetStore) {
                            HashSetStore x = (HashSetStore) g;
                            Object[] b = x.elements;
                            long[] a1 = x.metadata;
                            // Each metadata word covers eight slots, and groups 0 to i are
                            // scanned.
                            int i = a1.length - 2;
                            if (i >= 0) {
                                int i1 = 0;
                                while (true) {
                                    long j = a1[i1];

                                    // each metadata byte below 0x80 marks an occupied slot
                                    if ((~j << 7 & j & -9187201950435737472L) != -9187201950435737472L) {
                                        // i2 is 8 for every group before the last and 7 for the
                                        // last: with three metadata words, i is 1, group 0 scans
                                        // slots 0 to 7 and group 1 slots 8 to 14.
                                        int i2 = 8 - (~(i1 - i) >>> 31);
                                        for (int i3 = 0; i3 < i2; i3++) {
                                            // A low byte below 128 marks an occupied slot;
                                            // shifting by 8 moves to the next slot.
                                            if ((j & 255) < 128) {
                                                ScopeEntry na = (ScopeEntry) b[(i1 << 3) + i3];
                                                // The result list is created on the first entry
                                                // found, so it stays null when nothing matches.
                                                if (result.value == null) {
                                                    result.value = new ArrayList<>();
                                                }
                                                ((List) result.value).add(na);
                                            }
                                            j >>= 8;
                                        }
                                        // Only the last group has fewer than eight slots, so this
                                        // ends the scan after it.
                                        if (i2 != 8) {
                                            break;
                                        }
                                    }

                                    if (i1 == i) {
                                        break;
                                    }
                                    i1++;
                                }
                            }
                        } else {
                            // A value that is not a set is a single entry.
                            ScopeEntry na = (ScopeEntry) g;
                            if (result.value == null) {
                                result.value = new ArrayList<>();
                            }
                            ((List) result.value).add(na);
                        }
                    }
                }

                return Unit.INSTANCE;
            }

            case 27: { // Draws the content clipped around the marker, leaving a gap on both sides

                ValueProvider cm = (ValueProvider) first;

                EdgePadding padding = (EdgePadding) second;

                HorizontalAligner aligner = (HorizontalAligner) third;
                DrawingScope bz = (DrawingScope) argument;

                // The packed size holds the marker width in its upper 32 bits and height in its
                // lower 32 bits as floats; a width of zero or less draws the content unclipped.
                long position = ((PackedSize) cm.get()).packed;
                float x = Float.intBitsToFloat((int) (position >> 32));

                if (x > 0.0F) {
                    float mw = bz.toPx(4.0F);
                    CanvasScope canvasScope = bz.canvasScope;
                    float d3 = bz.toPx(padding.calculateStart(bz.getLayoutDirection()));
                    float d4 = bz.toPx(padding.calculateEnd(bz.getLayoutDirection()));

                    // The marker is aligned within the canvas width minus start and end padding,
                    // then shifted by the start padding to get its left edge.
                    float trackTopOffset = aligner.align(MathHelpers.roundToInt(x),
                            MathHelpers.roundToInt(Float.intBitsToFloat((int) (canvasScope.getSize() >> 32)) - d3 - d4),
                            bz.getLayoutDirection()) + d3;
                    float halfWidth = x / 2.0F;
                    float markerX = trackTopOffset + halfWidth;
                    // The clip spans the marker plus a 4 dp gap on each side, clamped to the
                    // canvas width: left edge 16, width 40 and a 4 px gap give 12 to 60.
                    float l5 = markerX - halfWidth - mw;
                    if (l5 < 0.0F) {
                        l5 = 0.0F;
                    }

                    float r5 = markerX + halfWidth + mw;
                    float bottom = Float.intBitsToFloat((int) (canvasScope.getSize() >> 32));
                    if (r5 > bottom) {
                        r5 = bottom;
                    }

                    float y = Float.intBitsToFloat((int) (position & 0xFFFFFFFFL));
                    // Vertically the rectangle is centred on y = 0, half the marker height above
                    // and below.
                    float top = -y / 2.0F;
                    float bottom2 = y / 2.0F;
                    CanvasContext c1 = canvasScope.drawContext;

                    long l = c1.getSize();
                    // The canvas is saved before clipping and restored in finally, so the clip
                    // ends even if drawing the content throws.
                    c1.getCanvas().save();

                    try {
                        ((TransformImpl) c1.transform).clipRect(l5, top, r5, bottom2, 0);
                        bz.drawContent();
                    } finally {
                        CanvasHelpers.restore(c1, l);
                    }
                } else {
                    bz.drawContent();
                }

                return Unit.INSTANCE;
            }


            default: { // Registers the key; a key may only be registered once

                SavedStateRestorer restorer = (SavedStateRestorer) first;
                SaveableHolder holder = (SaveableHolder) third;

                ScatterMapStore c1 = restorer.registry;
                // second is the key: a new key leaves the pending set, is mapped to the holder and
                // gets a disposer of kind 3.
                if (!c1.containsKey(second)) {
                    restorer.pending.remove(second);
                    c1.set(second, holder);
                    return new EffectDisposer(restorer, second, holder, (byte) 3);
                } else {
                    // Registering the same key a second time reports an illegal argument and
                    // returns null.
                    ErrorThrower.throwIllegalArgument("Key ", second, " was used multiple times ");
                    return null;
                }
            }
        }
    }
}
