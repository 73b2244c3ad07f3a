/*
 * Converts Bucket values to and from a kotlinx.serialization structure of four elements: a long
 * id, then three strings named name, type and app_url. The static block builds one descriptor, and
 * childSerializers, deserialize and serialize all share it. Element indexes 0 to 3 must match in
 * three places: the order serialize writes, the switch deserialize reads, and the child serializer
 * array. Deserialization records which elements arrived in a bit mask and passes that mask to the
 * Bucket constructor along with the values.
 */
package unnamed;

import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class BucketSerializer implements GeneratedSerializer {
  /**
   * The one shared serializer; the descriptor below is given it as its owner, so it is created
   * first.
   */
  public static final BucketSerializer instance;
  private static final SerialDescriptor descriptor;

  static {
    BucketSerializer serializer = new BucketSerializer();
    instance = serializer;
    // The capacity of 4 must equal the number of addElement calls; the false flag marks each
    // element as not optional.
    PluginGeneratedSerialDescriptor generated =
        new PluginGeneratedSerialDescriptor("com.evberio.shared.library.origin.models.Bucket", serializer, 4);
    generated.addElement("id", false);
    generated.addElement("name", false);
    generated.addElement("type", false);
    generated.addElement("app_url", false);
    descriptor = generated;
  }

  /**
   * The order follows the element indexes: index 0 is the long id and indexes 1 to 3 are the
   * strings.
   */
  public final KSerializer[] childSerializers() {
    return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
  }

  public final Object deserialize(Decoder decoder) {
    SerialDescriptor descriptor = BucketSerializer.descriptor;
    CompositeDecoder streamReader = decoder.beginStructure(descriptor);
    // Bit n of seen is set when element n is decoded; for example, reading only id and type gives
    // 1 | 4 = 5.
    int seen = 0;
    boolean reading = true;
    long id = 0;
    String name = null;
    String type = null;
    String appUrl = null;

    while (reading) {
      // An index of -1 ends the structure; any index outside 0 to 3 reaches the default branch and
      // throws UnknownFieldException.
      int element = streamReader.decodeElementIndex(descriptor);
      switch (element) {
        case -1:
          reading = false;
          break;
        case 0:
          id = streamReader.decodeLongElement(descriptor, 0);
          seen |= 1;
          break;
        case 1:
          name = streamReader.decodeStringElement(descriptor, 1);
          seen |= 2;
          break;
        case 2:
          type = streamReader.decodeStringElement(descriptor, 2);
          seen |= 4;
          break;
        case 3:
          appUrl = streamReader.decodeStringElement(descriptor, 3);
          seen |= 8;
          break;
        default:
          throw new UnknownFieldException(element);
      }
    }

    streamReader.endStructure(descriptor);

    // Elements absent from the input keep 0 or null, and their bits stay clear in seen.
    return new Bucket(seen, id, name, type, appUrl);
  }

  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  public final void serialize(Encoder encoder, Object value) {
    Bucket bucket = (Bucket) value;
    // getClass raises a NullPointerException on a null value before any structure is begun in the
    // encoder.
    bucket.getClass();
    SerialDescriptor descriptor = BucketSerializer.descriptor;
    CompositeEncoder writer = encoder.beginStructure(descriptor);
    writer.encodeLongElement(descriptor, 0, bucket.id);
    writer.encodeStringElement(descriptor, 1, bucket.name);
    writer.encodeStringElement(descriptor, 2, bucket.type);
    writer.encodeStringElement(descriptor, 3, bucket.appUrl);
    writer.endStructure(descriptor);
  }
}
