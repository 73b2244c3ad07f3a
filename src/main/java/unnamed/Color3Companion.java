/*
 * Returns Color3's serializer by reading the value held in Color3.serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class Color3Companion {
   public final KSerializer serializer() {
      return (KSerializer) Color3.serializer().getValue();
   }
}
