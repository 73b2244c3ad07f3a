/*
 * Supplies animation specs and builders for enter and exit transitions, plus a composable helper
 * that may run an action when an animation state's values change. The static block builds the
 * shared specs once. The builders take an int mask whose bits, tested with & 1 and & 2, pick
 * built-in values, and they build fresh specs rather than reusing the static fields. Slide
 * builders map a direction to an offset kind and pass it to horizontalTransitionOf or
 * verticalTransitionOf, which wrap a SlideTransition in EnterExitData.
 */
package unnamed;

import java.util.Map;

public abstract class AnimationDefaultsKt {
    public static final SpringSpecPair defaultTransition;
    public static final IntSpec fadeSpec;
    public static final IntSpec slideSpec;
    public static final IntSpec fadeInTween;
    public static final IntSpec fadeOutTween;

    static {
        ConverterSelector x = ConverterSelector.FORWARD;
        ConverterSelector y = ConverterSelector.REVERSE;
        defaultTransition = new SpringSpecPair(x, y);
        // fadeSpec and slideSpec are built with identical arguments.
        fadeSpec = SpecFactory.create(0.0f, 400.0f, null, 5);
        slideSpec = SpecFactory.create(0.0f, 400.0f, null, 5);
        Map thresholds = ThresholdTable.thresholds;
        // 4294967297L packs the pair (1, 1)
        fadeInTween = SpecFactory.create(0.0f, 400.0f, new SizeThreshold(4294967297L), 1);
        // This takes the same arguments as fadeInTween except that its threshold is an
        // OffsetThreshold rather than a SizeThreshold.
        fadeOutTween = SpecFactory.create(0.0f, 400.0f, new OffsetThreshold(4294967297L), 1);
    }

