/*
 * Window insets implementation that wraps platform WindowInsets and adds cutout support.
 * consumeDisplayCutout and getDisplayCutout forward to the platform object and wrap its result in
 * compat types. equals compares the platform, stable and consumed insets, while hashCode uses the
 * platform insets only.
 */
package unnamed;

import androidx.core.view.DisplayCutoutCompat;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

/**
 * Subclass of {@link BaseWindowInsetsImpl} that also exposes the display cutout.
 */
public class ApiDisplayCutoutInsets extends BaseWindowInsetsImpl {

    public ApiDisplayCutoutInsets(WindowInsetsCompat caller,
            ApiDisplayCutoutInsets other) {
        super(caller, other);
    }

    public ApiDisplayCutoutInsets(WindowInsetsCompat caller,
            WindowInsets insets) {
        super(caller, insets);
    }

    @Override
    public WindowInsetsCompat consumeDisplayCutout() {
        // Platform WindowInsets are immutable, so this returns a new compat wrapper and leaves
        // platformInsets unchanged.
        return WindowInsetsCompat.toWindowInsetsCompat(null, platformInsets.consumeDisplayCutout());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ApiDisplayCutoutInsets)) {
            return false;
        }
        ApiDisplayCutoutInsets other = (ApiDisplayCutoutInsets) o;
        // Consumed insets are compared with isEqualInsets, not Objects.equals.
        return Objects.equals(platformInsets, other.platformInsets)
                && Objects.equals(stableInsets, other.stableInsets)
                && isEqualInsets(consumedInsets, other.consumedInsets);
    }

    @Override
    public DisplayCutoutCompat getDisplayCutout() {
        final DisplayCutout cutout = platformInsets.getDisplayCutout();
        // Returns null when the platform reports no cutout.
        return cutout == null ? null : new DisplayCutoutCompat(cutout);
    }

    @Override
    public int hashCode() {
        // This agrees with equals, since equal objects have equal platformInsets. A null
        // platformInsets throws here.
        return platformInsets.hashCode();
    }
}
