/*
 * Holds state that starts from a zero long, plus an event queue.
 */
package unnamed;

public final class StateHolder implements StateContract {
    public final LazyHolder state = ViewHelpers2.createState(new StateValue(0L));
    public final EventQueue events = new EventQueue();
}
