package unnamed;

public final class RecordingColorSerializer implements ValueSerializer {
   public static final RecordingColorSerializer INSTANCE = new RecordingColorSerializer();
   public static final PrimitiveDescriptor descriptor = UiHelpers2.registerSerializer("RecordingColor", PrimitiveKinds.STRING);

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      // Names not in the palette decode to the default color instead of failing.
      TagColor color = (TagColor)ColorPalette.nameToColor.get(decoder.decodeString());
      return color == null ? ColorPalette.defaultColor : color;
   }

   @Override
   public final ElementDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      TagColor color = (TagColor)value;
      color.getClass();
      // Colors without a stored name encode as the default name, so they decode back as the
      // default color.
      String name = (String)ColorPalette.colorNames.get(color);
      encoder.encodeString(name == null ? ColorPalette.defaultColorName : name);
   }
}
