/*
 * A callback that ignores its argument and runs the action only while the sheet state reports it
 * is not hidden. It always returns Unit.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import kotlin.Unit;

public final class CancellationCallback implements Mapper {
    // Selects which of the merged callback bodies runs; all of them act alike
    public final byte kind;
    public final SheetState job;
    public final Action action;

    public CancellationCallback(SheetState sheetState, Action action, byte b) {
        this.kind = b;
        this.job = sheetState;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // isHidden is checked on every call, so the same callback runs the action or does
                // nothing depending on the sheet's state at that moment.
                if (!this.job.isHidden()) {
                    this.action.invoke();
                    break;
                }
                break;
            case 1:
                if (!this.job.isHidden()) {
                    this.action.invoke();
                    break;
                }
                break;
            default:
                if (!this.job.isHidden()) {
                    this.action.invoke();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
