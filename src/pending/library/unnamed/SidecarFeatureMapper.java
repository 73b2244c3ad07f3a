/*
 * Function adapter that turns one SidecarDisplayFeature into a display feature through
 * SidecarFeatureUtils.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class SidecarFeatureMapper
    implements FunctionType {
    @Override
    public final Object invoke(Object obj) {
        return SidecarFeatureUtils.toDisplayFeature((SidecarDisplayFeature)obj);
    }

}
