/*
 * Holds a list of strategy names plus four boolean flags for kotlinx serialization. The
 * constructor takes a bitmask of fields that were present, and each clear bit fills its field from
 * the list. So the list must be stored before any flag is derived.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import java.util.List;

@Serializable
public final class AuthStrategy {
    public static final AuthStrategyCompanion Companion = new AuthStrategyCompanion();
    /**
     * Only slot 0, strategies, needs a custom serializer.
     */
    public static final Lazy[] childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new StrategyListSerializer((byte) 0)), null, null, null, null};
    /**
     * Raw List: the flag lookups compare its elements with String names through contains.
     */
    public final List strategies;
    public final boolean hasPassword;
    public final boolean hasGoogle;
    public final boolean hasPasswordless;
    public final boolean isEmptyStrategies;

    // Deserialization constructor: flags missing from `seen` are derived from the strategy list.
    public AuthStrategy(int seen, List strategies, boolean hasPassword, boolean hasGoogle, boolean hasPasswordless, boolean isEmptyStrategies) {
        // Bit 0 clear substitutes an empty list. With seen = 0 this makes the three has-flags
        // false and isEmptyStrategies true.
        if ((seen & 1) == 0) {
            strategies = CollectionsKt.emptyList();
        }

        // Stored before the flag checks because each derivation reads this field.
        this.strategies = strategies;
        if ((seen & 2) == 0) {
            // This is an exact, case-sensitive match through equals.
            hasPassword = this.strategies.contains("password");
        }

        this.hasPassword = hasPassword;
        if ((seen & 4) == 0) {
            hasGoogle = this.strategies.contains("google");
        }

        this.hasGoogle = hasGoogle;
        if ((seen & 8) == 0) {
            hasPasswordless = this.strategies.contains("passwordless");
        }

        this.hasPasswordless = hasPasswordless;
        // Example: seen = 15 with strategies ["google"] keeps the four explicit values as given,
        // but isEmptyStrategies is derived as false.
        if ((seen & 16) == 0) {
            this.isEmptyStrategies = this.strategies.isEmpty();
        } else {
            this.isEmptyStrategies = isEmptyStrategies;
        }

    }

    @Override
    public final String toString() {
        // toString, hashCode and equals use strategies only. Instances with the same list but
        // different explicit flags are equal.
        return StringConcat.concatWithList("AuthStrategy(strategies=", ")", this.strategies);
    }

    @Override
    public final int hashCode() {
        // Hashes only the list, so it stays consistent with equals.
        return this.strategies.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AuthStrategy)) {
            return false;
        } else {
            AuthStrategy strategy = (AuthStrategy) other;
            return Intrinsics.areEqual(this.strategies, strategy.strategies);
        }
    }
}
