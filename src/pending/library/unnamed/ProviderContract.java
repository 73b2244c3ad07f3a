/*
 * Interface extending SharedDispatcherHolder that exposes ProviderDefaults.INSTANCE as DEFAULT.
 */
package unnamed;

public interface ProviderContract extends SharedDispatcherHolder {
    public static final ProviderDefaults DEFAULT = ProviderDefaults.INSTANCE;
}
