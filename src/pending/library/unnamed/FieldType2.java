/*
 * An enum of field kinds, each holding a zero-like default value; ENUM and MESSAGE have none and
 * store null.
 */
package unnamed;

public enum FieldType2 {
    INT(0),
    LONG(0L),
    FLOAT(Float.valueOf(0.0F)),
    DOUBLE(0.0D),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);

    private final Object defaultDefault;

    FieldType2(Object defaultValue) {
        this.defaultDefault = defaultValue;
    }
}
