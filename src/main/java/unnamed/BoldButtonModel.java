package unnamed;

import com.evberio.shared.library.lexxy.R;


/**
 * Bold toolbar button model. labelRes holds a string resource id and iconRes holds a drawable
 * resource id.
 */
public final class BoldButtonModel implements TypeFormatSpec {
    public final ItemStatus buttonState;
    public final int labelRes;
    public final int iconRes;

    public BoldButtonModel(ItemStatus buttonState) {
        this.buttonState = buttonState;
        this.labelRes = R.string.lexxy_bold;
        this.iconRes = R.drawable.ic_lexxy_bold;
    }

    @Override // unnamed.TypeFormatSpec
    public final String getLabel() {
        return "bold";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoldButtonModel)) {
            return false;
        }
        // Equality and hash use only buttonState, because key, id, labelRes and iconRes are the same
        // for every instance.
        return this.buttonState == ((BoldButtonModel) obj).buttonState;
    }

    @Override // unnamed.TypeFormatSpec
    public final ItemStatus getFormat() {
        return this.buttonState;
    }

    @Override // unnamed.TypeFormatSpec
    public final String getId() {
        return "bold";
    }

    @Override // unnamed.TypeFormatSpec
    public final int getIconRes() {
        return this.iconRes;
    }

    @Override // unnamed.TypeFormatSpec
    public final int getLabelRes() {
        return this.labelRes;
    }

    @Override
    public final int hashCode() {
        return this.buttonState.hashCode();
    }

    @Override
    public final String toString() {
        return "Bold(buttonState=" + this.buttonState + ")";
    }

    @Override // unnamed.TypeFormatSpec
    public final TypeFormatSpec withFormat(ItemStatus itemStatus) {
        // Returns a new instance and leaves this one unchanged.
        return new BoldButtonModel(itemStatus);
    }
}
