package unnamed;

public final class RecordingTypeSerializer implements mr4 {
	public static final RecordingTypeSerializer INSTANCE = new RecordingTypeSerializer();
	public static final k77 descriptor = UiHelpers2.registerSerializer("RecordingType", h77.j);

	@Override
	public final cb8 getDescriptor() {
		return descriptor;
	}

	@Override
	public final Object deserialize(n62 decoder) {
		String decodeString = decoder.D();
		RecordingType.Companion.getClass();
		return Equality.equalsNullSafe(decodeString, "Todoset") ? TodosetValue.INSTANCE : Equality.equalsNullSafe(decodeString, "Todolist") ? TodolistValue.INSTANCE : new OtherValue(decodeString == null ? "Other" : decodeString);
	}

	@Override
	public final void serialize(gy2 encoder, Object obj) {
		RecordingType recordingType = (RecordingType) obj;
		recordingType.getClass();
		encoder.C(recordingType.getValue());
	}
}
