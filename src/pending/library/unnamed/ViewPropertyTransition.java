/*
 * Writes an animated value to one View property per instance. applyProperty asks computeValue for
 * the current value, sets it on the view and returns keepAnimating.
 */
package unnamed;

import android.view.View;

public final class ViewPropertyTransition extends ViewAnimation {
    // selects the View property the computed value is written to
    public final byte type;

    public ViewPropertyTransition(byte type) {
        this.type = type;
    }

    @Override
    public final boolean applyProperty(float f, long j, l12 animationSpec, View view) {
        // 0 is alpha, 1 elevation, 2 rotation, 3 rotationX, 4 rotationY, 5 scaleX, 6 scaleY, 7
        // translationX and 8 translationY, and any other value, including negatives, sets
        // translationZ.
        switch (this.type) {
            case 0:
                view.setAlpha(computeValue(f, j, animationSpec, view));
                // Every property returns the inherited keepAnimating field, so the switch only
                // decides which setter runs.
                return keepAnimating;
            case 1:
                view.setElevation(computeValue(f, j, animationSpec, view));
                return keepAnimating;
            case 2:
                view.setRotation(computeValue(f, j, animationSpec, view));
                return keepAnimating;
            case 3:
                view.setRotationX(computeValue(f, j, animationSpec, view));
                return keepAnimating;
            case 4:
                view.setRotationY(computeValue(f, j, animationSpec, view));
                return keepAnimating;
            case 5:
                view.setScaleX(computeValue(f, j, animationSpec, view));
                return keepAnimating;
            case 6:
                view.setScaleY(computeValue(f, j, animationSpec, view));
                return keepAnimating;
            case 7:
                view.setTranslationX(computeValue(f, j, animationSpec, view));
                return keepAnimating;
            case 8:
                view.setTranslationY(computeValue(f, j, animationSpec, view));
                return keepAnimating;
            default:
                view.setTranslationZ(computeValue(f, j, animationSpec, view));
                return keepAnimating;
        }
    }
}
