/*
 * One-argument callback whose two kinds are fixed by its constructors. Kind 0 draws into a
 * DrawScope: a rounded background square, filled when two colours match, or split into an inner
 * fill plus a stroked outline when they differ. It then draws a three-point polyline whose visible
 * length and shape follow two animated fractions. Kind 1 takes a frame time in nanoseconds, builds
 * an AnimationFrame from the schedule and spec, advances it with UiHelpers.updateAnimationFrame
 * and stores it in the ValueHolder. The slots are untyped, so each constructor's assignments must
 * match the casts in its case.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.Unit;

public final class ProgressDrawLambda implements Callback {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final ValueHolder4 fifth;
    public final float strokeRadius;
    public final Object fifth2;
    public final Object sixth;

    /**
     * Kind 0: the colour holders go into fifth2 for the fill, fifth for the colour compared
     * against it, and sixth for the polyline. The float is used as the stroke width.
     */
    public ProgressDrawLambda(float strokeRadius, AnimatedValues presetSpec, AnimatedValues progressPath, PathSet progressMeasure, ValueHolder4 onSurface, ValueHolder4 error, ValueHolder4 stroke) {
        this.kind = (byte) 0;
        this.strokeRadius = strokeRadius;
        this.first = presetSpec;
        this.second = progressPath;
        this.third = progressMeasure;
        this.fifth2 = onSurface;
        this.fifth = error;
        this.sixth = stroke;
    }

    /**
     * Kind 1 reuses the same slots, and here the float is passed to updateAnimationFrame.
     */
    public ProgressDrawLambda(ValueHolder entry, Object value, Schedule state, Spec spec, AnimationState2 params, float strokeRadius, Callback callback) {
        this.kind = (byte) 1;
        this.first = entry;
        this.second = value;
        this.third = state;
        this.fifth2 = spec;
        this.fifth = params;
        this.strokeRadius = strokeRadius;
        this.sixth = callback;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                AnimatedValues spec = (AnimatedValues) this.first;
                AnimatedValues endValues = (AnimatedValues) this.second;
                PathSet progressMeasure = (PathSet) this.third;
                ValueHolder4 onSurface = (ValueHolder4) this.fifth2;
                ValueHolder4 stroke = (ValueHolder4) this.sixth;
                DrawScope onDrawBehind = (DrawScope) argument;
                // Colours are packed longs. The first fills the background, and comparing it with
                // the second decides whether an outline is drawn.
                long surfaceColor = ((ColorValue) onSurface.getValue()).value;
                long errorColor = ((ColorValue) this.fifth.getValue()).value;
                // A corner radius of 2 density units, converted to pixels.
                float mlcap = onDrawBehind.toPx(2.0f);
                Stroke trackStroke = new Stroke(this.strokeRadius, 0.0f, 0, 0, null, 30);
                float trackOffsets = this.strokeRadius / 2.0f;
                // The width comes from the high 32 bits of the packed size and is used for both
                // sides, so every shape is a square of that width.
                float width = Float.intBitsToFloat((int) (onDrawBehind.getSize() >> 32));
                int colorConstant = ColorValue.intConstant;

                // Sizes and offsets are two floats packed into one long (x in the high bits).
                if (PackedUtils.sameValue(surfaceColor, errorColor)) {
                    // Matching colours: one filled square at the origin, width by width, with
                    // corner radius mlcap on both axes.
                    DrawScope.drawRoundRect(onDrawBehind, surfaceColor, 0L, ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(width) & 0xFFFFFFFFL), ((long) Float.floatToRawIntBits(mlcap) << 32) | (Float.floatToRawIntBits(mlcap) & 0xFFFFFFFFL), MonochromeSplashIcon.instance, 226);
                } else {
                    // Differing colours, for example with width 48, stroke 4 and corner 6: a 40 by
                    // 40 fill at (4,4) with corner 2, then a 44 by 44 outline at (2,2) with corner
                    // 4. The 4-pixel outline then covers the band up to the fill.
                    float drawableLayerOffset = this.strokeRadius;
                    long packedFloats = ((long) Float.floatToRawIntBits(drawableLayerOffset) << 32) | (Float.floatToRawIntBits(drawableLayerOffset) & 0xFFFFFFFFL);
                    long left = ((long) Float.floatToRawIntBits(width - (2.0f * this.strokeRadius)) << 32) | (Float.floatToRawIntBits(width - (2.0f * this.strokeRadius)) & 0xFFFFFFFFL);
                    // max keeps the inner corner radius from going negative when the stroke is
                    // wider than the corner.
                    float right = Math.max(0.0f, mlcap - this.strokeRadius);
                    DrawScope.drawRoundRect(onDrawBehind, surfaceColor, packedFloats, left, ((long) Float.floatToRawIntBits(right) << 32) | (Float.floatToRawIntBits(right) & 0xFFFFFFFFL), MonochromeSplashIcon.instance, 224);

                    DrawScope.drawRoundRect(onDrawBehind, errorColor, ((long) Float.floatToRawIntBits(trackOffsets) << 32) | (Float.floatToRawIntBits(trackOffsets) & 0xFFFFFFFFL), ((long) Float.floatToRawIntBits(width - this.strokeRadius) << 32) | (Float.floatToRawIntBits(width - this.strokeRadius) & 0xFFFFFFFFL), ((long) Float.floatToRawIntBits(mlcap - trackOffsets) << 32) | (Float.floatToRawIntBits(mlcap - trackOffsets) & 0xFFFFFFFFL), trackStroke, 224);
                }
                long trackColor = ((ColorValue) stroke.getValue()).value;
                float spinnerFraction = ((Number) spec.animatedValue.getValue()).floatValue();
                float pulseFraction = ((Number) endValues.animatedValue.getValue()).floatValue();
                Stroke rotatingStroke = new Stroke(this.strokeRadius, 0.0f, 2, 0, null, 26);
                float squareSize = Float.intBitsToFloat((int) (onDrawBehind.getSize() >> 32));
                // pulseFraction moves the points between two sets of values, and every end value
                // is 0.5. The start y values are 0.5, 0.7 and 0.3, and the middle x starts at 0.4.
                // With size 24, the fixed outer x values are 4.8 and 19.2.
                float easeFraction = Interpolation.lerp(0.4f, 0.5f, pulseFraction);
                float minFraction = Interpolation.lerp(0.7f, 0.5f, pulseFraction);
                float midFraction = Interpolation.lerp(0.5f, 0.5f, pulseFraction);
                float outerDip = Interpolation.lerp(0.3f, 0.5f, pulseFraction);
                Path trackPath = progressMeasure.sourcePath;
                Path rotatingPath = progressMeasure.segmentPath;

                // Both paths are reset before rebuilding, so points from the previous frame do not
                // accumulate.
                trackPath.reset();
                Path classicArc = progressMeasure.sourcePath;
                classicArc.moveTo(0.2f * squareSize, squareSize * midFraction);
                classicArc.lineTo(easeFraction * squareSize, squareSize * minFraction);
                classicArc.lineTo(0.8f * squareSize, squareSize * outerDip);

                PathMeasure engine = progressMeasure.pathMeasure;
                engine.setPath(classicArc);

                rotatingPath.reset();
                // Only the first spinnerFraction of the polyline's length is copied into the
                // segment path; for example, 0.5 of a 30-pixel polyline draws 15 pixels.
                engine.getSegment(0.0f, engine.platformMeasure.getLength() * spinnerFraction, rotatingPath);
                DrawScope.drawPath(onDrawBehind, rotatingPath, trackColor, 0.0f, rotatingStroke, 52);
                return Unit.INSTANCE;
            default:
                ValueHolder entry = (ValueHolder) this.first;
                Schedule state = (Schedule) this.third;
                Spec spMode = (Spec) this.fifth2;
                AnimationState2 params = (AnimationState2) this.fifth;
                Callback callback = (Callback) this.sixth;
                // The frame time is passed in both time positions of the new frame.
                long flashFrameTimeNanos = (Long) argument;
                FunctionPair native1 = state.getPair();
                Object localObject = state.getTarget();
                Dispatcher dispatcher = new Dispatcher(params, (byte) 2);
                Object value = this.second;
                AnimationFrame frame = new AnimationFrame(value, native1, spMode, flashFrameTimeNanos, localObject, flashFrameTimeNanos, dispatcher);
                UiHelpers.updateAnimationFrame(frame, flashFrameTimeNanos, this.strokeRadius, state, params, callback);
                // The frame is stored only after updateAnimationFrame has advanced it.
                entry.value = frame;
                return Unit.INSTANCE;
        }
    }
}
