package unnamed;

/**
 * Serializer for a single-field structure, "sgid" at element index 0; deserialize and serialize
 * both address it by that index.
 */
public final class LogoAttachmentSerializer implements dp3 {
    public static final LogoAttachmentSerializer INSTANCE = new LogoAttachmentSerializer();
    private static final cb8 descriptor;

    static {
        z27 pluginGeneratedSerialDescriptor = new z27("com.evberio.shared.library.origin.models.LogoAttachment", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.j("sgid", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final mr4[] childSerializers() {
        return new mr4[]{NoOpTarget.INSTANCE};
    }

    @Override
	public final Object deserialize(n62 decoder) {
		cb8 serialDescriptor = descriptor;
		en1 beginStructure = decoder.b(serialDescriptor);
		boolean reading = true;
		int i = 0;
		String str = null;
		while (reading) {
			// -1 ends the structure; any index other than 0 is unknown for this one-element
			// descriptor and aborts with null.
			int decodeElementIndex = beginStructure.z(serialDescriptor);
			if (decodeElementIndex == -1) {
				reading = false;
			} else {
				if (decodeElementIndex != 0) {
					l63.a(decodeElementIndex);
					return null;
				}
				str = beginStructure.j(serialDescriptor, 0);
				// Bit 0 records that sgid was read; if the input omits it, the constructor gets
				// mask 0 and a null string.
				i = 1;
			}
		}
		beginStructure.a(serialDescriptor);
		return new LogoAttachment(i, str);
	}

    @Override
    public final cb8 getDescriptor() {
        return descriptor;
    }

    @Override
	public final void serialize(gy2 encoder, Object obj) {
		LogoAttachment logoAttachment = (LogoAttachment) obj;
		logoAttachment.getClass();
		cb8 serialDescriptor = descriptor;
		fn1 beginStructure = encoder.b(serialDescriptor);
		beginStructure.o(serialDescriptor, 0, logoAttachment.sgid);
		beginStructure.a(serialDescriptor);
	}
}
