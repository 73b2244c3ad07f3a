package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class LooseTodosHeaderId implements TodoNodeId {
  public static final LooseTodosHeaderIdCompanion Companion = new LooseTodosHeaderIdCompanion();
  public final long value;

  public LooseTodosHeaderId(long value) { this.value = value; }

  @Override
  public final int hashCode() {
    return Long.hashCode(this.value);
  }

  @Override
  public final String toString() {
    return KotlinHelpers.toStringWith(this.value, "LooseTodosHeaderId(value=", ")");
  }

  /**
   * Equality and hash both depend only on value, so ids wrapping the same long are interchangeable
   * as map keys.
   */
  @Override
  public final boolean equals(Object other) {
    if (other instanceof LooseTodosHeaderId) {
      LooseTodosHeaderId that = (LooseTodosHeaderId) other;
      return this.value == that.value;
    }
    return false;
  }

  @Override
  public final long getValue() {
    return this.value;
  }
}
