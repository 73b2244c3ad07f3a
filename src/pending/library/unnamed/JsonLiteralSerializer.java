/*
 * Reads and writes kotlinx.serialization JsonLiteral values through JSON-specific decoder and
 * encoder helpers. Deserialization takes the current JSON element as it is and rejects anything
 * but a literal with a JsonDecodingException. Serialization picks the first encoding that fits, in
 * a fixed order: quoted string, inline type, signed number, unsigned long, decimal, boolean, then
 * plain string.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonLiteral;

public final class JsonLiteralSerializer implements KSerializer {
    public static final JsonLiteralSerializer INSTANCE = new JsonLiteralSerializer();
    /**
     * Registered as a STRING primitive under the JsonLiteral serial name, so formats describe it
     * as a string whatever the literal holds.
     */
    public static final PrimitiveSerialDescriptor descriptor =
            UiHelpers2.registerSerializer("kotlinx.serialization.json.JsonLiteral",
                    PrimitiveKind.STRING);

    @Override
    public final Object deserialize(Decoder decoder) {
        ViewSource r = JsonDecoders.asJsonDecoder(decoder);
        JsonElement element = r.getSurface();
        // JSON null, objects and arrays are not JsonLiteral instances, so all of them are rejected
        // here.
        if (!(element instanceof JsonLiteral)) {
            StringBuilder sb = new StringBuilder("Unexpected JSON element, expected JsonLiteral, had ");
            Class cls = element.getClass();
            String description = StringFormatter.appendClassName(ClassRegistry.INSTANCE, cls, sb);
            String input;
            // The input text is added to the error message only when prettyPrint is configured.
            // Otherwise that part of the message is null.
            if (r.getDelegate().configuration.prettyPrint) {
                input = AppHelpers.truncateAroundIndex(-1, element.toString()).toString();
            } else {
                input = null;
            }

            String msg = AppHelpers.buildJsonErrorMessage(-1, description, null, null, input);
            throw new JsonDecodingException(msg, null);
        }
        return (JsonLiteral) element;
    }

    @Override
    public final StructureDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        JsonLiteral literal = (JsonLiteral) value;
        String content = literal.content;

        JsonDecoders.verifyJsonEncoder(encoder);
        boolean isString = literal.isString;

        // Quoted literals always stay strings. A literal with content 42 and isString true is
        // written as the string 42, never as a number.
        if (isString) {
            encoder.encodeString(content);
            return;
        }

        StructureDescriptor inlineDescriptor = literal.coerceToInlineType;
        if (inlineDescriptor != null) {
            encoder.encodeInlineElement(inlineDescriptor).encodeString(content);
            return;
        }

        // Numeric attempts run in a fixed order, so content that parseNumber accepts never reaches
        // the unsigned or decimal branches.
        Number num = StringSuffixUtils.parseNumber(content);
        if (num != null) {
            encoder.encodeLong(num.longValue());
            return;
        }

        // Reached only when parseNumber returned null. The unsigned value is written through the
        // ULong inline serializer as its long value.
        UnsignedLongValue ulong = SurfaceStyle.parseUnsignedLong(content);
        if (ulong != null) {
            long l = ulong.value;
            encoder.encodeInlineElement(UnsignedLongSerializer.INSTANCE).encodeLong(l);
            return;
        }

        // Try to parse as a double
        Number double_ = null;
        // A NumberFormatException here only leaves double_ null, so the content falls through to
        // the boolean and string checks.
        try {
            if (NumberChecker.isDecimalNumber(content)) {
                double_ = Double.parseDouble(content);
            }
        } catch (NumberFormatException e) {
            // ignore
        }

        if (double_ != null) {
            encoder.encodeDouble(double_.doubleValue());
            return;
        }

        Boolean bool = null;
        // The match is exact and case-sensitive, so True or TRUE fall through to the final string
        // encoding.
        if (content.equals("true")) {
            bool = true;
        } else if (content.equals("false")) {
            bool = false;
        }

        if (bool != null) {
            encoder.encodeBoxedBoolean(bool);
            return;
        }

        // Anything unmatched is written as a string even though isString was false.
        encoder.encodeString(content);
    }
}
