/*
 * Works out the size to request for an image target along one axis, from the view's layout values
 * and padding. A wrap-content view falls back to the larger side of the device screen.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;

public final class ViewSizeResolver {
    /**
     * Filled on first use and shared by all instances; holding the larger of width and height
     * keeps it valid after a rotation.
     */
    public static Integer screenDimension;
    public final View view;
    public final ArrayList pendingCallbacks = new ArrayList<>();
    public ViewTargetPreDrawListener sizeCallback;

    public ViewSizeResolver(View view) {
        this.view = view;
    }

    public final int resolveDimension(int paddedDimensionGuess, int rawTargetDimension, int totalPadding) {
        // Tries target minus padding, then guess minus padding, and takes the first one above 0.
        // Target 300 with padding 20 gives 280; target 0, guess 150 and padding 20 give 130.
        int paddedDimensionValue = rawTargetDimension - totalPadding;
        if (paddedDimensionValue > 0) {
            return paddedDimensionValue;
        }
        int paddedDimensionGuessValue = paddedDimensionGuess - totalPadding;
        if (paddedDimensionGuessValue > 0) {
            return paddedDimensionGuessValue;
        }
        // Returns 0 while a layout is pending or when the target is not -2, the value Android uses
        // for WRAP_CONTENT. Only a settled wrap-content view gets the screen size.
        if (this.view.isLayoutRequested() || rawTargetDimension != -2) {
            return 0;
        }
        if (Log.isLoggable("ViewTarget", 4)) {
            Log.i("ViewTarget", "Glide treats LayoutParams.WRAP_CONTENT as a request for an image the size of this device's screen dimensions. If you want to load the original image and are ok with the corresponding memory cost and OOMs (depending on the input size), use override(Target.SIZE_ORIGINAL). Otherwise, use LayoutParams.MATCH_PARENT, set layout_width and layout_height to fixed dimension, or use .override() with fixed dimensions.");
        }
        Context context = this.view.getContext();
        Integer dimension = screenDimension;
        if (dimension == null) {
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            Checks.checkNotNull(windowManager, "Argument must not be null");
            Display display = windowManager.getDefaultDisplay();
            Point displayDimensions = new Point();
            display.getSize(displayDimensions);
            // A 1080 by 2400 display gives 2400, whichever way the screen is turned.
            dimension = Math.max(displayDimensions.x, displayDimensions.y);
            screenDimension = dimension;
        }
        return dimension;
    }
}
