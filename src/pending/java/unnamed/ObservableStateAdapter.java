/*
 * Exposes a StateHolder through ObservableState and ValueHolder4. Each call reads the holder's
 * current value or enabled flag afresh.
 */
package unnamed;

public final class ObservableStateAdapter implements ObservableState, ValueHolder4 {
    public final StateHolder state;

    public ObservableStateAdapter(StateHolder state) {
        this.state = state;
    }

    @Override
    public final Object getValue() {
        return state.value.getValue();
    }

    @Override
    public final boolean isEnabled() {
        return state.enabled;
    }
}
