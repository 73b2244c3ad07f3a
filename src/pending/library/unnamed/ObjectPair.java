package unnamed;

import java.io.Serializable;

/** Pair holds a pair of values of any type. */
public final class ObjectPair implements Serializable {

  public final Object first;

  public final Object second;

  public ObjectPair(Object first, Object second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ObjectPair)) return false;
    ObjectPair other = (ObjectPair) obj;
    // If either of the two members are null, they are equal only if both are null.
    if (!ComposeUtils.equalsNullSafe(this.first, other.first)) return false;
    return ComposeUtils.equalsNullSafe(this.second, other.second);
  }

  @Override
  public final int hashCode() {
    // A null member contributes 0, so (null, null) hashes to 0.
    int hashCode = 0;
    if (this.first != null) {
      hashCode += this.first.hashCode();
    }
    // Multiplying before adding makes order matter: (a, b) and (b, a) usually hash differently.
    hashCode *= 31;
    if (this.second != null) {
      hashCode += this.second.hashCode();
    }
    return hashCode;
  }

  @Override
  public final String toString() {
    // Null members print as "null".
    return "(" + this.first + ", " + this.second + ")";
  }
}
