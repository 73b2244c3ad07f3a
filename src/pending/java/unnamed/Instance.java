/*
 * Provides one shared JsonAdapterFactory subclass instance, created when the class is initialized.
 */
package unnamed;

public final class Instance extends JsonAdapterFactory {
    public static final Instance INSTANCE;

    static {
        INSTANCE = new Instance();
    }
}
