/*
 * Serializes and deserializes LexxyHighlightInfo as a structure of two optional nullable strings,
 * color and backgroundColor. A single descriptor, built once in the static block, is shared by
 * childSerializers, serialize and deserialize. It fixes element index 0 to color and index 1 to
 * backgroundColor. Writing drops null fields unless the format asks for defaults, and reading
 * accepts the fields in any order and tells the constructor which ones appeared.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LexxyHighlightInfoSerializer implements GeneratedSerializer {
    public static final LexxyHighlightInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LexxyHighlightInfoSerializer lexxyHighlightInfoSerializer = new LexxyHighlightInfoSerializer();
        INSTANCE = lexxyHighlightInfoSerializer;
        // The element count of 2 must match the two addElement calls below. The serial name given
        // here is the one formats see.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evberio.shared.library.lexxy.model.LexxyHighlightInfo", lexxyHighlightInfoSerializer, 2);
        // The true flag marks the element optional, so input lacking it still decodes.
        pluginGeneratedSerialDescriptor.addElement("color", true);
        pluginGeneratedSerialDescriptor.addElement("backgroundColor", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Both children are nullable string serializers, in the same order as the descriptor elements.
     */
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    /**
     * Reads elements in any order until decodeElementIndex returns -1. seenMask records which
     * fields were seen, with bit 1 for color and bit 2 for backgroundColor. With only
     * backgroundColor present, seenMask is 2. Fields that were never seen stay null here.
     */
    public final Object deserialize(Decoder decoder) {
        int bit;
        SerialDescriptor structureDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(structureDescriptor);
        String color = null;
        String backgroundColor = null;
        boolean reading = true;
        int seenMask = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(structureDescriptor);
            if (decodeElementIndex != -1) {
                // Index 0 is color and index 1 is backgroundColor; any other index stops decoding
                // with UnknownFieldException.
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    backgroundColor = beginStructure.decodeNullableSerializableElement(structureDescriptor, 1, StringSerializer.INSTANCE, backgroundColor);
                    bit = 2;
                } else {
                    color = beginStructure.decodeNullableSerializableElement(structureDescriptor, 0, StringSerializer.INSTANCE, color);
                    bit = 1;
                }
                seenMask |= bit;
            } else {
                reading = false;
            }
        }
        // endStructure closes the structure opened by beginStructure and must run after the loop,
        // before the result is built.
        beginStructure.endStructure(structureDescriptor);
        return new LexxyHighlightInfo(seenMask, color, backgroundColor);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object obj) {
        LexxyHighlightInfo lexxyHighlightInfo = (LexxyHighlightInfo) obj;
        String backgroundColor = lexxyHighlightInfo.backgroundColor;
        String color = lexxyHighlightInfo.color;
        SerialDescriptor structureDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(structureDescriptor);
        // A null color is written only when shouldEncodeElementDefault returns true for index 0,
        // and a non-null one is always written. With both fields null and that flag false, an
        // empty structure results.
        if (beginStructure.shouldEncodeElementDefault(structureDescriptor, 0) || color != null) {
            beginStructure.encodeNullableSerializableElement(structureDescriptor, 0, StringSerializer.INSTANCE, color);
        }
        // Same rule for backgroundColor at index 1.
        if (beginStructure.shouldEncodeElementDefault(structureDescriptor, 1) || backgroundColor != null) {
            beginStructure.encodeNullableSerializableElement(structureDescriptor, 1, StringSerializer.INSTANCE, backgroundColor);
        }
        beginStructure.endStructure(structureDescriptor);
    }
}
