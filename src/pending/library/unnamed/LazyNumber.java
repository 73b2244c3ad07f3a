/*
 * Number token that caches its value in a float field, with NaN meaning not yet parsed. On first
 * use, the float and int reads parse the inherited chars text and store the result, so later reads
 * return the cached value. When there are no characters, the value stays NaN. Equality and hashing
 * both go through the float value.
 */
package unnamed;

public final class LazyNumber extends CharRangeToken {
    public float value;

    public LazyNumber(float f) {
        super(null);
        this.value = f;
    }

    @Override
    public float getFloatValue() {
        float parsed;
        if (Float.isNaN(this.value)) {
            char[] content = this.chars;
            if (content != null && content.length >= 1) {
                // Float.parseFloat throws NumberFormatException on malformed text.
                parsed = Float.parseFloat(getText());
            } else {
                parsed = this.value;
            }
            this.value = parsed;
        }
        return this.value;
    }

    @Override
    public int getIntValue() {
        if (Float.isNaN(this.value)) {
            char[] content = this.chars;
            if (content != null && content.length >= 1) {
                // The text is parsed as an integer, so text such as 1.5 throws
                // NumberFormatException. The result is kept in the float field for later reads.
                this.value = Integer.parseInt(getText());
            }
        }
        // If the value is still NaN, the cast yields 0.
        return (int) this.value;
    }

    public boolean equals(Object obj) {
        LazyNumber lazyNumber;
        if (this == obj) {
            return true;
        }
        if ((obj instanceof LazyNumber) && (lazyNumber = (LazyNumber) obj) != null) {
            float floatValue = getFloatValue();
            float floatValue2 = lazyNumber.getFloatValue();
            // Two NaN values count as equal here, which the == test below would reject.
            if (Float.isNaN(floatValue) && Float.isNaN(floatValue2)) {
                return true;
            }
            if (floatValue == floatValue2) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        int hashCode;
        int hashCode2 = super.hashCode() * 31;
        float f = getFloatValue();
        // Both 0.0 and -0.0 hash to 0, matching the == test in equals, which treats them as equal.
        if (f != 0.0f) {
            hashCode = Float.floatToIntBits(f);
        } else {
            hashCode = 0;
        }
        return hashCode2 + hashCode;
    }
}
