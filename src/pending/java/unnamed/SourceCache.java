/*
 * Pairs a fixed DataSource with two volatile cache slots visible across threads.
 */
package unnamed;

public final class SourceCache {
    public volatile ResultCache cachedResult;
    public volatile StateHolder3 cachedState;
    public final DataSource source;

    public SourceCache(DataSource dataSource) {
        this.source = dataSource;
    }
}
