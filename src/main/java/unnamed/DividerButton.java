/*
 * Describes the editor item whose id is insertHorizontalDivider. It pairs fixed label and icon
 * resources with an ItemStatus. Label and icon are the same for every instance, so equality,
 * hashing and text form depend on buttonState alone. withFormat returns a new divider instead of
 * changing this one.
 */
package unnamed;

import com.evberio.shared.library.lexxy.R;


public final class DividerButton implements TypeFormatSpec {
    public final ItemStatus buttonState;
    public final int labelResId = R.string.lexxy_divider;
    public final int iconResId = R.drawable.ic_lexxy_divider;

    public DividerButton(ItemStatus buttonState) {
        // getClass() throws NullPointerException on a null argument, so a divider never holds a
        // null status.
        buttonState.getClass();
        this.buttonState = buttonState;
    }

    @Override
    public int getIconRes() {
        return iconResId;
    }

    @Override
    public int getLabelRes() {
        return labelResId;
    }

    @Override
    public TypeFormatSpec withFormat(ItemStatus buttonState) {
        // The same null check applies here before the new instance is built.
        buttonState.getClass();
        return new DividerButton(buttonState);
    }

    @Override
    public ItemStatus getFormat() {
        return buttonState;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DividerButton) {
                DividerButton dividerButton = (DividerButton) obj;
                // Statuses are compared by reference with ==, not with equals.
                return buttonState == dividerButton.buttonState;
            }
            return false;
        }
        return true;
    }

    @Override
    public String getId() {
        return "insertHorizontalDivider";
    }

    @Override
    public int hashCode() {
        return buttonState.hashCode();
    }

    @Override
    public String toString() {
        return "Divider(buttonState=" + buttonState + ")";
    }
}
