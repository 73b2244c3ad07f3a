/*
 * Supplies CurrentPlatformSerializer.INSTANCE, the same instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {

   public final KSerializer serializer() {
      return CurrentPlatformSerializer.INSTANCE;
   }
}
