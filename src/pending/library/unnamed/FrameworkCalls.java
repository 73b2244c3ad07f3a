/*
 * Static wrappers around Android framework calls. Each one fixes the extra arguments its call
 * needs, so callers pass only the values that vary.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedDispatcher;

public abstract class FrameworkCalls {
    public static PackageManager.ApplicationInfoFlags defaultApplicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(128L);
    }

    public static BoringLayout.Metrics isBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        // Passes true for fallback line spacing and no reusable metrics object. A new Metrics
        // comes back when the text is boring, and null when it is not.
        return BoringLayout.isBoring(text, paint, textDir, true, null);
    }

    public static AccessibilityManager.AccessibilityServicesStateChangeListener asAccessibilityListener(Object listener) {
        // Plain cast; an object of any other type causes a ClassCastException.
        return (AccessibilityManager.AccessibilityServicesStateChangeListener)listener;
    }

    public static Object getProfilePictureUri(Bundle bundle) {
        // Typed getParcelable returns the Uri stored under this key, or null when the key is
        // absent.
        return bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class);
    }

    public static Object getProviderData(Bundle bundle) {
        // Same lookup as above, but typed to Intent under a different key.
        return bundle.getParcelable("androidx.identitycredentials.BUNDLE_KEY_PROVIDER_DATA", Intent.class);
    }

    public static BoringLayout newBoringLayout(CharSequence text, TextPaint paint, int width, Layout.Alignment align, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // Spacing multiplier 1 and extra spacing 0 add no line spacing; the final true turns on
        // fallback line spacing.
        return new BoringLayout(text, paint, width, align, 1f, 0f, metrics, includePad, ellipsize, ellipsizedWidth, true);
    }

    public static PackageManager.PackageInfoFlags defaultPackageInfoFlags() {
        // Zero flags request package info with no optional sections.
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackCallback callback) {
        // Registers at a fixed priority, and the dispatcher hands back events to higher priorities
        // before lower ones.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
