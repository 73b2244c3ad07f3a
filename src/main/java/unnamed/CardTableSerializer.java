/*
 * Reads and writes ApiCardTable through kotlinx.serialization using a fixed eight-element
 * descriptor. Decoding walks the element indices the decoder returns. It collects each value and
 * sets the matching bit in seenFlags, then passes the values and the mask to ApiCardTable's
 * constructor. Encoding writes the elements in descriptor order. The optional lists, wormholes and
 * visible_to_clients elements are skipped when they hold their defaults, unless the encoder asks
 * for defaults.
 */
package unnamed;

import kotlinx.serialization.internal.LongSerializer;
import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

public final class CardTableSerializer implements GeneratedSerializer {

    public static final CardTableSerializer INSTANCE = new CardTableSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The second argument of addElement marks an element optional. Here that is lists,
        // wormholes and visible_to_clients. Element index n corresponds to bit 1 << n in
        // deserialize.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.evberio.bc4.feature.cardtable.model.ApiCardTable", INSTANCE, 8);
        desc.addElement("id", false);
        desc.addElement("title", false);
        desc.addElement("lists", true);
        desc.addElement("wormholes", true);
        desc.addElement("url", false);
        desc.addElement("bucket", false);
        desc.addElement("bookmark_url", false);
        desc.addElement("visible_to_clients", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 2 and 3 reuse ApiCardTable's lazy serializers, so encoding and decoding share the
        // same instances.
        Lazy[] lazies = ApiCardTable.childSerializers;
        // The order must match the descriptor's element indices. For example, slot 5 is the bucket
        // serializer because "bucket" was added sixth.
        Object[] serializers = new KSerializer[8];
        serializers[0] = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[1] = stringSerializer;
        serializers[2] = lazies[2].getValue();
        serializers[3] = lazies[3].getValue();
        serializers[4] = stringSerializer;
        serializers[5] = BucketSerializer.instance;
        serializers[6] = stringSerializer;
        serializers[7] = BooleanSerializer.INSTANCE;
        return (KSerializer[]) serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CardTableSerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        Lazy[] lazies = ApiCardTable.childSerializers;
        // Starts at 0. Each element read sets its bit, so an optional element absent from the
        // input leaves its bit clear.
        int seenFlags = 0;
        // These locals are passed on as-is when an element is missing. That means false, 0 or
        // null, depending on the type.
        boolean visibleToClients = false;
        long id = 0;
        Bucket bucket = null;
        String title = null;
        List lists = null;
        List wormholes = null;
        String url = null;
        String bookmarkUrl = null;
        boolean decoding = true;
        while (decoding) {
            // The decoder returns -1 once no elements are left, which ends the loop.
            int index = reader.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = reader.decodeLongElement(descriptor, 0);
                    seenFlags |= 1;
                    break;
                case 1:
                    title = reader.decodeStringElement(descriptor, 1);
                    seenFlags |= 2;
                    break;
                case 2:
                    // The previously read value is passed in. A repeated "lists" key is therefore
                    // decoded with the earlier result available to the serializer.
                    lists = reader.decodeSerializableElement(descriptor, 2, (KSerializer) lazies[2].getValue(), lists);
                    seenFlags |= 4;
                    break;
                case 3:
                    wormholes = reader.decodeSerializableElement(descriptor, 3, (KSerializer) lazies[3].getValue(), wormholes);
                    seenFlags |= 8;
                    break;
                case 4:
                    url = reader.decodeStringElement(descriptor, 4);
                    seenFlags |= 16;
                    break;
                case 5:
                    bucket = reader.decodeSerializableElement(descriptor, 5, BucketSerializer.instance, bucket);
                    seenFlags |= 32;
                    break;
                case 6:
                    bookmarkUrl = reader.decodeStringElement(descriptor, 6);
                    seenFlags |= 64;
                    break;
                case 7:
                    visibleToClients = reader.decodeBooleanElement(descriptor, 7);
                    seenFlags |= 128;
                    break;
                default:
                    // Any index outside 0..7 aborts decoding with the index number.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure must come after the loop, before the object is built.
        reader.endStructure(descriptor);
        return new ApiCardTable(seenFlags, id, title, lists, wormholes, url, bucket, bookmarkUrl, visibleToClients);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApiCardTable card = (ApiCardTable) value;
        CompositeEncoder writer = encoder.beginStructure(descriptor);
        Lazy[] lazies = ApiCardTable.childSerializers;
        long id = card.id;
        boolean visibleToClients = card.visibleToClients;
        List wormholes = card.wormholes;
        List lists = card.lists;
        writer.encodeLongElement(descriptor, 0, id);
        writer.encodeStringElement(descriptor, 1, card.title);
        // An empty lists value is written only if the encoder wants defaults. Otherwise the key is
        // left out, and decoding that output leaves bit 4 clear. wormholes, below, works the same
        // way.
        if (writer.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(lists, CollectionsKt.emptyList())) {
            writer.encodeSerializableElement(descriptor, 2, (KSerializer) lazies[2].getValue(), lists);
        }
        if (writer.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(wormholes, CollectionsKt.emptyList())) {
            writer.encodeSerializableElement(descriptor, 3, (KSerializer) lazies[3].getValue(), wormholes);
        }
        // url, bucket and bookmark_url are required, so they are always written.
        writer.encodeStringElement(descriptor, 4, card.url);
        writer.encodeSerializableElement(descriptor, 5, BucketSerializer.instance, card.bucket);
        writer.encodeStringElement(descriptor, 6, card.bookmarkUrl);
        // false is treated as the default. visible_to_clients is written only when it is true or
        // the encoder asks for defaults.
        if (writer.shouldEncodeElementDefault(descriptor, 7) || (visibleToClients)) {
            writer.encodeBooleanElement(descriptor, 7, visibleToClients);
        }
        writer.endStructure(descriptor);
    }
}
