/*
 * A BaseFunction that also reports its arity as an int.
 */
package unnamed;

public interface FunctionWithArity extends BaseFunction {
    public abstract int getArity();
}
