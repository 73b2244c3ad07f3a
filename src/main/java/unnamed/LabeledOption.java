/*
 * Pairs an option key with its display text. toString returns only displayText, so anything that
 * prints the option shows that text, not the key.
 */
package unnamed;

public final class LabeledOption extends OptionBase {
    public final String key;
    public final String displayText;

    public LabeledOption(String key, String displayText) {
        this.key = key;
        this.displayText = displayText;
    }

    @Override
    public final String toString() {
        return this.displayText;
    }
}
