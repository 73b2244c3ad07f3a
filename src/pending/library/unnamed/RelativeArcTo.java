/*
 * A value holding arc parameters: two ellipse radii, theta, two flags, and the two offsets
 * arcStartDx and arcStartDy. It has field-by-field equals, hashCode and toString. The constructor
 * passes 3 to bw6 and stores the seven values without checks.
 */
package unnamed;

public final class RelativeArcTo extends bw6 {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartDx;
    public final float arcStartDy;

    public RelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeArcTo)) {
            return false;
        }
        RelativeArcTo relativeArcTo = (RelativeArcTo) obj;
        // Uses Float.compare instead of ==, so a NaN field equals another NaN, while 0.0f and
        // -0.0f differ. This matches Float.hashCode in hashCode, which keeps equal objects hashing
        // alike.
        return Float.compare(this.horizontalEllipseRadius, relativeArcTo.horizontalEllipseRadius) == 0 && Float.compare(this.verticalEllipseRadius, relativeArcTo.verticalEllipseRadius) == 0 && Float.compare(this.theta, relativeArcTo.theta) == 0 && this.isMoreThanHalf == relativeArcTo.isMoreThanHalf && this.isPositiveArc == relativeArcTo.isPositiveArc && Float.compare(this.arcStartDx, relativeArcTo.arcStartDx) == 0 && Float.compare(this.arcStartDy, relativeArcTo.arcStartDy) == 0;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with 31 through the helper methods, starting from
        // horizontalEllipseRadius times 31, and adds arcStartDy's hash last without multiplying
        // it.
        return Float.hashCode(this.arcStartDy) + StringHelpers.addFloatHash(this.arcStartDx, StringUtils.addBooleanHash(StringUtils.addBooleanHash(StringHelpers.addFloatHash(this.theta, StringHelpers.addFloatHash(this.verticalEllipseRadius, Float.hashCode(this.horizontalEllipseRadius) * 31, 31), 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc), 31);
    }

    public final String toString() {
        // Lists all seven fields in declaration order.
        StringBuilder sb = new StringBuilder("RelativeArcTo(horizontalEllipseRadius=");
        sb.append(this.horizontalEllipseRadius);
        sb.append(", verticalEllipseRadius=");
        sb.append(this.verticalEllipseRadius);
        sb.append(", theta=");
        sb.append(this.theta);
        sb.append(", isMoreThanHalf=");
        sb.append(this.isMoreThanHalf);
        sb.append(", isPositiveArc=");
        sb.append(this.isPositiveArc);
        sb.append(", arcStartDx=");
        sb.append(this.arcStartDx);
        sb.append(", arcStartDy=");
        sb.append(this.arcStartDy);
        sb.append(")");
        return sb.toString();
    }
}
