/*
 * Maps a VisibilityState2 to a value derived from the i03 transition, with kind choosing which
 * value. Kind 0 returns an mf4 size; kind 1 and every other kind return a PackedIntPair offset.
 * Visible keeps the unchanged size or a zero offset. PreEnter reads from L.a and PostExit from
 * M.a, except in the last kind, where only PostExit can give a nonzero offset. Any other state
 * goes to BranchErrors.throwUnsupported, and null is returned only if that call returns.
 */
package unnamed;

public final class EnterExitTransitionLambda2 extends rx4 implements Mapper {
    public final long initialValue;
    public final byte kind;
    public final i03 transition;

    public EnterExitTransitionLambda2(i03 transition, long initialValue, byte kind) {
        super(1);
        this.kind = kind;
        this.transition = transition;
        this.initialValue = initialValue;
    }

    @Override
    public final Object invoke(Object targetState) {
        // Zero is the default for Visible and for each path that finds no mapper or no alignment
        // difference.
        long offset = 0L;
        switch (this.kind) {
            case 0: {
                VisibilityState2 state = (VisibilityState2) targetState;
                // Starts from initialValue, so a missing change or mapper leaves the size as it
                // came in.
                long size = this.initialValue;
                switch (state) {
                    case Visible:
                        break;
                    case PreEnter: {
                        u61 enterChange = this.transition.L.a.c;
                        if (enterChange != null) {
                            Mapper sizeMapper = enterChange.b;
                            if (sizeMapper != null) {
                                // The PreEnter size is whatever the L.a.c mapper returns for the
                                // initial size; the PostExit branch does the same with M.a.c.
                                size = ((mf4) sizeMapper.invoke(new mf4(size))).a;
                            }
                        }
                        break;
                    }
                    case PostExit: {
                        u61 exitChange = this.transition.M.a.c;
                        if (exitChange != null) {
                            Mapper sizeMapper = exitChange.b;
                            if (sizeMapper != null) {
                                size = ((mf4) sizeMapper.invoke(new mf4(size))).a;
                            }
                        }
                        break;
                    }
                    default:
                        BranchErrors.throwUnsupported();
                        return null;
                }
                return new mf4(size);
            }
            case 1: {
                VisibilityState2 state = (VisibilityState2) targetState;
                // PostExit with no M.a.b takes N.i directly instead of zero.
                if (state == VisibilityState2.PostExit && this.transition.M.a.b == null) {
                    offset = this.transition.N.i;
                } else {
                    fn8 enterSlide = this.transition.L.a.b;
                    Mapper enterMapper;
                    long enterOffset;
                    if (enterSlide != null && (enterMapper = enterSlide.a) != null) {
                        // Both slide results are computed from initialValue before the state is
                        // checked, even though at most one is used.
                        enterOffset = ((PackedIntPair) enterMapper.invoke(new mf4(this.initialValue))).packedValue;
                    } else {
                        enterOffset = 0L;
                    }
                    fn8 exitSlide = this.transition.M.a.b;
                    Mapper exitMapper;
                    long exitOffset;
                    if (exitSlide != null && (exitMapper = exitSlide.a) != null) {
                        exitOffset = ((PackedIntPair) exitMapper.invoke(new mf4(this.initialValue))).packedValue;
                    } else {
                        exitOffset = 0L;
                    }
                    // Visible keeps 0, PreEnter takes the L.a.b result and PostExit the M.a.b
                    // result.
                    switch (state) {
                        case Visible:
                            break;
                        case PreEnter:
                            offset = enterOffset;
                            break;
                        case PostExit:
                            offset = exitOffset;
                            break;
                        default:
                            BranchErrors.throwUnsupported();
                            return null;
                    }
                }
                return new PackedIntPair(offset);
            }
            default: {
                VisibilityState2 state = (VisibilityState2) targetState;
                // A nonzero offset needs R and i1() both non-null and unequal by
                // ComposeUtils.equalsNullSafe; otherwise every state yields 0.
                if (this.transition.R != null && this.transition.i1() != null && !ComposeUtils.equalsNullSafe(this.transition.R, this.transition.i1())) {
                    switch (state) {
                        case Visible:
                        case PreEnter:
                            break;
                        case PostExit: {
                            u61 exitChange = this.transition.M.a.c;
                            if (exitChange != null) {
                                long fullSize = this.initialValue;
                                // The target size is the M.a.c mapper applied to the full
                                // initialValue.
                                long targetSize = ((mf4) exitChange.b.invoke(new mf4(fullSize))).a;
                                ye currentAlignment = this.transition.i1();
                                currentAlignment.getClass();
                                // The layout direction is fixed to Ltr for both alignment calls.
                                gy4 direction = gy4.Ltr;
                                long currentOffset = ((fi0) currentAlignment).a(fullSize, targetSize, direction);
                                ye startAlignment = this.transition.R;
                                startAlignment.getClass();
                                // The result is the i1() position minus the R position for the
                                // same sizes, so two alignments placing alike would give zero.
                                offset = PackedIntPair.minus(currentOffset, startAlignment.a(fullSize, targetSize, direction));
                            }
                            break;
                        }
                        default:
                            BranchErrors.throwUnsupported();
                            return null;
                    }
                }
                return new PackedIntPair(offset);
            }
        }
    }
}
