/*
 * Holds a flow created at construction and an AppCacheManager that is built on the first getState
 * call, under synchronized lazy initialization.
 */
package unnamed;

public final class ViewModelHolder extends AccountSwitcherState {
  public final LazyValue stateLazy =
      LazyFactory.create(LazyLockMode.SYNCHRONIZED, new StateInitializer(this, (byte) 4));

  public final MutableValueFlow stateFlow;

  public ViewModelHolder() {
    this.stateFlow = ValueFlows.create();
  }

  public final AppCacheManager getState() {
    return (AppCacheManager) this.stateLazy.getValue();
  }
}
