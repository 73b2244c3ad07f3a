/*
 * Converts Assignable values to and from any kotlinx.serialization format through eleven elements
 * named after the API's JSON keys. The static descriptor fixes each element's name, index and
 * whether it may be absent, and childSerializers, deserialize and serialize all address elements
 * by those same indexes, so changing the order in one place and not the others would mix up
 * fields. Reading fills one local per element plus a presence mask and hands both to Assignable's
 * constructor. Writing emits the required elements every time and the optional ones only when they
 * differ from their defaults.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for Assignable (the assignables of My Schedule). Element indexes 0 to 10 follow the
 * constructor order of Assignable.
 */
public final class AssignableItemSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared above the static block, so it is already set when the descriptor is
     * built with it as its generated serializer.
     */
    public static final AssignableItemSerializer INSTANCE = new AssignableItemSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The third argument, 11, is the element count and must equal the number of addElement
        // calls that follow.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.evberio.shared.library.basecampsdk.generated.responses.MySchedule.Assignable", INSTANCE, 11);
        // The second argument marks an element optional: starts_on, due_on, comments_count and
        // assignees may be absent from the input, while the other seven are required.
        desc.addElement("id", false);
        desc.addElement("app_url", false);
        desc.addElement("type", false);
        desc.addElement("title", false);
        desc.addElement("completed", false);
        desc.addElement("starts_on", true);
        desc.addElement("due_on", true);
        desc.addElement("comments_count", true);
        desc.addElement("assignees", true);
        desc.addElement("bucket", false);
        desc.addElement("parent", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 2 and 8 come from Assignable's own lazily created serializers, for the type and
        // the assignees list; every other slot is a fixed singleton, with both dates wrapped as
        // nullable.
        Lazy[] lazySerializers = Assignable.childSerializers;
        // Position i of this array is the serializer for element i, so it has to stay aligned with
        // the descriptor's order.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazySerializers[2].getValue(), StringSerializer.INSTANCE, BooleanSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(LocalDateCodec.INSTANCE), BuiltinSerializersKt.getNullable(LocalDateCodec.INSTANCE), IntSerializer.INSTANCE,
                (KSerializer) lazySerializers[8].getValue(), BucketSerializer.instance, ParentSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        // The element reads sit between beginStructure and endStructure; every exit from the loop
        // other than an exception reaches endStructure.
        CompositeDecoder reader = decoder.beginStructure(desc);
        Lazy[] lazySerializers = Assignable.childSerializers;
        // Bit i is set when element i is read; the mask goes to Assignable unchanged.
        int seen = 0;
        long id = 0L;
        String appUrl = null;
        AssignableType type = null;
        String title = null;
        boolean completed = false;
        LocalDate startsOn = null;
        LocalDate dueOn = null;
        int commentsCount = 0;
        List assignees = null;
        Bucket bucket = null;
        ScheduleParent parent = null;
        boolean reading = true;
        // Elements are taken in whatever order the decoder reports them; a key given twice
        // overwrites its local, and its bit simply stays set.
        while (reading) {
            int index = reader.decodeElementIndex(desc);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, reported once no elements remain.
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = reader.decodeLongElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    appUrl = reader.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The current local is passed as the previous value; on a first read it is
                    // still null.
                    type = reader.decodeSerializableElement(desc, 2, (KSerializer) lazySerializers[2].getValue(), type);
                    seen |= 4;
                    break;
                case 3:
                    title = reader.decodeStringElement(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    completed = reader.decodeBooleanElement(desc, 4);
                    seen |= 16;
                    break;
                case 5:
                    // An explicit null is accepted here, so a starts_on key that is present but
                    // null still sets bit 32 while startsOn stays null.
                    startsOn = reader.decodeNullableSerializableElement(desc, 5, LocalDateCodec.INSTANCE, startsOn);
                    seen |= 32;
                    break;
                case 6:
                    dueOn = reader.decodeNullableSerializableElement(desc, 6, LocalDateCodec.INSTANCE, dueOn);
                    seen |= 64;
                    break;
                case 7:
                    commentsCount = reader.decodeIntElement(desc, 7);
                    seen |= 128;
                    break;
                case 8:
                    assignees = reader.decodeSerializableElement(desc, 8, (KSerializer) lazySerializers[8].getValue(), assignees);
                    seen |= 256;
                    break;
                case 9:
                    bucket = reader.decodeSerializableElement(desc, 9, BucketSerializer.instance, bucket);
                    seen |= 512;
                    break;
                case 10:
                    parent = reader.decodeSerializableElement(desc, 10, ParentSerializer.INSTANCE, parent);
                    seen |= 1024;
                    break;
                default:
                    // Any index outside 0 to 10 stops decoding with UnknownFieldException instead
                    // of being skipped.
                    throw new UnknownFieldException(index);
            }
        }
        reader.endStructure(desc);
        // Example: input with only the seven required keys gives seen = 1+2+4+8+16+512+1024 =
        // 1567, and the absent optional fields reach the constructor as their starting values 0 or
        // null.
        return new Assignable(seen, id, appUrl, type, title, completed, startsOn, dueOn, commentsCount, assignees, bucket, parent);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // The same static descriptor serves both directions and every caller.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Anything other than an Assignable fails this cast with ClassCastException.
        Assignable assignable = (Assignable) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder writer = encoder.beginStructure(desc);
        Lazy[] lazySerializers = Assignable.childSerializers;
        // Elements are written in index order, 0 to 10.
        writer.encodeLongElement(desc, 0, assignable.id);
        writer.encodeStringElement(desc, 1, assignable.appUrl);
        writer.encodeSerializableElement(desc, 2, (KSerializer) lazySerializers[2].getValue(), assignable.type);
        writer.encodeStringElement(desc, 3, assignable.title);
        writer.encodeBooleanElement(desc, 4, assignable.completed);
        // Optional elements are left out at their defaults unless the format encodes defaults.
        if (writer.shouldEncodeElementDefault(desc, 5) || assignable.startsOn != null) {
            writer.encodeNullableSerializableElement(desc, 5, LocalDateCodec.INSTANCE, assignable.startsOn);
        }
        if (writer.shouldEncodeElementDefault(desc, 6) || assignable.dueOn != null) {
            writer.encodeNullableSerializableElement(desc, 6, LocalDateCodec.INSTANCE, assignable.dueOn);
        }
        // Example: when shouldEncodeElementDefault returns false, an assignable with no dates,
        // zero comments and no assignees is written with only elements 0, 1, 2, 3, 4, 9 and 10.
        if (writer.shouldEncodeElementDefault(desc, 7) || assignable.commentsCount != 0) {
            writer.encodeIntElement(desc, 7, assignable.commentsCount);
        }
        // The comparison uses List equality, so any empty list counts as the default and is left
        // out, whatever its class.
        if (writer.shouldEncodeElementDefault(desc, 8) || !Intrinsics.areEqual(assignable.assignees, CollectionsKt.emptyList())) {
            writer.encodeSerializableElement(desc, 8, (KSerializer) lazySerializers[8].getValue(), assignable.assignees);
        }
        // bucket and parent are required, so they are written with no default check.
        writer.encodeSerializableElement(desc, 9, BucketSerializer.instance, assignable.bucket);
        writer.encodeSerializableElement(desc, 10, ParentSerializer.INSTANCE, assignable.parent);
        writer.endStructure(desc);
    }
}
