package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class RecordingTypeSerializer implements KSerializer<Object> {
	public static final RecordingTypeSerializer INSTANCE = new RecordingTypeSerializer();
	public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("RecordingType", PrimitiveKind.STRING.INSTANCE);

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		String decodeString = decoder.decodeString();
		RecordingType.Companion.getClass();
		return Intrinsics.areEqual(decodeString, "Todoset") ? TodosetValue.INSTANCE : Intrinsics.areEqual(decodeString, "Todolist") ? TodolistValue.INSTANCE : new OtherValue(decodeString == null ? "Other" : decodeString);
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		RecordingType recordingType = (RecordingType) obj;
		// Null check: a null value throws before anything is encoded.
		recordingType.getClass();
		encoder.encodeString(recordingType.asString());
	}
}
