/*
 * Converts RecordingParent objects to and from any kotlinx.serialization format as a structure of
 * five string elements: id, app_url, title, type and url. A single static descriptor is built once
 * together with the shared INSTANCE and fixes each element's name and index. deserialize,
 * serialize and childSerializers all rely on that same index order. Decoding collects whatever
 * elements the format reports and records which ones arrived in a bitmask. It then passes that
 * mask to the RecordingParent constructor along with the values.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RecordingParentSerializer implements GeneratedSerializer {
    public static final RecordingParentSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RecordingParentSerializer instance = new RecordingParentSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor(
                "com.evberio.shared.library.origin.models.RecordingParent", instance, 5);
        // The false flag marks each element as not optional. Element indexes follow call order, so
        // id is 0 and url is 4, which matches the switch in deserialize and the write order in
        // serialize.
        d.addElement("id", false);
        d.addElement("app_url", false);
        d.addElement("title", false);
        d.addElement("type", false);
        d.addElement("url", false);
        descriptor = d;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RecordingParentSerializer.descriptor;
        CompositeDecoder d = decoder.beginStructure(descriptor);

        String id = null;
        String appUrl = null;
        String title = null;
        String type = null;
        String url = null;
        // Bit i is set when element i is read. Decoding only id and title gives mask 1 | 4 = 5,
        // and the elements never seen stay null.
        int mask = 0;
        boolean reading = true;

        while (reading) {
            // Indexes may arrive in whatever order the format chooses. -1 is the decoder's
            // end-of-structure signal.
            int index = d.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // A repeated element overwrites the earlier value, and its mask bit is simply
                    // set again.
                    id = d.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    appUrl = d.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    title = d.decodeStringElement(descriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    type = d.decodeStringElement(descriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    url = d.decodeStringElement(descriptor, 4);
                    mask |= 16;
                    break;
                default:
                    // An index outside 0 to 4 is not in the descriptor, so decoding stops with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        // endStructure pairs with the earlier beginStructure and lets the decoder finish the
        // structure before the object is built.
        d.endStructure(descriptor);
        return new RecordingParent(mask, id, appUrl, title, type, url);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RecordingParent obj = (RecordingParent) value;
        SerialDescriptor descriptor = RecordingParentSerializer.descriptor;
        CompositeEncoder d = encoder.beginStructure(descriptor);

        // All five fields are always written, in index order, and no mask is involved on this
        // side.
        d.encodeStringElement(descriptor, 0, obj.id);
        d.encodeStringElement(descriptor, 1, obj.appUrl);
        d.encodeStringElement(descriptor, 2, obj.title);
        d.encodeStringElement(descriptor, 3, obj.type);
        d.encodeStringElement(descriptor, 4, obj.url);

        d.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One StringSerializer per element, in descriptor order, with the same instance reused for
        // all five.
        KSerializer ks = StringSerializer.INSTANCE;
        return new KSerializer[] { ks, ks, ks, ks, ks };
    }
}
