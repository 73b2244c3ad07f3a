/*
 * Gives base conversions from an ArrayList or a List, plus a default value; each returns null
 * unless a subclass overrides it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ResultConverter {
  public Object convertArrayList(ArrayList list) {
    return null;
  }

  public Object convertList(List list) {
    return null;
  }

  public Object defaultValue() {
    return null;
  }
}
