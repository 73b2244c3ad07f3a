/*
 * Implements one Kotlin Function1 whose behaviour is fixed by a byte kind set at construction.
 * invoke switches on that kind, casts its single argument to the type the kind expects, and then
 * does one of two things: it returns a derived value (a list, an id, a text key, a view), or it
 * performs a side effect and returns Unit. The registration kinds take a Koin Module, or a
 * ScopeDSL for kind 18, and add bean definitions to it in a fixed order. Kind 17 builds a second
 * instance of this class with kind 18 to fill the scope it opens. Kinds with no case here are
 * forwarded, with the same argument, to DispatchLambda5LibraryCases. The class has no field
 * besides kind, so one instance can be invoked any number of times with the same behaviour.
 */
package unnamed;

import android.content.Context;

import com.evberio.shared.feature.devtools.ui.DevToolsHotwireWebView;
import com.evberio.shared.library.logging.data.PublicLogDatabase;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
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
 * One Mapper class whose invoke body is chosen by kind; each body casts obj to its own type, so a
 * mismatched argument throws ClassCastException. Kinds 12, 16, 17, 18 and 27 fill Koin modules and
 * the account scope. The library cases (Compose lazy-list and saver restores 1 and 5, the editor
 * input's command callbacks 10 and 11, scroll-node delegates 22 and 23, Material3's dropdown menu
 * positions 28 and the default) are kept in DispatchLambda5LibraryCases.
 */
public final class DispatchLambda5 implements Function1 {
    // Selects which body invoke runs.
    public final byte kind;

    /**
     * Both arguments are ignored; this always builds the kind 6 mapper, which casts its
     * StatusEvent and returns Unit.
     */
    public DispatchLambda5(int i, CallbackOwner owner) {
        this.kind = (byte) 6;
    }

    /**
     * Accepts any byte. Values that match a case below run here, and every other value, including
     * negative ones, reaches the default branch and is forwarded. Case 17 uses this constructor to
     * build the kind 18 body for its scope.
     */
    public DispatchLambda5(byte kind) {
        this.kind = kind;
    }

    /**
     * storeFactory is ignored; this always builds the kind 25 mapper, which creates the dev tools
     * web view.
     */
    public DispatchLambda5(HotwireConfigurator storeFactory) {
        this.kind = (byte) 25;
    }

