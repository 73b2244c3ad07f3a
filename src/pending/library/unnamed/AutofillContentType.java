/*
 * Value type for an Android autofill content type stored as a byte. equals, hashCode and toString
 * all use that single byte.
 */
package unnamed;

public final class AutofillContentType {

    public final byte androidAutofillType;

    public AutofillContentType(int androidAutofillType) {
        // The int is cast to a byte, so only its low 8 bits survive; for example, 256 is stored as
        // 0 and 257 as 1.
        this.androidAutofillType = (byte) androidAutofillType;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof AutofillContentType) {
            byte other = ((AutofillContentType) o).androidAutofillType;
            if (this.androidAutofillType == other) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.androidAutofillType);
    }

    @Override
    public final String toString() {
        return TextFormats.surround(this.androidAutofillType, "AndroidContentDataType(androidAutofillType=", ")");
    }
}
