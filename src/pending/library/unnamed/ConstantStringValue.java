/*
 * Holds a class name taken from ClassNameCache at construction and returns it as the string value.
 * Equality, hashing and toString all derive from that one string.
 */
package unnamed;

public final class ConstantStringValue implements StringValueSource {
    public final String value;

    @Override
    public final String getValue() {
        return this.value;
    }

    public ConstantStringValue(TypeClassifier typeName) {
        // The lookup happens once here, so getValue never consults the cache again.
        this.value = ClassNameCache.getClassName(typeName);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ConstantStringValue) && this.value.equals(((ConstantStringValue) obj).value));
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
