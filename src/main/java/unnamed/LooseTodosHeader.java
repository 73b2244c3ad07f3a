/*
 * An immutable value for a header: its numeric id, its parent id and a count of uncompleted items.
 * Equality, hashing and the text form all use these three fields. keyValue uses only the numeric
 * id, so two headers with the same id but different counts share a key and still compare unequal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LooseTodosHeader extends TypeNamedKey {
   public final long headerId;
   public final ParentId parentId;
   public final int uncompletedCount;

   public LooseTodosHeader(long id, ParentId parentId, int uncompletedCount) {
      this.headerId = id;
      this.parentId = parentId;
      this.uncompletedCount = uncompletedCount;
   }

   @Override
   public final TodoNodeId keyValue() {
      // A new LooseTodosHeaderId is built on every call, so callers that compare keys rely on that
      // class's own equality and not on identity.
      return new LooseTodosHeaderId(this.headerId);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LooseTodosHeader)) {
         return false;
      } else {
         LooseTodosHeader header = (LooseTodosHeader)other;
         // All three fields must match; parentId goes through Intrinsics.areEqual, which counts
         // two nulls as equal.
         if (this.headerId != header.headerId) {
            return false;
         } else if (!Intrinsics.areEqual(this.parentId, header.parentId)) {
            return false;
         } else {
            return this.uncompletedCount == header.uncompletedCount;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds in the order id, parent, count: with headerId 1, a parent hash of 0 and count 2, the
      // result is (0 + 1*31)*31 + 2 = 963.
      return Integer.hashCode(this.uncompletedCount) + (this.parentId.hashCode() + Long.hashCode(this.headerId) * 31) * 31;
   }

   @Override
   public final String toString() {
      // The resulting text reads UiLooseTodosHeader(id=LooseTodosHeaderId(value=...),
      // parentId=..., uncompletedCount=...).
      String idText = KotlinHelpers.toStringWith(this.headerId, "LooseTodosHeaderId(value=", ")");
      ParentId parent = this.parentId;
      int count = this.uncompletedCount;
      StringBuilder builder = new StringBuilder("UiLooseTodosHeader(id=");
      builder.append(idText);
      builder.append(", parentId=");
      builder.append(parent);
      builder.append(", uncompletedCount=");
      return DataClassFormat.finishWith(builder, count, ")");
   }
}
