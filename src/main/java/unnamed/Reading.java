/*
 * Holds one record of 24 fields, built by a constructor that takes a presence bitmask. The
 * constructor rejects input that lacks any required field, then copies each field that is present
 * and fills in a default for each one that is absent. The static childSerializers table supplies
 * lazily built serializers for section, participants and attachments, indexed by field position.
 * equals, hashCode and toString all walk the 24 fields in the same order as the constructor
 * parameters. A new field therefore needs a flag bit and a place in each of the four.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import java.time.Instant;
import java.util.List;
import java.util.Objects;

@Serializable
public final class Reading {

    public static final ReadingCompanion Companion = new ReadingCompanion();
    public final String appUrl;
    /**
     * Raw List whose elements are serialized with AttachmentSerializer through slot 11 of
     * childSerializers; it is an empty list when bit 11 is absent.
     */
    public final List attachments;
    public final String avatarUrl;
    /**
     * Defaults to false when bit 9 is absent.
     */
    public final boolean named;
    public final String bubbleUpUrl;
    public final Instant bubbleUpAt;
    public final String bucket;
    public final String content;
    public final PersonDetails creator;
    public final Instant createdAt;
    /**
     * Nullable: it is null when bit 4 is absent, and hashCode counts null as 0. By contrast, type
     * defaults to RecordableType.Unknown instead of null.
     */
    public final RecordableType iconType;
    /**
     * Required field at bit 0. It is hashed with Long.hashCode, which XORs the high and low 32
     * bits, so an id of 5 hashes to 5.
     */
    public final long id;
    /**
     * Raw List whose elements go through the PersonDetails list serializer in slot 10; it is an
     * empty list when bit 10 is absent.
     */
    public final List participants;
    public final Instant readAt;
    public final String readingUrl;
    public final String sgid;
    public final boolean subscribed;
    public final String subscriptionUrl;
    /**
     * Defaults to ReadingSection.Inbox when bit 8 is absent, and it is hashed without a null
     * check.
     */
    public final ReadingSection section;
    public final String title;
    public final RecordableType type;
    public final Instant unreadAt;
    /**
     * Defaults to 0 when bit 16 is absent.
     */
    public final int unreadCount;
    public final Instant updatedAt;
    /**
     * Has 24 entries, one per field; slot n belongs to the field whose presence is flag bit n in
     * the constructor.
     */
    public static final Lazy[] childSerializers;

    @Override
    public boolean equals(Object o) {
        // Checks the reference first. After that, fields are compared in declaration order and the
        // first mismatch returns false.
        if (this == o) {
            return true;
        }
        if (!(o instanceof Reading)) {
            return false;
        }
        Reading other = (Reading) o;
        if (this.id != other.id) {
            return false;
        }
        if (!Objects.equals(this.sgid, other.sgid)) {
            return false;
        }
        if (!Objects.equals(this.title, other.title)) {
            return false;
        }
        // type, iconType and section are compared by reference with !=, not with equals.
        if (this.type != other.type) {
            return false;
        }
        if (this.iconType != other.iconType) {
            return false;
        }
        if (!Objects.equals(this.creator, other.creator)) {
            return false;
        }
        // Objects.equals treats two nulls as equal, so two records that both lack a bucket, a
        // content or a timestamp still match on that field.
        if (!Objects.equals(this.bucket, other.bucket)) {
            return false;
        }
        if (!Objects.equals(this.content, other.content)) {
            return false;
        }
        if (this.section != other.section) {
            return false;
        }
        if (this.named != other.named) {
            return false;
        }
        if (!Objects.equals(this.participants, other.participants)) {
            return false;
        }
        if (!Objects.equals(this.attachments, other.attachments)) {
            return false;
        }
        if (!Objects.equals(this.createdAt, other.createdAt)) {
            return false;
        }
        if (!Objects.equals(this.updatedAt, other.updatedAt)) {
            return false;
        }
        if (!Objects.equals(this.readAt, other.readAt)) {
            return false;
        }
        if (!Objects.equals(this.unreadAt, other.unreadAt)) {
            return false;
        }
        if (this.unreadCount != other.unreadCount) {
            return false;
        }
        if (this.subscribed != other.subscribed) {
            return false;
        }
        if (!Objects.equals(this.avatarUrl, other.avatarUrl)) {
            return false;
        }
        if (!Objects.equals(this.readingUrl, other.readingUrl)) {
            return false;
        }
        if (!Objects.equals(this.subscriptionUrl, other.subscriptionUrl)) {
            return false;
        }
        if (!Objects.equals(this.bubbleUpUrl, other.bubbleUpUrl)) {
            return false;
        }
        if (!Objects.equals(this.bubbleUpAt, other.bubbleUpAt)) {
            return false;
        }
        if (!Objects.equals(this.appUrl, other.appUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = Long.hashCode(this.id);
        // sgid, title, type, creator, section, participants, attachments, createdAt, readingUrl
        // and appUrl are dereferenced directly, so hashCode relies on them being non-null. Every
        // other field adds 0 when it is null.
        int hashCode2 = this.sgid.hashCode();
        int hashCode3 = this.title.hashCode();
        int hashCode4 = this.type.hashCode();
        RecordableType iconType = this.iconType;
        int hashCode5 = iconType == null ? 0 : iconType.hashCode();
        int hashCode6 = this.creator.hashCode();
        String bucket = this.bucket;
        int hashCode7 = bucket == null ? 0 : bucket.hashCode();
        String content = this.content;
        int hashCode8 = content == null ? 0 : content.hashCode();
        int hashCode9 = this.section.hashCode();
        int hashCode10 = Boolean.hashCode(this.named);
        int hashCode11 = this.participants.hashCode();
        int hashCode12 = this.attachments.hashCode();
        int hashCode13 = this.createdAt.hashCode();

        Instant updatedAt = this.updatedAt;
        int hashCode14 = updatedAt == null ? 0 : updatedAt.hashCode();

        Instant readAt = this.readAt;
        int hashCode15 = readAt == null ? 0 : readAt.hashCode();

        Instant unreadAt = this.unreadAt;
        int hashCode16 = unreadAt == null ? 0 : unreadAt.hashCode();

        int hashCode17 = Integer.hashCode(this.unreadCount);
        int hashCode18 = Boolean.hashCode(this.subscribed);

        String avatarUrl = this.avatarUrl;
        int hashCode19 = avatarUrl == null ? 0 : avatarUrl.hashCode();

        int hashCode20 = this.readingUrl.hashCode();

        String subscriptionUrl = this.subscriptionUrl;
        int hashCode21 = subscriptionUrl == null ? 0 : subscriptionUrl.hashCode();

        String bubbleUpUrl = this.bubbleUpUrl;
        int hashCode22 = bubbleUpUrl == null ? 0 : bubbleUpUrl.hashCode();

        Instant bubbleUpAt = this.bubbleUpAt;
        int hashCode23 = bubbleUpAt == null ? 0 : bubbleUpAt.hashCode();

        int hashCode24 = this.appUrl.hashCode();

        // Multiply-by-31 fold in declaration order that wraps on int overflow. With only two
        // terms, an id hash of 2 and an sgid hash of 3 give 2*31+3 = 65, and each later field
        // multiplies the running value by 31 again.
        int result = hashCode;
        result = result * 31 + hashCode2;
        result = result * 31 + hashCode3;
        result = result * 31 + hashCode4;
        result = result * 31 + hashCode5;
        result = result * 31 + hashCode6;
        result = result * 31 + hashCode7;
        result = result * 31 + hashCode8;
        result = result * 31 + hashCode9;
        result = result * 31 + hashCode10;
        result = result * 31 + hashCode11;
        result = result * 31 + hashCode12;
        result = result * 31 + hashCode13;
        result = result * 31 + hashCode14;
        result = result * 31 + hashCode15;
        result = result * 31 + hashCode16;
        result = result * 31 + hashCode17;
        result = result * 31 + hashCode18;
        result = result * 31 + hashCode19;
        result = result * 31 + hashCode20;
        result = result * 31 + hashCode21;
        result = result * 31 + hashCode22;
        result = result * 31 + hashCode23;
        result = result * 31 + hashCode24;
        return result;
    }

    @Override
    public String toString() {
        // Produces text such as Reading(id=5, sgid=..., ...) with fields in declaration order; a
        // null field prints as null through StringBuilder.append.
        StringBuilder builder = new StringBuilder("Reading(id=");
        builder.append(this.id);
        builder.append(", sgid=");
        builder.append(this.sgid);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", iconType=");
        builder.append(this.iconType);
        builder.append(", creator=");
        builder.append(this.creator);
        builder.append(", bucket=");
        builder.append(this.bucket);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", section=");
        builder.append(this.section);
        builder.append(", named=");
        builder.append(this.named);
        builder.append(", participants=");
        builder.append(this.participants);
        builder.append(", attachments=");
        builder.append(this.attachments);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", updatedAt=");
        builder.append(this.updatedAt);
        builder.append(", readAt=");
        builder.append(this.readAt);
        builder.append(", unreadAt=");
        builder.append(this.unreadAt);
        builder.append(", unreadCount=");
        builder.append(this.unreadCount);
        builder.append(", subscribed=");
        builder.append(this.subscribed);
        builder.append(", avatarUrl=");
        builder.append(this.avatarUrl);
        builder.append(", readingUrl=");
        builder.append(this.readingUrl);
        builder.append(", subscriptionUrl=");
        builder.append(this.subscriptionUrl);
        builder.append(", bubbleUpUrl=");
        builder.append(this.bubbleUpUrl);
        builder.append(", bubbleUpAt=");
        builder.append(this.bubbleUpAt);
        builder.append(", appUrl=");
        builder.append(this.appUrl);
        builder.append(")");
        return builder.toString();
    }

    static {
        // Slots 8, 10 and 11 get serializers created lazily in PUBLICATION mode.
        // Every other slot is null.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;

        // The length of 24 matches the field count, and each index follows the order of the
        // constructor parameters after flags.
        Lazy[] lazySerializers = new Lazy[24];
        lazySerializers[0] = null;
        lazySerializers[1] = null;
        lazySerializers[2] = null;
        lazySerializers[3] = null;
        lazySerializers[4] = null;
        lazySerializers[5] = null;
        lazySerializers[6] = null;
        lazySerializers[7] = null;
        // PUBLICATION lets several threads run the initializer at the same moment but keeps only
        // the first value returned, so a serializer factory may be called more than once.
        lazySerializers[8] = LazyKt.lazy(mode, () -> ReadingSection.Companion.serializer());
        lazySerializers[9] = null;
        // Participants are serialized as a list whose element serializer comes from
        // PersonDetails.Companion.
        lazySerializers[10] = LazyKt.lazy(mode, () -> BuiltinSerializersKt.ListSerializer(PersonDetails.Companion.serializer()));
        // Attachments are serialized as a list that uses AttachmentSerializer.INSTANCE for each
        // element.
        lazySerializers[11] = LazyKt.lazy(mode, () -> BuiltinSerializersKt.ListSerializer(AttachmentSerializer.INSTANCE));
        lazySerializers[12] = null;
        lazySerializers[13] = null;
        lazySerializers[14] = null;
        lazySerializers[15] = null;
        lazySerializers[16] = null;
        lazySerializers[17] = null;
        lazySerializers[18] = null;
        lazySerializers[19] = null;
        lazySerializers[20] = null;
        lazySerializers[21] = null;
        lazySerializers[22] = null;
        lazySerializers[23] = null;

        childSerializers = lazySerializers;
    }

    // Each bit in flags marks a field that was present; missing optional fields get their defaults.
    public Reading(int flags, long id, String sgid, String title, RecordableType type, RecordableType iconType, PersonDetails creator, String bucket, String content, ReadingSection section, boolean named, List participants, List attachments, Instant createdAt, Instant updatedAt, Instant readAt, Instant unreadAt, int unreadCount, boolean subscribed, String avatarUrl, String readingUrl, String subscriptionUrl, String bubbleUpUrl, Instant bubbleUpAt, String appUrl) {
        // 8917031 is bits 0, 1, 2, 5, 12, 19 and 23 (7+32+4096+524288+8388608). These are id,
        // sgid, title, creator, createdAt, readingUrl and appUrl, which are all required. If PluginExceptionsKt.throwMissingFieldException
        // returns, throw null raises a NullPointerException, so construction never goes on with a
        // field missing.
        if (8917031 != (flags & 8917031)) {
            PluginExceptionsKt.throwMissingFieldException(flags, 8917031, ReadingSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // id, sgid and title are copied without a bit test because the mask check above has
        // already shown them to be present.
        this.id = id;
        this.sgid = sgid;
        this.title = title;

        // Bit n of flags belongs to parameter n after flags, so bit 3 (value 8) is type. For
        // example, flags of exactly 8917031 leave every optional bit clear. The result is type
        // Unknown, section Inbox, named false, empty participants and attachments, unreadCount 0,
        // subscribed false, and null for the rest.
        if ((flags & 8) == 0) {
            this.type = RecordableType.Unknown;
        } else {
            this.type = type;
        }

        if ((flags & 16) == 0) {
            this.iconType = null;
        } else {
            this.iconType = iconType;
        }

        this.creator = creator;

        if ((flags & 64) == 0) {
            this.bucket = null;
        } else {
            this.bucket = bucket;
        }

        if ((flags & 128) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }

        if ((flags & 256) == 0) {
            this.section = ReadingSection.Inbox;
        } else {
            this.section = section;
        }

        if ((flags & 512) == 0) {
            this.named = false;
        } else {
            this.named = named;
        }

        // Kotlin's emptyList is read-only, so a defaulted participants or attachments list cannot
        // be added to.
        if ((flags & 1024) == 0) {
            this.participants = CollectionsKt.emptyList();
        } else {
            this.participants = participants;
        }

        if ((flags & 2048) == 0) {
            this.attachments = CollectionsKt.emptyList();
        } else {
            this.attachments = attachments;
        }

        this.createdAt = createdAt;

        if ((flags & 8192) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }

        if ((flags & 16384) == 0) {
            this.readAt = null;
        } else {
            this.readAt = readAt;
        }

        if ((flags & 32768) == 0) {
            this.unreadAt = null;
        } else {
            this.unreadAt = unreadAt;
        }

        // Bit 16 (value 65536) is unreadCount. For example, flags of 8917031 | 65536 keep the
        // count that was passed in; without that bit the count is 0.
        if ((65536 & flags) == 0) {
            this.unreadCount = 0;
        } else {
            this.unreadCount = unreadCount;
        }

        if ((131072 & flags) == 0) {
            this.subscribed = false;
        } else {
            this.subscribed = subscribed;
        }

        if ((262144 & flags) == 0) {
            this.avatarUrl = null;
        } else {
            this.avatarUrl = avatarUrl;
        }

        // readingUrl (bit 19) is required and so skips the bit test; bit 20 (value 1048576)
        // follows, for subscriptionUrl.
        this.readingUrl = readingUrl;

        if ((1048576 & flags) == 0) {
            this.subscriptionUrl = null;
        } else {
            this.subscriptionUrl = subscriptionUrl;
        }

        if ((2097152 & flags) == 0) {
            this.bubbleUpUrl = null;
        } else {
            this.bubbleUpUrl = bubbleUpUrl;
        }

        // Bit 22 (value 4194304) is bubbleUpAt, the last optional field. appUrl at bit 23 is
        // required and is copied without a test.
        if ((flags & 4194304) == 0) {
            this.bubbleUpAt = null;
        } else {
            this.bubbleUpAt = bubbleUpAt;
        }

        this.appUrl = appUrl;
    }

}
