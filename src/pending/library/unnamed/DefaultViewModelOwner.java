/*
 * Supplies default view-model creation extras and a provider factory.
 */
package unnamed;

public interface DefaultViewModelOwner {
    public ViewModelCreationExtras getDefaultViewModelCreationExtras();

    public ViewModelFactoryProvider getDefaultViewModelProviderFactory();
}
