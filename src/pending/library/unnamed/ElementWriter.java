/*
 * An xa3 subclass whose d casts the first element of chunk to xn3 and passes descriptor.c of it to
 * descriptor.k; DEFAULT is a shared instance.
 */
package unnamed;

public final class ElementWriter extends xa3 {
   public static final ElementWriter DEFAULT = new ElementWriter(0, 1, 1);

   @Override
   public final void d(ce5 chunk, p00 component, tn8 descriptor, mp7 writer, im6 dependentEncoder) {
      xn3 element = (xn3)chunk.d(0);
      descriptor.k(descriptor.c(element));
   }

   public ElementWriter(int first, int second, int third) {
      super(first, second, third);
   }
}
