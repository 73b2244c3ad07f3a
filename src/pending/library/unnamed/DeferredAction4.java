/*
 * A zero-argument action whose byte mode selects one of eight commands on an ActionOwner. Most
 * modes act on the owner's session or controller and return Boolean.TRUE, while modes 0 and 4 both
 * call ActionOwnerCommands.activate and return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredAction4 implements Action {
    public final byte mode;
    public final ActionOwner owner;

    public DeferredAction4(ActionOwner actionOwner, byte b) {
        this.mode = b;
        this.owner = actionOwner;
    }

    @Override
    public final Object invoke() {
        ActionOwner actionOwner = this.owner;
        Object obj;
        // Modes 1, 2, 3 and 5 map to the session's copy, cut, paste and select-all. Any mode above
        // 6 takes the default branch.
        switch (this.mode) {
            case 0:
                ActionOwnerCommands.activate(actionOwner);
                obj = Unit.INSTANCE;
                break;
            case 1:
                actionOwner.session.copySelection(true);
                obj = Boolean.TRUE;
                break;
            case 2:
                actionOwner.session.cutSelection(true);
                obj = Boolean.TRUE;
                break;
            case 3:
                actionOwner.session.pasteClipboard();
                obj = Boolean.TRUE;
                break;
            case 4:
                ActionOwnerCommands.activate(actionOwner);
                obj = Unit.INSTANCE;
                break;
            case 5:
                actionOwner.session.selectAll();
                obj = Boolean.TRUE;
                break;
            case 6:
                // Mode 6 performs the action numbered by the owner's counter value on the
                // controller's view-session anchor.
                ViewSession viewSession = actionOwner.controller.state;
                int keyInfo = actionOwner.counter.value;
                ViewSessionAnchor viewSessionAnchor = viewSession.anchor;
                viewSessionAnchor.actions.perform(keyInfo);
                obj = Boolean.TRUE;
                break;
            default:
                Controller controller = actionOwner.controller;
                Dispatcher dispatcher = actionOwner.dispatcher;
                // While the controller is active, its handle, if any, is disposed. Otherwise the
                // owner's dispatcher is dispatched. Both paths return TRUE.
                if (controller.isActive()) {
                    Handle handle = controller.handle;
                    if (handle != null) {
                        ((Disposable) handle).dispose();
                    }
                } else {
                    Dispatcher.dispatch(dispatcher);
                }
                obj = Boolean.TRUE;
                break;
        }
        return obj;
    }
}
