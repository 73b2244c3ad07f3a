/*
 * Key wrapper whose identity is its Locale's language tag, so two locales built differently but
 * with the same tag act as one map or set key.
 */
package unnamed;

import java.util.Locale;

/**
 * Compares and hashes locales by their language tag.
 */
public final class LocaleKey {
    public final Locale locale;

    public LocaleKey(final Locale locale) {
        this.locale = locale;
    }

    @Override
    public boolean equals(final Object other) {
        if (other == null) return false;
        if (!(other instanceof LocaleKey)) return false;
        if (this == other) return true;
        // Two wrappers with equal tags are equal even if their Locale objects differ.
        return ComposeUtils.equalsNullSafe(locale.toLanguageTag(), ((LocaleKey) other).locale.toLanguageTag());
    }

    @Override
    public int hashCode() {
        return locale.toLanguageTag().hashCode();
    }

    @Override
    public String toString() {
        return locale.toLanguageTag();
    }
}
