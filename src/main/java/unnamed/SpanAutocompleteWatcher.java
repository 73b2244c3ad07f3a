package unnamed;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Restores URL preview spans that an edit removes. beforeTextChanged captures the spans in the
 * range being replaced, and afterTextChanged puts back the text of each span that is no longer
 * attached.
 */
public final class SpanAutocompleteWatcher implements TextWatcher {
    public int insertIndex;
    public final UrlUnfurler host;
    public UrlPreviewSpan[] spans = new UrlPreviewSpan[0];

    public SpanAutocompleteWatcher(UrlUnfurler host) {
        this.host = host;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        UrlPreviewSpan[] removedSpans = this.spans;
        if (removedSpans.length != 0) {
            UrlUnfurler host = this.host;
            if (!host.getReplacing() && !host.getEnabled()) {
                try {
                    // Set before inserting so that the watcher calls caused by our own insert see
                    // replacing and capture nothing.
                    host.setReplacing(true);
                    // Puts back the text of every captured span that the edit removed.
                    for (UrlPreviewSpan span : removedSpans) {
                        if (editable.getSpanStart(span) < 0) {
                            String text = span.getPreview().getUrl();
                            editable.insert(this.insertIndex, text);
                            EditText editText = host.getEditText();
                            int index = this.insertIndex;
                            // Places the caret after the restored text. For example, insertIndex 4
                            // with "abc" gives 7.
                            editText.setSelection(text.length() + index);
                        }
                    }
                } finally {
                    // Runs even if insert throws, so stale spans and the replacing flag never
                    // outlive this call.
                    this.spans = new UrlPreviewSpan[0];
                    host.setReplacing(false);
                }
                return;
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        if (count > 0 && sequence instanceof Spanned) {
            UrlUnfurler host = this.host;
            if (!host.getReplacing() && !host.getEnabled()) {
                this.insertIndex = start;
                // Spans overlapping start to start+count are captured. For example, start 5 and
                // count 3 captures spans touching 5..8.
                spans = ((Spanned) sequence).getSpans(start, count + start, UrlPreviewSpan.class);
                return;
            }
        }
        spans = new UrlPreviewSpan[0];
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
