/*
 * Converts a DocsAndFiles record, a long id plus four strings, to and from a kotlinx.serialization
 * format through one shared descriptor. deserialize takes elements in whatever order the decoder
 * reports them until it gets -1, sets one bit per element it reads, and hands that mask and the
 * values to the DocsAndFiles constructor. serialize writes all five elements in index order. Both
 * methods open and close the structure on the same descriptor.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DocsAndFilesSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the descriptor is built with it
     * as the owning serializer.
     */
    public static final DocsAndFilesSerializer instance = new DocsAndFilesSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Elements are numbered in the order of the addElement calls: id is 0 and uploads_url is 4.
        // childSerializers, deserialize and serialize all use the same numbering.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evberio.shared.library.origin.models.DocsAndFiles", instance, 5);
        // The false argument marks each element as not optional, so all five are required
        // elements.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("title", false);
        serialDescriptor.addElement("url", false);
        serialDescriptor.addElement("app_url", false);
        serialDescriptor.addElement("uploads_url", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the element indices: LongSerializer.INSTANCE for the long id at 0, and StringSerializer.INSTANCE for the
        // four strings.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder reader = decoder.beginStructure(descriptor2);
        long id = 0;
        String title = null;
        String url = null;
        String appUrl = null;
        String uploadsUrl = null;
        // Bit n is set once element n has been read. Reading only id and url gives 1 | 4 = 5, and
        // reading all five gives 31.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int index = reader.decodeElementIndex(descriptor2);
            // -1 is the decoder's done signal and is the only way out of the loop without an
            // exception.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // If the id element never arrives, id keeps 0 and the strings stay null, and only
                // the mask shows they were absent.
                id = reader.decodeLongElement(descriptor2, 0);
                mask |= 1;
            } else if (index == 1) {
                title = reader.decodeStringElement(descriptor2, 1);
                mask |= 2;
            } else if (index == 2) {
                url = reader.decodeStringElement(descriptor2, 2);
                mask |= 4;
            } else if (index == 3) {
                appUrl = reader.decodeStringElement(descriptor2, 3);
                mask |= 8;
            } else {
                // Any index outside 0 to 4 throws UnknownFieldException without calling
                // endStructure.
                if (index != 4) {
                    throw new UnknownFieldException(index);
                }
                uploadsUrl = reader.decodeStringElement(descriptor2, 4);
                mask |= 16;
            }
        }
        // Reached only after the decoder reports done, so the structure is closed once per
        // successful read.
        reader.endStructure(descriptor2);
        // The mask goes first, ahead of the values in element order.
        return new DocsAndFiles(mask, id, title, url, appUrl, uploadsUrl);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a DocsAndFiles fails this cast with ClassCastException before
        // anything is written.
        DocsAndFiles docsAndFiles = (DocsAndFiles) value;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // Every element is written on every call, including strings equal to any default, with no
        // per-field skip.
        output.encodeLongElement(descriptor2, 0, docsAndFiles.id);
        output.encodeStringElement(descriptor2, 1, docsAndFiles.title);
        output.encodeStringElement(descriptor2, 2, docsAndFiles.url);
        output.encodeStringElement(descriptor2, 3, docsAndFiles.appUrl);
        output.encodeStringElement(descriptor2, 4, docsAndFiles.uploadsUrl);
        output.endStructure(descriptor2);
    }
}
