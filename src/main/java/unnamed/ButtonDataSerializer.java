/*
 * Reads and writes a form button's data with kotlinx.serialization: a single required string
 * title. INSTANCE is created by its field initializer before the static block builds the
 * descriptor that names it as owner.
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
 * Serializer for a form button of the form component: one required title.
 */
public final class ButtonDataSerializer implements GeneratedSerializer<ButtonData> {
    public static final ButtonDataSerializer INSTANCE = new ButtonDataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evberio.bc4.feature.web.bridge.FormComponent.ButtonData", INSTANCE, 1);
        serialDescriptor.addElement("title", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final ButtonData deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // title stays null and mask stays 0 until element 0 is read; then mask gains bit 1.
        String title = null;
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 ends the object; an index other than 0 throws UnknownFieldException.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                title = composite.decodeStringElement(descriptor, 0);
                mask |= 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // The mask is passed before the title. A full read passes mask 1 and the decoded title.
        return new ButtonData(mask, title);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, ButtonData value) {
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // The title is always written, as element 0.
        composite.encodeStringElement(descriptor, 0, value.title);
        composite.endStructure(descriptor);
    }
}
