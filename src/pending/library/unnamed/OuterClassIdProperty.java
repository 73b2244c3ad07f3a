/*
 * Singleton property reference for yb1's outerClassId, carrying its JVM getter signature; get
 * casts the receiver to yb1, throwing ClassCastException for any other type, and returns e().
 */
package unnamed;

public final class OuterClassIdProperty extends wb7 {
   public static final OuterClassIdProperty INSTANCE = new OuterClassIdProperty(yb1.class, "outerClassId", "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;", 0);

   @Override
   public final Object get(Object receiver) {
      return ((yb1)receiver).e();
   }

   public OuterClassIdProperty(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}
