/*
 * Implements one Kotlin Function1 whose behaviour is fixed by the byte kind given at construction;
 * each invoke switches on that kind, casts the argument to the type that case expects, and either
 * returns a value or returns Unit after a side effect. Two kinds fill a Koin Module by first
 * indexing a scoped definition under the account qualifier and adding that qualifier to the
 * module's scopes, then indexing factory definitions under the root scope qualifier. The kind
 * field is the only state and never changes, so one instance can be invoked any number of times.
 * Kinds 8, 9, 15, 16, 17, 24 and 26 are forwarded to SwitchFunctionLibraryCases.
 */
package unnamed;

import androidx.compose.runtime.Updater;
import android.content.Context;

import com.melvinia.beacon.internal.domain.model.BeaconChatStartedEvent;
import com.melvinia.beacon.internal.domain.model.BeaconEmailSentEvent;
import com.melvinia.beacon.internal.presentation.webview.BeaconWebView;

import dev.hotwire.core.bridge.Bridge;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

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
import org.koin.core.module.Module;
import org.koin.core.module.dsl.OptionDSLKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ScopeDSL;

/**
 * Behaviour depends on kind. Each case casts the argument to its own expected type, so an argument
 * of the wrong type throws ClassCastException. Kinds 11 and 23 fill Koin modules and 0 binds a
 * definition to a secondary type; 3-7 are the beacon's events and web view. The library cases
 * (kotlin-reflect's class names 8, a definition scope's default bindings 9, Hotwire's bridge 15 and
 * 16, Compose's TV style 17 and cursor node refresh 26, Ktor's request verb length 24) are kept in
 * SwitchFunctionLibraryCases.
 */
public final class SwitchFunction implements Function1 {
   /**
    * Read once per invoke to pick a branch; any byte is accepted, and a value with no case of its
    * own falls through to the default branch.
    */
   public final byte kind;

   /**
    * No range check is made here, so new SwitchFunction((byte)40) builds fine and only reaches the
    * default branch when invoked.
    */
   public SwitchFunction(byte b) {
      this.kind = b;
   }

