/*
 * Holds a card table column as its serializer's deserialization constructor builds it: the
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
 * A column of a card table. Its cards come from cards_url; an on-hold section has its own cards
 * URL. color, cards_count, on_hold, subscribers and description may be absent.
 */
@Serializable
public final class ApiCardColumn {
    public static final ApiCardColumnCompanion Companion = new ApiCardColumnCompanion();
    /**
     * Indexed by element: type (2) gets the ColumnType serializer and subscribers (10) gets a list
     * of PersonDetails, each made on first use. The other 13 entries are null.
     */
    public static final Lazy[] childSerializers = new Lazy[]{null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> ColumnType.Companion.serializer()),
            null, null, null, null, null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(PersonDetailsSerializer.INSTANCE)),
            null, null, null, null};
    public final long id;
    public final String title;
    public final ColumnType type;
    public final TagColor color;
    public final int cardsCount;
    public final String cardsUrl;
    public final int commentCount;
    public final OnHoldState onHold;
    public final String url;
    public final String appUrl;
    public final List<PersonDetails> subscribers;
    public final String description;
    public final Bucket bucket;
    public final ScheduleParent parent;
    public final String bookmarkUrl;

    public ApiCardColumn(int seen, long id, String title, ColumnType type, TagColor color, int cardsCount, String cardsUrl,
            int commentCount, OnHoldState onHold, String url, String appUrl, List<PersonDetails> subscribers, String description,
            Bucket bucket, ScheduleParent parent, String bookmarkUrl) {
        // 29543 sets bits 0, 1, 2, 5, 6, 8, 9, 12, 13 and 14. So id, title, type, cardsUrl,
        // commentCount, url, appUrl, bucket, parent and bookmarkUrl are required, and only
        // elements 3, 4, 7, 10 and 11 are optional.
        if ((seen & 29543) != 29543) {
            PluginExceptionsKt.throwMissingFieldException(seen, 29543, ApiCardColumnSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.title = title;
        this.type = type;
        // Example: seen 29543 alone gives a null color, cardsCount 0, a null onHold, no
        // subscribers and a null description.
        this.color = (seen & 8) == 0 ? null : color;
        this.cardsCount = (seen & 16) == 0 ? 0 : cardsCount;
        this.cardsUrl = cardsUrl;
        this.commentCount = commentCount;
        this.onHold = (seen & 128) == 0 ? null : onHold;
        this.url = url;
        this.appUrl = appUrl;
        this.subscribers = (seen & 1024) == 0 ? CollectionsKt.emptyList() : subscribers;
        this.description = (seen & 2048) == 0 ? null : description;
        this.bucket = bucket;
        this.parent = parent;
        this.bookmarkUrl = bookmarkUrl;
    }
}
