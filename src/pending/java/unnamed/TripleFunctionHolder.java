/*
 * Publishes one shared three-argument function after passing it through an arity check of 3 when
 * the class loads.
 */
package unnamed;

public abstract class TripleFunctionHolder {
    public static final TripleFunction triple;

    static {
        ArityFunction function = ArityFunction.INSTANCE;
        ArityChecks.checkArity(3, function);
        triple = function;
    }
}
