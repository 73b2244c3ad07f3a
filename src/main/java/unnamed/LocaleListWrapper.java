/*
 * Gives an Android LocaleList equality, hashing and text that all delegate to the wrapped list.
 */
package unnamed;

import android.os.LocaleList;

// LocaleList wrapper for comparing/indexing
public final class LocaleListWrapper {
    public final LocaleList locales;

    public LocaleListWrapper(LocaleList locales) {
        this.locales = locales;
    }

    @Override
    public final boolean equals(Object other) {
        // Callers must pass another LocaleListWrapper, because the cast and the field read throw
        // for any other type or for null.
        LocaleList otherLocales = ((LocaleListWrapper) other).locales;
        return this.locales.equals(otherLocales);
    }

    @Override
    public final int hashCode() {
        return this.locales.hashCode();
    }

    @Override
    public final String toString() {
        return this.locales.toString();
    }
}
