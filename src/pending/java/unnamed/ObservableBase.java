/*
 * Abstract base that joins EventObserver and Releasable, with no state or behaviour of its own.
 */
package unnamed;

public abstract class ObservableBase implements EventObserver, Releasable {
    public ObservableBase() {
    }
}
