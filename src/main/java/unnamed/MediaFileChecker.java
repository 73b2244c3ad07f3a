/*
 * Resolves the attributes of content URIs through the Hotwire file provider and holds fixed lists
 * of image and video file extensions for checking file names.
 */
package unnamed;

import android.app.Application;
import android.net.Uri;

import dev.hotwire.core.files.util.HotwireFileProvider;
import dev.hotwire.core.files.util.UriAttributes;

import java.util.List;

import kotlin.collections.CollectionsKt;
import java.util.Locale;

public final class MediaFileChecker {
   public final Application application;
   public final List imageExtensions;
   public final List videoExtensions;

   public MediaFileChecker(Application application) {
      this.application = application;
      // Entries are lower case with no leading dot, which matches the lower-cased extension that
      // checkVideoFormat looks up.
      this.imageExtensions = CollectionsKt.listOf(new String[]{"avif", "bmp", "gif", "heic", "jpeg", "jpg", "png", "webp"});
      this.videoExtensions = CollectionsKt.listOf(new String[]{"fmp4", "mkv", "m4v", "mov", "mp4", "webm"});
   }

   public final UriAttributes getUriAttributes(Uri uri) {
      // A null uri fails here with NullPointerException before the provider is reached.
      uri.getClass();
      return HotwireFileProvider.Companion.uriAttributes(this.application, uri);
   }

   // Looks the lower-cased extension up among the video extensions; the result is not used.
   public final void checkVideoFormat(String filename) {
      String suffix = FileNameUtils.getFileExtension(filename);
      List videoExtensions = this.videoExtensions;
      videoExtensions.getClass();
      // A null extension skips the lookup altogether.
      if (suffix != null) {
         // Locale.ROOT makes the case folding the same on every device locale, so "MP4" always
         // becomes "mp4".
         String lowerSuffix = suffix.toLowerCase(Locale.ROOT);
         lowerSuffix.getClass();
         videoExtensions.contains(lowerSuffix);
      }
   }
}
