/*
 * Holds header names mapped to lists of values. On the first getHeaders call it builds a map of
 * each name to its non-empty values joined by commas. The built map is cached in a volatile field
 * with double-checked locking, and equals and hashCode use only the source map.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LazyHeaders implements HeaderSource {
    public volatile Map cachedHeaders;
    public final Map headers;

    public LazyHeaders(Map headers) {
        // An unmodifiable view, not a copy, of the given map.
        this.headers = Collections.unmodifiableMap(headers);
    }

    public final HashMap buildHeaderMap() {
        HashMap hashMap = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
            List list = (List) entry.getValue();
            StringBuilder sb = new StringBuilder();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                String value = ((HeaderValue) list.get(i)).value;
                // Empty or null values are dropped, so values a, empty and b join to a,b.
                if (!TextUtils.isEmpty(value)) {
                    if (sb.length() > 0) {
                        sb.append(',');
                    }
                    sb.append(value);
                }
            }
            String joined = sb.toString();
            // Names whose values are all empty are left out.
            if (!TextUtils.isEmpty(joined)) {
                hashMap.put(entry.getKey(), joined);
            }
        }
        return hashMap;
    }

    public final Map getHeaders() {
        if (this.cachedHeaders == null) {
            synchronized (this) {
                // The second check under the lock keeps two threads from both building the map.
                if (this.cachedHeaders == null) {
                    this.cachedHeaders = Collections.unmodifiableMap(buildHeaderMap());
                }
            }
        }
        return this.cachedHeaders;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof LazyHeaders) {
            return this.headers.equals(((LazyHeaders) obj).headers);
        }
        return false;
    }

    public final int hashCode() {
        return this.headers.hashCode();
    }

    public final String toString() {
        return "LazyHeaders{headers=" + this.headers + '}';
    }
}
