/*
 * Dispatches on a kind byte to one of four behaviours that share five captured objects: filling an
 * editor input host from screen state (1), attaching a popup layout and pushing its settings (2),
 * feeding one fling step into velocity trackers (7), and drawing a vertical bar at a text offset
 * (10). The constructor fills the slots in the layout case 2 reads, so the captures and the byte
 * passed to invoke must agree or the casts fail with ClassCastException. Any byte other than those
 * four throws IllegalStateException.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.window.PopupLayout;
import kotlin.Unit;

/**
 * Library cases of SwitchLambda3, kept out of the build: these are lambdas of served libraries that R8 merged
 * into the app's class. The libraries construct their own lambdas, never SwitchLambda3 with these kinds.
 */
final class SwitchLambda3LibraryCases {
    /**
     * Set to 2 here, but invoke switches on its byte argument rather than on this field.
     */
    private final byte kind;
    /**
     * Untyped capture slots; each case casts them to its own types, so the slot a constructor
     * writes must be the slot the case reads.
     */
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final Object fifth;

    SwitchLambda3LibraryCases(PopupLayout popupLayout, Function0 thunkSupplier, PopupConfig popupConfig, String str, LayoutDirection layoutDirection) {
        this.kind = (byte) 2;
        this.first = popupLayout;
        this.second = thunkSupplier;
        // The config goes to fourth and the tag to third, the same slots case 2 reads them from.
        this.fourth = popupConfig;
        this.third = str;
        this.fifth = layoutDirection;
    }

