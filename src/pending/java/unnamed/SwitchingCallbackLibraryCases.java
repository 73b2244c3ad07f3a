/*
 * Dispatches one Function1 entry point to unrelated single-argument bodies, chosen by the byte
 * fixed at construction. invoke casts its argument to the type the selected case expects, so an
 * argument of the wrong type fails with ClassCastException. Most cases act by side effect and
 * return Unit. Cases 3 and 4 return text, 6 and 27 return what they build or delegate to, 17
 * returns a Boolean, and 18 returns a layout element that may be rewritten or wrapped. Case 18
 * builds a case 17 instance itself and uses it as the predicate that decides how a clickable
 * element's modifiers are split.
 */
package unnamed;

import androidx.compose.foundation.OverscrollFactory;
import androidx.compose.ui.unit.Density;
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
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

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

import io.ktor.client.HttpClient;

/**
 * Library cases of SwitchingCallback, kept out of the build (the served libraries hold them):
 * Compose semantics setters (1, 2), a paragraph's range text (3), layer coordinator updates (14,
 * 15), the overscroll factory (27) and layout-node invalidation (28, default); DataStore's
 * preference dump line (4); Glance's widget state proto (5) and its box wrapping of emittables
 * (17, 18); Hotwire's navigation log (6).
 */
public final class SwitchingCallbackLibraryCases implements Function1 {
    /**
     * Selects the body that invoke runs. It is final, so one instance always runs the same case.
     * Any value outside the listed cases, including 0, runs the default LayoutNode body.
     */
    public final byte variant;

