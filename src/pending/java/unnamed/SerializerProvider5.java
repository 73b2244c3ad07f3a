/*
 * Supplies a KSerializer by returning the static field a of h80.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider5 {
   
   public final KSerializer serializer()
   {
      return h80.a;
   }
}
