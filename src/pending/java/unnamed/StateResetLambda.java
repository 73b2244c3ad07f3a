/*
 * A no-argument callback bound to a ViewerState. Kind 0 does nothing and returns the state. Any
 * other kind resets the state to defaults and returns Unit. The reset turns off active, enabled
 * and four flag holders on the state's BeaconClient. It then restores the default origin and a
 * scale of 1, cancels any pending work and sets status to INITIAL with lastUpdated at 0.
 */
package unnamed;

import kotlin.Unit;

public final class StateResetLambda extends rx4 implements yl3 {

    public final byte kind;
    public final ViewerState state;

    public StateResetLambda(ViewerState state, byte kind) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ViewerState state = this.state;
        // Starts as the state itself, so kind 0 returns the state unchanged.
        Object result = state;
        switch (kind) {
            case 0:
                break;
            default: {
                LazyHolder active = state.active;
                Boolean off = Boolean.FALSE;
                active.setValue(off);
                state.setEnabled(false);
                BeaconClient flags = state.flags;
                ((LazyHolder) flags.store).setValue(off);
                ((LazyHolder) flags.userFlow).setValue(off);
                ((LazyHolder) flags.flow).setValue(off);
                ((LazyHolder) flags.modules).setValue(off);
                state.origin = Origins.DEFAULT;
                state.scaleX = 1.0F;
                state.scaleY = 1.0F;
                PendingWork job = state.pending;
                // Pending work may be absent. When present, its context is cancelled and its count
                // set to 0, but the state keeps the reference.
                if (job != null) {
                    JobControl.cancel(null, job.context);
                    job.count = 0;
                }
                state.status = Statuses.INITIAL;
                state.lastUpdated = 0L;
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }
}
