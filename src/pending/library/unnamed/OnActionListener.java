/*
 * Callback that performs an action on a view and returns a boolean.
 */
package unnamed;

import android.view.View;

public interface OnActionListener {
    boolean perform(View view, ActionArguments action);
}
