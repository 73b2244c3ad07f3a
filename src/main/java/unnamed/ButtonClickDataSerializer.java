/*
 * Reads and writes a button click with kotlinx.serialization, as one required int, the selected
 * index. The static block creates INSTANCE before the descriptor, so the descriptor can name it as
 * owner. deserialize and serialize both use that one-element descriptor.
 */
package unnamed;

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

/** The serializer of ButtonClickData: one element, selectedIndex. */
public final class ButtonClickDataSerializer implements GeneratedSerializer {
    public static final ButtonClickDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ButtonClickDataSerializer instance = new ButtonClickDataSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("unnamed.ButtonClickData", instance, 1);
        serialDescriptor.addElement("selectedIndex", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A single int child serializer, matching element 0.
        return new KSerializer[] {IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // mask gains bit 1 once selectedIndex is read. selectedIndex stays 0 until then, so only
        // mask tells a missing element apart from an explicit 0.
        int mask = 0;
        int selectedIndex = 0;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 means the object is done; any index but 0 throws UnknownFieldException.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    selectedIndex = composite.decodeIntElement(descriptor, 0);
                    mask |= 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // The mask and the value both go to the constructor; a complete read passes mask 1.
        return new ButtonClickData(mask, selectedIndex);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ButtonClickData data = (ButtonClickData) obj;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // selectedIndex is always written, as element 0.
        composite.encodeIntElement(descriptor, 0, data.selectedIndex);
        composite.endStructure(descriptor);
    }
}
