/*
 * Returns the same OptionsSerializer.INSTANCE object on every serializer() call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class OptionsSerializerHolder {
  public final KSerializer serializer() {
    return OptionsSerializer.INSTANCE;
  }
}
