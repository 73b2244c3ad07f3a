/*
 * Holds two serializable ping lists, recents and unreads. It also keeps a third list of the
 * recents whose id is not among the unreads, worked out once in the constructor. Serialization
 * goes through PingsSerializer, reached from the Companion, with the list serializers for the two
 * fields created lazily in $childSerializers. The derived list is left out of equals, hashCode and
 * toString. Because it follows entirely from the other two lists, equality on those two alone
 * stays consistent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class Pings {
   public static final Companion Companion = new Companion();
   /**
    * Slot 0 is unreads (unread pings), slot 1 recents, in the order of PingsSerializer.
    */
   public static final Lazy[] $childSerializers = {
           LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(UnreadPingSerializer.INSTANCE)),
           LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(RecentPing.Companion.serializer()))};

   public final List recents;
   public final List unreads;
   /**
    * Worked out at construction from the lists as they were then; if a caller later changes either
    * list through its own reference, this list does not change with it.
    */
   public final ArrayList recentsExcludingUnreads;

   public Pings() {
      this(CollectionsKt.emptyList(), CollectionsKt.emptyList());
   }

   /**
    * Deserialization constructor: bit 0 of seen marks unreads as read, bit 1 recents; missing
    * lists are empty.
    */
   public Pings(int seen, List unreads, List recents) {
      // The argument order differs from the primary constructor: unreads comes first here, recents
      // first there. With seen = 1 only the unreads are kept and recents becomes empty; with seen
      // = 3 both lists are kept.
      this((seen & 2) == 0 ? CollectionsKt.emptyList() : recents, (seen & 1) == 0 ? CollectionsKt.emptyList() : unreads);
   }

   public Pings(List recents, List unreads) {
      super();
      this.recents = recents;
      this.unreads = unreads;
      // Keeps recents in their order and drops any whose id matches an unread one. For example,
      // recent ids [a, b, c] with unread ids [b] give [a, c]. The set of unread ids is rebuilt for
      // each recent ping, so the work grows with recents times unreads.
      ArrayList filtered = new ArrayList();
      Iterator iterator = recents.iterator();

      Object next;
      while (iterator.hasNext()) {
         next = iterator.next();
         // Elements must be RecentPing here and UnreadPing below, or the casts throw
         // ClassCastException.
         RecentPing ping = (RecentPing)next;
         Iterable unreadPings = this.unreads;
         ArrayList unreadIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unreadPings, 10));
         Iterator unreadIterator = ((Iterable<UnreadPing>)unreadPings).iterator();

         while (unreadIterator.hasNext()) {
            unreadIds.add(((UnreadPing)unreadIterator.next()).id);
         }

         if (!CollectionsKt.toSet(unreadIds).contains(ping.getId())) {
            filtered.add(next);
         }
      }

      this.recentsExcludingUnreads = filtered;
   }

   /**
    * Keeps the recents and replaces the unreads; going through the constructor means
    * recentsExcludingUnreads is computed again for the new unreads.
    */
   public static Pings withUnreads(Pings pings, List unreads) {
      List recents = pings.recents;
      return new Pings(recents, unreads);
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof Pings)) {
         return false;
      } else {
         Pings other = (Pings)obj;
         if (!Intrinsics.areEqual(this.recents, other.recents)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.unreads, other.unreads);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Equals recents.hashCode() * 31 + unreads.hashCode(), matching the two fields that equals
      // compares.
      return this.unreads.hashCode() + this.recents.hashCode() * 31;
   }

   @Override
   public final String toString() {
      List recents = this.recents;
      List unreads = this.unreads;
      StringBuilder builder = new StringBuilder("Pings(recents=");
      builder.append(recents);
      builder.append(", unreads=");
      builder.append(unreads);
      builder.append(")");
      return builder.toString();
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return PingsSerializer.INSTANCE;
      }
   }
}
