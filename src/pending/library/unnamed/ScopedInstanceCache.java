/*
 * Keeps one instance per scope id, creating it on the first resolve and returning the cached
 * object afterwards. A lock-free map read serves hits; misses take this object's lock and look
 * again, so two threads missing together do not both create it.
 */
package unnamed;

import org.koin.core.error.InstanceCreationException;
import org.koin.core.registry.ScopeRegistry;
import java.util.concurrent.ConcurrentHashMap;

public final class ScopedInstanceCache extends ScopeBase
{
    public final ConcurrentHashMap<Object, Object> instances = new ConcurrentHashMap<>();

    public ScopedInstanceCache(ScopeRegistry registry)
    {
        super(registry);
    }

    @Override
    public final Object resolve(SvgRenderer desc) throws InstanceCreationException
    {
        // Rejects the request unless the scope's qualifier or the descriptor's own qualifier
        // matches the registry's scope qualifier.
        if (!ComposeUtils.equalsNullSafe(((ServiceContext)desc.scope).qualifier, registry.scopeQualifier) && !ComposeUtils.equalsNullSafe((ConstantStringValue) desc.qualifier, registry.scopeQualifier))
        {
            throw new IllegalStateException(("Wrong Scope qualifier: trying to open instance for " + ((ServiceContext)desc.scope).id
                    + " in " + registry).toString());
        }

        Object instance = this.instances.get(((ServiceContext)desc.scope).id);

        if (instance != null) {
            return instance;
        }

        Object created;
        synchronized (this)
        {
            ServiceContext scope = (ServiceContext) desc.scope;
            created = this.instances.get(scope.id);

            if (created == null)
            {
                // ConcurrentHashMap rejects null values, so a null from create makes put throw
                // NullPointerException.
                created = this.create(desc);
                this.instances.put(scope.id, created);
            }
        }

        return created;
    }
}
