/*
 * A constant wrapping a byte. Its type is the byte primitive from the descriptor's built-in types,
 * and toString renders it as source text. For example, 5 prints "5.toByte()" and -1 prints
 * "-1.toByte()".
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;

public final class ByteConstantValue extends LiteralConstant {

    public ByteConstantValue(byte value) {
        super(value);
    }

    @Override
    public final SettingsSource getType(Descriptor descriptor) {
        descriptor.getClass();
        BuiltInTypes members = descriptor.getMembers();
        members.getClass();
        return members.primitiveType(PrimitiveKind.BYTE);
    }

    @Override
    public final String toString() {
        return ((Number)this.value).intValue() + ".toByte()";
    }
}
