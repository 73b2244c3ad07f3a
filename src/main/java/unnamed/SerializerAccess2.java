/*
 * Returns the shared ImageViewerDisplayDataSerializer instance on every serializer() call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess2 {
   public final KSerializer serializer() {
      return ImageViewerDisplayDataSerializer.INSTANCE;
   }
}
