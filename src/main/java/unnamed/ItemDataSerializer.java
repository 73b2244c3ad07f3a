package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializes ItemData as a structure with index, title and an optional icon.
 */
public final class ItemDataSerializer implements GeneratedSerializer<ItemData> {
    public static final ItemDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ItemDataSerializer itemDataSerializer = new ItemDataSerializer();
        INSTANCE = itemDataSerializer;
        // The three elements are registered in index order 0, 1, 2. The second addElement argument
        // marks only icon as optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.evberio.bc4.feature.web.bridge.OverflowMenuComponent.ItemData", itemDataSerializer, 3);
        generatedDescriptor.addElement("index", false);
        generatedDescriptor.addElement("title", false);
        generatedDescriptor.addElement("icon", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order must match the element indices: int for 0, string for 1, nullable icon
        // for 2.
        KSerializer iconSerializer = BuiltinSerializersKt.getNullable(IconDataSerializer.INSTANCE);
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, iconSerializer};
    }

    @Override
    public final ItemData deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = ItemDataSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int flags = 0;
        int index = 0;
        IconData icon = null;
        String title = null;
        while(reading) {
            int fieldIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if(fieldIndex == -1) {
                reading = false;
            }
            else if(fieldIndex != 0) {
                if(fieldIndex == 1) {
                    title = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    flags |= 2;
                }
                else if(fieldIndex == 2) {
                    // The previously read icon is passed as the old value when a duplicate element
                    // is reported.
                    icon = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IconDataSerializer.INSTANCE, icon);
                    flags |= 4;
                }
                else {
                    // An index outside 0..2 cannot match the descriptor and fails decoding.
                    throw new UnknownFieldException(fieldIndex);
                }
            }
            else {
                index = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                flags |= 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The seen-elements mask is handed to ItemData along with the values read; index is still
        // 0 and title and icon are still null for elements that were absent.
        return new ItemData(flags, index, title, icon);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ItemDataSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, ItemData value) {
        ItemData itemData = value;
        // Null check: a null value throws before the structure is opened.
        itemData.getClass();
        SerialDescriptor serialDescriptor = ItemDataSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        int index = itemData.index;
        IconData icon = itemData.icon;
        // index and title are always written, in element order.
        compositeEncoder.encodeIntElement(serialDescriptor, 0, index);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, itemData.title);
        // A null icon is written only when shouldEncodeElementDefault is true for this descriptor;
        // otherwise it is left out.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || icon != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, IconDataSerializer.INSTANCE, icon);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
