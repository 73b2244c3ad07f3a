/*
 * Wraps an image URL string as an ImageRepresentation value, taking equality, hash and text form
 * all from that one string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UrlImageRepresentation implements ImageRepresentation {
    public final String url;

    public UrlImageRepresentation(String url) {
        this.url = url;
    }

    @Override
    public Object getUrl() {
        return url;
    }

    /**
     * Matches only another UrlImageRepresentation whose url is equal, with nulls compared safely.
     */
    @Override
    public boolean equals(Object o) {
        return (o instanceof UrlImageRepresentation) && Intrinsics.areEqual(this.url, ((UrlImageRepresentation) o).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return StringConcat.concat3("UrlImageRep(url=", url, ")");
    }
}
