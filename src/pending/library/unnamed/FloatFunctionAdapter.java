/*
 * Presents a ThunkSupplier as a FloatProvider: invoke calls the supplier and converts its Number
 * result to a float. Equality and hashing follow the wrapped function, so adapters around equal
 * suppliers compare equal.
 */
package unnamed;

public final class FloatFunctionAdapter implements FloatProvider, FunctionDelegateOwner {
    public final ThunkSupplier function;

    @Override
    public final boolean equals(Object obj) {
        // Any object implementing both interfaces counts as equal when its function delegate
        // equals this function, even if it is a different class.
        if ((obj instanceof FloatProvider) && (obj instanceof FunctionDelegateOwner)) {
            DelegateFunction functionDelegate = ((FunctionDelegateOwner) obj).getFunctionDelegate();
            return ComposeUtils.equalsNullSafe(this.function, functionDelegate);
        }
        return false;
    }

    public FloatFunctionAdapter(ThunkSupplier thunkSupplier) {
        this.function = thunkSupplier;
    }

    @Override
    public final DelegateFunction getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final float invoke() {
        // A non-Number result throws ClassCastException; an Integer 3, for example, becomes 3.0f.
        return ((Number) this.function.invoke()).floatValue();
    }
}
