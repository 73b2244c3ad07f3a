/*
 * Action that, when invoked, sets flag to false and then passes index first to callback and then
 * to sink.i, returning Unit. The flag is already false by the time either of the two receivers
 * runs.
 */
package unnamed;

import kotlin.Unit;

public final class ResetAndNotifyAction implements yl3 {
    public final am3 callback;
    public final int index;
    public final e56 flag;
    public final yt6 sink;

    public ResetAndNotifyAction(am3 callback, int index, e56 flag, yt6 sink) {
        this.callback = callback;
        this.index = index;
        this.flag = flag;
        this.sink = sink;
    }

    @Override
    public final Object invoke() {
        this.flag.setValue(Boolean.FALSE);
        int index = this.index;
        this.callback.invoke(index);
        this.sink.i(index);
        return Unit.INSTANCE;
    }
}
