/*
 * Wraps a highlight color entry as an identified item: the entry's name becomes the id, and its
 * value is parsed once into a packed color long. Equality, hashing and toString depend on the
 * wrapped entry alone, so wrappers of equal entries are interchangeable.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ThemeBackground implements IdentifiedItem {
    public final long color;
    public final String id;
    public final LexxyHighlightColorEntry source;

    public ThemeBackground(LexxyHighlightColorEntry backgroundSource) {
        this.source = backgroundSource;
        this.id = backgroundSource.name;
        this.color = ColorParser.parseRgbaColor(backgroundSource.value);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ThemeBackground)) {
                return false;
            }
            if (!this.source.equals(((ThemeBackground) obj).source)) {
                return false;
            }
        }
        return true;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Returns the precomputed color inside an empty replace group with a fixed key, so the
     * composition records the same group on every call.
     */
    public final long resolve(Composer composer) {
        Composer composerImpl = composer;
        composerImpl.startReplaceGroup(-1454107563);
        composerImpl.endReplaceGroup();
        return this.color;
    }

    public final int hashCode() {
        return this.source.hashCode();
    }

    public final String toString() {
        return "Background(source=" + this.source + ")";
    }
}
