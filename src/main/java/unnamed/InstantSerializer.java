/*
 * Converts java.time.Instant to and from a kotlinx.serialization string. Serialization writes
 * Instant.toString(), the ISO-8601 UTC form. Decoding tries that form first; if it fails, it logs
 * a warning and parses the text as an offset date-time, so a timestamp with an offset such as
 * +02:00 still decodes to the same instant.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.encoding.Decoder;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;

public final class InstantSerializer implements KSerializer {

    public static final InstantSerializer instance = new InstantSerializer();

    public static final SerialDescriptor descriptor;

    static {
        // The descriptor declares a primitive string named SdkInstant, so formats treat the value
        // as a plain string.
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("SdkInstant", PrimitiveKind.STRING.INSTANCE);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String input = decoder.decodeString();
        try {
            Instant parsedInstant = Instant.parse(input);
            return parsedInstant;
        } catch (DateTimeParseException e) {
            LogLevel2 level = LogLevel2.W;
            LogCategory category = LogCategory.Default;
            ErrorInfo entry = LogTagUtils.errorInfo("Unexpected UTC timestamp: '" + input + "'. Falling back to offset parsing", e);
            String message = entry.getMessage();
            Throwable throwable = entry.getThrowable();
            LogHolder.logger.log(level, "Serialization", category, message, throwable);
            // If this second parse also fails, its DateTimeParseException reaches the caller,
            // after the warning has already been logged.
            Instant parsedOffsetInstant = OffsetDateTime.parse(input).toInstant();
            return parsedOffsetInstant;
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Instant instant = (Instant) value;
        String utc = instant.toString();
        encoder.encodeString(utc);
    }
}
