package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.module.dsl.OptionDSLKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ScopeDSL;

/**
 * One mapper whose behaviour is picked by switchIndex; each case casts the input to its own
 * expected type, so passing the wrong type throws ClassCastException. Cases 0-2 fill a Koin module
 * and its account scope and close the scoped handle. The library cases (kotlin's regex match value
 * 3, Compose's state, ripple, shadow and text-style savers 4, 6, 9, 11-28 and the default, and the
 * throwing mapper 7 built by the ThrowingSource constructor) are kept in SwitchLambda4LibraryCases.
 */
public final class SwitchLambda4 implements Function1 {
   public final byte switchIndex;

   public SwitchLambda4(byte switchIndex) {
      this.switchIndex = switchIndex;
   }


   @Override
   public final Object invoke(Object input) {
      switch(this.switchIndex) {
      case 0: {
         Module registry = (Module)input;
         registry.getClass();
         // The declaration body is case 1 of this same class.
         registry.scope(KoinQualifiers.accountQualifier, new SwitchLambda4((byte)1));
         SingletonInstanceFactory singletonFactory = new SingletonInstanceFactory((byte)24);
         Qualifier stateKey = ScopeRegistry.Companion.getRootScopeQualifier();
         Kind singletonKind = Kind.Singleton;
         List singletonTypes = CollectionsKt.emptyList();
         KClass singletonType = Reflection.getOrCreateKotlinClass(SyncStateHolder.class);
         // Registered as a root singleton of SyncStateHolder.
         SingleInstanceFactory provider = SharedHelpers.registerSingle(new BeanDefinition(stateKey, singletonType, null, singletonFactory, singletonKind, singletonTypes), registry);
         OptionDSLKt.onOptions(new KoinDefinition(registry, provider), null);
         DefinitionLambda viewModelFactory = new DefinitionLambda((byte)14);
         Kind factoryKind = Kind.Factory;
         List factoryTypes = CollectionsKt.emptyList();
         KClass factoryType = Reflection.getOrCreateKotlinClass(LazyViewModelHolder.class);
         // Uses the same root qualifier as the singleton above, but the factory kind gives a new
         // LazyViewModelHolder per request.
         BeanDefinition factorySpec = new BeanDefinition(stateKey, factoryType, null, viewModelFactory, factoryKind, factoryTypes);
         registry.indexPrimaryType(new FactoryInstanceFactory(factorySpec));
         return Unit.INSTANCE;
      }
      case 1: {
         // Declares a ScopeHandle scoped to the given scope's key, closed through case 2.
         ScopeDSL scope = (ScopeDSL)input;
         scope.getClass();
         DefinitionLambda handleFactory = new DefinitionLambda((byte)15);
         Qualifier scopeKey = scope.getScopeQualifier();
         Kind scopedKind = Kind.Scoped;
         List scopedTypes = CollectionsKt.emptyList();
         KClass handleType = Reflection.getOrCreateKotlinClass(ScopeHandle.class);
         BeanDefinition spec = new BeanDefinition(scopeKey, handleType, null, handleFactory, scopedKind, scopedTypes);
         ScopedInstanceFactory cache = new ScopedInstanceFactory(spec, true);
         scope.getModule().indexPrimaryType(cache);
         SwitchLambda4 closeAction = new SwitchLambda4((byte)2);
         // Closing routes back to case 2, which closes the handle's closeable.
         spec.setCallbacks(new Callbacks(closeAction));
         return Unit.INSTANCE;
      }
      case 2: {
         ScopeHandle handle = (ScopeHandle)input;
         // A null handle is ignored rather than treated as an error.
         if(handle != null) {
            handle.closeable.close();
         }

         return Unit.INSTANCE;
      }
      case 5: {
         ConfigBuilder config = (ConfigBuilder)input;
         config.getClass();
         ConfigDefaults.INSTANCE.getClass();
         ConfigApplier.apply(config, ConfigPresets.DEFAULTS);
         return Unit.INSTANCE;
      }
      case 8: {
         UnusedReceiver receiver = (UnusedReceiver)input;
         return Unit.INSTANCE;
      }
      case 10:
         return input;
      }
      throw new IllegalStateException("Unsupported switchIndex: " + this.switchIndex);
   }
}
