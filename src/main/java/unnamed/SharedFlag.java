/*
 * Holds one process-wide AtomicBoolean, initially false, shared through a static field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedFlag {
   public static final AtomicBoolean flag = new AtomicBoolean();
}
