/*
 * Converts ApiTodoList objects to and from any kotlinx.serialization format through a 24-element
 * descriptor that the static block builds once. The descriptor fixes each element's name, index
 * and optional flag. childSerializers, deserialize and serialize must all use the same index for
 * the same field, and indexes 1, 2, 8, 17, 19 and 20 take their serializers from the Lazy array
 * ApiTodoList.childSerializers. deserialize reads elements in whatever order the decoder yields
 * them and records each one it sees in a bit mask. serialize always writes the required elements
 * and writes optional ones only when they differ from their defaults or the encoder asks for
 * defaults.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import java.time.Instant;
import java.util.List;

public final class ApiTodoListSerializer implements GeneratedSerializer {
    /**
     * The single shared instance, created first in the static block because the descriptor
     * constructor takes the serializer as an argument.
     */
    public static final ApiTodoListSerializer INSTANCE;
    /**
     * Built once and returned by getDescriptor, so every encode and decode call sees the same
     * element layout.
     */
    private static final SerialDescriptor descriptor;

    static {
        ApiTodoListSerializer apiTodoListSerializer = new ApiTodoListSerializer();
        INSTANCE = apiTodoListSerializer;
        // The third argument is the element count and must equal the number of addElement calls
        // that follow, 24. The first argument is the serial name formats use for this structure.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evberio.bc4.feature.todos.model.ApiTodoList", apiTodoListSerializer, 24);
        // Each addElement call takes the next index, starting at 0 in call order, and the boolean
        // marks the element optional. Reordering these lines would shift every index used below;
        // here id gets index 0 and is required.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("color", true);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("plain_text_description", true);
        pluginGeneratedSerialDescriptor.addElement("position", true);
        pluginGeneratedSerialDescriptor.addElement("completed", false);
        pluginGeneratedSerialDescriptor.addElement("completed_ratio", false);
        pluginGeneratedSerialDescriptor.addElement("completion_subscriber_ids", true);
        pluginGeneratedSerialDescriptor.addElement("bucket", false);
        pluginGeneratedSerialDescriptor.addElement("parent", false);
        pluginGeneratedSerialDescriptor.addElement("todos_url", false);
        pluginGeneratedSerialDescriptor.addElement("app_url", false);
        pluginGeneratedSerialDescriptor.addElement("bookmark_url", false);
        pluginGeneratedSerialDescriptor.addElement("bubble_up_url", true);
        pluginGeneratedSerialDescriptor.addElement("comments_count", false);
        pluginGeneratedSerialDescriptor.addElement("comments_app_url", false);
        pluginGeneratedSerialDescriptor.addElement("remaining_todos", true);
        pluginGeneratedSerialDescriptor.addElement("groups_url", true);
        pluginGeneratedSerialDescriptor.addElement("recently_completed_todos", true);
        pluginGeneratedSerialDescriptor.addElement("groups", true);
        pluginGeneratedSerialDescriptor.addElement("group_position_url", true);
        pluginGeneratedSerialDescriptor.addElement("visible_to_clients", true);
        pluginGeneratedSerialDescriptor.addElement("updated_at", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entry i of the returned array must be the serializer for element i. Nullable elements
        // are wrapped with getNullable, and each Lazy entry creates its serializer only on its
        // first getValue call.
        Lazy[] lazyArr = ApiTodoList.childSerializers;
        return new KSerializer[]{TodoNodeIdSerializer.instance, (KSerializer) lazyArr[1].getValue(), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[2].getValue()), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BooleanSerializer.INSTANCE, TodoCounterSerializer.instance, (KSerializer) lazyArr[8].getValue(), ApiReference.Companion.serializer(), ApiReference.Companion.serializer(), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazyArr[17].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) lazyArr[19].getValue(), (KSerializer) lazyArr[20].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(InstantSerializer.instance)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        // Every element must be read between beginStructure and the endStructure call after the
        // loop.
        CompositeDecoder reader = decoder.beginStructure(descriptor2);
        Lazy[] lazyArr = ApiTodoList.childSerializers;
        // Elements that never arrive keep these starting values: null for object fields, false for
        // the two booleans and 0 for commentsCount.
        String bubbleUpUrl = null;
        ApiReference parent = null;
        ApiReference bucket = null;
        List subscriberIds = null;
        List remainingTodos = null;
        TodoCounter completedRatio = null;
        // Bit i is set when element i is read, so each bit's value is 1 shifted left by i. For
        // example, reading only id, status and title gives 1 + 2 + 8 = 11.
        int mask = 0;
        List groups = null;
        String groupPositionUrl = null;
        Instant updatedAt = null;
        String groupsUrl = null;
        String description = null;
        Integer position = null;
        List recentlyCompletedTodos = null;
        boolean reading = true;
        String title = null;
        String todosUrl = null;
        String appUrl = null;
        String bookmarkUrl = null;
        boolean completed = false;
        int commentsCount = 0;
        String commentsAppUrl = null;
        ValueWrapper todoId = null;
        ApiStatus status = null;
        Color3 color = null;
        boolean visibleToClients = false;
        // The decoder picks the order of elements, and the loop runs until it reports that none
        // are left.
        while (reading) {
            int index = reader.decodeElementIndex(descriptor2);
            switch (index) {
                // decodeElementIndex returns -1 once the structure has no more elements.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The earlier value is passed in, so if the same element appears twice the
                    // serializer receives the first result as its old value.
                    todoId = (ValueWrapper) reader.decodeSerializableElement(descriptor2, 0, TodoNodeIdSerializer.instance, todoId);
                    mask |= 1;
                    break;
                case 1:
                    status = reader.decodeSerializableElement(descriptor2, 1, (KSerializer) lazyArr[1].getValue(), status);
                    mask |= 2;
                    break;
                case 2:
                    // Nullable element: an explicit null in the input leaves color null but still
                    // sets its bit, so it counts as read.
                    color = reader.decodeNullableSerializableElement(descriptor2, 2, (KSerializer) lazyArr[2].getValue(), color);
                    mask |= 4;
                    break;
                case 3:
                    // Required string elements are read directly with decodeStringElement rather
                    // than through a serializer.
                    title = reader.decodeStringElement(descriptor2, 3);
                    mask |= 8;
                    break;
                case 4:
                    description = reader.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, description);
                    mask |= 16;
                    break;
                case 5:
                    position = reader.decodeNullableSerializableElement(descriptor2, 5, IntSerializer.INSTANCE, position);
                    mask |= 32;
                    break;
                case 6:
                    completed = reader.decodeBooleanElement(descriptor2, 6);
                    mask |= 64;
                    break;
                case 7:
                    completedRatio = (TodoCounter) reader.decodeSerializableElement(descriptor2, 7, TodoCounterSerializer.instance, completedRatio);
                    mask |= 128;
                    break;
                case 8:
                    subscriberIds = reader.decodeSerializableElement(descriptor2, 8, (KSerializer) lazyArr[8].getValue(), subscriberIds);
                    mask |= 256;
                    break;
                case 9:
                    bucket = reader.decodeSerializableElement(descriptor2, 9, ApiReference.Companion.serializer(), bucket);
                    mask |= 512;
                    break;
                case 10:
                    parent = reader.decodeSerializableElement(descriptor2, 10, ApiReference.Companion.serializer(), parent);
                    mask |= 1024;
                    break;
                case 11:
                    todosUrl = reader.decodeStringElement(descriptor2, 11);
                    mask |= 2048;
                    break;
                case 12:
                    appUrl = reader.decodeStringElement(descriptor2, 12);
                    mask |= 4096;
                    break;
                case 13:
                    bookmarkUrl = reader.decodeStringElement(descriptor2, 13);
                    mask |= 8192;
                    break;
                case 14:
                    bubbleUpUrl = reader.decodeNullableSerializableElement(descriptor2, 14, StringSerializer.INSTANCE, bubbleUpUrl);
                    mask |= 16384;
                    break;
                case 15:
                    commentsCount = reader.decodeIntElement(descriptor2, 15);
                    mask |= 32768;
                    break;
                case 16:
                    commentsAppUrl = reader.decodeStringElement(descriptor2, 16);
                    mask |= 65536;
                    break;
                case 17:
                    remainingTodos = reader.decodeSerializableElement(descriptor2, 17, (KSerializer) lazyArr[17].getValue(), remainingTodos);
                    mask |= 131072;
                    break;
                case 18:
                    groupsUrl = reader.decodeNullableSerializableElement(descriptor2, 18, StringSerializer.INSTANCE, groupsUrl);
                    mask |= 262144;
                    break;
                case 19:
                    recentlyCompletedTodos = reader.decodeSerializableElement(descriptor2, 19, (KSerializer) lazyArr[19].getValue(), recentlyCompletedTodos);
                    mask |= 524288;
                    break;
                case 20:
                    groups = reader.decodeSerializableElement(descriptor2, 20, (KSerializer) lazyArr[20].getValue(), groups);
                    mask |= 1048576;
                    break;
                case 21:
                    groupPositionUrl = reader.decodeNullableSerializableElement(descriptor2, 21, StringSerializer.INSTANCE, groupPositionUrl);
                    mask |= 2097152;
                    break;
                case 22:
                    visibleToClients = reader.decodeBooleanElement(descriptor2, 22);
                    mask |= 4194304;
                    break;
                case 23:
                    updatedAt = reader.decodeNullableSerializableElement(descriptor2, 23, InstantSerializer.instance, updatedAt);
                    mask |= 8388608;
                    break;
                default:
                    // Any index outside 0 to 23 is an element this descriptor does not list, and
                    // decoding stops with this exception.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the object is built, so the decoder can finish consuming
        // the input first.
        reader.endStructure(descriptor2);
        // The mask goes first, so the constructor receives the record of which of the 24 elements
        // were read together with their values.
        return new ApiTodoList(mask, todoId, status, color, title, description, position, completed, completedRatio, subscriberIds, bucket, parent, todosUrl, appUrl, bookmarkUrl, bubbleUpUrl, commentsCount, commentsAppUrl, remainingTodos, groupsUrl, recentlyCompletedTodos, groups, groupPositionUrl, visibleToClients, updatedAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Every call returns the same descriptor built in the static block.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException if obj is not an ApiTodoList.
        ApiTodoList value = (ApiTodoList) obj;
        Instant updatedAt = value.updatedAt;
        boolean visibleToClients = value.visibleToClients;
        SerialDescriptor descriptor2 = getDescriptor();
        // Every write below must happen between beginStructure and the endStructure call at the
        // end.
        CompositeEncoder c = encoder.beginStructure(descriptor2);
        Lazy[] lazyArr = ApiTodoList.childSerializers;
        // Elements are written in descriptor index order, from 0 through 23, and each write names
        // its index explicitly.
        c.encodeSerializableElement(descriptor2, 0, TodoNodeIdSerializer.instance, value.todoId);
        c.encodeSerializableElement(descriptor2, 1, (KSerializer) lazyArr[1].getValue(), value.status);
        Color3 color = value.color;
        // An optional element is written when c.shouldEncodeElementDefault returns true or when its
        // value differs from the default: non-null for nullable elements, not equal to an empty list for lists, and true
        // for visible_to_clients. Required elements are always written.
        if (c.shouldEncodeElementDefault(descriptor2, 2) || color != null) {
            c.encodeNullableSerializableElement(descriptor2, 2, (KSerializer) lazyArr[2].getValue(), color);
        }
        // title is required and non-null, so it is written unconditionally as a plain string.
        c.encodeStringElement(descriptor2, 3, value.title);
        String description = value.description;
        if (c.shouldEncodeElementDefault(descriptor2, 4) || description != null) {
            c.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, description);
        }
        Integer position = value.position;
        if (c.shouldEncodeElementDefault(descriptor2, 5) || position != null) {
            c.encodeNullableSerializableElement(descriptor2, 5, IntSerializer.INSTANCE, position);
        }
        c.encodeBooleanElement(descriptor2, 6, value.completed);
        c.encodeSerializableElement(descriptor2, 7, TodoCounterSerializer.instance, value.completedRatio);
        List subscriberIds = value.completionSubscriberIds;
        // An empty list is left out unless c.shouldEncodeElementDefault returns true. A non-empty list
        // is always written.
        if (c.shouldEncodeElementDefault(descriptor2, 8) || !Intrinsics.areEqual(subscriberIds, CollectionsKt.emptyList())) {
            c.encodeSerializableElement(descriptor2, 8, (KSerializer) lazyArr[8].getValue(), subscriberIds);
        }
        // One serializer instance is fetched here and used for both bucket and parent, which share
        // the ApiReference type.
        KSerializer todoRefSerializer = ApiReference.Companion.serializer();
        c.encodeSerializableElement(descriptor2, 9, todoRefSerializer, value.bucket);
        c.encodeSerializableElement(descriptor2, 10, todoRefSerializer, value.parent);
        c.encodeStringElement(descriptor2, 11, value.todosUrl);
        c.encodeStringElement(descriptor2, 12, value.appUrl);
        c.encodeStringElement(descriptor2, 13, value.bookmarkUrl);
        String bubbleUpUrl = value.bubbleUpUrl;
        if (c.shouldEncodeElementDefault(descriptor2, 14) || bubbleUpUrl != null) {
            c.encodeNullableSerializableElement(descriptor2, 14, StringSerializer.INSTANCE, bubbleUpUrl);
        }
        c.encodeIntElement(descriptor2, 15, value.commentsCount);
        c.encodeStringElement(descriptor2, 16, value.commentsAppUrl);
        List remainingTodos = value.remainingTodos;
        if (c.shouldEncodeElementDefault(descriptor2, 17) || !Intrinsics.areEqual(remainingTodos, CollectionsKt.emptyList())) {
            c.encodeSerializableElement(descriptor2, 17, (KSerializer) lazyArr[17].getValue(), remainingTodos);
        }
        String groupsUrl = value.groupsUrl;
        if (c.shouldEncodeElementDefault(descriptor2, 18) || groupsUrl != null) {
            c.encodeNullableSerializableElement(descriptor2, 18, StringSerializer.INSTANCE, groupsUrl);
        }
        List recentlyCompletedTodos = value.recentlyCompletedTodos;
        if (c.shouldEncodeElementDefault(descriptor2, 19) || !Intrinsics.areEqual(recentlyCompletedTodos, CollectionsKt.emptyList())) {
            c.encodeSerializableElement(descriptor2, 19, (KSerializer) lazyArr[19].getValue(), recentlyCompletedTodos);
        }
        List groups = value.groups;
        if (c.shouldEncodeElementDefault(descriptor2, 20) || !Intrinsics.areEqual(groups, CollectionsKt.emptyList())) {
            c.encodeSerializableElement(descriptor2, 20, (KSerializer) lazyArr[20].getValue(), groups);
        }
        String groupPositionUrl = value.groupPositionUrl;
        if (c.shouldEncodeElementDefault(descriptor2, 21) || groupPositionUrl != null) {
            c.encodeNullableSerializableElement(descriptor2, 21, StringSerializer.INSTANCE, groupPositionUrl);
        }
        // The default here is false, so the flag is written only when it is true or when
        // c.shouldEncodeElementDefault returns true.
        if (c.shouldEncodeElementDefault(descriptor2, 22) || visibleToClients) {
            c.encodeBooleanElement(descriptor2, 22, visibleToClients);
        }
        if (c.shouldEncodeElementDefault(descriptor2, 23) || updatedAt != null) {
            c.encodeNullableSerializableElement(descriptor2, 23, InstantSerializer.instance, updatedAt);
        }
        // Closes the structure after the last optional element, whether or not that element was
        // written.
        c.endStructure(descriptor2);
    }
}
