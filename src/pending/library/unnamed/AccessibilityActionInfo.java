/*
 * Immutable pair of an accessibility label and its action, compared, hashed and printed by both
 * fields.
 */
package unnamed;

public final class AccessibilityActionInfo {
    public final String label;
    public final ActionFunction action;

    public AccessibilityActionInfo(String label, ActionFunction action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AccessibilityActionInfo)) {
            return false;
        } else {
            AccessibilityActionInfo that = (AccessibilityActionInfo)other;
            // Both fields are compared null-safely, label first; two instances with a null label
            // and a null action are equal.
            if (!ComposeUtils.equalsNullSafe(this.label, that.label)) {
                return false;
            } else {
                return ComposeUtils.equalsNullSafe(this.action, that.action);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Null fields count as 0, which keeps the hash consistent with equals; for example, a null
        // label with a null action hashes to 0.
        int result = this.label != null ? this.label.hashCode() : 0;
        result = result * 31 + (this.action != null ? this.action.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
