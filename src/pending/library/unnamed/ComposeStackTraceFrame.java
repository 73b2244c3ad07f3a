/*
 * An immutable value made of a group key, optional source info and an optional offset, with
 * field-by-field equality, a matching hash code and a readable toString.
 */
package unnamed;

public final class ComposeStackTraceFrame {
   public final int groupKey;
   /**
    * May be null; a null value adds 0 to the hash and prints as null.
    */
   public final UrlUnfurler sourceInfo;
   public final Integer groupOffset;

   public ComposeStackTraceFrame(int groupKey, UrlUnfurler sourceInfo, Integer groupOffset) {
      this.groupKey = groupKey;
      this.sourceInfo = sourceInfo;
      this.groupOffset = groupOffset;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ComposeStackTraceFrame)) {
         return false;
      } else {
         ComposeStackTraceFrame frame = (ComposeStackTraceFrame) other;
         if (this.groupKey != frame.groupKey) {
            return false;
         } else if (!Equality.equalsNullSafe(this.sourceInfo, frame.sourceInfo)) {
            return false;
         } else {
            return !Equality.equalsNullSafe(this.groupOffset, frame.groupOffset) ? false : true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the fields with the multiply-by-31 scheme, and null fields contribute 0; e.g.
      // groupKey 5 with both other fields null gives (5*31+0)*31+0 = 4805.
      int result = Integer.hashCode(this.groupKey) * 31;
      UrlUnfurler sourceInfo = this.sourceInfo;
      int withSource = (result + (sourceInfo == null ? 0 : sourceInfo.hashCode())) * 31;
      Integer groupOffset = this.groupOffset;
      return withSource + (groupOffset != null ? groupOffset.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + this.sourceInfo + ", groupOffset=" + this.groupOffset + ")";
   }
}
