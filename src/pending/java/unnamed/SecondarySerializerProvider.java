/*
 * Returns the shared SecondaryModelSerializer.INSTANCE on every call.
 */
package unnamed;

public final class SecondarySerializerProvider {
   public final ModelSerializer serializer() {
      return SecondaryModelSerializer.INSTANCE;
   }
}
