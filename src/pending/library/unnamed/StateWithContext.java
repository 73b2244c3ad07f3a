/*
 * A MutableState that forwards every read and write to the wrapped state and also acts as a
 * CoroutineScope with the given context. No value is kept here, so changes made through either
 * object are visible in both.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class StateWithContext implements MutableState, CoroutineScope {
    public final MutableState delegate;
    public final ElementContext coroutineContext;

    public StateWithContext(MutableState mutableState, ElementContext coroutineContext) {
        this.delegate = mutableState;
        this.coroutineContext = coroutineContext;
    }

    public final ElementContext getCoroutineContext() {
        return this.coroutineContext;
    }

    public final Object getValue() {
        return this.delegate.getValue();
    }

    public final void setValue(Object obj) {
        this.delegate.setValue(obj);
    }
}
