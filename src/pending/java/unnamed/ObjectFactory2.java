/*
 * Shared zero-argument supplier whose invoke builds a new FactoryProduct on every call. The
 * constructor arguments, arity 0, FactoryProduct and "<init>", go unchanged to the superclass.
 */
package unnamed;

import kotlin.jvm.internal.FunctionAdapter;

public final class ObjectFactory2 extends FunctionAdapter implements ThunkSupplier {
   public static final ObjectFactory2 INSTANCE = new ObjectFactory2(0, FactoryProduct.class, "<init>", "<init>()V", 0);

   @Override
   public final Object invoke() {
      return new FactoryProduct();
   }

   public ObjectFactory2(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
