/*
 * Toolbar format spec for italic text with a fixed id and label "italic" and fixed string and icon
 * resources. Its state is the only field used by equals, hashCode and toString. withFormat returns
 * a fresh button carrying the new state and leaves this one unchanged.
 */
package unnamed;

import com.evberio.shared.library.lexxy.R;


public final class ItalicToolbarButton implements TypeFormatSpec {

    public final ItemStatus state;
    public final int labelRes;
    public final int iconRes;

    public ItalicToolbarButton(ItemStatus state) {
        // Throws NullPointerException on a null state before anything is stored.
        state.getClass();
        this.state = state;
        // Resources are set here, not passed in, so every instance shares the same label and icon.
        this.labelRes = R.string.lexxy_italic;
        this.iconRes = R.drawable.ic_lexxy_italic;
    }

    @Override
    public final String getId() {
        return "italic";
    }

    @Override
    public final String getLabel() {
        return "italic";
    }

    @Override
    public final int getLabelRes() {
        return this.labelRes;
    }

    @Override
    public final int getIconRes() {
        return this.iconRes;
    }

    @Override
    public final ItemStatus getFormat() {
        return this.state;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof ItalicToolbarButton)) {
            return false;
        }
        ItalicToolbarButton italicToolbarButton = (ItalicToolbarButton) that;
        // States are compared by reference, not with equals.
        return this.state == italicToolbarButton.state && true;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "Italic(buttonState=" + this.state + ")";
    }

    @Override
    public final TypeFormatSpec withFormat(ItemStatus state) {
        // Null check happens before the copy is built.
        state.getClass();
        return new ItalicToolbarButton(state);
    }
}
