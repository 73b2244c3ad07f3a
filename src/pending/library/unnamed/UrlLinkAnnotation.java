/*
 * Link annotation that pairs a URL with an optional Quadruple style, and returns that style from
 * b(). Equality compares the URL exactly and the styles null-safely.
 */
package unnamed;

public final class UrlLinkAnnotation extends xd5 {
    public final Quadruple style;
    public final String url;

    /**
     * url must be non-null, because equals and hashCode dereference it. style may be null.
     */
    public UrlLinkAnnotation(String url, Quadruple style) {
        this.url = url;
        this.style = style;
    }

    @Override
    public final Quadruple b() {return style;}

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UrlLinkAnnotation) {
                UrlLinkAnnotation that = (UrlLinkAnnotation) other;
                String otherUrl = that.url;
                return this.url.equals(otherUrl) &&
                        ComposeUtils.equalsNullSafe(
                                this.style,
                                that.style
                        );
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: (urlHash*31 + styleHash)*31, where a null style adds 0. Equal annotations
        // therefore share a hash.
        int result = this.url.hashCode() * 31;
        Quadruple style = this.style;
        return (result + (style != null
                ? style.hashCode()
                : 0)) * 31;
    }

    @Override
    public final String toString() {
        // Only the URL is printed, so annotations that differ only by style look identical here.
        return StringConcat.concat3(
                "LinkAnnotation.Url(url=",
                this.url,
                ")"
        );
    }
}
