/*
 * Converts IconData to and from a structure with one required string element, url, for
 * kotlinx.serialization. The static block creates INSTANCE and the descriptor shared by every
 * call. deserialize collects the url and a bitmask of the fields it saw and passes both to the
 * IconData constructor, while serialize writes the url unconditionally.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class IconDataSerializer implements GeneratedSerializer<IconData> {
    public static final IconDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        IconDataSerializer instance = new IconDataSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialdescriptor = new PluginGeneratedSerialDescriptor("com.evberio.bc4.feature.web.bridge.ButtonsComponent.IconData", instance, 1);
        // The false flag marks url as required rather than optional.
        serialdescriptor.addElement("url", false);
        descriptor = serialdescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] {
            StringSerializer.INSTANCE
        };
    }

    @Override
    public final IconData deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String url = null;
        // Bit 1 is set when url is read; empty input leaves mask at 0 and url null, and the
        // IconData constructor receives both as they are.
        int mask = 0;
        boolean reading = true;
        // An unknown index throws UnknownFieldException.
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
                // Index -1 means the decoder has no more elements.
                case -1:
                    reading = false;
                    break;
                case 0:
                    url = composite.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        return new IconData(mask, url);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, IconData data) {
        // getClass throws NullPointerException for a null data argument before the structure is
        // opened.
        data.getClass();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // url is always written; no default check applies here, unlike optional elements.
        composite.encodeStringElement(descriptor, 0, data.url);
        composite.endStructure(descriptor);
    }
}
