/*
 * Reads and writes LexxyStateMessageData with kotlinx.serialization as a structure of four
 * optional elements: attributes, link, highlight and headingTag. The static descriptor fixes their
 * indices 0 to 3, and deserialize and serialize both use those indices to pick each element's
 * serializer. Decoding collects the values and a presence bitmask, then builds the object.
 * Encoding skips an element that still holds its default unless the format asks for defaults. The
 * headingTag string is wrapped in HeadingTag for the element serializer and unwrapped again on the
 * way in.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class LexxyStateMessageDataSerializer implements GeneratedSerializer {
   /**
    * Declared before the static block, so it is already non-null when the descriptor is built with
    * it as owner, because static initializers run in textual order.
    */
   public static final LexxyStateMessageDataSerializer INSTANCE = new LexxyStateMessageDataSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evberio.shared.library.lexxy.model.LexxyStateMessageData", INSTANCE, 4);
      // The true flag marks each element optional, so input may leave it out.
      serialDescriptor.addElement("attributes", true);
      serialDescriptor.addElement("link", true);
      serialDescriptor.addElement("highlight", true);
      serialDescriptor.addElement("headingTag", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The order must match the element indices. Only attributes is non-nullable, and its
      // serializer is taken lazily from LexxyStateMessageData.
      return new KSerializer[]{(KSerializer) LexxyStateMessageData.childSerializers[0].getValue(), BuiltinSerializersKt.getNullable(LexxyLinkInfo.Companion.serializer()), BuiltinSerializersKt.getNullable(LexxyHighlightInfoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(HeadingTagSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = LexxyStateMessageDataSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = LexxyStateMessageData.childSerializers;
      boolean reading = true;
      // Bit 1 << index is set for each element read; for example, input holding only link and
      // headingTag gives mask 2 | 8 = 10.
      int mask = 0;
      Map attributes = null;
      LexxyLinkInfo link = null;
      LexxyHighlightInfo highlight = null;
      String headingTag = null;

      while (reading) {
         // Returns -1 when the structure has no more elements, which ends the loop. Any index
         // outside 0..3 is rejected with UnknownFieldException.
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        throw new UnknownFieldException(index);
                     }

                     // The headingTag decoded so far is rewrapped and passed as previousValue. A
                     // null result clears the field.
                     HeadingTag tag = composite.decodeNullableSerializableElement(descriptor, 3, HeadingTagSerializer.INSTANCE, headingTag != null ? new HeadingTag(headingTag) : null);
                     if (tag != null) {
                        headingTag = tag.value;
                     } else {
                        headingTag = null;
                     }

                     mask |= 8;
                  } else {
                     highlight = composite.decodeNullableSerializableElement(descriptor, 2, LexxyHighlightInfoSerializer.INSTANCE, highlight);
                     mask |= 4;
                  }
               } else {
                  link = composite.decodeNullableSerializableElement(descriptor, 1, LexxyLinkInfo.Companion.serializer(), link);
                  mask |= 2;
               }
            } else {
               attributes = composite.decodeSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), attributes);
               mask |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(descriptor);
      // Elements missing from the input are still null here, and their mask bits are 0.
      return new LexxyStateMessageData(mask, attributes, link, highlight, headingTag);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      LexxyStateMessageData data = (LexxyStateMessageData) value;
      // Throws NullPointerException for a null value before any output is started.
      data.getClass();
      String headingTag = data.headingTag;
      LexxyHighlightInfo highlight = data.highlight;
      LexxyLinkInfo link = data.link;
      Map attributes = data.attributes;
      SerialDescriptor descriptor = LexxyStateMessageDataSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      Lazy[] childSerializers = LexxyStateMessageData.childSerializers;
      // An element is written when the format asks for defaults or its value differs from what
      // this method treats as the default: an empty map for attributes and null for the other
      // three.
      if (composite.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(attributes, MapsKt.emptyMap())) {
         composite.encodeSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), attributes);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 1) || link != null) {
         composite.encodeNullableSerializableElement(descriptor, 1, LexxyLinkInfo.Companion.serializer(), link);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 2) || highlight != null) {
         composite.encodeNullableSerializableElement(descriptor, 2, LexxyHighlightInfoSerializer.INSTANCE, highlight);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 3) || headingTag != null) {
         composite.encodeNullableSerializableElement(descriptor, 3, HeadingTagSerializer.INSTANCE, headingTag != null ? new HeadingTag(headingTag) : null);
      }

      composite.endStructure(descriptor);
   }
}
