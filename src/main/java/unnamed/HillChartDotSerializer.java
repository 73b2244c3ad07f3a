/*
 * Converts ApiHillChartDot to and from a kotlinx.serialization structure of nine named elements.
 * The static block builds one shared instance and its descriptor, and childSerializers,
 * deserialize and serialize all address elements by the same fixed indices 0 to 8. deserialize
 * reads elements in whatever order the decoder yields them, records each index it sees as a bit,
 * and passes that mask with the values to the ApiHillChartDot constructor. serialize writes the
 * four required elements every time, and writes each optional element only when it is non-null or
 * the encoder asks for defaults.
 */
package unnamed;

import kotlin.Lazy;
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

public final class HillChartDotSerializer implements GeneratedSerializer {

  /**
   * Single shared instance, created in the static block and handed to the descriptor as its
   * serializer.
   */
  public static final HillChartDotSerializer INSTANCE;
  /**
   * Built once at class load and returned unchanged by getDescriptor; every encode and decode call
   * passes it back to the encoder or decoder.
   */
  private static final SerialDescriptor descriptor;

  @Override
  public final KSerializer[] childSerializers() {
    // Only index 2, color, comes from ApiHillChartDot's lazy array; getValue creates that
    // serializer on first use and reuses it afterwards.
    Lazy[] lazyValueArr = ApiHillChartDot.childSerializers;
    // The entries follow descriptor index order. The last five are wrapped with BuiltinSerializersKt.getNullable, matching
    // the five elements registered as optional, which serialize may pass as null.
    return new KSerializer[]{
            TodoNodeIdSerializer.instance,
            StringSerializer.INSTANCE,
            (KSerializer) lazyValueArr[2].getValue(),
            IntSerializer.INSTANCE,
            BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(InstantSerializer.instance),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
    };
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    HillChartDotSerializer hillChartDotSerializer = new HillChartDotSerializer();
    INSTANCE = hillChartDotSerializer;
    // The 9 is the element count. The addElement calls fix each name's index by call order, and
    // true marks previous_version through app_url as optional.
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evberio.bc4.feature.todos.model.ApiHillChartDot", hillChartDotSerializer, 9);
    pluginGeneratedSerialDescriptor.addElement("id", false);
    pluginGeneratedSerialDescriptor.addElement("label", false);
    pluginGeneratedSerialDescriptor.addElement("color", false);
    pluginGeneratedSerialDescriptor.addElement("position", false);
    pluginGeneratedSerialDescriptor.addElement("previous_version", true);
    pluginGeneratedSerialDescriptor.addElement("datetime", true);
    pluginGeneratedSerialDescriptor.addElement("version_url", true);
    pluginGeneratedSerialDescriptor.addElement("url", true);
    pluginGeneratedSerialDescriptor.addElement("app_url", true);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor pluginDescriptor = HillChartDotSerializer.descriptor;
    CompositeDecoder beginStructure = decoder.beginStructure(pluginDescriptor);
    boolean reading = true;
    // Bit 2^n is set when index n is read, so 1 marks id and 256 marks app_url; e.g. a dot sent
    // with only id, label, color and position gives 1+2+4+8 = 15.
    int bitMask = 0;
    // Each local starts as null or 0, so an element absent from the input reaches the constructor
    // with that value and its bit clear.
    Boolean previousVersion = null;
    ValueWrapper valueWrapper = null;
    String label = null;
    Color3 color = null;
    Instant instant = null;
    String versionUrl = null;
    String url = null;
    String appUrl = null;
    int position = 0;
    while (reading) {
      // decodeElementIndex returns the next element index, or -1 when the structure ends. Any
      // index outside 0 to 8 throws UnknownFieldException.
      int i = beginStructure.decodeElementIndex(pluginDescriptor);
      switch (i) {
        case -1:
          reading = false;
          break;
        case 0:
          // The prior value is passed back, which the decoder may use if the same index arrives
          // twice.
          bitMask |= 1;
          valueWrapper = (ValueWrapper) beginStructure.decodeSerializableElement(pluginDescriptor, 0, TodoNodeIdSerializer.instance, valueWrapper);
          break;
        case 1:
          label = beginStructure.decodeStringElement(pluginDescriptor, 1);
          bitMask |= 2;
          break;
        case 2:
          color = beginStructure.decodeSerializableElement(pluginDescriptor, 2, (KSerializer) ApiHillChartDot.childSerializers[2].getValue(), color);
          bitMask |= 4;
          break;
        case 3:
          position = beginStructure.decodeIntElement(pluginDescriptor, 3);
          bitMask |= 8;
          break;
        case 4:
          // An explicit null still sets bit 16, so the mask tells a null sent in the input apart
          // from a missing element.
          previousVersion = beginStructure.decodeNullableSerializableElement(pluginDescriptor, 4, BooleanSerializer.INSTANCE, previousVersion);
          bitMask |= 16;
          break;
        case 5:
          instant = beginStructure.decodeNullableSerializableElement(pluginDescriptor, 5, InstantSerializer.instance, instant);
          bitMask |= 32;
          break;
        case 6:
          versionUrl = beginStructure.decodeNullableSerializableElement(pluginDescriptor, 6, StringSerializer.INSTANCE, versionUrl);
          bitMask |= 64;
          break;
        case 7:
          url = beginStructure.decodeNullableSerializableElement(pluginDescriptor, 7, StringSerializer.INSTANCE, url);
          bitMask |= 128;
          break;
        case 8:
          appUrl = beginStructure.decodeNullableSerializableElement(pluginDescriptor, 8, StringSerializer.INSTANCE, appUrl);
          bitMask |= 256;
          break;
        default:
          throw new UnknownFieldException(i);
      }
    }
    // Runs only after decodeElementIndex returns -1.
    beginStructure.endStructure(pluginDescriptor);
    // Arguments follow descriptor index order with the mask first, so the constructor can see
    // which indices were read.
    return new ApiHillChartDot(bitMask, valueWrapper, label, color, position, previousVersion, instant, versionUrl, url, appUrl);
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    // A value of any other type fails the cast with ClassCastException, and getClass throws
    // NullPointerException on null before anything is written.
    ApiHillChartDot self = (ApiHillChartDot) value;
    self.getClass();
    SerialDescriptor descriptor = HillChartDotSerializer.descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
    Lazy[] lazyValueArr = ApiHillChartDot.childSerializers;
    TodoNodeIdSerializer todoNodeIdSerializer = TodoNodeIdSerializer.instance;
    // Field and serial names differ: listId is "id" and previousVersion is "previous_version".
    ValueWrapper listId = self.listId;
    String label = self.label;
    Lazy lazyValue = lazyValueArr[2];
    Color3 color = self.color;
    int position = self.position;
    Boolean previousVersion = self.previousVersion;
    SerialDescriptor pluginDescriptor = descriptor;
    // Indices 0 to 3 are written on every call, in index order, with no null or default check.
    compositeEncoder.encodeSerializableElement(pluginDescriptor, 0, todoNodeIdSerializer, listId);
    compositeEncoder.encodeStringElement(descriptor, 1, label);
    // Uses the same lazy serializer as deserialize and childSerializers index 2, so written and
    // read color data match.
    compositeEncoder.encodeSerializableElement(descriptor, 2, (KSerializer) lazyValue.getValue(), color);
    compositeEncoder.encodeIntElement(descriptor, 3, position);
    // Optional elements are written only when they differ from the default or defaults are requested.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || previousVersion != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, previousVersion);
    }
    Instant instant = self.datetime;
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || instant != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 5, InstantSerializer.instance, instant);
    }
    String versionUrl = self.versionUrl;
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || versionUrl != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, versionUrl);
    }
    String url = self.url;
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || url != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, url);
    }
    String appUrl = self.appUrl;
    // E.g. with appUrl null and defaults not requested, index 8 is skipped; decoding that output
    // later leaves appUrl null and bit 256 clear.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || appUrl != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, appUrl);
    }
    // Closes the structure opened by beginStructure, using the same descriptor.
    compositeEncoder.endStructure(descriptor);
  }
}
