/*
 * Converts MyAssignments objects to and from any kotlinx.serialization format. Each object is a
 * structure of two optional list elements: "priorities" at index 0 and "non_priorities" at index
 * 1. The static block builds the single INSTANCE and the descriptor that deserialize, serialize
 * and getDescriptor all share. Element serializers come lazily from
 * MyAssignments.$childSerializers and use the same indices as the descriptor. Decoding collects
 * whichever fields are present, plus a presence mask, before building the object. Encoding leaves
 * out a list equal to the empty list unless the format asks for defaults.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import java.util.List;

public final class MyAssignmentsSerializer implements GeneratedSerializer {

    public final static MyAssignmentsSerializer INSTANCE;
    private final static SerialDescriptor descriptor;

// region [Initialization]

    static {
        MyAssignmentsSerializer serializer = new MyAssignmentsSerializer();
        INSTANCE = serializer;
        // Two elements are declared and both are marked optional, so input that lacks either one
        // still decodes.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.evberio.shared.library.basecampsdk.generated.responses.MyAssignments", (GeneratedSerializer)serializer, 2);
        generatedDescriptor.addElement("priorities", true);
        generatedDescriptor.addElement("non_priorities", true);
        descriptor = (SerialDescriptor)generatedDescriptor;
    }

// endregion [Initialization]

    public final Object deserialize(Decoder decoder) {
        SerialDescriptor structure = descriptor;
        CompositeDecoder reader = decoder.beginStructure(structure);
        Lazy[] serializers = MyAssignments.$childSerializers;
        List priorities = null;
        // Bit 1 marks priorities as read and bit 2 marks non_priorities. Input holding only
        // non_priorities yields mask 2, and the mask goes to the MyAssignments constructor with
        // both lists.
        int mask = 0;
        boolean reading = true;
        List nonPriorities = null;

        while(reading) {
            int index = reader.decodeElementIndex(structure);
            // An index of -1 signals that no elements remain; indices arrive in whatever order the
            // input holds them.
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }

                // The previous value is passed back in, so a repeated key is decoded again against
                // the earlier result.
                nonPriorities = reader.decodeSerializableElement(structure, 1, (KSerializer)serializers[1].getValue(), nonPriorities);
                mask |= 2;
            } else {
                priorities = reader.decodeSerializableElement(structure, 0, (KSerializer)serializers[0].getValue(), priorities);
                mask |= 1;
            }
        }

        reader.endStructure(structure);
        return new MyAssignments(mask, priorities, nonPriorities);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object obj) {
        MyAssignments self = (MyAssignments) obj;
        // Throws NullPointerException when obj is null, before the encoder is touched.
        self.getClass();
        List a = self.nonPriorities;
        List b = self.priorities;
        SerialDescriptor descriptor = MyAssignmentsSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Lazy[] serializers = MyAssignments.$childSerializers;

        // The format's shouldEncodeElementDefault is asked first; otherwise an empty priorities
        // list is left out of the output.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(b, CollectionsKt.emptyList())) {
            compositeEncoder.encodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), b);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(a, CollectionsKt.emptyList())) {
            compositeEncoder.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), a);
        }
        compositeEncoder.endStructure(descriptor);
    }

    public final KSerializer[] childSerializers() {
        Lazy[] serializers = MyAssignments.$childSerializers;
        return new KSerializer[]{(KSerializer) serializers[0].getValue(), (KSerializer) serializers[1].getValue()};
    }
}
