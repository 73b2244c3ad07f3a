/*
 * Lists six sign-in stages as an enum and builds a cached entries list from values() once, when
 * the class loads.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SignInStage {
    Password,
    Google,
    Passwordless,
    InvitationPending,
    NoAccount,
    Pending;

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(SignInStage.values());
    }
}