   /**
    * Returns Unit.INSTANCE for the side-effect kinds and the computed value for the rest; a wrong
    * argument type throws ClassCastException inside the matching case.
    */
   @Override
   public final Object invoke(Object p) {
      byte b = this.kind;
      // Both locals serve case 7 only: index starts at 0, so a non-empty list yields 0, and none
      // is the null returned otherwise.
      Integer none = null;
      int index = 0;
      switch (b) {
         case 0: {
            BeanDefinition definition = (BeanDefinition)p;
            // The getClass() calls throughout serve as null checks: a null argument throws
            // NullPointerException before any other work.
            definition.getClass();
            // Kotlin's plus builds a new list and does not drop duplicates, so invoking kind 0
            // twice on one definition lists BoundType twice.
            List secondaryTypes = definition.getSecondaryTypes();
            // Appends BoundType to the secondary types, so the definition also resolves as
            // BoundType.
            definition.setSecondaryTypes(CollectionsKt.plus(secondaryTypes, Reflection.getOrCreateKotlinClass(BoundType.class)));
            return Unit.INSTANCE;
         }
         case 1: {
            // Kinds 1 and 2 only cast the argument, so the one check they make is its type.
            Signal signal = (Signal)p;
            return Unit.INSTANCE;
         }
         case 2: {
            Signal signal = (Signal)p;
            return Unit.INSTANCE;
         }
         case 3:
            // Kinds 3 and 4 return, unchanged, whatever the static a of the event class returns
            // for the JsonSettings argument.
            return BeaconChatStartedEvent.a((JsonSettings)p);
         case 4:
            return BeaconEmailSentEvent.a((JsonSettings)p);
         case 5: {
            WebViewListener provide = (WebViewListener)p;
            // Reading this static field initialises BeaconWebView if it has not been initialised
            // yet, before the argument is checked.
            Set schemes = BeaconWebView.p;
            provide.getClass();
            // Kind 5 answers false for every non-null listener.
            return false;
         }
         case 6: {
            BridgeMessage payload = (BridgeMessage)p;
            Set schemes = BeaconWebView.p;
            payload.getClass();
            // True only for LocalMessage payloads.
            return payload instanceof LocalMessage;
         }
         case 7: {
            List messages = (List)p;
            Set schemes = BeaconWebView.p;
            messages.getClass();
            // Returns 0 for a non-empty list and null for an empty one.
            Iterator it = messages.iterator();
            // Only the first element is examined, and it is cast to BridgeMessage. For [m1, m2],
            // index stays 0 and 0 is returned; for an empty list, index becomes -1 and null is
            // returned. A first element of another type throws ClassCastException.
            if (it.hasNext()) {
               BridgeMessage first = (BridgeMessage)it.next();
            } else {
               index = -1;
            }

            Integer boxed = index;
            return index != -1 ? boxed : none;
         }
         case 10: {
            ValueHolder holder = (ValueHolder)p;
            holder.getClass();
            // Returns the holder's field as stored, with no conversion.
            return holder.value;
         }
         case 11: {
            Module scope = (Module)p;
            scope.getClass();
            // Registers ListHolder as scoped under the account qualifier, and also adds that
            // qualifier to the module's scopes. It then registers a ListHolder factory and an
            // EventFeed factory under the root qualifier.
            Qualifier accountKey = KoinQualifiers.accountQualifier;
            accountKey.getClass();
            // The ScopeDSL carries the account qualifier, and getScopeQualifier on the next lines
            // gives it back as the scoped definition's qualifier.
            ScopeDSL registrar = new ScopeDSL(accountKey, scope);
            ComposeLambda3 scopedLambda = new ComposeLambda3((byte)5);
            Kind lifetimeScoped = Kind.Scoped;
            List scopedTypes = CollectionsKt.emptyList();
            KClass serviceType = Reflection.getOrCreateKotlinClass(ListHolder.class);
            BeanDefinition scopedDefinition = new BeanDefinition(registrar.getScopeQualifier(), serviceType, null, scopedLambda, lifetimeScoped, scopedTypes);
            ScopedInstanceFactory scopedInstance = new ScopedInstanceFactory(scopedDefinition, true);
            // The registrar's module is the same Module passed in, so the scoped ListHolder lands
            // in that module's index.
            registrar.getModule().indexPrimaryType(scopedInstance);
            Unit unit = Unit.INSTANCE;
            scope.getScopes().add(accountKey);
            ComposeLambda3 factoryLambda = new ComposeLambda3((byte)4);
            // Definitions under the root scope qualifier resolve outside the account scope, with a
            // new instance on each request because their kind is Factory.
            Qualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
            Kind lifetimeFactory = Kind.Factory;
            List factoryTypes = CollectionsKt.emptyList();
            KClass factoryServiceType = Reflection.getOrCreateKotlinClass(ListHolder.class);
            BeanDefinition factoryDefinition = new BeanDefinition(key, factoryServiceType, null, factoryLambda, lifetimeFactory, factoryTypes);
            // This ListHolder factory is indexed directly and gets no options call, unlike the
            // EventFeed factory below.
            scope.indexPrimaryType(new FactoryInstanceFactory(factoryDefinition));
            ComponentFactory2 containerLambda = new ComponentFactory2((byte)9);
            List containerTypes = CollectionsKt.emptyList();
            KClass containerType = Reflection.getOrCreateKotlinClass(EventFeed.class);
            // The EventFeed factory gets its options immediately after it is created and indexed
            // in the module.
            FactoryInstanceFactory containerFactory = SharedHelpers.createAndApply(
                  new BeanDefinition(key, containerType, null, containerLambda, lifetimeFactory, containerTypes), scope
            );
            OptionDSLKt.onOptions(new KoinDefinition(scope, containerFactory), null);
            return Unit.INSTANCE;
         }
         case 12:
            ((Releasable)p).release();
            return Unit.INSTANCE;
         case 13: {
            // Kinds 13 and 14 only cast the argument to Event.
            Event event = (Event)p;
            return Unit.INSTANCE;
         }
         case 14: {
            Event event = (Event)p;
            return Unit.INSTANCE;
         }
         case 18: {
            List list = (List)p;
            list.getClass();
            // Cases 18 and 19 behave identically.
            return ListUtils.toImmutable(list);
         }
         case 19: {
            List list = (List)p;
            list.getClass();
            return ListUtils.toImmutable(list);
         }
         case 20:
            // Cases 20 and 27 differ only in the value passed: 0 here, 1 there.
            ViewModelHandles.update((ViewModelHandle)p, 0);
            return Unit.INSTANCE;
         case 21:
            ((Long)p).longValue();
            return Unit.INSTANCE;
         case 22: {
            Holder spec = (Holder)p;
            spec.getClass();
            // The spec is only null-checked; each call builds a new TransitionPair from the two
            // animation defaults, each called with null and 3.
            return new TransitionPair(AnimationDefaultsKt.fadeInFloat(null, 3), AnimationDefaultsKt.fadeInFloatDefault(null, 3));
         }
         case 23: {
            Module scope = (Module)p;
            scope.getClass();
            // Follows the same pattern as case 11, but the scoped type is CardTableRepository.
            // Five factories follow under the root qualifier, and each one gets its options right
            // after creation.
            Qualifier accountKey = KoinQualifiers.accountQualifier;
            accountKey.getClass();
            ScopeDSL registrar = new ScopeDSL(accountKey, scope);
            ComposeLambda3 scopedLambda = new ComposeLambda3((byte)15);
            Kind lifetimeScoped = Kind.Scoped;
            List scopedTypes = CollectionsKt.emptyList();
            KClass repositoryType = Reflection.getOrCreateKotlinClass(CardTableRepository.class);
            BeanDefinition scopedDefinition = new BeanDefinition(registrar.getScopeQualifier(), repositoryType, null, scopedLambda, lifetimeScoped, scopedTypes);
            ScopedInstanceFactory scopedInstance = new ScopedInstanceFactory(scopedDefinition, true);
            registrar.getModule().indexPrimaryType(scopedInstance);
            Unit unit = Unit.INSTANCE;
            scope.getScopes().add(accountKey);
            ComponentFactory2 scrollLambda = new ComponentFactory2((byte)13);
            Qualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
            Kind lifetimeFactory = Kind.Factory;
            List scrollTypes = CollectionsKt.emptyList();
            KClass scrollType = Reflection.getOrCreateKotlinClass(ScrollBridgeComponent.class);
            // createAndApply receives the module, so each BeanDefinition is turned into a factory
            // tied to this module before its options are set.
            FactoryInstanceFactory scrollFactory = SharedHelpers.createAndApply(new BeanDefinition(key, scrollType, null, scrollLambda, lifetimeFactory, scrollTypes), scope);
            OptionDSLKt.onOptions(new KoinDefinition(scope, scrollFactory), null);
            ComponentFactory2 themeLambda = new ComponentFactory2((byte)14);
            List themeTypes = CollectionsKt.emptyList();
            KClass themeType = Reflection.getOrCreateKotlinClass(ThemeBridgeComponent.class);
            FactoryInstanceFactory themeFactory = SharedHelpers.createAndApply(new BeanDefinition(key, themeType, null, themeLambda, lifetimeFactory, themeTypes), scope);
            OptionDSLKt.onOptions(new KoinDefinition(scope, themeFactory), null);
            ComponentFactory2 presenceLambda = new ComponentFactory2((byte)10);
            List presenceTypes = CollectionsKt.emptyList();
            KClass presenceType = Reflection.getOrCreateKotlinClass(TodoCoordinator.class);
            FactoryInstanceFactory presenceFactory = SharedHelpers.createAndApply(new BeanDefinition(key, presenceType, null, presenceLambda, lifetimeFactory, presenceTypes), scope);
            OptionDSLKt.onOptions(new KoinDefinition(scope, presenceFactory), null);
            ComponentFactory2 sessionLambda = new ComponentFactory2((byte)11);
            List sessionTypes = CollectionsKt.emptyList();
            KClass sessionType = Reflection.getOrCreateKotlinClass(SuspendSessionCall.class);
            FactoryInstanceFactory sessionFactory = SharedHelpers.createAndApply(new BeanDefinition(key, sessionType, null, sessionLambda, lifetimeFactory, sessionTypes), scope);
            OptionDSLKt.onOptions(new KoinDefinition(scope, sessionFactory), null);
            ComponentFactory2 todoLambda = new ComponentFactory2((byte)12);
            List todoTypes = CollectionsKt.emptyList();
            KClass todoType = Reflection.getOrCreateKotlinClass(TodoRepository.class);
            FactoryInstanceFactory todoFactory = SharedHelpers.createAndApply(new BeanDefinition(key, todoType, null, todoLambda, lifetimeFactory, todoTypes), scope);
            OptionDSLKt.onOptions(new KoinDefinition(scope, todoFactory), null);
            return Unit.INSTANCE;
         }
         case 25: {
            // Kind 25 only casts the argument to ViewModelHandle.
            ViewModelHandle handle = (ViewModelHandle)p;
            return Unit.INSTANCE;
         }
         case 27:
            ViewModelHandles.update((ViewModelHandle)p, 1);
            return Unit.INSTANCE;
         case 28: {
            TransitionSpecHolder transitionSpec = (TransitionSpecHolder)p;
            transitionSpec.getClass();
            // Returns the value currently held in the holder's normalList at the time of the call.
            return transitionSpec.normalList.value;
         }
         // Library kinds run in SwitchFunctionLibraryCases.
         case 8: case 9: case 15: case 16: case 17: case 24: case 26:
            // A new SwitchFunctionLibraryCases with the same kind is built on every call, so
            // nothing carries over between invocations.
            return new SwitchFunctionLibraryCases(b).invoke(p);
         default: {
            ((TransitionSpecHolder)p).getClass();
            return 0;
         }
      }
   }
}
