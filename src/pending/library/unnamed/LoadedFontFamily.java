/*
 * Font family backed by one loaded typeface wrapper. Equality compares the wrapper by identity
 * rather than equals, while hashCode uses the wrapper's own hashCode.
 */
package unnamed;

public final class LoadedFontFamily extends BaseFontFamily {
    public final CompatWrapper typeface;

    public LoadedFontFamily(CompatWrapper compatWrapper) {
        this.typeface = compatWrapper;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedFontFamily)) {
            return false;
        }
        return this.typeface == ((LoadedFontFamily) obj).typeface;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if the wrapper is null.
        return this.typeface.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadedFontFamily(typeface=" + this.typeface + ")";
    }
}
