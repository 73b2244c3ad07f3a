/*
 * Holds a delegate callback plus two shared constants: a default logger, and a request tag named
 * "DefaultRequest" whose type information is built once in the static initializer.
 */
package unnamed;

public final class DefaultRequestConfig {
    public static final FileEditorAdapter DEFAULT_LOGGER = new FileEditorAdapter((byte) 1);
    public static final RequestTag DEFAULT_TAG;
    public final Callback delegate;

    static {
        TypeClassifier typeClassifier = ClassRegistry.factory.classifierOf(DefaultRequestConfig.class);
        KClassRef kClass = null;
        // Any Throwable here is swallowed and kClass stays null, so class loading still succeeds
        // and the tag carries only the classifier.
        try {
            kClass = ClassRegistry.typeOf(DefaultRequestConfig.class);
        } catch (Throwable th) {
            // the type reference is optional; go on without it
        }
        ParamHolder parameterProvider = new ParamHolder(typeClassifier, false, kClass);
        DEFAULT_TAG = new RequestTag("DefaultRequest", parameterProvider);
    }

    public DefaultRequestConfig(Callback delegate) {
        this.delegate = delegate;
    }

}
