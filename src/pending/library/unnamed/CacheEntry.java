/*
 * Holds the metadata of a cached response: request and response times, whether a handshake was
 * present, and the headers. One constructor copies these from a CacheKey and another reads them
 * back from a LineSource. writeTo emits them in that same line order, so an entry that is written
 * and read again keeps its times, handshake flag and headers.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;

public final class CacheEntry {
    public final long receivedResponseAtMillis;
    public final boolean hasHandshake;
    public final MethodOptions responseHeaders;
    public final long sentRequestAtMillis;
    public final LazyValue lazyCacheControl;
    public final LazyValue lazyContentType;

    public CacheEntry(CacheKey response) {
        // Both lazy values use NONE mode, so they are computed without locking; the two
        // initializers differ only in their byte tag.
        ThreadSafetyMode mode = ThreadSafetyMode.NONE;
        this.lazyCacheControl = LazyFactory.create(mode, new CacheEntryInitializer(this, (byte) 0));
        this.lazyContentType = LazyFactory.create(mode, new CacheEntryInitializer(this, (byte) 1));
        this.sentRequestAtMillis = response.sentRequestAtMillis;
        this.receivedResponseAtMillis = response.receivedResponseAtMillis;
        this.hasHandshake = response.handshake != null;
        this.responseHeaders = response.headers;
    }

    public CacheEntry(LineSource rawSource) {
        ThreadSafetyMode mode = ThreadSafetyMode.NONE;
        this.lazyCacheControl = LazyFactory.create(mode, new CacheEntryInitializer(this, (byte) 0));
        this.lazyContentType = LazyFactory.create(mode, new CacheEntryInitializer(this, (byte) 1));
        this.sentRequestAtMillis = Long.parseLong(rawSource.readLine(Long.MAX_VALUE));
        this.receivedResponseAtMillis = Long.parseLong(rawSource.readLine(Long.MAX_VALUE));
        // Any positive number means a handshake was present; writeTo emits 1 or 0.
        this.hasHandshake = Integer.parseInt(rawSource.readLine(Long.MAX_VALUE)) > 0;
        // The count line tells how many header lines follow. Each line is split at its colon and
        // both parts are trimmed, so 'Accept : text/html' gives name 'Accept' and value
        // 'text/html'; a line without a colon throws.
        int headerCount = Integer.parseInt(rawSource.readLine(Long.MAX_VALUE));
        ArrayList headers = new ArrayList(20);
        for (int i = 0; i < headerCount; i++) {
            String line = rawSource.readLine(Long.MAX_VALUE);
            Bitmap.Config[] configs = BitmapConfigs.values;
            int colon = StringBlankUtils.indexOf(line, ':', 0, 6);
            if (colon == -1) {
                MultiDispatcher.throwIllegalArgument("Unexpected header: ".concat(line));
                throw null;
            }
            String name = StringBlankUtils.trim(line.substring(0, colon)).toString();
            String value = line.substring(colon + 1);
            name.getClass();
            UiHelpers.checkHeaderName(name);
            // Names and values go into one flat list as alternating entries, which is the layout
            // handed to MethodOptions.
            headers.add(name);
            headers.add(StringBlankUtils.trim(value).toString());
        }
        this.responseHeaders = new MethodOptions((String[]) headers.toArray(new String[0]));
    }

    public final void writeTo(bi7 sink) {
        sink.P(this.sentRequestAtMillis);
        sink.writeByte(10);
        sink.P(this.receivedResponseAtMillis);
        sink.writeByte(10);
        sink.P(this.hasHandshake ? 1L : 0L);
        sink.writeByte(10);
        MethodOptions headers = this.responseHeaders;
        sink.P(headers.size());
        sink.writeByte(10);
        int size = headers.size();

        for (int i = 0; i < size; ++i) {
            sink.D(UiHelpers.nameAt(headers, i));
            sink.D(": ");
            sink.D(UiHelpers.valueAt(headers, i));
            sink.writeByte(10);
        }

    }
}
