/*
 * Holds a secure-flag policy that is always Inherit and one boolean taken from bit 2 of the
 * constructor argument; equals and hashCode use just these two fields.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class ModeFlags {
    public final SecureFlagPolicy mode;
    public final boolean flag;

    public ModeFlags(int i) {
        this.mode = SecureFlagPolicy.Inherit;
        // Only the bit with value 4 matters: i = 5 gives true, while i = 3 gives false.
        this.flag = (i & 4) != 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModeFlags)) {
            return false;
        }
        ModeFlags modeFlags = (ModeFlags) obj;
        return this.mode == modeFlags.mode && this.flag == modeFlags.flag;
    }

    public final int hashCode() {
        int i = (this.mode.hashCode() + 1221152) * 31;
        return (((Boolean.hashCode(this.flag) + i) * 31 + 1231) * 31 + 2) * 31;
    }
}
