/*
 * Holds two maps, receiver to provider name and provider name to receivers, as one value with
 * map-based equality, hashing and text form.
 */
package unnamed;

import java.util.Map;

public final class ProviderState {
    public final Map receiverToProviderName;
    public final Map providerNameToReceivers;

    public ProviderState(Map receiverToProviderName, Map providerNameToReceivers) {
        this.receiverToProviderName = receiverToProviderName;
        this.providerNameToReceivers = providerNameToReceivers;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance is equal at once; otherwise the other object must be a ProviderState
        // whose two maps are both equal by Map.equals.
        if (this != o) {
            if (o instanceof ProviderState) {
                ProviderState other = (ProviderState) o;
                if (receiverToProviderName.equals(other.receiverToProviderName)
                        && providerNameToReceivers.equals(other.providerNameToReceivers)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 × the hash of receiverToProviderName plus the hash of
        // providerNameToReceivers, which agrees with equals because both use the same two maps.
        int result = receiverToProviderName.hashCode() * 31;
        return providerNameToReceivers.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "State(receiverToProviderName=" + receiverToProviderName + ", providerNameToReceivers=" + providerNameToReceivers + ")";
    }
}
