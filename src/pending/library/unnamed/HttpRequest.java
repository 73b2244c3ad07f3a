package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
import okhttp3.RequestBody;
import java.util.Iterator;

public final class HttpRequest {
    /**
     * Filled by getCacheControl; null means the headers have not been parsed yet.
     */
    public CacheControl cacheControl;
    public final RequestBody body;
    public final MethodOptions headers;
    public final String method;
    public final ParsedHttpUrl url;
    public final MenuItemFactory tags;

    public HttpRequest(TodoDetailController builder) {
        ParsedHttpUrl httpUrlBuild = (ParsedHttpUrl) builder.url;
        // A missing url aborts construction. Method, body and tags are taken from the builder
        // without checks.
        if (httpUrlBuild == null) {
            Failures.illegalState("url == null");
            throw null;
        }
        this.url = httpUrlBuild;
        this.method = (String) builder.method;
        PathBuilder headersBuilder = (PathBuilder) builder.headersBuilder;
        this.headers = HeaderUtils.build(headersBuilder);
        this.body = (RequestBody) builder.body;
        this.tags = (MenuItemFactory) builder.tags;
    }

    public final TodoDetailController newBuilder() {
        TodoDetailController builder = new TodoDetailController(false);
        builder.url = this.url;
        builder.method = this.method;
        builder.body = this.body;
        builder.tags = this.tags;
        builder.headersBuilder = HeaderUtils.toHeadersBuilder(this.headers);
        return builder;
    }

    public final CacheControl getCacheControl() {
        CacheControl cacheControl = this.cacheControl;
        // Parsed at most once per stored result; later calls return the kept object.
        if (cacheControl == null) {
            CacheControl empty = CacheControl.EMPTY;
            cacheControl = ComposeUtilsKt.parseCacheControl(this.headers);
            this.cacheControl = cacheControl;
        }
        return cacheControl;
    }

    @Override
    public final String toString() {
        StringBuilder o = new StringBuilder(32);
        o.append("Request{method=");
        o.append(this.method);
        o.append(", url=");
        o.append(this.url);
        MethodOptions headers = this.headers;
        // The headers section is left out entirely when there are none, giving e.g.
        // Request{method=GET, url=...}.
        if (headers.size() != 0) {
            o.append(", headers=[");
            Iterator iterator = headers.iterator();
            int i = 0;
            while (true) {
                HeaderIterator headerIterator = (HeaderIterator) iterator;
                if (!headerIterator.hasNext()) {
                    break;
                }
                Object next = headerIterator.next();
                int i2 = i + 1;
                // i is the zero-based header position. It is used only to put ", " before every
                // header after the first.
                if (i < 0) {
                    CollectionUtils.throwIndexOverflow();
                }
                ObjectPair pair = (ObjectPair) next;
                String str = (String) pair.first;
                String str2 = (String) pair.second;
                if (i > 0) {
                    o.append(", ");
                }
                o.append(str);
                o.append(':');
                // Values of sensitive headers are masked.
                o.append(SensitiveHeaders.isSensitive(str) ? "\u2588\u2588" : str2);
                i = i2;
            }
            o.append(']');
        }
        DefaultTags defaultTags = DefaultTags.EMPTY;
        MenuItemFactory tags = this.tags;
        // Tags appear only when they differ from the empty default.
        if (!ComposeUtils.equalsNullSafe(tags, defaultTags)) {
            o.append(", tags=");
            o.append(tags);
        }
        return o.append('}').toString();
    }
}
