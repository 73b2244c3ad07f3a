/*
 * ComposeKeys entry that accepts only the DefaultSpecs.shared spec and reads its value from the
 * source element's current holder.
 */
package unnamed;

/** @noinspection unused, RedundantSuppression */
public final class TypeCheckedFlow extends ComposeKeys {
    public CompositionLocalElement source;

    @Override
    public final boolean matches(Spec spec) {
        // Fails with NullPointerException if source was never set.
        source.getClass();
        return spec == DefaultSpecs.shared;
    }

    @Override
    public final Object resolveValue(Spec spec) {
        CompositionLocalElement l = source;
        l.getClass();
        if (spec != DefaultSpecs.shared) {
            ThrowHelpers.failState("Check failed.");
        }
        return l.current.getValue();
    }
}
