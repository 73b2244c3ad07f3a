/*
 * Value object holding a font weight adjustment. Two instances are equal exactly when their
 * adjustments match, and hashCode hashes the same int, so equal instances behave as one map key.
 * toString prints the adjustment inside the AndroidFontResolveInterceptor label.
 */
package unnamed;

public final class FontWeightInterceptor implements FontResolveInterceptor {

    public final int fontWeightAdjustment;

    public FontWeightInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontWeightInterceptor)) {
            return false;
        }
        return this.fontWeightAdjustment == ((FontWeightInterceptor) obj).fontWeightAdjustment;
    }

    public final int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    public final String toString() {
        return StringUtils.wrap(this.fontWeightAdjustment, "AndroidFontResolveInterceptor(fontWeightAdjustment=", ")");
    }
}
