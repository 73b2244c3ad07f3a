/*
 * A transformer that ignores the map it is given and returns the held LazyHolder's current value.
 * It is read on each call.
 */
package unnamed;

public final class DynamicValueHolder implements ResultTransformer {

    public final LazyHolder state;

    public DynamicValueHolder(LazyHolder state) {
        this.state = state;
    }

    @Override
    public final Object transform(LocalValueMap value) {
        return this.state.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DynamicValueHolder)) {
                return false;
            }

            DynamicValueHolder that = (DynamicValueHolder) obj;
            // Compared by identity, not equals. Two holders are equal only when they wrap the very
            // same state object, and hashCode then agrees because it is that object's hash.
            if (this.state != that.state) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
