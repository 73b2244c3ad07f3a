/*
 * Static holder of two keys created once when the class loads: a context key and a typed key for
 * ClientConfig.
 */
package unnamed;

public abstract class ClientConfigKeys {
    public static final ContextKey CALL_CONTEXT;
    public static final TypedKey CLIENT_CONFIG;

    static {
        CALL_CONTEXT = new ContextKey("call-context");
        ClassReference configClass = ClassRegistry.factory.classOf(ClientConfig.class);
        TypeReference configType = null;
        // If building the full type reference throws, the typed key is still created with a null
        // type, so class loading does not fail.
        try {
            configType = ClassRegistry.typeOf(ClientConfig.class, TypeArguments.DEFAULT);
        } catch (Throwable ignored) {
            // falls back to no type reference
        }
        CLIENT_CONFIG = new TypedKey("client-config", new ParamHolder(configClass, false, configType));
    }
}
