package unnamed;

/**
 * Holds a flag with a label; the label is not null-checked.
 */
public final class FlaggedLabel {
    public final boolean enabled;
    public final String label;

    public FlaggedLabel(boolean z, String str) {
        this.enabled = z;
        this.label = str;
    }
}
