/*
 * Holds one ServiceDelegate, set by the constructor and exposed as a final field.
 */
package unnamed;

public final class ServiceDelegateHolder {
    public final ServiceDelegate serviceDelegate;

    public ServiceDelegateHolder(ServiceDelegate serviceDelegate) {
        this.serviceDelegate = serviceDelegate;
    }
}
