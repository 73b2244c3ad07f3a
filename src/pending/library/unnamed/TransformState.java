/*
 * Mutable set of graphics-layer transform values, starting at identity. Scale is 1, translation,
 * rotation and pivots are 0, camera distance is 8, and the origin is TransformOrigins.DEFAULT.
 */
package unnamed;

public final class TransformState {
    public float translationX;
    public float translationY;
    public float rotation;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float pivotX;
    public float pivotY;
    public float cameraDistance = 8.0F;
    public long transformOrigin;

    public TransformState() {
        int token = TransformOrigins.TOKEN;
        this.transformOrigin = TransformOrigins.DEFAULT;
    }
}
