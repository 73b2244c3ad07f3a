/*
 * A Function1 whose behaviour is fixed by one byte given at construction, so a single class can
 * stand in for many small callbacks. invoke switches on that byte, casts the argument to the type
 * that case expects, and returns a Boolean, Unit or a held value. The Koin cases build
 * BeanDefinitions keyed by root or account scope qualifier and index them into the given module.
 * No state is shared beyond the final kind, so an instance can be reused and called in any order.
 * A kind with no case here falls out of the switch and returns Boolean true.
 */
package unnamed;

import android.content.res.Resources;

import dev.hotwire.core.turbo.session.Session;
import dev.hotwire.core.turbo.session.SessionCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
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
 * Behaviour is picked by kind. Each case casts argument to its own type, so a mismatched argument
 * throws ClassCastException. Kinds 9, 12, 17 and 23 fill Koin modules. The library cases
 * (kotlinx-serialization lookups 1-3, Hotwire session callbacks 4-7, WorkManager's SystemIdInfo
 * query 21, Ktor's empty channel 24, Compose text-input deletions 26-28 and the default) are kept
 * in DispatchFunction3LibraryCases.
 */
public final class DispatchFunction3 implements Function1 {
   /**
    * Read on every call and never changed after construction. Only values from 0 to 28 have
    * meaning here. Any other byte, negatives included, reaches the end of the switch and gives
    * true.
    */
   public final byte kind;

   /**
    * No range check is made, so an unknown kind is only noticed by its result, never by an
    * exception here.
    */
   public DispatchFunction3(byte kind) {
      this.kind = kind;
   }

   /**
    * Every Throwable, checked ones included, is rethrown unchanged through sneakyThrow rather than
    * wrapped. Cases that break return the Boolean result.
    */
   @Override
   public final Object invoke(Object argument) {
      // The casts and getClass null checks inside each case are what raise errors for a wrong or
      // null argument. They surface from this try through sneakyThrow.
      try {
         byte selector = this.kind;
         // Starts true, and only cases 0 and 20 can clear it. For example, kind 5 with any
         // argument skips every case and returns Boolean.TRUE.
         boolean result = true;
         Object value = null;
         switch (selector) {
            // True exactly when argument is null.
            case 0:
               if (argument != null) {
                  result = false;
               }
               break;
            case 8: {
               // A cast of null succeeds in Java, so a null argument also returns true here. Only
               // a non-null argument of another type throws ClassCastException.
               MatchCandidate candidate = (MatchCandidate) argument;
               // Accepts every candidate.
               return Boolean.TRUE;
            }
            case 9: {
               // Registers CoreService and CoreRepository as root-scope Factory definitions with
               // no qualifier and no secondary types.
               Module module = (Module) argument;
               // Null check on the module, which throws NullPointerException before any definition
               // is built, so a failed call leaves the module untouched.
               module.getClass();
               // Koin calls this lambda each time a CoreService is requested. The byte 26 selects
               // which builder BeanLambda runs.
               BeanLambda serviceLambda = new BeanLambda((byte) 26);
               // Keying by the root scope qualifier makes both definitions resolvable from the
               // global scope rather than from a named scope.
               Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
               Kind definitionKind = Kind.Factory;
               List secondaryTypes = CollectionsKt.emptyList();
               KClass serviceType = Reflection.getOrCreateKotlinClass(CoreService.class);
               BeanDefinition serviceDefinition = new BeanDefinition(rootQualifier, serviceType, null, serviceLambda, definitionKind, secondaryTypes);
               // Indexing a FactoryInstanceFactory means Koin builds a new CoreService on every
               // get instead of caching one.
               module.indexPrimaryType(new FactoryInstanceFactory(serviceDefinition));
               // Reuses the root qualifier and Factory kind from above, so both entries differ
               // only in type and lambda.
               BeanLambda repositoryLambda = new BeanLambda((byte) 27);
               List repositorySecondaryTypes = CollectionsKt.emptyList();
               KClass repositoryType = Reflection.getOrCreateKotlinClass(CoreRepository.class);
               BeanDefinition repositoryDefinition = new BeanDefinition(rootQualifier, repositoryType, null, repositoryLambda, definitionKind, repositorySecondaryTypes);
               module.indexPrimaryType(new FactoryInstanceFactory(repositoryDefinition));
               return Unit.INSTANCE;
            }
            case 10: {
               OptionsBuilder builder = (OptionsBuilder) argument;
               builder.getClass();
               // Throws NullPointerException if StyleDefaults.instance is null, before any style
               // is written to the builder.
               StyleDefaults.instance.getClass();
               // Cases 10, 11 and 13 differ only in the style they set: primary, secondary and
               // tertiary.
               OptionsBuilders.setStyle(builder, Styles.primary);
               return Unit.INSTANCE;
            }
            case 11: {
               OptionsBuilder builder = (OptionsBuilder) argument;
               builder.getClass();
               StyleDefaults.instance.getClass();
               OptionsBuilders.setStyle(builder, Styles.secondary);
               return Unit.INSTANCE;
            }
            case 12: {
               Module module = (Module) argument;
               module.getClass();
               Qualifier scopeQualifier = KoinQualifiers.accountQualifier;
               // Null check on the shared account qualifier. Without it a null would only fail
               // later inside ScopeDSL or Koin.
               scopeQualifier.getClass();
               // ScopedState is registered inside the account scope. SignupRepository becomes a
               // root singleton, and eight definitions become root factories with no extra
               // options.
               ScopeDSL scope = new ScopeDSL(scopeQualifier, module);
               BeanLambda stateLambda = new BeanLambda((byte) 29);
               Kind scopedKind = Kind.Scoped;
               List stateSecondaryTypes = CollectionsKt.emptyList();
               KClass stateType = Reflection.getOrCreateKotlinClass(ScopedState.class);
               // This is the account qualifier passed to ScopeDSL, so ScopedState is indexed under
               // that scope and cannot be resolved from root.
               Qualifier builderQualifier = scope.getScopeQualifier();
               BeanDefinition stateDefinition = new BeanDefinition(builderQualifier, stateType, null, stateLambda, scopedKind, stateSecondaryTypes);
               ScopedInstanceFactory scopedInstance = new ScopedInstanceFactory(stateDefinition, true);
               // The ScopeDSL wraps the same module it was built with, so this writes into the
               // module argument.
               scope.getModule().indexPrimaryType(scopedInstance);
               Unit unit = Unit.INSTANCE;
               // The qualifier is recorded in the module's scopes only after the scoped definition
               // has been registered.
               module.getScopes().add(scopeQualifier);
               BeanLambda repositoryLambda = new BeanLambda((byte) 28);
               Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
               // A SingleInstanceFactory keeps one SignupRepository that is shared by every
               // request, unlike the Factory entries that follow.
               Kind singletonKind = Kind.Singleton;
               List repositorySecondaryTypes = CollectionsKt.emptyList();
               KClass repositoryType = Reflection.getOrCreateKotlinClass(SignupRepository.class);
               BeanDefinition repositoryDefinition = new BeanDefinition(rootQualifier, repositoryType, null, repositoryLambda, singletonKind, repositorySecondaryTypes);
               module.indexPrimaryType(new SingleInstanceFactory(repositoryDefinition));
               // InstanceLambda is a different class from the BeanLambda used for ScopedState, so
               // the repeated byte 29 selects a different builder.
               InstanceLambda formLambda = new InstanceLambda((byte) 29);
               Kind factoryKind = Kind.Factory;
               List formSecondaryTypes = CollectionsKt.emptyList();
               KClass formType = Reflection.getOrCreateKotlinClass(SignupFormUseCase.class);
               FactoryInstanceFactory formFactory = SharedHelpers.createAndApply(new BeanDefinition(rootQualifier, formType, null, formLambda, factoryKind, formSecondaryTypes), module);
               OptionDSLKt.onOptions(new KoinDefinition(module, formFactory), null);
               // The DependencyFactory bytes run 2, 0, 3, 4, 1, 5, 6 in the order below. Each byte
               // stays paired with its type, so moving a block must keep its byte with it.
               DependencyFactory submitLambda = new DependencyFactory((byte) 2);
               List submitSecondaryTypes = CollectionsKt.emptyList();
               KClass submitType = Reflection.getOrCreateKotlinClass(ErrorStateStore.class);
               FactoryInstanceFactory submitFactory = SharedHelpers.createAndApply(new BeanDefinition(rootQualifier, submitType, null, submitLambda, factoryKind, submitSecondaryTypes), module);
               OptionDSLKt.onOptions(new KoinDefinition(module, submitFactory), null);
               DependencyFactory checkLambda = new DependencyFactory((byte) 0);
               List checkSecondaryTypes = CollectionsKt.emptyList();
               KClass checkType = Reflection.getOrCreateKotlinClass(SessionRepository.class);
               FactoryInstanceFactory checkFactory = SharedHelpers.createAndApply(new BeanDefinition(rootQualifier, checkType, null, checkLambda, factoryKind, checkSecondaryTypes), module);
               OptionDSLKt.onOptions(new KoinDefinition(module, checkFactory), null);
               DependencyFactory lookupLambda = new DependencyFactory((byte) 3);
               List lookupSecondaryTypes = CollectionsKt.emptyList();
               KClass lookupType = Reflection.getOrCreateKotlinClass(SessionHandler.class);
               FactoryInstanceFactory lookupFactory = SharedHelpers.createAndApply(new BeanDefinition(rootQualifier, lookupType, null, lookupLambda, factoryKind, lookupSecondaryTypes), module);
               OptionDSLKt.onOptions(new KoinDefinition(module, lookupFactory), null);
               DependencyFactory confirmLambda = new DependencyFactory((byte) 4);
               List confirmSecondaryTypes = CollectionsKt.emptyList();
               KClass confirmType = Reflection.getOrCreateKotlinClass(ViewModelWithScope.class);
               FactoryInstanceFactory confirmFactory = SharedHelpers.createAndApply(new BeanDefinition(rootQualifier, confirmType, null, confirmLambda, factoryKind, confirmSecondaryTypes), module);
               OptionDSLKt.onOptions(new KoinDefinition(module, confirmFactory), null);
               DependencyFactory cancelLambda = new DependencyFactory((byte) 1);
               List cancelSecondaryTypes = CollectionsKt.emptyList();
               KClass cancelType = Reflection.getOrCreateKotlinClass(SessionStore.class);
               FactoryInstanceFactory cancelFactory = SharedHelpers.createAndApply(new BeanDefinition(rootQualifier, cancelType, null, cancelLambda, factoryKind, cancelSecondaryTypes), module);
               OptionDSLKt.onOptions(new KoinDefinition(module, cancelFactory), null);
               DependencyFactory queryLambda = new DependencyFactory((byte) 5);
               List querySecondaryTypes = CollectionsKt.emptyList();
               KClass queryType = Reflection.getOrCreateKotlinClass(SessionMonitor.class);
               FactoryInstanceFactory queryFactory = SharedHelpers.createAndApply(new BeanDefinition(rootQualifier, queryType, null, queryLambda, factoryKind, querySecondaryTypes), module);
               OptionDSLKt.onOptions(new KoinDefinition(module, queryFactory), null);
               DependencyFactory validateLambda = new DependencyFactory((byte) 6);
               List validateSecondaryTypes = CollectionsKt.emptyList();
               KClass validateType = Reflection.getOrCreateKotlinClass(SessionTracker.class);
               FactoryInstanceFactory validateFactory = SharedHelpers.createAndApply(new BeanDefinition(rootQualifier, validateType, null, validateLambda, factoryKind, validateSecondaryTypes), module);
               OptionDSLKt.onOptions(new KoinDefinition(module, validateFactory), null);
               // All seven root factories are indexed by the time Unit is returned. An exception
               // midway leaves the earlier definitions in the module.
               return Unit.INSTANCE;
            }
            case 13: {
               OptionsBuilder builder = (OptionsBuilder) argument;
               builder.getClass();
               StyleDefaults.instance.getClass();
               OptionsBuilders.setStyle(builder, Styles.tertiary);
               return Unit.INSTANCE;
            }
            case 14: {
               // The cast still rejects a non-null argument of another type with
               // ClassCastException, although the value is never used.
               ProgressEvent event = (ProgressEvent) argument;
               // Cases 14, 15, 19 and 25 ignore their argument and only return Unit.
               return Unit.INSTANCE;
            }
            case 15: {
               StateChange change = (StateChange) argument;
               return Unit.INSTANCE;
            }
            case 16: {
               ValueHolder holder = (ValueHolder) argument;
               // A null holder throws NullPointerException here. A non-null holder whose value is
               // null returns null without error.
               holder.getClass();
               // Returns the held value as it is, which may be null.
               return holder.value;
            }
            case 17: {
               // Registers BeaconInitializer as a single root Factory.
               Module module = (Module) argument;
               module.getClass();
               // Byte 7 selects the DependencyFactory builder for BeaconInitializer. The
               // definition is keyed by root qualifier with no secondary types.
               DependencyFactory useCaseLambda = new DependencyFactory((byte) 7);
               Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
               Kind factoryKind = Kind.Factory;
               List secondaryTypes = CollectionsKt.emptyList();
               KClass useCaseType = Reflection.getOrCreateKotlinClass(BeaconInitializer.class);
               FactoryInstanceFactory useCaseFactory = SharedHelpers.createAndApply(new BeanDefinition(rootQualifier, useCaseType, null, useCaseLambda, factoryKind, secondaryTypes), module);
               OptionDSLKt.onOptions(new KoinDefinition(module, useCaseFactory), null);
               return Unit.INSTANCE;
            }
            case 18:
               // Unlike cases 10, 11 and 13, no null check is done here, so a null argument is
               // passed on to applyDefaults.
               OptionsBuilders.applyDefaults((OptionsBuilder) argument);
               return Unit.INSTANCE;
            case 19: {
               // A wrong argument type still throws ClassCastException before Unit is returned.
               ActivityPayload payload = (ActivityPayload) argument;
               return Unit.INSTANCE;
            }
            case 20: {
               // Result stays true only when the night bits of uiMode equal the night-yes value.
               // Any other mode, undefined included, gives false.
               Resources resources = (Resources) argument;
               resources.getClass();
               // night mode is active
               if ((resources.getConfiguration().uiMode & 0x30) == 32) {
                  break;
               }
               result = false;
               break;
            }
            case 22: {
               ((Float) argument).getClass();
               // Fails only on a null or non-Float argument. Otherwise it has no effect.
               return Unit.INSTANCE;
            }
            case 23: {
               Module module = (Module) argument;
               module.getClass();
               // Same account qualifier as case 12, so both modules add definitions to the same
               // named scope.
               Qualifier scopeQualifier = KoinQualifiers.accountQualifier;
               scopeQualifier.getClass();
               ScopeDSL scope = new ScopeDSL(scopeQualifier, module);
               // Byte 5 builds the account-scoped ScreenState. Byte 4 below builds the root one,
               // so swapping them swaps which builder each scope uses.
               FactoryLambda scopedLambda = new FactoryLambda((byte) 5);
               Kind scopedKind = Kind.Scoped;
               List scopedSecondaryTypes = CollectionsKt.emptyList();
               KClass scopedType = Reflection.getOrCreateKotlinClass(ScreenState.class);
               Qualifier builderQualifier = scope.getScopeQualifier();
               BeanDefinition scopedDefinition = new BeanDefinition(builderQualifier, scopedType, null, scopedLambda, scopedKind, scopedSecondaryTypes);
               ScopedInstanceFactory scopedInstance = new ScopedInstanceFactory(scopedDefinition, true);
               // This entry and the root Factory below both have type ScreenState but different
               // scope qualifiers. That gives them separate index keys, and neither replaces the
               // other.
               scope.getModule().indexPrimaryType(scopedInstance);
               Unit unit = Unit.INSTANCE;
               // Records the account scope in the module after the scoped definition, as in case
               // 12.
               module.getScopes().add(scopeQualifier);
               FactoryLambda stateLambda = new FactoryLambda((byte) 4);
               Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
               Kind factoryKind = Kind.Factory;
               List stateSecondaryTypes = CollectionsKt.emptyList();
               KClass stateType = Reflection.getOrCreateKotlinClass(ScreenState.class);
               BeanDefinition stateDefinition = new BeanDefinition(rootQualifier, stateType, null, stateLambda, factoryKind, stateSecondaryTypes);
               // Indexed straight into the module as a FactoryInstanceFactory. Unlike
               // ProviderRepository, it does not go through createAndApply and onOptions.
               module.indexPrimaryType(new FactoryInstanceFactory(stateDefinition));
               // Byte 8 selects the DependencyFactory builder for ProviderRepository.
               DependencyFactory useCaseLambda = new DependencyFactory((byte) 8);
               List useCaseSecondaryTypes = CollectionsKt.emptyList();
               KClass useCaseType = Reflection.getOrCreateKotlinClass(ProviderRepository.class);
               FactoryInstanceFactory useCaseFactory = SharedHelpers.createAndApply(new BeanDefinition(rootQualifier, useCaseType, null, useCaseLambda, factoryKind, useCaseSecondaryTypes), module);
               OptionDSLKt.onOptions(new KoinDefinition(module, useCaseFactory), null);
               return Unit.INSTANCE;
            }
            case 25: {
               // The cast only checks the argument type. The builder is left unchanged.
               OptionsBuilder builder = (OptionsBuilder) argument;
               return Unit.INSTANCE;
            }
         }
         // Autoboxed to a Boolean. Only cases 0 and 20 and kinds without a case reach this line.
         return result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The unchecked cast to T lets a checked Throwable leave invoke without being declared. It
    * never returns, and the return type only lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure turns this into a cast to Throwable, so no ClassCastException occurs and the
      // original object is thrown with its own type and stack trace.
      throw (T) thrown;
   }
}
