package unnamed;

public final class SerializerProvider5 {
   
   /**
    * Always returns the shared h80.a instance.
    */
   public final mr4 serializer()
   {
      return h80.a;
   }
}
