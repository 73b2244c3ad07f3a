/*
 * Returns the theme attribute id for colorError, taken from the biometric library's R class.
 */
package unnamed;

import androidx.biometric.R;


public abstract class ThemeColors {
    public static int colorErrorAttr() {
        return R.attr.colorError;
    }

}
