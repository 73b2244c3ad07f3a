package unnamed;

public final class LazyProperties extends AccountSwitcherState {
   /**
    * Built once on first access; synchronized mode makes concurrent first readers share one
    * instance.
    */
   public final LazyValue lazyProperties = LazyFactory.create(ThreadSafetyMode.SYNCHRONIZED, new InitializerFunction(this, (byte)12));
}
