/*
 * An int-valued subclass of bg8 that reads the last stored element of a circular buffer and adds
 * to it, each under this instance's lock.
 */
package unnamed;

public final class IntRingBuffer extends bg8 implements ov8 {

   public IntRingBuffer(int i, int j, cq0 policy) {
      super(i, j, policy);
   }

   @Override
   public final Object getValue() {
      Integer value;
      synchronized (this) {
         Object[] buffer = this.o;
         // most recently stored element of the circular buffer
         value = ((Number) buffer[((int) ((this.p + ((int) ((r() + this.x) - this.p))) - 1L)) & (buffer.length - 1)]).intValue();
      }
      return value;
   }

   public final void addToLast(int i) {
      synchronized (this) {
         Object[] buffer = this.o;
         // Masking with buffer.length - 1 wraps the index correctly only when the length is a
         // power of two. Reading the last value and calling e with the sum happen inside one lock,
         // so no other synchronized access to this instance comes between them. For example, a
         // last value of 5 and i = 3 give e(8).
         e(((Number) buffer[((int) ((this.p + ((int) ((r() + this.x) - this.p))) - 1L)) & (buffer.length - 1)]).intValue() + i);
      }
   }
}
