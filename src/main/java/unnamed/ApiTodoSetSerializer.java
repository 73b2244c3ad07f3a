/*
 * Converts ApiTodoSet objects to and from any kotlinx.serialization format as a structure of
 * fourteen elements, indexed 0 to 13. The static block builds one shared descriptor that names
 * each element and marks five of them optional. childSerializers, deserialize and serialize all
 * address elements by those same indices. Decoding reads elements in whatever order the decoder
 * reports them, records each one seen in a bit mask, and hands the values and the mask to the
 * ApiTodoSet constructor. Encoding always writes the required elements and skips an optional one
 * that holds its default, unless the encoder asks for defaults.
 */
package unnamed;

import kotlin.Lazy;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import java.time.Instant;
import java.util.List;

public final class ApiTodoSetSerializer implements GeneratedSerializer {
  /**
   * Single shared instance. The static block sets it before building the descriptor, because the
   * descriptor constructor takes it.
   */
  public static final ApiTodoSetSerializer INSTANCE;
  /**
   * Built once in the static block. Every method here passes this same object to the encoder or
   * decoder, so indices and names line up.
   */
  private static final SerialDescriptor descriptor;

  @Override
  public final KSerializer[] childSerializers() {
    Lazy[] childSerializers = ApiTodoSet.$childSerializers;
    // Array position equals element index, so this order must match the descriptor. Positions 10
    // and 11 are wrapped with getNullable because updated_at and hill_chart_url may hold null.
    return new KSerializer[] {
      TodoSetIdSerializer.INSTANCE,
      (KSerializer) childSerializers[1].getValue(),
      StringSerializer.INSTANCE,
      IntSerializer.INSTANCE,
      StringSerializer.INSTANCE,
      (KSerializer) childSerializers[5].getValue(),
      BucketSerializer.instance,
      StringSerializer.INSTANCE,
      StringSerializer.INSTANCE,
      BooleanSerializer.INSTANCE,
      BuiltinSerializersKt.getNullable(InstantSerializer.instance),
      BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
      StringSerializer.INSTANCE,
      IntSerializer.INSTANCE
    };
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    Lazy[] childSerializers = ApiTodoSet.$childSerializers;

    // These locals hold each element until the loop ends. An element that is never read keeps
    // null, 0 or false here, and its mask bit stays clear.
    boolean reading = true;
    String hillChartUrl = null;
    Instant instant = null;
    // Each element read sets bit 1 << index. For example, reading only indices 0 to 7 and 12 gives
    // 255 + 4096 = 4351.
    int mask = 0;
    ParentId todoSetId = null;
    ApiStatus apiStatus = null;
    String title = null;
    int todolistsCount = 0;
    String todolistsUrl = null;
    List list = null;
    Bucket bucket = null;
    String bookmarkUrl = null;
    String appUrl = null;
    boolean visibleToClients = false;
    String todosUrl = null;
    int completedLooseTodosCount = 0;

    while (reading) {
      // The decoder chooses the order, so elements may arrive in any sequence. If an index arrives
      // twice, the later value replaces the earlier one.
      int index = compositeDecoder.decodeElementIndex(serialDescriptor);
      switch (index) {
        // Any index outside -1 to 13 is rejected with UnknownFieldException rather than skipped.
        default:
          throw new UnknownFieldException(index);

        // -1 is the decoder's end-of-structure signal and the only normal way out of the loop.
        case -1:
          reading = false;
          break;

        case 0:
          // If index 0 repeats, the earlier value is passed back in as the previous value, and the
          // result replaces it.
          todoSetId = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, TodoSetIdSerializer.INSTANCE, todoSetId);
          mask |= 1;
          break;

        case 1:
          apiStatus =
                  compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (KSerializer) childSerializers[1].getValue(), apiStatus);
          mask |= 2;
          break;

        case 2:
          title = compositeDecoder.decodeStringElement(serialDescriptor, 2);
          mask |= 4;
          break;

        case 3:
          todolistsCount = compositeDecoder.decodeIntElement(serialDescriptor, 3);
          mask |= 8;
          break;

        case 4:
          todolistsUrl = compositeDecoder.decodeStringElement(serialDescriptor, 4);
          mask |= 16;
          break;

        case 5:
          list =
                  compositeDecoder.decodeSerializableElement(serialDescriptor, 5, (KSerializer) childSerializers[5].getValue(), list);
          mask |= 32;
          break;

        case 6:
          bucket =
                  compositeDecoder.decodeSerializableElement(serialDescriptor, 6, BucketSerializer.instance, bucket);
          mask |= 64;
          break;

        case 7:
          bookmarkUrl = compositeDecoder.decodeStringElement(serialDescriptor, 7);
          mask |= 128;
          break;

        case 8:
          appUrl = compositeDecoder.decodeStringElement(serialDescriptor, 8);
          mask |= 256;
          break;

        case 9:
          visibleToClients = compositeDecoder.decodeBooleanElement(serialDescriptor, 9);
          mask |= 512;
          break;

        case 10:
          // An explicit null in the input yields null here and still sets bit 1024.
          instant =
                  compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, InstantSerializer.instance, instant);
          mask |= 1024;
          break;

