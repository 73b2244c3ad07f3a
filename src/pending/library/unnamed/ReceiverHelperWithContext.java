/*
 * Adds no behavior; passes the host and int straight to ReceiverHelper.
 */
package unnamed;

public final class ReceiverHelperWithContext extends ReceiverHelper {
    public ReceiverHelperWithContext(HelperHost host, int i) {
        super(host, i);
    }
}
