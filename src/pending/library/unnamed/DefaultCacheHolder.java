/*
 * Shares one dispatcher, built once at class load, capped at 64 parallel tasks.
 */
package unnamed;

public abstract class DefaultCacheHolder {

    public static final ContextDispatcher cache;

    static {
        DefaultDispatcher defaultDispatcher = ThemeDefaults.defaultStyle;
        cache = IoDispatcherHolder.instance.parallelismLimit(0x40);
    }
}
