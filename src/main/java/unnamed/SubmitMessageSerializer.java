/*
 * Encodes and decodes the chat submit-message payload as a structure with one required string
 * element, html. deserialize loops over the reported element indexes, keeps the html text and a
 * mask of what arrived, then builds SubmitMessageData from both. serialize writes only the html
 * element. The descriptor built in the static block fixes that element's name and index.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SubmitMessageSerializer implements GeneratedSerializer {
   public static final SubmitMessageSerializer INSTANCE = new SubmitMessageSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // There is one entry, matching the single element at index 0.
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder reader = decoder.beginStructure(descriptor);
      boolean reading = true;
      String html = null;
      // This becomes 1 once html has been read. It stays 0 for an empty structure, and
      // SubmitMessageData receives it that way.
      int seen = 0;

      while (reading) {
         int index = reader.decodeElementIndex(descriptor);
         // An index of -1 ends the loop.
         if (index == -1) {
            reading = false;
         } else {
            if (index != 0) {
               // Only index 0 exists, so any other index, such as 1, throws.
               throw new UnknownFieldException(index);
            }

            html = reader.decodeStringElement(descriptor, 0);
            // The mask is assigned rather than combined with or, because there is only one bit.
            seen = 1;
         }
      }

      reader.endStructure(descriptor);
      // The arguments go in the order mask first, then html.
      return new SubmitMessageData(seen, html);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      SubmitMessageData data = (SubmitMessageData)value;
      data.getClass();
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      composite.encodeStringElement(descriptor, 0, data.html);
      composite.endStructure(descriptor);
   }

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
         "com.evberio.bc4.feature.web.bridge.ChatComponent.SubmitMessageData", INSTANCE, 1
      );
      // The element is marked as required, not optional.
      serialDescriptor.addElement("html", false);
      descriptor = serialDescriptor;
   }
}
