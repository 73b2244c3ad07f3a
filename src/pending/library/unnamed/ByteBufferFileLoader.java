/*
 * A fetcher whose behaviour depends on kind. With kind 0, data must be a File: it is turned into a
 * ByteBuffer through IoUtils.mapFile, and ByteBuffer is reported as the data class. Any other kind
 * passes data to the callback unchanged and reports its runtime class. Both cases report a LOCAL
 * data source, and cleanup and cancel do nothing.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferFileLoader implements ResourceFetcher {

    public final Object data;
    public final byte kind;

    private void release() { }

    private void recycle() { }

    private void clearCache() { }

    private void dispose() { }

    public ByteBufferFileLoader(Object data, byte kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Class getDataClass() {
        switch (kind) {
            case 0: return ByteBuffer.class;
            default: return data.getClass();
        }
    }

    @Override
    public final void cleanup() { switch (kind) {} }

    @Override
    public final void cancel() { switch (kind) {} }

    @Override
    public final void loadData(LoadPriority priority, y02 callback) {
        byte kind = this.kind;
        Object data = this.data;
        switch (kind) {
            case 0:
                try {
                    // With kind 0, a data value that is not a File fails this cast. The
                    // ClassCastException is not caught here.
                    File f = (File) data;
                    ByteBuffer buffer = IoUtils.mapFile(f);
                    callback.r0(buffer);
                } catch (IOException e) {
                    // Logging happens only when debug logging is enabled for this tag. The failure
                    // is passed to callback.c either way, so the caller always gets an outcome.
                    if (Log.isLoggable("ByteBufferFileLoader", Log.DEBUG)) {
                        Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                    }
                    callback.c(e);
                }
                break;
            default: callback.r0(data);
        }
    }

    @Override
    public final DataSourceKind getDataSource() {
        switch (kind) {
            case 0: return DataSourceKind.LOCAL;
            default: return DataSourceKind.LOCAL;
        } 
    }
}
