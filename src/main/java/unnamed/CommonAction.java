package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A capture-free action chosen by kind. Kind 23 is the Close button of the unsupported-Android
 * prompt (DownloadHandlerCoroutine): the dialog closes itself, so the action has nothing more to do.
 */
public final class CommonAction implements Function0<Unit> {
    public final byte kind;

    public CommonAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
