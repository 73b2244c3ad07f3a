/*
 * Function object that forwards its captured session id, index, enabled flag, content, state and
 * scope, together with the composer it receives, to ComposeHelper.drawScreen and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenContentLambda implements BinaryFunction {
    public final int sessionId;
    public final int index;
    public final boolean enabled;
    public final Mapper content;
    public final ThunkSupplier state;
    public final Chainable scope;
    public final int changedFlags;

    public ScreenContentLambda(int sessionId, int index, boolean enabled, Mapper content, ThunkSupplier state, Chainable scope, int changedFlags) {
        this.sessionId = sessionId;
        this.index = index;
        this.enabled = enabled;
        this.content = content;
        this.state = state;
        this.scope = scope;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object intVal) {
        Composer composerImpl = (Composer) composer;
        ((Integer) intVal).getClass();

        // Bit 0 is set on the stored flags before SearchComposables.spreadBits transforms them.
        // The incoming integer is only null-checked, so the flags captured at construction are the
        // ones used.
        int changedFlags = SearchComposables.spreadBits(this.changedFlags | 1);

        ComposeHelper.drawScreen(sessionId, index, enabled, content, state, scope, composerImpl, changedFlags);
        return Unit.INSTANCE;
    }
}
