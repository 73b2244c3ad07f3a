/*
 * Supplies the single shared ItemTypeSerializer instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ItemTypeSerializerProvider {
   public final KSerializer serializer() {
      return ItemTypeSerializer.INSTANCE;
   }
}