    /**
     * Keeps two one-element arrays across passes, holding the previous null test of the e value
     * and the last seen d value. The RecomposeLambda at the end captures the same three arguments.
     */
    public static final void runOnValueChange(gn9 animationState, Action action, jm1 composer, int i) {
        int i2;
        do3 composerImpl = (do3) composer;
        composerImpl.Z(-1186853286);
        // If the caller's bits 6 are clear, 4 or 2 is ORed in from f(animationState). Bits 48 are
        // handled the same way for action, using 32 or 16 from h(action).
        if ((i & 6) == 0) {
            i2 = (composerImpl.f(animationState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.h(action) ? 32 : 16;
        }
        // Example: with i = 0, f true and h false, i2 = 4 | 16 = 20, and 20 & 19 = 16, which is
        // not 18, so the second argument is true. With both false, i2 = 18 and the argument is
        // false.
        if (composerImpl.N(i2 & 1, (i2 & 19) != 18)) {
            Object   value = animationState.e.getValue();
            Object   value2 = animationState.d.getValue();
            boolean z = value != null;
            // The action runs at once when c() already equals the d value and the e value is null.
            if (Equality.areEqual(animationState.c(), value2) && !z) {
                action.invoke();
            }
            Object   rememberedValue = composerImpl.K();
            Tagged2 tagged2 = ComposerEmpty.EMPTY;
            // When K() returns EMPTY, a new array holding the current z is created and passed to
            // i0.
            if (rememberedValue == tagged2) {
                rememberedValue = new boolean[]{z};
                composerImpl.i0(rememberedValue);
            }
            boolean[] zArr = (boolean[]) rememberedValue;
            Object   rememberedValue2 = composerImpl.K();
            if (rememberedValue2 == tagged2) {
                // objArr[0] starts as null, so a non-null d value on the first pass counts as
                // changed.
                rememberedValue2 = new Object  [1];
                composerImpl.i0(rememberedValue2);
            }
            Object  [] objArr = (Object  []) rememberedValue2;
            if (!Equality.areEqual(objArr[0], value2)) {
                // A changed d value runs the action only if the e value is null now and was also
                // null at the previous pass, as recorded in zArr[0].
                if (!z && !zArr[0]) {
                    action.invoke();
                }
                objArr[0] = value2;
            }
            // This is recorded after the checks so the next pass compares against this pass's z.
            zArr[0] = z;
        } else {
            composerImpl.Q();
        }
        ComposeExtension endRestartGroup = composerImpl.r();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RecomposeLambda(animationState, action, i);
        }
    }

    /**
     * Bit 1 replaces intSpec with a new spec built like fadeOutTween. Bit 2 replaces
     * slideDirection with DEFAULT_DIRECTION.
     */
    public static j03 slideInHorizontal(IntSpec intSpec, SlideDirection slideDirection, int i) {
        SlideDirection defaultDirection = SlideConstants.DEFAULT_DIRECTION;
        if ((i & 1) != 0) {
            Map thresholds = ThresholdTable.thresholds;
            intSpec = SpecFactory.create(0.0f, 400.0f, new OffsetThreshold(4294967297L), 1);
        }
        if ((i & 2) != 0) {
            slideDirection = defaultDirection;
        }
        // START maps to FROM_START, the default direction maps to FROM_END, and any other
        // direction maps to FROM_CENTER_HORIZONTAL.
        return horizontalTransitionOf(slideDirection.equals(SlideConstants.START) ? SlideConstants.FROM_START : slideDirection.equals(defaultDirection) ? SlideConstants.FROM_END : SlideConstants.FROM_CENTER_HORIZONTAL, intSpec, new ConverterSelector((byte) 28, 1));
    }

    public static final j03 horizontalTransitionOf(FloatSpecKind floatSpecKind, FloatSpec floatSpec, Callback callback) {
        return new j03(new EnterExitData(null, null, new SlideTransition(floatSpecKind, floatSpec, callback), null, null, 123));
    }

    public static j03 slideOutHorizontal(IntSpec intSpec, int i) {
        VerticalSlideDirection slideDirection = SlideConstants.VERTICAL_DEFAULT;
        VerticalSlideDirection slideDirection2 = SlideConstants.VERTICAL_START;
        if ((i & 1) != 0) {
            Map thresholds = ThresholdTable.thresholds;
            intSpec = SpecFactory.create(0.0f, 400.0f, new OffsetThreshold(4294967297L), 1);
        }
        VerticalSlideDirection direction;
        // There is no direction parameter. Bit 2 set picks VERTICAL_DEFAULT, which maps to
        // FROM_VERTICAL_END, and bit 2 clear picks VERTICAL_START, which maps to
        // FROM_VERTICAL_START.
        if ((i & 2) != 0) {
            direction = slideDirection;
        } else {
            direction = slideDirection2;
        }
        return horizontalTransitionOf(direction.equals(slideDirection2) ? SlideConstants.FROM_VERTICAL_START : direction.equals(slideDirection) ? SlideConstants.FROM_VERTICAL_END : SlideConstants.FROM_CENTER_HORIZONTAL, intSpec, new ConverterSelector((byte) 29, 1));
    }

    /**
     * Bit 1 replaces floatSpec with a spec built like fadeSpec, and the fade starts from 0.0f.
     */
    public static j03 fadeInFloat(FloatSpec floatSpec, int i) {
        FloatSpec floatSpec2 = (i & 1) != 0 ? SpecFactory.create(0.0f, 400.0f, null, 5) : floatSpec;
        return new j03(new EnterExitData(new FadeSpec(0.0f, floatSpec2), null, null, null, null, 126));
    }

    /**
     * Builds the same EnterExitData as fadeInFloat but wraps it in y33 instead of j03.
     */
    public static y33 fadeInFloatDefault(FloatSpec floatSpec, int i) {
        FloatSpec floatSpec2 = (i & 1) != 0 ? SpecFactory.create(0.0f, 400.0f, null, 5) : floatSpec;
        return new y33(new EnterExitData(new FadeSpec(0.0f, floatSpec2), null, null, null, null, 126));
    }

    /**
     * Bit 2 set gives 0.0f and bit 2 clear gives 0.92f. floatSpec is used as passed.
     */
    public static j03 scaleIn(FloatSpec floatSpec, int i) {
        float f = (i & 2) != 0 ? 0.0f : 0.92f;
        long j = sl9.b;
        return new j03(new EnterExitData(null, null, null, new ScaleSpec(f, j, floatSpec), null, 119));
    }

    /**
     * Uses the same defaults and direction mapping as slideInHorizontal, but goes through
     * verticalTransitionOf with SlideOffsetSelector kind 0.
     */
    public static y33 slideInVertical(IntSpec intSpec, SlideDirection slideDirection, int i) {
        SlideDirection defaultDirection = SlideConstants.DEFAULT_DIRECTION;
        if ((i & 1) != 0) {
            Map thresholds = ThresholdTable.thresholds;
            intSpec = SpecFactory.create(0.0f, 400.0f, new OffsetThreshold(4294967297L), 1);
        }
        if ((i & 2) != 0) {
            slideDirection = defaultDirection;
        }
        return verticalTransitionOf(slideDirection.equals(SlideConstants.START) ? SlideConstants.FROM_START : slideDirection.equals(defaultDirection) ? SlideConstants.FROM_END : SlideConstants.FROM_CENTER_HORIZONTAL, intSpec, new SlideOffsetSelector((byte) 0, 1));
    }

    public static final y33 verticalTransitionOf(FloatSpecKind floatSpecKind, FloatSpec floatSpec, Callback callback) {
        return new y33(new EnterExitData(null, null, new SlideTransition(floatSpecKind, floatSpec, callback), null, null, 123));
    }

    /**
     * Makes the same direction choice as slideOutHorizontal, but goes through verticalTransitionOf
     * with SlideOffsetSelector kind 1.
     */
    public static y33 slideOutVertical(IntSpec intSpec, int i) {
        VerticalSlideDirection slideDirection = SlideConstants.VERTICAL_DEFAULT;
        VerticalSlideDirection slideDirection2 = SlideConstants.VERTICAL_START;
        if ((i & 1) != 0) {
            Map thresholds = ThresholdTable.thresholds;
            intSpec = SpecFactory.create(0.0f, 400.0f, new OffsetThreshold(4294967297L), 1);
        }
        VerticalSlideDirection direction;
        if ((i & 2) != 0) {
            direction = slideDirection;
        } else {
            direction = slideDirection2;
        }
        return verticalTransitionOf(direction.equals(slideDirection2) ? SlideConstants.FROM_VERTICAL_START : direction.equals(slideDirection) ? SlideConstants.FROM_VERTICAL_END : SlideConstants.FROM_CENTER_HORIZONTAL, intSpec, new SlideOffsetSelector((byte) 1, 1));
    }

    /**
     * The callback is wrapped in ExpandCallback kind 1 before it goes into a SizeSpec.
     * shrinkOutWith does the same with kind 3.
     */
    public static final j03 expandInWith(FloatSpec floatSpec, Callback callback) {
        ExpandCallback expandCallback = new ExpandCallback(callback, (byte) 1);
        return new j03(new EnterExitData(null, new SizeSpec(floatSpec, expandCallback), null, null, null, 125));
    }

    /**
     * Always uses a fresh spec built like fadeInTween. Bit 2 replaces callback with
     * EXPAND_DEFAULT.
     */
    public static j03 expandInDefault(Callback callback, int i) {
        Map thresholds = ThresholdTable.thresholds;
        return expandInWith(SpecFactory.create(0.0f, 400.0f, new SizeThreshold(4294967297L), 1), (i & 2) != 0 ? ConverterSelector.EXPAND_DEFAULT : callback);
    }

    public static final y33 shrinkOutWith(FloatSpec floatSpec, Callback callback) {
        ExpandCallback expandCallback = new ExpandCallback(callback, (byte) 3);
        return new y33(new EnterExitData(null, new SizeSpec(floatSpec, expandCallback), null, null, null, 125));
    }

    public static y33 shrinkOutDefault(Callback callback, int i) {
        Map thresholds = ThresholdTable.thresholds;
        return shrinkOutWith(SpecFactory.create(0.0f, 400.0f, new SizeThreshold(4294967297L), 1), (i & 2) != 0 ? ConverterSelector.SHRINK_DEFAULT : callback);
    }
}
