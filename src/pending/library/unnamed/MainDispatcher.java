/*
 * Chooses one coroutine dispatcher at class load from the kotlinx.coroutines.main.delay system
 * property and keeps it in a static field.
 */
package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcher;

public abstract class MainDispatcher {
    public static final MainCoroutineDispatcher dispatcher;

    static {
        int intValue = CoroutineDebugFlags.value;
        String property = null;
        try {
            // A SecurityException leaves property null, which is treated like an unset property.
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        MainCoroutineDispatcher next;
        // The main dispatcher is only used for delays when the property is explicitly set to true
        if (property == null ? true : !Boolean.parseBoolean(property)) {
            // Any value other than true, in any letter case, also lands here, since parseBoolean
            // returns false for it.
            next = MissingMainDispatcherFactory.INSTANCE;
        } else {
            DefaultDispatcher defaultDispatcher = ThemeDefaults.defaultStyle;
            HandlerDispatcher mainDispatcher = MainDispatcherHolder.loader;
            next = mainDispatcher;
            HandlerDispatcher immediate = mainDispatcher == null ? null : mainDispatcher.immediate;
            // If the loader holds no dispatcher, the same fallback as in the unset case is used.
            if (next == null) {
                next = MissingMainDispatcherFactory.INSTANCE;
            }
        }
        dispatcher = next;
    }
}
