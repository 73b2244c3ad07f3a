package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class HillChartId implements TodoNodeId {
    public static final HillChartIdCompanion Companion = new HillChartIdCompanion();
    public final long value;

    public HillChartId(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null or any other type fails instanceof and falls through to false.
        if (obj instanceof HillChartId) {
            long otherValue = ((HillChartId) obj).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final long getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return KotlinHelpers.toStringWith(this.value, "HillChartId(value=", ")");
    }
}
