/*
 * Converts a LocalDate to and from ISO-8601 date text, such as 2024-05-17, under a string
 * primitive descriptor, so formats treat it as a plain string field.
 */
package unnamed;

import java.time.LocalDate;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * A calendar date as ISO-8601 text (2024-05-17), as the SDK's due_on and starts_on fields carry it.
 */
public final class LocalDateCodec implements KSerializer<LocalDate> {
    public static final LocalDateCodec INSTANCE = new LocalDateCodec();
    private static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("SdkLocalDate", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final LocalDate deserialize(Decoder decoder) {
        // LocalDate.parse expects yyyy-MM-dd, so "2024-5-17" or text with a time part throws
        // DateTimeParseException.
        return LocalDate.parse(decoder.decodeString());
    }

    @Override
    public final void serialize(Encoder encoder, LocalDate value) {
        // toString writes the same ISO form that deserialize parses back.
        encoder.encodeString(value.toString());
    }
}
