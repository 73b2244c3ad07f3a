package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Definitions that capture nothing, kept as shared instances. HOLDER builds the process-wide
 * ApplicationScope.
 */
public final class DefinitionLambdas implements Function2 {
    public static final DefinitionLambdas HOLDER = new DefinitionLambdas();

    private DefinitionLambdas() {
    }

    @Override
    public Object invoke(Object scope, Object params) {
        scope.getClass();
        params.getClass();
        return new ApplicationScope();
    }
}
