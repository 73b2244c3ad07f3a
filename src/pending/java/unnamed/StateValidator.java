/*
 * Accepts the held state only when it is a PrimaryState or a SecondaryState. Any other type,
 * including null, reaches ThrowHelper.throwUnsupported.
 */
package unnamed;

public final class StateValidator implements StateCheck {
    public final ValidatedState state;
    
    public StateValidator(ValidatedState state) {
        this.state = state;
    }

    @Override
    public final void checkState() {
        ValidatedState state = this.state;
        if (state instanceof PrimaryState) return;
        if (state instanceof SecondaryState) return;
        ThrowHelper.throwUnsupported();
    }
}
