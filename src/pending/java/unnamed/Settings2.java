/*
 * Wraps a varargs array of SettingItem values as a list, and bases value equality, hashing and the
 * string form on that list.
 */
package unnamed;

import java.util.List;

public final class Settings2 {
    public final List settings;

    public Settings2(SettingItem... items) {

        int length = items.length;
        if (length > 0) {
            SettingItem setting = items[0];
        }

        // A call with no arguments passes a zero-length array here.
        this.settings = ArrayUtils.toList(items);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Settings2)) {
            return false;
        }
        // Equality and hash depend only on the settings list.
        List otherSettings = ((Settings2) obj).settings;

        if (!ComposeUtils.equalsNullSafe(this.settings, otherSettings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal settings lists give equal hashes, matching equals.
        return this.settings.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as "Settings(...)", not by the class name.
        return StringConcat.concatWithList("Settings(settings=", ")", settings);
    }
}
