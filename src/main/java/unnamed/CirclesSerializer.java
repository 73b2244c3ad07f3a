/*
 * Serializes Circles as a structure with two optional list elements, unreads and recents, using
 * list serializers held lazily in Circles.childSerializers. Decoding loops over the element
 * indexes the decoder reports, fills whichever lists appear and records them in a bitmask passed
 * to the Circles constructor. Encoding writes a list only when it is non-empty or the format asks
 * for defaults.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import java.util.List;

public final class CirclesSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    /**
     * Initialized before the static block below, which hands INSTANCE to the descriptor; placing
     * this after that block would pass null instead.
     */
    public static final CirclesSerializer INSTANCE = new CirclesSerializer();

    static {
        // The order of the addElement calls fixes the indexes used in deserialize and serialize.
        // It must stay in step with Circles.childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evberio.shared.library.origin.models.Circles", INSTANCE, 2);
        // The true argument marks the element optional, so input without it still decodes.
        pluginGeneratedSerialDescriptor.addElement("unreads", true);
        pluginGeneratedSerialDescriptor.addElement("recents", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = Circles.childSerializers;
        return new KSerializer[]{(KSerializer) lazyArr[0].getValue(), (KSerializer) lazyArr[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = Circles.childSerializers;
        List unreads = null;
        List recents = null;
        // Bitmask of elements seen: 1 for unreads, 2 for recents. Input holding only recents
        // yields 2, and both yield 3.
        int i = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal and ends the loop.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // The current value is passed as the previous value, so a repeated element is
                // handed what was already decoded.
                unreads = beginStructure.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyArr[0].getValue(), unreads);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                recents = beginStructure.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyArr[1].getValue(), recents);
                i |= 2;
            } else {
                // Any other index has no matching field here and fails the decode.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new Circles(i, unreads, recents);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        Circles value = (Circles) object;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The element is skipped when it equals an empty list unless the format asks for defaults;
        // an empty justUnreads with defaults off writes no unreads key at all.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.justUnreads, CollectionsKt.emptyList())) {
            beginStructure.encodeSerializableElement(serialDescriptor, 0, (KSerializer) Circles.childSerializers[0].getValue(), value.justUnreads);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.allRecents, CollectionsKt.emptyList())) {
            beginStructure.encodeSerializableElement(serialDescriptor, 1, (KSerializer) Circles.childSerializers[1].getValue(), value.allRecents);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
