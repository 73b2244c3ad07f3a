/*
 * Abstract serializable wrapper around one string value, which asString returns;
 * RecordingTypeSerializer handles its encoding.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable(
   with = RecordingTypeSerializer.class
)
public abstract class RecordingType {
   public static final RecordingTypeCompanion Companion = new RecordingTypeCompanion();
   public final String value;

   public RecordingType(String value) {
      this.value = value;
   }

   public String asString() {
      return this.value;
   }
}
