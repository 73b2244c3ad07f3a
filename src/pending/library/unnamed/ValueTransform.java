/*
 * Transform contract with matching, folding and testing methods. andThen chains two transforms but
 * returns this unchanged when other is the identity instance.
 */
package unnamed;

public interface ValueTransform {
    boolean matches(DispatchFunction predicate);

    Object transform(Object initial, BinaryFunction operation);

    boolean test(Callback predicate);

    default ValueTransform andThen(ValueTransform other) {
        if (other == IdentityTransform.INSTANCE) {
            return this;
        } else {
            return new ChainedValueTransform(this, other);
        }
    }
}