    /**
     * obj is the lambda's single argument. Cases 1 and 10 return Unit, case 2 returns a disposal
     * runnable, and case 7 returns a Boolean.
     */
    public final Object invoke(byte b, Object obj) {
        switch (b) {
            case 1:
                ScreenContext screenContext = (ScreenContext) this.first;
                ModelHolder modelHolder = (ModelHolder) this.second;
                ImeSettings imeSettings = (ImeSettings) this.third;
                ContextMenuActions contextMenuActions = (ContextMenuActions) this.fourth;
                ActionCallback actionCallback = (ActionCallback) this.fifth;
                EditorInputHost editorInputHost = (EditorInputHost) obj;
                ScreenModel screenModel = modelHolder.model;
                editorInputHost.textState = screenContext;
                editorInputHost.imeSettings = imeSettings;
                editorInputHost.onCommand = contextMenuActions;
                editorInputHost.onAction = actionCallback;
                // With no model, the listener, the selection callback and the composition callback
                // below all become null.
                editorInputHost.editorListener = screenModel != null ? screenModel.listener : null;
                editorInputHost.selectionCallback = screenModel != null ? screenModel.callback : null;
                ReadModifyWriteSource readModifyWriteSource = null;
                if (screenModel != null) {
                    readModifyWriteSource = (ReadModifyWriteSource) CertificateUtils.find(screenModel, SharedKeys.STATE_KEY);
                }
                editorInputHost.compositionCallback = readModifyWriteSource;
                return Unit.INSTANCE;
            case 2:
                PopupLayout popupLayout = (PopupLayout) this.first;
                ThunkSupplier thunkSupplier = (ThunkSupplier) this.second;
                PopupConfig popupConfig = (PopupConfig) this.fourth;
                String tag = (String) this.third;
                LayoutDirection layoutDirection = (LayoutDirection) this.fifth;
                CallScope popupScope = (CallScope) obj;
                popupLayout.I.addView(popupLayout, popupLayout.J);
                popupLayout.n(thunkSupplier, popupConfig, tag, layoutDirection);
                // The runnable wraps the same layout with kind 2 and is handed back as the
                // effect's disposal action.
                return new ActionRunnable2(popupLayout, (byte) 2);
            case 7:
                FlingController flingController = (FlingController) this.first;
                ValueHolder stepHolder = (ValueHolder) this.second;
                FloatHolder floatHolder = (FloatHolder) this.third;
                NestedFlingController nestedFlingController = (NestedFlingController) this.fourth;
                BooleanHolder booleanHolder = (BooleanHolder) this.fifth;
                float floatValue = ((Float) obj).floatValue();
                boolean stepped = true;
                // A null step means nothing was pending; the holders stay untouched and false is
                // returned.
                FlingStep step = FlingController.reduceFlow(flingController.flingScope);
                if (step != null) {
                    AxisTrackers axisTrackers = flingController.axisAnimators;
                    long timeMillis = step.timeMillis;
                    long packedOffset = step.offset;
                    // The offset packs x in the high 32 bits and y in the low 32 bits.
                    ((AxisVelocityTracker) axisTrackers.horizontal).addPoint(timeMillis, Float.intBitsToFloat((int) (packedOffset >> 32)));
                    ((AxisVelocityTracker) axisTrackers.vertical).addPoint(timeMillis, Float.intBitsToFloat((int) (packedOffset & 0xffffffffL)));
                    // Folds the new step into the accumulated one, so stepHolder must already hold
                    // a FlingStep.
                    FlingStep merged = ((FlingStep) stepHolder.value).merge(step);
                    stepHolder.value = merged;
                    floatHolder.value = nestedFlingController.toRelevantFloat(nestedFlingController.reverseOffset(merged.offset));
                    // True when the new mapped value moved away from the incoming floatValue by
                    // more than isZero tolerates.
                    booleanHolder.value = !LogTagUtils.isZero(floatHolder.value - floatValue);
                } else {
                    stepped = false;
                }
                return Boolean.valueOf(stepped);
            case 10:
                ZoomState zoomState = (ZoomState) this.first;
                TextMeasurer textMeasurer = (TextMeasurer) this.second;
                ScreenContext textContext = (ScreenContext) this.third;
                LayoutHolder layoutHolder = (LayoutHolder) this.fourth;
                MotionSpec motionSpec = (MotionSpec) this.fifth;
                CanvasScope drawScope = (CanvasScope) obj;
                drawScope.prepare();
                float alpha = zoomState.zoom.current();
                // A zero zoom alpha draws nothing but still returns Unit.
                if (alpha != 0.0f) {
                    int offset = textMeasurer.toOffset((int) (textContext.size >> 32));
                    TextLayoutInfo layout = layoutHolder.getLayout();
                    // With no layout the box is all zeros, so the bar clamps to halfStroke at the
                    // left edge and has zero height.
                    FloatRect boundingBox = layout != null ? layout.paragraphs.getBoundingBox(offset) : new FloatRect(0.0f, 0.0f, 0.0f, 0.0f);
                    // Stroke is 2 units in pixels, floored and at least 1: toPx giving 3.5 yields
                    // 3, and 0.8 floors to 0 and is raised to 1.
                    float strokeWidth = (float) Math.floor(drawScope.toPx(2.0f));
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f;
                    }
                    float halfStroke = strokeWidth / 2.0f;
                    float centerX = boundingBox.left + halfStroke;
                    float maxCenterX = Float.intBitsToFloat((int) (drawScope.drawContext.getPackedSize() >> 32)) - halfStroke;
                    // Keeps the whole stroke inside the canvas width: width 100 and stroke 3 give
                    // halfStroke 1.5, so a left edge of 120 becomes 98.5. The lower clamp runs
                    // last, so it wins when the canvas is narrower than the stroke.
                    if (centerX > maxCenterX) {
                        centerX = maxCenterX;
                    }
                    if (centerX < halfStroke) {
                        centerX = halfStroke;
                    }
                    // Odd stroke widths are centred on half pixels, even ones on whole pixels.
                    float lineX = ((int) strokeWidth) % 2 == 1 ? ((float) Math.floor(centerX)) + 0.5f : (float) Math.rint(centerX);
                    // Both ends share lineX in the high bits, with top and bottom in the low bits,
                    // so the bar runs vertically across the box.
                    long start = ((long) Float.floatToRawIntBits(lineX) << 32) | (Float.floatToRawIntBits(boundingBox.top) & 4294967295L);
                    drawScope.drawBar(motionSpec, start, ((long) Float.floatToRawIntBits(lineX) << 32) | (4294967295L & Float.floatToRawIntBits(boundingBox.bottom)), strokeWidth, alpha);
                }
                return Unit.INSTANCE;
        }
        throw new IllegalStateException("Unknown kind: " + b);
    }
}
