/*
 * Adds the two handwriting gesture calls to a delegating input connection, forwarding each to the
 * wrapped connection in delegate. When delegate is null, previewHandwritingGesture returns false
 * and performHandwritingGesture returns without invoking the IntConsumer, so a caller waiting for
 * a result code gets none. The constructor passes the connection and callback straight to the
 * superclass.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingInputConnection extends DelegatingInputConnection {
    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        InputConnection inputConnection = this.delegate;
        return inputConnection != null  && inputConnection.previewHandwritingGesture(previewableHandwritingGesture, cancellationSignal);
    }

    @Override
    public final void performHandwritingGesture(HandwritingGesture handwritingGesture, Executor executor, IntConsumer intConsumer) {
        InputConnection inputConnection = this.delegate;
        if(inputConnection != null) {
            inputConnection.performHandwritingGesture(handwritingGesture, executor, intConsumer);
            return;
        }
        else {
            return;
        }
    }

    public HandwritingInputConnection(InputConnection connection, ConnectionCallback callback) {
        super(connection, callback);
    }

}
