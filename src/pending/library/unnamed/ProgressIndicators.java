/*
 * Draws two animated progress indicators, a circular glow arc and four staggered horizontal bars,
 * and provides the drawing helpers they use. Each composable opens a restart group, works out from
 * the caller's changed bits which parameters are new, and fills in defaults. It then builds
 * infinite animations on one shared transition holder and remembers a drawer that is rebuilt only
 * when an animation state or a relevant parameter changes. The drawer goes to drawCanvas, and the
 * restart scope gets a restarter that holds the arguments so the call can be rerun. drawArcSegment
 * and drawSegment turn angles and fractions into stroked shapes on a DrawingScope.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;

public abstract class ProgressIndicators {
    /**
     * Cubic easing built from 0.3, 0, 0.8, 0.15, set on the first keyframe of each bar in
     * AnimatedBars.
     */
    public static final CubicEasing SeedColor = new CubicEasing(0.3F, 0.0F, 0.8F, 0.15F);
    /**
     * Cubic easing built from 0.2, 0, 0, 1, set on the sweep's rise to 0.87 in AnimatedGlow.
     */
    public static final CubicEasing BlueColor = new CubicEasing(0.2F, 0.0F, 0.0F, 1.0F);

    public static final void AnimatedGlow(Modifier modifier, long color, float strokeWidth, long glowColor, int strokeCap, float glowWidth, Composer composer, int changed, int defaults) {
        ComposerRuntime runtime = (ComposerRuntime) composer;
        runtime.startRestartGroup(333154241);
        int dirty;
        // Each parameter has a slot in changed (modifier 0x6, color 0x30, strokeWidth 0x180,
        // glowColor 0xc00). A zero slot is filled with the changed value if the runtime reports a
        // new argument and with the unchanged value otherwise; for example, the color slot gets 32
        // or 16.
        if ((changed & 6) == 0) {
            dirty = (runtime.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // A color that will be replaced by its default is not compared and is recorded as 16,
            // unchanged.
            dirty |= (defaults & 2) == 0 && runtime.changed(color) ? 32 : 16;
        }
        int strokeWidthDefault = defaults & 4;
        if (strokeWidthDefault != 0) {
            // A defaulted strokeWidth gets slot value 3 (0x180), the same value that 0x36000 later
            // gives strokeCap (0x6000) and glowWidth (0x30000).
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= runtime.changed(strokeWidth) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= (defaults & 8) == 0 && runtime.changed(glowColor) ? 2048 : 1024;
        }
        int flags = dirty | 0x36000;
        // 0x12493 keeps bit 0 and the lowest bit of every slot. The result equals 74898 only when
        // bit 0 is clear and every slot holds 1 or 3, and only then is the second argument false.
        // A color slot of 32, for example, makes it true.
        if (runtime.shouldExecute(flags & 1, (0x12493 & flags) != 74898)) {
            runtime.startDefaults();
            // When the caller's bit 0 is set and the defaults are still valid, the passed values
            // are kept; only the slots of a defaulted color or glowColor are cleared.
            if ((changed & 1) != 0 && !runtime.getDefaultsInvalid()) {
                runtime.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    flags &= ~0x70;
                }
                if ((defaults & 8) != 0) {
                    flags &= ~0x1c00;
                }
            } else {
                if ((defaults & 2) != 0) {
                    // Each defaulted value is resolved here and its slot is cleared. A slot of 0
                    // later makes the rebuild check ask the runtime about that value.
                    color = ColorFactory.themeColor(25, runtime);
                    flags &= ~0x70;
                }
                if (strokeWidthDefault != 0) {
                    strokeWidth = 4.0F;
                }
                if ((defaults & 8) != 0) {
                    glowColor = ColorConstants.glowDefault;
                    flags &= ~0x1c00;
                }
                // In this branch glowWidth is always 4 and strokeCap always 1, whatever values
                // were passed.
                glowWidth = 4.0F;
                strokeCap = 1;
            }
            runtime.endDefaults();
            // The stroke for the drawer uses strokeWidth converted to pixels with the current
            // Density.
            float strokeWidthPx = ((Density) runtime.consume(CompositionLocals.localDensity)).toPx(strokeWidth);
            StrokeStyle stroke = new StrokeStyle(strokeWidthPx, 0.0F, strokeCap, 0, null, 26);
            ComposeStateHolder transition = LocaleProvider.rememberStateHolder(runtime);
            // Rotation runs linearly from 0 to 1080 over 6000 ms and repeats, a range three times
            // the 0 to 360 of headRotation.
            FloatAnimationState rotation = LocaleProvider.animateFloatValue(transition, 0.0F, 1080.0F, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(6000, 2, Easings.linear), null, 6), runtime, 4536);
            ProgressLambda headKeyframesBuilder = new ProgressLambda((byte) 16);
            KeyframesConfig headKeyframes = new KeyframesConfig();
            headKeyframesBuilder.invoke(headKeyframes);
            FloatAnimationState headRotation = LocaleProvider.animateFloatValue(transition, 0.0F, 360.0F, AnimationSpecs.infiniteRepeatable(new IndexedSetBuilder(headKeyframes), null, 6), runtime, 4536);
            // The sweep fraction repeats every 6000 ms: it rises to 0.87 at 3000 ms with BlueColor
            // easing and falls back to 0.1 at 6000 ms.
            KeyframesConfig sweepKeyframes = new KeyframesConfig();
            sweepKeyframes.durationMillis = 6000;
            sweepKeyframes.at(3000, 0.87F).easing = BlueColor;
            sweepKeyframes.at(6000, 0.1F);
            Unit unit = Unit.INSTANCE;
            FloatAnimationState sweepFraction = LocaleProvider.animateFloatValue(transition, 0.1F, 0.87F, AnimationSpecs.infiniteRepeatable(new IndexedSetBuilder(sweepKeyframes), null, 6), runtime, 4536);
            Modifier canvasModifier = androidx.compose.foundation.layout.b.o(SemanticsModifiers.semantics(modifier, true, new ProgressLambda((byte) 17)), 40.0F);
            // For color and glowColor, a slot of 2 forces a rebuild, 1 or 3 skips the comparison,
            // and any other value asks the runtime; for example, a color slot of 0x30 XOR 0x30 is
            // 0, which is not above 32. strokeCap, glowWidth and strokeWidth count only when their
            // slot holds 2.
            boolean invalid = runtime.changed(sweepFraction) | (flags & 0xe000) == 16384 | (0x70000 & flags) == 131072 | (flags & 0x380) == 256 | runtime.changed(rotation)
                    | runtime.changed(headRotation) | ((flags & 0x1c00 ^ 0xc00) > 2048 && runtime.changed(glowColor) || (flags & 0xc00) == 2048) | runtime.changedInstance(stroke)
                    | ((flags & 0x70 ^ 0x30) > 32 && runtime.changed(color) || (flags & 0x30) == 32);
            // The sentinel means nothing has been remembered at this position yet, so the first
            // composition always builds a drawer.
            Object drawer = runtime.rememberedValue();
            if (invalid || drawer == ComposerEmpty.sentinel) {
                drawer = new CircularProgressDrawer(sweepFraction, strokeCap, glowWidth, strokeWidth, rotation, headRotation, glowColor, stroke, color);
                runtime.updateRememberedValue(drawer);
            }
            ScopeLauncher.drawCanvas(canvasModifier, (Callback) drawer, runtime, 0);
        } else {
            runtime.skipToGroupEnd();
        }
        RecomposeScope scope = runtime.endRestartGroup();
        if (scope != null) {
            // The restarter receives the current argument values and the original changed and
            // defaults masks, so a rerun repeats this call.
            scope.updateBlock = new AnimatedGlowRestarter(modifier, color, strokeWidth, glowColor, strokeCap, glowWidth, changed, defaults);
        }
    }

    public static final void AnimatedBars(Modifier modifier, long color, long secondaryColor, int strokeCap, float strokeWidth, Composer composer, int changed) {
        Float full = 1.0F;
        Float empty = 0.0F;
        ComposerRuntime runtime = (ComposerRuntime) composer;
        runtime.startRestartGroup(567589233);
        // Every slot is computed without checking the caller's bits, and the result is ORed onto
        // changed: 4 or 2 for modifier, 32 or 16 for color, 256 or 128 for secondaryColor. 0x6c00
        // sets the strokeCap slot (0xc00) and the strokeWidth slot (0x6000) to 3.
        int dirty = changed | (runtime.changed(modifier) ? 4 : 2) | (runtime.changed(color) ? 32 : 16) | (runtime.changed(secondaryColor) ? 256 : 128) | 0x6c00;
        // 0x2493 is bit 0 plus each slot's lowest bit, and 9362 means bit 0 is clear while every
        // slot holds 1 or 3.
        if (runtime.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            runtime.startDefaults();
            if ((changed & 1) != 0 && !runtime.getDefaultsInvalid()) {
                runtime.skipToGroupEnd();
            } else {
                // Outside the skip path strokeWidth is always 4 and strokeCap always 1, whatever
                // was passed.
                strokeWidth = 4.0F;
                strokeCap = 1;
            }
            runtime.endDefaults();
            ComposeStateHolder transition = LocaleProvider.rememberStateHolder(runtime);
            // The four bars share a 1750 ms cycle, and each goes from 0 to 1 over its own window:
            // 0 to 1000, 250 to 1250, 650 to 1500 and 900 to 1750 ms. The windows therefore start
            // staggered, and SeedColor eases each window from its first keyframe.
            KeyframesConfig firstKeyframes = new KeyframesConfig();
            firstKeyframes.durationMillis = 1750;
            KeyframeEntry entry = firstKeyframes.at(0, empty);
            CubicEasing easing = ProgressIndicators.SeedColor;
            entry.easing = easing;
            firstKeyframes.at(1000, full);
            Unit unit = Unit.INSTANCE;
            FloatAnimationState firstProgress = LocaleProvider.animateFloatValue(transition, 0.0F, 1.0F, AnimationSpecs.infiniteRepeatable(new IndexedSetBuilder(firstKeyframes), null, 6), runtime, 4536);
            KeyframesConfig secondKeyframes = new KeyframesConfig();
            secondKeyframes.durationMillis = 1750;
            secondKeyframes.at(250, empty).easing = easing;
            secondKeyframes.at(1250, full);
            FloatAnimationState secondProgress = LocaleProvider.animateFloatValue(transition, 0.0F, 1.0F, AnimationSpecs.infiniteRepeatable(new IndexedSetBuilder(secondKeyframes), null, 6), runtime, 4536);
            KeyframesConfig thirdKeyframes = new KeyframesConfig();
            thirdKeyframes.durationMillis = 1750;
            thirdKeyframes.at(650, empty).easing = easing;
            thirdKeyframes.at(1500, full);
            FloatAnimationState thirdProgress = LocaleProvider.animateFloatValue(transition, 0.0F, 1.0F, AnimationSpecs.infiniteRepeatable(new IndexedSetBuilder(thirdKeyframes), null, 6), runtime, 4536);
            KeyframesConfig fourthKeyframes = new KeyframesConfig();
            fourthKeyframes.durationMillis = 1750;
            fourthKeyframes.at(900, empty).easing = easing;
            fourthKeyframes.at(1750, full);
            FloatAnimationState fourthProgress = LocaleProvider.animateFloatValue(transition, 0.0F, 1.0F, AnimationSpecs.infiniteRepeatable(new IndexedSetBuilder(fourthKeyframes), null, 6), runtime, 4536);
            Modifier canvasModifier = androidx.compose.foundation.layout.b.p(SemanticsModifiers.semantics(modifier.then(ProgressModifiers.bar), true, new ProgressLambda((byte) 17)), 240.0F, 4.0F);
            // The drawer is rebuilt when any of the four progress states changes or when a color
            // slot calls for it, under the same slot rules as in AnimatedGlow.
            boolean invalid = runtime.changed(firstProgress) | ((dirty & 0x380 ^ 0x180) > 256 && runtime.changed(secondaryColor) || (dirty & 0x180) == 256) | runtime.changed(secondProgress)
                    | ((dirty & 0x70 ^ 0x30) > 32 && runtime.changed(color) || (dirty & 0x30) == 32) | runtime.changed(thirdProgress) | runtime.changed(fourthProgress);
            Object drawer = runtime.rememberedValue();
            if (invalid || drawer == ComposerEmpty.sentinel) {
                drawer = new AnimatedBarsDrawer(strokeCap, strokeWidth, firstProgress, secondaryColor, secondProgress, color, thirdProgress, fourthProgress);
                runtime.updateRememberedValue(drawer);
            }
            ScopeLauncher.drawCanvas(canvasModifier, (Callback) drawer, runtime, 0);
        } else {
            runtime.skipToGroupEnd();
        }
        RecomposeScope scope = runtime.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AnimatedBarsRestarter(modifier, color, secondaryColor, strokeCap, strokeWidth, changed);
        }
    }

    public static final void drawArcSegment(DrawingScope scope, float startAngle, float sweepAngle, long color, StrokeStyle stroke) {
        float halfStroke = stroke.width / 2.0F;
        // Inset the arc by half the stroke so it stays inside the canvas.
        float diameter = Float.intBitsToFloat((int) (scope.size() >> 32)) - 2.0F * halfStroke;
        // Origin and size are packed with x high and y low. With width 40 and stroke 4, for
        // example, the origin is (2, 2) and the box is 36 by 36, since only the canvas width is
        // read for both sides.
        DrawingScope.drawArcDefault(scope, color, startAngle, sweepAngle, false, (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL,
                (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL, 0.0F, stroke, 832);
    }

    public static final void drawSegment(DrawingScope scope, float start, float end, long color, float strokeWidth, int strokeCap) {
        float width = Float.intBitsToFloat((int) (scope.size() >> 32));
        float height = Float.intBitsToFloat((int) (scope.size() & 0xffffffffL));
        final float centerY = height / 2.0F;
        boolean isLtr;
        if (scope.getLayoutDirection() == LayoutDirection.Ltr) {
            isLtr = true;
        } else {
            isLtr = false;
        }
        // start and end are fractions of the width and are mirrored in right-to-left layouts. For
        // example, width 200, start 0.2 and end 0.5 give x 100 to 160 instead of 40 to 100.
        float startX = (isLtr ? start : 1.0F - end) * width;
        float endX = (isLtr ? end : 1.0F - start) * width;
        // Clamping applies only with a nonzero cap on a canvas that is no taller than it is wide.
        // Otherwise the line is drawn unclamped with cap 0.
        if (strokeCap != 0 && !(height > width)) {
            // Keep the stroke caps inside the horizontal bounds.
            float halfStroke = strokeWidth / 2.0F;
            // Both ends are clamped into the range halfStroke to width - halfStroke; for example,
            // width 200 and stroke 4 give 2 to 198.
            float clampedEnd = width - halfStroke;
            if (startX < halfStroke) {
                startX = halfStroke;
            }
            if (startX > clampedEnd) {
                startX = clampedEnd;
            }
            if (endX < halfStroke) {
                endX = halfStroke;
            }
            if (!(endX > clampedEnd)) {
                clampedEnd = endX;
            }
            // In the clamped path a segment whose start equals its end is not drawn.
            if (Math.abs(end - start) > 0.0F) {
                DrawingScope.drawLineDefault(scope, color, (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(clampedEnd) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, strokeWidth, strokeCap,
                        null, 480);
            }
            return;
        }
        DrawingScope.drawLineDefault(scope, color, (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, strokeWidth, 0, null, 496);
    }
}
