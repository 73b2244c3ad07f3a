/*
 * Protocol-buffer-style enum with wire numbers 0 and 1, plus UNRECOGNIZED, which has no usable
 * number.
 */
package unnamed;

public enum NodeType implements ProtoEnum {
    DEFAULT_IDENTITY(0),
    BACKGROUND_NODE(1),
    UNRECOGNIZED(-1);

    public static final int BACKGROUND_NODE_VALUE = 1;
    public static final int DEFAULT_IDENTITY_VALUE = 0;
    private static final ProtoEnumMap internalValueMap = new EnumValueMapper((byte) 22);
    private final int value;

    NodeType(int value) {
        this.value = value;
    }

    public final int getNumber() {
        // UNRECOGNIZED's -1 is never returned; asking for it goes to ThrowHelper.illegalArgument.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        ThrowHelper.illegalArgument("Can't get the number of an unknown enum value.");
        return 0;
    }
}
