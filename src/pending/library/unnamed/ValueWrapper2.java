/*
 * Resolver that ignores its context and always returns the wrapped ValueNode; equals and hashCode
 * delegate to that node, so wrappers of equal nodes are interchangeable.
 */
package unnamed;

public final class ValueWrapper2 implements ValueResolver {
    public final ValueNode value;

    public ValueWrapper2(ValueNode value) {
        this.value = value;
    }

    @Override
    public final Object resolve(ResolveContext scope) {
        return this.value;
    }

    @Override
    public final boolean equals(Object object) {
        return this == object ? true : object instanceof ValueWrapper2 && this.value.equals(((ValueWrapper2)object).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
