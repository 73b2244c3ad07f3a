/*
 * Stateless singleton whose refreshView hands the view to ViewCompatHelper.refresh.
 */
package unnamed;

import android.view.View;

public final class ViewUpdater
{
    public static final ViewUpdater INSTANCE = new ViewUpdater();

    public final void refreshView(View view)
    {
        ViewCompatHelper.refresh(view);
    }

}
