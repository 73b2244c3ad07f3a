/*
 * A base class holding a name and an enabled flag. Its string form is the name, and its ordering
 * comes from the shared PriorityMap lookup.
 */
package unnamed;

public abstract class NamedOrderable {

    public final String name;

    public final boolean enabled;

    public NamedOrderable(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    public String getName() {
        return this.name;
    }

    public NamedOrderable resolve() {
        return this;
    }

    /**
     * Returns 0 for the same object, the difference of the two looked-up priorities when both
     * exist and differ, and null otherwise. For example, priorities 3 and 7 give -4.
     */
    public Integer compareOrder(NamedOrderable other) {
        other.getClass();
        PriorityLookup priorities = PriorityMap.priorityMap;
        if (this == other) {
            return 0;
        }

        PriorityLookup lookup = PriorityMap.priorityMap;
        Integer thisOrder = (Integer) lookup.get(this);
        Integer otherOrder = (Integer) lookup.get(other);

        if (thisOrder != null && otherOrder != null && !thisOrder.equals(otherOrder)) {
            return thisOrder.intValue() - otherOrder.intValue();
        }
        return null;
    }

    @Override
    public final String toString() {
        return this.getName();
    }
}
