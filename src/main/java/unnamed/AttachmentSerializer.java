/*
 * Converts Attachment objects to and from any kotlinx.serialization format as a structure of seven
 * optional, nullable elements: six strings and one Long. The static block builds the descriptor.
 * Its element order must match the indices used in serialize and deserialize and the serializer
 * order in childSerializers. serialize reads the Attachment fields and writes them in index order.
 * deserialize accepts elements in whatever order the decoder reports them, records in a bit mask
 * which ones it saw, and passes the values and the mask to the Attachment constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Holds no per-call state, so the single INSTANCE serves every call.
 */
public final class AttachmentSerializer implements GeneratedSerializer {
   public static final AttachmentSerializer INSTANCE;
   /**
    * Built once in the static block and shared by serialize and deserialize.
    */
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Position in this array is the element index. Entries 0 to 5 are nullable strings and entry
      // 6 is a nullable Long, matching the addElement order in the static block. Reordering one
      // without the other would pair an element with the wrong serializer.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // Any value that is not an Attachment throws ClassCastException here.
      Attachment attachment = (Attachment) value;
      Long size = attachment.byteSize;
      String downloadUrl = attachment.downloadUrl;
      String previewUrl = attachment.previewUrl;
      String thumbnailUrl = attachment.thumbnailUrl;
      String mimeType = attachment.contentType;
      String filename = attachment.filename;
      String caption = attachment.caption;
      SerialDescriptor descriptor = AttachmentSerializer.descriptor;
      // Every element write below goes through this CompositeEncoder, and endStructure closes it
      // after the last one.
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // A non-null value is always written. A null is written only when output.shouldEncodeElementDefault(descriptor, 0) is
      // true.
      if (output.shouldEncodeElementDefault(descriptor, 0) || caption != null) {
         output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, caption);
      }

      if (output.shouldEncodeElementDefault(descriptor, 1) || filename != null) {
         output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, filename);
      }

      if (output.shouldEncodeElementDefault(descriptor, 2) || mimeType != null) {
         output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, mimeType);
      }

      if (output.shouldEncodeElementDefault(descriptor, 3) || thumbnailUrl != null) {
         output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, thumbnailUrl);
      }

      if (output.shouldEncodeElementDefault(descriptor, 4) || previewUrl != null) {
         output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, previewUrl);
      }

      if (output.shouldEncodeElementDefault(descriptor, 5) || downloadUrl != null) {
         output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, downloadUrl);
      }

      if (output.shouldEncodeElementDefault(descriptor, 6) || size != null) {
         output.encodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, size);
      }

      output.endStructure(descriptor);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = AttachmentSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      boolean decoding = true;
      // Bit i is set when element i is read. For example, input holding only caption and byte_size
      // leaves 1 | 64 = 65.
      int seenFields = 0;
      String caption = null;
      String filename = null;
      String mimeType = null;
      String thumbnailUrl = null;
      String previewUrl = null;
      String downloadUrl = null;
      Long size = null;
      while (decoding) {
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
         // -1 is CompositeDecoder.DECODE_DONE, meaning the decoder has no more elements, so the
         // loop ends.
         case -1:
            decoding = false;
            continue;
         case 0:
            // The current value is passed as the previous value, and if an element appears twice,
            // the later result is the one assigned.
            caption = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, caption);
            seenFields |= 1;
            continue;
         case 1:
            filename = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, filename);
            seenFields |= 2;
            continue;
         case 2:
            mimeType = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, mimeType);
            seenFields |= 4;
            continue;
         case 3:
            thumbnailUrl = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, thumbnailUrl);
            seenFields |= 8;
            continue;
         case 4:
            previewUrl = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, previewUrl);
            seenFields |= 16;
            continue;
         case 5:
            downloadUrl = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, downloadUrl);
            seenFields |= 32;
            continue;
         case 6:
            size = input.decodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, size);
            seenFields |= 64;
            continue;
         default:
            // An unknown index throws UnknownFieldException.
            throw new UnknownFieldException(index);
         }
      }

      input.endStructure(descriptor);
      // Elements never read stay null, and the mask goes in as the first argument.
      return new Attachment(seenFields, caption, filename, mimeType, thumbnailUrl, previewUrl, downloadUrl, size);
   }

   static {
      // INSTANCE is assigned first because the descriptor constructor takes it.
      INSTANCE = new AttachmentSerializer();
      // 7 is the element count and must equal the number of addElement calls below.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.evberio.bc4.feature.search.model.Attachment", INSTANCE, 7);
      // The true flag marks each element optional, so input without a key still decodes and leaves
      // that value null.
      pluginDescriptor.addElement("caption", true);
      pluginDescriptor.addElement("filename", true);
      // Serial names are snake_case and differ from the Java fields; for example, content_type is
      // written from the contentType field.
      pluginDescriptor.addElement("content_type", true);
      pluginDescriptor.addElement("thumbnail_url", true);
      pluginDescriptor.addElement("preview_url", true);
      pluginDescriptor.addElement("download_url", true);
      pluginDescriptor.addElement("byte_size", true);
      descriptor = pluginDescriptor;
   }
}
