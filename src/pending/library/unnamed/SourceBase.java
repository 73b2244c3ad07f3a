/*
 * A Closeable base whose subclasses supply a byte source. Metadata is null unless a subclass
 * overrides it.
 */
package unnamed;

import java.io.Closeable;

public abstract class SourceBase implements Closeable {
   public abstract ByteSource getSource();

   public SourceMetadata getMetadata() {
      return null;
   }
}
