/*
 * Holds one unread ping as decoded by kotlinx.serialization. UnreadPingSerializer builds it
 * through the constructor that takes the seen bitmask. That constructor rejects input that lacks a
 * required element and fills in defaults for the three optional ones. The companion hands out that
 * serializer, and lazySerializers supplies the list serializer for people. Equality, hashing and
 * the string form all cover the same 13 fields.
 */
package unnamed;

import java.time.Instant;
import java.util.List;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * An unread ping: the chat, its latest line and who wrote it, and the URL that marks it read.
 */
@Serializable
public final class UnreadPing {
    /**
     * The serialization runtime and callers reach UnreadPingSerializer through
     * Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    /**
     * Only slot 3 (people) needs a lazily built serializer.
     */
    public static final Lazy[] lazySerializers = {null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(PersonDetails.Companion.serializer())),
            null, null, null, null, null, null, null, null, null};
    public final long id;
    public final String title;
    public final boolean named;
    public final List people;
    public final String avatarUrl;
    public final String appUrl;
    public final Instant updatedAt;
    public final String textExcerpt;
    public final PersonDetails textExcerptAuthor;
    public final int unreadCount;
    public final Instant unreadAt;
    public final Instant readAt;
    public final String unreadUrl;

    /**
     * Deserialization constructor. Bit i of seen marks element i as read; 6131 covers every
     * element except the optional named, people and read_at.
     */
    public UnreadPing(int seen, long id, String title, boolean named, List people, String avatarUrl, String appUrl, Instant updatedAt, String textExcerpt, PersonDetails textExcerptAuthor, int unreadCount, Instant unreadAt, Instant readAt, String unreadUrl) {
        // For example, seen = 6131 passes. If id is missing, bit 0 is clear, giving 6130 & 6131 =
        // 6130, which is not 6131, so the missing-field exception reports which required bits are
        // absent.
        if (6131 != (seen & 6131)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 6131, UnreadPingSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws; this line only tells Java's flow analysis
            // that construction stops here.
            throw null;
        }
        this.id = id;
        this.title = title;
        // Bit 2 (value 4) is named; when it is absent the field is false.
        this.named = (seen & 4) == 0 ? false : named;
        // Bit 3 (value 8) is people; when it is absent the field is an empty list.
        this.people = (seen & 8) == 0 ? CollectionsKt.emptyList() : people;
        this.avatarUrl = avatarUrl;
        this.appUrl = appUrl;
        this.updatedAt = updatedAt;
        this.textExcerpt = textExcerpt;
        this.textExcerptAuthor = textExcerptAuthor;
        this.unreadCount = unreadCount;
        this.unreadAt = unreadAt;
        // Bit 11 (value 2048) is read_at; when it is absent the field is null, so an unread ping
        // may carry no read time.
        this.readAt = (seen & 2048) == 0 ? null : readAt;
        this.unreadUrl = unreadUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UnreadPing)) return false;
        UnreadPing other = (UnreadPing) obj;
        // readAt is compared with Objects.equals because it can be null after decoding; the other
        // object fields are compared with equals.
        return this.id == other.id && this.title.equals(other.title) && this.named == other.named && this.people.equals(other.people)
                && this.avatarUrl.equals(other.avatarUrl) && this.appUrl.equals(other.appUrl) && this.updatedAt.equals(other.updatedAt)
                && this.textExcerpt.equals(other.textExcerpt) && this.textExcerptAuthor.equals(other.textExcerptAuthor)
                && this.unreadCount == other.unreadCount && this.unreadAt.equals(other.unreadAt) && Objects.equals(this.readAt, other.readAt)
                && this.unreadUrl.equals(other.unreadUrl);
    }

    @Override
    public final int hashCode() {
        // The hash covers the same 13 fields as equals, so equal pings hash alike; the primitive
        // values are boxed for Objects.hash.
        return Objects.hash(this.id, this.title, this.named, this.people, this.avatarUrl, this.appUrl, this.updatedAt, this.textExcerpt,
                this.textExcerptAuthor, this.unreadCount, this.unreadAt, this.readAt, this.unreadUrl);
    }

    @Override
    public final String toString() {
        return "UnreadPing(id=" + this.id + ", title=" + this.title + ", named=" + this.named + ", people=" + this.people + ", avatarUrl=" + this.avatarUrl
                + ", appUrl=" + this.appUrl + ", updatedAt=" + this.updatedAt + ", textExcerpt=" + this.textExcerpt + ", textExcerptAuthor=" + this.textExcerptAuthor
                + ", unreadCount=" + this.unreadCount + ", unreadAt=" + this.unreadAt + ", readAt=" + this.readAt + ", unreadUrl=" + this.unreadUrl + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return UnreadPingSerializer.INSTANCE;
        }
    }
}
