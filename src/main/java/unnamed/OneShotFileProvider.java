/*
 * Hands out the inherited file only once: the first getFile call returns it, and every later call
 * returns null.
 */
package unnamed;

import java.io.File;

public final class OneShotFileProvider extends FileSource {
   
   public boolean consumed;
   @Override
   public final File getFile() {
      if (consumed) {
         return null;
      }
      consumed = true;
      return file;
   }
   public OneShotFileProvider(File file) {
      super(file);
   }
}