    /**
     * The return type is Object because the result depends on kind. Kind 2 returns a List, kind 3
     * a boxed Integer and kind 8 a CharSequence. Kinds 15 and 26 return a String, kind 14 a
     * ParamNode or null, kind 25 a view, and kinds 13 and 21 whatever getId or value yields. Every
     * other kind handled here returns Unit. Nothing checks the argument for null before the cast.
     * In kinds 0, 4, 6 and 9 a null passes and Unit is returned; in the other kinds it fails at
     * the first getClass, unboxing or member access.
     */
    @Override
    public final Object invoke(Object obj) {
        // The kind is read once into a local, so the default branch forwards exactly the value
        // that selected it.
        byte b = this.kind;
        switch (b) {
            // Kinds 0, 4, 6, 9, 10, 11 and 24 only cast or unbox their argument and return Unit,
            // so a wrong type or a null box still throws.
            case 0:
                CallbackScope callbackScope = (CallbackScope) obj;
                return Unit.INSTANCE;
            // Unboxing throws on null; the integer value itself is otherwise ignored.
            case 2:
                ((Integer) obj).intValue();
                // Kotlin's emptyList returns a shared read-only empty list, so a caller that tries
                // to add to the result gets UnsupportedOperationException.
                return CollectionsKt.emptyList();
            // Returns -1 for every integer argument.
            case 3:
                ((Integer) obj).intValue();
                // The int literal is autoboxed to Integer because invoke returns Object. For
                // example, arguments 5 and 0 both give -1.
                return -1;
            case 4:
                CallbackScope callbackScope2 = (CallbackScope) obj;
                return Unit.INSTANCE;
            case 6:
                StatusEvent statusEvent = (StatusEvent) obj;
                return Unit.INSTANCE;
            // getClass here only forces a NullPointerException on a null argument; the later
            // getClass calls serve the same purpose.
            case 7:
                ((String) obj).getClass();
                return Unit.INSTANCE;
            // The supplier's result is cast to CharSequence, so a non-text result throws
            // ClassCastException.
            case 8:
                Function0 thunkSupplier = (Function0) obj;
                thunkSupplier.getClass();
                // The supplier is called again on each invoke and nothing is cached, so a supplier
                // that yields different text each time gives a different result each time.
                return (CharSequence) thunkSupplier.invoke();
            case 9:
                ScreenContext screenContext = (ScreenContext) obj;
                return Unit.INSTANCE;
            // Registers ConnectivityMonitor, then FocusStateViewModel, each followed by configure
            // on its binding before the next one is made.
            case 12:
                Module registry2 = (Module) obj;
                registry2.getClass();

                // ServiceFactory is built from a byte and passed to Koin as the definition lambda
                // that creates the instance. Across this class each byte from 7 through 28 is
                // passed to ServiceFactory exactly once.
                ServiceFactory astFactoriesByKind = new ServiceFactory((byte) 7);
                // Both definitions in this case share the root qualifier and the Factory kind.
                Qualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();

                // Koin's Factory kind builds a new instance on every request and keeps none.
                Kind kind1 = Kind.Factory;
                // An empty secondary-type list binds the definition to its primary class only, so
                // it cannot be looked up by a supertype.
                List ast = CollectionsKt.emptyList();
                // The BeanDefinition arguments are, in order: scope qualifier, primary class, name
                // qualifier, definition lambda, kind and secondary types. The name qualifier is
                // null, so the class alone identifies the binding. The same layout recurs in every
                // registration below.
                FactoryInstanceFactory bindingIsFactoryBindingRegistered = SharedHelpers.createAndApply(new BeanDefinition
                        (scopeQualifier, Reflection.getOrCreateKotlinClass(ConnectivityMonitor.class), null, astFactoriesByKind, kind1, ast), registry2);
                // The binding returned by createAndApply is paired with its module and handed to
                // onOptions with null options. This call has to come after createAndApply because
                // it needs that binding.
                OptionDSLKt.onOptions(new KoinDefinition(registry2, bindingIsFactoryBindingRegistered), null);
                ServiceFactory astFactoriesByKind2 = new ServiceFactory((byte) 8);
                List ast2 = CollectionsKt.emptyList();
                FactoryInstanceFactory bindingIsFactoryBindingRegistered2 = SharedHelpers.createAndApply(new BeanDefinition
                        (scopeQualifier, Reflection.getOrCreateKotlinClass(FocusStateViewModel.class), null, astFactoriesByKind2, kind1, ast2), registry2);
                OptionDSLKt.onOptions(new KoinDefinition(registry2, bindingIsFactoryBindingRegistered2), null);
                return Unit.INSTANCE;
            case 13:
                TypeFormatSpec typeFormatSpec = (TypeFormatSpec) obj;
                typeFormatSpec.getClass();
                // Returns the id exactly as getId gives it; no conversion or formatting is
                // applied.
                return typeFormatSpec.getId();
            // Returns the parent only when it is itself a ParamNode; any other parent, including
            // null, gives null.
            case 14:
                ParamNode paramNode = (ParamNode) obj;
                paramNode.getClass();
                // parent is declared as MenuItemFactory, so the cast on the return line is reached
                // only after instanceof confirms a ParamNode and cannot throw.
                MenuItemFactory widgetAdapters = paramNode.parent;
                if (!(widgetAdapters instanceof ParamNode)) {
                    return null;
                }
                return (ParamNode) widgetAdapters;
            case 15:
                // Example: a node with name size and value 10 yields size=10.
                ParamNode paramNode2 = (ParamNode) obj;
                paramNode2.getClass();
                // Renders as name=value; a null name or value is printed as the text null.
                return paramNode2.name + "=" + paramNode2.value;
            // PublicLogDatabase is registered directly as a singleton, while LogRecorder goes
            // through registerSingle followed by onOptions.
            case 16:
                Module registry3 = (Module) obj;
                registry3.getClass();

                // KoinModuleDefinition is another definition lambda built from a byte. Across this
                // class each byte from 12 through 25 is passed to it exactly once.
                KoinModuleDefinition koinDefinitionToBinding = new KoinModuleDefinition((byte) 12);
                Qualifier scopeQualifier2 = ScopeRegistry.Companion.getRootScopeQualifier();
                // Koin's Singleton kind builds the instance on first request and returns that same
                // instance to every later request.
                Kind kind2 = Kind.Singleton;
                List ast3 = CollectionsKt.emptyList();
                BeanDefinition definition3 = new BeanDefinition
                        (scopeQualifier2, Reflection.getOrCreateKotlinClass(PublicLogDatabase.class), null, koinDefinitionToBinding, kind2, ast3);
                // indexPrimaryType files the factory in the module under the key formed by primary
                // class, name qualifier and scope qualifier. A later root-scope get of
                // PublicLogDatabase resolves through that key.
                registry3.indexPrimaryType(new SingleInstanceFactory(definition3));
                ServiceFactory astFactoriesByKind3 = new ServiceFactory((byte) 9);
                List ast4 = CollectionsKt.emptyList();
                // registerSingle takes the definition and the module and returns the
                // SingleInstanceFactory that the onOptions call on the next line needs.
                SingleInstanceFactory bindingIsSingleBindingRegistered = SharedHelpers.registerSingle(new BeanDefinition
                        (scopeQualifier2, Reflection.getOrCreateKotlinClass(LogRecorder.class), null, astFactoriesByKind3, kind2, ast4), registry3);
                OptionDSLKt.onOptions(new KoinDefinition(registry3, bindingIsSingleBindingRegistered), null);
                return Unit.INSTANCE;
            // Module setup: the accountKey scope first, then InvitationClient as a singleton, then
            // a run of factory definitions, each followed by configure on its own binding.
            case 17:
                Module registry4 = (Module) obj;
                registry4.getClass();

                // The scope's own definitions come from the kind 18 body of this class.
                registry4.scope(KoinQualifiers.accountQualifier, new DispatchLambda5((byte) 18));

                // InvitationClient is the only singleton in this case. It is indexed directly,
                // like PublicLogDatabase in case 16, and not through createAndApply.
                KoinModuleDefinition koinDefinitionToTrackArteryEvent = new KoinModuleDefinition((byte) 13);
                Qualifier scopeQualifier5 = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind kind3 = Kind.Singleton;
                List ast5 = CollectionsKt.emptyList();
                BeanDefinition definition5 = new BeanDefinition
                        (scopeQualifier5, Reflection.getOrCreateKotlinClass(InvitationClient.class), null, koinDefinitionToTrackArteryEvent, kind3, ast5);
                registry4.indexPrimaryType(new SingleInstanceFactory(definition5));

                // Eighteen factory definitions follow, from Search to LoginAuthorizationViewModel.
                // Each is built from its own ServiceFactory byte, and Koin creates a new instance
                // of each per request.
                ServiceFactory requestFactory = new ServiceFactory((byte) 12);
                // Every definition after InvitationClient in this case shares this Factory kind
                // and the root qualifier.
                Kind authAstFactory = Kind.Factory;
                List list = CollectionsKt.emptyList();
                // Each three-line block repeats the same steps: build the definition list, pass
                // the BeanDefinition and module to createAndApply, then give the returned binding
                // to onOptions. A new block has to keep that order, because onOptions needs the
                // binding.
                FactoryInstanceFactory requestBinding = SharedHelpers.createAndApply(new BeanDefinition(scopeQualifier5, Reflection.getOrCreateKotlinClass(Search.class), null, requestFactory, authAstFactory, list), registry4);
                OptionDSLKt.onOptions(new KoinDefinition(registry4, requestBinding), null);

                ServiceFactory requestFactory2 = new ServiceFactory((byte) 13);
                List list2 = CollectionsKt.emptyList();
                FactoryInstanceFactory bindingIsFactoryBindingRegistered3 = SharedHelpers.createAndApply(new BeanDefinition(scopeQualifier5, Reflection.getOrCreateKotlinClass(Cache.class), null, requestFactory2, authAstFactory, list2), registry4);
                OptionDSLKt.onOptions(new KoinDefinition(registry4, bindingIsFactoryBindingRegistered3), null);

                ServiceFactory requestFactory3 = new ServiceFactory((byte) 21);
                List list3 = CollectionsKt.emptyList();
                FactoryInstanceFactory bindingIsFactoryBindingRegistered4 = SharedHelpers.createAndApply(new BeanDefinition(scopeQualifier5, Reflection.getOrCreateKotlinClass(StrategyViewModel.class), null, requestFactory3, authAstFactory, list3), registry4);
                OptionDSLKt.onOptions(new KoinDefinition(registry4, bindingIsFactoryBindingRegistered4), null);

                ServiceFactory requestFactory4 = new ServiceFactory((byte) 14);
                List list4 = CollectionsKt.emptyList();
                FactoryInstanceFactory bindingIsFactoryBindingRegistered5 = SharedHelpers.createAndApply(new BeanDefinition(scopeQualifier5, Reflection.getOrCreateKotlinClass(InvitationRepository.class), null, requestFactory4, authAstFactory, list4), registry4);
                OptionDSLKt.onOptions(new KoinDefinition(registry4, bindingIsFactoryBindingRegistered5), null);

                ServiceFactory requestFactory5 = new ServiceFactory((byte) 22);
                List list5 = CollectionsKt.emptyList();
                FactoryInstanceFactory bindingIsFactoryBindingRegistered6 = SharedHelpers.createAndApply(new BeanDefinition(scopeQualifier5, Reflection.getOrCreateKotlinClass(MainMenuViewModel.class), null, requestFactory5, authAstFactory, list5), registry4);
                OptionDSLKt.onOptions(new KoinDefinition(registry4, bindingIsFactoryBindingRegistered6), null);

                ServiceFactory requestFactory6 = new ServiceFactory((byte) 23);
                List list6 = CollectionsKt.emptyList();
                FactoryInstanceFactory bindingIsFactoryBindingRegistered7 = SharedHelpers.createAndApply(new BeanDefinition(scopeQualifier5, Reflection.getOrCreateKotlinClass(GoogleIdCredentialViewModel.class), null, requestFactory6, authAstFactory, list6), registry4);
                OptionDSLKt.onOptions(new KoinDefinition(registry4, bindingIsFactoryBindingRegistered7), null);

                ServiceFactory requestFactory7 = new ServiceFactory((byte) 15);
                List list7 = CollectionsKt.emptyList();
                FactoryInstanceFactory bindingIsFactoryBindingRegistered8 = SharedHelpers.createAndApply(new BeanDefinition(scopeQualifier5, Reflection.getOrCreateKotlinClass(ModuleBinding.class), null, requestFactory7, authAstFactory, list7), registry4);
                OptionDSLKt.onOptions(new KoinDefinition(registry4, bindingIsFactoryBindingRegistered8), null);

                ServiceFactory requestFactory8 = new ServiceFactory((byte) 16);
                List list8 = CollectionsKt.emptyList();
                FactoryInstanceFactory bindingIsFactoryBindingRegistered9 = SharedHelpers.createAndApply(new BeanDefinition(scopeQualifier5, Reflection.getOrCreateKotlinClass(BoundModuleInfo.class), null, requestFactory8, authAstFactory, list8), registry4);
                OptionDSLKt.onOptions(new KoinDefinition(registry4, bindingIsFactoryBindingRegistered9), null);

                ServiceFactory socialAuthAstFactory = new ServiceFactory((byte) 24);
                List list9 = CollectionsKt.emptyList();
                // Which type a ServiceFactory byte is paired with is set only by these lines. Here
                // byte 24 goes with LoginViewModel, and the next block pairs byte 17 with Query.
                FactoryInstanceFactory bindingIsFactoryBindingRegistered10 = SharedHelpers.createAndApply(new BeanDefinition(scopeQualifier5, Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, socialAuthAstFactory, authAstFactory, list9), registry4);
                OptionDSLKt.onOptions(new KoinDefinition(registry4, bindingIsFactoryBindingRegistered10), null);

                ServiceFactory emailAuthAstFactory = new ServiceFactory((byte) 17);
                List list10 = CollectionsKt.emptyList();
                FactoryInstanceFactory bindingIsFactoryBindingRegistered11 = SharedHelpers.createAndApply(new BeanDefinition(scopeQualifier5, Reflection.getOrCreateKotlinClass(Query.class), null, emailAuthAstFactory, authAstFactory, list10), registry4);
                OptionDSLKt.onOptions(new KoinDefinition(registry4, bindingIsFactoryBindingRegistered11), null);

                ServiceFactory authTokenAstFactory = new ServiceFactory((byte) 18);
                List list11 = CollectionsKt.emptyList();
                FactoryInstanceFactory bindingIsFactoryBindingRegistered12 = SharedHelpers.createAndApply(new BeanDefinition(scopeQualifier5, Reflection.getOrCreateKotlinClass(AppConfigViewModel.class), null, authTokenAstFactory, authAstFactory, list11), registry4);
                OptionDSLKt.onOptions(new KoinDefinition(registry4, bindingIsFactoryBindingRegistered12), null);

                ServiceFactory oAuthAuthAstFactory = new ServiceFactory((byte) 25);
                List list12 = CollectionsKt.emptyList();
                FactoryInstanceFactory bindingIsFactoryBindingRegistered13 = SharedHelpers.createAndApply(new BeanDefinition(scopeQualifier5, Reflection.getOrCreateKotlinClass(LoginInstructionsViewModel.class), null, oAuthAuthAstFactory, authAstFactory, list12), registry4);
                OptionDSLKt.onOptions(new KoinDefinition(registry4, bindingIsFactoryBindingRegistered13), null);

                ServiceFactory preAuthAstFactory = new ServiceFactory((byte) 19);
                List list13 = CollectionsKt.emptyList();
                FactoryInstanceFactory bindingIsFactoryBindingRegistered14 = SharedHelpers.createAndApply(new BeanDefinition(scopeQualifier5, Reflection.getOrCreateKotlinClass(InvitationEmitter.class), null, preAuthAstFactory, authAstFactory, list13), registry4);
                OptionDSLKt.onOptions(new KoinDefinition(registry4, bindingIsFactoryBindingRegistered14), null);

                ServiceFactory authenticationStrategyAstFactory = new ServiceFactory((byte) 26);
                List list14 = CollectionsKt.emptyList();
                FactoryInstanceFactory bindingIsFactoryBindingRegistered15 = SharedHelpers.createAndApply(new BeanDefinition(scopeQualifier5, Reflection.getOrCreateKotlinClass(ResetPasswordViewModel.class), null, authenticationStrategyAstFactory, authAstFactory, list14), registry4);
                OptionDSLKt.onOptions(new KoinDefinition(registry4, bindingIsFactoryBindingRegistered15), null);

                ServiceFactory oAuthStrategyAstFactory = new ServiceFactory((byte) 20);
                List list15 = CollectionsKt.emptyList();
                FactoryInstanceFactory bindingIsFactoryBindingRegistered16 = SharedHelpers.createAndApply(new BeanDefinition(scopeQualifier5, Reflection.getOrCreateKotlinClass(Loader.class), null, oAuthStrategyAstFactory, authAstFactory, list15), registry4);
                OptionDSLKt.onOptions(new KoinDefinition(registry4, bindingIsFactoryBindingRegistered16), null);

                ServiceFactory celebrateSignupAstFactory = new ServiceFactory((byte) 10);
                List list16 = CollectionsKt.emptyList();
                FactoryInstanceFactory bindingIsFactoryBindingRegistered17 = SharedHelpers.createAndApply(new BeanDefinition(scopeQualifier5, Reflection.getOrCreateKotlinClass(Events.class), null, celebrateSignupAstFactory, authAstFactory, list16), registry4);
                OptionDSLKt.onOptions(new KoinDefinition(registry4, bindingIsFactoryBindingRegistered17), null);

                ServiceFactory notificationPermissionDialogAstFactory = new ServiceFactory((byte) 11);
                List list17 = CollectionsKt.emptyList();
                FactoryInstanceFactory bindingIsFactoryBindingRegistered18 = SharedHelpers.createAndApply(new BeanDefinition(scopeQualifier5, Reflection.getOrCreateKotlinClass(AccountAuthorizer.class), null, notificationPermissionDialogAstFactory, authAstFactory, list17), registry4);
                OptionDSLKt.onOptions(new KoinDefinition(registry4, bindingIsFactoryBindingRegistered18), null);

                ServiceFactory deckFocusAstFactory = new ServiceFactory((byte) 27);
                List list18 = CollectionsKt.emptyList();
                // This is the last definition, and Unit is returned only after it. If any
                // registration above throws, the module is left holding only the definitions added
                // before the failure.
                FactoryInstanceFactory bindingIsFactoryBindingRegistered19 = SharedHelpers.createAndApply(new BeanDefinition(scopeQualifier5, Reflection.getOrCreateKotlinClass(LoginAuthorizationViewModel.class), null, deckFocusAstFactory, authAstFactory, list18), registry4);
                OptionDSLKt.onOptions(new KoinDefinition(registry4, bindingIsFactoryBindingRegistered19), null);
                return Unit.INSTANCE;
            case 18:
                // Unlike the other registration cases, these definitions take the builder's
                // qualifier, not the root one, and go on the builder's module.
                ScopeDSL scopeBuilder = (ScopeDSL) obj;
                // When case 17 passes this body to Module.scope, Koin runs it with a builder that
                // carries the accountQualifier and the same module.
                scopeBuilder.getClass();

                KoinModuleDefinition scopedFactory = new KoinModuleDefinition((byte) 14);
                // Both scoped definitions use this qualifier, so they resolve only inside a scope
                // opened with it and not from the root scope.
                Qualifier scopeId = scopeBuilder.getScopeQualifier();
                // Koin's Scoped kind keeps one instance per open scope of this qualifier and
                // releases it when that scope closes.
                Kind kind4 = Kind.Scoped;
                List ast6 = CollectionsKt.emptyList();
                BeanDefinition definition6 = new BeanDefinition
                        (scopeId, Reflection.getOrCreateKotlinClass(AuthRemoteService.class), null, scopedFactory, kind4, ast6);
                // The scoped factory is built by hand, with true as its second argument, and
                // indexed straight into the module without a helper or an onOptions call.
                ScopedInstanceFactory scopedInstanceCache = new ScopedInstanceFactory(definition6, true);
                // The module is taken from the builder, so both scoped entries land in the same
                // module that case 17 is filling.
                Module module = scopeBuilder.getModule();
                module.indexPrimaryType(scopedInstanceCache);

                KoinModuleDefinition scopedFactory2 = new KoinModuleDefinition((byte) 15);
                List ast7 = CollectionsKt.emptyList();
                BeanDefinition definition7 = new BeanDefinition
                        (scopeId, Reflection.getOrCreateKotlinClass(SignupApi.class), null, scopedFactory2, kind4, ast7);
                ScopedInstanceFactory scopedInstanceCache2 = new ScopedInstanceFactory(definition7, true);
                module.indexPrimaryType(scopedInstanceCache2);
                return Unit.INSTANCE;
            // Applies the base set as it stands.
            case 19:
                ConfigTarget target = (ConfigTarget) obj;
                target.getClass();
                // Reading DEFAULTS forces ConfigDefaults to be initialised before the set is
                // applied, and getClass throws if it is null.
                ConfigDefaults.DEFAULTS.getClass();
                // base is handed over as it is. Unlike case 20, no new holder is built here.
                ConfigSetters.applySet(target, ConfigSets.base);
                return Unit.INSTANCE;
            // Preferred items are passed first, then the defaults; the merged result is a
            // LinkedHashSet, so it keeps insertion order and holds each item once.
            case 20:
                ConfigTarget target2 = (ConfigTarget) obj;
                target2.getClass();
                ConfigDefaults.DEFAULTS.getClass();
                ImmutableSetHolder preferredVersions = ConfigSets.preferred;
                ImmutableSetHolder defaultFlavors = ConfigSets.defaults;
                preferredVersions.getClass();
                defaultFlavors.getClass();
                // Example: preferred items a and b, with defaults b and c, pass on a, b and c in
                // that order.
                LinkedHashSet flavors = ViewHelpers2.plusAll(preferredVersions.items, (Iterable) defaultFlavors.items);
                // A new holder wraps the merged set on every invoke, and that holder is what gets
                // applied to the target.
                ImmutableSetHolder flavorFilterChip = new ImmutableSetHolder(flavors);
                ConfigSetters.applySet(target2, flavorFilterChip);
                return Unit.INSTANCE;
            case 21:
                ValueHolder valueHolder = (ValueHolder) obj;
                valueHolder.getClass();
                // The holder itself must not be null; its value is returned without any check.
                return valueHolder.value;
            case 24:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            // Builds the dev tools web view and stores a NativeBridge for it as the view's tag, so
            // it can be fetched back from the view.
            case 25:
                Context context = (Context) obj;
                context.getClass();

                // A new web view is created on every invoke, using the caller's Context.
                DevToolsHotwireWebView view = new DevToolsHotwireWebView(context);
                // 2 is View.IMPORTANT_FOR_AUTOFILL_NO, so autofill skips this view itself, though
                // its descendants can still take part.
                view.setImportantForAutofill(2);
                NativeBridge nativeBridge = new NativeBridge(view);
                // View.setTag(Object) holds one value per view, so a later setTag on this view
                // would replace the bridge.
                view.setTag(nativeBridge);
                return view;
            // Key is the fixed prefix secondary_item_ followed by the item's own key.
            case 26:
                ListItem2 listItem2 = (ListItem2) obj;
                listItem2.getClass();
                // Example: key 42 gives secondary_item_42. A null key gives secondary_item_null,
                // because stringPlus appends the text form of its argument.
                return Intrinsics.stringPlus("secondary_item_", listItem2.key);
            // Singletons are registered through SingleInstanceFactory and factories through
            // FactoryInstanceFactory; HotwireConfigurator alone goes through registerSingle plus
            // onOptions.
            case 27:
                Module registry5 = (Module) obj;
                registry5.getClass();

                // This case registers six singletons and six factories, all in the root scope.
                // kind5 is Singleton and kind6 is Factory, and each definition takes whichever of
                // the two is passed to it.
                KoinModuleDefinition formatterFactory = new KoinModuleDefinition((byte) 18);
                Qualifier scopeQualifier9 = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind kind5 = Kind.Singleton;
                List ast8 = CollectionsKt.emptyList();
                BeanDefinition definition8 = new BeanDefinition
                        (scopeQualifier9, Reflection.getOrCreateKotlinClass(AppBuildConfig.class), null, formatterFactory, kind5, ast8);
                registry5.indexPrimaryType(new SingleInstanceFactory(definition8));

                // ApplicationScope's definition lambda is the shared DefinitionLambdas.HOLDER
                // object instead of a new ServiceFactory or KoinModuleDefinition.
                DefinitionLambdas holderFactory = DefinitionLambdas.HOLDER;
                List date = CollectionsKt.emptyList();
                BeanDefinition definition9 = new BeanDefinition
                        (scopeQualifier9, Reflection.getOrCreateKotlinClass(ApplicationScope.class), null, holderFactory, kind5, date);
                registry5.indexPrimaryType(new SingleInstanceFactory(definition9));

                ServiceFactory distanceFormatter = new ServiceFactory((byte) 28);
                List formattingConfig = CollectionsKt.emptyList();
                // This is the same registerSingle and onOptions pair as in case 16, so
                // HotwireConfigurator is also a root singleton.
                SingleInstanceFactory bindingIsSingleBindingRegistered2 = SharedHelpers.registerSingle(new BeanDefinition
                        (scopeQualifier9, Reflection.getOrCreateKotlinClass(HotwireConfigurator.class), null, distanceFormatter, kind5, formattingConfig), registry5);
                OptionDSLKt.onOptions(new KoinDefinition(registry5, bindingIsSingleBindingRegistered2), null);

                KoinModuleDefinition searchKeywordProvider = new KoinModuleDefinition((byte) 19);
                List texts = CollectionsKt.emptyList();
                BeanDefinition definition10 = new BeanDefinition
                        (scopeQualifier9, Reflection.getOrCreateKotlinClass(MainActivityProvider.class), null, searchKeywordProvider, kind5, texts);
                registry5.indexPrimaryType(new SingleInstanceFactory(definition10));

                KoinModuleDefinition clientFactory = new KoinModuleDefinition((byte) 20);
                List metadata = CollectionsKt.emptyList();
                BeanDefinition definition11 = new BeanDefinition
                        (scopeQualifier9, Reflection.getOrCreateKotlinClass(BeaconConfig2.class), null, clientFactory, kind5, metadata);
                registry5.indexPrimaryType(new SingleInstanceFactory(definition11));

                KoinModuleDefinition metadataBuilder = new KoinModuleDefinition((byte) 21);
                // From here Factory applies, and each request returns a new instance, up to
                // AuthStore.
                Kind kind6 = Kind.Factory;
                List listener = CollectionsKt.emptyList();
                BeanDefinition definition12 = new BeanDefinition
                        (scopeQualifier9, Reflection.getOrCreateKotlinClass(ViewModelHolder.class), null, metadataBuilder, kind6, listener);
                registry5.indexPrimaryType(new FactoryInstanceFactory(definition12));

                KoinModuleDefinition navigator = new KoinModuleDefinition((byte) 22);
                List impl = CollectionsKt.emptyList();
                BeanDefinition definition13 = new BeanDefinition
                        (scopeQualifier9, Reflection.getOrCreateKotlinClass(AppCacheManager.class), null, navigator, kind6, impl);
                registry5.indexPrimaryType(new FactoryInstanceFactory(definition13));

                KoinModuleDefinition dialogTitleResId = new KoinModuleDefinition((byte) 23);
                List closeDrawerAction = CollectionsKt.emptyList();
                BeanDefinition definition14 = new BeanDefinition
                        (scopeQualifier9, Reflection.getOrCreateKotlinClass(StoreHolder.class), null, dialogTitleResId, kind6, closeDrawerAction);
                registry5.indexPrimaryType(new FactoryInstanceFactory(definition14));

                KoinModuleDefinition dialogBodyResId = new KoinModuleDefinition((byte) 24);
                List paymentRecord = CollectionsKt.emptyList();
                BeanDefinition definition15 = new BeanDefinition
                        (scopeQualifier9, Reflection.getOrCreateKotlinClass(ServiceRegistry.class), null, dialogBodyResId, kind6, paymentRecord);
                registry5.indexPrimaryType(new FactoryInstanceFactory(definition15));

                KoinModuleDefinition dialogCancelResId = new KoinModuleDefinition((byte) 25);
                List contactRecord = CollectionsKt.emptyList();
                BeanDefinition definition16 = new BeanDefinition
                        (scopeQualifier9, Reflection.getOrCreateKotlinClass(ScopeFactory.class), null, dialogCancelResId, kind6, contactRecord);
                registry5.indexPrimaryType(new FactoryInstanceFactory(definition16));

                KoinModuleDefinition suggestionIndexBuilder = new KoinModuleDefinition((byte) 16);
                List suggestion = CollectionsKt.emptyList();
                // AuthStore is passed kind5, so it is a singleton even though it sits among
                // factories; SentryInitializer after it is again a factory.
                BeanDefinition definition17 = new BeanDefinition
                        (scopeQualifier9, Reflection.getOrCreateKotlinClass(AuthStore.class), null, suggestionIndexBuilder, kind5, suggestion);
                registry5.indexPrimaryType(new SingleInstanceFactory(definition17));

                KoinModuleDefinition querySuggestionEngine = new KoinModuleDefinition((byte) 17);
                List list19 = CollectionsKt.emptyList();
                BeanDefinition definition18 = new BeanDefinition
                        (scopeQualifier9, Reflection.getOrCreateKotlinClass(SentryInitializer.class), null, querySuggestionEngine, kind6, list19);
                registry5.indexPrimaryType(new FactoryInstanceFactory(definition18));
                return Unit.INSTANCE;
            // Library kinds (1, 5, 10, 11, 22, 23, 28 and the default) run in DispatchLambda5LibraryCases.
            default:
                // Every kind without a case above ends here. A new DispatchLambda5LibraryCases is
                // created on each call with the same kind, and its result is returned unchanged.
                return new DispatchLambda5LibraryCases(b).invoke(obj);
        }
    }
}
