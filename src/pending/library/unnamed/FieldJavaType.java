/*
 * Lists the Java value kinds a field can hold, each paired with its default value; ENUM and
 * MESSAGE default to null.
 */
package unnamed;

import java.io.Serializable;

public enum FieldJavaType {

    INT(0),
    LONG(0L),
    FLOAT(0.0F),
    DOUBLE(0.0D),
    BOOLEAN(Boolean.valueOf(false)),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    ENUM((Serializable) null),
    MESSAGE((Serializable) null);

    private final Object defaultDefault;

    private FieldJavaType(Serializable defaultDefault) {
        this.defaultDefault = defaultDefault;
    }

}
