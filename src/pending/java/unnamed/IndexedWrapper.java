/*
 * Wraps a Resolvable together with an integer index. Resolving delegates to the inner value and
 * pairs its result with the index in a GroupIdentity. Equality and hashing both use the two
 * fields, so equal wrappers hash alike.
 */
package unnamed;

public final class IndexedWrapper extends Resolvable {
    public final Resolvable inner;
    public final int index;

    public IndexedWrapper(Resolvable inner, int index) {
        this.inner = inner;
        this.index = index;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof IndexedWrapper) {
            IndexedWrapper indexedWrapper = (IndexedWrapper) obj;
            if (indexedWrapper.inner.equals(this.inner) && indexedWrapper.index == this.index) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object resolve(ResolveContext context) {
        return new GroupIdentity(this.inner.resolve(context), this.index);
    }

    public final int hashCode() {
        // For example, an inner hash of 10 with index 2 gives 10 + 62 = 72.
        return this.inner.hashCode() + (this.index * 31);
    }
}
