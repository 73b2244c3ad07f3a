/*
 * A single Function1 whose behaviour is fixed by the kind byte given at construction. invoke
 * switches on that byte, and any kind not matched here is passed with the same byte to
 * DispatchLambda6LibraryCases. The Koin branches register definitions on the Module or ScopeDSL
 * they receive and return Unit. Case 17 nests a new instance of kind 18 as the body of the account
 * scope, so those two branches must stay in step. Other kinds title-case or upper-case strings,
 * reorder a pair, reset a target or delegate to tree-building helpers.
 */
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
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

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
 * Runs one of many unrelated callbacks, chosen by kind. Each branch casts the argument to the type
 * it expects, so a mismatched argument throws ClassCastException. Kinds 2, 17, 18 and 27 fill Koin
 * modules and the account scope. The library cases (Compose's spinner keyframes 1, node updates
 * and cleanups 7, 8, focus state 14 and snapshot observers 16, DataStore's canonical file path 5,
 * Hotwire's config, bridge factory, web fragment and web view callbacks 25, 26, 28 and the default)
 * are kept in DispatchLambda6LibraryCases.
 */
public final class DispatchLambda6 implements Function1 {
   
    /**
     * Selects the branch in invoke. As a byte it holds -128..127, so callers pass casts such as
     * (byte) 18.
     */
    public final byte kind;
    
    public DispatchLambda6(byte kind) {
        this.kind = kind;
    }
    

    /**
     * Many branches call getClass() on the argument right after the cast, so null throws
     * NullPointerException there. Branches such as 0 accept null, because casting null succeeds.
     */
    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            // Checks that the argument is a ConfigScope and returns Unit without acting on it;
            // cases 9 and 10 do the same.
            case 0: {
                ConfigScope scope = (ConfigScope) o;

                return Unit.INSTANCE;
            }
            // Registers ScopedComponent twice: once scoped to accounts, built by DefinitionFactory
            // kind 15, and once as a root factory built by kind 14. It then adds a root
            // ReadingSyncer factory.
            case 2: {
                Module Module = (Module) o;
                Module.getClass();
                Qualifier accountKey = KoinQualifiers.accountQualifier;
                accountKey.getClass();
                // A ScopeDSL over accountQualifier makes the scoped definition below land in this
                // same module under the account scope.
                ScopeDSL scope = new ScopeDSL(accountKey, Module);
                DefinitionFactory factory = new DefinitionFactory((byte) 15);
                Qualifier a = scope.getScopeQualifier();
                Kind kind = Kind.Scoped;
                List l = CollectionsKt.emptyList();
                BeanDefinition definition = new BeanDefinition(a, Reflection.getOrCreateKotlinClass(ScopedComponent.class), null, factory, kind, l);
                // A Scoped definition keyed by the scope qualifier gives each account scope
                // instance its own ScopedComponent.
                ScopedInstanceFactory cachedInstance = new ScopedInstanceFactory(definition, true);
                scope.getModule().indexPrimaryType(cachedInstance);
                // Adding accountQualifier to the module's scopes declares the account scope type
                // here, much as case 17 does through registry.scope.
                Module.getScopes().add(accountKey);

                // The root factory lets ScopedComponent resolve outside any account scope too,
                // creating a new instance on each lookup.
                DefinitionFactory reflectiveTypeAdapterFactory = new DefinitionFactory((byte) 14);
                Qualifier rootKey = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind factoryKind = Kind.Factory;
                List emptyList = CollectionsKt.emptyList();
                BeanDefinition factoryDefinition = new BeanDefinition(rootKey, Reflection.getOrCreateKotlinClass(ScopedComponent.class), null, reflectiveTypeAdapterFactory, factoryKind, emptyList);
                Module.indexPrimaryType(new FactoryInstanceFactory(factoryDefinition));

                // ReadingSyncer is built by ComponentFactory2 kind 29. It goes through
                // SharedHelpers.createAndApply and then onOptions with a null options argument.
                ComponentFactory2 type52 = new ComponentFactory2((byte) 29);
                List l2 = CollectionsKt.emptyList();
                BeanDefinition componentDefinition = new BeanDefinition(rootKey, Reflection.getOrCreateKotlinClass(ReadingSyncer.class), null, type52, factoryKind, l2);

                FactoryInstanceFactory apply2 = SharedHelpers.createAndApply(componentDefinition, Module);
                OptionDSLKt.onOptions(new KoinDefinition(Module, apply2), null);
                return Unit.INSTANCE;
            }
            // Capitalizes the first character using the default locale and appends the rest
            // unchanged. An empty string is returned as it is, and only a lowercase first
            // character is changed, e.g. "abc" gives "Abc".
            case 3: {
                String id = (String) o;
                id.getClass();

                CharSequence id2 = id;
                TextConfig textConfig = TextDefaults.DEFAULT;
                Locale locale = Locale.getDefault();
                locale.getClass();

                if (id2.length() > 0) {
                    StringBuilder sb = new StringBuilder();

                    char charAt = id2.charAt(0);
                    String first;
                    if (Character.isLowerCase(charAt)) {
                        String valueOf = String.valueOf(charAt);
                        valueOf.getClass();
                        first = valueOf.toUpperCase(locale);
                        first.getClass();
                        // When uppercasing yields several chars, the first is kept and the rest
                        // are lowercased with Locale.ROOT, e.g. 'ß' gives "SS", which becomes
                        // "Ss". For U+0149 the whole uppercase form is kept.
                        if (first.length() > 1) {
                            if (charAt != '\u0149') {
                                String rest = first.substring(1).toLowerCase(Locale.ROOT);
                                rest.getClass();
                                first = first.charAt(0) + rest;
                            }
                        } else {
                            // For a one-char result, when the default-locale form matches the
                            // Locale.ROOT form, the title-case char is used instead, so 'ǆ'
                            // becomes 'ǅ' rather than 'Ǆ'. With a Turkish default locale, 'i'
                            // gives 'İ', which differs from the root form 'I', so the locale's 'İ'
                            // is kept.
                            String valueOf2 = String.valueOf(charAt);
                            valueOf2.getClass();
                            String upperCase = valueOf2.toUpperCase(Locale.ROOT);
                            upperCase.getClass();
                            if (first.equals(upperCase)) {
                                first = String.valueOf(Character.toTitleCase(charAt));
                            }
                        }
                    } else {
                        first = String.valueOf(charAt);
                    }
                    sb.append(first);

                    // Only the first character is rewritten, so "aBC" becomes "ABC".
                    CharSequence subSequence = id2.subSequence(1, id2.length());

                    sb.append(subSequence);
                    id2 = sb.toString();
                }

                return id2;
            }
            // Builds a new BeaconString from the two parts passed in reverse order, second then
            // first. The casts require first to be a String and second a ParseResult.
            case 4: {
                BeaconString beaconString = (BeaconString) o;
                beaconString.getClass();
                String a = (String) beaconString.first;
                ParseResult b = (ParseResult) beaconString.second;
                return new BeaconString(b, a);
            }

            // Returns whatever the provider supplies; a null provider fails at getClass().
            case 6: {
                ValueProvider provider = (ValueProvider) o;
                provider.getClass();

                return provider.provide();
            }
            case 9: {
                ConfigScope scope = (ConfigScope) o;
                
                return Unit.INSTANCE;
            }
            case 10: {
                ConfigScope result = (ConfigScope) o;
                
                return Unit.INSTANCE;
            }
            // Passes the string straight to FocusMode.b and returns its result.
            case 11: {
                String str = (String) o;
                return FocusMode.b(str);
            }
            // Cases 12 and 13 check that the argument is a DescriptorBuilder and return Unit
            // without calling it.
            case 12: {
                DescriptorBuilder builder = (DescriptorBuilder) o;

                return Unit.INSTANCE;
            }
            case 13: {
                DescriptorBuilder builder = (DescriptorBuilder) o;

                return Unit.INSTANCE;
            }
            // Resets the target in place and returns Unit; a null target fails at getClass().
            case 15: {
                ResetTarget target = (ResetTarget) o;
                target.getClass();
                target.reset();
                return Unit.INSTANCE;
            }
            // Wires the root module. It registers a ResourceLoader factory, declares the account
            // scope (filled by kind 18) and adds root factories for ServerConfig,
            // ObjectFactoryAdapter and ClockedStateHolder. It then adds FlowLoader and
            // ProcessingPipeline singletons and Analytics, ScreenHost and ProfileRepository
            // factories.
            case 17: {
                Module registry = (Module) o;
                registry.getClass();

                ServiceFactory factory = new ServiceFactory((byte) 0);
                Qualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
        
                Kind kind = Kind.Factory;
                List l = CollectionsKt.emptyList();
                
                FactoryInstanceFactory apply = SharedHelpers.createAndApply(new BeanDefinition(key, Reflection.getOrCreateKotlinClass(ResourceLoader.class), null, factory, kind, l), registry);
                OptionDSLKt.onOptions(new KoinDefinition(registry, apply), null);
                
                // The kind-18 branch becomes the account scope's body. So ServerConfig,
                // ObjectFactoryAdapter and ClockedStateHolder exist both per account scope and as
                // the root factories below: the root ones come from DefinitionFactory kinds 17 to
                // 19, the scoped ones from 20 to 22.
                registry.scope(KoinQualifiers.accountQualifier, new DispatchLambda6((byte) 18));

                DefinitionFactory factory17 = new DefinitionFactory((byte) 17);
                List l17 = CollectionsKt.emptyList();
                BeanDefinition apply17 = new BeanDefinition(key, Reflection.getOrCreateKotlinClass(ServerConfig.class), null, factory17, kind, l17);
                registry.indexPrimaryType(new FactoryInstanceFactory(apply17));

                DefinitionFactory factory18 = new DefinitionFactory((byte) 18);
                List l18 = CollectionsKt.emptyList();
                BeanDefinition apply18 = new BeanDefinition(key, Reflection.getOrCreateKotlinClass(ObjectFactoryAdapter.class), null, factory18, kind, l18);
                registry.indexPrimaryType(new FactoryInstanceFactory(apply18));

                DefinitionFactory factory19 = new DefinitionFactory((byte) 19);
                List l19 = CollectionsKt.emptyList();
                BeanDefinition apply19 = new BeanDefinition(key, Reflection.getOrCreateKotlinClass(ClockedStateHolder.class), null, factory19, kind, l19);
                registry.indexPrimaryType(new FactoryInstanceFactory(apply19));

                ServiceFactory factory2 = new ServiceFactory((byte) 1);
                // Singleton definitions go through registerSingle, so FlowLoader and
                // ProcessingPipeline are created once per Koin container. Factory definitions
                // yield a new instance on every lookup.
                Kind singleton = Kind.Singleton;

                List l2 = CollectionsKt.emptyList();

                BeanDefinition flowLoaderDefinition = new BeanDefinition(key, Reflection.getOrCreateKotlinClass(FlowLoader.class), null, factory2, singleton, l2);
                SingleInstanceFactory flowLoaderProvider = SharedHelpers.registerSingle(flowLoaderDefinition, registry);
                OptionDSLKt.onOptions(new KoinDefinition(registry, flowLoaderProvider), null);

                ServiceFactory factory3 = new ServiceFactory((byte) 3);

                List analyticsList = CollectionsKt.emptyList();
                BeanDefinition analyticsDefinition = new BeanDefinition(key, Reflection.getOrCreateKotlinClass(Analytics.class), null, factory3, kind, analyticsList);
                FactoryInstanceFactory apply2 = SharedHelpers.createAndApply(analyticsDefinition, registry);
                OptionDSLKt.onOptions(new KoinDefinition(registry, apply2), null);

                ServiceFactory factory4 = new ServiceFactory((byte) 4);

                List apiList = CollectionsKt.emptyList();
                BeanDefinition apiDefinition = new BeanDefinition(key, Reflection.getOrCreateKotlinClass(ScreenHost.class), null, factory4, kind, apiList);
                FactoryInstanceFactory apply3 = SharedHelpers.createAndApply(apiDefinition, registry);
                OptionDSLKt.onOptions(new KoinDefinition(registry, apply3), null);

                ServiceFactory factory5 = new ServiceFactory((byte) 5);
                
                List profileList = CollectionsKt.emptyList();
                BeanDefinition profileDefinition = new BeanDefinition(key, Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, factory5, kind, profileList);
                FactoryInstanceFactory apply4 = SharedHelpers.createAndApply(profileDefinition, registry);
                OptionDSLKt.onOptions(new KoinDefinition(registry, apply4), null);

                // ServiceFactory kind 2 comes after kinds 3 to 5, so the registration order here
                // does not follow the factory numbering.
                ServiceFactory factory6 = new ServiceFactory((byte) 2);
                
                List pipelineList = CollectionsKt.emptyList();
                BeanDefinition pipelineDefinition = new BeanDefinition(key, Reflection.getOrCreateKotlinClass(ProcessingPipeline.class), null, factory6, singleton, pipelineList);
                SingleInstanceFactory pipelineProvider = SharedHelpers.registerSingle(pipelineDefinition, registry);
                OptionDSLKt.onOptions(new KoinDefinition(registry, pipelineProvider), null);

                return Unit.INSTANCE;
            }
            case 18: {
                ScopeDSL scope = (ScopeDSL) o;
                scope.getClass();

                // Each scoped definition gets its own ScopedInstanceFactory, declared on the module
                // that owns the scope.
                DefinitionFactory factory = new DefinitionFactory((byte) 20);
                
                // All three definitions share the scope's own qualifier, which ties them to the
                // account scope declared in case 17 rather than to the root.
                Qualifier a = scope.getScopeQualifier();
                Kind kind = Kind.Scoped;
                List emptyList = CollectionsKt.emptyList();

                BeanDefinition serverConfigDefinition = new BeanDefinition(a, Reflection.getOrCreateKotlinClass(ServerConfig.class), null, factory, kind, emptyList);
                ScopedInstanceFactory cachedInstance = new ScopedInstanceFactory(serverConfigDefinition, true);
                Module module = scope.getModule();
                module.indexPrimaryType(cachedInstance);

                DefinitionFactory factory21 = new DefinitionFactory((byte) 21);

                List l = CollectionsKt.emptyList();

                BeanDefinition adapterDefinition = new BeanDefinition(a, Reflection.getOrCreateKotlinClass(ObjectFactoryAdapter.class), null, factory21, kind, l);
                ScopedInstanceFactory cachedInstance2 = new ScopedInstanceFactory(adapterDefinition, true);
                module.indexPrimaryType(cachedInstance2);

                DefinitionFactory factory22 = new DefinitionFactory((byte) 22);
                
                List l2 = CollectionsKt.emptyList();

                BeanDefinition stateHolderDefinition = new BeanDefinition(a, Reflection.getOrCreateKotlinClass(ClockedStateHolder.class), null, factory22, kind, l2);

                ScopedInstanceFactory cachedInstance3 = new ScopedInstanceFactory(stateHolderDefinition, true);
                module.indexPrimaryType(cachedInstance3);

                return Unit.INSTANCE;
            }
            // Cases 19 and 20 are identical: both turn a non-null SectionSource into a section
            // tree.
            case 19: {
                SectionSource source = (SectionSource) o;
                source.getClass();

                return ComposeUtilKt.toSectionTree(source);
            }
            case 20: {
                SectionSource source = (SectionSource) o;
                source.getClass();

                return ComposeUtilKt.toSectionTree(source);
            }
            // Cases 21 and 22 uppercase with Locale.ROOT, so the result does not depend on the
            // device locale. "title" gives "TITLE" even where a Turkish default locale would give
            // "TİTLE".
            case 21: {
                String str = (String) o;
                str.getClass();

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
            // Cases 23 and 24 are identical: both build a tree model from a non-null TreeSource.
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
            // Registers AccountManager as a root singleton built by ServiceFactory kind 6, so
            // lookups share one instance.
            case 27: {
                Module Module = (Module) o;
                Module.getClass();

                ServiceFactory factory = new ServiceFactory((byte) 6);

                Kind singleton = Kind.Singleton;
                List l2 = CollectionsKt.emptyList();

                BeanDefinition accountDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AccountManager.class), null, factory, singleton, l2);

                SingleInstanceFactory provider = SharedHelpers.registerSingle(accountDefinition, Module);
                OptionDSLKt.onOptions(new KoinDefinition(Module, provider), null);
                return Unit.INSTANCE;
            }
            // Library kinds (1, 5, 7, 8, 14, 16, 25, 26, 28 and the default) run in DispatchLambda6LibraryCases.
            default:
                // A fresh LibraryCases object is made on each call and carries only the kind, so
                // nothing is kept between calls.
                return new DispatchLambda6LibraryCases(kind).invoke(o);
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable passes through unchanged. The
        // RuntimeException return type only lets a caller write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
