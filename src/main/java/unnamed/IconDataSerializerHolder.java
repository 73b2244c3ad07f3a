/*
 * Exposes IconDataSerializer's shared instance as the serializer for this type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class IconDataSerializerHolder {

  public final KSerializer serializer() {
    return IconDataSerializer.INSTANCE;
  }
}
