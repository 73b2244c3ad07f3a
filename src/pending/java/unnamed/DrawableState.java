/*
 * Mutable, logic-free holder of a drawable with its size, mode, visibility, elevation, rotation,
 * alpha and transition.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableState {
    public int width;
    public int height;
    public DrawMode mode;
    public boolean visible;
    public Drawable drawable;
    public float elevation;
    public float rotation;
    public float alpha;
    public TransitionSpec transition;
}
