/*
 * Base for styling system bars: subclasses define applyWindowStyle, while applyBarColors turns off
 * decor fitting, sets both bar colours and configures a controller chosen by API level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public abstract class SystemBarsStyler {


    public abstract void applyWindowStyle(Window window);

    public void applyBarColors(BarColors statusBarColors, BarColors navBarColors, Window window, View view, boolean isLightStatusBar, boolean isLightNavBar) {
        WindowCompatHelper.setDecorFitsSystemWindows(window, false);
        // A light bar takes secondaryColor, otherwise primaryColor; e.g. isLightStatusBar true
        // uses statusBarColors.secondaryColor.
        int statusBarColor = isLightStatusBar ? statusBarColors.secondaryColor : statusBarColors.primaryColor;
        int navBarColor = isLightNavBar ? navBarColors.secondaryColor : navBarColors.primaryColor;
        window.setStatusBarColor(statusBarColor);
        window.setNavigationBarColor(navBarColor);

        // API 35 and up, 30 through 34, and below 30 each get their own controller over the same
        // view wrapper.
        TypefaceLoader controller =
                (Build.VERSION.SDK_INT >= 35)
                        ? new Api35BarController(window, new WrappedDelegate(view))
                        : (Build.VERSION.SDK_INT >= 30)
                        ? new Api30BarController(window, new WrappedDelegate(view))
                        : new LegacyBarController(window, new WrappedDelegate(view));
        controller.setCacheEnabled(!isLightStatusBar);
        controller.setBlockingMode(!isLightNavBar);
    }
}
