/*
 * Encodes and decodes a schedule parent as a two-element structure, id first and then title.
 * deserialize takes elements in whatever order the decoder reports them, records in a bit mask
 * which ones arrived, and passes that mask to the ScheduleParent constructor. serialize always
 * writes both elements. The descriptor is built once when the class loads and fixes the element
 * names and indexes that both directions use.
 */
package unnamed;

import kotlinx.serialization.internal.LongSerializer;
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

public final class ParentSerializer implements GeneratedSerializer {
   public static final ParentSerializer INSTANCE = new ParentSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // The order must match the descriptor indexes: position 0 is the long id and position 1 is
      // the string title.
      return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder reader = decoder.beginStructure(descriptor);
      boolean reading = true;
      long id = 0L;
      String title = null;
      // Bit 1 marks the id and bit 2 marks the title, so decoding both gives 3.
      int seen = 0;

      while (reading) {
         int index = reader.decodeElementIndex(descriptor);
         // An index of -1 means no elements are left.
         if (index == -1) {
            reading = false;
         } else if (index != 0) {
            if (index != 1) {
               // Any index above 1 is rejected. For example, index 2 throws UnknownFieldException.
               throw new UnknownFieldException(index);
            }

            title = reader.decodeStringElement(descriptor, 1);
            seen |= 2;
         } else {
            id = reader.decodeLongElement(descriptor, 0);
            seen |= 1;
         }
      }

      // The structure is closed only after the last element has been read.
      reader.endStructure(descriptor);
      // A field that never arrived leaves its bit clear in seen and is passed on with its default
      // value, 0 or null.
      return new ScheduleParent(title, seen, id);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ScheduleParent parent = (ScheduleParent)value;
      parent.getClass();
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      composite.encodeLongElement(descriptor, 0, parent.id);
      composite.encodeStringElement(descriptor, 1, parent.title);
      composite.endStructure(descriptor);
   }

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
         "com.evberio.shared.library.basecampsdk.generated.responses.MySchedule.Parent", INSTANCE, 2
      );
      // false marks each element as required rather than optional.
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("title", false);
      descriptor = serialDescriptor;
   }
}
