/*
 * Exposes a fixed view scope while reporting itself inactive on every isActive call.
 */
package unnamed;

public final class InactiveScopeWrapper implements ScopeProvider {
    public final ViewScope scope;

    public InactiveScopeWrapper(ViewScope viewScope) {
        this.scope = viewScope;
    }

    public final ViewScope getScope() {
        return this.scope;
    }

    public final boolean isActive() {
        return false;
    }
}
