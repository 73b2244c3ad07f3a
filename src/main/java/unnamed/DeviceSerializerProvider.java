package unnamed;

public final class DeviceSerializerProvider {
  /**
   * Always returns the same shared serializer instance.
   */
  public final KSerializer serializer() {
    return DeviceSerializer.INSTANCE;
  }
}
