/*
 * Converts MarkAllReadRequest to and from kotlinx.serialization formats as a structure with one
 * required element, readables, at index 0. Both directions take the list serializer from slot 0 of
 * MarkAllReadRequest.serializers. Deserialize passes a mask of the elements it read to the
 * constructor together with the list.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import java.util.List;

public final class MarkAllReadRequestSerializer implements GeneratedSerializer {
    public static final MarkAllReadRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MarkAllReadRequestSerializer markAllReadRequestSerializer = new MarkAllReadRequestSerializer();
        INSTANCE = markAllReadRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evberio.shared.library.basecampsdk.generated.requests.MarkAllReadRequest", markAllReadRequestSerializer, 1);
        // false marks readables as required rather than optional.
        pluginGeneratedSerialDescriptor.addElement("readables", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The lazily created list serializer in slot 0 is the same one used to read and write
        // readables.
        return new KSerializer[]{(KSerializer) MarkAllReadRequest.serializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = MarkAllReadRequest.serializers;
        List list = null;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 from decodeElementIndex means no elements remain.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The earlier list is passed back as the previous value; it stays null until
                // readables is first read.
                list = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyArr[0].getValue(), list);
                // seen is the seen-fields mask given to the constructor; bit 0 means readables was
                // read.
                seen = 1;
            } else {
                // Any index other than 0 aborts decoding with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // If readables never appeared, list is still null and seen is still 0 when the constructor
        // runs.
        return new MarkAllReadRequest(seen, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MarkAllReadRequest markAllReadRequest = (MarkAllReadRequest) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // readables is written unconditionally because the element is required.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) MarkAllReadRequest.serializers[0].getValue(), markAllReadRequest.readables);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
