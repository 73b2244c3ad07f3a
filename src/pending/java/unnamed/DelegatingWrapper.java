/*
 * Implements Wrapper by only storing the WrapperDelegate handed to its constructor.
 */
package unnamed;

public final class DelegatingWrapper implements Wrapper {
   public final WrapperDelegate delegate;

   public DelegatingWrapper(WrapperDelegate delegate) {
      this.delegate = delegate;
   }
}
