/*
 * Hands out the shared serializer held in SerializerRegistry.instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder12 {
  public final KSerializer serializer() { return SerializerRegistry.instance; }
}
