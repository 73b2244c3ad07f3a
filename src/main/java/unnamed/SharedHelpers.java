package unnamed;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * The steps of Koin's single and factory declarations that the module lambdas share: wrap the
 * definition in its instance factory and index it in the module under its primary type.
 */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** The root scope's qualifier, which Kotlin code outside the library cannot read directly. */
    public static Qualifier rootScopeQualifier() {
        return ScopeRegistry.Companion.getRootScopeQualifier();
    }

    /** A singleton; on a module created at start it is also made eager. */
    public static SingleInstanceFactory registerSingle(BeanDefinition definition, Module module) {
        SingleInstanceFactory factory = new SingleInstanceFactory(definition);
        module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory);
        }
        return factory;
    }

    /** A factory: every resolution builds a new instance. */
    public static FactoryInstanceFactory createAndApply(BeanDefinition definition, Module module) {
        FactoryInstanceFactory factory = new FactoryInstanceFactory(definition);
        module.indexPrimaryType(factory);
        return factory;
    }
}
