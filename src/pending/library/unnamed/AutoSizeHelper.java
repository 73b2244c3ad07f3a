/*
 * Holds auto-size text settings for a TextView and cleans up preset size arrays. The sizes stay at
 * -1 and the presets stay empty until set. supportsAutoSize rules out AppCompatEditText.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class AutoSizeHelper {
    public int autoSizeTextType = 0;
    public float minTextSize = -1.0f;
    public float maxTextSize = -1.0f;
    public float stepGranularity = -1.0f;
    public int[] availableSizes = new int[0];
    public boolean hasPresetSizes = false;
    public final TextView textView;
    public final Context context;

    public AutoSizeHelper(TextView textView) {
        this.textView = textView;
        this.context = textView.getContext();
        if (Build.VERSION.SDK_INT >= 29) new AutoSizeImplQ(); else new AutoSizeImplLegacy();
    }

    // Sorts the sizes in place and drops non-positive and duplicate entries.
    public static int[] sanitizeSizes(int[] sizes) {
        // The caller's array is sorted in place and is returned as that same array when no entry
        // is dropped.
        int[] sortedSizes = sizes;
        final int length = sizes.length;
        if (length != 0) {
            Arrays.sort(sortedSizes);
            ArrayList<Integer> validSizesList = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                int size = sortedSizes[i];
                // Because the input is sorted, equal values sit together and binarySearch on the
                // growing list catches repeats. Example: {12, 0, 12, 8} sorts to {0, 8, 12, 12}
                // and yields {8, 12}.
                if ((size > 0) && (Collections.binarySearch(validSizesList, Integer.valueOf(size)) < 0)) {
                    validSizesList.add(Integer.valueOf(size));
                }
            }
            // A new array is built only when entries were dropped. An empty input skips all of
            // this and comes back unchanged.
            if (length != validSizesList.size()) {
                int size = validSizesList.size();
                sortedSizes = new int[size];
                for (int i = 0; i < size; i++) {
                    sortedSizes[i] = (Integer) validSizesList.get(i);
                }
            }
        }
        return sortedSizes;
    }

    public final boolean supportsAutoSize() {
        return !(textView instanceof AppCompatEditText);
    }
}
