/*
 * Wraps a BeaconUser as a bridge message named "identify" for the BEACON target, with the user's
 * map form as its payload. Equality, hash and text all come from the user alone.
 */
package unnamed;

import com.melvinia.beacon.internal.domain.model.BeaconUser;

public final class IdentifyEvent extends BridgeMessage {
    public final BeaconUser user;

    public IdentifyEvent(BeaconUser user) {
        // A null user fails here on toMap(), before the field is set.
        super("identify", PlaybackTarget.BEACON, user.toMap());
        this.user = user;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdentifyEvent)) {
            return false;
        }
        return this.user.equals(((IdentifyEvent) other).user);
    }

    @Override
    public final int hashCode() {
        return this.user.hashCode();
    }

    @Override
    public final String toString() {
        return "Identify(user=" + this.user + ")";
    }
}
