package unnamed;

import java.time.Instant;
import java.util.List;

/**
 * Serializer for ApiTodoSet with 14 elements, indexed 0 to 13. The index order in
 * childSerializers, deserialize, serialize and the descriptor must stay aligned, or fields land in
 * the wrong slots.
 */
public final class ApiTodoSetSerializer implements ChildSerializerProvider {
  public static final ApiTodoSetSerializer INSTANCE;
  private static final StructureDescriptor descriptor;

  @Override
  public final ElementSerializer[] childSerializers() {
    LazyValue[] childSerializers = ApiTodoSet.$childSerializers;
    // Entries 1 and 5 come from ApiTodoSet's lazy serializers; the others are shared instances.
    // Elements 10 and 11 accept null.
    return new ElementSerializer[] {
      TodoSetIdSerializer.INSTANCE,
      (ElementSerializer) childSerializers[1].getValue(),
      StringValueSerializer.INSTANCE,
      IntValueSerializer.INSTANCE,
      StringValueSerializer.INSTANCE,
      (ElementSerializer) childSerializers[5].getValue(),
      BucketSerializer.INSTANCE,
      StringValueSerializer.INSTANCE,
      StringValueSerializer.INSTANCE,
      BooleanValueSerializer.INSTANCE,
      SerializerUtils.nullable(InstantSerializer.INSTANCE),
      SerializerUtils.nullable(StringValueSerializer.INSTANCE),
      StringValueSerializer.INSTANCE,
      IntValueSerializer.INSTANCE
    };
  }

  @Override
  public final Object deserialize(ValueDecoder decoder) {
    StructureDescriptor serialDescriptor = descriptor;
    TypedValueReader compositeDecoder = decoder.beginStructure(serialDescriptor);
    LazyValue[] childSerializers = ApiTodoSet.$childSerializers;

    // Each local starts at a default, and fields never read reach the constructor with these
    // values.
    boolean reading = true;
    String hillChartUrl = null;
    Instant instant = null;
    int mask = 0;
    ParentId todoSetId = null;
    ApiStatus apiStatus = null;
    String title = null;
    int todolistsCount = 0;
    String todolistsUrl = null;
    List list = null;
    ApiBucket bucket = null;
    String bookmarkUrl = null;
    String appUrl = null;
    boolean visibleToClients = false;
    String todosUrl = null;
    int completedLooseTodosCount = 0;

    while (reading) {
      // -1 ends the structure. Any index outside 0 to 13 goes to throwUnknownIndex.
      int index = compositeDecoder.countFields(serialDescriptor);
      switch (index) {
        default:
          SerializationExceptionThrower.throwUnknownIndex(index);
          return null;

        case -1:
          reading = false;
          break;

        case 0:
          // The value read so far is passed back in for the case where a key occurs twice.
          todoSetId = (ParentId) compositeDecoder.readObject(serialDescriptor, 0, TodoSetIdSerializer.INSTANCE, todoSetId);
          mask |= 1;
          break;

        case 1:
          apiStatus =
              (ApiStatus)
                  compositeDecoder.readObject(
                      serialDescriptor, 1, (ElementSerializer) childSerializers[1].getValue(), apiStatus);
          mask |= 2;
          break;

        case 2:
          title = compositeDecoder.readString(serialDescriptor, 2);
          mask |= 4;
          break;

        case 3:
          todolistsCount = compositeDecoder.readInt(serialDescriptor, 3);
          mask |= 8;
          break;

        case 4:
          todolistsUrl = compositeDecoder.readString(serialDescriptor, 4);
          mask |= 16;
          break;

        case 5:
          list =
              (List)
                  compositeDecoder.readObject(
                      serialDescriptor, 5, (ElementSerializer) childSerializers[5].getValue(), list);
          mask |= 32;
          break;

        case 6:
          bucket =
              (ApiBucket)
                  compositeDecoder.readObject(
                      serialDescriptor, 6, BucketSerializer.INSTANCE, bucket);
          mask |= 64;
          break;

        case 7:
          bookmarkUrl = compositeDecoder.readString(serialDescriptor, 7);
          mask |= 128;
          break;

        case 8:
          appUrl = compositeDecoder.readString(serialDescriptor, 8);
          mask |= 256;
          break;

        case 9:
          visibleToClients = compositeDecoder.readBoolean(serialDescriptor, 9);
          mask |= 512;
          break;

        case 10:
          instant =
              (Instant)
                  compositeDecoder.readGeneric(
                      serialDescriptor, 10, InstantSerializer.INSTANCE, instant);
          mask |= 1024;
          break;

        case 11:
          hillChartUrl =
              (String)
                  compositeDecoder.readGeneric(
                      serialDescriptor, 11, StringValueSerializer.INSTANCE, hillChartUrl);
          mask |= 2048;
          break;

        case 12:
          todosUrl = compositeDecoder.readString(serialDescriptor, 12);
          mask |= 4096;
          break;

        case 13:
          completedLooseTodosCount = compositeDecoder.readInt(serialDescriptor, 13);
          mask |= 8192;
          break;
      }
    }
    compositeDecoder.reset(serialDescriptor);

    // mask goes first, together with every value, including defaults for fields that were not
    // read.
    return new ApiTodoSet(
        mask,
        todoSetId,
        apiStatus,
        title,
        todolistsCount,
        todolistsUrl,
        list,
        bucket,
        bookmarkUrl,
        appUrl,
        visibleToClients,
        instant,
        hillChartUrl,
        todosUrl,
        completedLooseTodosCount);
  }

