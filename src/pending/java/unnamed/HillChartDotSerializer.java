package unnamed;

import java.time.Instant;

/**
 * Serializer for ApiHillChartDot. Element indices 0 to 8 must agree in three places: the names
 * registered in the static block, the childSerializers array, and the cases in deserialize and
 * serialize.
 */
public final class HillChartDotSerializer implements dp3 {

  public static final HillChartDotSerializer INSTANCE;
  private static final cb8 descriptor;

  @Override
  public final mr4[] childSerializers() {
    y05[] lazyValueArr = ApiHillChartDot.childSerializers;
    // The entries follow descriptor index order. The last five are wrapped with ls3.E, matching
    // the five elements registered as optional, which serialize may pass as null.
    return new mr4[]{
            TodoNodeIdSerializer.instance,
            qx8.a,
            (mr4) lazyValueArr[2].getValue(),
            kf4.a,
            ls3.E(yk0.a),
            ls3.E(InstantSerializer.instance),
            ls3.E(qx8.a),
            ls3.E(qx8.a),
            ls3.E(qx8.a)
    };
  }

  @Override
  public final cb8 getDescriptor() {
    return descriptor;
  }

  static {
    HillChartDotSerializer hillChartDotSerializer = new HillChartDotSerializer();
    INSTANCE = hillChartDotSerializer;
    // The 9 is the element count. The j calls fix each name's index by call order, and true marks
    // previous_version through app_url as optional.
    z27 pluginGeneratedSerialDescriptor = new z27("com.evberio.bc4.feature.todos.model.ApiHillChartDot", hillChartDotSerializer, 9);
    pluginGeneratedSerialDescriptor.j("id", false);
    pluginGeneratedSerialDescriptor.j("label", false);
    pluginGeneratedSerialDescriptor.j("color", false);
    pluginGeneratedSerialDescriptor.j("position", false);
    pluginGeneratedSerialDescriptor.j("previous_version", true);
    pluginGeneratedSerialDescriptor.j("datetime", true);
    pluginGeneratedSerialDescriptor.j("version_url", true);
    pluginGeneratedSerialDescriptor.j("url", true);
    pluginGeneratedSerialDescriptor.j("app_url", true);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override
  public final Object deserialize(n62 decoder) {
    cb8 pluginDescriptor = HillChartDotSerializer.descriptor;
    en1 beginStructure = decoder.b(pluginDescriptor);
    boolean booleanValue = true;
    // Bit n is set once element n has been read. For example, reading only id, label, color and
    // position gives 0b1111 = 15. The constructor receives this mask.
    int bitMask = 0;
    Boolean bool = null;
    ValueWrapper valueWrapper = null;
    String label = null;
    Color3 color = null;
    Instant instant = null;
    String str2 = null;
    String str3 = null;
    String str4 = null;
    int intValue = 0;
    while (booleanValue) {
      // z returns the next element index, or -1 when the structure ends. Any index outside 0 to 8
      // goes to throwUnknownIndex.
      int i = beginStructure.z(pluginDescriptor);
      switch (i) {
        case -1:
          booleanValue = false;
          break;
        case 0:
          bitMask |= 1;
          valueWrapper = (ValueWrapper) beginStructure.C(pluginDescriptor, 0, TodoNodeIdSerializer.instance, valueWrapper);
          break;
        case 1:
          label = beginStructure.j(pluginDescriptor, 1);
          bitMask |= 2;
          break;
        case 2:
          color = (Color3) beginStructure.C(pluginDescriptor, 2, (mr4) ApiHillChartDot.childSerializers[2].getValue(), color);
          bitMask |= 4;
          break;
        case 3:
          intValue = beginStructure.m(pluginDescriptor, 3);
          bitMask |= 8;
          break;
        case 4:
          bool = (Boolean) beginStructure.p(pluginDescriptor, 4, yk0.a, bool);
          bitMask |= 16;
          break;
        case 5:
          instant = (Instant) beginStructure.p(pluginDescriptor, 5, InstantSerializer.instance, instant);
          bitMask |= 32;
          break;
        case 6:
          str2 = (String) beginStructure.p(pluginDescriptor, 6, qx8.a, str2);
          bitMask |= 64;
          break;
        case 7:
          str3 = (String) beginStructure.p(pluginDescriptor, 7, qx8.a, str3);
          bitMask |= 128;
          break;
        case 8:
          str4 = (String) beginStructure.p(pluginDescriptor, 8, qx8.a, str4);
          bitMask |= 256;
          break;
        default:
          SerializationExceptionThrower.throwUnknownIndex(i);
          return null;
      }
    }
    // The structure is closed only after the loop ends, and the object is built only after that.
    beginStructure.a(pluginDescriptor);
    return new ApiHillChartDot(bitMask, valueWrapper, label, color, intValue, bool, instant, str2, str3, str4);
  }

  @Override
  public final void serialize(gy2 encoder, Object value) {
    ApiHillChartDot self = (ApiHillChartDot) value;
    // getClass throws NullPointerException on a null value before the structure is opened.
    self.getClass();
    cb8 descriptor = HillChartDotSerializer.descriptor;
    fn1 compositeEncoder = encoder.b(descriptor);
    y05[] lazyValueArr = ApiHillChartDot.childSerializers;
    TodoNodeIdSerializer todoNodeIdSerializer = TodoNodeIdSerializer.instance;
    // Field and serial names differ: off is "id", outlineColor is "color", frameCount is
    // "position" and topLevel is "previous_version".
    ValueWrapper valueWrapper2 = self.off;
    String str = self.label;
    y05 lazyValue = lazyValueArr[2];
    Color3 color = self.outlineColor;
    int i = self.frameCount;
    Boolean bool = self.topLevel;
    cb8 pluginDescriptor = descriptor;
    // Elements 0 to 3 are always written, in index order.
    compositeEncoder.j(pluginDescriptor, 0, todoNodeIdSerializer, valueWrapper2);
    compositeEncoder.o(descriptor, 1, str);
    compositeEncoder.j(descriptor, 2, (mr4) lazyValue.getValue(), color);
    compositeEncoder.z(3, i, descriptor);
    // Optional elements are written only when they differ from the default or defaults are requested.
    if (compositeEncoder.d(descriptor) || bool != null) {
      compositeEncoder.p(descriptor, 4, yk0.a, bool);
    }
    Instant instant = self.datetime;
    if (compositeEncoder.d(descriptor) || instant != null) {
      compositeEncoder.p(descriptor, 5, InstantSerializer.instance, instant);
    }
    String str2 = self.versionUrl;
    if (compositeEncoder.d(descriptor) || str2 != null) {
      compositeEncoder.p(descriptor, 6, qx8.a, str2);
    }
    String str3 = self.url;
    if (compositeEncoder.d(descriptor) || str3 != null) {
      compositeEncoder.p(descriptor, 7, qx8.a, str3);
    }
    String str4 = self.appUrl;
    if (compositeEncoder.d(descriptor) || str4 != null) {
      compositeEncoder.p(descriptor, 8, qx8.a, str4);
    }
    compositeEncoder.a(descriptor);
  }
}
