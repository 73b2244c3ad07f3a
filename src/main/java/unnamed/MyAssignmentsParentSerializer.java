/*
 * Converts a structure with one required string element, title, to and from kotlinx.serialization
 * encoders and decoders, through one shared INSTANCE and a descriptor built once in the static
 * initializer. deserialize reads elements until the decoder reports the end and builds
 * MyAssignmentsParent from title and a presence mask. serialize always writes title at index 0.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MyAssignmentsParentSerializer implements GeneratedSerializer {
  public static final MyAssignmentsParentSerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  static {
    MyAssignmentsParentSerializer serializer = new MyAssignmentsParentSerializer();
    INSTANCE = serializer;
    PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.evberio.shared.library.basecampsdk.generated.responses.MyAssignments.Parent", serializer, 1);
    // false marks title as not optional.
    pluginDescriptor.addElement("title", false);
    descriptor = pluginDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // One string serializer, matching element index 0.
    return new KSerializer[] { StringSerializer.INSTANCE };
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    boolean decoding = true;
    // bit mask of the fields that were present in the input
    int seenFields = 0;
    String title = null;
    while (decoding) {
      int index = compositeDecoder.decodeElementIndex(serialDescriptor);
      // -1 is CompositeDecoder.DECODE_DONE. For input {"title":"A"} the decoder yields 0 then -1,
      // giving title "A" and seenFields 1. For {} it yields only -1, leaving title null and
      // seenFields 0.
      if (index == -1) {
        decoding = false;
      } else if (index == 0) {
        title = compositeDecoder.decodeStringElement(serialDescriptor, 0);
        seenFields = 1;
      } else {
        throw new UnknownFieldException(index);
      }
    }
    compositeDecoder.endStructure(serialDescriptor);
    return new MyAssignmentsParent(seenFields, title);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    MyAssignmentsParent parent = (MyAssignmentsParent) value;
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    compositeEncoder.encodeStringElement(serialDescriptor, 0, parent.title);
    compositeEncoder.endStructure(serialDescriptor);
  }
}
