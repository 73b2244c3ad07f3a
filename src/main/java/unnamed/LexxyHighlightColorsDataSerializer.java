/*
 * Reads and writes LexxyHighlightColorsData in any kotlinx.serialization format. The static block
 * builds the single instance and its descriptor. childSerializers, deserialize and serialize all
 * take the list serializers from the data class's lazy $childSerializers array, index 0 for colors
 * and 1 for backgroundColors. deserialize passes a bit mask of the elements it saw, with the
 * values, to the data class constructor.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for LexxyHighlightColorsData: the editor's text colours ("colors", element 0) and
 * background colours ("backgroundColors", element 1), each an optional list of colour entries.
 */
public final class LexxyHighlightColorsDataSerializer implements GeneratedSerializer {
    public static final LexxyHighlightColorsDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LexxyHighlightColorsDataSerializer serializer = new LexxyHighlightColorsDataSerializer();
        INSTANCE = serializer;
        // The serial name is the model's qualified class name, and 2 is the element count, which
        // must match the addElement calls below.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.evberio.shared.library.lexxy.model.LexxyHighlightColorsData", serializer, 2);
        // true marks the element optional, so input that omits it still decodes.
        generated.addElement("colors", true);
        generated.addElement("backgroundColors", true);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = LexxyHighlightColorsData.$childSerializers;
        // The array order must match the element indexes used in deserialize and serialize.
        return new KSerializer[]{(KSerializer) lazyArr[0].getValue(), (KSerializer) lazyArr[1].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        Lazy[] lazyArr = LexxyHighlightColorsData.$childSerializers;
        // Bit 0 is set when colors is read, bit 1 when backgroundColors is.
        int mask = 0;
        List colors = null;
        List backgroundColors = null;
        boolean reading = true;
        while (reading) {
            // decodeElementIndex returns -1 once the structure is exhausted.
            int index = reader.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The value read so far is passed along, so the format decides what a repeated
                    // key does.
                    colors = reader.decodeSerializableElement(desc, 0, (KSerializer) lazyArr[0].getValue(), colors);
                    mask |= 1;
                    break;
                case 1:
                    backgroundColors = reader.decodeSerializableElement(desc, 1, (KSerializer) lazyArr[1].getValue(), backgroundColors);
                    mask |= 2;
                    break;
                default:
                    // Any index other than 0, 1 or -1 throws.
                    throw new UnknownFieldException(index);
            }
        }
        reader.endStructure(desc);
        // For example, input with only "colors" gives mask 1 and a null backgroundColors here.
        return new LexxyHighlightColorsData(mask, colors, backgroundColors);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any object other than LexxyHighlightColorsData throws ClassCastException.
        LexxyHighlightColorsData value = (LexxyHighlightColorsData) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder c = encoder.beginStructure(desc);
        Lazy[] lazyArr = LexxyHighlightColorsData.$childSerializers;
        // An empty list is the default and is written only when the format asks for defaults.
        if (c.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.colors, CollectionsKt.emptyList())) {
            c.encodeSerializableElement(desc, 0, (KSerializer) lazyArr[0].getValue(), value.colors);
        }
        if (c.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.backgroundColors, CollectionsKt.emptyList())) {
            c.encodeSerializableElement(desc, 1, (KSerializer) lazyArr[1].getValue(), value.backgroundColors);
        }
        c.endStructure(desc);
    }
}
