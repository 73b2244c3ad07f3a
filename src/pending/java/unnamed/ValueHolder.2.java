package unnamed;

public final class ValueHolder {
    /**
     * Stores the given delegate unchanged; the reference never changes.
     */
    public final ServiceDelegate serviceDelegate;

    public ValueHolder(ServiceDelegate serviceDelegate) {
        this.serviceDelegate = serviceDelegate;
    }
}
