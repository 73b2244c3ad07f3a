package unnamed;

public final class LazySerializerHolder {
  /**
   * Returns the current value of AgendaSection.lazySerializer(), cast to TypeSerializer.
   */
  public final TypeSerializer serializer() { return (TypeSerializer) AgendaSection.lazySerializer().getValue(); }
}
