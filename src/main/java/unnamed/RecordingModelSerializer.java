/*
 * Turns a Recording into thirteen named elements and back. deserialize accepts the elements in
 * whatever order the decoder reports them, holds each in a local, sets bit i of seen when element
 * i arrives, and passes the mask with all values to Recording's constructor. serialize always
 * writes id, app_url, created_at, creator and title, and writes each optional element only when it
 * differs from its default or the encoder asks for defaults. getDescriptor and childSerializers
 * describe the same elements in the same index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for Recording with 13 elements. Element indices, descriptor order, childSerializers
 * order and the bits of the seen mask (bit i for element i) must all stay aligned.
 */
public final class RecordingModelSerializer implements GeneratedSerializer {
    /**
     * Java runs static initializers in text order, so INSTANCE exists before the static block
     * passes it to the descriptor; moving this line below the block would hand the descriptor
     * null.
     */
    public static final RecordingModelSerializer INSTANCE = new RecordingModelSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // id, app_url, created_at, creator and title are required; the rest are optional.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.evberio.shared.library.origin.models.Recording", INSTANCE, 13);
        // The second argument is isOptional, and the call order fixes the indices: id is element 0
        // and updated_at is element 12.
        d.addElement("id", false);
        d.addElement("app_url", false);
        d.addElement("bookmark_url", true);
        d.addElement("bucket", true);
        d.addElement("created_at", false);
        d.addElement("creator", false);
        d.addElement("name", true);
        d.addElement("parent", true);
        d.addElement("subscription_url", true);
        d.addElement("title", false);
        d.addElement("type", true);
        d.addElement("visible_to_clients", true);
        d.addElement("updated_at", true);
        descriptor = d;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One nullable string serializer serves elements 2, 6, 8 and 12.
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // Position i of this array is element i's serializer; for example position 3 is the
        // nullable bucket serializer and position 10 the non-nullable type serializer.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, nullableString,
                BuiltinSerializersKt.getNullable(BucketSerializer.instance), StringSerializer.INSTANCE,
                PersonDetailsSerializer.INSTANCE, nullableString,
                BuiltinSerializersKt.getNullable(RecordingParentSerializer.INSTANCE), nullableString,
                StringSerializer.INSTANCE, ItemTypeSerializer.INSTANCE, BooleanSerializer.INSTANCE, nullableString};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int seen = 0;
        // These starting values are what the constructor receives for elements that never arrive,
        // with their seen bits left at 0.
        long id = 0L;
        String appUrl = null;
        String bookmarkUrl = null;
        Bucket bucket = null;
        String createdAt = null;
        PersonDetails creator = null;
        String name = null;
        RecordingParent parent = null;
        String subscriptionUrl = null;
        String title = null;
        RecordableType type = null;
        boolean visibleToClients = false;
        String updatedAt = null;
        boolean decoding = true;
        while (decoding) {
            // Returns the next element's index, or -1 once the structure has no more elements.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // Example: a payload holding only id, app_url, created_at, creator and title
                    // gives seen = 1 + 2 + 16 + 32 + 512 = 563.
                    id = input.decodeLongElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    appUrl = input.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The current local is passed as the old value, so a decoder may merge a
                    // repeated key; on first sight it is still null.
                    bookmarkUrl = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, bookmarkUrl);
                    seen |= 4;
                    break;
                case 3:
                    bucket = input.decodeNullableSerializableElement(desc, 3, BucketSerializer.instance, bucket);
                    seen |= 8;
                    break;
                case 4:
                    createdAt = input.decodeStringElement(desc, 4);
                    seen |= 16;
                    break;
                case 5:
                    creator = input.decodeSerializableElement(desc, 5, PersonDetailsSerializer.INSTANCE, creator);
                    seen |= 32;
                    break;
                case 6:
                    name = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, name);
                    seen |= 64;
                    break;
                case 7:
                    parent = input.decodeNullableSerializableElement(desc, 7, RecordingParentSerializer.INSTANCE, parent);
                    seen |= 128;
                    break;
                case 8:
                    subscriptionUrl = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, subscriptionUrl);
                    seen |= 256;
                    break;
                case 9:
                    title = input.decodeStringElement(desc, 9);
                    seen |= 512;
                    break;
                case 10:
                    // The raw serializer hands back Object, so the result is cast to
                    // RecordableType.
                    type = (RecordableType) input.decodeSerializableElement(desc, 10, ItemTypeSerializer.INSTANCE, type);
                    seen |= 1024;
                    break;
                case 11:
                    visibleToClients = input.decodeBooleanElement(desc, 11);
                    seen |= 2048;
                    break;
                case 12:
                    updatedAt = input.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, updatedAt);
                    seen |= 4096;
                    break;
                default:
                    // Any index other than -1 or 0 to 12 stops decoding with this exception.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed only after the loop has seen -1.
        input.endStructure(desc);
        return new Recording(seen, id, appUrl, bookmarkUrl, bucket, createdAt, creator, name, parent, subscriptionUrl, title, type, visibleToClients, updatedAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The raw interface passes Object, so a value that is not a Recording fails here with
        // ClassCastException.
        Recording recording = (Recording) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Required elements are always written; optional ones only when the encoder asks for
        // defaults or the value differs from its default (null, RecordableType.Unknown, false).
        output.encodeLongElement(desc, 0, recording.id);
        output.encodeStringElement(desc, 1, recording.appUrl);
        // Example: a null bookmarkUrl is left out unless defaults are requested, and decoding that
        // output gives null again from the local's starting value.
        if (output.shouldEncodeElementDefault(desc, 2) || recording.bookmarkUrl != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, recording.bookmarkUrl);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || recording.bucket != null) {
            output.encodeNullableSerializableElement(desc, 3, BucketSerializer.instance, recording.bucket);
        }
        output.encodeStringElement(desc, 4, recording.createdAt);
        output.encodeSerializableElement(desc, 5, PersonDetailsSerializer.INSTANCE, recording.creator);
        if (output.shouldEncodeElementDefault(desc, 6) || recording.name != null) {
            output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, recording.name);
        }
        if (output.shouldEncodeElementDefault(desc, 7) || recording.parent != null) {
            output.encodeNullableSerializableElement(desc, 7, RecordingParentSerializer.INSTANCE, recording.parent);
        }
        if (output.shouldEncodeElementDefault(desc, 8) || recording.subscriptionUrl != null) {
            output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, recording.subscriptionUrl);
        }
        output.encodeStringElement(desc, 9, recording.title);
        // Unlike the nullable elements, type is compared against RecordableType.Unknown and
        // written through the non-nullable serializer.
        if (output.shouldEncodeElementDefault(desc, 10) || recording.type != RecordableType.Unknown) {
            output.encodeSerializableElement(desc, 10, ItemTypeSerializer.INSTANCE, recording.type);
        }
        // A false value is omitted, and decoding restores it from the local's starting value
        // false.
        if (output.shouldEncodeElementDefault(desc, 11) || recording.visibleToClients) {
            output.encodeBooleanElement(desc, 11, recording.visibleToClients);
        }
        if (output.shouldEncodeElementDefault(desc, 12) || recording.updatedAt != null) {
            output.encodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, recording.updatedAt);
        }
        // Closes the structure opened above, after every element has had its chance to be written.
        output.endStructure(desc);
    }
}
