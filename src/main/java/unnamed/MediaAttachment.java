/*
 * Holds a media attachment's required download URL plus an optional preview URL and caption, with
 * value equality over all three. The three-argument constructor is for direct use and rejects a
 * null downloadUrl. The four-argument constructor takes a presence mask, and its missing-field
 * failure refers to MediaAttachmentSerializer's descriptor. equals, hashCode and toString each
 * cover the same three fields in the same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class MediaAttachment {
    public static final MediaAttachmentCompanion Companion;
    public final String downloadUrl;
    public final String previewUrl;
    public final String caption;

    static {
        // Companion is created once, at class initialization, and exposed as a static field.
        Companion = new MediaAttachmentCompanion();
    }

    public MediaAttachment(String downloadUrl, String previewUrl, String caption) {
        // A null downloadUrl throws NullPointerException; previewUrl and caption may be null.
        if(downloadUrl != null) {
            this.downloadUrl = downloadUrl;
            this.previewUrl = previewUrl;
            this.caption = caption;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Bit 0 of mask must be set for downloadUrl; otherwise throwMissingFieldException is called,
     * and if it returns, throw null raises NullPointerException. A clear bit 1 or 2 stores null
     * for previewUrl or caption, whatever was passed.
     */
    public MediaAttachment(String downloadUrl, String previewUrl, String caption, int mask) {
        if((mask & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, MediaAttachmentSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.downloadUrl = downloadUrl;
        if((mask & 2) == 0) {
            this.previewUrl = null;
        }
        else {
            this.previewUrl = previewUrl;
        }
        if((mask & 4) == 0) {
            this.caption = null;
            return;
        }
        this.caption = caption;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof MediaAttachment)) {
            return false;
        }
        // Fields are compared with the null-tolerant Intrinsics.areEqual, so two null captions or
        // two null preview URLs count as equal.
        if(!Intrinsics.areEqual(this.downloadUrl, ((MediaAttachment)other).downloadUrl)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.previewUrl, ((MediaAttachment)other).previewUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.caption, ((MediaAttachment)other).caption);
    }

    @Override
    public final int hashCode() {
        // downloadUrl is used without a null check, and a null previewUrl or caption adds 0. For
        // example, with both optional fields null the result is downloadUrl.hashCode() * 31 * 31.
        int result = this.downloadUrl.hashCode() * 31;
        String previewUrl = this.previewUrl;
        result = (result + (previewUrl == null ? 0 : previewUrl.hashCode())) * 31;
        String caption = this.caption;
        return result + (caption == null ? 0 : caption.hashCode());
    }

    @Override
    public final String toString() {
        return "MediaAttachment(downloadUrl=" + this.downloadUrl + ", previewUrl=" + this.previewUrl + ", caption=" + this.caption + ")";
    }
}
