/*
 * Wraps a JournalCache on the given directory and size limit, built with the default file system
 * and task scheduler. close and flush forward straight to it. clear and remove both lock the
 * JournalCache instance and call initialize before touching its entries map.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;
import java.util.Collection;

public final class DiskCache implements Closeable, Flushable {
   public final JournalCache cache;

   public DiskCache(File directory, long maxSize) {
      super();
      FileSystemAccess fileSystem = FileSystems.DEFAULT;
      String marker = StoragePath.MARKER;
      StoragePath path = StoragePaths.of(directory);
      fileSystem.getClass();
      TaskScheduler scheduler = TaskScheduler.INSTANCE;
      scheduler.getClass();
      this.cache = new JournalCache(fileSystem, path, maxSize, scheduler);
   }

   @Override
   public final void close() {
      this.cache.close();
   }

   @Override
   public final void flush() {
      this.cache.flush();
   }

   public final void clear() {
      JournalCache cache = this.cache;
      synchronized(cache) {
         cache.initialize();
         Collection values = cache.entries.values();
         values.getClass();
         // Loops over an array snapshot of the map values, so the loop is not disturbed if
         // removeEntry changes the map.
         for (CacheEntry entry : (CacheEntry[])values.toArray(new CacheEntry[0])) {
            entry.getClass();
            cache.removeEntry(entry);
         }

         // After the cache is emptied, trimFailed is reset without checking size.
         cache.trimFailed = false;
      }
   }

   public final void remove(CacheRequest request) {
      request.getClass();
      JournalCache cache = this.cache;
      // The key is derived from request.location before the lock is taken. validateKey then checks
      // it before the lookup.
      String key = CacheKeys.keyOf(request.location);
      synchronized(cache) {
         key.getClass();
         cache.initialize();
         cache.ensureOpen();
         JournalCache.validateKey(key);
         CacheEntry entry = (CacheEntry)cache.entries.get(key);
         // A key with no entry is a no-op.
         if (entry != null) {
            cache.removeEntry(entry);
            // trimFailed is cleared only once size is at or below maxSize. For example, size 120
            // against a maxSize of 100 leaves it set.
            if (cache.size <= cache.maxSize) {
               cache.trimFailed = false;
            }
            return;
         }
      }
   }
}
