/*
 * Pairs a label with an action supplier. Equality compares labels with a null-safe check but
 * compares actions by reference.
 */
package unnamed;

public final class CustomAccessibilityAction {
    public final String label;
    public final ThunkSupplier action;

    public CustomAccessibilityAction(ThunkSupplier thunkSupplier, String str) {
        this.label = str;
        this.action = thunkSupplier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CustomAccessibilityAction) {
                CustomAccessibilityAction customAccessibilityAction = (CustomAccessibilityAction) obj;
                String str = customAccessibilityAction.label;
                // Two instances with equal labels but distinct supplier objects are not equal,
                // even if the suppliers behave the same.
                if (ComposeUtils.equalsNullSafe(this.label, str)) {
                    if (this.action == customAccessibilityAction.action) {
                        return true;
                    }
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the label hash times 31 plus the action hash, covering the same two fields
        // that equals compares.
        int var = this.label.hashCode() * 31;
        return this.action.hashCode() + var;
    }

    @Override
    public final String toString() {
        return "CustomAccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
