package unnamed;

public final class SerializerProvider {

   /**
    * Always returns the shared CurrentPlatformSerializer instance; nothing new is built.
    */
   public final mr4 serializer() {
      return CurrentPlatformSerializer.INSTANCE;
   }
}
