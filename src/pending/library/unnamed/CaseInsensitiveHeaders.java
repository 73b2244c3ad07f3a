/*
 * Header view over a MethodOptions source that treats header names case-insensitively.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public final class CaseInsensitiveHeaders implements HeaderValues {
    public final MethodOptions source;

    public CaseInsensitiveHeaders(MethodOptions source) {
        this.source = source;
    }

    @Override
    public final boolean isCaseInsensitive() {
        return true;
    }

    @Override
    public final List getAll(String name) {
        name.getClass();
        List list = this.source.values(name);
        if (!list.isEmpty()) {
            return list;
        }
        return null;
    }

    @Override
    public final Set entries() {
        TreeMap map = new TreeMap(Objects.requireNonNull(String.CASE_INSENSITIVE_ORDER));
        int size = this.source.size();
        for (int i = 0; i < size; i++) {
            String key = UiHelpers.nameAt(this.source, i);
            Locale locale = Locale.US;
            locale.getClass();
            String key2 = key.toLowerCase(locale);
            key2.getClass();
            List values = (List) map.get(key2);
            if (values == null) {
                values = new ArrayList(2);
                map.put(key2, values);
            }
            values.add(UiHelpers.valueAt(this.source, i));
        }
        return map.entrySet();
    }

    @Override
    public final Set names() {
        return this.source.nameSet();
    }
}
