/*
 * Header collection built on CaseAwareStringValues, passing the case flag and map straight
 * through. Its toString prefixes the entries with "Headers ".
 */
package unnamed;

import java.util.Map;

public final class Headers extends CaseAwareStringValues implements HeaderEntries {
    @Override
    public final String toString() {
        return "Headers " + entries();
    }

    public Headers(boolean caseInsensitiveKey, Map map) {
        super(caseInsensitiveKey, map);
    }
}
