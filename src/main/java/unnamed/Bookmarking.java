/*
 * Holds one decoded bookmark, the recording it points to. BookmarkingSerializer builds it through
 * the seen-bits constructor, and equality, hash and text all rest on that recording alone.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One of my bookmarks: the bookmarked recording.
 */
@Serializable
public final class Bookmarking {
    public static final Companion Companion = new Companion();
    public final BookmarkingRecording recording;

    /**
     * Deserialization constructor; recording is required.
     */
    public Bookmarking(int seen, BookmarkingRecording recording) {
        // Bit 1 is set by BookmarkingSerializer once the recording element has been read. Without
        // it, decoding fails with a missing-field error.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, BookmarkingSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.recording = recording;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Bookmarking && this.recording.equals(((Bookmarking) obj).recording));
    }

    @Override
    public final int hashCode() {
        return this.recording.hashCode();
    }

    @Override
    public final String toString() {
        return "Bookmarking(recording=" + this.recording + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return BookmarkingSerializer.INSTANCE;
        }
    }
}
