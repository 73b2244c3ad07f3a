/*
 * Holds the platform scroll friction, read from ViewConfiguration once when the class loads, and a
 * composable helper that remembers a DensityCache across recompositions.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.unit.Density;
import android.view.ViewConfiguration;

public abstract class ScrollDefaults {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    public static final DensityCache rememberDensityCache(Composer composer) {
        LocalKey localKey = CompositionLocals.LocalDensity;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Density density = (Density) composerImpl.consume(localKey);
        // A new cache is built when the density value changes or nothing was remembered yet;
        // otherwise the stored instance is reused.
        boolean changed = composerImpl.changed(density.getDensity());
        Object objNextSlot = composerImpl.rememberedValue();
        if (changed || objNextSlot == ComposerEmpty.EMPTY) {
            WrappedDelegate delegate = new WrappedDelegate(density);
            objNextSlot = new DensityCache(delegate);
            composerImpl.updateRememberedValue(objNextSlot);
        }
        return (DensityCache) objNextSlot;
    }
}
