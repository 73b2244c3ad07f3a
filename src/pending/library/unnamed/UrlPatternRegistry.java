/*
 * Groups id patterns by origin class name and matches a name against them. match takes the group
 * for the given origin and tries each pattern's prefix in list order. It accepts the first pattern
 * whose remainder is a non-empty decimal number and returns that pattern with the number. DEFAULT
 * holds four built-in function patterns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class UrlPatternRegistry {
    public static final UrlPatternRegistry DEFAULT = new UrlPatternRegistry(CollectionUtils.listOf(new IdBuilder[]{PlainFunctionPattern.INSTANCE, SuspendFunctionClassId.SUSPEND_FUNCTION, ReflectFunctionPattern.INSTANCE, ReflectSuspendFunctionPattern.INSTANCE}));
    public final List<IdBuilder> patterns;
    public final LinkedHashMap<ClassTypeName, List<IdBuilder>> patternsByOrigin;

    public UrlPatternRegistry(List<IdBuilder> patterns) {
        this.patterns = patterns;
        // LinkedHashMap keeps origins in first-seen order, and each group keeps the constructor's
        // order, which decides which pattern wins when several prefixes fit.
        LinkedHashMap<ClassTypeName, List<IdBuilder>> map = new LinkedHashMap<>();
        for (IdBuilder pattern : patterns) {
            ClassTypeName origin = pattern.origin;
            List<IdBuilder> group = map.get(origin);
            if (group == null) {
                group = new ArrayList<>();
                map.put(origin, group);
            }
            group.add(pattern);
        }
        this.patternsByOrigin = map;
    }

    public final UrlMatch match(ClassTypeName classIdentifier, String path) {
        List<IdBuilder> list = this.patternsByOrigin.get(classIdentifier);
        if (list == null) {
            return null;
        }
        Iterator<IdBuilder> it = list.iterator();
        while (it.hasNext()) {
            IdBuilder pattern = it.next();
            if (StringMatching.startsWith(path, pattern.prefix, false)) {
                String suffix = path.substring(pattern.prefix.length());
                // The rest must be a non-empty run of decimal digits
                Integer number = null;
                // Example with a prefix "Fn": "Fn12" leaves suffix "12", giving 1*10+2 = 12 and a
                // match with 12. "Fn" leaves an empty suffix and "Fn1a" hits a non-digit, so both
                // move on to the next pattern.
                if (suffix.length() != 0) {
                    int value = 0;
                    boolean digitsOnly = true;
                    for (int i = 0; i < suffix.length(); i++) {
                        int digit = suffix.charAt(i) - '0';
                        if (digit < 0 || digit >= 10) {
                            digitsOnly = false;
                            break;
                        }
                        // There is no range check, so a digit run beyond int range wraps around
                        // rather than failing.
                        value = value * 10 + digit;
                    }
                    if (digitsOnly) {
                        number = value;
                    }
                }
                if (number != null) {
                    return new UrlMatch(pattern, number.intValue());
                }
            }
        }
        // Null when the origin has no group or when no pattern in it matches.
        return null;
    }
}
