/*
 * Three fixed policies, selected by kind, that decide through allows whether a data source kind is
 * acceptable.
 */
package unnamed;

public final class CacheStrategy {
    public static final CacheStrategy NONE = new CacheStrategy((byte)0);
    public static final CacheStrategy SOURCE = new CacheStrategy((byte)1);
    public static final CacheStrategy REMOTE = new CacheStrategy((byte)2);
    public final byte kind;

    public CacheStrategy(byte b) {
        this.kind = b;
    }

    /**
     * NONE (0) accepts nothing. SOURCE (1) accepts every kind except disk cache and memory cache.
     * Any other kind, such as REMOTE, accepts only REMOTE. Example: SOURCE with MEMORY_CACHE gives
     * false, and with REMOTE gives true.
     */
    public final boolean allows(DataSourceKind dataSourceKind) {
        switch (this.kind) {
            case 0:
                return false;
            case 1:
                return dataSourceKind != DataSourceKind.DATA_DISK_CACHE && dataSourceKind != DataSourceKind.MEMORY_CACHE;
            default:
                return dataSourceKind == DataSourceKind.REMOTE;
        }
    }
}
