package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import java.util.List;

public final class PingsSerializer implements ChildSerializerProvider {
    private static final StructureDescriptor descriptor;
    public static final PingsSerializer INSTANCE = new PingsSerializer();

    @Override
    public final StructureDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot order must match the descriptor: 0 is unreads, 1 is recents.
        LazyValue[] serializerArray = Pings.$childSerializers;
        return new KSerializer[]{
                (KSerializer) serializerArray[0].getValue(),
                (KSerializer) serializerArray[1].getValue()
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        StructureDescriptor descriptor = getDescriptor();
        TypedValueReader reader = decoder.openComposite(descriptor);
        LazyValue[] serializerArray = Pings.$childSerializers;
        boolean shouldFinish = true;
        int count = 0;
        List unreads = null;
        List recents = null;

        while (shouldFinish) {
            // -1 ends the loop. 0 and 1 select unreads and recents. Any other index throws.
            int index = reader.countFields(descriptor);
            if (index == -1) {
                shouldFinish = false;
                continue;
            }
            if (index != 0) {
                if (index == 1) {
                    recents = (List) reader.readObject(descriptor, 1, (KSerializer) serializerArray[1].getValue(), recents);
                    // count is a presence mask: 1 means unreads was read, 2 means recents. It is
                    // handed to Pings unchanged.
                    count |= 2;
                } else {
                    SerializationExceptionThrower.throwUnknownIndex(index);
                    // Runs only if throwUnknownIndex returns.
                    return null;
                }
            } else {
                unreads = (List) reader.readObject(descriptor, 0, (KSerializer) serializerArray[0].getValue(), unreads);
                count |= 1;
            }
        }

        reader.reset(descriptor);
        return new Pings(count, unreads, recents);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Pings pings = (Pings) obj;
        // Throws NullPointerException for a null object.
        pings.getClass();
        List recents = pings.recents;
        List unreads = pings.unreads;
        StructureDescriptor descriptor = getDescriptor();
        CompositeEncoder composite = encoder.openComposite(descriptor);
        LazyValue[] serializerArray = Pings.$childSerializers;
        // An empty list is skipped unless the format encodes defaults. A null list does not equal
        // the empty list, so it is written.
        if (composite.shouldEncodeDefaults(descriptor) || !ComposeUtils.equalsNullSafe(unreads, CollectionUtils.emptyList())) {
            composite.writeField(descriptor, 0, (KSerializer) serializerArray[0].getValue(), unreads);
        }
        if (composite.shouldEncodeDefaults(descriptor) || !ComposeUtils.equalsNullSafe(recents, CollectionUtils.emptyList())) {
            composite.writeField(descriptor, 1, (KSerializer) serializerArray[1].getValue(), recents);
        }
        composite.closeComposite(descriptor);
    }

    static {
        // This serial name identifies the type in encoded data, so changing it changes the format.
        PluginGeneratedSerialDescriptor gen = new PluginGeneratedSerialDescriptor(
                "com.evberio.shared.library.basecampsdk.generated.responses.Pings", INSTANCE, 2);
        // Both elements are optional, which matches the serializer leaving out empty lists.
        gen.addElement("unreads", true);
        gen.addElement("recents", true);
        descriptor = gen;
    }
}
