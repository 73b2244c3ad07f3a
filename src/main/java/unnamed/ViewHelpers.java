/*
 * Static helpers that forward scroll-velocity and stylus-handwriting settings to Android views and
 * editor info.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

public abstract class ViewHelpers {
    public static void setScrollVelocity(NestedScrollView nestedScrollView, float velocity) {
        // A LinkageError, such as a missing method on an older runtime, is swallowed, so the
        // velocity is simply not applied.
        try {
            nestedScrollView.setFrameContentVelocity(velocity);
        } catch (LinkageError unused) {
        }
    }

    public static void setStylusHandwriting(EditorInfo editorInfo, boolean enabled) {
        // This call has no such guard, so any error it raises reaches the caller.
        editorInfo.setStylusHandwritingEnabled(enabled);
    }
}
