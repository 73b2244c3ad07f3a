package unnamed;

import androidx.compose.foundation.FocusableNode;
import android.content.Context;

import com.melvinia.beacon.model.FocusMode;

import dev.hotwire.core.bridge.BridgeComponentFactory;
import dev.hotwire.core.config.HotwireConfig;
import dev.hotwire.core.turbo.webview.HotwireWebView;
import dev.hotwire.navigation.fragments.HotwireWebFragmentDelegate;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

/**
 * Runs one of many unrelated callbacks, chosen by kind. Each branch casts the argument to the type
 * it expects, so a mismatched argument throws ClassCastException.
 */
public final class DispatchLambda6 implements Callback {
   
    public final byte kind;
    
    public DispatchLambda6(byte kind) {
        this.kind = kind;
    }
    
    /**
     * The int argument is ignored, and this constructor always selects branch 14.
     */
    public DispatchLambda6(int ignored) {
        this.kind = 14;
    }

    @Override
    public final Object invoke(Object o) {
        // A kind with no case of its own, including a negative one, reaches the default branch,
        // which expects a String.
        switch (kind) {
            case 0: {
                ConfigScope scope = (ConfigScope) o;

                return Unit.INSTANCE;
            }
            case 1: {
                KeyframesBuilder keyframes = (KeyframesBuilder) o;
                // The getClass() calls in these branches act as null checks, so a null argument
                // throws NullPointerException before any work is done.
                keyframes.getClass();
                int delay = SpinnerTimings.delayMillis;
                // The duration covers the delay plus one rotation. For example, a delay of 200 and
                // a rotation of 1000 give a total of 1200.
                int total = keyframes.durationMillis = SpinnerTimings.rotationMillis + delay;

                Float zero = 0.0F;
                keyframes.addKeyframe(0, zero);
                // The value holds at zero through the delay and moves to -1440 only between the
                // delay and the end.
                keyframes.addKeyframe(delay, zero);
                keyframes.addKeyframe(total, -1440.0F);
                return Unit.INSTANCE;
            }
            case 2: {
                Registry Module = (Registry) o;
                Module.getClass();
                NamedKey accountKey = CommonUtils.accountKey;
                accountKey.getClass();
                // The scoped definition is keyed by the account scope. The root factory declared
                // below registers the same class again, so it resolves both inside and outside
                // that scope.
                ScopeBuilder scope = new ScopeBuilder(accountKey, Module);
                DefinitionFactory factory = new DefinitionFactory((byte) 15);
                NamedKey a = scope.scopeKey;
                DefinitionKind kind = DefinitionKind.Scoped;
                List l = ListFactories.emptyList();
                DefinitionSpec definition = new DefinitionSpec(a, ClassRegistry.lookup.classFor(ScopedComponent.class), null, factory, kind, l);
                ScopedInstanceCache cachedInstance = new ScopedInstanceCache(definition);
                scope.module.declareScoped(cachedInstance);
                Module.scopes.add(accountKey);

                DefinitionFactory reflectiveTypeAdapterFactory = new DefinitionFactory((byte) 14);
                NamedKey rootKey = StateHolder3.rootKey;
                DefinitionKind factoryKind = DefinitionKind.Factory;
                List emptyList = ListFactories.emptyList();
                DefinitionSpec factoryDefinition = new DefinitionSpec(rootKey, ClassRegistry.lookup.classFor(ScopedComponent.class), null, reflectiveTypeAdapterFactory, factoryKind, emptyList);
                Module.declareFactory(new FactoryProvider(factoryDefinition, 0));

                ComponentFactory2 type52 = new ComponentFactory2((byte) 29);
                List l2 = ListFactories.emptyList();
                DefinitionSpec componentDefinition = new DefinitionSpec(rootKey, ClassRegistry.lookup.classFor(FactoryComponent.class), null, type52, factoryKind, l2);

                FactoryProvider apply2 = Helpers.createAndApply(componentDefinition, Module);
                // All definitions in this branch and in 17 and 27 pass null options.
                DefinitionHooks.withOptions(new ModuleDefinition(Module, apply2), null);
                return Unit.INSTANCE;
            }
            case 3: {
                String id = (String) o;
                id.getClass();

                CharSequence id2 = id;
                TextConfig textConfig = TextDefaults.DEFAULT;
                Locale locale = Locale.getDefault();
                locale.getClass();

                // An empty string is returned unchanged. Otherwise only the first character may
                // change, and the rest is appended as given.
                if (id2.length() > 0) {
                    StringBuilder sb = new StringBuilder();

                    char charAt = id2.charAt(0);
                    String first;
                    if (Character.isLowerCase(charAt)) {
                        String valueOf = String.valueOf(charAt);
                        valueOf.getClass();
                        first = valueOf.toUpperCase(locale);
                        first.getClass();
                        // The upper case of one character can expand to several, as 'ß' becomes
                        // "SS". The first is kept and the rest are lower-cased in the root locale,
                        // giving "Ss". The one excluded character keeps its full expansion.
                        if (first.length() > 1) {
                            if (charAt != '\u0149') {
                                String rest = first.substring(1).toLowerCase(Locale.ROOT);
                                rest.getClass();
                                first = first.charAt(0) + rest;
                            }
                        } else {
                            String valueOf2 = String.valueOf(charAt);
                            valueOf2.getClass();
                            String upperCase = valueOf2.toUpperCase(Locale.ROOT);
                            upperCase.getClass();
                            // When the device locale agrees with the root upper case, the title
                            // case is used instead. This turns 'ǆ' into 'ǅ' rather than 'Ǆ'. A
                            // locale-specific result such as the Turkish dotted 'İ' is kept.
                            if (first.equals(upperCase)) {
                                first = String.valueOf(Character.toTitleCase(charAt));
                            }
                        }
                    } else {
                        first = String.valueOf(charAt);
                    }
                    sb.append(first);

                    CharSequence subSequence = id2.subSequence(1, id2.length());

                    sb.append(subSequence);
                    id2 = sb.toString();
                }

                return id2;
            }
            case 4: {
                BeaconString beaconString = (BeaconString) o;
                beaconString.getClass();
                String a = (String) beaconString.first;
                ParseResult b = (ParseResult) beaconString.second;
                // The two parts of the incoming pair are passed in reverse order.
                return new BeaconString(b, a);
            }

            case 5: {
                File file = (File) o;
                file.getClass();
                File canonicalFile;
                try {
                    // The canonical form resolves "." and ".." segments and symbolic links. An
                    // IOException passes through unchecked, even though invoke declares none.
                    canonicalFile = file.getCanonicalFile();
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
                String canonicalPath = canonicalFile.getAbsolutePath();
                canonicalPath.getClass();

                return new CanonicalPath(canonicalPath);
            }
            case 6: {
                ValueProvider provider = (ValueProvider) o;
                provider.getClass();

                return provider.provide();
            }
            case 7: {
                NodeState state = (NodeState) o;
                NodeHelpers.update(state, 0);
                return Unit.INSTANCE;
            }
            case 8: {
                CleanupHandle handle = (CleanupHandle) o;
                handle.release();
                return Unit.INSTANCE;
            }
            case 9: {
                ConfigScope scope = (ConfigScope) o;
                
                return Unit.INSTANCE;
            }
            case 10: {
                ConfigScope result = (ConfigScope) o;
                
                return Unit.INSTANCE;
            }
            case 11: {
                String str = (String) o;
                return FocusMode.b(str);
            }
            case 12: {
                DescriptorBuilder builder = (DescriptorBuilder) o;

                return Unit.INSTANCE;
            }
            case 13: {
                DescriptorBuilder builder = (DescriptorBuilder) o;

                return Unit.INSTANCE;
            }
            case 14: {
                FocusableNode focusableNode = (FocusableNode) o;

                return focusableNode.focusState();
            }
            case 15: {
                ResetTarget target = (ResetTarget) o;
                target.getClass();
                target.reset();
                return Unit.INSTANCE;
            }
            case 16: {
                // Observers run while the lock is held, so other threads waiting on the lock block
                // until all of them finish. The size is read once, so an observer appended during
                // this pass is not called.
                synchronized (ObserverRegistry.lock) {
                    List list = ObserverRegistry.observers;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((Callback) list.get(i)).invoke(o);
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Registry registry = (Registry) o;
                registry.getClass();

                // Registers root-level definitions. FlowLoader and ProcessingPipeline use the
                // Singleton kind; every other definition here uses Factory.
                ServiceFactory factory = new ServiceFactory((byte) 0);
                NamedKey key = StateHolder3.rootKey;
        
                DefinitionKind kind = DefinitionKind.Factory;
                List l = ListFactories.emptyList();
                
                FactoryProvider apply = Helpers.createAndApply(new DefinitionSpec(key, ClassRegistry.lookup.classFor(ResourceLoader.class), null, factory, kind, l), registry);
                DefinitionHooks.withOptions(new ModuleDefinition(registry, apply), null);
                
                // Branch 18 fills the account scope with ServerConfig, ObjectFactoryAdapter and
                // ClockedStateHolder. The root factories declared next register the same three
                // classes outside that scope.
                registry.scope(CommonUtils.accountKey, new DispatchLambda6((byte) 18));

                DefinitionFactory factory17 = new DefinitionFactory((byte) 17);
                List l17 = ListFactories.emptyList();
                DefinitionSpec apply17 = new DefinitionSpec(key, ClassRegistry.lookup.classFor(ServerConfig.class), null, factory17, kind, l17);
                registry.declareFactory(new FactoryProvider(apply17, 0));

                DefinitionFactory factory18 = new DefinitionFactory((byte) 18);
                List l18 = ListFactories.emptyList();
                DefinitionSpec apply18 = new DefinitionSpec(key, ClassRegistry.lookup.classFor(ObjectFactoryAdapter.class), null, factory18, kind, l18);
                registry.declareFactory(new FactoryProvider(apply18, 0));

                DefinitionFactory factory19 = new DefinitionFactory((byte) 19);
                List l19 = ListFactories.emptyList();
                DefinitionSpec apply19 = new DefinitionSpec(key, ClassRegistry.lookup.classFor(ClockedStateHolder.class), null, factory19, kind, l19);
                registry.declareFactory(new FactoryProvider(apply19, 0));

                ServiceFactory factory2 = new ServiceFactory((byte) 1);
                DefinitionKind singleton = DefinitionKind.Singleton;

                List l2 = ListFactories.emptyList();

                DefinitionSpec flowLoaderDefinition = new DefinitionSpec(key, ClassRegistry.lookup.classFor(FlowLoader.class), null, factory2, singleton, l2);
                SingleInstanceProvider flowLoaderProvider = KotlinHelpers.createSingle(flowLoaderDefinition, registry);
                DefinitionHooks.withOptions(new ModuleDefinition(registry, flowLoaderProvider), null);

                ServiceFactory factory3 = new ServiceFactory((byte) 3);

                List analyticsList = ListFactories.emptyList();
                DefinitionSpec analyticsDefinition = new DefinitionSpec(key, ClassRegistry.lookup.classFor(Analytics.class), null, factory3, kind, analyticsList);
                FactoryProvider apply2 = Helpers.createAndApply(analyticsDefinition, registry);
                DefinitionHooks.withOptions(new ModuleDefinition(registry, apply2), null);

                ServiceFactory factory4 = new ServiceFactory((byte) 4);

                List apiList = ListFactories.emptyList();
                DefinitionSpec apiDefinition = new DefinitionSpec(key, ClassRegistry.lookup.classFor(ApiService.class), null, factory4, kind, apiList);
                FactoryProvider apply3 = Helpers.createAndApply(apiDefinition, registry);
                DefinitionHooks.withOptions(new ModuleDefinition(registry, apply3), null);

                ServiceFactory factory5 = new ServiceFactory((byte) 5);
                
                List profileList = ListFactories.emptyList();
                DefinitionSpec profileDefinition = new DefinitionSpec(key, ClassRegistry.lookup.classFor(ProfileRepository.class), null, factory5, kind, profileList);
                FactoryProvider apply4 = Helpers.createAndApply(profileDefinition, registry);
                DefinitionHooks.withOptions(new ModuleDefinition(registry, apply4), null);

                ServiceFactory factory6 = new ServiceFactory((byte) 2);
                
                List pipelineList = ListFactories.emptyList();
                DefinitionSpec pipelineDefinition = new DefinitionSpec(key, ClassRegistry.lookup.classFor(ProcessingPipeline.class), null, factory6, singleton, pipelineList);
                SingleInstanceProvider pipelineProvider = KotlinHelpers.createSingle(pipelineDefinition, registry);
                DefinitionHooks.withOptions(new ModuleDefinition(registry, pipelineProvider), null);

                return Unit.INSTANCE;
            }
            case 18: {
                ScopeBuilder scope = (ScopeBuilder) o;
                scope.getClass();

                // Each scoped definition gets its own ScopedInstanceCache, declared on the module
                // that owns the scope.
                DefinitionFactory factory = new DefinitionFactory((byte) 20);
                
                NamedKey a = scope.scopeKey;
                DefinitionKind kind = DefinitionKind.Scoped;
                List emptyList = ListFactories.emptyList();

                DefinitionSpec serverConfigDefinition = new DefinitionSpec(a, ClassRegistry.lookup.classFor(ServerConfig.class), null, factory, kind, emptyList);
                ScopedInstanceCache cachedInstance = new ScopedInstanceCache(serverConfigDefinition);
                Registry module = scope.module;
                module.declareScoped(cachedInstance);

                DefinitionFactory factory21 = new DefinitionFactory((byte) 21);

                List l = ListFactories.emptyList();

                DefinitionSpec adapterDefinition = new DefinitionSpec(a, ClassRegistry.lookup.classFor(ObjectFactoryAdapter.class), null, factory21, kind, l);
                ScopedInstanceCache cachedInstance2 = new ScopedInstanceCache(adapterDefinition);
                module.declareScoped(cachedInstance2);

                DefinitionFactory factory22 = new DefinitionFactory((byte) 22);
                
                List l2 = ListFactories.emptyList();

                DefinitionSpec stateHolderDefinition = new DefinitionSpec(a, ClassRegistry.lookup.classFor(ClockedStateHolder.class), null, factory22, kind, l2);

                ScopedInstanceCache cachedInstance3 = new ScopedInstanceCache(stateHolderDefinition);
                module.declareScoped(cachedInstance3);

                return Unit.INSTANCE;
            }
            case 19: {
                SectionSource source = (SectionSource) o;
                source.getClass();

                // Kinds 19 and 20 behave the same. So do 21 and 22, and 23 and 24.
                return ComposeUtilKt.toSectionTree(source);
            }
            case 20: {
                SectionSource source = (SectionSource) o;
                source.getClass();

                return ComposeUtilKt.toSectionTree(source);
            }
            case 21: {
                String str = (String) o;
                str.getClass();

                // The root locale keeps the result independent of the device, so "i" becomes "I"
                // even under a Turkish locale.
                String upperCase = str.toUpperCase(Locale.ROOT);
                upperCase.getClass();
                return upperCase;
            }
            case 22: {
                String str = (String) o;
                str.getClass();

                String upperCase = str.toUpperCase(Locale.ROOT);
                upperCase.getClass();
                return upperCase;
            }
            case 23: {
                TreeSource source = (TreeSource) o;
                source.getClass();
                return CommonUtils.buildTreeModel(source);
            }
            case 24: {
                TreeSource source = (TreeSource) o;
                source.getClass();
                return CommonUtils.buildTreeModel(source);
            }
            case 25: {
                Context ctx = (Context) o;
                return HotwireConfig.a(ctx);
            }
            case 26: {
                BridgeComponentFactory factory = (BridgeComponentFactory) o;
                return HotwireConfig.b(factory);
            }
            case 27: {
                Registry Module = (Registry) o;
                Module.getClass();

                ServiceFactory factory = new ServiceFactory((byte) 6);

                DefinitionKind singleton = DefinitionKind.Singleton;
                List l2 = ListFactories.emptyList();

                DefinitionSpec accountDefinition = new DefinitionSpec(StateHolder3.rootKey, ClassRegistry.lookup.classFor(AccountService.class), null, factory, singleton, l2);

                SingleInstanceProvider provider = KotlinHelpers.createSingle(accountDefinition, Module);
                DefinitionHooks.withOptions(new ModuleDefinition(Module, provider), null);
                return Unit.INSTANCE;
            }
            case 28: {
                Boolean bool = (Boolean) o;
                return HotwireWebFragmentDelegate.f(bool);
            }
            default: {
                String str = (String) o;
                return HotwireWebView.b(str);
            }
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original exception is thrown as is. The RuntimeException
        // return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
