/*
 * Mutable serializable box for one value; an unset box prints null.
 */
package unnamed;

import java.io.Serializable;

public final class ValueHolder implements Serializable {
	public Object value;

  @Override
  public final String toString() {
      return String.valueOf(value);
  }
}
