package unnamed;

public final class SerializerHolder12 {
  /**
   * Returns whatever SerializerRegistry.instance holds at call time.
   */
  public final TypeSerializer serializer() { return SerializerRegistry.instance; }
}
