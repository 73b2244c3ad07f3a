package unnamed;

public final class ItemTypeSerializerProvider {
   /**
    * Hands out the shared static instance rather than creating a serializer per call.
    */
   public final mr4 serializer() {
      return ItemTypeSerializerImpl.INSTANCE;
   }
}