  @Override
  public final StructureDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(ValueEncoder encoder, Object object) {
    ApiTodoSet value = (ApiTodoSet) object;
    StructureDescriptor serialDescriptor = descriptor;
    StructureEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);

    LazyValue[] childSerializers = ApiTodoSet.$childSerializers;
    // Required elements are always written, whatever their value.
    compositeEncoder.encodeObject(serialDescriptor, 0, TodoSetIdSerializer.INSTANCE, value.id);
    compositeEncoder.encodeObject(serialDescriptor, 1, (ElementSerializer) childSerializers[1].getValue(), value.status);

    compositeEncoder.encodeString(
        serialDescriptor, 2, value.title);
    compositeEncoder.encodeInt(3,
        value.todolistsCount, serialDescriptor);

    compositeEncoder.encodeString(
        serialDescriptor, 4, value.todolistsUrl);
    compositeEncoder.encodeObject(
        serialDescriptor, 5, (ElementSerializer) childSerializers[5].getValue(), value.todolists);
    compositeEncoder.encodeObject(
        serialDescriptor, 6, BucketSerializer.INSTANCE, value.bucket);

    compositeEncoder.encodeString(
        serialDescriptor, 7, value.bookmarkUrl);
    // Optional elements are written only when they differ from their default, unless the format
    // asks for defaults. The defaults are "" for app_url, false for visible_to_clients, null for
    // updated_at and hill_chart_url, and 0 for completed_loose_todos_count.
    if (!(compositeEncoder.shouldEncodeDefaults(serialDescriptor) || !ComposeUtils.equalsNullSafe(value.appUrl, ""))) {
    } else {
      compositeEncoder.encodeString(
          serialDescriptor, 8, value.appUrl);
    }
    if (!(compositeEncoder.shouldEncodeDefaults(serialDescriptor) || value.visibleToClients)) {
    } else {
      compositeEncoder.encodeBoolean(serialDescriptor, 9, value.visibleToClients);
    }
    if (!(compositeEncoder.shouldEncodeDefaults(serialDescriptor) || value.updatedAt != null)) {
    } else {
      compositeEncoder.encodeNullable(
          serialDescriptor, 10, InstantSerializer.INSTANCE, value.updatedAt);
    }
    if (!(compositeEncoder.shouldEncodeDefaults(serialDescriptor) || value.hillChartUrl != null)) {
    } else {
      compositeEncoder.encodeNullable(
          serialDescriptor, 11, StringValueSerializer.INSTANCE, value.hillChartUrl);
    }

    compositeEncoder.encodeString(
        serialDescriptor, 12, value.todosUrl);

    if (!(compositeEncoder.shouldEncodeDefaults(serialDescriptor) || value.completedLooseTodosCount != 0)) {
    } else {

      compositeEncoder.encodeInt(13, value.completedLooseTodosCount, serialDescriptor);
    }

    compositeEncoder.endStructure(serialDescriptor);
  }

  static {
    // INSTANCE is set before the descriptor is built, because the descriptor takes the serializer.
    ApiTodoSetSerializer apiTodoSetSerializer = new ApiTodoSetSerializer();
    INSTANCE = apiTodoSetSerializer;
    // 14 must equal the number of addElement calls and the index range used in deserialize and
    // serialize.
    GeneratedStructureDescriptor generatedDescriptor =
        new GeneratedStructureDescriptor(
            "com.evberio.bc4.feature.todos.model.ApiTodoSet", apiTodoSetSerializer, 14);
    generatedDescriptor.addElement("id", false);
    generatedDescriptor.addElement("status", false);
    generatedDescriptor.addElement("title", false);
    generatedDescriptor.addElement("todolists_count", false);
    generatedDescriptor.addElement("todolists_url", false);
    generatedDescriptor.addElement("todolists", false);
    generatedDescriptor.addElement("bucket", false);
    generatedDescriptor.addElement("bookmark_url", false);
    // true marks an optional element. These are exactly the ones serialize may omit and
    // deserialize may never see.
    generatedDescriptor.addElement("app_url", true);
    generatedDescriptor.addElement("visible_to_clients", true);
    generatedDescriptor.addElement("updated_at", true);
    generatedDescriptor.addElement("hill_chart_url", true);
    generatedDescriptor.addElement("todos_url", false);
    generatedDescriptor.addElement("completed_loose_todos_count", true);
    descriptor = generatedDescriptor;
  }
}
