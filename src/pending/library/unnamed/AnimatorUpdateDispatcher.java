/*
 * Single animator update listener that forwards each frame to one of four library helpers chosen
 * by kind. Kind 0 goes to a time bar, 1 to a determinate progress drawable and 2 to a drawer
 * layout. Any other kind goes to a clippable rounded-corner layout through the back helper. The
 * target is cast on every update, so it must match the kind given at construction, or the first
 * frame throws ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.motion.MaterialMainContainerBackHelper;
import com.google.android.material.navigation.DrawerLayoutUtils;
import com.google.android.material.progressindicator.DeterminateDrawable;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {

    public final byte kind;
    /**
     * Stored untyped; its real type is fixed by kind.
     */
    public final Object target;

    public AnimatorUpdateDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.kind) {
            case 0:
                DefaultTimeBar.a((DefaultTimeBar) this.target, animation);
                return;
            case 1:
                DeterminateDrawable.b((DeterminateDrawable) this.target, animation);
                return;
            case 2:
                DrawerLayoutUtils.a((DrawerLayout) this.target, animation);
                return;
            // Covers every kind other than 0, 1 and 2.
            default:
                MaterialMainContainerBackHelper.b((ClippableRoundedCornerLayout) this.target, animation);
                return;
        }
    }
}
