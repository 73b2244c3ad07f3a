/*
 * Format spec whose id, label, label resource and icon resource are fixed, so only the ItemStatus
 * state varies. withFormat never mutates the instance; it returns a new one carrying the given
 * state. Equality and hashing depend on that state alone.
 */
package unnamed;

import com.evberio.shared.library.lexxy.R;

public final class OrderedListAction implements TypeFormatSpec {
    public final ItemStatus buttonState;
    public final int labelRes;
    public final int iconRes;

    public OrderedListAction(ItemStatus buttonState) {
        // A null state throws NullPointerException here, so buttonState is never null and hashCode
        // can call it directly.
        buttonState.getClass();
        this.buttonState = buttonState;
        this.labelRes = R.string.lexxy_number_list;
        this.iconRes = R.drawable.ic_lexxy_ordered_list;
    }

    @Override
    public final String getId() {
        return "insertOrderedList";
    }

    @Override
    public final String getLabel() {
        return "ordered-list";
    }

    @Override
    public final int getIconRes() {
        return iconRes;
    }

    @Override
    public final int getLabelRes() {
        return labelRes;
    }

    @Override
    public final TypeFormatSpec withFormat(ItemStatus buttonState) {
        buttonState.getClass();
        return new OrderedListAction(buttonState);
    }

    @Override
    public final ItemStatus getFormat() {
        return buttonState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OrderedListAction)) return false;
        OrderedListAction that = (OrderedListAction) other;
        // States are compared by identity.
        return buttonState == that.buttonState;
    }

    @Override
    public final int hashCode() {
        return buttonState.hashCode();
    }

    @Override
    public final String toString() {
        return "NumberList(buttonState=" + buttonState + ")";
    }
}
