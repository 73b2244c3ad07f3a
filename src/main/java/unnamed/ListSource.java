package unnamed;

/**
 * Pairs read access to a Tracker model with binding of each value it emits.
 */
public interface ListSource<T> {
    Tracker eventBus();

    void accept(T value);
}
