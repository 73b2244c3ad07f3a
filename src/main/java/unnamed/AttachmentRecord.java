/*
 * Immutable value describing one attachment: a content Uri with its file name, MIME type and byte
 * size, plus a random UUID made in the constructor. Every instance gets a fresh UUID, so two
 * records built from identical arguments are not equal; equality in practice means the same
 * instance.
 */
package unnamed;

import android.net.Uri;

import java.util.UUID;

public final class AttachmentRecord {
    public final String uuid;
    public final Uri uri;
    public final String fileName;
    public final String mimeType;
    public final long fileSize;

    public AttachmentRecord(Uri uri, String fileName, String mimeType, long fileSize) {
        String uuid = UUID.randomUUID().toString();
        uuid.getClass();
        this.uuid = uuid;
        this.uri = uri;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.fileSize = fileSize;
    }

    @Override
    public final boolean equals(Object other) {
        // equals and hashCode dereference uri, fileName and mimeType without checks, so none of
        // them may be null, and the constructor does not enforce this.
        if (this != other) {
            return (other instanceof AttachmentRecord) && this.uuid.equals(((AttachmentRecord) other).uuid) && this.uri.equals(((AttachmentRecord) other).uri) && this.fileName.equals(((AttachmentRecord) other).fileName) && this.mimeType.equals(((AttachmentRecord) other).mimeType) && this.fileSize == ((AttachmentRecord) other).fileSize;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.fileSize) + StringConcat.hashCombine(StringConcat.hashCombine((this.uri.hashCode() + (this.uuid.hashCode() * 31)) * 31, 31, this.fileName), 31, this.mimeType);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LexxyPendingAttachment(id=");
        sb.append(this.uuid);
        sb.append(", uri=");
        sb.append(this.uri);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", fileSize=");
        return DataClassFormat.finishWith(sb, this.fileSize, ")");
    }
}
