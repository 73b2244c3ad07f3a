/*
 * Adapts an ActionHandler to the Action interface: invoke calls the target's handle method once
 * and returns Unit, whatever variant byte the instance was built with.
 */
package unnamed;

import kotlin.Unit;

public final class CallbackAction implements Action {

    public final byte variant;
    public final ActionHandler target;

    public CallbackAction(ActionHandler target, byte variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                this.target.handle();
                return Unit.INSTANCE;
            default:
                this.target.handle();
                return Unit.INSTANCE;
        }
    }
}
