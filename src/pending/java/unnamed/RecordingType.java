package unnamed;

/**
 * Serialized through RecordingTypeSerializer; asString returns the wrapped value unchanged.
 */
@ib8(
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
