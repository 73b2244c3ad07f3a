/*
 * Makes a TurbolinksWebView act as a vertical nested-scrolling child. onInterceptTouchEvent
 * decides when a vertical drag starts, and onTouchEvent turns moves into scrolling. Each move's
 * delta is offered to a nested-scrolling parent before this view scrolls, and the leftover is
 * offered after. A fast release starts an OverScroller fling, whose per-frame steps computeScroll
 * dispatches the same way. Both touch methods share lastMotionY, activePointerId, isBeingDragged
 * and the velocity tracker, and every NestedScrollingChild2 method is forwarded to childHelper.
 * With nested scrolling disabled, touch and interception fall back to the WebView's own handling.
 */
package com.evberio.bc3.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.OverScroller;

import androidx.core.view.NestedScrollingChild2;

import com.evberio.turbolinks.TurbolinksWebView;

import d.h.n.l;
import d.h.n.u;

public final class NestedScrollingWebView extends TurbolinksWebView
        implements NestedScrollingChild2 {
    /**
     * Distance in pixels a finger must move vertically before a gesture counts as a drag; it is
     * also removed from the first drag delta.
     */
    private final int touchSlop;
    /**
     * Fling thresholds in pixels per second: a release faster than the minimum starts a fling, and
     * measured velocity is capped at the maximum.
     */
    private final int minimumFlingVelocity;
    private final int maximumFlingVelocity;
    /**
     * Y of the active pointer at the last handled event; each move scrolls by the difference from
     * it.
     */
    private int lastMotionY;
    private final l childHelper;
    /**
     * True once a drag is under way, or at touch down while a fling is still running;
     * onInterceptTouchEvent returns it so the view claims the remaining events.
     */
    private boolean isBeingDragged;
    /**
     * -1 means no active pointer, and it is also compared with the -1 that findPointerIndex
     * returns for a missing pointer.
     */
    private final int invalidPointerId = -1;
    private int activePointerId = -1;
    /**
     * Two-element arrays reused across nested dispatches so moves allocate nothing; only index 1
     * (vertical) is read. scrollOffset is passed in the consumed slot and scrollConsumed in the
     * offsetInWindow slot.
     */
    private final int[] scrollConsumed = new int[2];
    private final int[] scrollOffset = new int[2];
    /**
     * Running total of how far nested scrolling moved this view in the window during the current
     * gesture; each copied event is shifted by it so the velocity tracker sees steady coordinates.
     */
    private int nestedYOffset;
    private final OverScroller scroller;
    /**
     * Scroller Y at the previous computeScroll frame; each frame scrolls by the current Y minus
     * this.
     */
    private int flingScrollY;
    /**
     * Scroll Y saved at the end of each touch event and used as the starting Y for the next move's
     * clamping.
     */
    private int touchScrollY;
    /**
     * Null between gestures; obtained lazily and recycled when a gesture ends or when a child
     * disallows interception.
     */
    private VelocityTracker velocityTracker;

    public NestedScrollingWebView(Context context) {
        this(context, null);
    }

    public NestedScrollingWebView(Context context, AttributeSet attrs) {
        // The WebView is built on a MutableContextWrapper around the given context, while the
        // configuration values and the scroller use the given context directly.
        super(new MutableContextWrapper(context), attrs);

        ViewConfiguration configuration = ViewConfiguration.get(context);

        this.touchSlop = configuration.getScaledTouchSlop();
        this.minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        this.maximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        this.scroller = new OverScroller(context);
        // All nested-scrolling methods below route through this helper, which is given this view.
        this.childHelper = new l(this);
        this.setFocusable(true);
        this.setWillNotDraw(false);
        // Nested scrolling starts enabled; turning it off makes computeScroll and both touch
        // overrides defer to the superclass.
        this.setNestedScrollingEnabled(true);
    }

    /**
     * The WebView's vertical scroll range, used as the largest allowed scrollY for clamping,
     * springBack and the fling bound checks.
     */
    private final int getScrollRange() {
        return super.computeVerticalScrollRange();
    }

    private final void ensureVelocityTracker() {
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }

    }

    /**
     * Unlike ensureVelocityTracker, this also clears an existing tracker, so a new gesture starts
     * without old samples.
     */
    private final void initVelocityTracker() {
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        } else {
            VelocityTracker tracker = this.velocityTracker;
            if (tracker != null) {
                tracker.clear();
            }
        }

    }

    /**
     * Returns the tracker to its pool and nulls the field, so later uses obtain a fresh one; with
     * no tracker held, it only nulls the field.
     */
    private final void recycleVelocityTracker() {
        if (this.velocityTracker != null) {
            VelocityTracker tracker = this.velocityTracker;
            if (tracker != null) {
                tracker.recycle();
            }
        }

        this.velocityTracker = (VelocityTracker) null;
    }

    /**
     * Ends a gesture by clearing the drag flag, releasing the tracker and stopping the touch-type
     * (type 0) nested scroll started at ACTION_DOWN.
     */
    private final void endTouch() {
        this.isBeingDragged = false;
        this.recycleVelocityTracker();
        this.stopNestedScroll(0);
    }

    /**
     * If the lifted pointer is the active one, tracking moves to another pointer: index 1 when the
     * lifted one was at index 0, else index 0. lastMotionY is re-based to it and the velocity is
     * cleared, so the switch isn't read as motion.
     */
    private final void onSecondaryPointerUp(MotionEvent ev) {
        int pointerIndex = ev.getActionIndex();
        if (ev.getPointerId(pointerIndex) == this.activePointerId) {
            int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            this.lastMotionY = (int) ev.getY(newPointerIndex);
            this.activePointerId = ev.getPointerId(newPointerIndex);
            VelocityTracker tracker = this.velocityTracker;
            if (tracker != null) {
                tracker.clear();
            }
        }

    }

    // Scrolls vertically by deltaY, clamping to the allowed over-scroll range; returns whether it was clamped.
    private final boolean overScrollByCompat(int deltaY, int scrollY, int scrollRangeY, int maxOverScrollY) {
        boolean clamped = false;
        int overScrollMode = this.getOverScrollMode();
        boolean woh = this.computeVerticalScrollRange() > this.computeVerticalScrollExtent();
        // Mode 0 always allows over-scroll, and mode 1 allows it only when the content is taller
        // than the visible extent; otherwise the margin is forced to 0.
        boolean canOverScroll = overScrollMode == 0 || overScrollMode == 1 && woh;
        int newScrollY = scrollY + deltaY;
        if (!canOverScroll) {
            maxOverScrollY = 0;
        }

        // Example: range 500, margin 0, scrollY 480 and delta 50 give 530, which is clamped to 500
        // and reported as clamped.
        int top = -maxOverScrollY;
        int bottom = maxOverScrollY + scrollRangeY;
        if (newScrollY > bottom) {
            newScrollY = bottom;
            clamped = true;
        } else if (newScrollY < top) {
            newScrollY = top;
            clamped = true;
        }

        // When there is no non-touch nested parent, a clamped position makes the scroller spring
        // back into 0..range.
        if (clamped && !this.hasNestedScrollingParent(1)) {
            this.scroller.springBack(0, newScrollY, 0, 0, 0, this.getScrollRange());
        }

        // The result goes through onOverScrolled with x fixed at 0; callers read getScrollY
        // afterwards to learn how far the view actually moved.
        this.onOverScrolled(0, newScrollY, false, clamped);
        return clamped;
    }

    /**
     * Starts a non-touch vertical nested scroll, then a vertical fling from the current position
     * with no Y bounds; computeScroll clamps each step. flingScrollY is reset here so the first
     * frame's delta is measured from this position.
     */
    private final void fling(int velocityY) {
        this.startNestedScroll(2, 1);
        this.scroller.fling(this.getScrollX(), this.getScrollY(), 0, velocityY, 0, 0, -2147483648, 2147483647, 0, 0);
        this.flingScrollY = this.getScrollY();
        u.W(this);
    }

    /**
     * The fling is offered to the parent first. If the parent doesn't claim it in pre-fling, it is
     * reported with canFling and this view flings. canFling is false at the top with velocity <= 0
     * or at the bottom with velocity >= 0. Example: scrollY 0 and velocity -800 give false.
     */
    private final void flingWithNestedDispatch(int velocityY) {
        boolean hasBounds = this.getScrollY() > 0 || velocityY > 0;
        boolean topBound = this.getScrollY() < this.getScrollRange() || velocityY < 0;
        boolean canFling = hasBounds && topBound;
        if (!this.dispatchNestedPreFling(0.0F, (float) velocityY)) {
            this.dispatchNestedFling(0.0F, (float) velocityY, canFling);
            this.fling(velocityY);
        }

    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return this.childHelper.m();
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        this.childHelper.n(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes, int type) {
        return this.childHelper.q(axes, type);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return this.childHelper.p(axes);
    }

    @Override
    public void stopNestedScroll(int type) {
        this.childHelper.s(type);
    }

    @Override
    public void stopNestedScroll() {
        this.childHelper.r();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return this.childHelper.k();
    }

    @Override
    public boolean hasNestedScrollingParent(int type) {
        return this.childHelper.l(type);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        return this.childHelper.d(dx, dy, consumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return this.childHelper.c(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type) {
        return this.childHelper.g(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return this.childHelper.f(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return this.childHelper.a(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return this.childHelper.b(velocityX, velocityY);
    }

    /**
     * Runs per frame while the scroller animates. Each step's delta is offered to the parent, what
     * remains scrolls this view with no over-scroll margin, and the rest goes to the parent as
     * unconsumed. When the scroller finishes, the non-touch nested scroll is stopped.
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        if (!this.isNestedScrollingEnabled()) {
            return;
        }

        int unconsumedY;
        if (this.scroller.computeScrollOffset()) {
            int y = this.scroller.getCurrY();
            unconsumedY = y - this.flingScrollY;
            int dy = unconsumedY;
            if (this.dispatchNestedPreScroll(0, unconsumedY, this.scrollOffset, (int[]) null, 1)) {
                // Example: a fling step of 30 with 10 pre-consumed by the parent leaves 20 for
                // this view.
                dy = unconsumedY - this.scrollOffset[1];
            }

            if (dy != 0) {
                int scrollRangeY = this.getScrollRange();
                int oldScrollY = this.getScrollY();
                this.overScrollByCompat(dy, oldScrollY, scrollRangeY, 0);
                int scrolledDeltaY = this.getScrollY() - oldScrollY;
                // If clamping lets the view move only 12 of those 20, then 8 is dispatched as
                // unconsumed.
                unconsumedY = dy - scrolledDeltaY;
                this.dispatchNestedScroll(0, scrolledDeltaY, 0, unconsumedY, (int[]) null, 1);
            }

            // Advances the baseline so the next frame's delta covers only new scroller motion.
            this.flingScrollY = y;
            u.W(this);
        } else {
            if (this.hasNestedScrollingParent(1)) {
                this.stopNestedScroll(1);
            }

            this.flingScrollY = 0;
        }

    }

    /**
     * Returns isBeingDragged. It becomes true on a vertical move past touchSlop while this view
     * isn't already a parent of a vertical nested scroll, or at ACTION_DOWN while a fling is still
     * running.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!this.isNestedScrollingEnabled()) {
            return super.onInterceptTouchEvent(ev);
        } else {
            int action = ev.getAction();
            // Already dragging: keep the move events for this view.
            if (action == 2 && this.isBeingDragged) {
                return true;
            }

            switch (action & 255) {
                case 0:
                    this.lastMotionY = (int) ev.getY();
                    this.activePointerId = ev.getPointerId(0);
                    this.initVelocityTracker();
                    VelocityTracker downTracker = this.velocityTracker;
                    if (downTracker != null) {
                        downTracker.addMovement(ev);
                    }

                    // Advances the scroller so isFinished reflects the present; a touch that
                    // catches a running fling counts as a drag.
                    this.scroller.computeScrollOffset();
                    this.isBeingDragged = !this.scroller.isFinished();
                    this.startNestedScroll(2, 0);
                    break;
                case 1:
                case 3:
                    this.isBeingDragged = false;
                    this.activePointerId = this.invalidPointerId;
                    this.recycleVelocityTracker();
                    // On up or cancel, tracking is released and an over-scrolled position springs
                    // back into range.
                    if (this.scroller.springBack(this.getScrollX(), this.getScrollY(), 0, 0, 0, this.getScrollRange())) {
                        u.W(this);
                    }

                    this.stopNestedScroll(0);
                    break;
                case 2:
                    int pointerId = this.activePointerId;
                    // No pointer was recorded at down, or the recorded pointer has since left; in
                    // both cases the superclass decides.
                    if (pointerId == this.invalidPointerId) {
                        return super.onInterceptTouchEvent(ev);
                    }

                    int activePointerIndex = ev.findPointerIndex(pointerId);
                    if (activePointerIndex == this.invalidPointerId) {
                        return super.onInterceptTouchEvent(ev);
                    }

                    int y = (int) ev.getY(activePointerIndex);
                    int yDiff = Math.abs(y - this.lastMotionY);
                    // Example: slop 24, lastMotionY 300 and y 270 give yDiff 30 > 24, so the drag
                    // starts and lastMotionY becomes 270.
                    if (yDiff > this.touchSlop && (2 & this.getNestedScrollAxes()) == 0) {
                        this.isBeingDragged = true;
                        this.lastMotionY = y;
                        this.ensureVelocityTracker();
                        VelocityTracker moveTracker = this.velocityTracker;
                        if (moveTracker != null) {
                            moveTracker.addMovement(ev);
                        }

                        this.nestedYOffset = 0;
                        ViewParent parent = this.getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    break;
                case 6:
                    this.onSecondaryPointerUp(ev);
                    break;
                default:
                    break;
            }

            return this.isBeingDragged;
        }
    }

    /**
     * Each event is copied, shifted by nestedYOffset and added to the tracker at the end.
     * ACTION_DOWN stops any fling and starts a touch nested scroll. Moves pre-dispatch, scroll
     * this view, then dispatch the leftover. ACTION_UP flings when fast enough. The original event
     * still reaches the WebView's own onTouchEvent, whose result is returned.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent ev) {
        if (!this.isNestedScrollingEnabled()) {
            return super.onTouchEvent(ev);
        } else {
            this.ensureVelocityTracker();
            // Copy of the event shifted by the nested scroll offset, fed to the velocity tracker.
            MotionEvent vtev = MotionEvent.obtain(ev);
            int actionMasked = ev.getActionMasked();
            if (actionMasked == 0) {
                this.nestedYOffset = 0;
            }

            vtev.offsetLocation(0.0F, (float) this.nestedYOffset);
            int initialVelocity;
            switch (actionMasked) {
                case 0:
                    // Touching during a fling counts as an immediate drag and aborts the fling.
                    this.isBeingDragged = !this.scroller.isFinished();
                    ViewParent downParent;
                    if (this.isBeingDragged) {
                        downParent = this.getParent();
                        if (downParent != null) {
                            downParent.requestDisallowInterceptTouchEvent(true);
                        }
                    }

                    if (!this.scroller.isFinished()) {
                        this.scroller.abortAnimation();
                    }

                    this.lastMotionY = (int) ev.getY();
                    this.activePointerId = ev.getPointerId(0);
                    this.startNestedScroll(2, 0);
                    break;
                case 1:
                    VelocityTracker upTracker = this.velocityTracker;
                    if (upTracker != null) {
                        // Units of 1000 give pixels per second. Example: a finger moving up at
                        // 2000 px/s reads -2000, which passes the minimum, so 2000 is passed on
                        // and the fling moves toward larger scrollY.
                        upTracker.computeCurrentVelocity(1000, this.maximumFlingVelocity);
                    }

                    VelocityTracker velocitySource = this.velocityTracker;
                    // A missing tracker reads as 0, which never passes the minimum.
                    initialVelocity = (int) (velocitySource != null ? velocitySource.getYVelocity(this.activePointerId) : 0.0F);
                    if (Math.abs(initialVelocity) > this.minimumFlingVelocity) {
                        this.flingWithNestedDispatch(-initialVelocity);
                    } else if (this.scroller.springBack(this.getScrollX(), this.getScrollY(), 0, 0, 0, this.getScrollRange())) {
                        u.W(this);
                    }

                    this.activePointerId = this.invalidPointerId;
                    this.endTouch();
                    break;
                case 2:
                    int activePointerIndex = ev.findPointerIndex(this.activePointerId);
                    int deltaY;
                    if (activePointerIndex == this.invalidPointerId) {
                        break;
                    }

                    int y = (int) ev.getY(activePointerIndex);
                    // Positive when the finger moves up, which means scrolling toward larger
                    // scrollY.
                    deltaY = this.lastMotionY - y;
                    if (this.dispatchNestedPreScroll(0, deltaY, this.scrollOffset, this.scrollConsumed, 0)) {
                        // Removes what the parent pre-consumed, and shifts the copy by the view's
                        // window movement so velocity stays continuous.
                        deltaY -= this.scrollOffset[1];
                        vtev.offsetLocation(0.0F, (float) this.scrollConsumed[1]);
                        this.nestedYOffset += this.scrollConsumed[1];
                    }

                    // The first crossing of touchSlop starts the drag, and the slop is removed so
                    // content doesn't jump by it; for example, slop 24 and delta 30 scroll 6.
                    if (!this.isBeingDragged && Math.abs(deltaY) > this.touchSlop) {
                        ViewParent moveParent = this.getParent();
                        if (moveParent != null) {
                            moveParent.requestDisallowInterceptTouchEvent(true);
                        }

                        this.isBeingDragged = true;
                        if (deltaY > 0) {
                            deltaY -= this.touchSlop;
                        } else {
                            deltaY += this.touchSlop;
                        }
                    }

                    if (this.isBeingDragged) {
                        // Re-bases on the pointer, adjusted by how far the view moved in the
                        // window.
                        this.lastMotionY = y - this.scrollConsumed[1];
                        int oldY = this.touchScrollY;
                        int range = this.getScrollRange();
                        // A clamped scroll with no touch-type parent clears the tracker, so
                        // releasing after hitting an edge doesn't fling.
                        if (this.overScrollByCompat(deltaY, oldY, range, 0) && !this.hasNestedScrollingParent(0)) {
                            VelocityTracker moveTracker = this.velocityTracker;
                            if (moveTracker != null) {
                                moveTracker.clear();
                            }
                        }

                        int scrolledDeltaY = this.getScrollY() - oldY;
                        // Whatever this view couldn't scroll is offered to the parent as
                        // unconsumed.
                        int unconsumedY = deltaY - scrolledDeltaY;
                        if (this.dispatchNestedScroll(0, scrolledDeltaY, 0, unconsumedY, this.scrollConsumed, 0)) {
                            this.lastMotionY -= this.scrollConsumed[1];
                            vtev.offsetLocation(0.0F, (float) this.scrollConsumed[1]);
                            this.nestedYOffset += this.scrollConsumed[1];
                        }
                    }
                    break;
                case 3:
                    if (this.isBeingDragged && this.scroller.springBack(this.getScrollX(), this.getScrollY(), 0, 0, 0, this.getScrollRange())) {
                        u.W(this);
                    }

                    this.activePointerId = this.invalidPointerId;
                    this.endTouch();
                    break;
                // A newly pressed pointer becomes the active one.
                case 5:
                    int actionIndex = ev.getActionIndex();
                    this.lastMotionY = (int) ev.getY(actionIndex);
                    this.activePointerId = ev.getPointerId(actionIndex);
                    break;
                case 6:
                    this.onSecondaryPointerUp(ev);
                    // Re-reads lastMotionY from whichever pointer is active now.
                    this.lastMotionY = (int) ev.getY(ev.findPointerIndex(this.activePointerId));
            }

            VelocityTracker tracker = this.velocityTracker;
            if (tracker != null) {
                tracker.addMovement(vtev);
            }

            vtev.recycle();
            // Saved as the starting Y for the next move.
            this.touchScrollY = this.getScrollY();
            return super.onTouchEvent(ev);
        }
    }

    /**
     * When a child disallows interception, this view's tracker is dropped, so velocity sampled
     * before that child took over is discarded.
     */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (disallowIntercept) {
            this.recycleVelocityTracker();
        }

        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }
}
