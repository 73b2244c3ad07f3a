/*
 * Value key made of an id, a small index and a jp1 reference, with equality and hashing over all
 * three.
 */
package unnamed;

public final class VerticalAnchor {
   public final Object id;
   public final byte index;
   public final jp1 reference;

   public VerticalAnchor(Object id, int index, jp1 reference) {
      this.id = id;
      // The int is narrowed to a byte, so values outside -128..127 wrap: 200 is stored as -56 and
      // 300 as 44.
      this.index = (byte)index;
      this.reference = reference;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof VerticalAnchor) {
            VerticalAnchor anchor = (VerticalAnchor)other;
            // id is compared with eh4.A and index by value before reference.equals runs, so
            // reference must not be null once those two match.
            if (eh4.A(this.id, anchor.id) && this.index == anchor.index) {
               return this.reference.equals(anchor.reference);
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return StringFormatter.combineHash(this.index, this.id.hashCode() * 31, 31) + this.reference.hashCode();
   }

   @Override
   public final String toString() {
      Object anchorId = this.id;
      byte anchorIndex = this.index;
      jp1 anchorReference = this.reference;
      StringBuilder builder = new StringBuilder("VerticalAnchor(id=");
      builder.append(anchorId);
      builder.append(", index=");
      builder.append((int)anchorIndex);
      builder.append(", reference=");
      builder.append(anchorReference);
      builder.append(")");
      return builder.toString();
   }
}
