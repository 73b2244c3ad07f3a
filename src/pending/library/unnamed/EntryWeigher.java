/*
 * Size-limited cache policy that weighs each decoded entry by its reported size; on removal it
 * releases the entry to the attached image cache's pool.
 */
package unnamed;

public final class EntryWeigher extends SizeLimitedCache {
  public ImageCache cache;

  public EntryWeigher(long maxSize) {
    super(maxSize);
  }

  @Override
  public final int sizeOf(Object obj) {
    DecodeResult entry = (DecodeResult) obj;

    if (entry == null) {
      // A null entry still weighs 1.
      return 1;
    } else {
      return entry.getSize();
    }
  }

  @Override
  public final void onEntryRemoved(Object obj, Object obj2) {
    CacheKey key = (CacheKey) obj;
    DecodeResult entry = (DecodeResult) obj2;

    ImageCache cache = this.cache;
    // Until cache is assigned, removed entries are not released anywhere.
    if (cache != null && entry != null) {
      cache.pool.release(entry, true);
    }
  }
}
