package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public final class TodoNodeIdSerializer implements KSerializer<Object> {
   public static final TodoNodeIdSerializer instance = new TodoNodeIdSerializer();
   public static final SerialDescriptor descriptor =
         SerialDescriptorsKt.PrimitiveSerialDescriptor("TodoNodeId", PrimitiveKind.LONG.INSTANCE);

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
      TodoNodeId node = (TodoNodeId) value;
      encoder.encodeLong(node.getValue());
   }
}
