/*
 * Immutable key pairing a long id with a url string: two keys are equal exactly when both fields
 * match, the hash is built from the same two fields, and the text form reads BubblePop(id=...,
 * url=...).
 */
package unnamed;

public final class BubblePopKey implements PopupKey, PopupEntry {
    public final long id;
    public final String url;

    public BubblePopKey(long id, String url) {
        this.id = id;
        this.url = url;
    }

    @Override
    public final int hashCode() {
        // Example: id 0 has a Long hash of 0, so the result is just url.hashCode().
        return this.url.hashCode() + ((Long.hashCode(this.id) + 0) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = BuilderHelpers.start(this.id, "BubblePop(id=", ", url=", this.url);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BubblePopKey)) {
            return false;
        }
        BubblePopKey other = (BubblePopKey) obj;
        return this.id == other.id && this.url.equals(other.url);
    }
}
