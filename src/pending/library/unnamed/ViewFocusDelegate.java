/*
 * Node linking Compose focus and layout to the host AndroidComposeView. moveFocusByKey maps
 * navigation keys to direction codes and, for key action 2, asks the focus owner to move; when
 * Compose cannot move next or previous, it asks Android's FocusFinder for another view and, if
 * none exists, lets Compose take focus. measure lays out the child at its own size, and apply
 * turns a local rectangle into root coordinates and asks the view to bring it on screen.
 */
package unnamed;

import androidx.compose.foundation.text.KeyMapping;
import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.Unit;

public final class ViewFocusDelegate extends ControlSurface implements SuspendingTransformer, DrawNodo, CursorNode, ProcessNode, KeyedNode {

  public final AndroidComposeView view;
  /**
   * Created once per node and reused on every measure pass.
   */
  public final CallbackAdapter rootCallback = new CallbackAdapter(this, (byte) 7);

  public ViewFocusDelegate(final AndroidComposeView view) {
    this.view = view;
  }

  @Override
  public boolean onPreKeyEvent(final KeyEvent keyEvent) {
    return false;
  }

  @Override
  public boolean moveFocusByKey(final KeyEvent focusKeyEvent) {
    // Codes: navigate next 1, previous 2, left 3, right 4, up 5, down 6, center or enter 7, back
    // or escape 8; any other key returns false at once.
    final long focusKeyEventKey = LazyFactory.keyOf(focusKeyEvent);
    final boolean isShiftPressed = focusKeyEvent.isShiftPressed();
    final NavigationDirection focusDirection;
    if (FocusKeys.matches(focusKeyEventKey, FocusKeys.navigatePrevious)) {
      focusDirection = new NavigationDirection(2);
    } else if (FocusKeys.matches(focusKeyEventKey, FocusKeys.navigateNext)) {
      focusDirection = new NavigationDirection(1);
    } else if (FocusKeys.matches(focusKeyEventKey, FocusKeys.tab)) {
      // Tab gives 2 with Shift held and 1 without.
      focusDirection = new NavigationDirection(isShiftPressed ? 2 : 1);
    } else if (FocusKeys.matches(focusKeyEventKey, FocusKeys.directionRight)) {
      focusDirection = new NavigationDirection(4);
    } else if (FocusKeys.matches(focusKeyEventKey, FocusKeys.directionLeft)) {
      focusDirection = new NavigationDirection(3);
    } else if (FocusKeys.matches(focusKeyEventKey, FocusKeys.directionUp) || FocusKeys.matches(focusKeyEventKey, FocusKeys.directionUpAlt)) {
      focusDirection = new NavigationDirection(5);
    } else if (FocusKeys.matches(focusKeyEventKey, FocusKeys.directionDown) || FocusKeys.matches(focusKeyEventKey, FocusKeys.directionDownAlt)) {
      focusDirection = new NavigationDirection(6);
    } else if (FocusKeys.matches(focusKeyEventKey, FocusKeys.directionCenter) || FocusKeys.matches(focusKeyEventKey, FocusKeys.enter) || FocusKeys.matches(focusKeyEventKey, FocusKeys.numPadEnter)) {
      focusDirection = new NavigationDirection(7);
    } else if (FocusKeys.matches(focusKeyEventKey, FocusKeys.back) || FocusKeys.matches(focusKeyEventKey, FocusKeys.escape)) {
      focusDirection = new NavigationDirection(8);
    } else {
      return false;
    }

    final byte directionValue = focusDirection.value;
    // Only action code 2 moves focus; other actions fall through to false.
    if (LazyFactory.actionOf(focusKeyEvent) == 2) {
      ((FocusHostImpl) view.getFocusOwner()).beginFocusMove();

      // Consume the key event if focus moved or no result was reported.
      final AndroidComposeView view = this.view;
      final Boolean moved = ((FocusHostImpl) view.getFocusOwner()).moveFocus(directionValue, view.getEmbeddedViewFocusRect(), new CallbackAdapter(focusDirection, (byte) 6));
      if (moved == null) {
        return true;
      }
      if (moved) {
        // The sound gets true when the key is auto-repeating, repeat count above 0.
        view.getPlayNavigationSoundEffect$ui().invoke(focusDirection, focusKeyEvent.getRepeatCount() > 0);
        return true;
      }

      // Only codes 1 and 2 reach FocusFinder; a failed move in any other direction returns false.
      if ((directionValue == 1 || directionValue == 2)) {
        final Integer foundationDirection = KeyMapping.toAndroidDirection(directionValue);
        // A code with no Android mapping falls back to direction 2.
        final int direction = foundationDirection != null ? (int) foundationDirection : 2;
        final View findNextFocus = FocusFinder.getInstance().findNextFocus((ViewGroup) view.getRootView(), view.getView(), direction);
        // When no other view would take focus, or only this one, Compose is asked to take focus in
        // that direction and its answer is returned.
        if (findNextFocus == null || findNextFocus.equals(view)) {
          return ((FocusHostImpl) view.getFocusOwner()).takeFocus(directionValue);
        }
      }
    }

    // Also reached when FocusFinder found another view, leaving the event unconsumed.
    return false;
  }

  @Override
  public RenderableNode measure(MeasuringScope scope, Item measurable, long constraints) {
    // Measures the child with the incoming constraints unchanged and reports its exact size.
    MeasuredContent placeable = measurable.measureAt(constraints);
    int width = placeable.width;
    int height = placeable.height;
    PlacementBlock block = new PlacementBlock(placeable, (byte) 0);
    return scope.layout(width, height, EmptyMap.INSTANCE, rootCallback, block);
  }

  @Override
  public void bindListener(final LayoutHandle handle)  {
  }

  @Override
  public Object describe() {
    // Describes this node by a fixed name string.
    return "androidx.compose.ui.layout.WindowInsetsRulers";
  }

  @Override
  public Object apply(HostView hostView, TaskDispatcher block, InterceptingContinuation continuation) {

    // 0L is the packed offset (0,0), so this yields where the host's top-left sits in root
    // coordinates.
    long offset = hostView.localToRoot(0L);
    FloatRect rect = (FloatRect) block.invoke();
    // A null rect from block means nothing is requested.
    FloatRect translated = rect != null ? rect.translateByPacked(offset) : null;
    if (translated != null) {
      // The float-to-int casts truncate toward zero, so 10.7 becomes 10.
      Rect rect1 = new Rect((int)translated.left, (int)translated.top, (int)translated.right, (int)translated.bottom);
      // Passing false for immediate lets parents scroll with animation.
      view.requestRectangleOnScreen(rect1, false);
    }

    return Unit.INSTANCE;
  }
}
