/*
 * IOException subtype that passes its message to IOException unchanged.
 */
package unnamed;

import java.io.IOException;

class StreamFormatException extends IOException {
   public StreamFormatException(String message) {
      super(message);
   }
}
