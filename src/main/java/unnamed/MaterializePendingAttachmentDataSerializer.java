/*
 * Converts MaterializePendingAttachmentData to and from a two-element structure for
 * kotlinx.serialization: a string identifier, and a nested JsonObject stored under the key json.
 * The static block builds the single INSTANCE and the descriptor that every element call uses, so
 * indexes 0 and 1 must match the order of addElement. deserialize accepts elements in any order,
 * records which ones arrived in a bitmask and hands that mask to the data class constructor.
 * serialize always writes both elements in index order.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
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
import kotlinx.serialization.json.JsonObjectSerializer;

public final class MaterializePendingAttachmentDataSerializer implements GeneratedSerializer {
    public static final MaterializePendingAttachmentDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MaterializePendingAttachmentDataSerializer instance = new MaterializePendingAttachmentDataSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialdescriptor = new PluginGeneratedSerialDescriptor("com.evberio.shared.library.lexxy.model.MaterializePendingAttachmentData", instance, 2);
        serialdescriptor.addElement("identifier", false);
        // Both elements are added with false, so neither is optional in the descriptor.
        serialdescriptor.addElement("json", false);
        descriptor = serialdescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Same order as the element indexes: StringSerializer.INSTANCE for the String identifier, then JsonObjectSerializer.INSTANCE for the
        // json object.
        return new KSerializer[] {
            StringSerializer.INSTANCE,
            JsonObjectSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Bit 1 records identifier and bit 2 records json; input with only an identifier gives
        // mask 1 and a null jsonObject.
        int mask = 0;
        String identifier = null;
        JsonObject jsonObject = null;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
                // -1 signals that the decoder has reached the end of the structure.
                case -1:
                    reading = false;
                    break;
                case 0:
                    identifier = composite.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    // The previously decoded jsonObject is passed in as the old value, so a
                    // repeated json key is decoded with the earlier object available.
                    jsonObject = composite.decodeSerializableElement(descriptor, 1, JsonObjectSerializer.INSTANCE, jsonObject);
                    mask |= 2;
                    break;
                // An unknown index throws UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        return new MaterializePendingAttachmentData(mask, identifier, jsonObject);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MaterializePendingAttachmentData data = (MaterializePendingAttachmentData) obj;
        // getClass makes a null obj fail with NullPointerException before encoding starts.
        data.getClass();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, data.identifier);
        // The JsonObject is written through JsonObjectSerializer, so it keeps its nested JSON form
        // instead of being flattened to a string.
        composite.encodeSerializableElement(descriptor, 1, JsonObjectSerializer.INSTANCE, data.json);
        composite.endStructure(descriptor);
    }
}
