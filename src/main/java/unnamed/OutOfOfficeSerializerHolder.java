package unnamed;

import kotlinx.serialization.KSerializer;

public final class OutOfOfficeSerializerHolder {
  /**
   * Always returns the same shared OutOfOfficeSerializer instance.
   */
  public final KSerializer serializer() {
    return OutOfOfficeSerializer.INSTANCE;
  }
}
