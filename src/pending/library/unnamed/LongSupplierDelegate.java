/*
 * Exposes a long read from a delegate property, and treats two sources as equal when they share
 * the same function delegate.
 */
package unnamed;

public final class LongSupplierDelegate implements LongValueSource, FunctionDelegateHolder {
   public final ValueProperty delegate;

   public LongSupplierDelegate(ValueProperty delegate) {
      this.delegate = delegate;
   }

   @Override
   public final long value() {
      // Each call reads the delegate again and takes the long out of the PackedValue it holds.
      return ((PackedValue)this.delegate.get()).value;
   }

   @Override
   public final boolean equals(Object other) {
      // The other object must implement both interfaces, and its delegate is compared rather than
      // its value.
      if (other instanceof LongValueSource && other instanceof FunctionDelegateHolder) {
         DelegateFunction functionDelegate = ((FunctionDelegateHolder)other).getFunctionDelegate();
         return this.delegate.equals(functionDelegate);
      } else {
         return false;
      }
   }

   @Override
   public final DelegateFunction getFunctionDelegate() {
      return this.delegate;
   }

   @Override
   public final int hashCode() {
      // Hashes only the delegate, which matches equals.
      return this.delegate.hashCode();
   }
}
