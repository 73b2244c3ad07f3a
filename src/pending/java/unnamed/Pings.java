package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Pings {

   public final List recents;
   public final List unreads;
   public final ArrayList recentsExcludingUnreads;

   public Pings() {
      this(of1.emptyList(), of1.emptyList());
   }

   /**
    * The filtered list is computed once here and is left out of equals and hashCode, since it
    * follows from the two lists.
    */
   public Pings(List recents, List unreads) {
      super();
      this.recents = recents;
      this.unreads = unreads;
      ArrayList filtered = new ArrayList();
      Iterator iterator = recents.iterator();

      Object next;
      while (iterator.hasNext()) {
         next = iterator.next();
         Ping ping = (Ping)next;
         Iterable unreadPings = this.unreads;
         // The unread id set is rebuilt for every recent ping, so the work grows with recents
         // times unreads.
         ArrayList unreadIds = new ArrayList<>(pf1.collectionSizeOrDefault(unreadPings, 10));
         Iterator unreadIterator = ((Iterable<Ping>)unreadPings).iterator();

         while (unreadIterator.hasNext()) {
            unreadIds.add(((Ping)unreadIterator.next()).id);
         }

         // Matching is by id, not equality. Recents keep their order, and duplicates among them
         // are kept; empty unreads keep every recent.
         if (!yf1.toSet(unreadIds).contains(ping.id)) {
            filtered.add(next);
         }
      }

      this.recentsExcludingUnreads = filtered;
   }

   /**
    * Keeps the recents and recomputes the filtered list against the new unreads.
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
         if (!eh4.A(this.recents, other.recents)) {
            return false;
         } else {
            return eh4.A(this.unreads, other.unreads);
         }
      }
   }

   @Override
   public final int hashCode() {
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
}
