/*
 * Supplies ApiCardSerializer's shared instance as its serializer on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RasterizerSerializerHolder {

  public final KSerializer serializer() {
    return ApiCardSerializer.INSTANCE;
  }
}
