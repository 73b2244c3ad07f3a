/*
 * Immutable serializable value holding seven nullable attachment properties. The constructor takes
 * a presence mask that decides which arguments are kept and which become null. toString, hashCode
 * and equals are all computed from the seven fields in the same declaration order, so two
 * instances with equal fields compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class Attachment {
   public static final AttachmentCompanion Companion = new AttachmentCompanion();
   public final String caption;
   public final String filename;
   public final String contentType;
   public final String thumbnailUrl;
   public final String previewUrl;
   public final String downloadUrl;
   public final Long byteSize;

   /**
    * Bit i of the mask guards the i-th field in parameter order; e.g. a mask of 3 keeps caption
    * and filename and sets the other five to null even when non-null arguments are passed.
    */
   public Attachment(int mask, String caption, String filename, String contentType, String thumbnailUrl, String previewUrl, String downloadUrl, Long byteSize) {
      // fields whose bit is not set in the mask default to null
      if ((mask & 1) == 0) {
         this.caption = null;
      } else {
         this.caption = caption;
      }

      if ((mask & 2) == 0) {
         this.filename = null;
      } else {
         this.filename = filename;
      }

      if ((mask & 4) == 0) {
         this.contentType = null;
      } else {
         this.contentType = contentType;
      }

      if ((mask & 8) == 0) {
         this.thumbnailUrl = null;
      } else {
         this.thumbnailUrl = thumbnailUrl;
      }

      if ((mask & 16) == 0) {
         this.previewUrl = null;
      } else {
         this.previewUrl = previewUrl;
      }

      if ((mask & 32) == 0) {
         this.downloadUrl = null;
      } else {
         this.downloadUrl = downloadUrl;
      }

      if ((mask & 64) == 0) {
         this.byteSize = null;
      } else {
         this.byteSize = byteSize;
      }

   }

   /**
    * Fields are printed in declaration order; a null field appears as the text null.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Attachment(caption=");
      builder.append(this.caption);
      builder.append(", filename=");
      builder.append(this.filename);
      builder.append(", contentType=");
      builder.append(this.contentType);
      builder.append(", thumbnailUrl=");
      builder.append(this.thumbnailUrl);
      builder.append(", previewUrl=");
      builder.append(this.previewUrl);
      builder.append(", downloadUrl=");
      builder.append(this.downloadUrl);
      builder.append(", byteSize=");
      builder.append(this.byteSize);
      builder.append(")");
      return builder.toString();
   }

   /**
    * Each null field contributes 0 and the running hash is multiplied by 31 before each next field
    * is added; e.g. with every field null except byteSize = 5L, the result is Long.hashCode(5) =
    * 5.
    */
   @Override
   public final int hashCode() {
      String text = this.caption;
      int byteSizeHash = 0;
      int captionHash;
      if (text != null) {
         captionHash = text.hashCode();
      } else {
         captionHash = 0;
      }

      text = this.filename;
      int filenameHash;
      if (text != null) {
         filenameHash = text.hashCode();
      } else {
         filenameHash = 0;
      }

      text = this.contentType;
      int contentTypeHash;
      if (text != null) {
         contentTypeHash = text.hashCode();
      } else {
         contentTypeHash = 0;
      }

      text = this.thumbnailUrl;
      int thumbnailUrlHash;
      if (text != null) {
         thumbnailUrlHash = text.hashCode();
      } else {
         thumbnailUrlHash = 0;
      }

      text = this.previewUrl;
      int previewUrlHash;
      if (text != null) {
         previewUrlHash = text.hashCode();
      } else {
         previewUrlHash = 0;
      }

      text = this.downloadUrl;
      int downloadUrlHash;
      if (text != null) {
         downloadUrlHash = text.hashCode();
      } else {
         downloadUrlHash = 0;
      }

      Long size = this.byteSize;
      if (size != null) {
         byteSizeHash = size.hashCode();
      }

      // Intermediate products may overflow and wrap around, which is harmless for a hash.
      return (((((captionHash * 31 + filenameHash) * 31 + contentTypeHash) * 31 + thumbnailUrlHash) * 31 + previewUrlHash) * 31 + downloadUrlHash) * 31 + byteSizeHash;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference returns true at once. Null or any non-Attachment returns false. Fields
      // are compared with Intrinsics.areEqual in the same order hashCode uses.
      if (this != other) {
         if (other instanceof Attachment) {
            Attachment attachment = (Attachment)other;
            if (!Intrinsics.areEqual(this.caption, attachment.caption)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.filename, attachment.filename)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.contentType, attachment.contentType)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.thumbnailUrl, attachment.thumbnailUrl)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.previewUrl, attachment.previewUrl)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.downloadUrl, attachment.downloadUrl)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.byteSize, attachment.byteSize)) {
               return false;
            }
         } else {
            return false;
         }
      }

      // Reached for the same reference or when all seven fields matched.
      return true;
   }
}
