/*
 * Static helpers that each forward unchanged to the RemoteViews method of the same name, with the
 * RemoteViews as the first parameter. On the platform, each such call records that the method
 * named methodName will be invoked on the view with id viewId when the RemoteViews is applied. The
 * variants differ in where the value comes from: a direct value, a resource id, a theme attribute,
 * or a light and dark pair.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.BlendMode;
import android.graphics.drawable.Icon;
import android.widget.RemoteViews;

public abstract class RemoteViewsKt {
    public static final void setBlendMode(RemoteViews remoteViews, int viewId, String methodName, BlendMode value) {
        remoteViews.setBlendMode(viewId, methodName, value);
    }

    /**
     * stringResource is a string resource id, resolved to text when the views are applied rather
     * than here.
     */
    public static final void setCharSequence(RemoteViews remoteViews, int viewId, String methodName, int stringResource) {
        remoteViews.setCharSequence(viewId, methodName, stringResource);
    }

    /**
     * stringAttribute is a theme attribute, so the text follows the theme in effect where the
     * views are applied.
     */
    public static final void setCharSequenceAttr(RemoteViews remoteViews, int viewId, String methodName, int stringAttribute) {
        remoteViews.setCharSequenceAttr(viewId, methodName, stringAttribute);
    }

    /**
     * colorResource is a color resource id, not a color value.
     */
    public static final void setColor(RemoteViews remoteViews, int viewId, String methodName, int colorResource) {
        remoteViews.setColor(viewId, methodName, colorResource);
    }

    public static final void setColorAttr(RemoteViews remoteViews, int viewId, String methodName, int colorAttribute) {
        remoteViews.setColorAttr(viewId, methodName, colorAttribute);
    }

    /**
     * notNight is used in light mode and night in dark mode. The choice is made when the views are applied.
     */
    public static final void setColorInt(RemoteViews remoteViews, int viewId, String methodName, int notNight, int night) {
        remoteViews.setColorInt(viewId, methodName, notNight, night);
    }

    public static final void setColorStateList(RemoteViews remoteViews, int viewId, String methodName, ColorStateList value) {
        remoteViews.setColorStateList(viewId, methodName, value);
    }

    /**
     * The light and dark lists follow the same rule as setColorInt.
     */
    public static final void setColorStateList(RemoteViews remoteViews, int viewId, String methodName, ColorStateList notNight, ColorStateList night) {
        remoteViews.setColorStateList(viewId, methodName, notNight, night);
    }

    /**
     * Calls the same target method as the overloads above, with the list taken from a color
     * resource.
     */
    public static final void setColorStateList(RemoteViews remoteViews, int viewId, String methodName, int colorResource) {
        remoteViews.setColorStateList(viewId, methodName, colorResource);
    }

    public static final void setColorStateListAttr(RemoteViews remoteViews, int viewId, String methodName, int colorAttr) {
        remoteViews.setColorStateListAttr(viewId, methodName, colorAttr);
    }

    /**
     * value is read in the TypedValue unit given by unit; for example, 8 with COMPLEX_UNIT_DIP means
     * 8dp.
     */
    public static final void setFloatDimen(RemoteViews remoteViews, int viewId, String methodName, float value, int unit) {
        remoteViews.setFloatDimen(viewId, methodName, value, unit);
    }

    /**
     * Takes the float from a dimension resource instead of a value and a unit.
     */
    public static final void setFloatDimen(RemoteViews remoteViews, int viewId, String methodName, int dimenResource) {
        remoteViews.setFloatDimen(viewId, methodName, dimenResource);
    }

    public static final void setFloatDimenAttr(RemoteViews remoteViews, int viewId, String methodName, int dimenAttr) {
        remoteViews.setFloatDimenAttr(viewId, methodName, dimenAttr);
    }

    /**
     * Chooses between the two icons by night mode, as setColorInt does for colors.
     */
    public static final void setIcon(RemoteViews remoteViews, int viewId, String methodName, Icon notNight, Icon night) {
        remoteViews.setIcon(viewId, methodName, notNight, night);
    }

    /**
     * Works like setFloatDimen, except that the target method receives the dimension as an int of
     * pixels.
     */
    public static final void setIntDimen(RemoteViews remoteViews, int viewId, String methodName, float value, int unit) {
        remoteViews.setIntDimen(viewId, methodName, value, unit);
    }

    public static final void setIntDimen(RemoteViews remoteViews, int viewId, String methodName, int dimenResource) {
        remoteViews.setIntDimen(viewId, methodName, dimenResource);
    }

    public static final void setIntDimenAttr(RemoteViews remoteViews, int viewId, String methodName, int dimenAttr) {
        remoteViews.setIntDimenAttr(viewId, methodName, dimenAttr);
    }
}
