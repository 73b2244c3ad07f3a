package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Holds a request key, its fetcher and a list of items. The constructor null-checks every field
 * and rejects a null argument.
 */
public final class DataRequestHolder {

    public final RequestKey source;

    public final RequestFetcher callback;

    public final List items;

    public DataRequestHolder(RequestKey source, RequestFetcher callback) {
        // items is always an empty immutable list, so its null check never fails.
        final List items = Collections.emptyList();

        ArgumentChecks.checkNotNull(source, "Argument must not be null");
        this.source = source;
        ArgumentChecks.checkNotNull(items, "Argument must not be null");
        this.items = items;
        ArgumentChecks.checkNotNull(callback, "Argument must not be null");
        this.callback = callback;
    }
}
