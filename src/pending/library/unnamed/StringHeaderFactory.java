/*
 * Value wrapper around one string, compared, hashed and printed by that string alone.
 */
package unnamed;

public final class StringHeaderFactory {
    public final String value;

    public StringHeaderFactory(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof StringHeaderFactory) {
            // value must be non-null, because both equals and hashCode call methods on it.
            return this.value.equals(((StringHeaderFactory)obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAll(new StringBuilder("StringHeaderFactory{value='"), this.value, "'}");
    }
}
