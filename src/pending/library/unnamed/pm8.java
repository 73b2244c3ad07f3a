/*
 * Layout node that measures its child and animates the size it reports. When scope.P() is true, it
 * records the incoming constraints and the child's measured size and reports that size directly.
 * Otherwise it measures with the recorded constraints if there are any. It then uses the recorded
 * size as the target of an AnimatedState kept in animationHolder and reports er1.d applied to the
 * constraints and the animated value. Y0 clears the recorded values and a1 drops the animation, so
 * the next measurement starts over. Placement is delegated to CenteredOffsetLambda.
 */
package unnamed;

public final class pm8 extends ah4 {

    public vp config;

    public long savedLookaheadSize;

    /**
     * Constraints from the last P() pass; they are used in the other pass only while
     * hasSavedConstraints is true.
     */
    public long savedConstraints;

    public boolean hasSavedConstraints;

    public final LazyHolder animationHolder;

    public pm8(vp config) {
        super((byte) 1);
        this.config = config;
        // Sentinel meaning no lookahead size has been recorded yet
        savedLookaheadSize = 0x8000000080000000L;
        savedConstraints = er1.b(0, 0, 0, 0, 15);
        animationHolder = ViewHelpers2.createState(null);
    }

    @Override
    public final void Y0() {
        // Returns to the unrecorded state, so the next non-P measurement uses its own constraints
        // and treats its own size as the target.
        savedLookaheadSize = 0x8000000080000000L;
        hasSavedConstraints = false;
    }

    @Override
    public final void a1() {
        // Drops the animation; the next non-P measurement builds a new AnimatedState starting at
        // the current target.
        animationHolder.setValue(null);
    }

    @Override
    public final RenderableNode j(gt5 scope, Item measurable, long constraints) {
        long actualChildConstraints;
        boolean lookaheadScope = scope.P();
        b17 placeable;

        if (lookaheadScope) {
            actualChildConstraints = constraints;
            savedConstraints = actualChildConstraints;
            hasSavedConstraints = true;
            placeable = measurable.J(actualChildConstraints);
        } else {
            if (hasSavedConstraints) actualChildConstraints = savedConstraints;
            else actualChildConstraints = constraints;
            placeable = measurable.J(actualChildConstraints);
        }

        int placeableWidth = placeable.a;
        int placeableHeight = placeable.c;

        // Packs width into the high 32 bits and height into the low 32 bits; for example, width
        // 100 and height 50 give 0x0000006400000032.
        long size = (long) placeableWidth << 32 | (long)placeableHeight & 0xffffffffL;

        long parentSize;

        if(scope.P())
        {
            savedLookaheadSize = size;
            parentSize = size;
        }
        else
        {
            long lookaheadSize;
            // When no size has been recorded, the child's own measured size serves as the target.
            if(!PackedValue.isEqual(savedLookaheadSize,0x8000000080000000L))
                lookaheadSize = savedLookaheadSize;
            else
                lookaheadSize = size;

            boolean animate;
            AnimatedState state = (AnimatedState) animationHolder.getValue();

            if(state != null)
            {
                parentSize = size;
                ColorSamplerState colorSamplerState = state.animatable;

                PackedValue packedValue = (PackedValue) colorSamplerState.d();

                boolean targetChanged = !PackedValue.isEqual(lookaheadSize,packedValue.a);

                // Animation starts when the target differs from the animatable's d() value and e()
                // returns false.
                if (targetChanged && !colorSamplerState.e()) animate = true;
                else animate = false;

                PackedValue packedValue2 = (PackedValue) colorSamplerState.f.getValue();
                boolean valueChanged = !PackedValue.isEqual(lookaheadSize,packedValue2.a);
                // A job is also launched when the target differs from the value held in f, even if
                // the check above did not call for animation.
                if (valueChanged || animate) {
                    // Before the job is launched, state.target is set to the animatable's current
                    // d() value.
                    state.target = ((PackedValue) colorSamplerState.d()).a;

                    hs3.v0(
                            U0(),
                            null,
                            null,
                            new AgendaWidgetUpdateJob(state, lookaheadSize, this, null, (byte) 3),
                            3
                    );
                }
            }
            else
            {
                parentSize = size;
                // On the first non-P measurement the animatable starts at the target itself, so no
                // job is launched then.
                state = new AnimatedState(
                        new ColorSamplerState(
                                new PackedValue(lookaheadSize),
                                CommonUtils.x,
                                // (1, 1) packed into one long
                                new PackedValue(4294967297L),
                                8
                        ),
                        lookaheadSize
                );
            }

            animationHolder.setValue(state);

            // From here the reported size comes from er1.d applied to the incoming constraints and
            // the animatable's current value, not from the child's measured size.
            size = er1.d(constraints, ((PackedValue)state.animatable.d()).a);
        }

        // Unpacks the high 32 bits as width and the low 32 bits as height; 0x0000006400000032
        // gives 100 and 50.
        int centeredWidth = (int) (size >> 32 );

        int centeredHeight = (int) (size & 0xFFFFFFFF);

        // parentSize passed to the placement lambda is the child's measured size in both branches,
        // while width and height are the reported size.
        return scope.G(
                centeredWidth,
                centeredHeight,
                tx2.a,
                new CenteredOffsetLambda(
                        this,
                        parentSize,
                        centeredWidth,
                        centeredHeight,
                        scope,
                        placeable
                )
        );
    }
}
