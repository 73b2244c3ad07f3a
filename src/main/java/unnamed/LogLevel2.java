/*
 * Log severity levels, each carrying an integer logcat priority. Entries are exposed through a
 * Kotlin EnumEntries list that is built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LogLevel2 {
    V(2),
    D(3
    ),
    I(4
    ),
    W(5
    ),
    E(6
    );
    private final int logcatLevel;
    private static final EnumEntries $ENTRIES =
            EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    LogLevel2(int logcatLevel) {
        this.logcatLevel = logcatLevel;
    }

    public final int getLogcatLevel() {
        return this.logcatLevel;
    }
}
