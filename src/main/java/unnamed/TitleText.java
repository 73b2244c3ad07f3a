/*
 * Wraps one MessageFormatter and takes its equality, hash and string form from it.
 */
package unnamed;

/**
 * The title of a filter choice as its list shows it.
 */
public final class TitleText {
    public final MessageFormatter text;

    public TitleText(MessageFormatter text) {
        // getClass() throws NullPointerException for a null text, so a null text is never stored.
        text.getClass();
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality compares text alone, which keeps it consistent with hashCode.
        return this == other || other instanceof TitleText && this.text.equals(((TitleText) other).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "TitleText(text=" + this.text + ")";
    }
}
