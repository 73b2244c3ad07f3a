/*
 * Converts Assignment values to and from any kotlinx.serialization format through ten elements
 * keyed by the API's JSON names. deserialize reads elements in whatever order the decoder reports
 * them. It stores each one in a local, records its presence in a bitmask and passes everything to
 * Assignment's constructor. serialize writes the six required elements every time. It writes the
 * four optional ones (comments_count, due_on, priority_recording_id, children) only when they
 * differ from their defaults or the format asks for defaults.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for Assignment. Element indexes 0 to 9 follow the field order of Assignment; the
 * descriptor, childSerializers, deserialize and serialize all use them.
 */
public final class AssignmentSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is assigned before the static block runs, so the descriptor below is built with a
     * non-null serializer reference.
     */
    public static final AssignmentSerializer INSTANCE = new AssignmentSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // 10 is the element count and has to match the ten addElement calls that follow.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.evberio.shared.library.basecampsdk.generated.responses.Assignment", INSTANCE, 10);
        desc.addElement("id", false);
        desc.addElement("app_url", false);
        desc.addElement("type", false);
        desc.addElement("title", false);
        // true marks an element that may be missing from the input: comments_count, due_on,
        // priority_recording_id and children. id, app_url, type, title, bucket and parent are
        // required.
        desc.addElement("comments_count", true);
        desc.addElement("due_on", true);
        desc.addElement("bucket", false);
        desc.addElement("parent", false);
        desc.addElement("priority_recording_id", true);
        desc.addElement("children", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 2 and 9 are resolved from Assignment's lazily built serializers, for the type and
        // the children list; the rest are singletons.
        Lazy[] lazySerializers = Assignment.childSerializers;
        // parent uses MyAssignmentsParentSerializer, not the ParentSerializer that Assignable
        // uses. The priority id is a nullable Long, so an explicit null is allowed.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazySerializers[2].getValue(), StringSerializer.INSTANCE, IntSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(LocalDateCodec.INSTANCE), BucketSerializer.instance, MyAssignmentsParentSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), (KSerializer) lazySerializers[9].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        // The reads are bracketed by beginStructure and endStructure, and the loop only ends
        // normally through endStructure.
        CompositeDecoder reader = decoder.beginStructure(desc);
        Lazy[] lazySerializers = Assignment.childSerializers;
        // Bit i is set when element i is read; the mask goes to Assignment unchanged.
        int seen = 0;
        long id = 0L;
        String appUrl = null;
        AssignableType type = null;
        String title = null;
        int commentsCount = 0;
        LocalDate dueOn = null;
        Bucket bucket = null;
        MyAssignmentsParent parent = null;
        Long priorityRecordingId = null;
        List children = null;
        boolean reading = true;
        // Element order in the input does not matter; if a key is repeated, the later value
        // replaces the earlier one and the bit stays set.
        while (reading) {
            int index = reader.decodeElementIndex(desc);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, meaning the structure has no more elements.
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
                    type = reader.decodeSerializableElement(desc, 2, (KSerializer) lazySerializers[2].getValue(), type);
                    seen |= 4;
                    break;
                case 3:
                    title = reader.decodeStringElement(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    commentsCount = reader.decodeIntElement(desc, 4);
                    seen |= 16;
                    break;
                case 5:
                    dueOn = reader.decodeNullableSerializableElement(desc, 5, LocalDateCodec.INSTANCE, dueOn);
                    seen |= 32;
                    break;
                case 6:
                    bucket = reader.decodeSerializableElement(desc, 6, BucketSerializer.instance, bucket);
                    seen |= 64;
                    break;
                case 7:
                    parent = reader.decodeSerializableElement(desc, 7, MyAssignmentsParentSerializer.INSTANCE, parent);
                    seen |= 128;
                    break;
                case 8:
                    // A present but null priority_recording_id sets bit 256 and leaves the value
                    // null, which cannot be told apart from an absent one except through the mask.
                    priorityRecordingId = reader.decodeNullableSerializableElement(desc, 8, LongSerializer.INSTANCE, priorityRecordingId);
                    seen |= 256;
                    break;
                case 9:
                    children = reader.decodeSerializableElement(desc, 9, (KSerializer) lazySerializers[9].getValue(), children);
                    seen |= 512;
                    break;
                default:
                    // An index this serializer does not know ends decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        reader.endStructure(desc);
        // Example: input with just the six required keys yields seen = 1+2+4+8+64+128 = 207;
        // commentsCount reaches the constructor as 0, and dueOn, priorityRecordingId and children
        // as null.
        return new Assignment(seen, id, appUrl, type, title, commentsCount, dueOn, bucket, parent, priorityRecordingId, children);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // One descriptor instance is shared by reading, writing and every caller.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value of any other type fails this cast with ClassCastException.
        Assignment assignment = (Assignment) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder writer = encoder.beginStructure(desc);
        Lazy[] lazySerializers = Assignment.childSerializers;
        // Element 0 is written under the name id from the assignmentId field; deserialize passes
        // the decoded value as the constructor's first value argument after the mask.
        writer.encodeLongElement(desc, 0, assignment.assignmentId);
        writer.encodeStringElement(desc, 1, assignment.appUrl);
        writer.encodeSerializableElement(desc, 2, (KSerializer) lazySerializers[2].getValue(), assignment.type);
        writer.encodeStringElement(desc, 3, assignment.title);
        // Optional elements are left out at their defaults unless the format encodes defaults.
        if (writer.shouldEncodeElementDefault(desc, 4) || assignment.commentsCount != 0) {
            writer.encodeIntElement(desc, 4, assignment.commentsCount);
        }
        if (writer.shouldEncodeElementDefault(desc, 5) || assignment.dueOn != null) {
            writer.encodeNullableSerializableElement(desc, 5, LocalDateCodec.INSTANCE, assignment.dueOn);
        }
        // bucket and parent are required, so they are always written.
        writer.encodeSerializableElement(desc, 6, BucketSerializer.instance, assignment.bucket);
        writer.encodeSerializableElement(desc, 7, MyAssignmentsParentSerializer.INSTANCE, assignment.parent);
        // A null priorityRecordingId is left out unless the format encodes defaults, in which case
        // an explicit null is written.
        if (writer.shouldEncodeElementDefault(desc, 8) || assignment.priorityRecordingId != null) {
            writer.encodeNullableSerializableElement(desc, 8, LongSerializer.INSTANCE, assignment.priorityRecordingId);
        }
        // Any empty children list equals emptyList() by List equality and is therefore treated as
        // the default.
        if (writer.shouldEncodeElementDefault(desc, 9) || !Intrinsics.areEqual(assignment.children, CollectionsKt.emptyList())) {
            writer.encodeSerializableElement(desc, 9, (KSerializer) lazySerializers[9].getValue(), assignment.children);
        }
        writer.endStructure(desc);
    }
}
