package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

/**
 * WildcardType implementation class.
 */
public final class WildcardTypeImpl implements WildcardType, Type {

  /**
   * A singleton which represents the unbounded wildcard generic argument &lt;?&gt;,
   * which is equivalent to &lt;? extends Object&gt;.
   */
  public static final WildcardTypeImpl ANY = new WildcardTypeImpl(null, null);

  /**
   * A null upperBound stands for Object.class. Since equals and hashCode go through
   * getUpperBounds, null and Object.class compare equal.
   */
  public final Type upperBound;
  public final Type lowerBound;

  /**
   * {@code upperBound == null} means {@code Object.class} and {@code lowerBound == null} means no lower bound.
   */
  public WildcardTypeImpl(Type upperBound, Type lowerBound) {
    this.upperBound = upperBound;
    this.lowerBound = lowerBound;
  }

  @Override
  public boolean equals(Object other) {
    // Any WildcardType with the same bounds arrays is equal, not only this class, so hashCode must
    // stay built from the same arrays.
    return other instanceof WildcardType
        && Arrays.equals(getUpperBounds(), ((WildcardType) other).getUpperBounds())
        && Arrays.equals(getLowerBounds(), ((WildcardType) other).getLowerBounds());
  }

  @Override
  public Type[] getLowerBounds() {
    // A fresh array is returned on each call, so callers cannot alter the stored bounds.
    return lowerBound == null ? new Type[] {} : new Type[] {lowerBound};
  }

  @Override
  public String getTypeName() {
    // When there is a lower bound, the name shows only it; the upper bound is omitted.
    if (lowerBound != null) {
      return "? super " + TypeUtils.nameOf(lowerBound);
    }
    // An Object.class upper bound prints as plain "?", the same as null.
    if (upperBound != null && !ComposeUtils.equalsNullSafe(upperBound, Object.class)) {
      return "? extends " + TypeUtils.nameOf(upperBound);
    }
    return "?";
  }

  @Override
  public Type[] getUpperBounds() {
    Type bound = upperBound != null ? upperBound : Object.class;
    return new Type[] {bound};
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(getUpperBounds()) ^ Arrays.hashCode(getLowerBounds());
  }

  @Override
  public String toString() {
    return getTypeName();
  }
}
