/*
 * Value descriptor that reports assignability, resolution, constness and its value type.
 */
package unnamed;

public interface ConstantExpression extends ValueDescriptor {
    boolean isAssignable();
    ElementIdentity getValueType();
    boolean isResolved();
    boolean isConst();
}
