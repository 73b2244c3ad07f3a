package unnamed;

import androidx.compose.foundation.OverscrollFactory;
import androidx.compose.ui.unit.Density;
import androidx.datastore.core.DataStore;
import androidx.glance.appwidget.R;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import androidx.compose.ui.node.LayoutNode;
import androidx.glance.appwidget.MyPackageReplacedReceiver;

import dev.hotwire.navigation.logging.NavigationLogKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;

/**
 * Behaviour is picked by the variant byte fixed at construction; each case casts obj to a
 * different type, so an instance must only be invoked with the argument type its variant expects,
 * or a ClassCastException follows. Any byte without its own case, including 29 and negatives,
 * takes the default branch.
 */
public final class SwitchingCallback implements Mapper {
    public final byte variant;

    public SwitchingCallback(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ((String) obj).getClass();
                return Unit.INSTANCE;
            case 1:
                SemanticsSetters.applyFlag((SemanticsReceiver) obj);
                return Unit.INSTANCE;
            case 2:
                SemanticsReceiver semanticsReceiver = (SemanticsReceiver) obj;
                PropertyHandle[] properties = SemanticsSetters.properties;
                semanticsReceiver.set(SemanticsKeys.flagKey, Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ParagraphInfo paragraphInfo = (ParagraphInfo) obj;
                return StringFormatter.concatAround("[", paragraphInfo.startIndex, ", ", ")", paragraphInfo.endIndex);
            case 4:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                Object value = entry.getValue();
                // A byte array is joined element by element, since String.valueOf would not show
                // its contents. Any other value goes through String.valueOf, which turns null into
                // "null". In both cases the key must be a PreferenceKey.
                if (value instanceof byte[]) {
                    return StringFormatter.concat("  ", ((PreferenceKey) entry.getKey()).name, " = ", ArrayUtils.joinToString((byte[]) entry.getValue(), ", ", null, 56));
                }
                return StringFormatter.concat("  ", ((PreferenceKey) entry.getKey()).name, " = ", String.valueOf(entry.getValue()));
            case 5:
                MessageBuilder messageBuilder = (ApiWrapper) obj;
                int i = MyPackageReplacedReceiver.a;
                WidgetStateMessage widgetStateMessage = (WidgetStateMessage) WidgetStateMessage.newBuilder().build();
                // copyOnWrite runs before instance is written, so the new empty state lands in the
                // builder's own message.
                messageBuilder.copyOnWrite();
                ((StateContainerMessage) messageBuilder.instance).setState(widgetStateMessage);
                return Unit.INSTANCE;
            case 6:
                return NavigationLogKt.c((ObjectPair) obj);
            case 7:
                Registry registry = (Registry) obj;
                registry.getClass();
                StringValue rootQualifier = ScopeDefaults.rootQualifier;
                DefinitionKind singletonKind = DefinitionKind.Singleton;
                TypeResolver typeResolver = TypeResolvers.resolver;
                // Each service is declared as a root singleton and then given null options. The
                // settings, tab store and menu toggles definitions are registered directly without
                // that step.
                SingleInstanceProvider coreProvider = SingleDefinitions.declare(new Definition(rootQualifier, typeResolver.resolve(CoreService.class), null, new SingletonDefinitions((byte) 1), singletonKind, CollectionUtils.emptyList()), registry);
                DefinitionOptions.apply(new BoundDefinition(registry, coreProvider), null);
                SingleInstanceProvider configProvider = SingleDefinitions.declare(new Definition(rootQualifier, typeResolver.resolve(ConfigService.class), null, new SingletonDefinitions((byte) 2), singletonKind, CollectionUtils.emptyList()), registry);
                DefinitionOptions.apply(new BoundDefinition(registry, configProvider), null);
                SingleInstanceProvider contentProvider = SingleDefinitions.declare(new Definition(rootQualifier, typeResolver.resolve(ContentService.class), null, new SingletonDefinitions((byte) 3), singletonKind, CollectionUtils.emptyList()), registry);
                DefinitionOptions.apply(new BoundDefinition(registry, contentProvider), null);
                SingleInstanceProvider routerProvider = SingleDefinitions.declare(new Definition(rootQualifier, typeResolver.resolve(RouterService.class), null, new SingletonDefinitions((byte) 4), singletonKind, CollectionUtils.emptyList()), registry);
                DefinitionOptions.apply(new BoundDefinition(registry, routerProvider), null);
                SingleInstanceProvider accountProvider = SingleDefinitions.declare(new Definition(rootQualifier, typeResolver.resolve(AccountService.class), null, new SingletonDefinitions((byte) 5), singletonKind, CollectionUtils.emptyList()), registry);
                DefinitionOptions.apply(new BoundDefinition(registry, accountProvider), null);
                SingleInstanceProvider pathProvider = SingleDefinitions.declare(new Definition(rootQualifier, typeResolver.resolve(PathService.class), null, new SingletonDefinitions((byte) 6), singletonKind, CollectionUtils.emptyList()), registry);
                DefinitionOptions.apply(new BoundDefinition(registry, pathProvider), null);
                Definition settingsDefinition = new Definition(rootQualifier, typeResolver.resolve(SettingsService.class), null, new ExtraDefinitions((byte) 29), singletonKind, CollectionUtils.emptyList());
                registry.register(new SingleInstanceProvider(settingsDefinition));
                DefinitionKind factoryKind = DefinitionKind.Factory;
                FactoryInstanceProvider screenProvider = Helpers.declareFactory(new Definition(rootQualifier, typeResolver.resolve(ScreenFactory.class), null, new FactoryDefinitions((byte) 29), factoryKind, CollectionUtils.emptyList()), registry);
                DefinitionOptions.apply(new BoundDefinition(registry, screenProvider), null);
                FactoryInstanceProvider pathResolverProvider = Helpers.declareFactory(new Definition(rootQualifier, typeResolver.resolve(PathResolver.class), null, new SingletonDefinitions((byte) 0), factoryKind, CollectionUtils.emptyList()), registry);
                DefinitionOptions.apply(new BoundDefinition(registry, pathResolverProvider), null);
                Definition tabStoreDefinition = new Definition(rootQualifier, typeResolver.resolve(NavigationTabStore.class), null, new ModuleFactory((byte) 0), singletonKind, CollectionUtils.emptyList());
                registry.register(new SingleInstanceProvider(tabStoreDefinition));
                // The callback is set after registration on the same Definition object the
                // provider was built from. On close, variant 8 closes the store's cache.
                tabStoreDefinition.callbacks = new CloseCallback(new SwitchingCallback((byte) 8));
                Definition menuTogglesDefinition = new Definition(rootQualifier, typeResolver.resolve(MainMenuToggles.class), null, new ModuleFactory((byte) 1), singletonKind, CollectionUtils.emptyList());
                registry.register(new SingleInstanceProvider(menuTogglesDefinition));
                menuTogglesDefinition.callbacks = new CloseCallback(new SwitchingCallback((byte) 9));
                FactoryInstanceProvider requestProvider = Helpers.declareFactory(new Definition(rootQualifier, typeResolver.resolve(RequestFactory.class), null, new SingletonDefinitions((byte) 7), factoryKind, CollectionUtils.emptyList()), registry);
                DefinitionOptions.apply(new BoundDefinition(registry, requestProvider), null);
                FactoryInstanceProvider parserProvider = Helpers.declareFactory(new Definition(rootQualifier, typeResolver.resolve(ResponseParser.class), null, new SingletonDefinitions((byte) 8), factoryKind, CollectionUtils.emptyList()), registry);
                DefinitionOptions.apply(new BoundDefinition(registry, parserProvider), null);
                return Unit.INSTANCE;
            case 8:
                NavigationTabStore navigationTabStore = (NavigationTabStore) obj;
                // A null store is ignored, so the callback can run when no instance exists.
                if (navigationTabStore != null) {
                    navigationTabStore.cache.close();
                }
                return Unit.INSTANCE;
            case 9:
                MainMenuToggles mainMenuToggles = (MainMenuToggles) obj;
                if (mainMenuToggles != null) {
                    mainMenuToggles.prefs.close();
                }
                return Unit.INSTANCE;
            case 10:
                Registry registry2 = (Registry) obj;
                registry2.getClass();
                ModuleFactory moduleFactory = new ModuleFactory((byte) 2);
                StringValue rootQualifier2 = ScopeDefaults.rootQualifier;
                DefinitionKind factoryKind2 = DefinitionKind.Factory;
                TypeResolver typeResolver2 = TypeResolvers.resolver;
                // ConnectivityManager is registered as a factory directly through register, not
                // through declareFactory, and gets no options step.
                registry2.register(new FactoryInstanceProvider(new Definition(rootQualifier2, typeResolver2.resolve(ConnectivityManager.class), null, moduleFactory, factoryKind2, CollectionUtils.emptyList()), 0));
                DefinitionKind singletonKind2 = DefinitionKind.Singleton;
                SingleInstanceProvider networkProvider = SingleDefinitions.declare(new Definition(rootQualifier2, typeResolver2.resolve(NetworkStatusMonitor.class), null, new SingletonDefinitions((byte) 9), singletonKind2, CollectionUtils.emptyList()), registry2);
                DefinitionOptions.apply(new BoundDefinition(registry2, networkProvider), null);
                return Unit.INSTANCE;
            case 11:
                Registry registry3 = (Registry) obj;
                registry3.getClass();
                // The session scope's own definitions come from variant 12. The two root
                // AuthSession singletons below share one type and differ only by qualifier.
                registry3.scope(CommonUtils.sessionScope, new SwitchingCallback((byte) 12));
                StringValue primarySession = CommonUtils.primarySession;
                ModuleFactory moduleFactory2 = new ModuleFactory((byte) 3);
                StringValue rootQualifier3 = ScopeDefaults.rootQualifier;
                DefinitionKind singletonKind3 = DefinitionKind.Singleton;
                TypeResolver typeResolver3 = TypeResolvers.resolver;
                Definition primarySessionDefinition = new Definition(rootQualifier3, typeResolver3.resolve(AuthSession.class), primarySession, moduleFactory2, singletonKind3, CollectionUtils.emptyList());
                registry3.register(new SingleInstanceProvider(primarySessionDefinition));
                StringValue secondarySession = CommonUtils.secondarySession;
                ModuleFactory moduleFactory3 = new ModuleFactory((byte) 4);
                Definition secondarySessionDefinition = new Definition(rootQualifier3, typeResolver3.resolve(AuthSession.class), secondarySession, moduleFactory3, singletonKind3, CollectionUtils.emptyList());
                registry3.register(new SingleInstanceProvider(secondarySessionDefinition));
                Definition sessionStateDefinition = new Definition(rootQualifier3, typeResolver3.resolve(SessionState.class), null, new ModuleFactory((byte) 5), singletonKind3, CollectionUtils.emptyList());
                registry3.register(new SingleInstanceProvider(sessionStateDefinition));
                Definition sessionManagerDefinition = new Definition(rootQualifier3, typeResolver3.resolve(SessionManager.class), null, new ModuleFactory((byte) 6), singletonKind3, CollectionUtils.emptyList());
                registry3.register(new SingleInstanceProvider(sessionManagerDefinition));
                return Unit.INSTANCE;
            case 12:
                ScopeBuilder scopeBuilder = (ScopeBuilder) obj;
                scopeBuilder.getClass();
                StringValue scopedPrimarySession = CommonUtils.scopedPrimarySession;
                ModuleFactory moduleFactory4 = new ModuleFactory((byte) 7);
                StringValue scopeQualifier = scopeBuilder.scopeQualifier;
                DefinitionKind scopedKind = DefinitionKind.Scoped;
                TypeResolver typeResolver4 = TypeResolvers.resolver;
                // These use the scope's qualifier rather than the root one, so they exist only
                // inside that scope. The three AuthSession entries differ only by qualifier.
                Definition scopedPrimaryDefinition = new Definition(scopeQualifier, typeResolver4.resolve(AuthSession.class), scopedPrimarySession, moduleFactory4, scopedKind, CollectionUtils.emptyList());
                Registry module = scopeBuilder.module;
                module.register(new ScopedInstanceCache(scopedPrimaryDefinition));
                StringValue scopedSecondarySession = CommonUtils.scopedSecondarySession;
                Definition scopedSecondaryDefinition = new Definition(scopeQualifier, typeResolver4.resolve(AuthSession.class), scopedSecondarySession, new ModuleFactory((byte) 8), scopedKind, CollectionUtils.emptyList());
                module.register(new ScopedInstanceCache(scopedSecondaryDefinition));
                StringValue scopedTertiarySession = CommonUtils.scopedTertiarySession;
                Definition scopedTertiaryDefinition = new Definition(scopeQualifier, typeResolver4.resolve(AuthSession.class), scopedTertiarySession, new ModuleFactory((byte) 9), scopedKind, CollectionUtils.emptyList());
                module.register(new ScopedInstanceCache(scopedTertiaryDefinition));
                Definition sessionCacheDefinition = new Definition(scopeQualifier, typeResolver4.resolve(SessionCache.class), null, new ModuleFactory((byte) 10), scopedKind, CollectionUtils.emptyList());
                module.register(new ScopedInstanceCache(sessionCacheDefinition));
                return Unit.INSTANCE;
            case 13:
                // With a null action this variant does nothing.
                SwitchedInvocable switchedInvocable = ((PendingAction) obj).action;
                if (switchedInvocable != null) {
                    switchedInvocable.invoke();
                }
                return Unit.INSTANCE;
            case 14:
                LayerCoordinator layerCoordinator = (LayerCoordinator) obj;
                LayoutNode layoutNode = layerCoordinator.layoutNode;
                try {
                    // Only an attached coordinator updates its layer; on a detached one nothing
                    // happens.
                    if (layerCoordinator.isAttached()) {
                        layerCoordinator.updateLayer(true);
                    }
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    layoutNode.w0(th);
                    throw null;
                }
            case 15:
                DrawLayer drawLayer = ((LayerCoordinator) obj).layer;
                if (drawLayer != null) {
                    drawLayer.invalidate();
                }
                return Unit.INSTANCE;
            case 16:
                ((Long) obj).getClass();
                return Unit.INSTANCE;
            case 17:
                ModifierElement modifierElement = (ModifierElement) obj;
                // This is true for size, dependency, corner radius and shape modifiers, which are
                // the ones moved onto the outer box in variant 18.
                return modifierElement instanceof SizeModifier ? true : modifierElement instanceof DependencyHolder ? true : modifierElement instanceof CornerRadiusModifier ? true : modifierElement instanceof ShapeModifier;
            case 18:
                Element element = (Element) obj;
                // The item's children move into a new box that takes over the item's alignment and
                // modifier. The item then holds only that box and is reset to start alignment, so
                // the old alignment now applies inside the box.
                if (element instanceof EmittableLazyListItem) {
                    EmittableLazyListItem emittableLazyListItem = (EmittableLazyListItem) element;
                    ArrayList arrayList = emittableLazyListItem.children;
                    EmittableBox emittableBox = new EmittableBox();
                    CollectionAppender.addAll(emittableBox.children, arrayList);
                    emittableBox.contentAlignment = emittableLazyListItem.alignment;
                    emittableBox.modifier = emittableLazyListItem.modifier;
                    // This must follow addAll, because the box copied its children from this same
                    // list; clearing first would leave the box empty.
                    arrayList.clear();
                    arrayList.add(emittableBox);
                    emittableLazyListItem.alignment = Alignments.startAlignment;
                }
                boolean z = element instanceof EmittableLazyListItem;
                // Lazy list items and list elements return here, after any wrapping above, without
                // the background and click wrapping below.
                if (!z && !(element instanceof ListElement)) {
                    boolean z2 = element instanceof ButtonElement;
                    ModifierList modifierList = EmptyModifierList.instance;
                    // Only on SDK 31 and above, a button drops any image or color background
                    // modifier and logs a warning; its other modifiers stay. On older SDKs these
                    // backgrounds stay and reach the generic path below.
                    if (z2 && Build.VERSION.SDK_INT > 30) {
                        ButtonElement buttonElement = (ButtonElement) element;
                        ModifierList buttonModifier = buttonElement.modifier;
                        ObjectPair imagePair;
                        // The fold splits the list into the extracted modifier and the remainder.
                        // With no match the pair is (null, whole list), so nothing is lost.
                        if (buttonModifier.any(ModifierPredicates.imageBackgroundFilter)) {
                            imagePair = (ObjectPair) buttonModifier.foldIn(new ObjectPair(null, modifierList), ModifierExtractors.extractImageBackground);
                        } else {
                            imagePair = new ObjectPair(null, buttonModifier);
                        }
                        ImageBackgroundModifier imageBackground = (ImageBackgroundModifier) imagePair.first;
                        ModifierList withoutImage = (ModifierList) imagePair.second;
                        if (imageBackground != null) {
                            io.sentry.android.core.n0.i("GlanceAppWidget", "Glance Buttons should not have a background image modifier. Consider an image with a clickable modifier.");
                            buttonElement.modifier = withoutImage;
                        }
                        ModifierList buttonModifier2 = buttonElement.modifier;
                        ObjectPair colorPair;
                        if (buttonModifier2.any(ModifierPredicates.colorBackgroundFilter)) {
                            colorPair = (ObjectPair) buttonModifier2.foldIn(new ObjectPair(null, modifierList), ModifierExtractors.extractColorBackground);
                        } else {
                            colorPair = new ObjectPair(null, buttonModifier2);
                        }
                        ImageBackgroundModifier colorBackground = (ImageBackgroundModifier) colorPair.first;
                        ModifierList withoutColor = (ModifierList) colorPair.second;
                        if (colorBackground != null) {
                            io.sentry.android.core.n0.i("GlanceAppWidget", "Glance Buttons should not have a background color modifier. Consider a tinted image with a clickable modifier");
                            buttonElement.modifier = withoutColor;
                        }
                    }
                    // Wraps the element in a box that carries its background and ripple.
                    if (element.getModifier().any(new SwitchingFunction1(z2, element, (byte) 2))) {
                        // The first list collects modifiers for the outer box and the second those
                        // for the inner element. Null entries are allowed and skipped when they
                        // are combined.
                        ArrayList arrayList2 = new ArrayList();
                        ArrayList arrayList3 = new ArrayList();
                        ModifierList modifierList5 = element.getModifier();
                        ObjectPair backgroundPair;
                        if (modifierList5.any(ModifierPredicates.backgroundFilter)) {
                            backgroundPair = (ObjectPair) modifierList5.foldIn(new ObjectPair(null, modifierList), ModifierExtractors.extractBackground);
                        } else {
                            backgroundPair = new ObjectPair(null, modifierList5);
                        }
                        AnyBackground background = (AnyBackground) backgroundPair.first;
                        ModifierList modifierList6 = (ModifierList) backgroundPair.second;
                        EmittableImage emittableImage = null;
                        // A button background becomes a tinted outline image, tinted only when it
                        // is a BackgroundModifier with a color provider. Other image backgrounds
                        // become an image child. A plain BackgroundModifier stays on the element,
                        // and any other kind counts as unreachable.
                        if (background != null) {
                            if (z2) {
                                EmittableImage emittableImage2 = new EmittableImage();
                                emittableImage2.modifier = ScopeLauncher.withDefaultPadding(modifierList);
                                int glance_button_outline = R.drawable.glance_button_outline;
                                emittableImage2.provider = new DrawableImageProvider(glance_button_outline);
                                BackgroundModifier backgroundModifier = background instanceof BackgroundModifier ? (BackgroundModifier) background : null;
                                if (backgroundModifier != null) {
                                    ColorProvider colorProvider = backgroundModifier.colorProvider;
                                    if (colorProvider != null) {
                                        emittableImage2.colorFilterParams = new TintFilter(colorProvider);
                                    }
                                }
                                emittableImage2.contentScale = 2;
                                emittableImage = emittableImage2;
                            } else if (background instanceof ImageBackgroundModifier) {
                                EmittableImage emittableImage3 = new EmittableImage();
                                emittableImage3.modifier = ScopeLauncher.withDefaultPadding(modifierList);
                                emittableImage3.provider = ((ImageBackgroundModifier) background).imageProvider;
                                emittableImage3.contentScale = 2;
                                emittableImage3.colorFilterParams = null;
                                emittableImage3.alpha = null;
                                emittableImage = emittableImage3;
                            } else if (background instanceof BackgroundModifier) {
                                arrayList3.add(background);
                            } else {
                                ThrowHelper.throwUnreachable();
                                return null;
                            }
                        }
                        // When the fold yields more than 1, only a warning is logged. Extraction
                        // below still goes on and keeps a single action.
                        if (((Number) modifierList6.foldIn(0, new ModuleFactory((byte) 12))).intValue() > 1) {
                            io.sentry.android.core.n0.i("GlanceAppWidget", "More than one clickable defined on the same GlanceModifier, only the last one will be used.");
                        }
                        ObjectPair objectPair;
                        if (modifierList6.any(ClickablePredicates.actionFilter)) {
                            objectPair = (ObjectPair) modifierList6.foldIn(new ObjectPair(null, modifierList), ModifierExtractors.extractAction);
                        } else {
                            objectPair = new ObjectPair(null, modifierList6);
                        }
                        ActionModifier actionModifier = (ActionModifier) objectPair.first;
                        ModifierList modifierList7 = (ModifierList) objectPair.second;
                        // The action belongs to the outer box. It is null when there is none, and
                        // the combine loop skips it.
                        arrayList2.add(actionModifier);
                        EmittableImage emittableImage4 = null;
                        // A ripple overlay is added only when there is an action, and never for a
                        // button on SDK 31 and above. Buttons get the button ripple drawable and
                        // everything else the general one.
                        if (actionModifier != null && (!(element instanceof ButtonElement) || Build.VERSION.SDK_INT < 31)) {
                            emittableImage4 = new EmittableImage();
                            emittableImage4.modifier = ScopeLauncher.withDefaultPadding(modifierList);
                            emittableImage4.provider = z2 ? new DrawableImageProvider(R.drawable.glance_button_ripple) : new DrawableImageProvider(R.drawable.glance_ripple);
                        }
                        ExtractedSizeAndCornerModifiers extractedSizeAndCornerModifiers;
                        // Size, corner and shape modifiers go on the box so it takes the element's
                        // bounds. The remaining modifiers go on the element along with default
                        // padding.
                        if (modifierList7.any(new SwitchingCallback((byte) 17))) {
                            extractedSizeAndCornerModifiers = (ExtractedSizeAndCornerModifiers) modifierList7.foldIn(new ExtractedSizeAndCornerModifiers(null, 3), new ModuleFactory((byte) 13));
                        } else {
                            extractedSizeAndCornerModifiers = new ExtractedSizeAndCornerModifiers(modifierList7, 1);
                        }
                        ModifierList modifierList8 = extractedSizeAndCornerModifiers.sizeAndCornerModifiers;
                        ModifierList modifierList9 = extractedSizeAndCornerModifiers.nonSizeOrCornerModifiers;
                        arrayList2.add(modifierList8);
                        arrayList3.add(ScopeLauncher.withDefaultPadding(modifierList9));
                        // A button is replaced by a TextElement that takes its text, style, max
                        // lines and modifier, while the enabled flag goes on the box. The copied
                        // modifier is only used for the padding check, because setModifier later
                        // replaces it.
                        if (element instanceof ButtonElement) {
                            ButtonElement buttonElement2 = (ButtonElement) element;
                            boolean enabled = buttonElement2.enabled;
                            arrayList2.add(new EnabledModifier(enabled));
                            TextElement textElement = new TextElement();
                            ModifierList textModifier = textElement.modifier = buttonElement2.modifier;
                            textElement.text = buttonElement2.text;
                            textElement.style = buttonElement2.style;
                            textElement.maxLines = buttonElement2.maxLines;
                            // Padding of 16 and 8 is added only when the button's own modifier has
                            // no padding, so an explicit padding is never doubled.
                            if (textModifier.foldIn(null, ModifierExtractors.findPadding) == null) {
                                arrayList3.add(PaddingModifiers.padding(modifierList, 16.0f, 8.0f));
                            }
                            element = textElement;
                        }
                        EmittableBox emittableBox2 = new EmittableBox();
                        Iterator it = arrayList2.iterator();
                        // Start from the empty list and chain the non-null entries in list order.
                        // A null result from then() keeps the previous accumulation.
                        ModifierList boxModifier = modifierList;
                        while (it.hasNext()) {
                            ModifierList next = (ModifierList) it.next();
                            if (next != null) {
                                ModifierList combined = boxModifier.then(next);
                                if (combined != null) {
                                    boxModifier = combined;
                                }
                            }
                        }
                        emittableBox2.modifier = boxModifier;
                        for (ModifierList next2 : (ArrayList<ModifierList>) arrayList3) {
                            if (next2 != null) {
                                ModifierList combined2 = modifierList.then(next2);
                                if (combined2 != null) {
                                    // From here on modifierList is no longer the empty instance,
                                    // so it must not be reused as an empty start after this loop.
                                    modifierList = combined2;
                                }
                            }
                        }
                        element.setModifier(modifierList);
                        if (z2) {
                            emittableBox2.contentAlignment = Alignments.centerAlignment;
                        }
                        // Children go background image first, then the element, then the ripple.
                        // Because a box stacks later children on top, this keeps the ripple above
                        // the content.
                        ArrayList arrayList4 = emittableBox2.children;
                        if (emittableImage != null) {
                            arrayList4.add(emittableImage);
                        }
                        arrayList4.add(element);
                        if (emittableImage4 != null) {
                            arrayList4.add(emittableImage4);
                        }
                        return emittableBox2;
                    }
                }
                // Elements that need no wrapping are returned as is, though lazy items and buttons
                // may already have been changed above.
                return element;
            case 19:
                Registry registry4 = (Registry) obj;
                registry4.getClass();
                FactoryInstanceProvider rendererProvider = Helpers.declareFactory(new Definition(ScopeDefaults.rootQualifier, TypeResolvers.resolver.resolve(WidgetRenderer.class), null, new SingletonDefinitions((byte) 10), DefinitionKind.Factory, CollectionUtils.emptyList()), registry4);
                DefinitionOptions.apply(new BoundDefinition(registry4, rendererProvider), null);
                return Unit.INSTANCE;
            case 20:
                FlagAdapter flagAdapter = (FlagAdapter) obj;
                if (flagAdapter.isAttached()) {
                    // State is refreshed only while attached.
                    flagAdapter.state.refresh();
                }
                return Unit.INSTANCE;
            case 21:
                ViewFlags viewFlags = (ViewFlags) obj;
                viewFlags.getClass();
                // Resets the flags to shown, expanded and enabled.
                viewFlags.hidden = false;
                viewFlags.collapsed = false;
                viewFlags.enabled = true;
                return Unit.INSTANCE;
            case 22:
                ((SessionState) obj).getClass();
                return Unit.INSTANCE;
            case 23:
                ScopeBuilder scopeBuilder2 = (ScopeBuilder) obj;
                scopeBuilder2.getClass();
                StringValue scopeQualifier2 = scopeBuilder2.scopeQualifier;
                DefinitionKind scopedKind2 = DefinitionKind.Scoped;
                TypeResolver typeResolver5 = TypeResolvers.resolver;
                Definition apiClientDefinition = new Definition(scopeQualifier2, typeResolver5.resolve(ApiClient.class), null, new ScopedDefinitions((byte) 23), scopedKind2, CollectionUtils.emptyList());
                Registry module2 = scopeBuilder2.module;
                module2.register(new ScopedInstanceCache(apiClientDefinition));
                Definition attachmentDefinition = new Definition(scopeQualifier2, typeResolver5.resolve(AttachmentRepository.class), null, new ScopedDefinitions((byte) 26), scopedKind2, CollectionUtils.emptyList());
                module2.register(new ScopedInstanceCache(attachmentDefinition));
                Definition fileDefinition = new Definition(scopeQualifier2, typeResolver5.resolve(FileRepository.class), null, new ScopedDefinitions((byte) 28), scopedKind2, CollectionUtils.emptyList());
                module2.register(new ScopedInstanceCache(fileDefinition));
                Definition messageDefinition = new Definition(scopeQualifier2, typeResolver5.resolve(MessageRepository.class), null, new ScopedDefinitions((byte) 29), scopedKind2, CollectionUtils.emptyList());
                module2.register(new ScopedInstanceCache(messageDefinition));
                Definition accountPreferencesDefinition = new Definition(scopeQualifier2, typeResolver5.resolve(AccountPreferences.class), null, new MoreScopedDefinitions((byte) 0), scopedKind2, CollectionUtils.emptyList());
                module2.register(new ScopedInstanceCache(accountPreferencesDefinition));
                Definition devicePreferencesDefinition = new Definition(scopeQualifier2, typeResolver5.resolve(DevicePreferences.class), null, new MoreScopedDefinitions((byte) 1), scopedKind2, CollectionUtils.emptyList());
                module2.register(new ScopedInstanceCache(devicePreferencesDefinition));
                Definition pingStorageDefinition = new Definition(scopeQualifier2, typeResolver5.resolve(PingStorage.class), null, new MoreScopedDefinitions((byte) 2), scopedKind2, CollectionUtils.emptyList());
                module2.register(new ScopedInstanceCache(pingStorageDefinition));
                // Ping and log storage are closed by variants 25 and 26 when their scoped instance
                // is closed. A null instance is ignored.
                pingStorageDefinition.callbacks = new CloseCallback(new SwitchingCallback((byte) 25));
                Definition logStorageDefinition = new Definition(scopeQualifier2, typeResolver5.resolve(LogStorage.class), null, new MoreScopedDefinitions((byte) 3), scopedKind2, CollectionUtils.emptyList());
                module2.register(new ScopedInstanceCache(logStorageDefinition));
                logStorageDefinition.callbacks = new CloseCallback(new SwitchingCallback((byte) 26));
                DefinitionKind factoryKind3 = DefinitionKind.Factory;
                // Within the scope, the push registrar and data store are factories, so every
                // request makes a new instance.
                Definition pushRegistrarDefinition = new Definition(scopeQualifier2, typeResolver5.resolve(PushRegistrar.class), null, new ScopedDefinitions((byte) 24), factoryKind3, CollectionUtils.emptyList());
                module2.register(new FactoryInstanceProvider(pushRegistrarDefinition, 0));
                Definition dataStoreDefinition = new Definition(scopeQualifier2, typeResolver5.resolve(DataStore.class), null, new ScopedDefinitions((byte) 25), factoryKind3, CollectionUtils.emptyList());
                module2.register(new FactoryInstanceProvider(dataStoreDefinition, 0));
                return Unit.INSTANCE;
            case 24:
                SerializerSettings serializerSettings = (SerializerSettings) obj;
                serializerSettings.getClass();
                // Parsing accepts lenient input and ignores unknown keys, and coerces unusable
                // input values to defaults. Encoding writes defaults but leaves out nulls. Special
                // floats and structured map keys are both allowed.
                serializerSettings.isLenient = true;
                serializerSettings.ignoreUnknownKeys = true;
                serializerSettings.coerceInputValues = true;
                serializerSettings.encodeDefaults = true;
                serializerSettings.explicitNulls = false;
                serializerSettings.allowSpecialFloats = true;
                serializerSettings.allowStructuredMapKeys = true;
                return Unit.INSTANCE;
            case 25:
                PingStorage pingStorage = (PingStorage) obj;
                if (pingStorage != null) {
                    pingStorage.storage.close();
                }
                return Unit.INSTANCE;
            case 26:
                LogStorage logStorage = (LogStorage) obj;
                if (logStorage != null) {
                    logStorage.database.close();
                }
                return Unit.INSTANCE;
            case 27:
                LocalScope localScope = (LocalScope) obj;
                int i2 = OverscrollDefaults.marker;
                LocalKey localKey = AndroidLocals.context;
                localScope.getClass();
                Context context = (Context) LocalReader.read(localScope, localKey);
                Density density = (Density) LocalReader.read(localScope, UiLocals.density);
                OverscrollConfig overscrollConfig = (OverscrollConfig) LocalReader.read(localScope, OverscrollLocals.config);
                // This returns null when no overscroll config is provided, so callers must handle
                // a null factory.
                if (overscrollConfig != null) {
                    return new OverscrollFactory(context, density, overscrollConfig.glowColor, overscrollConfig.drawPadding);
                }
                return null;
            case 28:
                LayoutNode layoutNode2 = (LayoutNode) obj;
                // This acts only when U() is true and calls r0 with false and 7; the default
                // branch does the same with t0.
                if (layoutNode2.U()) {
                    LayoutNode.r0(layoutNode2, false, 7);
                }
                return Unit.INSTANCE;
            default:
                LayoutNode layoutNode3 = (LayoutNode) obj;
                if (layoutNode3.U()) {
                    LayoutNode.t0(layoutNode3, false, 7);
                }
                return Unit.INSTANCE;
        }
    }
}
