/*
 * Reads and writes a Hey value with kotlinx.serialization as a structure of five elements: three
 * lists, whose serializers come from Hey.lazySerializers, and two ints. The static descriptor
 * names the elements in index order 0 to 4. childSerializers, deserialize and serialize all depend
 * on that same order. deserialize records in a bitmask which elements arrived and passes the mask
 * to the Hey constructor. serialize leaves out any element that still holds its default, unless
 * the encoder asks for defaults.
 */
package unnamed;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import java.util.List;

public final class HeySerializer implements GeneratedSerializer {
    /**
     * INSTANCE is assigned before the static block below runs, because Java runs static
     * initializers in text order. The block passes INSTANCE to the descriptor, so moving this line
     * after it would hand the descriptor null.
     */
    public static final HeySerializer INSTANCE = new HeySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Each addElement call passes true, which marks that element as optional. The element
        // count of 5 must match the number of addElement calls and the indices used below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evberio.shared.library.basecampsdk.generated.responses.Hey", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("unreads", true);
        pluginGeneratedSerialDescriptor.addElement("reads", true);
        pluginGeneratedSerialDescriptor.addElement("bubble_ups", true);
        pluginGeneratedSerialDescriptor.addElement("bubble_ups_count", true);
        pluginGeneratedSerialDescriptor.addElement("scheduled_bubble_ups_count", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions must match the descriptor's element indices. getValue creates each lazy
        // list serializer on first use. Both int elements share the single IntSerializer instance.
        Lazy[] lazySerializers = Hey.lazySerializers;
        Object[] serializers = new KSerializer[5];
        serializers[0] = lazySerializers[0].getValue();
        serializers[1] = lazySerializers[1].getValue();
        serializers[2] = lazySerializers[2].getValue();
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[3] = intSerializer;
        serializers[4] = intSerializer;
        return (KSerializer[]) serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor structureDescriptor = descriptor;
        CompositeDecoder reader = decoder.beginStructure(structureDescriptor);
        Lazy[] lazySerializers = Hey.lazySerializers;
        // These start as null and 0, so an element missing from the input reaches the Hey
        // constructor with that value and with its bit clear in seenMask.
        List unreads = null;
        List reads = null;
        List bubbleUps = null;
        // Bit n is set when element n is decoded. For example, input with only reads and
        // bubble_ups_count gives 2 | 8 = 10.
        int seenMask = 0;
        int bubbleUpsCount = 0;
        int scheduledBubbleUpsCount = 0;
        boolean running = true;
        while (running) {
            int index = reader.decodeElementIndex(structureDescriptor);
            // An index of -1 ends the loop normally. Any index outside 0 to 4 throws
            // UnknownFieldException.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // The current value is passed as the previous value, so if the key appears again
                // the decoder receives what was read before.
                unreads = reader.decodeSerializableElement(structureDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), unreads);
                seenMask |= 1;
            } else if (index == 1) {
                reads = reader.decodeSerializableElement(structureDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), reads);
                seenMask |= 2;
            } else if (index == 2) {
                bubbleUps = reader.decodeSerializableElement(structureDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), bubbleUps);
                seenMask |= 4;
            } else if (index == 3) {
                bubbleUpsCount = reader.decodeIntElement(structureDescriptor, 3);
                seenMask |= 8;
            } else if (index == 4) {
                scheduledBubbleUpsCount = reader.decodeIntElement(structureDescriptor, 4);
                seenMask |= 16;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        // endStructure is called only after decodeElementIndex returns -1, which lets the decoder
        // close the structure before the Hey is built.
        reader.endStructure(structureDescriptor);
        return new Hey(seenMask, unreads, reads, bubbleUps, bubbleUpsCount, scheduledBubbleUpsCount);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast is unchecked, so passing anything other than a Hey throws ClassCastException.
        Hey hey = (Hey) obj;
        SerialDescriptor structureDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(structureDescriptor);
        List unreads = hey.unreads;
        Lazy[] lazySerializers = Hey.lazySerializers;
        // An element is written when output.shouldEncodeElementDefault(...) is true or its value
        // differs from the default: an empty list for the lists, 0 for the counts.
        if (output.shouldEncodeElementDefault(structureDescriptor, 0) || !Intrinsics.areEqual(unreads, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(structureDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), unreads);
        }
        if (output.shouldEncodeElementDefault(structureDescriptor, 1) || !Intrinsics.areEqual(hey.reads, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(structureDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), hey.reads);
        }
        if (output.shouldEncodeElementDefault(structureDescriptor, 2) || !Intrinsics.areEqual(hey.bubbleUps, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(structureDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), hey.bubbleUps);
        }
        // For example, a bubbleUpsCount of 0 is left out unless defaults are requested. A later
        // deserialize then keeps its starting 0 and leaves bit 8 clear.
        if (output.shouldEncodeElementDefault(structureDescriptor, 3) || hey.bubbleUpsCount != 0) {
            output.encodeIntElement(structureDescriptor, 3, hey.bubbleUpsCount);
        }
        if (output.shouldEncodeElementDefault(structureDescriptor, 4) || hey.scheduledBubbleUpsCount != 0) {
            output.encodeIntElement(structureDescriptor, 4, hey.scheduledBubbleUpsCount);
        }
        // The structure is closed after all five decisions, whether or not any element was
        // written.
        output.endStructure(structureDescriptor);
    }
}
