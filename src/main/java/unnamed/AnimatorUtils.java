/*
 * Builds an ObjectAnimator that drives a Property of the target along a Path, with no
 * TypeConverter supplied.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.util.Property;

public abstract class AnimatorUtils {

    public static <T, V> ObjectAnimator animateObject(T target, Property<T, V> property, Path path) {
        return ObjectAnimator.ofObject(target, property, null, path);
    }
}
