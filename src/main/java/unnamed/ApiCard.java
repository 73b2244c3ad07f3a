/*
 * Holds a card as the card serializer's deserialization constructor builds it: the constructor
 * checks that the required elements arrived and puts defaults in for the optional ones that did
 * not.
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
 * A card of a card table column. id, title, app_url, creator and created_at are required; the
 * assignees default to none, the counts to 0 and due_on to null.
 */
@Serializable
public final class ApiCard {
    public static final ApiCardCompanion Companion = new ApiCardCompanion();
    /**
     * Indexed by element; only assignees (5) needs a built serializer, a list of PersonDetails,
     * which is created on first use.
     */
    public static final Lazy[] serializers = new Lazy[]{null, null, null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(PersonDetailsSerializer.INSTANCE)),
            null, null, null, null};
    public final long id;
    public final String title;
    public final String appUrl;
    public final PersonDetails creator;
    public final String createdAt;
    public final List<PersonDetails> assignees;
    public final String dueOn;
    public final int commentsCount;
    public final int subtasksCount;
    public final int subtasksCompletedCount;

    public ApiCard(int seen, long id, String title, String appUrl, PersonDetails creator, String createdAt,
            List<PersonDetails> assignees, String dueOn, int commentsCount, int subtasksCount, int subtasksCompletedCount) {
        // 31 covers bits 0 to 4, the five required elements id, title, app_url, creator and
        // created_at; if any of them is missing, MissingFieldException is thrown.
        if ((seen & 31) != 31) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, ApiCardSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.title = title;
        this.appUrl = appUrl;
        this.creator = creator;
        this.createdAt = createdAt;
        // A clear bit means the element was absent, and the argument passed for it is ignored. For
        // example, seen 159 (31 + 128) keeps commentsCount as read but gives no assignees, a null
        // dueOn and zero for both subtask counts.
        this.assignees = (seen & 32) == 0 ? CollectionsKt.emptyList() : assignees;
        this.dueOn = (seen & 64) == 0 ? null : dueOn;
        this.commentsCount = (seen & 128) == 0 ? 0 : commentsCount;
        this.subtasksCount = (seen & 256) == 0 ? 0 : subtasksCount;
        this.subtasksCompletedCount = (seen & 512) == 0 ? 0 : subtasksCompletedCount;
    }
}
