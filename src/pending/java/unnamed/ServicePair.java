/*
 * Immutable holder of one primary and one secondary component. It defines no equality of its own,
 * so instances compare by identity.
 */
package unnamed;

public final class ServicePair {
    public final PrimaryComponent primary;
    public final SecondaryComponent secondary;

    public ServicePair(PrimaryComponent primary, SecondaryComponent secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
