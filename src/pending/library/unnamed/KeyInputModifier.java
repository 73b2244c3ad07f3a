/*
 * Compose key-input node that wraps each Android KeyEvent and forwards it to one of two optional
 * callbacks, one for the preview pass and one for the main pass. The callback's Boolean result is
 * returned as whether the event was consumed. With no callback set, the event is reported as not
 * consumed.
 */
package unnamed;

import androidx.compose.ui.input.key.KeyInputNode;
import android.view.KeyEvent;

public final class KeyInputModifier extends ModifierNode implements KeyInputNode {
    public Callback onKeyEvent;

    public Callback onPreviewKeyEvent;

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        Callback onKeyEvent = this.onKeyEvent;
        if (onKeyEvent != null) {
            return (Boolean) onKeyEvent.invoke(new KeyEventWrapper(keyEvent));
        }
        return false;
    }

    @Override
    public final boolean onPreviewKeyEvent(KeyEvent keyEvent) {
        Callback onPreviewKeyEvent = this.onPreviewKeyEvent;
        if (onPreviewKeyEvent != null) {
            return (Boolean) onPreviewKeyEvent.invoke(new KeyEventWrapper(keyEvent));
        }
        return false;
    }
}
