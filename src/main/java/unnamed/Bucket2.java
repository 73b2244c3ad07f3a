/*
 * Holds a serializable bucket made of a numeric id and a name, with equality and hashing over both
 * fields. An instance built through the mask constructor is created only when both fields were
 * decoded.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Bucket2 {
   public static final Bucket2Companion Companion = new Bucket2Companion();
   public final long id;
   public final String name;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Bucket2)) {
         return false;
      } else {
         Bucket2 bucket = (Bucket2) other;
         // The primitive id is compared first, so buckets with different ids return before the
         // string comparison runs.
         if (this.id != bucket.id) {
            return false;
         } else {
            return Intrinsics.areEqual(this.name, bucket.name);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is 31 times the id hash plus the name hash. For example, id 1 (hash 1) and name
      // "a" (hash 97) give 128. A null name throws NullPointerException here.
      return Long.hashCode(this.id) * 31 + this.name.hashCode();
   }

   @Override
   public final String toString() {
      return StringBuilders.startWithLong(this.id, "Bucket(id=", ", name=", this.name).append(")").toString();
   }

   // Used by the generated serializer; the mask must flag both fields.
   public Bucket2(String name, int mask, long id) {
      // Mask 3 means bit 1 (id) and bit 2 (name) are both set. A mask of 1 keeps only bit 1, so it
      // fails the check and reports a missing field.
      if (3 != (mask & 3)) {
         PluginExceptionsKt.throwMissingFieldException(mask, 3, Bucket2Serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.id = id;
         this.name = name;
      }
   }
}
