package unnamed;

import java.util.List;

/**
 * Serializer for Hey. All five elements are optional, and on output each one is written only when
 * the check below allows it.
 */
public final class HeySerializer implements dp3 {
    public static final HeySerializer INSTANCE = new HeySerializer();
    private static final cb8 descriptor;

    static {
        z27 pluginGeneratedSerialDescriptor = new z27("com.evberio.shared.library.basecampsdk.generated.responses.Hey", INSTANCE, 5);
        // The true flag marks each element optional, which is why deserialize accepts any
        // combination of bits in seenMask.
        pluginGeneratedSerialDescriptor.j("unreads", true);
        pluginGeneratedSerialDescriptor.j("reads", true);
        pluginGeneratedSerialDescriptor.j("bubble_ups", true);
        pluginGeneratedSerialDescriptor.j("bubble_ups_count", true);
        pluginGeneratedSerialDescriptor.j("scheduled_bubble_ups_count", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final mr4[] childSerializers() {
        // Slot order must match the descriptor's element order. Slots 0 to 2 take the list
        // serializers from Hey.lazySerializers, and slots 3 and 4 share one int serializer.
        y05[] lazySerializers = Hey.lazySerializers;
        Object[] serializers = new mr4[5];
        serializers[0] = lazySerializers[0].getValue();
        serializers[1] = lazySerializers[1].getValue();
        serializers[2] = lazySerializers[2].getValue();
        kf4 intSerializer = kf4.a;
        serializers[3] = intSerializer;
        serializers[4] = intSerializer;
        return (mr4[]) serializers;
    }

    @Override
    public final Object deserialize(n62 decoder) {
        cb8 structureDescriptor = descriptor;
        en1 reader = decoder.b(structureDescriptor);
        y05[] lazySerializers = Hey.lazySerializers;
        List unreads = null;
        List reads = null;
        List bubbleUps = null;
        // Bit i records that element i was read. For example, reading only unreads and
        // bubble_ups_count gives 1 | 8 = 9, which is passed to Hey along with the values.
        int seenMask = 0;
        int bubbleUpsCount = 0;
        int scheduledBubbleUpsCount = 0;
        boolean running = true;
        while (running) {
            int index = reader.z(structureDescriptor);
            // An index of -1 ends the loop normally. Any index outside 0 to 4 goes to l63.a, and
            // the method returns null.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                unreads = (List) reader.C(structureDescriptor, 0, (mr4) lazySerializers[0].getValue(), unreads);
                seenMask |= 1;
            } else if (index == 1) {
                reads = (List) reader.C(structureDescriptor, 1, (mr4) lazySerializers[1].getValue(), reads);
                seenMask |= 2;
            } else if (index == 2) {
                bubbleUps = (List) reader.C(structureDescriptor, 2, (mr4) lazySerializers[2].getValue(), bubbleUps);
                seenMask |= 4;
            } else if (index == 3) {
                bubbleUpsCount = reader.m(structureDescriptor, 3);
                seenMask |= 8;
            } else if (index == 4) {
                scheduledBubbleUpsCount = reader.m(structureDescriptor, 4);
                seenMask |= 16;
            } else {
                l63.a(index);
                return null;
            }
        }
        // The structure is closed only on the normal path. The unknown-index branch returns before
        // reaching this line.
        reader.a(structureDescriptor);
        return new Hey(seenMask, unreads, reads, bubbleUps, bubbleUpsCount, scheduledBubbleUpsCount);
    }

    @Override
    public final cb8 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(gy2 encoder, Object obj) {
        Hey hey = (Hey) obj;
        cb8 structureDescriptor = descriptor;
        fn1 output = encoder.b(structureDescriptor);
        List list = hey.unreads;
        y05[] lazySerializers = Hey.lazySerializers;
        // An element is written when output.d(...) is true or its value differs from the default:
        // an empty list for the lists, 0 for the counts.
        if (output.d(structureDescriptor) || !eh4.A(list, of1.emptyList())) {
            output.j(structureDescriptor, 0, (mr4) lazySerializers[0].getValue(), list);
        }
        if (output.d(structureDescriptor) || !eh4.A(hey.reads, of1.emptyList())) {
            output.j(structureDescriptor, 1, (mr4) lazySerializers[1].getValue(), hey.reads);
        }
        if (output.d(structureDescriptor) || !eh4.A(hey.bubbleUps, of1.emptyList())) {
            output.j(structureDescriptor, 2, (mr4) lazySerializers[2].getValue(), hey.bubbleUps);
        }
        if (output.d(structureDescriptor) || hey.bubbleUpsCount != 0) {
            output.z(3, hey.bubbleUpsCount, structureDescriptor);
        }
        if (output.d(structureDescriptor) || hey.scheduledBubbleUpsCount != 0) {
            output.z(4, hey.scheduledBubbleUpsCount, structureDescriptor);
        }
        output.a(structureDescriptor);
    }
}
