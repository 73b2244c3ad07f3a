/*
 * Pairs a Class with a ParameterMap as a KeyedEntry whose fields are set once.
 */
package unnamed;

public final class ClassKeyedEntry implements KeyedEntry {
    public final Class type;
    public final ParameterMap provider;

    public ClassKeyedEntry(Class type, ParameterMap provider) {
        this.type = type;
        this.provider = provider;
    }
}
