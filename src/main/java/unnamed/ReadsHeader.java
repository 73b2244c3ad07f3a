/*
 * A header row carrying only its text. getKey returns the same key for every instance, while
 * equals and hashCode go by the text alone, so two headers with equal text are equal.
 */
package unnamed;

/**
 * The header of the Hey! read section.
 */
public final class ReadsHeader implements HeyRow, EventSource {
    public final ResourceText text;

    public ReadsHeader(ResourceText text) {
        this.text = text;
    }

    @Override
    public final String getKey() {
        return "reads_header";
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ReadsHeader && this.text.equals(((ReadsHeader) other).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "ReadsHeader(text=" + this.text + ")";
    }
}
