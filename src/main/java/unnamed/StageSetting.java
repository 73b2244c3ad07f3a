package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Setting that holds a value and its options. Its policy is always Logout.
 */
public final class StageSetting implements ValueStateHolder {

    public final List options;

    public final static EnvironmentConfig DEFAULT =  ProductionEnvironment.INSTANCE;
    public final boolean isDefault;
    public final Policy policy;

    public final EnvironmentConfig value;

    public StageSetting(EnvironmentConfig value, List options) {
        // Both value and options must be non-null. getClass() throws immediately if either is
        // null.
        value.getClass();
        options.getClass();
        this.policy = Policy.Logout;
        this.value = value;
        this.options = options;
        // isDefault is computed once at construction and is not recomputed later.
        this.isDefault = value.equals(DEFAULT);
    }

    @Override
    public final ValueStateHolder withValue(Object value0) {
        // Builds a new instance that keeps the same options. A value that is not an EnvironmentConfig
        // fails the cast.
        EnvironmentConfig value = (EnvironmentConfig) value0;
        List options = this.options;
        options.getClass();
        return new StageSetting(value, options);
    }

    @Override
    public final boolean isValid() {
        // Returns true only when the value equals DEFAULT.
        return this.isDefault;
    }

    @Override
    public final Policy getPolicy() {
        return this.policy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StageSetting)) {
            return false;
        }
        StageSetting that = (StageSetting) obj;
        // Only value and options are compared. policy is constant, and isDefault is derived from
        // value, so neither needs checking.
        if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.options, that.options)) {
            return false;
        }

        return true;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        int result = this.value.hashCode();
        result = result * 31;
        result = result + this.options.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        return "StageSetting(" + "value=" + this.value + ", " + "options=" + this.options + ")";
    }
}
