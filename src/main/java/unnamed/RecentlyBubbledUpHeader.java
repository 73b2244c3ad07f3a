/*
 * A list row for the recently bubbled-up section that carries a view-more count and a link.
 * Equality and hash cover both fields, while its key stays fixed.
 */
package unnamed;

public final class RecentlyBubbledUpHeader implements HeyRow, EventSource {
    public final int viewMoreCount;
    public final String url;

    public RecentlyBubbledUpHeader(int viewMoreCount, String url) {
        this.viewMoreCount = viewMoreCount;
        this.url = url;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof RecentlyBubbledUpHeader) && this.viewMoreCount == ((RecentlyBubbledUpHeader) obj).viewMoreCount && this.url.equals(((RecentlyBubbledUpHeader) obj).url));
    }

    @Override
    public final String getKey() {
        // The key is the same for every instance whatever its count or url, so at most one such
        // header is expected per list.
        return "recently_bubbled_up_header";
    }

    public final int hashCode() {
        // Combines the two fields as hash(url) + 31 * count; for example, a count of 2 adds 62 to
        // the url's hash.
        return this.url.hashCode() + (Integer.hashCode(this.viewMoreCount) * 31);
    }

    public final String toString() {
        return "RecentlyBubbledUpHeader(viewMoreCount=" + this.viewMoreCount + ", url=" + this.url + ")";
    }
}
