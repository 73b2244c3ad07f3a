package unnamed;

/**
 * Reads and writes ApiUnfurledUrl as four elements. title, name and bucket may be null; app_url is
 * always written.
 */
public final class ApiUnfurledUrlSerializer implements GeneratedModelSerializer {
   public static final ApiUnfurledUrlSerializer INSTANCE = new ApiUnfurledUrlSerializer();
   private static final ModelDescriptor descriptor;

   static {
      // The element count of 4 must match the addElement calls. Their order fixes the indices 0 to
      // 3 used in childSerializers, deserialize and serialize.
      GeneratedModelDescriptor generated = new GeneratedModelDescriptor("com.evberio.shared.library.origin.models.ApiUnfurledUrl", INSTANCE, 4);
      // The flag is true for the three nullable elements and false for app_url, the only one
      // serialize writes unconditionally.
      generated.addElement("title", true);
      generated.addElement("name", true);
      generated.addElement("app_url", false);
      generated.addElement("bucket", true);
      descriptor = generated;
   }

   @Override
   public ModelSerializer[] childSerializers() {
      // Same order as the descriptor: title, name, app_url, bucket.
      StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
      return new ModelSerializer[]{SerializerExtensions.nullable(stringSerializer), SerializerExtensions.nullable(stringSerializer), stringSerializer, SerializerExtensions.nullable(ApiBucketSerializer.INSTANCE)};
   }

   @Override
   public Object deserialize(ModelDecoder decoder) {
      ModelDescriptor desc = this.getDescriptor();
      StructureDecoder structure = decoder.begin(desc);
      String title = null;
      String name = null;
      String appUrl = null;
      ApiBucket bucket = null;
      boolean reading = true;
      // One bit per element seen: title 1, name 2, app_url 4, bucket 8. For example, reading only
      // title and app_url gives 5. The mask is handed to the ApiUnfurledUrl constructor.
      int seenMask = 0;

      while(reading) {
         // -1 means the decoder has no more elements.
         int index = structure.nextElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        // Any index above 3 is reported as an unknown field.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                     }

                     bucket = (ApiBucket)structure.readNullable(desc, 3, ApiBucketSerializer.INSTANCE, bucket);
                     seenMask |= 8;
                  } else {
                     appUrl = structure.readString(desc, 2);
                     seenMask |= 4;
                  }
               } else {
                  name = (String)structure.readNullable(desc, 1, StringValueSerializer.INSTANCE, name);
                  seenMask |= 2;
               }
            } else {
               title = (String)structure.readNullable(desc, 0, StringValueSerializer.INSTANCE, title);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      structure.end(desc);
      return new ApiUnfurledUrl(seenMask, title, name, appUrl, bucket);
   }

   @Override
   public ModelDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(ModelEncoder encoder, Object value) {
      ApiUnfurledUrl unfurledUrl = (ApiUnfurledUrl)value;
      ModelDescriptor desc = this.getDescriptor();
      StructureEncoder structure = encoder.begin(desc);
      // Null optional elements are skipped unless the encoder asks for defaults. app_url has no
      // such check and is always written.
      if (structure.encodesDefaults(desc) || unfurledUrl.title != null) {
         structure.writeNullable(desc, 0, StringValueSerializer.INSTANCE, unfurledUrl.title);
      }

      if (structure.encodesDefaults(desc) || unfurledUrl.name != null) {
         structure.writeNullable(desc, 1, StringValueSerializer.INSTANCE, unfurledUrl.name);
      }

      structure.writeString(desc, 2, unfurledUrl.appUrl);
      if (structure.encodesDefaults(desc) || unfurledUrl.bucket != null) {
         structure.writeNullable(desc, 3, ApiBucketSerializer.INSTANCE, unfurledUrl.bucket);
      }

      structure.end(desc);
   }
}
