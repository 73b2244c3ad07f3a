/*
 * Boolean primitive value type; BOOLEAN is the shared instance named "Boolean" with
 * CheckKind.BOOLEAN_TYPE.
 */
package unnamed;

public final class BooleanValueType extends PrimitiveValueType {
    public static final BooleanValueType BOOLEAN = new BooleanValueType("Boolean", CheckKind.BOOLEAN_TYPE);

    public BooleanValueType(String typeName, Mapper type) {
        super(typeName, type);
    }
}
