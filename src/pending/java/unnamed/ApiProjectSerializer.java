package unnamed;

public final class ApiProjectSerializer {
   /**
    * Always returns the shared ApiProjectSerializerImpl instance.
    */
   public final mr4 serializer() {
      return ApiProjectSerializerImpl.INSTANCE;
   }
}
