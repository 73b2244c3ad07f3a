/*
 * Immutable set of six optional transition mappers: enter, exit, their pop counterparts, and
 * shared enter and exit. Two instances are equal, and hash alike, by the identity of the mapper in
 * each slot. The two-argument constructor can fill only the shared-enter slot, and DEFAULT has
 * every slot null.
 */
package unnamed;

public final class EnterExitTransitions {
    public static final EnterExitTransitions DEFAULT;
    public final Mapper enterTransition;
    public final Mapper exitTransition;
    public final Mapper popEnterTransition;
    public final Mapper popExitTransition;
    public final Mapper sharedEnterTransition;
    public final Mapper sharedExitTransition;

    static {
        // Mask 63 includes bit 16, so the null passed in is discarded anyway and every slot of
        // DEFAULT is null.
        DEFAULT = new EnterExitTransitions(null, 63);
    }

    /**
     * Only bit 16 of defaultsMask is read. When that bit is set, mapper is dropped; otherwise
     * mapper goes into the shared-enter slot. The other five slots are always null. For example,
     * mask 63 gives all nulls, while mask 0 keeps mapper.
     */
    public EnterExitTransitions(Mapper mapper, int defaultsMask) {
        this(null, null, null, null, (defaultsMask & 16) != 0 ? null : mapper, null);
    }

    public EnterExitTransitions(Mapper mapper, Mapper mapper2, Mapper mapper3, Mapper mapper4, Mapper mapper5, Mapper mapper6) {
        this.enterTransition = mapper;
        this.exitTransition = mapper2;
        this.popEnterTransition = mapper3;
        this.popExitTransition = mapper4;
        this.sharedEnterTransition = mapper5;
        this.sharedExitTransition = mapper6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnterExitTransitions)) {
            return false;
        }
        EnterExitTransitions enterExitTransitions = (EnterExitTransitions) obj;
        // Compares each slot with ==, not equals, so instances holding equal but distinct Mapper
        // objects are unequal. This stays consistent with hashCode, because identical references
        // give identical hash codes.
        return this.enterTransition == enterExitTransitions.enterTransition && this.exitTransition == enterExitTransitions.exitTransition && this.popEnterTransition == enterExitTransitions.popEnterTransition && this.popExitTransition == enterExitTransitions.popExitTransition && this.sharedEnterTransition == enterExitTransitions.sharedEnterTransition && this.sharedExitTransition == enterExitTransitions.sharedExitTransition;
    }

    @Override
    public final int hashCode() {
        Mapper mapper = this.enterTransition;
        int i = 0;
        // Polynomial hash with multiplier 31 over the six slots in field order, counting null as
        // 0. Overflow simply wraps. With every slot null, as in DEFAULT, the result is 0.
        int hashCode = (mapper != null ? mapper.hashCode() : 0) * 31;
        Mapper mapper2 = this.exitTransition;
        int hashCode2 = (hashCode + (mapper2 != null ? mapper2.hashCode() : 0)) * 31;
        Mapper mapper3 = this.popEnterTransition;
        int hashCode3 = (hashCode2 + (mapper3 != null ? mapper3.hashCode() : 0)) * 31;
        Mapper mapper4 = this.popExitTransition;
        int hashCode4 = (hashCode3 + (mapper4 != null ? mapper4.hashCode() : 0)) * 31;
        Mapper mapper5 = this.sharedEnterTransition;
        int hashCode5 = (hashCode4 + (mapper5 != null ? mapper5.hashCode() : 0)) * 31;
        Mapper mapper6 = this.sharedExitTransition;
        if (mapper6 != null) {
            i = mapper6.hashCode();
        }
        return hashCode5 + i;
    }
}
