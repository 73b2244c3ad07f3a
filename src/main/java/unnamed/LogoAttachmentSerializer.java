/*
 * kotlinx.serialization serializer for LogoAttachment, a structure with one required string
 * element, sgid. A static descriptor names the type and its single element, and childSerializers
 * reports a String serializer for that element. deserialize loops over element indexes and builds
 * the object together with a bitmask of the fields that arrived. serialize writes the one element
 * between beginStructure and endStructure.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LogoAttachmentSerializer implements GeneratedSerializer {
    public static final LogoAttachmentSerializer INSTANCE = new LogoAttachmentSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The third argument is the element count, 1. INSTANCE is declared above this block, so it
        // is already set when passed here.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evberio.shared.library.origin.models.LogoAttachment", INSTANCE, 1);
        // false marks sgid as not optional.
        pluginGeneratedSerialDescriptor.addElement("sgid", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = descriptor;
		CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
		boolean reading = true;
		// Bit 0 records that sgid was read, and the mask is passed to LogoAttachment with sgid. An
		// input without sgid gives mask 0 and a null sgid.
		int seenMask = 0;
		String sgid = null;
		while (reading) {
			// -1 ends the structure; any index other than 0 is unknown for this one-element
			// descriptor and throws UnknownFieldException.
			int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
			if (decodeElementIndex == -1) {
				reading = false;
			} else {
				if (decodeElementIndex != 0) {
					throw new UnknownFieldException(decodeElementIndex);
				}
				sgid = beginStructure.decodeStringElement(serialDescriptor, 0);
				seenMask = 1;
			}
		}
		// Called only after index -1, so the decoder closes the structure it opened at the start
		// of the method.
		beginStructure.endStructure(serialDescriptor);
		return new LogoAttachment(seenMask, sgid);
	}

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
	public final void serialize(Encoder encoder, Object obj) {
		LogoAttachment logoAttachment = (LogoAttachment) obj;
		// Acts as a null check: a null object throws NullPointerException before anything is
		// encoded.
		logoAttachment.getClass();
		SerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
		beginStructure.encodeStringElement(serialDescriptor, 0, logoAttachment.sgid);
		beginStructure.endStructure(serialDescriptor);
	}
}
