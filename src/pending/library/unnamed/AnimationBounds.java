/*
 * Immutable pair of lower and upper InsetsCompat bounds for a window-insets animation, built
 * either directly or by converting both ends of a platform WindowInsetsAnimation.Bounds.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class AnimationBounds
{
    public final InsetsCompat lowerBound;
    public final InsetsCompat upperBound;

    public AnimationBounds(InsetsCompat lower, InsetsCompat upper)
    {
        super();
        this.lowerBound = lower;
        this.upperBound = upper;
    }

    public AnimationBounds(WindowInsetsAnimation.Bounds bounds)
    {
        super();
        this.lowerBound = InsetsCompat.of(bounds.getLowerBound());
        this.upperBound = InsetsCompat.of(bounds.getUpperBound());
    }

    @Override
    public String toString()
    {
        // Prints both bounds using the toString of InsetsCompat.
        return "Bounds{lower=" + this.lowerBound + " upper=" + this.upperBound + "}";
    }
}
