/*
 * A callback that handles a picker result in one of two ways chosen by kind. Any nonzero kind
 * treats the value as a LocalDate and wraps it in PickedDateOption, while kind 0 casts it to
 * PickedEvent and passes it through unchanged. Both paths run the same three steps in the same
 * order.
 */
package unnamed;

import java.time.LocalDate;

import kotlin.Unit;

public final class ResetAndInvoke implements Callback {
    public final byte kind;
    public final Callback action;
    public final ThunkSupplier onDone;
    public final ObservableState state;

    public ResetAndInvoke(Callback action, ThunkSupplier onDone, ObservableState state, byte kind) {
        this.kind = kind;
        this.action = action;
        this.onDone = onDone;
        this.state = state;
    }

    // Closes the picker, forwards the picked value, then notifies completion.
    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        ObservableState state = this.state;
        ThunkSupplier onDone = this.onDone;
        Callback action = this.action;
        Unit result;
        if (kind != 0) {
            LocalDate date = (LocalDate) value;
            // The state is set to false before action runs, so the action already sees the closed
            // state.
            state.setValue(Boolean.FALSE);
            action.invoke(new PickedDateOption(date));
            onDone.invoke();
            result = Unit.INSTANCE;
        } else {
            PickedEvent event = (PickedEvent) value;
            state.setValue(Boolean.FALSE);
            action.invoke(event);
            onDone.invoke();
            result = Unit.INSTANCE;
        }

        return result;
    }
}
