/*
 * Reads and writes ApiUnfurledUrl through kotlinx.serialization, using a descriptor with four
 * elements in index order: title, name, app_url and bucket. deserialize loops over decoded element
 * indices, fills locals and sets a bit for each element seen. It then passes the mask and the
 * values to the ApiUnfurledUrl constructor. serialize writes the nullable elements only when they
 * are non-null or the format requests defaults, and always writes app_url.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ApiUnfurledUrlSerializer implements GeneratedSerializer {
   public static final ApiUnfurledUrlSerializer INSTANCE = new ApiUnfurledUrlSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The element count 4 must equal the number of addElement calls. The boolean marks an
      // element optional, so app_url is the only required one.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.evberio.shared.library.origin.models.ApiUnfurledUrl", INSTANCE, 4);
      generated.addElement("title", true);
      generated.addElement("name", true);
      generated.addElement("app_url", false);
      generated.addElement("bucket", true);
      descriptor = generated;
   }

   @Override
   public ModelSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new ModelSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(ApiBucketSerializer.INSTANCE)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeDecoder structure = decoder.beginStructure(desc);
      String title = null;
      String name = null;
      String appUrl = null;
      ApiBucket bucket = null;
      boolean reading = true;
      // Bit i records that element i was read: 1 for title, 2 for name, 4 for app_url and 8 for
      // bucket. Input holding only title and app_url yields 5. The mask separates an absent
      // element from one decoded as null, since both leave its local null.
      int seenMask = 0;

      while(reading) {
         // -1 signals that no elements remain and ends the loop. Any index other than 0 to 3
         // throws UnknownFieldException.
         int index = structure.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        throw new UnknownFieldException(index);
                     }

                     bucket = (ApiBucket)structure.decodeNullableSerializableElement(desc, 3, ApiBucketSerializer.INSTANCE, bucket);
                     seenMask |= 8;
                  } else {
                     appUrl = structure.decodeStringElement(desc, 2);
                     seenMask |= 4;
                  }
               } else {
                  name = (String)structure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                  seenMask |= 2;
               }
            } else {
               title = (String)structure.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, title);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      structure.endStructure(desc);
      return new ApiUnfurledUrl(seenMask, title, name, appUrl, bucket);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      ApiUnfurledUrl unfurledUrl = (ApiUnfurledUrl)value;
      SerialDescriptor desc = this.getDescriptor();
      CompositeEncoder structure = encoder.beginStructure(desc);
      // The format can force the element to be written through shouldEncodeElementDefault.
      // Otherwise a null title is left out of the output.
      if (structure.shouldEncodeElementDefault(desc, 0) || unfurledUrl.title != null) {
         structure.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, unfurledUrl.title);
      }

      if (structure.shouldEncodeElementDefault(desc, 1) || unfurledUrl.name != null) {
         structure.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, unfurledUrl.name);
      }

      // app_url is written unconditionally as a non-null string, matching its required descriptor
      // entry.
      structure.encodeStringElement(desc, 2, unfurledUrl.appUrl);
      if (structure.shouldEncodeElementDefault(desc, 3) || unfurledUrl.bucket != null) {
         structure.encodeNullableSerializableElement(desc, 3, ApiBucketSerializer.INSTANCE, unfurledUrl.bucket);
      }

      structure.endStructure(desc);
   }
}
