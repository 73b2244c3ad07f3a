/*
 * A ViewPager that ignores touch: both touch handlers return false, so pages change only through
 * setCurrentItem. There, a smooth change fades the pager out with ViewUtils.fade, jumps to the
 * page once the fade ends, and fades it back in.
 */
package com.evberio.bc3.views;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.evberio.bc3.util.ViewUtils;

public final class NonSwipeableViewPager extends ViewPager {
    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false here and from interception means swipes neither move pages nor get
        // claimed by the pager.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    // A smooth page change fades the pager out, jumps to the page, then fades it back in.
    @Override
    public void setCurrentItem(final int position, boolean smoothScroll) {
        if (smoothScroll) {
            ObjectAnimator fadeOutAnimator = ViewUtils.fade(this, 1.0F, 0.0F, 100L, 0L, 8, null);
            fadeOutAnimator.addListener((Animator.AnimatorListener) (new Animator.AnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    // Calls the superclass with false so the page changes instantly while hidden.
                    // Android also calls onAnimationEnd after a cancel, so the jump and fade-in
                    // still happen if the fade-out is cancelled.
                    NonSwipeableViewPager.super.setCurrentItem(position, false);
                    ViewUtils.fade(NonSwipeableViewPager.this, 0.0F, 1.0F, 100L, 0L, 8, null).start();
                }

                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            }));
            fadeOutAnimator.start();
        } else if (!smoothScroll) {
            // Non-smooth changes jump straight to the page with no fade.
            super.setCurrentItem(position, false);
        }

    }
}
