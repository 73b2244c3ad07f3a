/*
 * Encodes and decodes Pings, a structure with two list elements, through kotlinx.serialization:
 * unreads is element 0 and recents is element 1. Both directions take the element serializers from
 * Pings.$childSerializers by index and share the static descriptor built in the static block.
 * Decoding collects each element and a presence bitmask, then hands both to the Pings constructor.
 * Encoding writes an element only when the format asks for defaults or the list is not empty.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import java.util.List;

public final class PingsSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final PingsSerializer INSTANCE = new PingsSerializer();

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each Lazy builds its serializer on first getValue(); slot 0 serves unreads and slot 1
        // serves recents.
        Lazy[] serializerArray = Pings.$childSerializers;
        return new KSerializer[]{
                (KSerializer) serializerArray[0].getValue(),
                (KSerializer) serializerArray[1].getValue()
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        Lazy[] serializerArray = Pings.$childSerializers;
        boolean shouldFinish = true;
        // Presence bitmask: bit 1 is set once unreads is read and bit 2 once recents is read, so
        // input holding only recents yields 2.
        int count = 0;
        // Both lists start null and are passed back into decodeSerializableElement as the previous
        // value, so a repeated index gives the serializer the earlier result.
        List unreads = null;
        List recents = null;

        while (shouldFinish) {
            int index = reader.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which means no elements remain in the structure.
            if (index == -1) {
                shouldFinish = false;
                continue;
            }
            if (index != 0) {
                if (index == 1) {
                    recents = reader.decodeSerializableElement(descriptor, 1, (KSerializer) serializerArray[1].getValue(), recents);
                    count |= 2;
                } else {
                    // Any index other than -1, 0 or 1 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            } else {
                unreads = reader.decodeSerializableElement(descriptor, 0, (KSerializer) serializerArray[0].getValue(), unreads);
                count |= 1;
            }
        }

        // Closes the structure opened by beginStructure so the decoder is positioned after this
        // object.
        reader.endStructure(descriptor);
        return new Pings(count, unreads, recents);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Pings pings = (Pings) obj;
        // getClass() throws NullPointerException for a null obj before anything is written.
        pings.getClass();
        List recents = pings.recents;
        List unreads = pings.unreads;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        Lazy[] serializerArray = Pings.$childSerializers;
        // An empty unreads list is skipped unless the format encodes defaults; a null list is not
        // equal to the empty list, so it is still written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(unreads, CollectionsKt.emptyList())) {
            composite.encodeSerializableElement(descriptor, 0, (KSerializer) serializerArray[0].getValue(), unreads);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(recents, CollectionsKt.emptyList())) {
            composite.encodeSerializableElement(descriptor, 1, (KSerializer) serializerArray[1].getValue(), recents);
        }
        composite.endStructure(descriptor);
    }

    static {
        // Both elements are marked optional, so input missing either one is not reported as a
        // missing field.
        PluginGeneratedSerialDescriptor gen = new PluginGeneratedSerialDescriptor(
                "com.evberio.shared.library.basecampsdk.generated.responses.Pings", INSTANCE, 2);
        gen.addElement("unreads", true);
        gen.addElement("recents", true);
        descriptor = gen;
    }
}
