/*
 * Holds one bookmarked recording as decoded by RecordingSerializer, whose element flags reach the
 * constructor as seen. An absent type becomes RecordableType.Unknown, and equality and hashing
 * cover all seven fields.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The bookmarked recording: what it is, where it lives, who made it, and the URL that removes the
 * bookmark.
 */
@Serializable
public final class BookmarkingRecording {
    public static final Companion Companion = new Companion();
    public final long id;
    public final String title;
    public final RecordableType type;
    public final String appUrl;
    public final String bookmarkUrl;
    public final Bucket bucket;
    public final PersonDetails creator;

    /**
     * Deserialization constructor. Every element but type (bit 2, default Unknown) is required.
     */
    public BookmarkingRecording(int seen, long id, String title, RecordableType type, String appUrl, String bookmarkUrl, Bucket bucket, PersonDetails creator) {
        // Every bit set in the mask must also be set in seen, so any missing required element
        // makes decoding fail with the descriptor's missing-field error.
        if (123 != (seen & 123)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 123, RecordingSerializer.instance.getDescriptor());
            throw null;
        }
        this.id = id;
        this.title = title;
        // Only type may be missing: with bit 4 clear, the passed value is ignored, so a payload
        // without type yields Unknown rather than null.
        this.type = (seen & 4) == 0 ? RecordableType.Unknown : type;
        this.appUrl = appUrl;
        this.bookmarkUrl = bookmarkUrl;
        this.bucket = bucket;
        this.creator = creator;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BookmarkingRecording)) return false;
        BookmarkingRecording other = (BookmarkingRecording) obj;
        return this.id == other.id && this.title.equals(other.title) && this.type == other.type && this.appUrl.equals(other.appUrl)
                && this.bookmarkUrl.equals(other.bookmarkUrl) && this.bucket.equals(other.bucket) && this.creator.equals(other.creator);
    }

    @Override
    public final int hashCode() {
        // Hashes the same seven fields that equals compares, so equal recordings hash alike.
        return java.util.Objects.hash(this.id, this.title, this.type, this.appUrl, this.bookmarkUrl, this.bucket, this.creator);
    }

    @Override
    public final String toString() {
        return "Recording(id=" + this.id + ", title=" + this.title + ", type=" + this.type + ", appUrl=" + this.appUrl + ", bookmarkUrl=" + this.bookmarkUrl
                + ", bucket=" + this.bucket + ", creator=" + this.creator + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // RecordingSerializer.instance is also the child serializer that BookmarkingSerializer
            // uses for its recording element.
            return RecordingSerializer.instance;
        }
    }
}
