/*
 * Applies window insets to a bottom sheet, choosing one of three layouts from the owning
 * fragment's tablet boolean resource and the screen orientation. When the fragment's
 * isApi30OrLater() is true, three insets are read: the top system-bar inset, the largest of the
 * navigation, system-gesture and tappable-element bottom insets, and the keyboard inset. Otherwise
 * all three are zero. Each branch writes five values: the behavior's expanded offset, the
 * container's bottom margin, the content's translation and bottom padding, and the fragment's
 * container bottom padding. So every call rewrites all of them, and the insets are then returned
 * unchanged.
 */
package unnamed;

import com.melvinia.beacon.ui.R;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import beacon.bottomsheet.BeaconBottomSheetFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The four fields are untyped: they hold the fragment, content view, container and behavior.
 */
public final class BottomSheetInsetsHandler implements OnApplyWindowInsetsListener {
    public final Object behavior;
    public final Object container;
    public final Object content;
    public final Object owner;

    /**
     * Argument order is owner, content, container, behavior, and each field is cast only where it
     * is used. A wrong type therefore surfaces as a ClassCastException inside onApplyWindowInsets,
     * not here.
     */
    public BottomSheetInsetsHandler(Object owner, Object content, Object container, Object behavior) {
        this.owner = owner;
        this.content = content;
        this.container = container;
        this.behavior = behavior;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Throws NullPointerException for a null view; the view is not used otherwise.
        view.getClass();
        // a: top inset, b: largest bottom inset of the system areas, c: the keyboard inset
        boolean api30 = ((BeaconBottomSheetFragment) this.owner).isApi30OrLater();
        int insetA = !api30 ? 0 : insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).top;
        int insetB = !api30 ? 0 : Math.max(insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars()).bottom, Math.max(insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemGestures()).bottom, insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.tappableElement()).bottom));
        // The keyboard inset counts only while the keyboard is visible, and it is read with
        // getInsets rather than the variant that ignores visibility.
        int insetC = !api30 ? 0 : insets.isVisible(WindowInsetsCompat.Type.ime()) ? insets.getInsets(WindowInsetsCompat.Type.ime()).bottom : 0;
        if (((BeaconBottomSheetFragment) this.owner).getResources().getBoolean(R.bool.hs_beacon_is_tablet)) {
            int topMargin = ((Number) ((BeaconBottomSheetFragment) this.owner).getTopMargin().getValue()).intValue();
            // Each write is guarded by a compare, so a value that already matches is not set
            // again.
            if (((BottomSheetBehavior) this.behavior).getExpandedOffset() != topMargin) {
                ((BottomSheetBehavior) this.behavior).setExpandedOffset(topMargin);
            }
            // On tablets the sheet is lifted by a margin equal to the taller of the bottom system
            // inset and the keyboard, e.g. bottom 48 and keyboard 300 give a margin of 300.
            BeaconBottomSheetFragment.Companion.setBottomMargin((ViewGroup) this.container, Math.max(insetB, insetC));
            if (((View) this.content).getTranslationY() != 0.0f) {
                ((View) this.content).setTranslationY(0.0f);
            }
            BeaconBottomSheetFragment.Companion.setBottomPadding((View) this.content, 0);
            ((BeaconBottomSheetFragment) this.owner).setContainerBottomPadding(0);
        } else if (!((BeaconBottomSheetFragment) this.owner).getResources().getBoolean(R.bool.hs_beacon_is_tablet) && ((BeaconBottomSheetFragment) this.owner).getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (((BottomSheetBehavior) this.behavior).getExpandedOffset() != 0) {
                ((BottomSheetBehavior) this.behavior).setExpandedOffset(0);
            }
            BeaconBottomSheetFragment.Companion.setBottomMargin((ViewGroup) this.container, 0);
            boolean imeShown = insetC > 0;
            // Example: a 300 px keyboard gives translationY -300.0, and with no keyboard the
            // content returns to 0.
            float translationY = imeShown ? -(float) insetC : 0.0f;
            if (((View) this.content).getTranslationY() != translationY) {
                ((View) this.content).setTranslationY(translationY);
            }
            // Content padding stays 0 here; container padding is insetB when no keyboard shows and
            // 0 while it shows.
            BeaconBottomSheetFragment.Companion.setBottomPadding((View) this.content, 0);
            ((BeaconBottomSheetFragment) this.owner).setContainerBottomPadding(imeShown ? 0 : insetB);
        } else {
            // Portrait phone case: the offset is the top margin plus the top inset, e.g. 48 + 24 =
            // 72.
            int expandedOffset = ((Number) ((BeaconBottomSheetFragment) this.owner).getTopMargin().getValue()).intValue() + insetA;
            if (((BottomSheetBehavior) this.behavior).getExpandedOffset() != expandedOffset) {
                ((BottomSheetBehavior) this.behavior).setExpandedOffset(expandedOffset);
            }
            BeaconBottomSheetFragment.Companion.setBottomMargin((ViewGroup) this.container, 0);
            if (((View) this.content).getTranslationY() != 0.0f) {
                ((View) this.content).setTranslationY(0.0f);
            }
            // Bottom padding adds the keyboard inset to the offset, giving 72 + 300 = 372 with a
            // keyboard and 72 without. Container padding uses insetB only when no keyboard shows.
            BeaconBottomSheetFragment.Companion.setBottomPadding((View) this.content, expandedOffset + insetC);
            ((BeaconBottomSheetFragment) this.owner).setContainerBottomPadding(insetC <= 0 ? insetB : 0);
        }
        return insets;
    }
}
