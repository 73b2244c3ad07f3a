/*
 * Immutable mention record that serves the Record2 interface through accessors over its fields and
 * through two copy-based updaters. withLevel and withOrigin both go through the static copy. Each
 * passes a mask that decides whether unreadCount or bubbleUp is replaced, so every other field
 * carries over unchanged. equals compares all fourteen fields and hashCode folds the same fourteen
 * in the same order, which keeps the two consistent.
 */
package unnamed;

import java.time.ZonedDateTime;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Mention implements Record2 {

    public final long id;
    public final List attachments;
    public final PersonDetails creator;
    /**
     * getState hands out this field, not type.
     */
    public final RecordableType iconType;
    public final int unreadCount;
    public final String sgid;
    public final String title;
    public final String bucket;
    public final ZonedDateTime timestamp;
    /**
     * equals compares type and iconType with ==, so two equal records must hold the very same
     * instances.
     */
    public final RecordableType type;
    public final String readingUrl;
    /**
     * May be null, which hashes as 0. withOrigin replaces it and withLevel keeps it.
     */
    public final BubbleUp2 bubbleUp;
    public final String appUrl;
    public final String content;

    /**
     * Only title, creator, attachments, type, readingUrl and appUrl are null-checked.
     */
    public Mention(long id, String sgid, String title, PersonDetails creator, String bucket, String content, ZonedDateTime timestamp, int unreadCount, List attachments, RecordableType type, RecordableType iconType, String readingUrl, BubbleUp2 bubbleUp, String appUrl) {
        title.getClass();
        creator.getClass();
        attachments.getClass();
        type.getClass();
        readingUrl.getClass();
        appUrl.getClass();
        this.id = id;
        this.sgid = sgid;
        this.title = title;
        this.creator = creator;
        this.bucket = bucket;
        this.content = content;
        this.timestamp = timestamp;
        this.unreadCount = unreadCount;
        this.attachments = attachments;
        this.type = type;
        this.iconType = iconType;
        this.readingUrl = readingUrl;
        this.bubbleUp = bubbleUp;
        this.appUrl = appUrl;
    }

    /**
     * Only two fields can change. If mask bit 0x80 is set, the existing unreadCount is kept,
     * otherwise newUnreadCount is used. If mask bit 0x1000 is set, the existing bubbleUp is kept,
     * otherwise newBubbleUp is used. Every other field is always copied.
     */
    public static Mention copy(Mention mention, int newUnreadCount, BubbleUp2 newBubbleUp, int mask) {
        long id = mention.id;
        String sgid = mention.sgid;
        String title = mention.title;
        PersonDetails creator = mention.creator;
        String bucket = mention.bucket;
        String content = mention.content;
        ZonedDateTime timestamp = mention.timestamp;
        int unreadCount = (mask & 0x80) != 0 ? mention.unreadCount : newUnreadCount;
        List attachments = mention.attachments;
        RecordableType type = mention.type;
        RecordableType iconType = mention.iconType;
        String readingUrl = mention.readingUrl;
        BubbleUp2 bubbleUp = (mask & 0x1000) != 0 ? mention.bubbleUp : newBubbleUp;
        String appUrl = mention.appUrl;
        title.getClass();
        creator.getClass();
        attachments.getClass();
        type.getClass();
        readingUrl.getClass();
        appUrl.getClass();
        return new Mention(id, sgid, title, creator, bucket, content, timestamp, unreadCount, attachments, type, iconType, readingUrl, bubbleUp, appUrl);
    }

    /**
     * Record2's name comes from appUrl and its description, below, from bucket.
     */
    @Override
    public final String getName() {
        return this.appUrl;
    }

    @Override
    public final String getDescription() {
        return this.bucket;
    }

    /**
     * Mask 12287 is 0x2FFF. Bit 0x80 is set, so unreadCount is kept and the 0 passed is ignored.
     * Bit 0x1000 is clear, so the given bubbleUp replaces the old one.
     */
    @Override
    public final Record2 withOrigin(BubbleUp2 bubbleUp) {
        return copy(this, 0, bubbleUp, 12287);
    }

    /**
     * The level reported to Record2 is the unread count.
     */
    @Override
    public final int getLevel() {
        return this.unreadCount;
    }

    /**
     * Reference identity returns true at once. Otherwise the other object must be a Mention with
     * every field equal. Object fields use a null-tolerant comparison, except timestamp, which
     * uses its own equals, and the two type fields, which must be identical.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Mention) {
                Mention mention = (Mention) other;
                if (this.id == mention.id && Intrinsics.areEqual(this.sgid, mention.sgid) && Intrinsics.areEqual(this.title, mention.title) && Intrinsics.areEqual(this.creator, mention.creator) && Intrinsics.areEqual(this.bucket, mention.bucket) && Intrinsics.areEqual(this.content, mention.content) && this.timestamp.equals(mention.timestamp) && this.unreadCount == mention.unreadCount && Intrinsics.areEqual(this.attachments, mention.attachments) && this.type == mention.type && this.iconType == mention.iconType && Intrinsics.areEqual(this.readingUrl, mention.readingUrl) && Intrinsics.areEqual(this.bubbleUp, mention.bubbleUp) && Intrinsics.areEqual(this.appUrl, mention.appUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final RecordableType getState() {
        return this.iconType;
    }

    @Override
    public final long getId() {
        return this.id;
    }

    @Override
    public final RecordableType getType() {
        return this.type;
    }

    /**
     * Mask 16255 is 0x3F7F. Bit 0x80 is clear, so level becomes the new unreadCount. Bit 0x1000 is
     * set, so the existing bubbleUp is kept and the null passed is ignored.
     */
    @Override
    public final Record2 withLevel(int level) {
        return copy(this, level, null, 16255);
    }

    /**
     * Folds each field into a running total with multiplier 31, in the same order equals uses. The
     * nullable sgid, bucket, content, iconType and bubbleUp contribute 0 when null. Any field
     * added to equals must be folded in here too.
     */
    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.id) * 31;
        String sgid = this.sgid;
        int result2 = (result + (sgid != null ? sgid.hashCode() : 0)) * 31;
        int result3 = StringConcat.hashCombine(result2, 31, this.title);
        int result4 = (result3 + this.creator.hashCode()) * 31;
        String bucket = this.bucket;
        int bucketHash = (bucket == null ? 0 : bucket.hashCode());
        result4 = (result4 + bucketHash) * 31;
        String content = this.content;
        int contentHash = (content == null ? 0 : content.hashCode());
        result4 = (result4 + contentHash) * 31;
        int result5 = StringFormatter.hashInt(this.unreadCount, (result4 + this.timestamp.hashCode()) * 31, 31);
        result4 = StringFormatter.hashObject(result5, 31, this.attachments);
        int typeHash = this.type.hashCode();
        result4 = (result4 + typeHash) * 31;
        RecordableType iconType = this.iconType;
        int iconTypeHash = (iconType == null ? 0 : iconType.hashCode());
        result4 = (result4 + iconTypeHash) * 31;
        result3 = StringConcat.hashCombine(result4, 31, this.readingUrl);
        BubbleUp2 bubbleUp = this.bubbleUp;
        int bubbleUpHash = (bubbleUp != null ? bubbleUp.hashCode() : 0);
        result4 = (result3 + bubbleUpHash) * 31;
        return result4 + this.appUrl.hashCode();
    }

    /**
     * The URL accessor returns sgid, not readingUrl or appUrl.
     */
    @Override
    public final String getUrl() {
        return this.sgid;
    }

    /**
     * getLocation exposes the creator.
     */
    @Override
    public final PersonDetails getLocation() {
        return this.creator;
    }

    @Override
    public final BubbleUp2 getOrigin() {
        return this.bubbleUp;
    }

    @Override
    public final ZonedDateTime getCreatedAt() {
        return this.timestamp;
    }

    /**
     * Produces "Mention(" followed by every field as name=value in constructor order, closed by
     * ")".
     */
    @Override
    public final String toString() {
        StringBuilder builder = BuilderHelpers.start(this.id, "Mention(id=", ", sgid=", this.sgid);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", creator=");
        builder.append(this.creator);
        StringConcat.appendFour(builder, ", bucket=", this.bucket, ", content=", this.content);
        return builder.append(", timestamp=").append(this.timestamp).append(", unreadCount=").append(this.unreadCount)
                .append(", attachments=").append(this.attachments).append(", type=").append(this.type)
                .append(", iconType=").append(this.iconType).append(", readingUrl=").append(this.readingUrl)
                .append(", bubbleUp=").append(this.bubbleUp).append(", appUrl=").append(this.appUrl).append(")")
                .toString();
    }
}
