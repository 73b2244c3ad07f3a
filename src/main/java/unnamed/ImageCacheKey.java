/*
 * Holds an image together with the cache key it is stored under, as a value type. equals compares
 * both fields. hashCode mixes the image's url with the key, so equal images must share a url.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ImageCacheKey implements ImageSource {
    /**
     * The current image.
     */
    public final UrlImageRepresentation image;

    /**
     * The cache identifier for the image.
     */
    public final String cacheKey;

    public ImageCacheKey(UrlImageRepresentation image, String cacheKey) {
        this.image = image;
        this.cacheKey = cacheKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageCacheKey)) return false;
        ImageCacheKey that = (ImageCacheKey) other;
        return Intrinsics.areEqual(this.image, that.image) &&
                cacheKey.equals(that.cacheKey);
    }

    @Override
    public int hashCode() {
        int result = image != null ? image.url.hashCode() : 0;
        // cacheKey is dereferenced here and in equals, so it must not be null.
        result = 31 * result + cacheKey.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Image(" +
                "image=" + image +
                ", cacheKey=" + cacheKey +
                ")";
    }
}
