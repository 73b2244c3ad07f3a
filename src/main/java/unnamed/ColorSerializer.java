/*
 * Converts ApiTodo values to and from kotlinx.serialization formats through one shared instance
 * and one descriptor, both built once in the static block. The order of the descriptor's elements
 * fixes the indices 0 to 19 that childSerializers, deserialize and serialize all use, so these
 * three must change together with it. Decoding reads each element into a local and records which
 * elements arrived in a bitmask, which is passed to ApiTodo's constructor. Encoding writes
 * elements in index order and skips optional ones left at their defaults unless the format asks
 * for defaults. Two child serializers come from ApiTodo's lazily built array instead of being
 * created here.
 */
package unnamed;

import java.time.Instant;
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
 * Serializer for ApiTodo (the first commit names it ColorSerializer): its 20 elements in the order
 * of ApiTodo's constructor parameters. The elements ApiTodo's constructor treats as optional
 * (completion, description, starts_on, due_on, assignees, repetition_schedule, position,
 * updated_at and the two subtask counts) may be absent; the others are required.
 */
public final class ColorSerializer implements GeneratedSerializer {
    /**
     * The single shared instance. It is created in the static block, and that same object is
     * handed to the descriptor as its owning serializer.
     */
    public static final ColorSerializer INSTANCE;
    /**
     * Built once in the static block. Each addElement call takes the next index, so reordering
     * those calls renumbers every element and breaks the switch in deserialize and the writes in
     * serialize.
     */
    private static final SerialDescriptor descriptor;

    static {
        ColorSerializer serializer = new ColorSerializer();
        INSTANCE = serializer;
        // Declares 20 elements under the given serial name. The boolean on each addElement marks
        // whether that element is optional.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.evberio.bc4.feature.todos.model.ApiTodo", serializer, 20);
        generated.addElement("id", false);
        generated.addElement("status", false);
        generated.addElement("title", false);
        generated.addElement("content", false);
        generated.addElement("completed", false);
        generated.addElement("completion", true);
        generated.addElement("completion_url", false);
        generated.addElement("description", true);
        generated.addElement("starts_on", true);
        generated.addElement("due_on", true);
        generated.addElement("assignees", true);
        generated.addElement("repetition_schedule", true);
        generated.addElement("comments_count", false);
        generated.addElement("position", true);
        generated.addElement("parent", false);
        generated.addElement("bucket", false);
        generated.addElement("app_url", false);
        generated.addElement("updated_at", true);
        generated.addElement("subtasks_count", true);
        generated.addElement("subtasks_completed_count", true);
        descriptor = generated;
    }

