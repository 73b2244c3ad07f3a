package unnamed;

/**
 * A factory that only passes its ViewModelHost on to ScopedFactoryBase.
 */
public final class ScopedViewModelFactory2 extends ScopedFactoryBase {
    public ScopedViewModelFactory2(final ViewModelHost viewModelHost) {
        super(viewModelHost);
    }
}
