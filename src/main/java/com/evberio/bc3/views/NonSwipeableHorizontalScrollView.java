/*
 * A HorizontalScrollView that, whenever it is asked to intercept a touch, first tells its parent
 * not to intercept the rest of the gesture; its own interception result is unchanged.
 */
package com.evberio.bc3.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public final class NonSwipeableHorizontalScrollView extends HorizontalScrollView {
    public NonSwipeableHorizontalScrollView(Context context) {
        this(context, null);
    }

    public NonSwipeableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        this.getParent().requestDisallowInterceptTouchEvent(true);

        return super.onInterceptTouchEvent(event);
    }
}
