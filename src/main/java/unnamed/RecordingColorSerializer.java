/*
 * Serializes TagColor values as plain strings under the descriptor name RecordingColor,
 * translating through the ColorPalette lookup tables. Decoding an unknown name yields
 * ColorPalette.defaultColor, and encoding a color with no name writes defaultColorName, so neither
 * direction throws on a missing table entry.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class RecordingColorSerializer implements KSerializer<Object> {
   public static final RecordingColorSerializer INSTANCE = new RecordingColorSerializer();
   public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("RecordingColor", PrimitiveKind.STRING.INSTANCE);

   @Override
   public final Object deserialize(Decoder decoder) {
      TagColor color = (TagColor)ColorPalette.nameToColor.get(decoder.decodeString());
      return color == null ? ColorPalette.defaultColor : color;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      TagColor color = (TagColor)value;
      // A null value throws NullPointerException here, before the lookup.
      color.getClass();
      String name = (String)ColorPalette.colorNames.get(color);
      encoder.encodeString(name == null ? ColorPalette.defaultColorName : name);
   }
}
