package unnamed;

import java.util.List;

public final class MyScheduleSerializer implements dp3 {
   public static final MyScheduleSerializer INSTANCE;
   private static final cb8 descriptor;

   static {
      MyScheduleSerializer instance = new MyScheduleSerializer();
      INSTANCE = instance;
      // The element order here fixes indexes 0 to 2. Deserialize, serialize and the
      // MySchedule.serializers slots must all use the same indexes.
      z27 serialDescriptor = new z27("com.evberio.shared.library.basecampsdk.generated.responses.MySchedule", instance, 3);
      serialDescriptor.j("schedule_entries", true);
      serialDescriptor.j("recurring_schedule_entry_occurrences", true);
      serialDescriptor.j("assignables", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final mr4[] childSerializers() {
      // Slots 0, 1 and 2 must line up with the descriptor elements added above.
      y05[] serializers = MySchedule.serializers;
      y05 entriesSerializer = serializers[0];
      y05 occurrencesSerializer = serializers[1];
      y05 assignablesSerializer = serializers[2];
      return new mr4[]{(mr4)entriesSerializer.getValue(), (mr4)occurrencesSerializer.getValue(), (mr4)assignablesSerializer.getValue()};
   }

   @Override
   public final Object deserialize(n62 decoder) {
      cb8 desc = descriptor;
      en1 composite = decoder.b(desc);
      y05[] serializers = MySchedule.serializers;
      y05 entriesSerializer = serializers[0];
      y05 occurrencesSerializer = serializers[1];
      y05 assignablesSerializer = serializers[2];
      boolean reading = true;
      List scheduleEntries = null;
      List occurrences = null;
      List assignables = null;
      // Bit flags for the elements read: 1 is schedule entries, 2 is occurrences and 4 is
      // assignables. For example, reading only assignables gives 4, and reading all three gives 7.
      int seen = 0;

      int index;
      while(reading) {
         // An index of -1 ends the loop. Any index other than 0, 1 or 2 goes to the unknown-index
         // branch.
         index = composite.z(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     // An unknown index is handed to l63.a. The null return is reached only if
                     // that call returns.
                     l63.a(index);
                     return null;
                  }

                  // If an element appears again, it is decoded again with the earlier value passed
                  // in, and the variable keeps the last result.
                  assignables = (List)composite.C(desc, 2, (mr4)assignablesSerializer.getValue(), assignables);
                  seen |= 4;
               } else {
                  occurrences = (List)composite.C(desc, 1, (mr4)occurrencesSerializer.getValue(), occurrences);
                  seen |= 2;
               }
            } else {
               scheduleEntries = (List)composite.C(desc, 0, (mr4)entriesSerializer.getValue(), scheduleEntries);
               seen |= 1;
            }
         } else {
            reading = false;
         }
      }

      // The decoder is closed only after the loop has seen -1, and before MySchedule is built.
      composite.a(desc);
      return new MySchedule(seen, scheduleEntries, occurrences, assignables);
   }

   @Override
   public final cb8 getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(gy2 encoder, Object value) {
      MySchedule schedule = (MySchedule)value;
      // A null value throws NullPointerException before anything is written.
      schedule.getClass();
      List assignables = schedule.assignables;
      List occurrences = schedule.recurringScheduleEntryOccurrences;
      List scheduleEntries = schedule.scheduleEntries;
      cb8 desc = descriptor;
      fn1 composite = encoder.b(desc);
      y05[] serializers = MySchedule.serializers;
      // Lists equal to the default empty list are only written when defaults are encoded
      if (composite.d(desc) || !eh4.A(scheduleEntries, of1.emptyList())) {
         composite.j(desc, 0, (mr4)serializers[0].getValue(), scheduleEntries);
      }

      if (composite.d(desc) || !eh4.A(occurrences, of1.emptyList())) {
         composite.j(desc, 1, (mr4)serializers[1].getValue(), occurrences);
      }

      if (composite.d(desc) || !eh4.A(assignables, of1.emptyList())) {
         composite.j(desc, 2, (mr4)serializers[2].getValue(), assignables);
      }

      composite.a(desc);
   }
}
