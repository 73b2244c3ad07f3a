/*
 * Re-runs text processing on a TextView after b is called. b posts this runnable to the view's
 * handler. run checks that the view and the filter both still exist, that the view is attached,
 * and that this filter is still installed. It then passes the whole text to jw2.a().g, and if a
 * different CharSequence comes back, it sets that text and reapplies the selection read from it.
 * The view and the filter are held only through weak references.
 */
package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class TextFilterUpdater extends gw2 implements Runnable {
    public final WeakReference textViewRef;
    public final WeakReference filterRef;

    public TextFilterUpdater(TextView textView, sw2 filter) {
        this.textViewRef = new WeakReference(textView);
        this.filterRef = new WeakReference(filter);
    }

    @Override
    public final void b() {
        Handler handler;
        TextView textView = (TextView) this.textViewRef.get();
        // If the view has been collected or getHandler returns null, as it does while the view is
        // not attached, nothing is posted and this call of b has no effect.
        if (textView == null || (handler = textView.getHandler()) == null) {
            return;
        }
        handler.post(this);
    }

    @Override
    public final void run() {
        TextView textView = (TextView) this.textViewRef.get();
        InputFilter inputFilter = (InputFilter) this.filterRef.get();
        // If any of these checks fails, run returns without changes. The filter is read back as an
        // InputFilter, so an sw2 that is not an InputFilter makes this cast throw
        // ClassCastException.
        if (inputFilter == null || textView == null || !textView.isAttachedToWindow() || textView.getFilters() == null) {
            return;
        }
        InputFilter[] filters = textView.getFilters();
        int length = filters.length;
        for (int i = 0; i < length; i++) {
            // The identity check means the work runs only while this exact filter object is still
            // among the view's filters. Otherwise the loop ends with no change.
            if (filters[i] == inputFilter) {
                CharSequence text = textView.getText();
                jw2 processor = jw2.a();
                // A null text gives an end of 0.
                int length2 = text == null ? 0 : text.length();
                CharSequence processed = processor.g(text, 0, length2, 0);
                // A reference comparison: when g returns the same object, setText and the
                // selection steps are skipped.
                if (text != processed) {
                    // The selection is read from processed before setText and is later applied
                    // back to processed, not to the view's current text.
                    int selectionStart = Selection.getSelectionStart(processed);
                    int selectionEnd = Selection.getSelectionEnd(processed);
                    textView.setText(processed);
                    if (processed instanceof Spannable) {
                        Spannable spannable = (Spannable) processed;
                        // When both ends are 0 or more, a range is set. When only one end is 0 or
                        // more, the cursor goes there. When both are -1, which means no selection,
                        // nothing is set.
                        if (selectionStart >= 0) {
                            if (selectionEnd >= 0) {
                                Selection.setSelection(spannable, selectionStart, selectionEnd);
                                return;
                            } else {
                                Selection.setSelection(spannable, selectionStart);
                                return;
                            }
                        }
                        if (selectionEnd >= 0) {
                            Selection.setSelection(spannable, selectionEnd);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