    /**
     * Returns one serializer per element, in descriptor order, so formats can learn each element's
     * type. Status (1) and assignees (10) come from ApiTodo's lazy array. Nullable wrappers mark
     * the elements that may hold null. Position (13) uses a plain IntSerializer even though it is
     * optional.
     */
    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = ApiTodo.childSerializers;
        return new KSerializer[]{
                LongSerializer.INSTANCE,
                (KSerializer) lazyArr[1].getValue(),
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(TodoCompletion.Serializer.INSTANCE),
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LocalDateCodec.INSTANCE),
                BuiltinSerializersKt.getNullable(LocalDateCodec.INSTANCE),
                (KSerializer) lazyArr[10].getValue(),
                BuiltinSerializersKt.getNullable(RepetitionSchedule.Serializer.INSTANCE),
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                ApiReference.Companion.serializer(),
                ApiReference.Companion.serializer(),
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(InstantSerializer.instance),
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE
        };
    }

    /**
     * Returns the same descriptor on every call. Its element names and optional flags drive both
     * decoding and encoding.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        // Must be paired with the endStructure call after the loop.
        CompositeDecoder reader = decoder.beginStructure(desc);
        Lazy[] lazyArr = ApiTodo.childSerializers;
        // Bit i is set when element i is read; ApiTodo's constructor checks the required bits.
        int mask = 0;
        // Placeholders for elements that have not been read yet. The mask tells ApiTodo's
        // constructor which of these locals were actually filled from the input.
        long idValue = 0L;
        ApiStatus status = null;
        String title = null;
        String content = null;
        boolean completed = false;
        TodoCompletion completion = null;
        String completionUrl = null;
        String description = null;
        LocalDate startsOn = null;
        LocalDate dueOn = null;
        List assignees = null;
        RepetitionSchedule repetitionSchedule = null;
        int commentsCount = 0;
        int position = 0;
        ApiReference parent = null;
        ApiReference bucket = null;
        String appUrl = null;
        Instant updatedAt = null;
        int subtasksCount = 0;
        int subtasksCompletedCount = 0;
        // Loops until the decoder reports that the structure has no more elements.
        boolean reading = true;
        while (reading) {
            // Gives the next element's index in whatever order the input holds the elements, not
            // necessarily 0 to 19.
            int index = reader.decodeElementIndex(desc);
            switch (index) {
                // -1 is the decoder's end-of-structure signal.
                case -1:
                    reading = false;
                    break;
                case 0:
                    idValue = reader.decodeLongElement(desc, 0);
                    // Bit i is 1 shifted left by i. Reading id, status and title in any order
                    // leaves the mask at 1 + 2 + 4 = 7.
                    mask |= 1;
                    break;
                case 1:
                    // Passing the current value lets the decoder use it as the previous value if
                    // the same element appears twice in the input.
                    status = reader.decodeSerializableElement(desc, 1, (KSerializer) lazyArr[1].getValue(), status);
                    mask |= 2;
                    break;
                case 2:
                    title = reader.decodeStringElement(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    content = reader.decodeStringElement(desc, 3);
                    mask |= 8;
                    break;
                case 4:
                    completed = reader.decodeBooleanElement(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    // An explicit null still sets the bit, so a null completion counts as present,
                    // not missing.
                    completion = reader.decodeNullableSerializableElement(desc, 5, TodoCompletion.Serializer.INSTANCE, completion);
                    mask |= 32;
                    break;
                case 6:
                    completionUrl = reader.decodeStringElement(desc, 6);
                    mask |= 64;
                    break;
                case 7:
                    description = reader.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, description);
                    mask |= 128;
                    break;
                case 8:
                    startsOn = reader.decodeNullableSerializableElement(desc, 8, LocalDateCodec.INSTANCE, startsOn);
                    mask |= 256;
                    break;
                case 9:
                    dueOn = reader.decodeNullableSerializableElement(desc, 9, LocalDateCodec.INSTANCE, dueOn);
                    mask |= 512;
                    break;
                case 10:
                    // Assignees is decoded as non-nullable, unlike the other optional elements
                    // nearby.
                    assignees = reader.decodeSerializableElement(desc, 10, (KSerializer) lazyArr[10].getValue(), assignees);
                    mask |= 1024;
                    break;
                case 11:
                    repetitionSchedule = reader.decodeNullableSerializableElement(desc, 11, RepetitionSchedule.Serializer.INSTANCE, repetitionSchedule);
                    mask |= 2048;
                    break;
                case 12:
                    commentsCount = reader.decodeIntElement(desc, 12);
                    mask |= 4096;
                    break;
                case 13:
                    position = reader.decodeIntElement(desc, 13);
                    // 8192 is 1 shifted left by 13, the index of position.
                    mask |= 8192;
                    break;
                case 14:
                    parent = reader.decodeSerializableElement(desc, 14, ApiReference.Companion.serializer(), parent);
                    mask |= 16384;
                    break;
                case 15:
                    bucket = reader.decodeSerializableElement(desc, 15, ApiReference.Companion.serializer(), bucket);
                    mask |= 32768;
                    break;
                case 16:
                    appUrl = reader.decodeStringElement(desc, 16);
                    mask |= 65536;
                    break;
                case 17:
                    updatedAt = reader.decodeNullableSerializableElement(desc, 17, InstantSerializer.instance, updatedAt);
                    mask |= 131072;
                    break;
                case 18:
                    subtasksCount = reader.decodeIntElement(desc, 18);
                    mask |= 262144;
                    break;
                case 19:
                    subtasksCompletedCount = reader.decodeIntElement(desc, 19);
                    mask |= 524288;
                    break;
                default:
                    // Any index outside 0 to 19 stops decoding with this exception.
                    throw new UnknownFieldException(index);
            }
        }
        reader.endStructure(desc);
        // The decoded long id is wrapped in a UserProfile. This mirrors serialize, which writes
        // value.id.value back as a long.
        return new ApiTodo(mask, new UserProfile(idValue), status, title, content, completed, completion, completionUrl, description, startsOn, dueOn, assignees, repetitionSchedule, commentsCount, position, parent, bucket, appUrl, updatedAt, subtasksCount, subtasksCompletedCount);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A value that is not an ApiTodo fails here with a ClassCastException before anything is
        // written.
        ApiTodo value = (ApiTodo) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder c = encoder.beginStructure(desc);
        Lazy[] lazyArr = ApiTodo.childSerializers;
        // An optional element is written when the format asks for defaults or when it differs
        // from the default ApiTodo's constructor gives it; required elements are always written.
        c.encodeLongElement(desc, 0, value.id.value);
        // Required elements in this run (status, title, content, completed) are written without a
        // default check.
        c.encodeSerializableElement(desc, 1, (KSerializer) lazyArr[1].getValue(), value.status);
        c.encodeStringElement(desc, 2, value.title);
        c.encodeStringElement(desc, 3, value.content);
        c.encodeBooleanElement(desc, 4, value.completed);
        if (c.shouldEncodeElementDefault(desc, 5) || value.completion != null) {
            c.encodeNullableSerializableElement(desc, 5, TodoCompletion.Serializer.INSTANCE, value.completion);
        }
        c.encodeStringElement(desc, 6, value.completionUrl);
        if (c.shouldEncodeElementDefault(desc, 7) || value.description != null) {
            c.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, value.description);
        }
        if (c.shouldEncodeElementDefault(desc, 8) || value.startsOn != null) {
            c.encodeNullableSerializableElement(desc, 8, LocalDateCodec.INSTANCE, value.startsOn);
        }
        if (c.shouldEncodeElementDefault(desc, 9) || value.dueOn != null) {
            c.encodeNullableSerializableElement(desc, 9, LocalDateCodec.INSTANCE, value.dueOn);
        }
        // The comparison uses List equality, so any empty list counts as the default and is
        // skipped, whatever list class holds it.
        if (c.shouldEncodeElementDefault(desc, 10) || !Intrinsics.areEqual(value.assignees, CollectionsKt.emptyList())) {
            c.encodeSerializableElement(desc, 10, (KSerializer) lazyArr[10].getValue(), value.assignees);
        }
        if (c.shouldEncodeElementDefault(desc, 11) || value.repetitionSchedule != null) {
            c.encodeNullableSerializableElement(desc, 11, RepetitionSchedule.Serializer.INSTANCE, value.repetitionSchedule);
        }
        c.encodeIntElement(desc, 12, value.commentsCount);
        if (c.shouldEncodeElementDefault(desc, 13) || value.position != -1) {
            c.encodeIntElement(desc, 13, value.position);
        }
        // Parent and bucket are required references and are written with no default check.
        c.encodeSerializableElement(desc, 14, ApiReference.Companion.serializer(), value.parent);
        c.encodeSerializableElement(desc, 15, ApiReference.Companion.serializer(), value.bucket);
        c.encodeStringElement(desc, 16, value.appUrl);
        if (c.shouldEncodeElementDefault(desc, 17) || value.updatedAt != null) {
            c.encodeNullableSerializableElement(desc, 17, InstantSerializer.instance, value.updatedAt);
        }
        if (c.shouldEncodeElementDefault(desc, 18) || value.subtasksCount != 0) {
            c.encodeIntElement(desc, 18, value.subtasksCount);
        }
        if (c.shouldEncodeElementDefault(desc, 19) || value.subtasksCompletedCount != 0) {
            c.encodeIntElement(desc, 19, value.subtasksCompletedCount);
        }
        // Closes the structure opened by beginStructure; the element writes must all come before
        // this call.
        c.endStructure(desc);
    }
}
