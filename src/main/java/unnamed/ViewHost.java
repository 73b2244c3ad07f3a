/*
 * Declares lookup of a view by id and a check on view availability.
 */
package unnamed;

import android.view.View;

public abstract class ViewHost {
  public abstract View findViewById(int id);
  public abstract boolean isViewAvailable();
}
