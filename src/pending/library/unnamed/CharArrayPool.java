package unnamed;

// Hands out a fresh buffer every time; nothing is kept for reuse.
public final class CharArrayPool implements ai6 {
   @Override
   public final Object Z() {
      return new char[2048];
   }

   @Override
   public final void a() {
   }

   /**
    * Releasing only checks that the instance is non-null; the array is dropped.
    */
   @Override
   public final void x0(Object instance) {
      instance.getClass();
   }
}
