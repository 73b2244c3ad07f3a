/*
 * Two authentication states, pending and valid, also exposed as Kotlin EnumEntries through
 * $ENTRIES.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuthState {

    Pending(),
    AuthenticationValid();

    private AuthState() {
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
