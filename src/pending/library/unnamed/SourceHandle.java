/*
 * Gives synchronized access to one file's bytes. getSource opens the file through the file store
 * on first use and returns the same buffered source after that. close marks the handle as closed
 * and closes both the buffered source and an optional extra resource. Once close has run,
 * getSource throws.
 */
package unnamed;

import java.io.Closeable;

public final class SourceHandle extends SourceBase {
   public final FilePath metadata;
   public final FileStore fileSystem;
   public final String path;
   public final Closeable resource;
   public boolean closed;
   public BufferedByteSource cachedSource;

   public SourceHandle(FilePath metadata, FileStore fileSystem, String path, Closeable resource) {
      this.metadata = metadata;
      this.fileSystem = fileSystem;
      this.path = path;
      this.resource = resource;
   }

   // Opens the file lazily and reuses the buffered source afterwards.
   @Override
   public final synchronized ByteSource getSource() {
      // This check comes before the cache, so even a source that was already opened is refused
      // after close.
      if (this.closed) {
         throw new IllegalStateException("closed");
      } else {
         BufferedByteSource cached = this.cachedSource;
         if (cached != null) {
            return cached;
         } else {
            RawSource source = this.fileSystem.openSource(this.metadata);
            source.getClass();
            BufferedByteSource buffered = new BufferedByteSource(source);
            this.cachedSource = buffered;
            return buffered;
         }
      }
   }

   @Override
   public final synchronized void close() {
      // Both methods hold the same lock, so a getSource call sees either the open state or the
      // closed state, never a state halfway through closing.
      this.closed = true;
      BufferedByteSource cached = this.cachedSource;
      if (cached != null) {
         Closeables.closeQuietly(cached);
      }

      Closeable resource = this.resource;
      if (resource != null) {
         Closeables.closeQuietly(resource);
      }
   }
}
