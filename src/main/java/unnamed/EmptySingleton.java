/*
 * Holds the only instance of an empty SingletonBase subclass, created once when the class loads.
 */
package unnamed;

public final class EmptySingleton extends SingletonBase {
    public static final EmptySingleton instance;

    static {
        EmptySingleton singleton = new EmptySingleton();
        instance = singleton;
    }
}
