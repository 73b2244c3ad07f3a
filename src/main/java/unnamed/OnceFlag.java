/*
 * Holds one process-wide AtomicBoolean, starting false, for any code that references it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class OnceFlag {

    public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
