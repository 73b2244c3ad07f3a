package unnamed;

/**
 * The header of one day of the schedule event list: the date the following events fall on.
 */
public final class UiHeaderEvent implements UiEventItem {
    public final String key;
    public final String label;

    public UiHeaderEvent(String key, String label) {
        key.getClass();
        label.getClass();
        this.key = key;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof UiHeaderEvent && this.key.equals(((UiHeaderEvent) other).key)
                && this.label.equals(((UiHeaderEvent) other).label);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() * 31 + this.label.hashCode();
    }

    @Override
    public final String toString() {
        return "UiHeaderEvent(key=" + this.key + ", label=" + this.label + ")";
    }
}
