/*
 * Chooses a UTF-8 processor once at class load and counts the extra bytes a string's UTF-8 form
 * needs beyond one per char.
 */
package unnamed;

public abstract class Utf8Length {
    public static final ComposeKeys processor;

    static {
        // The simple variant with flag 0 is chosen when supported, then the fast variant if its
        // probe exists, and otherwise the simple variant with flag 1.
        boolean supported = RuntimeCheck.isSupported();
        ComposeKeys selected;
        if (supported) {
            selected = new Utf8Simple((byte) 0);
        } else if (Utf8Fast.probe != null) {
            selected = new Utf8Fast((byte) 1);
        } else {
            selected = new Utf8Simple((byte) 1);
        }
        processor = selected;
    }

    /**
     * Counts from index i onward. For "aé€" it returns 0+1+2 = 3, because the 3 chars need 6 UTF-8
     * bytes.
     */
    public static int utf8Length(String str, int i) throws ConfigException {
        int length = str.length();
        int extra = 0;
        while (i < length) {
            char charAt = str.charAt(i);
            if (charAt < 2048) {
                // (127 - c) >>> 31 is 1 only when c exceeds 127, which adds one byte without a
                // branch.
                extra += (127 - charAt) >>> 31;
            } else {
                extra += 2;
                // A valid surrogate pair adds 2 and skips its low half. A lone surrogate makes
                // codePointAt return below 65536, which throws.
                if ('\ud800' <= charAt && charAt <= '\udfff') {
                    if (Character.codePointAt(str, i) < 65536) {
                        throw new ConfigException(StringFormatter.format(i, length, "Unpaired surrogate at index ", " of "));
                    }
                    i++;
                }
            }
            i++;
        }
        return extra;
    }
}
