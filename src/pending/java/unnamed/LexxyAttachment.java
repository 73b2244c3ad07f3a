/*
 * Describes an uploaded attachment: an sgid, a file name, a size and a content type, plus an
 * optional signed id, data key, presentation, previewable flag and preview URL. The plain
 * constructor stores every field as given and checks only sgid for null. The mask constructor,
 * used when decoding, requires the first four fields and sets each missing optional field to null
 * or false. equals, hashCode and toString cover all nine fields in declaration order.
 */
package unnamed;

@ib8
public final class LexxyAttachment {
   public static final LexxyAttachmentCompanion Companion = new LexxyAttachmentCompanion();
   public final String sgid;
   public final String filename;
   public final long filesize;
   public final String contentType;
   public final String signedId;
   public final String dataKey;
   public final String presentation;
   public final boolean previewable;
   public final String previewUrl;

   public LexxyAttachment(String sgid, String filename, long filesize, String contentType, String signedId, String dataKey, String presentation, boolean previewable, String previewUrl) {
      // Only sgid is checked for null here, so filename and contentType are stored even when null.
      sgid.getClass();
      this.sgid = sgid;
      this.filename = filename;
      this.filesize = filesize;
      this.contentType = contentType;
      this.signedId = signedId;
      this.dataKey = dataKey;
      this.presentation = presentation;
      this.previewable = previewable;
      this.previewUrl = previewUrl;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LexxyAttachment)) {
         return false;
      } else {
         LexxyAttachment attachment = (LexxyAttachment) other;
         if (!eh4.A(this.sgid, attachment.sgid)) {
            return false;
         } else if (!eh4.A(this.filename, attachment.filename)) {
            return false;
         } else if (this.filesize != attachment.filesize) {
            return false;
         } else if (!eh4.A(this.contentType, attachment.contentType)) {
            return false;
         } else if (!eh4.A(this.signedId, attachment.signedId)) {
            return false;
         } else if (!eh4.A(this.dataKey, attachment.dataKey)) {
            return false;
         } else if (!eh4.A(this.presentation, attachment.presentation)) {
            return false;
         } else if (this.previewable != attachment.previewable) {
            return false;
         } else {
            return eh4.A(this.previewUrl, attachment.previewUrl);
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = StringConcat.hashCombine(
         StringFormatter.hashWithLong(StringConcat.hashCombine(this.sgid.hashCode() * 31, 31, this.filename), this.filesize, 31), 31, this.contentType
      );
      String signedId = this.signedId;
      // Each nullable field adds 0 when it is null, and then the running total is multiplied by
      // 31.
      int withSignedId = (hash + (signedId == null ? 0 : signedId.hashCode())) * 31;
      String dataKey = this.dataKey;
      int withDataKey = (withSignedId + (dataKey == null ? 0 : dataKey.hashCode())) * 31;
      String presentation = this.presentation;
      int withPreviewable = StringFormatter.hashWithBoolean((withDataKey + (presentation == null ? 0 : presentation.hashCode())) * 31, 31, this.previewable);
      String previewUrl = this.previewUrl;
      // The last field is added without another multiplication, which ends the 31-based chain.
      return withPreviewable + (previewUrl != null ? previewUrl.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = StringConcat.builderOf("LexxyAttachment(sgid=", this.sgid, ", filename=", this.filename, ", filesize=");
      builder.append(this.filesize);
      builder.append(", contentType=");
      // Appending a null contentType to a StringBuilder writes the text null.
      builder.append(this.contentType);
      StringConcat.appendFour(builder, ", signedId=", this.signedId, ", dataKey=", this.dataKey);
      return StringConcat.appendThree(
         builder.append(", presentation=").append(this.presentation).append(", previewable=").append(this.previewable), ", previewUrl=", this.previewUrl, ")"
      );
   }

   // Used by the generated serializer; the mask flags which fields were present.
   public LexxyAttachment(int mask, String sgid, String filename, long filesize, String contentType, String signedId, String dataKey, String presentation, boolean previewable, String previewUrl) {
      // 15 covers bits 1, 2, 4 and 8, which stand for sgid, filename, filesize and contentType. A
      // mask of 7 lacks contentType and fails.
      if (15 != (mask & 15)) {
         SerializationErrors.throwMissingFields(mask, 15, LexxyAttachmentSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.sgid = sgid;
         this.filename = filename;
         this.filesize = filesize;
         this.contentType = contentType;
         // Bits 16, 32, 64, 128 and 256 flag the five optional fields in order: signedId, dataKey,
         // presentation, previewable and previewUrl. For example, mask 143 (15 plus 128) keeps
         // previewable and sets the other optional fields to null.
         if ((mask & 16) == 0) {
            this.signedId = null;
         } else {
            this.signedId = signedId;
         }

         if ((mask & 32) == 0) {
            this.dataKey = null;
         } else {
            this.dataKey = dataKey;
         }

         if ((mask & 64) == 0) {
            this.presentation = null;
         } else {
            this.presentation = presentation;
         }

         if ((mask & 128) == 0) {
            // A missing previewable becomes false, whatever value was passed in.
            this.previewable = false;
         } else {
            this.previewable = previewable;
         }

         if ((mask & 256) == 0) {
            this.previewUrl = null;
         } else {
            this.previewUrl = previewUrl;
         }
      }
   }
}
