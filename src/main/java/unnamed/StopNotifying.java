/*
 * Immutable event carrying an id and a URL. Two events are equal only when both fields match, and
 * the hash is 31 * hash(id) + hash(url).
 */
package unnamed;

public final class StopNotifying implements NotificationEvent {

    public final String url;
    public final long id;

    public StopNotifying(long id, String url) {
        this.id = id;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Calls equals on this url, so a null url on this side throws NullPointerException;
            // hashCode behaves the same way.
            return (obj instanceof StopNotifying) && this.id == ((StopNotifying) obj).id && this.url.equals(((StopNotifying) obj).url);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.id) * 31 + this.url.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.startBuilderStrings("StopNotifying(id=", this.id, ", url=", this.url, ")").toString();
    }

}
