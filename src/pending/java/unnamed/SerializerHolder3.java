package unnamed;

public final class SerializerHolder3 {
   /**
    * Every call returns the same shared serializer instance.
    */
   public final mr4 serializer() {
      return LexxyStateMessageActionSerializer.INSTANCE;
   }
}
