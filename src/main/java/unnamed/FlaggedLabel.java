/*
 * Immutable pair of an on/off flag and a text label.
 */
package unnamed;

public final class FlaggedLabel {
    public final boolean enabled;
    public final String label;

    public FlaggedLabel(boolean enabled, String label) {
        this.enabled = enabled;
        this.label = label;
    }
}
