package unnamed;

/**
 * Wraps one route request. Equality and hash follow it alone.
 */
public final class GroupMatchItem implements MatchItem {
    public final RouteRequest circle;

    static {
        // Reading the companion triggers initialization of RouteRequest when this class loads.
        RouteRequestCompanion companion = RouteRequest.Companion;
    }

    public GroupMatchItem(RouteRequest circle) {
        circle.getClass();
        this.circle = circle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GroupMatchItem)) return false;
        GroupMatchItem other = (GroupMatchItem) o;
        if (!Equality.equalsNullSafe(circle, other.circle)) return false;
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
