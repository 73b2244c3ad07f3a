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

/**
 * Behaviour depends on kind. Each case casts the argument to its own expected type, so an argument
 * of the wrong type throws ClassCastException.
 */
public final class SwitchFunction implements Mapper {
   public final byte kind;

   public SwitchFunction(byte b) {
      this.kind = b;
   }

   @Override
   public final Object invoke(Object p) {
      byte b = this.kind;
      Integer none = null;
      int index = 0;
      switch (b) {
         case 0: {
            DefinitionEntry definition = (DefinitionEntry)p;
            // The getClass() calls throughout serve as null checks: a null argument throws
            // NullPointerException before any other work.
            definition.getClass();
            List secondaryTypes = definition.secondaryTypes;
            // Appends BoundType to the secondary types. The list is rewritten in place only when
            // plus returned a different list, so holders of the original list see the change.
            List extended = CollectionOps.plus(secondaryTypes, ClassRegistry.INSTANCE.typeOf(BoundType.class));
            extended.getClass();
            if (extended != secondaryTypes) {
               // The copy is taken before clear(), so the new contents are already held outside
               // secondaryTypes when it is emptied.
               List copy = CollectionOps.toList(extended);
               secondaryTypes.clear();
               secondaryTypes.addAll(copy);
            }
            return Unit.INSTANCE;
         }
         case 1: {
            Signal signal = (Signal)p;
            return Unit.INSTANCE;
         }
         case 2: {
            Signal signal = (Signal)p;
            return Unit.INSTANCE;
         }
         case 3:
            return BeaconChatStartedEvent.a((JsonSettings)p);
         case 4:
            return BeaconEmailSentEvent.a((JsonSettings)p);
         case 5: {
            WebViewListener provide = (WebViewListener)p;
            Set schemes = BeaconWebView.p;
            provide.getClass();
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
            if (it.hasNext()) {
               BridgeMessage first = (BridgeMessage)it.next();
            } else {
               index = -1;
            }

            Integer boxed = index;
            return index != -1 ? boxed : none;
         }
         case 8: {
            TypeClassifier type = (TypeClassifier)p;
            type.getClass();
            return ClassNameCache.getClassName(type);
         }
         case 9: {
            DefinitionScope scope = (DefinitionScope)p;
            scope.getClass();
            scope.bind(Keys.PRIMARY, new StaticProvider(3, null, (byte)0));
            scope.bind(FallbackValue.DEFAULT, new InstanceProvider(2, null, (byte)0));
            return Unit.INSTANCE;
         }
         case 10: {
            ValueHolder holder = (ValueHolder)p;
            holder.getClass();
            return holder.value;
         }
         case 11: {
            Registry scope = (Registry)p;
            scope.getClass();
            // Registers Service as scoped under the account key, and also adds that key to
            // scope.keys. It then registers a Service factory and a Container factory under the
            // root key.
            StringValue accountKey = CommonUtils.accountKey;
            accountKey.getClass();
            ScopeRegistrar registrar = new ScopeRegistrar(accountKey, scope);
            ModuleLambda scopedLambda = new ModuleLambda((byte)5);
            Lifetime lifetimeScoped = Lifetime.Scoped;
            List scopedTypes = CollectionUtils.emptyList();
            TypeClassifier serviceType = ClassRegistry.INSTANCE.typeOf(Service.class);
            DefinitionEntry scopedDefinition = new DefinitionEntry(registrar.key, serviceType, null, scopedLambda, lifetimeScoped, scopedTypes);
            ScopedInstanceCache scopedInstance = new ScopedInstanceCache(scopedDefinition);
            registrar.cache.store(scopedInstance);
            Unit unit = Unit.INSTANCE;
            scope.keys.add(accountKey);
            ModuleLambda factoryLambda = new ModuleLambda((byte)4);
            StringValue key = RootQualifier.KEY;
            Lifetime lifetimeFactory = Lifetime.Factory;
            List factoryTypes = CollectionUtils.emptyList();
            ClassLookup lookup = ClassRegistry.INSTANCE;
            TypeClassifier factoryServiceType = lookup.typeOf(Service.class);
            DefinitionEntry factoryDefinition = new DefinitionEntry(key, factoryServiceType, null, factoryLambda, lifetimeFactory, factoryTypes);
            scope.register(new FactoryDefinition(factoryDefinition, 0));
            FactoryLambda containerLambda = new FactoryLambda((byte)9);
            List containerTypes = CollectionUtils.emptyList();
            TypeClassifier containerType = lookup.typeOf(Container.class);
            // The Container factory is loaded immediately after it is created and applied to the
            // scope.
            FactoryDefinition containerFactory = Helpers.createAndApply(
                  new DefinitionEntry(key, containerType, null, containerLambda, lifetimeFactory, containerTypes), scope
            );
            Modules.load(new DefinitionBinding(scope, containerFactory), null);
            return Unit.INSTANCE;
         }
         case 12:
            ((Releasable)p).release();
            return Unit.INSTANCE;
         case 13: {
            Event event = (Event)p;
            return Unit.INSTANCE;
         }
         case 14: {
            Event event = (Event)p;
            return Unit.INSTANCE;
         }
         case 15:
            return Bridge.b((BridgeHost)p);
         case 16:
            return ((Bridge.Companion)null).b((Bridge)p);
         case 17: {
            ContextHolder holder = (ContextHolder)p;
            LocalKey contextKey = FeatureKeys.leanbackKey;
            holder.getClass();
            Object style;
            // TV (leanback) devices get their own style
            if (!((Context)Contexts.resolve(holder, contextKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
               StyleSelector.INSTANCE.getClass();
               style = StandardStyle.DEFAULT;
            } else {
               style = TvStyle.DEFAULT;
            }
            return style;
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
            return new TransitionPair(AnimationDefaultsKt.fadeInFloat(null, 3), AnimationDefaultsKt.fadeInFloatDefault(null, 3));
         }
         case 23: {
            Registry scope = (Registry)p;
            scope.getClass();
            // Follows the same pattern as case 11, but the scoped type is CardTableRepository.
            // Five factories follow under the root key, and each one is loaded right after
            // creation.
            StringValue accountKey = CommonUtils.accountKey;
            accountKey.getClass();
            ScopeRegistrar registrar = new ScopeRegistrar(accountKey, scope);
            ModuleLambda scopedLambda = new ModuleLambda((byte)15);
            Lifetime lifetimeScoped = Lifetime.Scoped;
            List scopedTypes = CollectionUtils.emptyList();
            TypeClassifier repositoryType = ClassRegistry.INSTANCE.typeOf(CardTableRepository.class);
            DefinitionEntry scopedDefinition = new DefinitionEntry(registrar.key, repositoryType, null, scopedLambda, lifetimeScoped, scopedTypes);
            ScopedInstanceCache scopedInstance = new ScopedInstanceCache(scopedDefinition);
            registrar.cache.store(scopedInstance);
            Unit unit = Unit.INSTANCE;
            scope.keys.add(accountKey);
            FactoryLambda scrollLambda = new FactoryLambda((byte)13);
            StringValue key = RootQualifier.KEY;
            Lifetime lifetimeFactory = Lifetime.Factory;
            List scrollTypes = CollectionUtils.emptyList();
            ClassLookup lookup = ClassRegistry.INSTANCE;
            TypeClassifier scrollType = lookup.typeOf(ScrollBridgeComponent.class);
            FactoryDefinition scrollFactory = Helpers.createAndApply(new DefinitionEntry(key, scrollType, null, scrollLambda, lifetimeFactory, scrollTypes), scope);
            Modules.load(new DefinitionBinding(scope, scrollFactory), null);
            FactoryLambda themeLambda = new FactoryLambda((byte)14);
            List themeTypes = CollectionUtils.emptyList();
            TypeClassifier themeType = lookup.typeOf(ThemeBridgeComponent.class);
            FactoryDefinition themeFactory = Helpers.createAndApply(new DefinitionEntry(key, themeType, null, themeLambda, lifetimeFactory, themeTypes), scope);
            Modules.load(new DefinitionBinding(scope, themeFactory), null);
            FactoryLambda presenceLambda = new FactoryLambda((byte)10);
            List presenceTypes = CollectionUtils.emptyList();
            TypeClassifier presenceType = lookup.typeOf(PresenceComponent.class);
            FactoryDefinition presenceFactory = Helpers.createAndApply(new DefinitionEntry(key, presenceType, null, presenceLambda, lifetimeFactory, presenceTypes), scope);
            Modules.load(new DefinitionBinding(scope, presenceFactory), null);
            FactoryLambda sessionLambda = new FactoryLambda((byte)11);
            List sessionTypes = CollectionUtils.emptyList();
            TypeClassifier sessionType = lookup.typeOf(SuspendSessionCall.class);
            FactoryDefinition sessionFactory = Helpers.createAndApply(new DefinitionEntry(key, sessionType, null, sessionLambda, lifetimeFactory, sessionTypes), scope);
            Modules.load(new DefinitionBinding(scope, sessionFactory), null);
            FactoryLambda todoLambda = new FactoryLambda((byte)12);
            List todoTypes = CollectionUtils.emptyList();
            TypeClassifier todoType = lookup.typeOf(TodoRepository.class);
            FactoryDefinition todoFactory = Helpers.createAndApply(new DefinitionEntry(key, todoType, null, todoLambda, lifetimeFactory, todoTypes), scope);
            Modules.load(new DefinitionBinding(scope, todoFactory), null);
            return Unit.INSTANCE;
         }
         case 24: {
            RequestVerb verb = (RequestVerb)p;
            verb.getClass();
            // Returns the character count of the verb, e.g. "GET" gives 3.
            return verb.value.length();
         }
         case 25: {
            ViewModelHandle handle = (ViewModelHandle)p;
            return Unit.INSTANCE;
         }
         case 26: {
            CursorNode context = (CursorNode)p;
            context.getClass();
            // The cast throws unless the node is a MutableNode. The dirty flag is cleared before
            // refresh, and the result is always false.
            MutableNode mutableNode = (MutableNode)context;
            mutableNode.dirty = false;
            Updater.refresh(mutableNode);
            return Boolean.FALSE;
         }
         case 27:
            ViewModelHandles.update((ViewModelHandle)p, 1);
            return Unit.INSTANCE;
         case 28: {
            TransitionSpecHolder transitionSpec = (TransitionSpecHolder)p;
            transitionSpec.getClass();
            return transitionSpec.normalList.value;
         }
         default: {
            ((TransitionSpecHolder)p).getClass();
            return 0;
         }
      }
   }
}
