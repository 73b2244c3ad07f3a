package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

public final class KoinServiceLocator {
    /**
     * Returns the scope keyed by the decimal string of l, creating it with the accountKey
     * qualifier if it is absent. Throws IllegalStateException when no container is set.
     */
    public static ServiceContext resolveById(long l) {
        String id = String.valueOf(l);
        try {
            DiContainer container = SignatureRenderer.sharedState;
            if (container == null) {
                throw new IllegalStateException("KoinApplication has not been started");
            }
            ScopeQualifier qualifier = CommonUtils.accountKey;
            ScopeTable scopeTable = container.scopeTable;
            ServiceContext existing = (ServiceContext)((ConcurrentHashMap)scopeTable.scopes).get(id);
            if (existing != null) {
                return existing;
            }
            return container.createScope(id, qualifier, null, null);
        }
        catch (CancellationException cancellationException) {
            // Cancellation is rethrown unchanged so the retry path below never handles it.
            throw cancellationException;
        }
        catch (Exception exception) {
            // Runs the task of a cached scope under its lock, then looks the scope up again.
            DiContainer container = SignatureRenderer.sharedState;
            if (container != null) {
                ScopeTable scopeTable = container.scopeTable;
                ServiceContext cached = (ServiceContext)((ConcurrentHashMap)scopeTable.scopes).get(id);
                if (cached != null) {
                    SwitchTask task = new SwitchTask(cached, (byte)19);
                    synchronized (cached) {
                        task.invoke();
                    }
                }
                // The container is read again, since it may have changed after the failure. If
                // none is set, this still ends in an error.
                DiContainer current = SignatureRenderer.sharedState;
                if (current != null) {
                    ScopeQualifier qualifier = CommonUtils.accountKey;
                    ScopeTable currentTable = current.scopeTable;
                    ServiceContext existing = (ServiceContext)((ConcurrentHashMap)currentTable.scopes).get(id);
                    return existing == null ? current.createScope(id, qualifier, null, null) : existing;
                }
                StateErrors.throwIllegalState("KoinApplication has not been started");
                return null;
            }
            StateErrors.throwIllegalState("KoinApplication has not been started");
            return null;
        }
    }
}
