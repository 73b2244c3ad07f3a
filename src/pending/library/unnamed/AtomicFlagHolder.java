package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds bit flags in an atomic integer, starting with all bits clear.
 */
public abstract class AtomicFlagHolder implements Flaggable {
   public final AtomicFlags flags = new AtomicFlags(0);

   /**
    * True if any bit of the mask is set, not only when all of them are.
    */
   public final boolean hasFlags(int mask) {
      return (this.flags.get() & mask) != 0;
   }

   // Sets the bits unless one of them is already set, retrying on concurrent updates.
   public final void addFlags(int mask) {
      AtomicInteger current;
      int value;
      // For example, flags 0b01 with mask 0b11 stay 0b01, because bit 0 of the mask is already
      // set.
      do {
         current = this.flags;
         value = current.get();
      } while ((value & mask) == 0 && !current.compareAndSet(value, value | mask));
   }
}
