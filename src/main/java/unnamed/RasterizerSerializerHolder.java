package unnamed;

public final class RasterizerSerializerHolder {

  /**
   * Every call returns the same shared ApiCardSerializer instance.
   */
  public final KSerializer serializer() {
    return ApiCardSerializer.INSTANCE;
  }
}
