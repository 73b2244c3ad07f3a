/*
 * Drag callback that lets the user slide the sliding pane of a SlidingPaneLayout horizontally,
 * working directly on the layout's fields. Capture, edge touch and edge drag are all gated by
 * canDrag, which reads the lock mode. While dragging, each position change turns the left edge
 * into a fraction of the drag range p and stores it in j. On release, the velocity, or j when the
 * velocity is zero, picks one of two target positions. Once the helper is idle, listeners are
 * enabled or disabled depending on whether j equals 1.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.customview.widget.ViewDragHelper;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SlidingPaneDragCallback extends DragCallbackBase {
	public final SlidingPaneLayout slidingPaneLayout;

	public SlidingPaneDragCallback(SlidingPaneLayout slidingPaneLayout) {
		this.slidingPaneLayout = slidingPaneLayout;
	}

	@Override
	public boolean tryCaptureView(View child, int pointerId) {
		// When dragging is allowed, only children whose layout params are marked slideable can be
		// captured.
		if (!canDrag()) return false;
		return ((SlidingPaneLayoutParams) child.getLayoutParams()).slideable;
	}

	/**
	 * Dragging is refused when r is set or the lock mode is LOCKED. It is also refused for
	 * LOCKED_OPEN when d() is true, and for LOCKED_CLOSED when d() is false.
	 */
	public boolean canDrag() {
		return !slidingPaneLayout.r &&
			slidingPaneLayout.getLockMode() != SlidingPaneLayout.LOCK_MODE_LOCKED &&
			!(slidingPaneLayout.d() &&
				slidingPaneLayout.getLockMode() == SlidingPaneLayout.LOCK_MODE_LOCKED_OPEN) &&
			!(!slidingPaneLayout.d() &&
				slidingPaneLayout.getLockMode() == SlidingPaneLayout.LOCK_MODE_LOCKED_CLOSED);
	}

	@Override
	public void onViewCaptured(View capturedChild, int activePointerId) {
		ViewGroup parent = slidingPaneLayout;
		for (int i = 0, childCount = parent.getChildCount(); i < childCount; i++) {
			final View child = parent.getChildAt(i);
			// Only INVISIBLE children are switched to VISIBLE; GONE children are left as they are.
			if (child.getVisibility() == View.INVISIBLE) {
				child.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onViewDragStateChanged(int state) {
		CopyOnWriteArrayList<PanelSlideListener> listeners = slidingPaneLayout.E;
		// The state argument is ignored; the helper's field a is compared with STATE_IDLE instead,
		// so every non-idle call returns without doing anything.
		if (slidingPaneLayout.H.a != ViewDragHelper.STATE_IDLE) {
			return;
		}
		// Once the drag has settled, the listeners are only active while the pane is open
		if (slidingPaneLayout.j == 1) {
			slidingPaneLayout.g(slidingPaneLayout.i);

			for (PanelSlideListener listener : listeners) {
				((SlideAwareCallback) listener).setEnabled(false);
			}
			slidingPaneLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);

			slidingPaneLayout.I = false;
		} else {
			for (PanelSlideListener listener : listeners) {
				((SlideAwareCallback) listener).setEnabled(true);
			}
			slidingPaneLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);

			slidingPaneLayout.I = true;
		}
	}

	@Override
	public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
		// With no view in i, the offset is reset to 0 and only the redraw runs.
		if (slidingPaneLayout.i == null) {
			slidingPaneLayout.j = 0;
		} else {
			boolean isLayoutRtl = slidingPaneLayout.c();
			SlidingPaneLayoutParams lp = (SlidingPaneLayoutParams)
				slidingPaneLayout.i.getLayoutParams();

			int childWidth = slidingPaneLayout.i.getWidth();
			// In RTL, left is converted to a distance from the right edge. For example, width
			// 1000, child width 300 and left 600 give 100.
			if (isLayoutRtl) {
				left = slidingPaneLayout.getWidth() - left -
					childWidth;
			}

			float newOffset;
			if (isLayoutRtl) {
				int startBound = slidingPaneLayout.getPaddingRight() + lp.rightMargin;
				// Example: a start bound of 20, left 220 and p 400 give an offset of 0.5.
				newOffset = (float) (left - startBound) /
					slidingPaneLayout.p;
			} else {
				int startBound = slidingPaneLayout.getPaddingLeft() + lp.leftMargin;
				newOffset = (float) (left - startBound) /
					slidingPaneLayout.p;
			}

			slidingPaneLayout.j = newOffset;

			// e receives the new offset only when x is nonzero.
			if (slidingPaneLayout.x != 0) {
				slidingPaneLayout.e(newOffset);
			}
		}
		slidingPaneLayout.invalidate();
	}

	@Override
	public void onViewReleased(View releasedChild, float xvel, float yvel) {
		SlidingPaneLayoutParams lp = (SlidingPaneLayoutParams) releasedChild.getLayoutParams();
		int left;
		if (slidingPaneLayout.c()) {
			int startToRight = slidingPaneLayout.getPaddingRight() + lp.rightMargin;
			// In RTL, the target moves by p for a negative velocity, or for zero velocity with j
			// past 0.5. In LTR, a positive velocity triggers the same move.
			if (xvel < 0 || (xvel == 0 && slidingPaneLayout.j > 0.5f)) {
				startToRight += slidingPaneLayout.p;
			}
			int childWidth = slidingPaneLayout.i.getWidth();
			left = slidingPaneLayout.getWidth() - startToRight - childWidth;
		} else {
			left = slidingPaneLayout.getPaddingLeft() + lp.leftMargin;
			if (xvel > 0 || (xvel == 0 && slidingPaneLayout.j > 0.5f)) {
				left += slidingPaneLayout.p;
			}
		}
		// The target keeps the released child's current top, so only the horizontal position
		// changes.
		slidingPaneLayout.H.s(left, releasedChild.getTop());
		slidingPaneLayout.invalidate();
	}

	@Override
	public int getViewHorizontalDragRange(View child) {
		return slidingPaneLayout.p;
	}

	@Override
	public int clampViewPositionHorizontal(View child, int left, int dx) {
		final SlidingPaneLayoutParams lp = (SlidingPaneLayoutParams) slidingPaneLayout.i.getLayoutParams();

		if (slidingPaneLayout.c()) {
			int startBound = slidingPaneLayout.getWidth() -
				(slidingPaneLayout.getPaddingRight() + lp.rightMargin +
					slidingPaneLayout.i.getWidth());
			int endBound = startBound - slidingPaneLayout.p;
			// The range is clamped to [startBound - p, startBound] in RTL and to [startBound,
			// startBound + p] in LTR. For example, padding 10, margin 10 and p 400 limit left to
			// 20..420, so a left of 500 becomes 420.
			return Math.max(Math.min(left, startBound), endBound);
		} else {
			int startBound = slidingPaneLayout.getPaddingLeft() + lp.leftMargin;
			int endBound = startBound + slidingPaneLayout.p;
			return Math.min(Math.max(left, startBound), endBound);
		}
	}

	@Override
	public int clampViewPositionVertical(View child, int top, int dy) {
		// Returning the current top blocks all vertical movement.
		return child.getTop();
	}

	@Override
	public void onEdgeTouched(int edgeFlags, int pointerId) {
		if (!canDrag()) return;
		// Edge touches pass i, not the touched child, to H.c, and the slideable check from
		// tryCaptureView is not applied here.
		slidingPaneLayout.H.c(pointerId, slidingPaneLayout.i);
	}

	@Override
	public void onEdgeDragStarted(int edgeFlags, int pointerId) {
		if (!canDrag()) return;
		slidingPaneLayout.H.c(pointerId, slidingPaneLayout.i);
	}
}
