/*
 * Adapts a TextSelectionMenuBuilder to a floating ActionMode callback: the builder fills the menu
 * on create and on prepare, supplies the bounds the mode positions against, and has its classifier
 * closed when the mode is destroyed.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallbackAdapter extends ActionMode.Callback2 implements ActionMode.Callback {
  public final TextSelectionMenuBuilder builder;

  public ActionModeCallbackAdapter(TextSelectionMenuBuilder textSelectionMenuBuilder) {
    this.builder = textSelectionMenuBuilder;
  }

  @Override
  public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
    // Every item click returns false, so none is reported as handled here.
    this.builder.getClass();
    return false;
  }

  @Override
  public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
    this.builder.populateMenu(menu);
    // Under the ActionMode contract, returning false when population left the menu empty stops the
    // mode from starting.
    return menu.size() > 0;
  }

  @Override
  public final void onDestroyActionMode(ActionMode actionMode) {
    this.builder.classifier.close();
  }

  @Override
  public final void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
    FloatRect floatRect = (FloatRect) this.builder.selectionActionsProvider.invoke();
    // Each float edge is rounded to the nearest int, so a left of 10.5 becomes 11 and 10.4 becomes
    // 10.
    rect.set(Math.round(floatRect.left), Math.round(floatRect.top), Math.round(floatRect.right), Math.round(floatRect.bottom));
  }

  @Override
  public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
    return this.builder.populateMenu(menu);
  }
}
