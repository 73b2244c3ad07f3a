/*
 * Holds one BeaconActivity in a final field set once by the constructor.
 */
package unnamed;

import com.melvinia.beacon.ui.BeaconActivity;

public final class BeaconActivityHolder {
    public final BeaconActivity activity;

    public BeaconActivityHolder(BeaconActivity activity) {
        this.activity = activity;
    }
}
