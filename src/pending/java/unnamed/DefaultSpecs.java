/*
 * Exposes one shared Spec built from DefaultValues.DEFAULT for reuse.
 */
package unnamed;

public abstract class DefaultSpecs {
    public static final Spec shared = new Spec(DefaultValues.DEFAULT);
}
