/*
 * Draws fast-scroll bars over a RecyclerView as an item decoration that also receives its touch
 * events. The constructor sizes the bars from the drawables and attaches itself and a scroll
 * listener to the view. resetVisibilityState moves between hidden, visible and dragging, fading in
 * through show and posting the hide runnable on the view. onDrawOver paints the vertical and
 * horizontal bars at the stored thumb positions unless the fade state is out. The hit tests and
 * computeScrollDelta turn touch positions into thumb hits and scroll amounts.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.recyclerview.widget.RecyclerView;

public final class FastScroller extends RecyclerView.ItemDecoration implements RecyclerView.OnItemTouchListener {
    public static final int[] EMPTY_STATE_SET = new int[0];
    private static final int HIDE_DURATION_MS = 500;
    /**
     * Set on the vertical thumb when a drag starts; EMPTY_STATE_SET restores its normal look when
     * the drag ends.
     */
    public static final int[] PRESSED_STATE_SET;
    private static final byte STATE_HIDDEN = 0;
    private static final byte STATE_VISIBLE = 1;
    private static final byte STATE_DRAGGING = 2;
    /**
     * Fade states kept in animationState: 0 out, 1 fading in, 3 fully in.
     */
    private static final int ANIMATION_STATE_FADING_IN = 1;
    private static final int ANIMATION_STATE_IN = 3;
    private static final int ANIMATION_STATE_OUT = 0;
    public final ValueAnimator fadeAnimator;
    public final AutoScrollRunnable hideRunnable;
    public final StateListDrawable horizontalThumbDrawable;
    public final int horizontalThumbHeight;
    public int horizontalThumbPosition;
    public int horizontalThumbWidth;
    public final Drawable horizontalTrackDrawable;
    public final int horizontalTrackHeight;
    public final int[] horizontalRange;
    public RecyclerView recyclerView;
    public byte animationState;
    public float dragOffset;
    public boolean horizontalVisible;
    public boolean verticalVisible;
    public int viewHeight;
    public int viewWidth;
    public final StateListDrawable verticalThumbDrawable;
    public final Drawable verticalTrackDrawable;
    public final int scrollMax;
    public final int scrollMin;
    public final int verticalThumbWidth;
    public int verticalThumbHeight;
    public final int[] verticalRange;
    public int verticalThumbPosition;
    public final int verticalTrackWidth;
    public byte state;
    public byte pendingState;
    public float verticalDragOffset;

    public FastScroller(RecyclerView recyclerView, StateListDrawable verticalThumb, Drawable verticalTrack, StateListDrawable horizontalThumb, Drawable horizontalTrack, int minimumWidth, int scrollMinValue, int scrollMaxValue) {
        this.fadeAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        this.state = 0;
        this.pendingState = 0;
        this.verticalRange = new int[2];
        this.horizontalRange = new int[2];
        this.animationState = 0;
        this.hideRunnable = new AutoScrollRunnable(this, (byte) 9);
        FastScrollerScrollListener scrollListener = new FastScrollerScrollListener(this);
        this.viewWidth = 0;
        this.viewHeight = 0;
        this.verticalVisible = false;
        this.horizontalVisible = false;
        this.verticalThumbDrawable = verticalThumb;
        this.verticalTrackDrawable = verticalTrack;
        this.horizontalThumbDrawable = horizontalThumb;
        this.horizontalTrackDrawable = horizontalTrack;
        // Each bar dimension is at least minimumWidth, even when the drawable is narrower.
        this.verticalThumbWidth = Math.max(minimumWidth, verticalThumb.getIntrinsicWidth());
        this.verticalTrackWidth = Math.max(minimumWidth, verticalTrack.getIntrinsicWidth());
        this.horizontalThumbHeight = Math.max(minimumWidth, horizontalThumb.getIntrinsicWidth());
        this.horizontalTrackHeight = Math.max(minimumWidth, horizontalTrack.getIntrinsicWidth());
        this.scrollMin = scrollMinValue;
        this.scrollMax = scrollMaxValue;
        verticalThumb.setAlpha(255);
        verticalTrack.setAlpha(255);
        this.fadeAnimator.addListener(new FadeAnimatorListener(this, (byte) 0));
        this.fadeAnimator.addUpdateListener(new FadeUpdateListener(this));
        RecyclerView oldRecyclerView = this.recyclerView;
        // Registers this object as item decoration, touch listener and scroll listener on the
        // view, and keeps the view for hide callbacks and drawing.
        if (oldRecyclerView != recyclerView) {
            if (oldRecyclerView != null) {
                oldRecyclerView.removeItemDecoration(this);
                this.recyclerView.removeOnItemTouchListener(this);
                this.recyclerView.removeOnScrollListener(scrollListener);
                this.recyclerView.removeCallbacks(this.hideRunnable);
            }

            this.recyclerView = recyclerView;
            recyclerView.addItemDecoration(this);
            this.recyclerView.addOnItemTouchListener(this);
            this.recyclerView.addOnScrollListener(scrollListener);
        }
    }

    /**
     * Maps a drag along the track to a scroll amount: the drag distance as a fraction of the
     * range, times the content length minus the view length. Example: range [100,600], scrollRange
     * 2000 and viewLength 500 with a drag from 200 to 250 give 50/500*1500 = 150. From offset 1000
     * the new offset 1150 is under 1500, so 150 is returned.
     */
    public static int computeScrollDelta(float oldDragPos, float newDragPos, int[] range, int scrollRange, int scrollOffset, int viewLength) {
        int rangeSize = range[1] - range[0];
        // An empty range gives no scroll instead of dividing by zero.
        if (rangeSize == 0) {
            return 0;
        } else {
            scrollRange -= viewLength;
            int scrollDelta = (int) ((newDragPos - oldDragPos) / rangeSize * scrollRange);
            int newOffset = scrollOffset + scrollDelta;
            // A move that would put the offset outside [0, scrollable length) returns 0 rather
            // than clamping, so the view does not move at all.
            return newOffset < scrollRange && newOffset >= 0 ? scrollDelta : 0;
        }
    }

    /**
     * The point must lie in the bottom band of thumb height, with x within half the thumb width of
     * the thumb's centre.
     */
    public final boolean isPointOnHorizontalThumb(float x, float y) {
        return y >= (float) (this.viewHeight - this.horizontalThumbHeight) && x >= (float) (this.horizontalThumbPosition - this.horizontalThumbWidth / 2) && x <= (float) (this.horizontalThumbPosition + this.horizontalThumbWidth / 2);
    }

    public final boolean isPointOnVerticalThumb(float x, float y) {
        RecyclerView view = this.recyclerView;
        boolean result;
        boolean verticalOnLeft;
        // layout direction 1 is right-to-left
        if (view.getLayoutDirection() == 1) {
            verticalOnLeft = true;
        } else {
            verticalOnLeft = false;
        }
        int thumbWidth = this.verticalThumbWidth;
        // The bar hugs the left edge when that holds (x up to thumb width) and the right edge
        // otherwise; for example, width 1080 with thumb 40 needs x of at least 1040.
        if (verticalOnLeft ? !(x <= thumbWidth) : !(x >= this.viewWidth - thumbWidth)) {
            result = false;
        } else {
            result = true;
        }

        // y must also lie within half the thumb height of the thumb's centre.
        if (result && y >= (float) (this.verticalThumbPosition - this.verticalThumbHeight / 2) && y <= (float) (this.verticalThumbPosition + this.verticalThumbHeight / 2)) {
            return true;
        } else {
            return false;
        }
    }

    public final void resetVisibilityState(int newDragState) {
        StateListDrawable thumbDrawable = this.verticalThumbDrawable;
        AutoScrollRunnable hideCallback = this.hideRunnable;
        RecyclerView recyclerView = this.recyclerView;
        // Entering a drag shows the pressed look and cancels any pending hide, so the bar stays
        // while dragged.
        if (newDragState == STATE_DRAGGING) {
            byte oldState = this.state;
            if (oldState != STATE_DRAGGING) {
                thumbDrawable.setState(PRESSED_STATE_SET);
                recyclerView.removeCallbacks(hideCallback);
            }
        }

        // Hidden only asks for a redraw; any other state starts or keeps the fade-in through show.
        if (newDragState == STATE_HIDDEN) {
            recyclerView.invalidate();
        } else {
            this.show();
        }

        byte oldState = this.state;
        // Leaving a drag clears the pressed look and reschedules hiding after 1200 ms; becoming
        // visible reschedules it after 1500 ms. Each removes the old callback first, so one hide
        // is pending at most.
        if (oldState == STATE_DRAGGING && newDragState != STATE_DRAGGING) {
            thumbDrawable.setState(EMPTY_STATE_SET);
            recyclerView.removeCallbacks(hideCallback);
            recyclerView.postDelayed(hideCallback, 1200L);
        } else if (newDragState == STATE_VISIBLE) {
            recyclerView.removeCallbacks(hideCallback);
            recyclerView.postDelayed(hideCallback, 1500L);
        }

        // Stored last, so the checks above still see the previous state.
        this.state = (byte) newDragState;
    }

    public final void show() {
        byte status = this.animationState;
        // From out the bar fades in directly; from fully in, the running animator is cancelled
        // first. Any other state, such as already fading in, returns without change.
        if (status != ANIMATION_STATE_OUT) {
            if (status != ANIMATION_STATE_IN) {
                return;
            }

            this.fadeAnimator.cancel();
        }

        this.animationState = ANIMATION_STATE_FADING_IN;
        ValueAnimator animator = this.fadeAnimator;
        // Starts from the current animated value, so a fade caught partway does not jump.
        animator.setFloatValues((Float) animator.getAnimatedValue(), 1.0F);
        this.fadeAnimator.setDuration(HIDE_DURATION_MS);
        this.fadeAnimator.setStartDelay(0L);
        this.fadeAnimator.start();
    }

    @Override
    public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView view = this.recyclerView;
        // A size change records the new size, resets to hidden and skips drawing for this frame.
        if (this.viewWidth != view.getWidth() || this.viewHeight != view.getHeight()) {
            this.viewWidth = view.getWidth();
            this.viewHeight = view.getHeight();
            this.resetVisibilityState(0);
            return;
        }

        if (this.animationState != 0) {
            int x;
            int y;
            int tHeight;
            int tWidth;
            Drawable track;
            Drawable thumb;
            if (this.verticalVisible) {
                tWidth = this.viewWidth;
                x = this.verticalThumbWidth;
                y = tWidth - x;
                tHeight = this.verticalThumbPosition - this.verticalThumbHeight / 2;
                thumb = this.verticalThumbDrawable;
                thumb.setBounds(0, 0, x, this.verticalThumbHeight);
                track = this.verticalTrackDrawable;
                tWidth = this.verticalTrackWidth;
                track.setBounds(0, 0, tWidth, this.viewHeight);
                // Right-to-left: the track is drawn at the left edge, and the thumb is mirrored by
                // scale -1 after moving to the thumb-width offset, so it covers 0 to the thumb
                // width. Every translate and scale is undone afterwards.
                if (view.getLayoutDirection() == 1) {
                    track.draw(c);
                    c.translate((float) x, (float) tHeight);
                    c.scale(-1.0F, 1.0F);
                    thumb.draw(c);
                    c.scale(-1.0F, 1.0F);
                    c.translate((float) (-x), (float) (-tHeight));
                } else {
                    // Left-to-right: shift to viewWidth minus the thumb width, draw the track,
                    // drop to the thumb's top, draw the thumb, then undo both shifts.
                    c.translate((float) y, 0.0F);
                    track.draw(c);
                    c.translate(0.0F, (float) tHeight);
                    thumb.draw(c);
                    c.translate((float) (-y), (float) (-tHeight));
                }
            }

            // Shift down to viewHeight minus the thumb height, draw the full-width track, draw the
            // thumb centred on its position, then undo the shifts.
            if (this.horizontalVisible) {
                tHeight = this.viewHeight;
                tWidth = this.horizontalThumbHeight;
                y = tHeight - tWidth;
                x = this.horizontalThumbPosition - this.horizontalThumbWidth / 2;
                thumb = this.horizontalThumbDrawable;
                thumb.setBounds(0, 0, this.horizontalThumbWidth, tWidth);
                track = this.horizontalTrackDrawable;
                track.setBounds(0, 0, this.viewWidth, this.horizontalTrackHeight);
                c.translate(0.0F, (float) y);
                track.draw(c);
                c.translate((float) x, 0.0F);
                thumb.draw(c);
                c.translate((float) (-x), (float) (-y));
            }
        }

    }

    static {
        PRESSED_STATE_SET = new int[]{16842919};
    }
}
