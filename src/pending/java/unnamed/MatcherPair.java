/*
 * Two-argument predicate that is true only when the first argument equals firstMatcher and the
 * second equals secondMatcher, compared null-safely.
 */
package unnamed;

public final class MatcherPair implements BinaryFunction {
    public final CallableNode firstMatcher;
    public final CallableNode secondMatcher;

    public MatcherPair(CallableNode first, CallableNode second) {
        this.firstMatcher = first;
        this.secondMatcher = second;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // An argument that is not a TypeWrapper fails with ClassCastException.
        TypeWrapper firstType = (TypeWrapper) first;
        TypeWrapper secondType = (TypeWrapper) second;
        return ComposeUtils.equalsNullSafe(firstType, this.firstMatcher) && ComposeUtils.equalsNullSafe(secondType, this.secondMatcher);
    }
}
