/*
 * Singleton that exposes the shared EmptyHeaders instance as its default spec.
 */
package unnamed;

public final class ListDefaults {
   public static final ListDefaults INSTANCE = new ListDefaults();
   public static final EmptyHeaders defaultSpec;

   static {
      defaultSpec = EmptyHeaders.INSTANCE;
   }
}
