package unnamed;

/**
 * Serializer for ScheduleParent with two required fields, id at index 0 and title at index 1.
 */
public final class ParentSerializer implements ChildSerializerProvider {
   public static final ParentSerializer INSTANCE = new ParentSerializer();
   private static final StructureDescriptor descriptor;

   @Override
   public final mr4[] childSerializers() {
      return new mr4[]{ProjectSerializer2.INSTANCE, qx8.a};
   }

   @Override
   public final Object deserialize(n62 decoder) {
      StructureDescriptor descriptor = this.getDescriptor();
      TypedValueReader reader = decoder.b(descriptor);
      boolean reading = true;
      long id = 0L;
      String title = null;
      int seen = 0;

      // Reads until the decoder reports -1. Fields may come in any order, and a repeated field
      // overwrites the earlier value.
      while (reading) {
         int index = reader.countFields(descriptor);
         if (index == -1) {
            reading = false;
         } else if (index != 0) {
            if (index != 1) {
               // Any index other than 0 or 1 aborts decoding with an error rather than being
               // skipped.
               UnknownFieldErrors.throwFor(index);
               return null;
            }

            title = reader.readString(descriptor, 1);
            seen |= 2;
         } else {
            id = reader.readLong(descriptor, 0);
            seen |= 1;
         }
      }

      reader.reset(descriptor);
      // seen has bit 1 for id and bit 2 for title; e.g. reading only title gives 2, and both give
      // 3.
      return new ScheduleParent(title, seen, id);
   }

   @Override
   public final StructureDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(gy2 encoder, Object value) {
      ScheduleParent parent = (ScheduleParent)value;
      parent.getClass();
      StructureDescriptor descriptor = this.getDescriptor();
      fn1 composite = encoder.b(descriptor);
      composite.f(descriptor, 0, parent.id);
      composite.o(descriptor, 1, parent.title);
      composite.a(descriptor);
   }

   static {
      z27 serialDescriptor = new z27(
         "com.evberio.shared.library.basecampsdk.generated.responses.MySchedule.Parent", INSTANCE, 2
      );
      serialDescriptor.j("id", false);
      serialDescriptor.j("title", false);
      descriptor = serialDescriptor;
   }
}
