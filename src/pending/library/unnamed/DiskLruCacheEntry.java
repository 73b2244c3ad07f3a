/*
 * Per-key record for a disk cache: two value files with their temporary twins, their lengths, and
 * flags that decide whether a read may start. snapshot hands out a new fl2 only for a readable
 * entry with no current editor and no write in progress, and only after every clean file passes
 * cache.H.w. A file that fails sends the entry to cache.M and yields null.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class DiskLruCacheEntry {
    public final ll2 cache;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public boolean readable;
    public EditorSession currentEditor;
    public final String key;
    public final long[] lengths;
    public int sequenceNumber;
    public boolean writing;

    public DiskLruCacheEntry(ll2 cache, String key) {
        this.cache = cache;
        this.key = key;
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList(2);
        this.dirtyFiles = new ArrayList(2);
        final StringBuilder sb = new StringBuilder(key);
        sb.append('.');
        final int length = sb.length();
        // each entry has the files "<key>.<n>" and "<key>.<n>.tmp"
        for (int index = 0; index < 2; ++index) {
            sb.append(index);
            this.cleanFiles.add(this.cache.a.d(sb.toString()));
            sb.append(".tmp");
            this.dirtyFiles.add(this.cache.a.d(sb.toString()));
            // Resetting the builder to "<key>." reuses one buffer for each index, so key "a"
            // yields a.0, a.0.tmp, a.1 and a.1.tmp.
            sb.setLength(length);
        }
    }

    public final fl2 snapshot() {
        if (this.readable && this.currentEditor == null && !this.writing) {
            final ArrayList cleanFiles = this.cleanFiles;
            for (int size = cleanFiles.size(), i = 0; i < size; ++i) {
                final bv6 file = (bv6) cleanFiles.get(i);
                if (!this.cache.H.w(file)) {
                    try {
                        // lets the IOException handler compile although M declares no checked exception
                        if (false) {
                            throw (IOException) null;
                        }
                        this.cache.M(this);
                    }
                    catch (IOException ex) {
                    }
                    return null;
                }
            }
            // The sequence number rises with each snapshot handed out.
            ++this.sequenceNumber;
            return new fl2(this.cache, this);
        }
        return null;
    }
}
