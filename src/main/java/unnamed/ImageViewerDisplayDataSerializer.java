/*
 * Encodes and decodes ImageViewerPayload with kotlinx.serialization as a structure of two
 * elements, attachments and index. One static descriptor is shared by childSerializers,
 * deserialize and serialize. Each of them takes the attachments list serializer lazily from slot 0
 * of ImageViewerPayload.childSerializers. Decoding records which elements appeared in a bit mask
 * and passes it to the payload constructor. Encoding leaves out an element that holds its default,
 * an empty list or index 0, unless the format asks for defaults.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import java.util.List;

public final class ImageViewerDisplayDataSerializer implements GeneratedSerializer {
   public static final ImageViewerDisplayDataSerializer INSTANCE = new ImageViewerDisplayDataSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The descriptor declares two elements, and the true flag on each makes it optional, so
      // input may omit either one.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evberio.bc4.feature.web.bridge.ImageViewerComponent.DisplayData", INSTANCE, 2);
      serialDescriptor.addElement("attachments", true);
      serialDescriptor.addElement("index", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The order must match the element indices: 0 is attachments and 1 is index.
      return new KSerializer[]{(KSerializer) ImageViewerPayload.childSerializers[0].getValue(), IntSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = ImageViewerDisplayDataSerializer.descriptor;
      CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
      Lazy[] serializers = ImageViewerPayload.childSerializers;
      int reading = 1;
      int index = 0;
      // Bit 1 means attachments was read and bit 2 means index was read; input holding only index
      // ends with seen = 2.
      int seen = 0;
      List list = null;
      while (reading != 0) {
         int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
         // A value of -1 means no elements are left, which ends the loop.
         if (decodeElementIndex == -1) {
            reading = 0;
         }
         else if (decodeElementIndex == 0) {
            // The list read so far is passed back as the previous value, so a repeated key
            // replaces it.
            list = beginStructure.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), list);
            seen |= 1;
         } else if (decodeElementIndex != 1) {
            // Any index other than -1, 0 or 1 stops decoding with an exception.
            throw new UnknownFieldException(decodeElementIndex);
         } else {
            index = beginStructure.decodeIntElement(descriptor, 1);
            seen |= 2;
         }
      }
      beginStructure.endStructure(descriptor);
      return new ImageViewerPayload(seen, index, list);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object obj) {
      ImageViewerPayload payload = (ImageViewerPayload) obj;
      
      // Calling getClass throws NullPointerException when obj is null, before anything is encoded.
      payload.getClass();
      
      int index = payload.index;
      List list = payload.attachments;
      SerialDescriptor descriptor = ImageViewerDisplayDataSerializer.descriptor;
      CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
      Lazy[] serializers = ImageViewerPayload.childSerializers;
      // defaults are written only when the format asks for them
      if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(list, CollectionsKt.emptyList())) {
         beginStructure.encodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), list);
      }
      // Index 0 counts as the default and is skipped in the same way.
      if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || index != 0) {
         beginStructure.encodeIntElement(descriptor, 1, index);
      }
      beginStructure.endStructure(descriptor);
   }
}
