/*
 * Runnable that performs one of nine actions on the stored object, chosen by switching_field.
 * Cases 0 to 3, case 6 and the default pass the object to static methods of the matching view or
 * initializer class. Case 4 resets a SwipeRefreshLayout, and case 5 detaches a view from its
 * parent. Case 7 drains a text input session's queue of pending commands and folds them into one
 * input and keyboard decision before acting.
 */
package unnamed;

import androidx.compose.ui.text.input.TextInputSession;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.material.ripple.RippleHostView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.material.search.SearchBar;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewActionRunnable implements Runnable {
  public final byte switching_field;

  public final Object this$0;

  /**
   * The object must be of the type that the chosen case casts it to; otherwise run throws
   * ClassCastException.
   */
  public ViewActionRunnable(Object object, byte by) {
    this.switching_field = by;
    this.this$0 = object;
  }

  @Override
  public final void run() {
    byte byte_ = this.switching_field;
    Object object = this.this$0;

    switch (byte_) {
      case 0:
        RippleHostView.a((RippleHostView)object);
        return;

      case 1:
        SearchBar.p((SearchBar)object);
        return;

      case 2:
        SphericalGLSurfaceView.a((SphericalGLSurfaceView)object);
        return;

      case 3:
        StyledPlayerControlView.a((StyledPlayerControlView)object);
        return;

      case 4: {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)object;
        int largeSize = SwipeRefreshLayout.LARGE;
        swipeRefreshLayout.reset();
        return;
      }

      case 5: {
        View view = ((RemovableViewHolder)object).view;
        ViewParent viewParent = view.getParent();
        // Only a ViewGroup parent is asked to remove the view. A detached view, or one with
        // another kind of parent, leaves nothing to do.
        if (viewParent instanceof ViewGroup) {
          ((ViewGroup)viewParent).removeView(view);
        }

        return;
      }

      case 6:
        TextInputLayout.a((TextInputLayout)object);
        return;

      case 7: {
        TextInputSession session = (TextInputSession)object;
        PushSubscriptionDelegate pushSubscriptionDelegate = session.inputDelegate;
        Boolean inputActive = null;
        session.pendingRunnable = null;
        ItemVector pendingCommands = session.pendingCommands;
        View view = session.view;
        // If the view lacks focus and another text editor under the same root view holds it, the
        // queued commands are discarded without effect.
        if (!view.isFocused()) {
          View focusedView = view.getRootView().findFocus();
          if (focusedView != null && focusedView.onCheckIsTextEditor()) {
            pendingCommands.clear();

            return;
          }
        }

        Object[] commands = pendingCommands.items;
        int count = pendingCommands.size;
        Boolean showKeyboard = null;
        // Later commands override earlier ones. StartInput or StopInput sets both values, while
        // ShowKeyboard and HideKeyboard change only showKeyboard and are ignored after a StopInput
        // in this batch. For example, StopInput followed by ShowKeyboard leaves the keyboard
        // request false.
        for (int i = 0; i < count; i++) {
          TextInputCommand command = (TextInputCommand) commands[i];
          switch (command) {
            case StartInput:
              inputActive = Boolean.TRUE;
              showKeyboard = inputActive;
              break;

            case StopInput:
              inputActive = Boolean.FALSE;
              showKeyboard = inputActive;
              break;

            case ShowKeyboard:
            case HideKeyboard:
              if (!ComposeUtils.equalsNullSafe(inputActive, Boolean.FALSE)) {
                showKeyboard = command == TextInputCommand.ShowKeyboard;
              }
              break;

            default:
              ThrowHelper.throwUnsupported();
              return;
          }
        }

        pendingCommands.clear();

        // Input is restarted before the keyboard request when input starts, and after it when
        // input stops. For example, StartInput followed by HideKeyboard restarts input and then
        // hides the keyboard.
        if (ComposeUtils.equalsNullSafe(inputActive, Boolean.TRUE)) {
          ((InputMethodManager)((LazyValue)pushSubscriptionDelegate.secondary).getValue())
                  .restartInput((View)pushSubscriptionDelegate.primary);
        }
        if (showKeyboard != null) {
          if (showKeyboard) {
            ((WrappedDelegate)((WrappedDelegate)pushSubscriptionDelegate.tertiary).delegate).requestViewFocus();
          } else {
            ((WrappedDelegate)((WrappedDelegate)pushSubscriptionDelegate.tertiary).delegate).hideKeyboard();
          }
        }

        if (ComposeUtils.equalsNullSafe(inputActive, Boolean.FALSE)) {
          ((InputMethodManager)((LazyValue)pushSubscriptionDelegate.secondary).getValue())
                  .restartInput((View)pushSubscriptionDelegate.primary);
        }

        return;
      }

      default:
        WorkInitializer.b((WorkInitializer)object);

        return;
    }
  }
}
