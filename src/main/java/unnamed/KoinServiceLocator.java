package unnamed;

import java.util.concurrent.CancellationException;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class KoinServiceLocator {
    /**
     * Returns the scope keyed by the decimal string of accountId, creating it with the
     * accountQualifier if it is absent. Throws IllegalStateException when no container is set.
     */
    public static Scope resolveById(long accountId) {
        String id = String.valueOf(accountId);
        try {
            Koin container = GlobalContext.INSTANCE.getOrNull();
            if (container == null) {
                throw new IllegalStateException("KoinApplication has not been started");
            }
            Qualifier qualifier = KoinQualifiers.accountQualifier;
            Scope existing = container.getScopeOrNull(id);
            if (existing != null) {
                return existing;
            }
            return container.createScope(id, qualifier, null);
        }
        catch (CancellationException cancellationException) {
            // Cancellation is rethrown unchanged so the retry path below never handles it.
            throw cancellationException;
        }
        catch (Exception exception) {
            // Closes a cached scope (under its lock), then looks the scope up again.
            Koin container = GlobalContext.INSTANCE.getOrNull();
            if (container != null) {
                Scope cached = container.getScopeOrNull(id);
                if (cached != null) {
                    cached.close();
                }
                // The container is read again, since it may have changed after the failure. If
                // none is set, this still ends in an error.
                Koin current = GlobalContext.INSTANCE.getOrNull();
                if (current != null) {
                    Qualifier qualifier = KoinQualifiers.accountQualifier;
                    Scope existing = current.getScopeOrNull(id);
                    return existing == null ? current.createScope(id, qualifier, null) : existing;
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            throw new IllegalStateException("KoinApplication has not been started");
        }
    }
}
