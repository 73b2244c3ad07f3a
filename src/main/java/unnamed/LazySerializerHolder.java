package unnamed;

import kotlinx.serialization.KSerializer;

public final class LazySerializerHolder {
  /**
   * Returns the current value of AgendaSection.lazySerializer(), cast to KSerializer.
   */
  public final KSerializer serializer() { return (KSerializer) AgendaSection.lazySerializer().getValue(); }
}
