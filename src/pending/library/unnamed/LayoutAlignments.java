/*
 * Resolves, once at class load, the Layout.Alignment values used as start and end alignment.
 */
package unnamed;

import android.text.Layout;

public abstract class LayoutAlignments {
    public static final Layout.Alignment startAlignment;
    public static final Layout.Alignment endAlignment;

    static {
        // ALIGN_LEFT and ALIGN_RIGHT are looked up by name; ALIGN_NORMAL is the fallback for both.
        Layout.Alignment[] alignmentArray = Layout.Alignment.values();
        Layout.Alignment left = Layout.Alignment.ALIGN_NORMAL;
        Layout.Alignment right = left;
        int length = alignmentArray.length;
        // One pass over every constant. A name that is absent leaves its variable at ALIGN_NORMAL,
        // so neither field is ever null.
        for (int index = 0; index < length; ++index) {
            Layout.Alignment alignment = alignmentArray[index];
            // The match is done on the name string, not on a constant reference.
            if (ComposeUtils.equalsNullSafe(alignment.name(), "ALIGN_LEFT")) {
                left = alignment;
            } else if (ComposeUtils.equalsNullSafe(alignment.name(), "ALIGN_RIGHT")) {
                right = alignment;
            }
        }
        // start takes the left value and end takes the right one; no text direction is consulted.
        startAlignment = left;
        endAlignment = right;
    }
}
