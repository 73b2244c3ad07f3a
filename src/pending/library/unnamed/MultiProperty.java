/*
 * Exposes several view geometry and appearance values through a single android.util.Property type,
 * with mode choosing which one. Modes 0 and 1 feed the two corners of a ViewOffsets and apply its
 * bounds once both have arrived. Modes 2 to 4 set a View's bottom-right corner, top-left corner or
 * whole frame from a PointF. Mode 5 drives transition alpha, and any other mode drives the clip
 * bounds. Bounds are written through ViewOffsetHelper.applyOffsets in left, top, right, bottom
 * order.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

public final class MultiProperty extends android.util.Property {
    public final byte mode;

    public MultiProperty(Class<?> clazz, String name, byte mode) {
        super(clazz, name);
        this.mode = mode;
    }

    @Override
    public final Object get(Object p0) {
        // Only mode 5 and modes above 5 read a value; modes 0 to 4 return null after the cast.
        switch (mode) {
            case 0:
                ViewOffsets presenter = (ViewOffsets) p0;
                return null;
            case 1:
                ViewOffsets presenter2 = (ViewOffsets) p0;
                return null;
            case 2:
                View view = (View) p0;
                return null;
            case 3:
                View view2 = (View) p0;
                return null;
            case 4:
                View view3 = (View) p0;
                return null;
            case 5:
                View view4 = (View) p0;
                return ViewOffsetHelper.impl.getTransitionAlpha(view4);
            default:
                return ((View) p0).getClipBounds();
        }
    }

    @Override
    public final void set(Object p0, Object p1) {
        switch (mode) {
            case 0:
                ViewOffsets presenter = (ViewOffsets) p0;
                PointF pointF = (PointF) p1;
                presenter.getClass();
                // x goes to layoutTop and y to layoutLeft, and these become the first two
                // applyOffsets arguments.
                presenter.layoutTop = Math.round(pointF.x);
                presenter.layoutLeft = Math.round(pointF.y);
                // Example: a mode 0 write makes the counters 1 and 0, so nothing is applied. The
                // following mode 1 write makes them 1 and 1, which applies all four values once
                // and resets both counters to 0.
                presenter.leftAndRightOffset++;
                // Apply bounds once both corners have been updated.
                if (presenter.leftAndRightOffset == presenter.topAndBottomOffset) {
                    View view = presenter.view;
                    ViewOffsetHelper.applyOffsets(view, presenter.layoutTop, presenter.layoutLeft,
                            presenter.offsetTop, presenter.offsetLeft);
                    presenter.leftAndRightOffset = 0;
                    presenter.topAndBottomOffset = 0;
                }
                break;
            case 1:
                ViewOffsets presenter2 = (ViewOffsets) p0;
                PointF pointF2 = (PointF) p1;
                presenter2.getClass();
                // Stores the second corner, which is passed as the third and fourth applyOffsets
                // arguments.
                presenter2.offsetTop = Math.round(pointF2.x);
                presenter2.offsetLeft = Math.round(pointF2.y);
                presenter2.topAndBottomOffset++;
                if (presenter2.leftAndRightOffset == presenter2.topAndBottomOffset) {
                    View view4 = presenter2.view;
                    ViewOffsetHelper.applyOffsets(view4, presenter2.layoutTop, presenter2.layoutLeft,
                            presenter2.offsetTop, presenter2.offsetLeft);
                    presenter2.leftAndRightOffset = 0;
                    presenter2.topAndBottomOffset = 0;
                }
                break;
            case 2:
                View view6 = (View) p0;
                PointF pointF3 = (PointF) p1;
                View view7 = view6;
                // Keeps the current left and top and moves only the right and bottom to the
                // rounded point.
                ViewOffsetHelper.applyOffsets(view6, view6.getLeft(), view7.getTop(),
                        Math.round(pointF3.x), Math.round(pointF3.y));
                break;
            case 3:
                View view8 = (View) p0;
                PointF pointF4 = (PointF) p1;
                View view9 = view8;
                // Moves left and top to the point while keeping the current right and bottom.
                ViewOffsetHelper.applyOffsets(view8, Math.round(pointF4.x), Math.round(pointF4.y),
                        view9.getRight(), view9.getBottom());
                break;
            case 4:
                View view10 = (View) p0;
                PointF pointF5 = (PointF) p1;
                int left = Math.round(pointF5.x);
                int top = Math.round(pointF5.y);
                View view11 = view10;
                // Translates without resizing: for example, point (10.4, 20.6) on a 100 by 50 view
                // gives bounds 10, 21, 110, 71.
                ViewOffsetHelper.applyOffsets(view10, left, top, view11.getWidth() + left,
                        view11.getHeight() + top);
                break;
            case 5:
                View view12 = (View) p0;
                // p1 must be a non-null Float, or unboxing fails.
                float f = ((Float) p1).floatValue();
                ViewOffsetHelper.impl.setTransitionAlpha(view12, f);
                break;
            default:
                ((View) p0).setClipBounds((Rect) p1);
                break;
        }
    }
}
