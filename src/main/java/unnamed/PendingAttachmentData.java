/*
 * Holds an attachment's identifier, filename, size and content type, with field-by-field equality,
 * hashing and a text form. It has two constructors. The four-value constructor sets the fields
 * directly. The constructor that takes a mask first checks that the mask's low four bits are all
 * set, and otherwise reports a missing field through the descriptor of
 * PendingAttachmentSerializer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PendingAttachmentData {

    public static final PendingAttachmentDataCompanion Companion = new PendingAttachmentDataCompanion();
    public final String contentType;
    public final String filename;
    public final long filesize;
    public final String identifier;

    public PendingAttachmentData(int seenMask, long filesize, String identifier, String filename, String contentType) {
        // 15 covers bits 0 to 3, one bit per field. For example, a mask of 7 gives 7 & 15 = 7,
        // which is not 15, so construction stops. A mask of 31 passes, because bits above 15 are
        // ignored.
        if (15 != (seenMask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, PendingAttachmentSerializer.INSTANCE.getDescriptor());
            // If PluginExceptionsKt.throwMissingFieldException returns, throw null raises NullPointerException, so no instance is built
            // with a field missing.
            throw null;
        }
        this.identifier = identifier;
        this.filename = filename;
        this.filesize = filesize;
        this.contentType = contentType;
    }

    /**
     * Performs no checks and accepts any values, including nulls.
     */
    public PendingAttachmentData(long filesize, String identifier, String filename, String contentType) {
        this.identifier = identifier;
        this.filename = filename;
        this.filesize = filesize;
        this.contentType = contentType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingAttachmentData)) {
            return false;
        }
        PendingAttachmentData pendingAttachmentData = (PendingAttachmentData) obj;
        // Intrinsics.areEqual handles nulls on both sides, so equals never throws for a null
        // String field.
        return Intrinsics.areEqual(this.identifier, pendingAttachmentData.identifier) && Intrinsics.areEqual(this.filename, pendingAttachmentData.filename) && this.filesize == pendingAttachmentData.filesize && Intrinsics.areEqual(this.contentType, pendingAttachmentData.contentType);
    }

    public final int hashCode() {
        // Combines identifier, filename and filesize with 31 at each step, then adds contentType's
        // hash. A null identifier, filename or contentType throws NullPointerException here even
        // though equals would accept it.
        return this.contentType.hashCode() + StringUtils.addLongHash(StringConcat.hashCombine(this.identifier.hashCode() * 31, 31, this.filename), this.filesize, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PendingAttachmentData(identifier=");
        sb.append(this.identifier);
        sb.append(", filename=");
        sb.append(this.filename);
        sb.append(", filesize=");
        sb.append(this.filesize);
        sb.append(", contentType=");
        sb.append(this.contentType);
        sb.append(")");
        return sb.toString();
    }
}
