package unnamed;

import androidx.compose.runtime.ComposerImpl;

public final class ThemeBackground implements IdentifiedItem {
    public final long color;
    public final String id;
    public final BackgroundSource source;

    public ThemeBackground(BackgroundSource backgroundSource) {
        this.source = backgroundSource;
        this.id = backgroundSource.id;
        // Parsed once here, so resolveColor returns the stored value without parsing again.
        this.color = ColorParser.parseRgbaColor(backgroundSource.color);
    }

    /**
     * Equality and hashCode use only source. id and color both derive from it.
     */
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

    public final long resolveColor(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1454107563);
        composerImpl.endReplaceableGroup(false);
        return this.color;
    }

    public final int hashCode() {
        return this.source.hashCode();
    }

    public final String toString() {
        return "Background(source=" + this.source + ")";
    }
}
