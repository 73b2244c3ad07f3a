package unnamed;

public final class SerializerAccess {
   /**
    * Always returns the single ImageViewerDisplayDataSerializer instance.
    */
   public final mr4 serializer() {
      return ImageViewerDisplayDataSerializer.INSTANCE;
   }
}
