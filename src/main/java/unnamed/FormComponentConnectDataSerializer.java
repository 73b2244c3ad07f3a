/*
 * Converts FormComponentConnectData to and from any kotlinx.serialization format as a two-field
 * structure: a required submit button at index 0 and a nullable, optional cancel button at index
 * 1. One INSTANCE and one descriptor are built in the static block and shared by encoding and
 * decoding. Decoding accepts elements in whatever order the decoder reports them and records which
 * ones it saw in a bitmask handed to the data class constructor.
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

public final class FormComponentConnectDataSerializer implements GeneratedSerializer<FormComponentConnectData> {
    public static final FormComponentConnectDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FormComponentConnectDataSerializer serializer = new FormComponentConnectDataSerializer();
        INSTANCE = serializer;
        // The second argument of addElement marks optionality: submitButton must be present in
        // input, while cancelButton may be omitted.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evberio.bc4.feature.web.bridge.FormComponent.ConnectData", serializer, 2);
        serialDescriptor.addElement("submitButton", false);
        serialDescriptor.addElement("cancelButton", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array order must match the descriptor indices, and the cancel serializer is wrapped as
        // nullable so a null button can be read and written.
        return new KSerializer[]{ButtonDataSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(ButtonDataSerializer.INSTANCE)};
    }

    @Override
    public final FormComponentConnectData deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Object cancelButton = null;
        boolean reading = true;
        // Bit 1 records submitButton and bit 2 records cancelButton; input holding only
        // submitButton yields mask 1, and input holding both yields 3.
        int seenMask = 0;
        Object submitButton = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 means the decoder has no more elements, and any index other than 0 or 1 is
            // rejected with UnknownFieldException.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                submitButton = beginStructure.decodeSerializableElement(descriptor2, 0, ButtonDataSerializer.INSTANCE, submitButton);
                seenMask |= 1;
            } else if (decodeElementIndex != 1) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                cancelButton = beginStructure.decodeNullableSerializableElement(descriptor2, 1, ButtonDataSerializer.INSTANCE, cancelButton);
                seenMask |= 2;
            }
        }
        beginStructure.endStructure(descriptor2);
        // The mask goes to the constructor along with the raw values, so it knows which fields
        // were actually read.
        return new FormComponentConnectData(seenMask, (ButtonData) submitButton, (ButtonData) cancelButton);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, FormComponentConnectData value) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        ButtonDataSerializer buttonSerializer = ButtonDataSerializer.INSTANCE;
        ButtonData submitButton = value.submitButton;
        ButtonData cancelButton = value.cancelButton;
        output.encodeSerializableElement(descriptor2, 0, buttonSerializer, submitButton);
        // The optional cancel button is written only when set or when defaults are encoded
        if (output.shouldEncodeElementDefault(descriptor2, 1) || cancelButton != null) {
            output.encodeNullableSerializableElement(descriptor2, 1, buttonSerializer, cancelButton);
        }
        output.endStructure(descriptor2);
    }
}
