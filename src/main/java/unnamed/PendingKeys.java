/*
 * Holds one static, insertion-ordered set, pendingKeys, shared by all code.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class PendingKeys {

    public static final LinkedHashSet pendingKeys = new LinkedHashSet();

}
