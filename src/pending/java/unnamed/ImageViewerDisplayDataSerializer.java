package unnamed;

import java.util.List;

public final class ImageViewerDisplayDataSerializer implements ChildSerializerProvider {
   public static final ImageViewerDisplayDataSerializer INSTANCE = new ImageViewerDisplayDataSerializer();
   private static final StructureDescriptor descriptor;

   static {
      z27 serialDescriptor = new z27("com.evberio.bc4.feature.web.bridge.ImageViewerComponent.DisplayData", INSTANCE, 2);
      serialDescriptor.j("attachments", true);
      serialDescriptor.j("index", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final mr4[] childSerializers() {
      return new mr4[]{(mr4) ImageViewerPayload.c[0].getValue(), kf4.a};
   }

   @Override
   public final Object deserialize(n62 decoder) {
      int mask;
      StructureDescriptor descriptor = ImageViewerDisplayDataSerializer.descriptor;
      TypedValueReader beginStructure = decoder.b(descriptor);
      LazyValue[] serializers = ImageViewerPayload.c;
      int reading = 1;
      int index = 0;
      int seen = 0;
      List list = null;
      while (reading != 0) {
         int decodeElementIndex = beginStructure.z(descriptor);
         if (decodeElementIndex == -1) {
            reading = 0;
         }
         else if (decodeElementIndex == 0) {
            list = (List) beginStructure.C(descriptor, 0, (mr4) serializers[0].getValue(), list);
            seen |= 1;
         } else if (decodeElementIndex != 1) {
            SerializationExceptionThrower.a(decodeElementIndex);
            return null;
         } else {
            index = beginStructure.m(descriptor, 1);
            mask = seen | 2;
            seen = mask;
         }
      }
      beginStructure.a(descriptor);
      mask = seen;
      return new ImageViewerPayload(mask, index, list);
   }

   @Override
   public final StructureDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(gy2 encoder, Object obj) {
      ImageViewerPayload payload = (ImageViewerPayload) obj;
      
      payload.getClass();
      
      int index = payload.b;
      List list = payload.a;
      StructureDescriptor descriptor = ImageViewerDisplayDataSerializer.descriptor;
      fn1 beginStructure = encoder.b(descriptor);
      LazyValue[] serializers = ImageViewerPayload.c;
      // defaults are written only when the format asks for them
      if (beginStructure.d(descriptor) || !ComposeUtils.equalsNullSafe(list, CollectionUtils.emptyList())) {
         beginStructure.j(descriptor, 0, (mr4) serializers[0].getValue(), list);
      }
      if (beginStructure.d(descriptor) || index != 0) {
         beginStructure.z(1, index, descriptor);
      }
      beginStructure.a(descriptor);
   }
}
