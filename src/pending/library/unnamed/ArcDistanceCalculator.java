/*
 * Maps x to a packed point and unpacks its coordinates, then takes the point's angle around arc.
 * It measures that angle from startAngle, normalizes the result against FULL_TURN and returns its
 * absolute gap to sweepAngle.
 */
package unnamed;

public final class ArcDistanceCalculator {
    public final CoordinateMapper center;
    public final Point arc;
    public final float startAngle;
    public final float sweepAngle;

    public ArcDistanceCalculator(CoordinateMapper center, Point arc, float startAngle, float sweepAngle) {
        this.center = center;
        this.arc = arc;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
    }

    public final float distanceFromArc(float x) {
        CoordinateMapper mapper = this.center;
        // These getClass calls throw NullPointerException for a null mapper or point before any
        // mapping is done.
        mapper.getClass();
        Point arcPoint = this.arc;
        arcPoint.getClass();

        long packed = mapper.map(x);
        float px = SvgElement.unpackX(packed);
        float py = SvgElement.unpackY(packed);

        float dx = px - arcPoint.x;
        float dy = py - arcPoint.y;

        float angleOfPoint = AngleMath.angleOf(dx, dy);

        float angleDiff = angleOfPoint - this.startAngle;
        float normalized = AngleMath.normalizeAngle(angleDiff, AngleMath.FULL_TURN);

        // The result is zero when the normalized offset equals sweepAngle, and it grows with the
        // gap on either side.
        return Math.abs(normalized - this.sweepAngle);
    }
}
