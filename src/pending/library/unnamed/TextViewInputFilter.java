/*
 * Input filter that sends typed text through DataSource's processing when the load state is 1. In
 * states 0 and 3 it registers one cached TextFilterUpdater as an init callback and passes the text
 * through unchanged. In edit mode or any other state it returns the input unchanged.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class TextViewInputFilter implements InputFilter {

    public final TextView textView;

    public TextFilterUpdater cachedWatcher;

    public TextViewInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public CharSequence filter(
            CharSequence source,
            int start,
            int end,
            Spanned dest,
            int dstart,
            int dend
    ) {
        if (textView.isInEditMode()) {
            return source;
        }

        switch (DataSource.get().getLoadState()) {
            case 1:
                // When the destination is empty and the source is the view's own text object,
                // checked by reference, the text is returned without processing.
                if (dend == 0
                        && dstart == 0
                        && dest.length() == 0
                        && source == textView.getText()) {
                    return source;
                }

                if (source == null) {
                    return source;
                }
                // Cuts the source to start..end so processing sees only the new characters. For
                // start 2 and end 5, it handles three characters.
                if (start != 0 || end != source.length()) {
                    source = source.subSequence(start, end);
                }

                return DataSource.get().process(source, 0, source.length(), 0);

            case 0:
            case 3:
                // Register once; the text is passed through unchanged for now.
                DataSource emojiCompat = DataSource.get();
                emojiCompat.registerInitCallback(
                        cachedWatcher != null
                                ? cachedWatcher
                                : (cachedWatcher = new TextFilterUpdater(textView, this))
                );
                return source;
            default:
                return source;
        }
    }
}