        case 11:
          hillChartUrl =
                  compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, hillChartUrl);
          mask |= 2048;
          break;

        case 12:
          todosUrl = compositeDecoder.decodeStringElement(serialDescriptor, 12);
          mask |= 4096;
          break;

        case 13:
          completedLooseTodosCount = compositeDecoder.decodeIntElement(serialDescriptor, 13);
          mask |= 8192;
          break;
      }
    }
    // endStructure must follow the loop so the decoder can close the enclosing structure before
    // the object is built.
    compositeDecoder.endStructure(serialDescriptor);

    // The mask comes first, then the values in index order. A mismatch here would put values into
    // the wrong properties.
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
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object object) {
    ApiTodoSet value = (ApiTodoSet) object;
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);

    Lazy[] childSerializers = ApiTodoSet.$childSerializers;
    // Required elements 0 to 7 and 12 are always written, in index order.
    compositeEncoder.encodeSerializableElement(serialDescriptor, 0, TodoSetIdSerializer.INSTANCE, value.id);
    compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (KSerializer) childSerializers[1].getValue(), value.status);

    compositeEncoder.encodeStringElement(serialDescriptor, 2, value.title);
    compositeEncoder.encodeIntElement(serialDescriptor, 3, value.todolistsCount);

    compositeEncoder.encodeStringElement(serialDescriptor, 4, value.todolistsUrl);
    compositeEncoder.encodeSerializableElement(
        serialDescriptor, 5, (KSerializer) childSerializers[5].getValue(), value.todolists);
    compositeEncoder.encodeSerializableElement(
        serialDescriptor, 6, BucketSerializer.instance, value.bucket);

    compositeEncoder.encodeStringElement(serialDescriptor, 7, value.bookmarkUrl);
    // An optional element is skipped only when shouldEncodeElementDefault is false and the value
    // equals its default: "" for app_url, false for index 9, null for indices 10 and 11, and 0 for
    // index 13. So a count of 0 is left out, while a count of 3 is written.
    if (!(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || !Intrinsics.areEqual(value.appUrl, ""))) {
    } else {
      compositeEncoder.encodeStringElement(serialDescriptor, 8, value.appUrl);
    }
    if (!(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || value.visibleToClients)) {
    } else {
      compositeEncoder.encodeBooleanElement(serialDescriptor, 9, value.visibleToClients);
    }
    if (!(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || value.updatedAt != null)) {
    } else {
      compositeEncoder.encodeNullableSerializableElement(
          serialDescriptor, 10, InstantSerializer.instance, value.updatedAt);
    }
    if (!(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || value.hillChartUrl != null)) {
    } else {
      compositeEncoder.encodeNullableSerializableElement(
          serialDescriptor, 11, StringSerializer.INSTANCE, value.hillChartUrl);
    }

    compositeEncoder.encodeStringElement(serialDescriptor, 12, value.todosUrl);

    if (!(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || value.completedLooseTodosCount != 0)) {
    } else {

      compositeEncoder.encodeIntElement(serialDescriptor, 13, value.completedLooseTodosCount);
    }

    compositeEncoder.endStructure(serialDescriptor);
  }

  static {
    ApiTodoSetSerializer apiTodoSetSerializer = new ApiTodoSetSerializer();
    INSTANCE = apiTodoSetSerializer;
    // Declares fourteen elements under the class's serial name. The count must match the
    // addElement calls below.
    PluginGeneratedSerialDescriptor generatedDescriptor =
        new PluginGeneratedSerialDescriptor(
            "com.evberio.bc4.feature.todos.model.ApiTodoSet", apiTodoSetSerializer, 14);
    // The order of the addElement calls fixes each name's index. The second argument marks an
    // element optional; it is true for the five elements that serialize may omit.
    generatedDescriptor.addElement("id", false);
    generatedDescriptor.addElement("status", false);
    generatedDescriptor.addElement("title", false);
    generatedDescriptor.addElement("todolists_count", false);
    generatedDescriptor.addElement("todolists_url", false);
    generatedDescriptor.addElement("todolists", false);
    generatedDescriptor.addElement("bucket", false);
    generatedDescriptor.addElement("bookmark_url", false);
    generatedDescriptor.addElement("app_url", true);
    generatedDescriptor.addElement("visible_to_clients", true);
    generatedDescriptor.addElement("updated_at", true);
    generatedDescriptor.addElement("hill_chart_url", true);
    generatedDescriptor.addElement("todos_url", false);
    generatedDescriptor.addElement("completed_loose_todos_count", true);
    descriptor = generatedDescriptor;
  }
}
