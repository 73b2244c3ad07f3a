/*
 * Companion accessor that returns the shared ApiProject serializer singleton.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ApiProjectSerializer {
   public final KSerializer serializer() {
      return ApiProjectSerializerImpl.INSTANCE;
   }
}
