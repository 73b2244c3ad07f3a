/*
 * Returns MaterializePendingAttachmentDataSerializer's shared instance whenever a serializer is
 * requested.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class MaterializePendingAttachmentDataSerializerHolder {

  public final KSerializer serializer() {
    return MaterializePendingAttachmentDataSerializer.INSTANCE;
  }
}
