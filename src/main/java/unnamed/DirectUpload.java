/*
 * Immutable value object for one upload request: an API URL, a content Uri, a file name, a content
 * type and a File. Equality, hash code and string form each use all five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

import java.io.File;

public final class DirectUpload {
    public final String apiUrl;
    public final Uri contentUri;
    public final String fileName;
    public final String contentType;
    public final File file;

    public DirectUpload(String apiUrl, Uri contentUri, String fileName, String contentType, File file) {
        // apiUrl, fileName and contentType must be non-null, and getClass() throws at construction
        // otherwise. contentUri and file are not checked here and may be null.
        apiUrl.getClass();
        fileName.getClass();
        contentType.getClass();
        this.apiUrl = apiUrl;
        this.contentUri = contentUri;
        this.fileName = fileName;
        this.contentType = contentType;
        this.file = file;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DirectUpload) {
                DirectUpload otherUpload = (DirectUpload) other;
                // Intrinsics.areEqual compares null-tolerantly, so two uploads whose contentUri or
                // file are both null still count as equal when the other fields match.
                if (!Intrinsics.areEqual(this.apiUrl, otherUpload.apiUrl) || !Intrinsics.areEqual(this.contentUri, otherUpload.contentUri) || !Intrinsics.areEqual(this.fileName, otherUpload.fileName) || !Intrinsics.areEqual(this.contentType, otherUpload.contentType) || !Intrinsics.areEqual(this.file, otherUpload.file)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Null contentUri and file add 0 instead of throwing. apiUrl, fileName and contentType are
        // hashed directly because the constructor rejects null for them. The fields are folded in
        // the order apiUrl, contentUri, fileName, contentType, file, so reordering these terms
        // changes every hash.
        return (this.file == null ? 0 : this.file.hashCode()) + StringConcat.hashCombine(StringConcat.hashCombine(((this.contentUri == null ? 0 : this.contentUri.hashCode()) + (this.apiUrl.hashCode() * 31)) * 31, 31, this.fileName), 31, this.contentType);
    }

    public final String toString() {
        // Writes the fields in declaration order, each after its own label, and ends with a
        // closing parenthesis.
        StringBuilder sb = new StringBuilder("DirectUpload(apiUrl=");
        sb.append(this.apiUrl);
        sb.append(", contentUri=");
        sb.append(this.contentUri);
        sb.append(", fileName=");
        StringConcat.appendFour(sb, this.fileName, ", contentType=", this.contentType, ", file=");
        return sb.append(this.file).append(")").toString();
    }
}
