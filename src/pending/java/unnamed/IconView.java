/*
 * Interface for a view that holds an icon handle and a model, with optional start and end
 * drawables and separate listeners for general events and for actions.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface IconView extends IconHost {
    void setListener(IconListener arg1);

    void setModel(Object arg1);

    void setStartDrawable(Drawable arg1);

    void setEndDrawable(Drawable arg1);

    void setActionListener(IconListener arg1);

    void setIcon(IconHandle arg1);

    void setDrawable(Drawable arg1);

    IconHandle getIcon();
}