    public SwitchingCallbackLibraryCases(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // Applies the flag through SemanticsSetters.applyFlag. Case 2 instead writes Unit
            // directly under SemanticsKeys.flagKey.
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
                // Formats the paragraph's start and end indices with bracket and comma separators
                // through StringFormatter.concatAround. The indices are not checked or clamped
                // here.
                return StringFormatter.concatAround("[", paragraphInfo.startIndex, ", ", ")", paragraphInfo.endIndex);
            case 4:
                Map.Entry entry = (Map.Entry) obj;
                // Throws NullPointerException on a null entry before its key or value is read.
                entry.getClass();
                Object value = entry.getValue();
                // Byte arrays are joined element by element with ", " because String.valueOf on an
                // array gives only its type and identity hash. Every other value, including null,
                // goes through String.valueOf. For example, key name "n" with value 3 gives the
                // parts "  ", "n", " = ", "3".
                if (value instanceof byte[]) {
                    return StringFormatter.concat("  ", ((PreferenceKey) entry.getKey()).name, " = ", ArrayUtils.joinToString((byte[]) entry.getValue(), ", ", null, 56));
                }
                return StringFormatter.concat("  ", ((PreferenceKey) entry.getKey()).name, " = ", String.valueOf(entry.getValue()));
            case 5:
                MessageBuilder messageBuilder = (ApiWrapper) obj;
                int i = MyPackageReplacedReceiver.a;
                // Builds an empty widget state message and stores it in the container message held
                // by the builder.
                WidgetStateMessage widgetStateMessage = (WidgetStateMessage) WidgetStateMessage.newBuilder().build();
                // copyOnWrite must run before the instance is mutated, so that setState changes
                // the builder's own copy rather than a message that may already be shared.
                messageBuilder.copyOnWrite();
                ((StateContainerMessage) messageBuilder.instance).setState(widgetStateMessage);
                return Unit.INSTANCE;
            case 6:
                return NavigationLogKt.c((ObjectPair) obj);
            case 14:
                LayerCoordinator layerCoordinator = (LayerCoordinator) obj;
                LayoutNode layoutNode = layerCoordinator.layoutNode;
                try {
                    // Detached coordinators are skipped and still return Unit. Only attached ones
                    // update their layer, with true.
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
                // A coordinator with no layer has nothing to invalidate, so for it this case does
                // nothing.
                if (drawLayer != null) {
                    drawLayer.invalidate();
                }
                return Unit.INSTANCE;
            case 17:
                ModifierElement modifierElement = (ModifierElement) obj;
                // True for size, dependency holder, corner radius and shape modifiers. Case 18
                // uses this test to decide whether the remaining modifiers must be split into a
                // size-and-corner part and the rest.
                return modifierElement instanceof SizeModifier ? true : modifierElement instanceof DependencyHolder ? true : modifierElement instanceof CornerRadiusModifier ? true : modifierElement instanceof ShapeModifier;
            case 18:
                Element element = (Element) obj;
                // A lazy list item keeps a single child. Its former children move into a new box
                // that inherits the item's alignment and modifier, and the item is reset to start
                // alignment. An item with children A and B ends with the one child Box[A, B].
                if (element instanceof EmittableLazyListItem) {
                    EmittableLazyListItem emittableLazyListItem = (EmittableLazyListItem) element;
                    ArrayList arrayList = emittableLazyListItem.children;
                    EmittableBox emittableBox = new EmittableBox();
                    CollectionAppender.addAll(emittableBox.children, arrayList);
                    emittableBox.contentAlignment = emittableLazyListItem.alignment;
                    emittableBox.modifier = emittableLazyListItem.modifier;
                    arrayList.clear();
                    arrayList.add(emittableBox);
                    emittableLazyListItem.alignment = Alignments.startAlignment;
                }
                boolean z = element instanceof EmittableLazyListItem;
                // From here on, lazy list items and list elements are returned unchanged, while
                // every other element may be rewritten or wrapped.
                if (!z && !(element instanceof ListElement)) {
                    boolean z2 = element instanceof ButtonElement;
                    // The empty modifier list seeds every fold and combine below. modifierList is
                    // later reassigned to hold the element's rebuilt modifiers.
                    ModifierList modifierList = EmptyModifierList.instance;
                    // Above SDK 30, buttons drop any image background and then any color
                    // background, logging a warning for each kind found. Later steps see the
                    // button without them.
                    if (z2 && Build.VERSION.SDK_INT > 30) {
                        ButtonElement buttonElement = (ButtonElement) element;
                        ModifierList buttonModifier = buttonElement.modifier;
                        ObjectPair imagePair;
                        if (buttonModifier.any(ModifierPredicates.imageBackgroundFilter)) {
                            // The pair's first value is the extracted background read below, and
                            // its second is the modifier list used in its place. When no modifier
                            // matches, the pair holds null and the whole list.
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
                        BackgroundModifier colorBackground = (BackgroundModifier) colorPair.first;
                        ModifierList withoutColor = (ModifierList) colorPair.second;
                        if (colorBackground != null) {
                            io.sentry.android.core.n0.i("GlanceAppWidget", "Glance Buttons should not have a background color modifier. Consider a tinted image with a clickable modifier");
                            buttonElement.modifier = withoutColor;
                        }
                    }
                    // Wraps the element in a box that carries its background and ripple.
                    if (element.getModifier().any(new SwitchingFunction1(z2, element, (byte) 2))) {
                        // arrayList2 gathers modifiers for the wrapping box and arrayList3 those
                        // kept on the element. Null entries in either list are skipped when they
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
                        // On a button, a background becomes an outline drawable image, tinted only
                        // when it is a color background with a provider. On other elements, an
                        // image background becomes an image child with the same provider, and a
                        // color background stays on the element itself.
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
                                // Any other background type ends here without producing an
                                // element.
                                ThrowHelper.throwUnreachable();
                                return null;
                            }
                        }
                        // Counts clickable modifiers by folding from 0. With two or more, only a
                        // warning is logged and extraction goes on.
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
                        // The extracted action modifier goes onto the box rather than the element.
                        // A null action is added as well and is skipped when the modifiers are
                        // combined.
                        arrayList2.add(actionModifier);
                        EmittableImage emittableImage4 = null;
                        // A ripple image is added only when an action exists, and for buttons only
                        // below SDK 31. Buttons get the button ripple drawable and other elements
                        // the generic one.
                        if (actionModifier != null && (!(element instanceof ButtonElement) || Build.VERSION.SDK_INT < 31)) {
                            emittableImage4 = new EmittableImage();
                            emittableImage4.modifier = ScopeLauncher.withDefaultPadding(modifierList);
                            emittableImage4.provider = z2 ? new DrawableImageProvider(R.drawable.glance_button_ripple) : new DrawableImageProvider(R.drawable.glance_ripple);
                        }
                        ExtractedSizeAndCornerModifiers extractedSizeAndCornerModifiers;
                        // The list is split only when a size, dependency, corner radius or shape
                        // modifier is present; otherwise everything stays in the non-size part.
                        // Size and corner modifiers go to the box, and the rest, with default
                        // padding, go to the element.
                        if (modifierList7.any(new SwitchingCallbackLibraryCases((byte) 17))) {
                            extractedSizeAndCornerModifiers = (ExtractedSizeAndCornerModifiers) modifierList7.foldIn(new ExtractedSizeAndCornerModifiers(null, 3), new ModuleFactoryLibraryCases((byte) 13));
                        } else {
                            extractedSizeAndCornerModifiers = new ExtractedSizeAndCornerModifiers(modifierList7, 1);
                        }
                        ModifierList modifierList8 = extractedSizeAndCornerModifiers.sizeAndCornerModifiers;
                        ModifierList modifierList9 = extractedSizeAndCornerModifiers.nonSizeOrCornerModifiers;
                        arrayList2.add(modifierList8);
                        arrayList3.add(ScopeLauncher.withDefaultPadding(modifierList9));
                        // A button is replaced inside the box by a text element that carries its
                        // text, style and line limit, and its enabled flag becomes a box modifier.
                        // When the button's modifier has no padding, 16 by 8 padding is added to
                        // the text's modifiers.
                        if (element instanceof ButtonElement) {
                            ButtonElement buttonElement2 = (ButtonElement) element;
                            boolean enabled = buttonElement2.enabled;
                            arrayList2.add(new EnabledModifier(enabled));
                            TextElement textElement = new TextElement();
                            ModifierList textModifier = textElement.modifier = buttonElement2.modifier;
                            textElement.text = buttonElement2.text;
                            textElement.style = buttonElement2.style;
                            textElement.maxLines = buttonElement2.maxLines;
                            if (textModifier.foldIn(null, ModifierExtractors.findPadding) == null) {
                                arrayList3.add(PaddingModifiers.padding(modifierList, 16.0f, 8.0f));
                            }
                            element = textElement;
                        }
                        EmittableBox emittableBox2 = new EmittableBox();
                        Iterator it = arrayList2.iterator();
                        ModifierList boxModifier = modifierList;
                        // Chains every non-null collected modifier onto the empty list in the
                        // order added: action, size and corner, then enabled.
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
                                    modifierList = combined2;
                                }
                            }
                        }
                        // The element's modifier is replaced wholesale by the combined leftovers.
                        // These are any color background kept on a non-button, the non-size
                        // modifiers with default padding and, for buttons lacking padding, the
                        // added padding.
                        element.setModifier(modifierList);
                        if (z2) {
                            emittableBox2.contentAlignment = Alignments.centerAlignment;
                        }
                        // Children are added as background image, then element, then ripple, so
                        // the background sits lowest and the ripple topmost in the box's stacking
                        // order.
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
                // Elements that fail the wrapping test, along with all lazy list items and list
                // elements, are returned as the same object, possibly mutated above.
                return element;
            case 27:
                LocalScope localScope = (LocalScope) obj;
                int i2 = OverscrollDefaults.marker;
                LocalKey localKey = AndroidLocals.context;
                localScope.getClass();
                // Reads context, density and overscroll configuration from the composition locals.
                // When no configuration is provided, no factory is built and null is returned.
                Context context = (Context) LocalReader.read(localScope, localKey);
                Density density = (Density) LocalReader.read(localScope, UiLocals.density);
                OverscrollConfig overscrollConfig = (OverscrollConfig) LocalReader.read(localScope, OverscrollLocals.config);
                if (overscrollConfig != null) {
                    return new OverscrollFactory(context, density, overscrollConfig.glowColor, overscrollConfig.drawPadding);
                }
                return null;
            case 28:
                LayoutNode layoutNode2 = (LayoutNode) obj;
                // Only nodes for which U() holds are passed to LayoutNode.r0; all others are left
                // untouched.
                if (layoutNode2.U()) {
                    LayoutNode.r0(layoutNode2, false, 7);
                }
                return Unit.INSTANCE;
            // Reached by every variant not listed above, including 0.
            default:
                LayoutNode layoutNode3 = (LayoutNode) obj;
                // Same guard as case 28, but passing the node to LayoutNode.t0.
                if (layoutNode3.U()) {
                    LayoutNode.t0(layoutNode3, false, 7);
                }
                return Unit.INSTANCE;
        }
    }
}
