/*
 * Redo entry whose label and id are both the fixed string "redo" and whose title and icon
 * resources are fixed at construction. Only its ItemStatus varies. withFormat returns a fresh item
 * for a new state, and equality and hashing depend on that state alone.
 */
package unnamed;

import com.evberio.shared.library.lexxy.R;


public final class RedoButtonItem implements TypeFormatSpec {
    public final ItemStatus buttonState;
    /**
     * Both resource ids are set from R in the constructor and never differ between instances, so
     * equals and hashCode ignore them.
     */
    public final int titleRes;
    public final int iconRes;

    public RedoButtonItem(ItemStatus buttonState) {
        buttonState.getClass();
        this.buttonState = buttonState;
        this.titleRes = R.string.lexxy_redo;
        this.iconRes = R.drawable.ic_lexxy_redo;
    }

    @Override
    public final String getLabel() {
        return "redo";
    }

    @Override
    public final int getIconRes() {
        return iconRes;
    }

    @Override
    public final int getLabelRes() {
        return titleRes;
    }

    @Override
    public final TypeFormatSpec withFormat(ItemStatus newState) {
        newState.getClass();
        return new RedoButtonItem(newState);
    }

    @Override
    public final ItemStatus getFormat() {
        return buttonState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RedoButtonItem)) {
            return false;
        }
        RedoButtonItem other = (RedoButtonItem) o;
        return buttonState == other.buttonState;
    }

    @Override
    public final String getId() {
        return "redo";
    }

    @Override
    public final int hashCode() {
        return buttonState.hashCode();
    }

    @Override
    public final String toString() {
        return "Redo(buttonState=" + buttonState + ")";
    }
}
