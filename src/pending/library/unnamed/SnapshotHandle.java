/*
 * Holds a cache entry's key, sequence and open data sources. close() passes every source, in list
 * order, to IoUtils.closeQuietly. Key and lengths are null-checked, and lengths is not kept.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;

public final class SnapshotHandle implements Closeable {
  public final CacheFileSystem fileSystem;
  public final String key;
  public final long sequence;
  public final ArrayList sources;

  public SnapshotHandle(
    CacheFileSystem fileSystem,
    String key,
    long sequence,
    ArrayList sources,
    long[] lengths
  ) {
    key.getClass();
    lengths.getClass();
    this.fileSystem = fileSystem;
    this.key = key;
    this.sequence = sequence;
    this.sources = sources;
  }

  @Override
  public void close() {
    Iterator it = this.sources.iterator();
    while (it.hasNext()) IoUtils.closeQuietly((DataSource)it.next());
  }
}
