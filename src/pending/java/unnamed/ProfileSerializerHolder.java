/*
 * Returns the same ProfileSerializer.INSTANCE object on every serializer() call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ProfileSerializerHolder {
  public final KSerializer serializer() {
    return ProfileSerializer.INSTANCE;
  }
}
