/*
 * Turns a FileChooserDelegate and a type byte into a one-argument function. invoke casts its
 * argument to a Uri array and passes it to FileChooserDelegate.a when the byte is 0, or to
 * FileChooserDelegate.c for any other value.
 */
package unnamed;

import android.net.Uri;

import dev.hotwire.core.files.delegates.FileChooserDelegate;

public final class FileChooserCallback implements am3 {
   public final FileChooserDelegate delegate;
   public final byte $callbackType;

   public FileChooserCallback(FileChooserDelegate delegate, byte callbackType) {
      this.$callbackType = callbackType;
      this.delegate = delegate;
   }

   @Override
   public final Object invoke(Object p) {
      byte callbackType = this.$callbackType;
      FileChooserDelegate delegate = this.delegate;
      Uri[] uris = (Uri[])p;
      switch(callbackType) {
      case 0:
         return FileChooserDelegate.a(delegate, uris);
      default:
         return FileChooserDelegate.c(delegate, uris);
      }
   }
}
