package unnamed;

public abstract class JsonStrings {
    /**
     * Escape sequence for every character that has to be escaped inside a JSON string, or null.
     */
    public static final String[] ESCAPE_TABLE;
    public static final byte[] CHAR_FLAGS;

    public static final char hexDigit(int i) {
        // Uses only the low 4 bits: 0-9 map to '0'-'9' (48 + n) and 10-15 map to 'a'-'f' (87 + n),
        // so 11 gives 'b'.
        return ((char) ((i & 15) < 10 ? (i & 15) + 48 : (i & 15) + 87));
    }

    static {
        // Length 0x5D covers every code up to and including '\\' (0x5C); characters at or above it
        // are never escaped.
        ESCAPE_TABLE = new String[0x5D];
        for (int i = 0; i < 0x20; i++) {
            ESCAPE_TABLE[i] = "\\u" + hexDigit(i >> 12) + hexDigit(i >> 8) + hexDigit(i >> 4) + hexDigit(i);
        }
        ESCAPE_TABLE['"'] = "\\\"";
        ESCAPE_TABLE['\\'] = "\\\\";
        ESCAPE_TABLE['\t'] = "\\t";
        ESCAPE_TABLE['\b'] = "\\b";
        ESCAPE_TABLE['\n'] = "\\n";
        ESCAPE_TABLE['\r'] = "\\r";
        ESCAPE_TABLE['\f'] = "\\f";

        // 1 for control characters, the escape letter for characters with a short escape.
        CHAR_FLAGS = new byte[0x80];
        for (int i = 0; i < 0x20; i++) {
            CHAR_FLAGS[i] = 1;
        }
        CHAR_FLAGS['"'] = '"';
        CHAR_FLAGS['\\'] = '\\';
        CHAR_FLAGS['\t'] = 't';
        CHAR_FLAGS['\b'] = 'b';
        CHAR_FLAGS['\n'] = 'n';
        CHAR_FLAGS['\r'] = 'r';
        CHAR_FLAGS['\f'] = 'f';
    }

    /**
     * Appends a String as a quoted, escaped JSON string.
     *
     * @param destination Builder to append escaped string to
     * @param input       String to be escaped.
     */
    public static final void appendJsonString(StringBuilder destination, String input) {
        destination.append('\"');
        int startIndex = 0;
        for (int i = 0, size = input.length(); i < size; i++) {
            char c = input.charAt(i);
            // Characters past the table, including all non-ASCII, are copied unchanged.
            if (c < ESCAPE_TABLE.length && ESCAPE_TABLE[c] != null) {
                destination.append(input, startIndex, i);
                destination.append(ESCAPE_TABLE[c]);
                startIndex = i + 1;
            }
        }
        // startIndex stays 0 only when nothing was escaped, so the whole input is appended in one
        // call.
        if (startIndex != 0) {
            destination.append(input, startIndex, input.length());
        } else {
            destination.append(input);
        }
        destination.append('\"');
    }
}
