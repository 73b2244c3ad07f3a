/*
 * Keeps a view's slide and fade state for one of four sides and pushes changes to the view when
 * one is attached. Alpha takes the progress value directly. Translation goes from a full offset at
 * progress 0 to none at 1, using width for sides 1 and 4 and height for sides 2 and 8. Both
 * setters update the DrawableState, and touch the view, only when the value actually changes.
 * Subclasses supply applyStart and computeOffset.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import android.view.View;
import android.view.animation.PathInterpolator;

public abstract class SideSlideAnimator {
    public final DrawableState params;
    public Easing interpolator;
    public Easing enterInterpolator;
    public AnimationListener listener;
    public final byte side;

    static {
        new PathInterpolator(0.0f, 0.0f, 0.0f, 1.0f);
        new PathInterpolator(0.6f, 0.0f, 1.0f, 1.0f);
        new PathInterpolator(0.0f, 0.0f, 0.2f, 1.0f);
        new PathInterpolator(0.4f, 0.0f, 1.0f, 1.0f);
    }

    public SideSlideAnimator(int side) {
        // The state starts with width and height -1, no translation, alpha 1 and the default
        // easing, which also seeds both interpolators.
        DrawableState state = new DrawableState();
        state.width = -1;
        state.height = -1;
        Easing easing = Easing.DEFAULT;
        state.easing = easing;
        state.active = false;
        state.payload = null;
        state.translationX = 0.0f;
        state.translationY = 0.0f;
        state.alpha = 1.0f;
        this.params = state;
        this.interpolator = easing;
        this.enterInterpolator = easing;
        this.listener = null;
        // Only the four single-bit values 1, 2, 4 and 8 are accepted, and anything else is
        // reported through Failures.raise; the switch in setTranslationProgress relies on this.
        if (side != 1 && side != 2 && side != 4 && side != 8) {
            Failures.raise(MessageFormatter.withValue(side, "Unexpected side: "));
            throw null;
        }
        this.side = (byte) side;
    }

    public abstract void applyStart(int enter);

    public abstract int computeOffset(int side);

    public final void setAlphaProgress(float progress) {
        float progress2 = progress * 1.0f;
        DrawableState params = this.params;
        // The write and the view call are skipped when alpha already has this value; with no view
        // attached, only the stored state changes.
        if (params.alpha != progress2) {
            params.alpha = progress2;
            TagDefinition animationType = params.animationType;
            if (animationType != null) {
                ((View) animationType.evaluation).setAlpha(progress2);
            }
        }
    }

    // Sides 1 and 2 slide in from the negative direction, 4 and 8 from the positive one.
    public final void setTranslationProgress(float progress) {
        float progress2 = progress * 1.0f;
        DrawableState params = this.params;
        switch (this.side) {
            case 1: {
                // For side 1 with width 200, progress 0 gives -200, 0.25 gives -150, and 1 gives
                // -0.0. Since -0.0 compares equal to 0, nothing is written when the view is
                // already in place.
                float next = -(1.0f - progress2) * params.width;
                if (params.translationX != next) {
                    params.translationX = next;
                    TagDefinition animationType = params.animationType;
                    if (animationType != null) {
                        ((View) animationType.evaluation).setTranslationX(next);
                    }
                }
                return;
            }
            case 2: {
                float next2 = -(1.0f - progress2) * params.height;
                if (params.translationY != next2) {
                    params.translationY = next2;
                    TagDefinition animationType = params.animationType;
                    if (animationType != null) {
                        ((View) animationType.evaluation).setTranslationY(next2);
                    }
                }
                return;
            }
            case 4: {
                // Sides 4 and 8 mirror sides 1 and 2 with a positive offset: width 200 at progress
                // 0.25 gives 150.
                float next3 = (1.0f - progress2) * params.width;
                if (params.translationX != next3) {
                    params.translationX = next3;
                    TagDefinition animationType = params.animationType;
                    if (animationType != null) {
                        ((View) animationType.evaluation).setTranslationX(next3);
                    }
                }
                return;
            }
            case 8: {
                float next4 = (1.0f - progress2) * params.height;
                if (params.translationY != next4) {
                    params.translationY = next4;
                    TagDefinition animationType = params.animationType;
                    if (animationType != null) {
                        ((View) animationType.evaluation).setTranslationY(next4);
                    }
                }
                return;
            }
            // Not reached, since the constructor rejects every other side.
            default:
                return;
        }
    }
}
