/*
 * Window-insets animation callback that trims the insets a DialogLayout passes on by the gaps
 * between the layout's edges and its first child. onProgress trims each frame's insets, and
 * onStart trims the lower and upper animation bounds. Both return their input unchanged when
 * ignoreInsets is set, when there is no child, or when all four gaps are zero.
 */
package unnamed;

import androidx.core.view.WindowInsetsAnimationCompat;
import android.view.View;

import java.util.List;

public final class ContentInsetsCallback extends InsetsAnimationCallback
{

    public final DialogLayout container;

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat windowinsetscompat, List list)
    {
        if(container.ignoreInsets)
            return windowinsetscompat;
        DialogLayout dialoglayout = container;
        // With no child yet, insets pass through unchanged.
        View view = dialoglayout.getChildAt(0);
        if(view == null)
            return windowinsetscompat;
        // Example: a 1080-wide layout whose child spans 40 to 1040 gives left and right gaps of
        // 40. A child reaching past an edge yields a negative gap, which is clamped to 0.
        int i = Math.max(0, view.getLeft());
        int j = Math.max(0, view.getTop());
        int k = Math.max(0, dialoglayout.getWidth() - view.getRight());
        int l = Math.max(0, dialoglayout.getHeight() - view.getBottom());
        // With no gap, the original insets object is returned rather than a new copy.
        if(i != 0 || j != 0 || k != 0 || l != 0)
            return windowinsetscompat.mImpl.inset(i, j, k, l);
        else
            return windowinsetscompat;
    }

    @Override
    public final AnimationBounds onStart(WindowInsetsAnimationCompat windowinsetsanimationcompat, AnimationBounds animationbounds)
    {
        if(container.ignoreInsets)
        {
            return animationbounds;
        } else
        {
            DialogLayout dialoglayout = container;
            // onStart measures the same four gaps as onProgress, so the bounds and the per-frame
            // insets are trimmed alike.
            View view = dialoglayout.getChildAt(0);
            if(view == null)
                return animationbounds;
            int i = Math.max(0, view.getLeft());
            int j = Math.max(0, view.getTop());
            int k = Math.max(0, dialoglayout.getWidth() - view.getRight());
            int l = Math.max(0, dialoglayout.getHeight() - view.getBottom());
            if(i != 0 || j != 0 || k != 0 || l != 0)
            {
                Insets insets = Insets.of(i, j, k, l);
                // Both bounds are trimmed by the same gaps, keeping the animation range in line
                // with what onProgress reports.
                return new AnimationBounds(WindowInsetsCompat.insetInsets(animationbounds.lowerBound, insets.left, insets.top, insets.right, insets.bottom), WindowInsetsCompat.insetInsets(animationbounds.upperBound, insets.left, insets.top, insets.right, insets.bottom));
            } else
            {
                return animationbounds;
            }
        }
    }

    public ContentInsetsCallback(DialogLayout dialoglayout)
    {
        super(1);
        container = dialoglayout;
    }
}
