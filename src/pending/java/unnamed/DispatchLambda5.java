package unnamed;

import android.content.Context;

import com.evberio.shared.feature.devtools.ui.DevToolsHotwireWebView;
import com.evberio.shared.library.logging.data.PublicLogDatabase;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;

/**
 * One Mapper class whose invoke body is chosen by kind; each body casts obj to its own type, so a
 * mismatched argument throws ClassCastException.
 */
public final class DispatchLambda5 implements Mapper {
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
     * Kinds outside 0 to 28 all fall to the default branch, the vertical menu positions.
     */
    public DispatchLambda5(byte kind) {
        this.kind = kind;
    }

    /**
     * storeFactory is ignored; this always builds the kind 25 mapper, which creates the dev tools
     * web view.
     */
    public DispatchLambda5(StoreFactory storeFactory) {
        this.kind = (byte) 25;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        // Only case 23 uses node and found; every other case leaves them null.
        AttachedNode node = null;
        Object found = null;
        switch (b) {
            // Kinds 0, 4, 6, 9, 10, 11 and 24 only cast or unbox their argument and return Unit,
            // so a wrong type or a null box still throws.
            case 0:
                CallbackScope callbackScope = (CallbackScope) obj;
                return Unit.INSTANCE;
            // Needs a list of at least two numbers, taken in order as the SavedPosition arguments;
            // a shorter list throws IndexOutOfBoundsException.
            case 1:
                List positions = (List) obj;
                return new SavedPosition(((Number) positions.get(0)).intValue(), ((Number) positions.get(1)).intValue());
            // Unboxing throws on null; the integer value itself is otherwise ignored.
            case 2:
                ((Integer) obj).intValue();
                return CollectionUtils.emptyList();
            // Returns -1 for every integer argument.
            case 3:
                ((Integer) obj).intValue();
                return -1;
            case 4:
                CallbackScope callbackScope2 = (CallbackScope) obj;
                return Unit.INSTANCE;
            // Same shape as kind 1: at least two numbers, first and second in that order.
            case 5:
                List values = (List) obj;
                return new LazyItemsSource(((Number) values.get(0)).intValue(), ((Number) values.get(1)).intValue());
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
                ThunkSupplier thunkSupplier = (ThunkSupplier) obj;
                thunkSupplier.getClass();
                return (CharSequence) thunkSupplier.invoke();
            case 9:
                ScreenContext screenContext = (ScreenContext) obj;
                return Unit.INSTANCE;
            case 10:
                List items = (List) obj;
                return Unit.INSTANCE;
            case 11:
                ChangeEvent changeEvent = (ChangeEvent) obj;
                return Unit.INSTANCE;
            // Registers ConnectivityMonitor, then FocusStateViewModel, each followed by configure
            // on its binding before the next one is made.
            case 12:
                Registry registry2 = (Registry) obj;
                registry2.getClass();

                ServiceFactory astFactoriesByKind = new ServiceFactory((byte) 7);
                // Both definitions in this case share the root qualifier and the Factory kind.
                StringValue scopeQualifier = StateHolder3.rootQualifier;

                DefinitionKind kind1 = DefinitionKind.Factory;
                List ast = CollectionUtils.emptyList();
                FactoryProvider bindingIsFactoryBindingRegistered = Helpers.createAndApply(new DefinitionSpec
                        (scopeQualifier, ClassRegistry.INSTANCE.classOf(ConnectivityMonitor.class), null, astFactoriesByKind, kind1, ast), registry2);
                BindingSupport.configure(new DefinitionBinding(registry2, bindingIsFactoryBindingRegistered), null);
                ServiceFactory astFactoriesByKind2 = new ServiceFactory((byte) 8);
                List ast2 = CollectionUtils.emptyList();
                FactoryProvider bindingIsFactoryBindingRegistered2 = Helpers.createAndApply(new DefinitionSpec
                        (scopeQualifier, ClassRegistry.INSTANCE.classOf(FocusStateViewModel.class), null, astFactoriesByKind2, kind1, ast2), registry2);
                BindingSupport.configure(new DefinitionBinding(registry2, bindingIsFactoryBindingRegistered2), null);
                return Unit.INSTANCE;
            case 13:
                TypeFormatSpec typeFormatSpec = (TypeFormatSpec) obj;
                typeFormatSpec.getClass();
                return typeFormatSpec.getId();
            // Returns the parent only when it is itself a ParamNode; any other parent, including
            // null, gives null.
            case 14:
                ParamNode paramNode = (ParamNode) obj;
                paramNode.getClass();
                MenuItemFactory widgetAdapters = paramNode.parent;
                if (!(widgetAdapters instanceof ParamNode)) {
                    return null;
                }
                return (ParamNode) widgetAdapters;
            case 15:
                ParamNode paramNode2 = (ParamNode) obj;
                paramNode2.getClass();
                // Renders as name=value; a null name or value is printed as the text null.
                return paramNode2.name + "=" + paramNode2.value;
            // PublicLogDatabase is registered directly as a singleton, while Provider2 goes
            // through registerSingle followed by configure.
            case 16:
                Registry registry3 = (Registry) obj;
                registry3.getClass();

                KoinModuleDefinition koinDefinitionToBinding = new KoinModuleDefinition((byte) 12);
                StringValue scopeQualifier2 = StateHolder3.rootQualifier;
                DefinitionKind kind2 = DefinitionKind.Singleton;
                List ast3 = CollectionUtils.emptyList();
                DefinitionSpec definition3 = new DefinitionSpec
                        (scopeQualifier2, ClassRegistry.INSTANCE.classOf(PublicLogDatabase.class), null, koinDefinitionToBinding, kind2, ast3);
                registry3.register(new SingleInstanceProvider(definition3));
                ServiceFactory astFactoriesByKind3 = new ServiceFactory((byte) 9);
                List ast4 = CollectionUtils.emptyList();
                SingleInstanceProvider bindingIsSingleBindingRegistered = SharedHelpers.registerSingle(new DefinitionSpec
                        (scopeQualifier2, ClassRegistry.INSTANCE.classOf(Provider2.class), null, astFactoriesByKind3, kind2, ast4), registry3);
                BindingSupport.configure(new DefinitionBinding(registry3, bindingIsSingleBindingRegistered), null);
                return Unit.INSTANCE;
            // Module setup: the accountKey scope first, then InvitationClient as a singleton, then
            // a run of factory definitions, each followed by configure on its own binding.
            case 17:
                Registry registry4 = (Registry) obj;
                registry4.getClass();

                // The scope's own definitions come from the kind 18 body of this class.
                registry4.scope(CommonUtils.accountKey, new DispatchLambda5((byte) 18));

                KoinModuleDefinition koinDefinitionToTrackArteryEvent = new KoinModuleDefinition((byte) 13);
                StringValue scopeQualifier5 = StateHolder3.rootQualifier;
                DefinitionKind kind3 = DefinitionKind.Singleton;
                List ast5 = CollectionUtils.emptyList();
                DefinitionSpec definition5 = new DefinitionSpec
                        (scopeQualifier5, ClassRegistry.INSTANCE.classOf(InvitationClient.class), null, koinDefinitionToTrackArteryEvent, kind3, ast5);
                registry4.register(new SingleInstanceProvider(definition5));

                ServiceFactory requestFactory = new ServiceFactory((byte) 12);
                // Every definition after InvitationClient in this case shares this Factory kind
                // and the root qualifier.
                DefinitionKind authAstFactory = DefinitionKind.Factory;
                List list = CollectionUtils.emptyList();
                FactoryProvider requestBinding = Helpers.createAndApply(new DefinitionSpec(scopeQualifier5, ClassRegistry.INSTANCE.classOf(Search.class), null, requestFactory, authAstFactory, list), registry4);
                BindingSupport.configure(new DefinitionBinding(registry4, requestBinding), null);

                ServiceFactory requestFactory2 = new ServiceFactory((byte) 13);
                List list2 = CollectionUtils.emptyList();
                FactoryProvider bindingIsFactoryBindingRegistered3 = Helpers.createAndApply(new DefinitionSpec(scopeQualifier5, ClassRegistry.INSTANCE.classOf(SignupApi.class), null, requestFactory2, authAstFactory, list2), registry4);
                BindingSupport.configure(new DefinitionBinding(registry4, bindingIsFactoryBindingRegistered3), null);

                ServiceFactory requestFactory3 = new ServiceFactory((byte) 21);
                List list3 = CollectionUtils.emptyList();
                FactoryProvider bindingIsFactoryBindingRegistered4 = Helpers.createAndApply(new DefinitionSpec(scopeQualifier5, ClassRegistry.INSTANCE.classOf(SignupFlowViewModel.class), null, requestFactory3, authAstFactory, list3), registry4);
                BindingSupport.configure(new DefinitionBinding(registry4, bindingIsFactoryBindingRegistered4), null);

                ServiceFactory requestFactory4 = new ServiceFactory((byte) 14);
                List list4 = CollectionUtils.emptyList();
                FactoryProvider bindingIsFactoryBindingRegistered5 = Helpers.createAndApply(new DefinitionSpec(scopeQualifier5, ClassRegistry.INSTANCE.classOf(InvitationRepository.class), null, requestFactory4, authAstFactory, list4), registry4);
                BindingSupport.configure(new DefinitionBinding(registry4, bindingIsFactoryBindingRegistered5), null);

                ServiceFactory requestFactory5 = new ServiceFactory((byte) 22);
                List list5 = CollectionUtils.emptyList();
                FactoryProvider bindingIsFactoryBindingRegistered6 = Helpers.createAndApply(new DefinitionSpec(scopeQualifier5, ClassRegistry.INSTANCE.classOf(MainMenuViewModel.class), null, requestFactory5, authAstFactory, list5), registry4);
                BindingSupport.configure(new DefinitionBinding(registry4, bindingIsFactoryBindingRegistered6), null);

                ServiceFactory requestFactory6 = new ServiceFactory((byte) 23);
                List list6 = CollectionUtils.emptyList();
                FactoryProvider bindingIsFactoryBindingRegistered7 = Helpers.createAndApply(new DefinitionSpec(scopeQualifier5, ClassRegistry.INSTANCE.classOf(GoogleIdCredentialViewModel.class), null, requestFactory6, authAstFactory, list6), registry4);
                BindingSupport.configure(new DefinitionBinding(registry4, bindingIsFactoryBindingRegistered7), null);

                ServiceFactory requestFactory7 = new ServiceFactory((byte) 15);
                List list7 = CollectionUtils.emptyList();
                FactoryProvider bindingIsFactoryBindingRegistered8 = Helpers.createAndApply(new DefinitionSpec(scopeQualifier5, ClassRegistry.INSTANCE.classOf(Paging.class), null, requestFactory7, authAstFactory, list7), registry4);
                BindingSupport.configure(new DefinitionBinding(registry4, bindingIsFactoryBindingRegistered8), null);

                ServiceFactory requestFactory8 = new ServiceFactory((byte) 16);
                List list8 = CollectionUtils.emptyList();
                FactoryProvider bindingIsFactoryBindingRegistered9 = Helpers.createAndApply(new DefinitionSpec(scopeQualifier5, ClassRegistry.INSTANCE.classOf(BoundModuleInfo.class), null, requestFactory8, authAstFactory, list8), registry4);
                BindingSupport.configure(new DefinitionBinding(registry4, bindingIsFactoryBindingRegistered9), null);

                ServiceFactory socialAuthAstFactory = new ServiceFactory((byte) 24);
                List list9 = CollectionUtils.emptyList();
                FactoryProvider bindingIsFactoryBindingRegistered10 = Helpers.createAndApply(new DefinitionSpec(scopeQualifier5, ClassRegistry.INSTANCE.classOf(LoginViewModel.class), null, socialAuthAstFactory, authAstFactory, list9), registry4);
                BindingSupport.configure(new DefinitionBinding(registry4, bindingIsFactoryBindingRegistered10), null);

                ServiceFactory emailAuthAstFactory = new ServiceFactory((byte) 17);
                List list10 = CollectionUtils.emptyList();
                FactoryProvider bindingIsFactoryBindingRegistered11 = Helpers.createAndApply(new DefinitionSpec(scopeQualifier5, ClassRegistry.INSTANCE.classOf(Query.class), null, emailAuthAstFactory, authAstFactory, list10), registry4);
                BindingSupport.configure(new DefinitionBinding(registry4, bindingIsFactoryBindingRegistered11), null);

                ServiceFactory authTokenAstFactory = new ServiceFactory((byte) 18);
                List list11 = CollectionUtils.emptyList();
                FactoryProvider bindingIsFactoryBindingRegistered12 = Helpers.createAndApply(new DefinitionSpec(scopeQualifier5, ClassRegistry.INSTANCE.classOf(Pool2.class), null, authTokenAstFactory, authAstFactory, list11), registry4);
                BindingSupport.configure(new DefinitionBinding(registry4, bindingIsFactoryBindingRegistered12), null);

                ServiceFactory oAuthAuthAstFactory = new ServiceFactory((byte) 25);
                List list12 = CollectionUtils.emptyList();
                FactoryProvider bindingIsFactoryBindingRegistered13 = Helpers.createAndApply(new DefinitionSpec(scopeQualifier5, ClassRegistry.INSTANCE.classOf(Presenter.class), null, oAuthAuthAstFactory, authAstFactory, list12), registry4);
                BindingSupport.configure(new DefinitionBinding(registry4, bindingIsFactoryBindingRegistered13), null);

                ServiceFactory preAuthAstFactory = new ServiceFactory((byte) 19);
                List list13 = CollectionUtils.emptyList();
                FactoryProvider bindingIsFactoryBindingRegistered14 = Helpers.createAndApply(new DefinitionSpec(scopeQualifier5, ClassRegistry.INSTANCE.classOf(InvitationEmitter.class), null, preAuthAstFactory, authAstFactory, list13), registry4);
                BindingSupport.configure(new DefinitionBinding(registry4, bindingIsFactoryBindingRegistered14), null);

                ServiceFactory authenticationStrategyAstFactory = new ServiceFactory((byte) 26);
                List list14 = CollectionUtils.emptyList();
                FactoryProvider bindingIsFactoryBindingRegistered15 = Helpers.createAndApply(new DefinitionSpec(scopeQualifier5, ClassRegistry.INSTANCE.classOf(Binder2.class), null, authenticationStrategyAstFactory, authAstFactory, list14), registry4);
                BindingSupport.configure(new DefinitionBinding(registry4, bindingIsFactoryBindingRegistered15), null);

                ServiceFactory oAuthStrategyAstFactory = new ServiceFactory((byte) 20);
                List list15 = CollectionUtils.emptyList();
                FactoryProvider bindingIsFactoryBindingRegistered16 = Helpers.createAndApply(new DefinitionSpec(scopeQualifier5, ClassRegistry.INSTANCE.classOf(Loader.class), null, oAuthStrategyAstFactory, authAstFactory, list15), registry4);
                BindingSupport.configure(new DefinitionBinding(registry4, bindingIsFactoryBindingRegistered16), null);

                ServiceFactory celebrateSignupAstFactory = new ServiceFactory((byte) 10);
                List list16 = CollectionUtils.emptyList();
                FactoryProvider bindingIsFactoryBindingRegistered17 = Helpers.createAndApply(new DefinitionSpec(scopeQualifier5, ClassRegistry.INSTANCE.classOf(Events.class), null, celebrateSignupAstFactory, authAstFactory, list16), registry4);
                BindingSupport.configure(new DefinitionBinding(registry4, bindingIsFactoryBindingRegistered17), null);

                ServiceFactory notificationPermissionDialogAstFactory = new ServiceFactory((byte) 11);
                List list17 = CollectionUtils.emptyList();
                FactoryProvider bindingIsFactoryBindingRegistered18 = Helpers.createAndApply(new DefinitionSpec(scopeQualifier5, ClassRegistry.INSTANCE.classOf(AccountAuthorizer.class), null, notificationPermissionDialogAstFactory, authAstFactory, list17), registry4);
                BindingSupport.configure(new DefinitionBinding(registry4, bindingIsFactoryBindingRegistered18), null);

                ServiceFactory deckFocusAstFactory = new ServiceFactory((byte) 27);
                List list18 = CollectionUtils.emptyList();
                FactoryProvider bindingIsFactoryBindingRegistered19 = Helpers.createAndApply(new DefinitionSpec(scopeQualifier5, ClassRegistry.INSTANCE.classOf(Mapper2.class), null, deckFocusAstFactory, authAstFactory, list18), registry4);
                BindingSupport.configure(new DefinitionBinding(registry4, bindingIsFactoryBindingRegistered19), null);
                return Unit.INSTANCE;
            case 18:
                // Unlike the other registration cases, these definitions take the builder's
                // qualifier, not the root one, and go on the builder's module.
                ScopeBuilder scopeBuilder = (ScopeBuilder) obj;
                scopeBuilder.getClass();

                KoinModuleDefinition scopedFactory = new KoinModuleDefinition((byte) 14);
                StringValue scopeId = scopeBuilder.qualifier;
                DefinitionKind kind4 = DefinitionKind.Scoped;
                List ast6 = CollectionUtils.emptyList();
                DefinitionSpec definition6 = new DefinitionSpec
                        (scopeId, ClassRegistry.INSTANCE.classOf(AuthRemoteService.class), null, scopedFactory, kind4, ast6);
                ScopedInstanceCache scopedInstanceCache = new ScopedInstanceCache(definition6);
                Registry module = scopeBuilder.module;
                module.register(scopedInstanceCache);

                KoinModuleDefinition scopedFactory2 = new KoinModuleDefinition((byte) 15);
                List ast7 = CollectionUtils.emptyList();
                DefinitionSpec definition7 = new DefinitionSpec
                        (scopeId, ClassRegistry.INSTANCE.classOf(SignupService.class), null, scopedFactory2, kind4, ast7);
                ScopedInstanceCache scopedInstanceCache2 = new ScopedInstanceCache(definition7);
                module.register(scopedInstanceCache2);
                return Unit.INSTANCE;
            // Applies the base set as it stands.
            case 19:
                ConfigTarget target = (ConfigTarget) obj;
                target.getClass();
                // Reading DEFAULTS forces ConfigDefaults to be initialised before the set is
                // applied, and getClass throws if it is null.
                ConfigDefaults.DEFAULTS.getClass();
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
                LinkedHashSet flavors = ViewHelpers2.plusAll(preferredVersions.items, (Iterable) defaultFlavors.items);
                ImmutableSetHolder flavorFilterChip = new ImmutableSetHolder(flavors);
                ConfigSetters.applySet(target2, flavorFilterChip);
                return Unit.INSTANCE;
            case 21:
                ValueHolder valueHolder = (ValueHolder) obj;
                valueHolder.getClass();
                return valueHolder.value;
            // Does nothing once detached or released. A pending state only resets; no callback
            // also clears offsets and the stored callback; otherwise offsets are cleared, dispatch
            // runs, and the new callback is stored after it.
            case 22:
                CanScrollDelegate canScrollDelegate = (CanScrollDelegate) obj;
                if (canScrollDelegate.isAttached()) {
                    ScrollNodeState scrollState = canScrollDelegate.scrollState;
                    if (!scrollState.released) {
                        Mapper callback = canScrollDelegate.state.callback();
                        if (canScrollDelegate.state.pending() != null) {
                            scrollState.reset();
                        } else if (callback == null) {
                            scrollState.startOffset = null;
                            scrollState.endOffset = null;
                            scrollState.callback = null;
                            scrollState.reset();
                        } else {
                            scrollState.startOffset = null;
                            scrollState.endOffset = null;
                            scrollState.dispatch(canScrollDelegate, 9223372034707292159L, 0L);
                            scrollState.callback = callback;
                        }
                    }
                }
                return Unit.INSTANCE;
            // Removes the node keyed by this scope; tracker.forget, detach and dispose run in that
            // order, and only if a node came back.
            case 23:
                CanScrollDelegate canScrollDelegate2 = (CanScrollDelegate) obj;
                if (canScrollDelegate2.isAttached()) {
                    DelegatableScope delegatableScope = canScrollDelegate2.scope;
                    if (delegatableScope != null) {
                        ScrollNodeState scrollState2 = canScrollDelegate2.scrollState;
                        NodeMap nodes = scrollState2.nodes;
                        if (nodes != null) {
                            node = (AttachedNode) nodes.remove(delegatableScope);
                            found = node;
                        }
                        // found stays null when nodes is null or holds no entry for the scope, so
                        // nothing is detached then.
                        if (found != null) {
                            NodeTracker tracker = scrollState2.tracker;
                            if (tracker != null) {
                                tracker.forget(delegatableScope);
                            }
                            scrollState2.detach(node);
                            node.dispose();
                        }
                    }
                }
                return Unit.INSTANCE;
            case 24:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            // Builds the dev tools web view and stores a NativeBridge for it as the view's tag, so
            // it can be fetched back from the view.
            case 25:
                Context context = (Context) obj;
                context.getClass();

                DevToolsHotwireWebView view = new DevToolsHotwireWebView(context);
                view.setImportantForAutofill(2);
                NativeBridge nativeBridge = new NativeBridge(view);
                view.setTag(nativeBridge);
                return view;
            // Key is the fixed prefix secondary_item_ followed by the item's own key.
            case 26:
                ListItem2 listItem2 = (ListItem2) obj;
                listItem2.getClass();
                return StringJoin.concat("secondary_item_", listItem2.key);
            // Singletons are registered through SingleInstanceProvider and factories through
            // FactoryProvider with 0 as second argument; StoreFactory alone goes through
            // registerSingle plus configure.
            case 27:
                Registry registry5 = (Registry) obj;
                registry5.getClass();

                KoinModuleDefinition formatterFactory = new KoinModuleDefinition((byte) 18);
                StringValue scopeQualifier9 = StateHolder3.rootQualifier;
                DefinitionKind kind5 = DefinitionKind.Singleton;
                List ast8 = CollectionUtils.emptyList();
                DefinitionSpec definition8 = new DefinitionSpec
                        (scopeQualifier9, ClassRegistry.INSTANCE.classOf(StringFormatter.class), null, formatterFactory, kind5, ast8);
                registry5.register(new SingleInstanceProvider(definition8));

                DefinitionLambdas holderFactory = DefinitionLambdas.HOLDER;
                List date = CollectionUtils.emptyList();
                DefinitionSpec definition9 = new DefinitionSpec
                        (scopeQualifier9, ClassRegistry.INSTANCE.classOf(Holder.class), null, holderFactory, kind5, date);
                registry5.register(new SingleInstanceProvider(definition9));

                ServiceFactory distanceFormatter = new ServiceFactory((byte) 28);
                List formattingConfig = CollectionUtils.emptyList();
                SingleInstanceProvider bindingIsSingleBindingRegistered2 = SharedHelpers.registerSingle(new DefinitionSpec
                        (scopeQualifier9, ClassRegistry.INSTANCE.classOf(StoreFactory.class), null, distanceFormatter, kind5, formattingConfig), registry5);
                BindingSupport.configure(new DefinitionBinding(registry5, bindingIsSingleBindingRegistered2), null);

                KoinModuleDefinition searchKeywordProvider = new KoinModuleDefinition((byte) 19);
                List texts = CollectionUtils.emptyList();
                DefinitionSpec definition10 = new DefinitionSpec
                        (scopeQualifier9, ClassRegistry.INSTANCE.classOf(AppAuthorizerLinks.class), null, searchKeywordProvider, kind5, texts);
                registry5.register(new SingleInstanceProvider(definition10));

                KoinModuleDefinition clientFactory = new KoinModuleDefinition((byte) 20);
                List metadata = CollectionUtils.emptyList();
                DefinitionSpec definition11 = new DefinitionSpec
                        (scopeQualifier9, ClassRegistry.INSTANCE.classOf(PushBeacon.class), null, clientFactory, kind5, metadata);
                registry5.register(new SingleInstanceProvider(definition11));

                KoinModuleDefinition metadataBuilder = new KoinModuleDefinition((byte) 21);
                DefinitionKind kind6 = DefinitionKind.Factory;
                List listener = CollectionUtils.emptyList();
                DefinitionSpec definition12 = new DefinitionSpec
                        (scopeQualifier9, ClassRegistry.INSTANCE.classOf(BeaconConfig2.class), null, metadataBuilder, kind6, listener);
                registry5.register(new FactoryProvider(definition12, 0));

                KoinModuleDefinition navigator = new KoinModuleDefinition((byte) 22);
                List impl = CollectionUtils.emptyList();
                DefinitionSpec definition13 = new DefinitionSpec
                        (scopeQualifier9, ClassRegistry.INSTANCE.classOf(AppCacheManager.class), null, navigator, kind6, impl);
                registry5.register(new FactoryProvider(definition13, 0));

                KoinModuleDefinition dialogTitleResId = new KoinModuleDefinition((byte) 23);
                List closeDrawerAction = CollectionUtils.emptyList();
                DefinitionSpec definition14 = new DefinitionSpec
                        (scopeQualifier9, ClassRegistry.INSTANCE.classOf(HotwireDestinationDefaults.class), null, dialogTitleResId, kind6, closeDrawerAction);
                registry5.register(new FactoryProvider(definition14, 0));

                KoinModuleDefinition dialogBodyResId = new KoinModuleDefinition((byte) 24);
                List paymentRecord = CollectionUtils.emptyList();
                DefinitionSpec definition15 = new DefinitionSpec
                        (scopeQualifier9, ClassRegistry.INSTANCE.classOf(DestinationSettings.class), null, dialogBodyResId, kind6, paymentRecord);
                registry5.register(new FactoryProvider(definition15, 0));

                KoinModuleDefinition dialogCancelResId = new KoinModuleDefinition((byte) 25);
                List contactRecord = CollectionUtils.emptyList();
                DefinitionSpec definition16 = new DefinitionSpec
                        (scopeQualifier9, ClassRegistry.INSTANCE.classOf(StoreRepository.class), null, dialogCancelResId, kind6, contactRecord);
                registry5.register(new FactoryProvider(definition16, 0));

                KoinModuleDefinition suggestionIndexBuilder = new KoinModuleDefinition((byte) 16);
                List suggestion = CollectionUtils.emptyList();
                DefinitionSpec definition17 = new DefinitionSpec
                        (scopeQualifier9, ClassRegistry.INSTANCE.classOf(TextFormatter.class), null, suggestionIndexBuilder, kind5, suggestion);
                registry5.register(new SingleInstanceProvider(definition17));

                KoinModuleDefinition querySuggestionEngine = new KoinModuleDefinition((byte) 17);
                List list19 = CollectionUtils.emptyList();
                DefinitionSpec definition18 = new DefinitionSpec
                        (scopeQualifier9, ClassRegistry.INSTANCE.classOf(SentryInitializer.class), null, querySuggestionEngine, kind6, list19);
                registry5.register(new FactoryProvider(definition18, 0));
                return Unit.INSTANCE;
            // Horizontal candidates read the upper 32 bits of the packed offset, window size and
            // content size; results keep list order.
            case 28:
                PositionInput input = (PositionInput) obj;
                long xConstraints = input.density.offset();
                int leafWidth = (int) (xConstraints >> 32);
                long rowConstraints = input.windowSize;
                // Integer half of the window width: at width 1080 the threshold is 540, so an
                // anchor at 300 picks leftEdge, while one at 540 or 800 picks rightEdge.
                int topRight2 = ((int) (rowConstraints >> 32)) / 2;
                // Falls back to the window edge on the side the anchor sits on.
                HorizontalAlignment topRight = leafWidth < topRight2 ? MenuPositions.leftEdge : MenuPositions.rightEdge;
                List col = CollectionUtils.listOf(new HorizontalPositioner[]{MenuPositions.startAligned, MenuPositions.endAligned, topRight});
                Density3 density = input.density;
                long rowConstraints2 = input.windowSize;
                int totalWidth = (int) (input.contentSize >> 32);
                DirectionMode layoutDirection = input.direction;
                // Sized to the candidate count; one position is added per candidate, in order.
                PositionList result = new PositionList(col.size());
                int size = col.size();
                for (int i = 0; i < size; i++) {
                    result.add(((HorizontalPositioner) col.get(i)).position(density, rowConstraints2, totalWidth, layoutDirection));
                }
                return result;
            // Vertical candidates, top, bottom, center, then the edge fallback, read the lower 32
            // bits instead.
            default:
                PositionInput input2 = (PositionInput) obj;
                int yConstraints = (int) (input2.density.offset() & 0xffffffffL);
                long rowConstraints3 = input2.windowSize;
                // At window height 1920 the threshold is 960, so an anchor at 400 picks topEdge
                // and one at 1000 picks bottomEdge.
                int topRight4 = ((int) (rowConstraints3 & 0xffffffffL)) / 2;

                VerticalAlignmentProvider topRight3 = yConstraints < topRight4 ? MenuPositions.topEdge : MenuPositions.bottomEdge;
                List row = CollectionUtils.listOf(new VerticalPositioner[]{MenuPositions.topAligned, MenuPositions.bottomAligned, MenuPositions.centerAligned, topRight3});
                Density3 density2 = input2.density;
                int totalHeight = (int) (input2.contentSize & 0xffffffffL);
                PositionList result2 = new PositionList(row.size());
                int size2 = row.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    // Unlike the horizontal positioners, these receive no layout direction.
                    result2.add(((VerticalPositioner) row.get(i2)).position(density2, rowConstraints3, totalHeight));
                }
                return result2;
        }
    }
}
