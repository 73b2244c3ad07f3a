/*
 * Reads and writes LogoSgid as an object with a single string field, logo_sgid. Decoding reads
 * element indices until the decoder reports the end. It then passes a mask of the elements it
 * read, together with the value, to the LogoSgid constructor. Encoding writes the field every
 * time.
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

/**
 * Serializer for LogoSgid: one element, "logo_sgid", at index 0.
 */
public final class LogoSgidSerializer implements GeneratedSerializer<LogoSgid> {
    public static final LogoSgidSerializer INSTANCE = new LogoSgidSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 1 must match the number of addElement calls. false marks logo_sgid
        // as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evberio.shared.library.origin.models.Logo.LogoSgid", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("logo_sgid", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // One child serializer per element, in index order: element 0 is a string.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final LogoSgid deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int seen = 0;
        String sgid = null;
        while (reading) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE: the object has no more elements.
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    // The descriptor has only index 0, so any other index is rejected.
                    throw new UnknownFieldException(index);
                }
                sgid = beginStructure.decodeStringElement(serialDescriptor, 0);
                // Setting seen to 1 marks bit 0. For input {}, the loop ends at once and the
                // constructor gets seen 0 and sgid null.
                seen = 1;
            }
        }
        // endStructure is called only after the loop, once the decoder has reported the end of the
        // object.
        beginStructure.endStructure(serialDescriptor);
        return new LogoSgid(seen, sgid);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, LogoSgid logoSgid) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Because the element is always written, decoding this output sets bit 0 of seen.
        beginStructure.encodeStringElement(serialDescriptor, 0, logoSgid.sgid);
        beginStructure.endStructure(serialDescriptor);
    }
}
