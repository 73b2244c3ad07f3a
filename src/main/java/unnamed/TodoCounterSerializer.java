/*
 * Splits the string at its first slash, trims both sides and parses each side as an int. Writing
 * puts the two counts back around a slash.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Reads and writes a to-do list's completed_ratio, "completed/total" ("3/5"), as a TodoCounter.
 * A ratio that is not two whole numbers around a slash reads as no to-dos.
 */
public final class TodoCounterSerializer implements KSerializer<Object> {
   public static final TodoCounterSerializer instance = new TodoCounterSerializer();
   public static final SerialDescriptor descriptor =
         SerialDescriptorsKt.PrimitiveSerialDescriptor("TodoCounter", PrimitiveKind.STRING.INSTANCE);

   @Override
   public final Object deserialize(Decoder decoder) {
      String ratio = decoder.decodeString();
      int slash = ratio.indexOf('/');
      // A string without a slash, such as "5", reads as DEFAULT.
      if (slash < 0) {
         return TodoCounter.DEFAULT;
      }
      try {
         // For example, " 3 / 5" gives completed 3 and total 5. "3/5/7" fails on "5/7" and reads
         // as DEFAULT, as does a non-numeric side.
         int completed = Integer.parseInt(ratio.substring(0, slash).trim());
         int total = Integer.parseInt(ratio.substring(slash + 1).trim());
         return new TodoCounter(completed, total);
      } catch (NumberFormatException e) {
         return TodoCounter.DEFAULT;
      }
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      TodoCounter counter = (TodoCounter) value;
      // Writes the form that deserialize reads, without spaces, so a counter such as 3 of 5
      // round-trips as "3/5".
      encoder.encodeString(counter.completedCount + "/" + counter.totalCount);
   }
}
