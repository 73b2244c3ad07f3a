package unnamed;

/**
 * Identity of a to-do set, a to-do's parent; TodoSetIdSerializer writes it as its long. Equal to
 * any ParentId with the same value.
 */
public abstract non-sealed class ParentId implements ProfileUpdate {
    public static final ParentIdCompanion Companion = new ParentIdCompanion();

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ParentId && ((ParentId) obj).getValue() == getValue();
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(getValue());
    }
}
