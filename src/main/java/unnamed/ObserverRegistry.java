/*
 * Holds one shared, insertion-ordered, duplicate-free set of listeners.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class ObserverRegistry {
  public static final LinkedHashSet listeners = new LinkedHashSet();
}
