/*
 * kotlinx.serialization serializer for MySchedule, which has three optional list elements:
 * schedule_entries, recurring_schedule_entry_occurrences and assignables. Element serializers come
 * from MySchedule.serializers, a lazy array indexed like the descriptor, so indices 0 to 2 line up
 * in childSerializers, deserialize and serialize. deserialize records which elements arrived in a
 * bitmask and passes it to MySchedule's constructor. serialize skips any list equal to the empty
 * list unless the format asks for defaults.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import java.util.List;

public final class MyScheduleSerializer implements GeneratedSerializer {
   /**
    * The instance is created before the descriptor, which is given a reference back to it.
    */
   public static final MyScheduleSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      MyScheduleSerializer instance = new MyScheduleSerializer();
      INSTANCE = instance;
      // Each element is added with the optional flag true, so a missing key is not an error when
      // decoding.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evberio.shared.library.basecampsdk.generated.responses.MySchedule", instance, 3);
      serialDescriptor.addElement("schedule_entries", true);
      serialDescriptor.addElement("recurring_schedule_entry_occurrences", true);
      serialDescriptor.addElement("assignables", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Resolving each Lazy here forces its serializer to be built; the array order must match the
      // descriptor's element indices.
      Lazy[] serializers = MySchedule.serializers;
      Lazy entriesSerializer = serializers[0];
      Lazy occurrencesSerializer = serializers[1];
      Lazy assignablesSerializer = serializers[2];
      return new KSerializer[]{(KSerializer)entriesSerializer.getValue(), (KSerializer)occurrencesSerializer.getValue(), (KSerializer)assignablesSerializer.getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      Lazy[] serializers = MySchedule.serializers;
      Lazy entriesSerializer = serializers[0];
      Lazy occurrencesSerializer = serializers[1];
      Lazy assignablesSerializer = serializers[2];
      // Each list starts null and stays null if its key never appears; the seen mask records which
      // were decoded.
      boolean reading = true;
      List scheduleEntries = null;
      List occurrences = null;
      List assignables = null;
      // Bit 1 is schedule_entries, bit 2 occurrences and bit 4 assignables. For example, input
      // with schedule_entries and assignables ends with seen = 1 | 4 = 5.
      int seen = 0;

      int index;
      while(reading) {
         // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
         index = composite.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     // An unknown index throws UnknownFieldException.
                     throw new UnknownFieldException(index);
                  }

                  // The earlier value is passed as previousValue, so a repeated key goes through
                  // the decoder again instead of being dropped.
                  assignables = composite.decodeSerializableElement(desc, 2, (KSerializer)assignablesSerializer.getValue(), assignables);
                  seen |= 4;
               } else {
                  occurrences = composite.decodeSerializableElement(desc, 1, (KSerializer)occurrencesSerializer.getValue(), occurrences);
                  seen |= 2;
               }
            } else {
               scheduleEntries = composite.decodeSerializableElement(desc, 0, (KSerializer)entriesSerializer.getValue(), scheduleEntries);
               seen |= 1;
            }
         } else {
            reading = false;
         }
      }

      // endStructure must follow the loop so the decoder can consume and check the end of the
      // object.
      composite.endStructure(desc);
      return new MySchedule(seen, scheduleEntries, occurrences, assignables);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      MySchedule schedule = (MySchedule)value;
      // A null value throws NullPointerException before anything is written.
      schedule.getClass();
      List assignables = schedule.assignables;
      List occurrences = schedule.recurringScheduleEntryOccurrences;
      List scheduleEntries = schedule.scheduleEntries;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      Lazy[] serializers = MySchedule.serializers;
      // Lists equal to the default empty list are only written when defaults are encoded
      if (composite.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(scheduleEntries, CollectionsKt.emptyList())) {
         composite.encodeSerializableElement(desc, 0, (KSerializer)serializers[0].getValue(), scheduleEntries);
      }

      if (composite.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(occurrences, CollectionsKt.emptyList())) {
         composite.encodeSerializableElement(desc, 1, (KSerializer)serializers[1].getValue(), occurrences);
      }

      if (composite.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(assignables, CollectionsKt.emptyList())) {
         composite.encodeSerializableElement(desc, 2, (KSerializer)serializers[2].getValue(), assignables);
      }

      // The structure is closed after all three optional writes, whichever of them ran.
      composite.endStructure(desc);
   }
}
