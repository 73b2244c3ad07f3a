/*
 * Scrolls a list automatically while a touch rests near the top or bottom edge of the touched
 * view. On down and move events, onTouch turns the touch depth inside the edge zone into a signed
 * velocity and stores it as the Envelope's peakLevel. If no scroll is running and the list can
 * still move that way, it starts an AutoScrollRunnable; the first start after a down event is
 * posted after the tap timeout. On up or cancel, updateScroll records the elapsed time and current
 * level in the Envelope. The boolean fields carry state between touch events and the runnable.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

import java.util.WeakHashMap;

public final class EdgeAutoScroller implements View.OnTouchListener {
    /**
     * Used as initialDelay, the wait before the first auto-scroll after a touch goes down.
     */
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();

    public final Envelope scroller;
    public final AccelerateInterpolator interpolator;
    public final ScrollableListView target;
    /**
     * Each per-axis array below uses index 0 for x and index 1 for y.
     */
    public final float[] edgeRatio;

    public final float[] maxScroll;
    public final float[] accelerationScale;
    public final float[] minVelocity;
    public final float[] maxVelocity;
    public final int initialDelay;
    public final ScrollableListView targetList;
    public boolean pressed;
    public boolean animating;
    public boolean stopRequested;
    public boolean started;
    public boolean enabled;
    public AutoScrollRunnable scrollRunnable;

    public static float clamp(float value, float min, float max) {
        if (value > max)
            return max;
        if (value < min)
            return min;
        return value;
    }

    // Velocity along one axis, from how deep the touch point lies inside the edge zones.
    public final float computeVelocity(float coordinate, float size, float targetSize, int axis) {
        // Example: ratio 0.2 on a view 1000 high gives an edge zone of 200, and the default
        // maxScroll does not cap it. A touch at y=50 gives a leading fraction of 0.75 and a
        // trailing fraction of 0, so edgeDelta is -0.75.
        float edgeSize = clamp(this.edgeRatio[axis] * size, 0.0F, this.maxScroll[axis]);
        float leadingFraction = computeEdgeFraction(coordinate, edgeSize);
        float trailingFraction = computeEdgeFraction(size - coordinate, edgeSize);
        float edgeDelta = trailingFraction - leadingFraction;
        float value;
        if (edgeDelta < 0.0F) {
            // The interpolator sees only the magnitude, and the sign is restored afterwards. With
            // the default AccelerateInterpolator, 0.75 becomes 0.5625, so the value is -0.5625.
            value = -this.interpolator.getInterpolation(-edgeDelta);
            value = clamp(value, -1.0F, 1.0F);
        } else if (edgeDelta > 0.0F) {
            value = this.interpolator.getInterpolation(edgeDelta);
            value = clamp(value, -1.0F, 1.0F);
        } else {
            value = 0.0F;
        }
        float velocity;
        if (value != 0.0F) {
            float acceleration = this.accelerationScale[axis];
            float min = this.minVelocity[axis];
            float max = this.maxVelocity[axis];
            // Speed scales with the target's size. Example: 0.001 times a height of 1000 gives 1,
            // and 0.5625 clamped to a minimum of 0.63 gives -0.63. Touches near the top give
            // negative velocities and touches near the bottom give positive ones.
            float scaled = acceleration * targetSize;
            if (value > 0.0F)
                velocity = clamp(value * scaled, min, max);
            else
                velocity = -clamp(-value * scaled, min, max);
        } else {
            velocity = 0.0F;
        }
        return velocity;
    }

    /**
     * The result is 1 at the very edge and falls linearly to 0 at edgeSize inward. A zero edgeSize
     * turns the zone off.
     */
    public final float computeEdgeFraction(float current, float edgeSize) {
        if (edgeSize != 0.0F && current < edgeSize) {
            if (current >= 0.0F)
                return 1.0F - current / edgeSize;
            else if (this.animating)
                return 1.0F;
        }
        return 0.0F;
    }

    public final void updateScroll() {
        // When stopRequested is set, the only effect is to clear animating, and the Envelope is
        // left as it is.
        if (this.stopRequested) {
            this.animating = false;
            return;
        }
        long l = AnimationUtils.currentAnimationTimeMillis();
        // The time since startTime is clamped to [0, sustainDuration]. Example: 300 ms elapsed
        // with a 500 ms sustain gives 300, and 800 ms gives 500.
        int i = (int)(l - this.scroller.startTime);
        int k = this.scroller.sustainDuration;
        if (i > k)
            i = k;
        else if (i < 0)
            i = 0;
        this.scroller.releaseDuration = i;
        this.scroller.sustainLevel = this.scroller.levelAt(l);
        this.scroller.releaseStartTime = l;
    }

    public final boolean canScrollFurther() {
        Envelope envelope = this.scroller;
        // Only the sign of peakLevel is kept, as 1 or -1. A zero level gives 0/0 = NaN, which
        // casts to 0, so the method returns false.
        int i = (int)(envelope.peakLevel / Math.abs(envelope.peakLevel));
        if (i != 0) {
            ScrollableListView fastScroller = this.targetList;
            int k = fastScroller.getCount();
            // An empty list can never scroll.
            if (k != 0) {
                int j = fastScroller.getChildCount();
                int m = fastScroller.getFirstVisiblePosition();
                if (i > 0) {
                    // Moving down is possible while items lie past the last visible child or that
                    // child's bottom extends below the list.
                    if (m + j < k || fastScroller.getChildAt(j - 1).getBottom() > fastScroller.getHeight())
                        return true;
                } else if (i < 0 && (m > 0 || fastScroller.getChildAt(0).getTop() < 0)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean onTouch(View vw, MotionEvent event) {
      if (!enabled) {
         return false;
      } else {
         // The masked actions are 0 = ACTION_DOWN, 2 = MOVE, 1 = UP and 3 = CANCEL. Down and move
         // go on to compute the velocity, up and cancel end the scroll, and the method always
         // returns false so the touch is not consumed.
         switch(event.getActionMasked()) {
            case 0:
               pressed = true;
               started = false;
               break;
            case 2:
               break;
            case 1:
            case 3:
               updateScroll();
               return false;
            default:
               return false;
         }

         float x = event.getX();
         float width = (float)vw.getWidth();
         float targetWidth = (float)target.getWidth();
         float y = event.getY();
         float height = (float)vw.getHeight();
         float targetHeight = (float)target.getHeight();
         computeVelocity(x, width, targetWidth, 0);
         // Only the y-axis velocity is stored, as the Envelope's peak level.
         float velocity = computeVelocity(y, height, targetHeight, 1);
         scroller.peakLevel = velocity;
         // A new run starts only when none is animating and the list has room to move in the
         // velocity's direction.
         if (!animating && canScrollFurther()) {
            AutoScrollRunnable runnable = scrollRunnable;
            if (runnable == null) {
               runnable = new AutoScrollRunnable(this, (byte) 3);
               scrollRunnable = runnable;
            }

            animating = true;
            stopRequested = true;
            int delay;
            // started is cleared on each down event, so only the first start of a gesture is
            // delayed; later starts run at once.
            if (!started && (delay = initialDelay) > 0) {
               WeakHashMap viewMap = ViewTagHolder.viewMap;
               target.postOnAnimationDelayed(runnable, (long)delay);
            } else {
               runnable.run();
            }

            started = true;
         }

         return false;
      }
   }

    public EdgeAutoScroller(ScrollableListView container) {
        // Envelope timing starts out unset: startTime is Long.MIN_VALUE and releaseStartTime is
        // -1.
        Envelope envelope = new Envelope();
        envelope.startTime = Long.MIN_VALUE;
        envelope.releaseStartTime = -1L;
        envelope.elapsedTime = 0L;
        this.scroller = envelope;
        this.interpolator = new AccelerateInterpolator();
        this.edgeRatio = new float[]{0.0F, 0.0F};
        this.maxScroll = new float[]{3.4028235E38F, 3.4028235E38F};
        this.accelerationScale = new float[]{0.0F, 0.0F};
        this.minVelocity = new float[]{0.0F, 0.0F};
        this.maxVelocity = new float[]{3.4028235E38F, 3.4028235E38F};
        this.target = container;
        // Speeds are dp values converted to pixels, rounded, and divided by 1000. At density 2,
        // the maximum is 3150/1000 = 3.15 and the minimum is 630/1000 = 0.63.
        float f = Resources.getSystem().getDisplayMetrics().density;
        int i = (int)((1575.0F * f) + 0.5F);
        this.maxVelocity[0] = (float)i / 1000.0F;
        this.maxVelocity[1] = (float)i / 1000.0F;
        i = (int)((f * 315.0F) + 0.5F);
        this.minVelocity[0] = i / 1000.0F;
        this.minVelocity[1] = i / 1000.0F;
        this.maxScroll[0] = 3.4028235E38F;
        this.maxScroll[1] = 3.4028235E38F;
        // The edge zones are 20% of the view's size on each axis.
        this.edgeRatio[0] = 0.2F;
        this.edgeRatio[1] = 0.2F;
        this.accelerationScale[0] = 0.001F;
        this.accelerationScale[1] = 0.001F;
        this.initialDelay = tapTimeout;
        // Attack and sustain each last 500.
        this.scroller.attackDuration = 500;
        this.scroller.sustainDuration = 500;
        // target and targetList refer to the same list.
        this.targetList = container;
    }
}
