/*
 * Returns the shared PrimaryModelSerializer.INSTANCE on every call.
 */
package unnamed;

public final class PrimarySerializerProvider {
   public final ModelSerializer serializer() {
      return PrimaryModelSerializer.INSTANCE;
   }
}
