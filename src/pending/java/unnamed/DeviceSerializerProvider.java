/*
 * Returns the shared DeviceSerializer.INSTANCE as a KSerializer on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DeviceSerializerProvider {
  public final KSerializer serializer() {
    return DeviceSerializer.INSTANCE;
  }
}
