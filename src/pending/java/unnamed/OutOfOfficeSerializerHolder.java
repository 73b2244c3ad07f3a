package unnamed;

public final class OutOfOfficeSerializerHolder {
  /**
   * Always returns the same shared AbsenceSerializer instance.
   */
  public final ValueSerializer serializer() {
    return AbsenceSerializer.INSTANCE;
  }
}
