/*
 * Runnable that performs one animation step for the target chosen by mode, then reposts itself on
 * the host view's animation timeline while that step reports more work. Mode 0 drives a
 * CropAreaView, mode 1 a pp3 fling and zoom, and any other mode a laa. The constructors set mode
 * and target, and run casts target to the type its mode expects.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;
import android.widget.OverScroller;

import com.alexvasilkov.gestures.commons.CropAreaView;

public final class GestureAnimator implements Runnable {
    public final View host;
    public byte mode;
    public Object target;

    /**
     * target must match mode (a CropAreaView for 0, a pp3 for 1, a laa for anything else), or run
     * fails with ClassCastException.
     */
    public GestureAnimator(byte mode, View host, Object target) {
        this(host);
        this.mode = mode;
        this.target = target;
    }

    /**
     * Leaves mode at 0 and target null.
     */
    public GestureAnimator(View host) {
        this.host = host;
    }

    public GestureAnimator(CropAreaView v) {
        this((View) v);
        this.mode = 0;
        this.target = v;
    }

    @Override
    public void run() {
        boolean running = true;
        switch (this.mode) {
            // This branch covers every mode other than 0 and 1. running is false only when
            // animator.c.b is already set on entry, so a step that finishes still posts one more
            // run, which then stops.
            default: {
                laa animator = (laa) this.target;
                running = true;
                if (!animator.c.b) {
                    animator.c.a();
                    animator.g = animator.c.e;
                    if (animator.c.b) {
                        pp3 controller = animator.d;
                        if (animator.i) {
                            animator.i = false;
                            final sd8 settings = controller.U;
                            --settings.A;
                            --settings.z;
                            controller.a(controller.V, true);
                        }
                    }
                } else {
                    running = false;
                }
                break;
            }
            case 1: {
                final pp3 controller = (pp3) this.target;
                running = false;
                final rb3 zoomScroller = controller.P;
                final kv8 state = controller.V;
                final OverScroller flingScroller = controller.O;
                if (!flingScroller.isFinished()) {
                    // The position is read before computeScrollOffset so that dx and dy are this
                    // frame's movement; for example, currX 100 before and 112 after gives dx 12.
                    int prevX = flingScroller.getCurrX();
                    int prevY = flingScroller.getCurrY();
                    if (flingScroller.computeScrollOffset()) {
                        final int dx = flingScroller.getCurrX() - prevX;
                        final int dy = flingScroller.getCurrY() - prevY;
                        final float x = state.c;
                        final float y = state.d;
                        float newX = x + dx;
                        float newY = y + dy;
                        // The new position goes through controller.Q only while controller.U.A is
                        // 0 or less, and the default branch decrements that same counter.
                        if (controller.U.A <= 0) {
                            final o26 bounds = controller.Q;
                            final PointF point = pp3.Z;
                            bounds.a(newX, newY, 0.0f, 0.0f, point);
                            newX = point.x;
                            newY = point.y;
                        }
                        state.g(newX, newY);
                        if (kv8.b(x, newX) && kv8.b(y, newY)) {
                            controller.i();
                        }
                        running = true;
                    }
                    // This is checked after the step, so the frame that ends the fling still
                    // applies its offset before the finishing calls.
                    if (flingScroller.isFinished()) {
                        controller.a(state, true);
                        controller.e();
                    }
                }
                if (controller.b()) {
                    zoomScroller.a();
                    ws5.b(controller.V,
                            controller.R, controller.E, controller.G, controller.S, controller.H, controller.I, zoomScroller.e);
                    if (!controller.b()) {
                        controller.M = false;
                        controller.E = Float.NaN;
                        controller.G = Float.NaN;
                        controller.H = Float.NaN;
                        controller.I = Float.NaN;
                        controller.e();
                    }
                    running = true;
                }
                // controller.f() runs only on frames where the fling or the zoom advanced.
                if (running) {
                    controller.f();
                }
                break;
            }
            case 0: {
                final CropAreaView cropView = (CropAreaView) this.target;
                running = false;
                final RectF areaRect = cropView.a;
                final rb3 scroller = cropView.r;
                // Work is done only while scroller.b is false; otherwise running stays false and
                // no repost happens.
                if (!scroller.b) {
                    scroller.a();
                    ws5.c(areaRect, cropView.f, cropView.g, scroller.e);
                    cropView.c = ws5.a(cropView.i, cropView.j, scroller.e);
                    areaRect.set(areaRect);
                    final RectF strokeRect = cropView.d;
                    strokeRect.set(areaRect);
                    // A negative inset grows strokeRect by half of D on every side; for example, D
                    // 4 widens it by 2 at each edge.
                    strokeRect.inset(-(cropView.D * 0.5f), -(cropView.D * 0.5f));
                    cropView.invalidate();
                    running = true;
                    break;
                }
                break;
            }
        }
        if (running) {
            final View host = this.host;
            // Removing pending posts first keeps at most one queued run of this object.
            host.removeCallbacks((Runnable) this);
            host.postOnAnimation((Runnable) this);
        }
    }
}
