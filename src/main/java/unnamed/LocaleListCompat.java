/*
 * Wraps an Android LocaleList that is built from a comma-separated string of language tags. Null
 * or empty input returns the shared EMPTY instance. Equality goes through the wrapper, while
 * hashing and text use the wrapper's locales field.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
   public static final LocaleListCompat EMPTY;
   public final LocaleListWrapper wrapper;

   static {
      // EMPTY wraps a zero-length LocaleList and is the instance forLanguageTags returns for null
      // or empty input.
      Locale[] locales = new Locale[0];
      EMPTY = new LocaleListCompat(new LocaleListWrapper(new LocaleList(locales)));
   }

   public LocaleListCompat(LocaleListWrapper wrapper) {
      this.wrapper = wrapper;
   }

   public static LocaleListCompat forLanguageTags(String tags) {
      if (tags != null && !tags.isEmpty()) {
         // A limit of -1 keeps trailing empty parts, so "en,fr," gives three tags, and the last,
         // empty one still goes through Locale.forLanguageTag.
         String[] parts = tags.split(",", -1);
         int count = parts.length;
         Locale[] locales = new Locale[count];

         for (int i = 0; i < count; ++i) {
            locales[i] = Locale.forLanguageTag(parts[i]);
         }

         return new LocaleListCompat(new LocaleListWrapper(new LocaleList(locales)));
      } else {
         LocaleListCompat empty = EMPTY;
         return empty;
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (o instanceof LocaleListCompat) {
         LocaleListWrapper wrapper = ((LocaleListCompat) o).wrapper;
         if (this.wrapper.equals(wrapper)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.wrapper.locales.hashCode();
   }

   @Override
   public final String toString() {
      return this.wrapper.locales.toString();
   }
}
