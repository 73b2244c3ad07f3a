package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public final class TodoNodeIdSerializer implements KSerializer {
   public static final TodoNodeIdSerializer instance = new TodoNodeIdSerializer();
   public static final PrimitiveDescriptor descriptor =
         DescriptorBuilders.primitiveDescriptor("TodoNodeId", PrimitiveKinds.LONG);

   @Override
   public final Object deserialize(Decoder decoder) {
      long value = decoder.decodeLong();
      return new SimpleTodoNodeId(value);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ComposeExtension node = (TodoNodeId) value;
      encoder.encodeLong(node.getValue());
   }
}
