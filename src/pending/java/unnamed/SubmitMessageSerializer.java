package unnamed;

/**
 * Serializer for SubmitMessageData, which has one required html string at index 0.
 */
public final class SubmitMessageSerializer implements ChildSerializerProvider {
   public static final SubmitMessageSerializer INSTANCE = new SubmitMessageSerializer();
   private static final StructureDescriptor descriptor;

   @Override
   public final mr4[] childSerializers() {
      return new mr4[]{qx8.a};
   }

   @Override
   public final Object deserialize(n62 decoder) {
      StructureDescriptor descriptor = this.getDescriptor();
      TypedValueReader reader = decoder.b(descriptor);
      boolean reading = true;
      String html = null;
      int seen = 0;

      // Reads until the decoder reports -1; a repeated html field keeps the last value read.
      while (reading) {
         int index = reader.countFields(descriptor);
         if (index == -1) {
            reading = false;
         } else {
            if (index != 0) {
               // Any index but 0 aborts decoding with an error rather than being skipped.
               UnknownFieldErrors.throwFor(index);
               return null;
            }

            html = reader.readString(descriptor, 0);
            seen = 1;
         }
      }

      reader.reset(descriptor);
      // seen is 1 once html was read and 0 otherwise, e.g. for an empty object.
      return new SubmitMessageData(seen, html);
   }

   @Override
   public final StructureDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(gy2 encoder, Object value) {
      SubmitMessageData data = (SubmitMessageData)value;
      data.getClass();
      StructureDescriptor descriptor = this.getDescriptor();
      fn1 composite = encoder.b(descriptor);
      composite.o(descriptor, 0, data.html);
      composite.a(descriptor);
   }

   static {
      z27 serialDescriptor = new z27(
         "com.evberio.bc4.feature.web.bridge.ChatComponent.SubmitMessageData", INSTANCE, 1
      );
      serialDescriptor.j("html", false);
      descriptor = serialDescriptor;
   }
}
