/*
 * Holds one search hit with thirty nullable fields, filled by a constructor that takes a presence
 * mask. Bit n of the mask stands for the nth field in declaration order: id is bit 0, creator bit
 * 19, attachments bit 23 and byteSize bit 29. A field whose bit is clear gets its default instead
 * of the passed argument. childSerializers carries the one nested serializer that has to be built,
 * the one for the attachments list.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One hit of a search: the recording (or person, project, file …) with its parent, project, creator and
 * attachments. Only creator is required; an absent type is Unknown and every other absent field is null.
 */
@Serializable
public final class SearchResult {
    /**
     * Lets Java code reach the serializer; see SearchResultCompanion.
     */
    public static final SearchResultCompanion Companion = new SearchResultCompanion();

    /** Slot 23 (attachments) gets its list serializer lazily; the other slots need none. */
    public static final Lazy[] childSerializers = new Lazy[30];

    static {
        // PUBLICATION mode lets several threads run the initializer at once, but every reader sees
        // the single value that was published first. Index 23 matches the attachments field and
        // its mask bit 0x800000.
        childSerializers[23] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(AttachmentSerializer.INSTANCE));
    }

    public final String id;
    /**
     * Bit 1. When this bit is absent the field falls back to RecordableType.Unknown, not to null.
     */
    public final RecordableType type;
    public final String appUrl;
    public final String title;
    public final String subject;
    public final String status;
    public final String name;
    public final String icon;
    public final String summary;
    public final String plainTextContent;
    public final String plainTextDescription;
    public final ScheduleParent parent;
    public final Category category;
    public final String filename;
    public final String contentType;
    public final String downloadUrl;
    public final String thumbnailUrl;
    public final String previewUrl;
    public final String bookmarkUrl;
    /**
     * Bit 19, the only required element.
     */
    public final Creator creator;
    public final String createdAt;
    public final String updatedAt;
    public final Bucket2 bucket;
    /**
     * Bit 23. It is a raw List, so readers cast its elements themselves; SearchScreen casts each
     * one to Attachment.
     */
    public final List attachments;
    public final Boolean allDay;
    public final String startsAt;
    public final String endsAt;
    public final Boolean completed;
    public final Integer childrenCount;
    /**
     * Bit 29 is the highest bit used, so the mask stays a positive int.
     */
    public final Long byteSize;

    /** Bit n of mask marks element n as read. */
    public SearchResult(int mask, String id, RecordableType type, String appUrl, String title, String subject, String status, String name, String icon, String summary, String plainTextContent, String plainTextDescription, ScheduleParent parent, Category category, String filename, String contentType, String downloadUrl, String thumbnailUrl, String previewUrl, String bookmarkUrl, Creator creator, String createdAt, String updatedAt, Bucket2 bucket, List attachments, Boolean allDay, String startsAt, String endsAt, Boolean completed, Integer childrenCount, Long byteSize) {
        // 0x80000 is bit 19, the creator bit. If it is clear, throwMissingFieldException reports
        // the mask against the descriptor and throws, so construction stops here.
        if ((mask & 0x80000) != 0x80000) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0x80000, SearchResultSerializer.INSTANCE.getDescriptor());
        }
        // Each optional field keeps its argument only when its bit is set. Example: mask 0x80009
        // has bits 0, 3 and 19 set, so it keeps id, title and creator; every other field becomes
        // null and type becomes Unknown.
        this.id = (mask & 1) == 0 ? null : id;
        this.type = (mask & 2) == 0 ? RecordableType.Unknown : type;
        this.appUrl = (mask & 4) == 0 ? null : appUrl;
        this.title = (mask & 8) == 0 ? null : title;
        this.subject = (mask & 16) == 0 ? null : subject;
        this.status = (mask & 32) == 0 ? null : status;
        this.name = (mask & 64) == 0 ? null : name;
        this.icon = (mask & 128) == 0 ? null : icon;
        this.summary = (mask & 256) == 0 ? null : summary;
        this.plainTextContent = (mask & 512) == 0 ? null : plainTextContent;
        this.plainTextDescription = (mask & 1024) == 0 ? null : plainTextDescription;
        this.parent = (mask & 2048) == 0 ? null : parent;
        this.category = (mask & 4096) == 0 ? null : category;
        this.filename = (mask & 8192) == 0 ? null : filename;
        this.contentType = (mask & 16384) == 0 ? null : contentType;
        this.downloadUrl = (mask & 32768) == 0 ? null : downloadUrl;
        this.thumbnailUrl = (mask & 65536) == 0 ? null : thumbnailUrl;
        this.previewUrl = (mask & 131072) == 0 ? null : previewUrl;
        this.bookmarkUrl = (mask & 262144) == 0 ? null : bookmarkUrl;
        // No mask test is needed here, because the check above already demanded bit 19.
        this.creator = creator;
        this.createdAt = (mask & 1048576) == 0 ? null : createdAt;
        this.updatedAt = (mask & 2097152) == 0 ? null : updatedAt;
        this.bucket = (mask & 4194304) == 0 ? null : bucket;
        this.attachments = (mask & 8388608) == 0 ? null : attachments;
        this.allDay = (mask & 16777216) == 0 ? null : allDay;
        this.startsAt = (mask & 33554432) == 0 ? null : startsAt;
        this.endsAt = (mask & 67108864) == 0 ? null : endsAt;
        this.completed = (mask & 134217728) == 0 ? null : completed;
        this.childrenCount = (mask & 268435456) == 0 ? null : childrenCount;
        this.byteSize = (mask & 536870912) == 0 ? null : byteSize;
    }
}
