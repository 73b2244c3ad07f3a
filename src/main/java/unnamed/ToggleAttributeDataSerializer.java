/*
 * Reads and writes ToggleAttributeData through kotlinx.serialization as a structure with one
 * required string element, "attribute". The static block builds the descriptor that both
 * deserialize and serialize hand to the decoder and encoder, and childSerializers reports the
 * matching string serializer. deserialize loops over element indexes until the decoder signals the
 * end, then builds the object from a seen-bits mask and the value it read.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ToggleAttributeDataSerializer
    implements GeneratedSerializer
{

    /**
     * Declared before the static block, so INSTANCE already exists when the descriptor is built
     * with it as its serializer.
     */
    public static final ToggleAttributeDataSerializer INSTANCE = new ToggleAttributeDataSerializer();
    private static final SerialDescriptor descriptor;

    static
    {
        PluginGeneratedSerialDescriptor plugingeneratedserialdescriptor = new PluginGeneratedSerialDescriptor("com.evberio.shared.library.lexxy.model.ToggleAttributeData", INSTANCE, 1);
        // false makes the element required, so a missing "attribute" shows up as bit 0 clear in
        // the seen mask.
        plugingeneratedserialdescriptor.addElement("attribute", false);
        descriptor = plugingeneratedserialdescriptor;
    }

    @Override
    public final KSerializer[] childSerializers()
    {
        return (new KSerializer[] {
            StringSerializer.INSTANCE
        });
    }

    @Override
    public final Object deserialize(Decoder decoder)
    {
        SerialDescriptor serialdescriptor = descriptor;
        CompositeDecoder compositedecoder = decoder.beginStructure(serialdescriptor);
        boolean reading = true;
        int seen = 0;
        String attribute = null;
        do
        {
            if(reading)
            {
                int index = compositedecoder.decodeElementIndex(serialdescriptor);
                // -1 is the decoder's end-of-structure signal; it stops the reading phase, and the
                // next pass closes the structure.
                if(index != -1)
                {
                    if(index == 0)
                    {
                        attribute = compositedecoder.decodeStringElement(serialdescriptor, 0);
                        // Bit 0 of the seen mask records that "attribute" was present;
                        // ToggleAttributeData gets the mask to check that.
                        seen = 1;
                    } else
                    {
                        // The descriptor has only index 0, so any other index from the decoder is
                        // rejected.
                        throw new UnknownFieldException(index);
                    }
                } else
                {
                    reading = false;
                }
            } else
            {
                // The structure is closed only after every element is read and before the object
                // is built.
                compositedecoder.endStructure(serialdescriptor);
                // If the input had no "attribute", seen stays 0 and attribute stays null.
                return new ToggleAttributeData(seen, attribute);
            }
        } while(true);
    }

    @Override
    public final SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj)
    {
        ToggleAttributeData toggleattributedata = (ToggleAttributeData)obj;
        SerialDescriptor serialdescriptor = descriptor;
        CompositeEncoder compositeencoder = encoder.beginStructure(serialdescriptor);
        // The attribute is always written, which matches its required element in the descriptor.
        compositeencoder.encodeStringElement(serialdescriptor, 0, toggleattributedata.attribute);
        compositeencoder.endStructure(serialdescriptor);
    }
}
