/*
 * Forwards each WindowLayoutInfo passed to invoke to the MulticastConsumer held as the
 * FunctionAdapter receiver, then returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.FunctionAdapter;
import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.extensions.MulticastConsumer;

import kotlin.Unit;

public final class WindowLayoutInfoForwarder extends FunctionAdapter implements Mapper {
    @Override
    public final Object invoke(Object p1) {
        WindowLayoutInfo info = (WindowLayoutInfo) p1;
        ((Object) info).getClass();
        ((MulticastConsumer) this.receiver).accept(info);
        return Unit.INSTANCE;
    }

    /**
     * Passes every argument straight to FunctionAdapter. The receiver must be a MulticastConsumer,
     * or invoke fails on its cast.
     */
    public WindowLayoutInfoForwarder(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
