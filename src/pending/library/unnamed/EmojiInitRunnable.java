/*
 * Runs the emoji data load inside a platform trace section, and loads only when the data source
 * reports it is configured.
 */
package unnamed;

import android.os.Trace;

import java.lang.reflect.Method;

public final class EmojiInitRunnable implements Runnable {
    @Override
    public final void run() {
        try {
            Method method = TraceHelper.traceMethod;
            Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
            if (DataSource.isConfigured()) {
                DataSource.get().load();
            }
        } finally {
            // In finally, so the section opened by beginSection is closed even when load throws.
            Trace.endSection();
        }
    }
}
