package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps one group ping (a circle). Equality and hash follow it alone.
 */
public final class GroupMatchItem implements MatchItem {
    public final PingResult circle;

    static {
        // Reading the companion triggers initialization of PingResult when this class loads.
        PingResult.Companion companion = PingResult.Companion;
    }

    public GroupMatchItem(PingResult circle) {
        circle.getClass();
        this.circle = circle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GroupMatchItem)) return false;
        GroupMatchItem other = (GroupMatchItem) o;
        if (!Intrinsics.areEqual(circle, other.circle)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return circle.hashCode();
    }

    @Override
    public final String toString() {
        return "GroupMatchItem(circle=" + circle + ")";
    }
}
