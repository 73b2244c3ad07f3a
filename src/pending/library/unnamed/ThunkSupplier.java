/*
 * A BaseFunction that takes no arguments and returns an Object.
 */
package unnamed;

public interface ThunkSupplier extends BaseFunction {
    public abstract Object invoke();
}
