/*
 * Holds a card table as CardTableSerializer's deserialization constructor builds it: the
 * constructor checks the required elements and fills in defaults for the optional ones that were
 * absent.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A card table: its columns ("lists") and wormholes, its project and bookmark URL. id, title, url,
 * bucket and bookmark_url are required; the lists default to empty.
 */
@Serializable
public final class ApiCardTable {
    public static final ApiCardTableCompanion Companion = new ApiCardTableCompanion();
    /**
     * Indexed by element: lists (2) and wormholes (3) get list serializers of columns and of
     * wormholes, each made on first use.
     */
    public static final Lazy[] childSerializers = new Lazy[]{null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(ApiCardColumnSerializer.INSTANCE)),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(ApiWormholeSerializer.INSTANCE)),
            null, null, null, null};
    public final long id;
    public final String title;
    public final List<ApiCardColumn> lists;
    public final List<ApiWormhole> wormholes;
    public final String url;
    public final Bucket bucket;
    public final String bookmarkUrl;
    public final boolean visibleToClients;

    public ApiCardTable(int seen, long id, String title, List<ApiCardColumn> lists, List<ApiWormhole> wormholes, String url,
            Bucket bucket, String bookmarkUrl, boolean visibleToClients) {
        // 115 is 1 + 2 + 16 + 32 + 64, the bits of id, title, url, bucket and bookmarkUrl.
        if ((seen & 115) != 115) {
            PluginExceptionsKt.throwMissingFieldException(seen, 115, CardTableSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.title = title;
        this.lists = (seen & 4) == 0 ? CollectionsKt.emptyList() : lists;
        this.wormholes = (seen & 8) == 0 ? CollectionsKt.emptyList() : wormholes;
        this.url = url;
        this.bucket = bucket;
        this.bookmarkUrl = bookmarkUrl;
        // visibleToClients is true only when its bit is set and the value read is true. Seen 115
        // alone yields false, along with empty lists and wormholes.
        this.visibleToClients = (seen & 128) != 0 && visibleToClients;
    }
}
