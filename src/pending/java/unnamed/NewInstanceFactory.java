/*
 * A shared zero-argument function whose invoke builds a new vv2 on each call; kn3 is given vv2's
 * no-argument constructor signature.
 */
package unnamed;

public final class NewInstanceFactory extends kn3 implements yl3 {
   public static final NewInstanceFactory INSTANCE = new NewInstanceFactory(0, vv2.class, "<init>", "<init>()V", 0);

   @Override
   public final Object invoke() {
      return new vv2();
   }

   public NewInstanceFactory(int arity, Class obj, String name, String signature, int flags) {
      super(arity, obj, name, signature, flags);
   }
}
