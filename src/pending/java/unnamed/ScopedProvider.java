package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.evberio.bc4.feature.bookmarks.ui.BookmarksFragment;
import com.evberio.bc4.feature.hey.ui.BubbleUpsFragment;
import com.evberio.bc4.feature.web.ui.account.AccountInactiveFragment;
import com.evberio.bc4.feature.web.ui.composer.ComposerFragment;
import com.evberio.bc4.feature.widgets.agenda.AgendaWidgetConfigActivity;
import com.evberio.bc4.feature.widgets.data.AgendaUpdateWorker;
import com.evberio.shared.library.origin.base.BaseComposeFragment;
import com.evberio.shared.library.origin.base.BaseLegacyBottomSheetFragment;
import com.evberio.shared.library.origin.base.BaseLegacyFragment;
import com.evberio.shared.library.origin.feature.account.switcher.AccountSwitcherFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One class for many lazily computed values. The variant picks the case, and captured must have
 * the type that case casts to, or a ClassCastException follows. Variants above 28 fall to the
 * default.
 */
public final class ScopedProvider implements ThunkSupplier {
public final byte variant;
public final Object captured;

public ScopedProvider(Object obj, byte variant) {
    this.variant = variant;
    this.captured = obj;
}

@Override
public final Object invoke() {
    byte b = this.variant;
    Object obj = this.captured;
    Type type = null;
    switch (b) {
        case 0: {
            // Builds the alias's constructors from the constructors of the underlying class. With
            // no underlying class the result is an empty list.
            AliasDescriptor owner = (AliasDescriptor) obj;
            ClassDescriptor underlyingClass = owner.getUnderlyingClass();
            List list;
            if (underlyingClass == null) {
                list = CollectionUtils.emptyList();
            } else {
                Collection constructors = underlyingClass.getConstructors();
                ArrayList result = new ArrayList();
                for (ConstructorDescriptor constructor : (Iterable<ConstructorDescriptor>) constructors) {
                    ConstructorFactory factory = AliasConstructorDescriptor.FACTORY;
                    StorageManager storageManager = owner.storageManager;
                    AnnotationSet emptyAnnotations = AnnotationDefaults.EMPTY;
                    TypeSubstitutor substitutor;
                    if (owner.getUnderlyingClass() == null) {
                        substitutor = null;
                    } else {
                        substitutor = TypeSubstitutor.create(owner.getExpandedType());
                    }
                    AliasConstructorDescriptor aliasConstructor = null;
                    // A constructor whose substitution or parameter substitution yields null is
                    // left out instead of failing the whole list.
                    if (substitutor != null) {
                        ConstructorDescriptor substituted = constructor.substitute(substitutor);
                        if (substituted != null) {
                            Annotations annotations = constructor.getAnnotations();
                            CallableKind kind = constructor.getKind();
                            SourceElement source = owner.getSource();
                            AliasConstructorDescriptor candidate = new AliasConstructorDescriptor(storageManager, owner, substituted, null, annotations, kind, source);
                            FunctionDescriptorBase substitutedFunction = substituted;
                            List valueParameters = constructor.getValueParameters();
                            // A null parameter list is reported and thrown.
                            if (valueParameters == null) {
                                FunctionDescriptorBase.reportNullArgument(28);
                                throw null;
                            }
                            ArrayList substitutedParameters = FunctionDescriptorBase.substituteValueParameters(candidate, valueParameters, substitutor, false, false, null);
                            if (substitutedParameters != null) {
                                // The return type is the lower bound of the substituted type,
                                // abbreviated with the alias's default type.
                                SimpleType returnType = TypeAbbreviations.withAbbreviation(FlexibleTypes.lowerIfFlexible(substitutedFunction.returnType.unwrap()), owner.getDefaultType());
                                ReceiverParameter dispatchReceiver = constructor.dispatchReceiverParameter;
                                // A dispatch receiver exists only if the original constructor has
                                // one, and its type is substituted invariantly.
                                ReceiverParameter receiverParameter = dispatchReceiver != null
                                        ? DescriptorFactory.createReceiverParameter(candidate, substitutor.safeSubstitute(dispatchReceiver.getType(), Variance.INVARIANT), emptyAnnotations)
                                        : null;
                                ClassDescriptor contextOwner = owner.getUnderlyingClass();
                                List contextReceivers;
                                if (contextOwner != null) {
                                    Iterable receivers = constructor.getContextReceiverParameters();
                                    ArrayList substitutedReceivers = new ArrayList(CollectionUtils2.collectionSizeOrDefault(receivers, 10));
                                    contextReceivers = substitutedReceivers;
                                    int index = 0;
                                    for (Object next : receivers) {
                                        int nextIndex = index + 1;
                                        // The index only goes negative after int overflow, and
                                        // that case throws.
                                        if (index < 0) {
                                            CollectionUtils.throwIndexOverflow();
                                        }
                                        ReceiverParameter receiver = (ReceiverParameter) next;
                                        KotlinType receiverType = substitutor.safeSubstitute(receiver.getType(), Variance.INVARIANT);
                                        ReceiverValue value = receiver.getValue();
                                        Key2 label = ((ContextReceiverValue) value).getLabel();
                                        ContextReceiverValue receiverValue = new ContextReceiverValue(contextOwner, receiverType, label);
                                        RegexPattern pattern = SlugPatterns.nonAlphanumericRegex;
                                        // Context receivers are renamed by position as marker,
                                        // underscore and index; index 0 gets the suffix "_0".
                                        Key2 name = Key2.of(SlugPatterns.contextReceiverMarker + "_" + index);
                                        substitutedReceivers.add(new ReceiverParameter(contextOwner, receiverValue, emptyAnnotations, name));
                                        index = nextIndex;
                                    }
                                } else {
                                    contextReceivers = CollectionUtils.emptyList();
                                }
                                candidate.initialize(receiverParameter, null, contextReceivers, owner.getDeclaredTypeParameters(), substitutedParameters, returnType, Modality.FINAL, owner.visibility);
                                aliasConstructor = candidate;
                            }
                        }
                    }
                    if (aliasConstructor != null) {
                        result.add(aliasConstructor);
                    }
                }
                list = result;
            }
            return list;
        }

        case 1: {
            Collection collection = ((SupertypeProvider) obj).computeSupertypes();
            return new Supertypes(collection);
        }

        case 2: {
            final ViewModelProducer s = (ViewModelProducer) obj;
            // Names the scope after the type parameter and passes its upper bounds.
            return ErrorScopes.createErrorScope("Scope for type parameter " + ((Key2) s.first).asString(), ((TypeParameter) s.second).getUpperBounds());
        }

        case 3: {
            // Throws if the fragment is not attached to an activity.
            final FragmentActivity activity = ((AccountInactiveFragment) obj).requireActivity();
            return activity;
        }

        case 4:
            // Variants 4, 14, 15, 22 and 23 return captured unchanged, only cast.
            return (AccountSwitcherFragment) obj;

        case 5:
            // Resolves AgendaRepository through the worker's Koin instance.
            return ((DependencyScope) ((AgendaUpdateWorker) obj).getKoin().c.g).get(ClassRegistry.factory.kotlinClassOf(AgendaRepository.class), null, null);

        case 6: {
            // Resolves the same type as variant 5, but from the activity's scope.
            DependencyScope scope = ScopeLookup.scopeOf((AgendaWidgetConfigActivity) obj);
            return KoinResolver.resolve(ClassRegistry.factory, AgendaRepository.class, scope, null, null);
        }

        case 7: {
            int hash = 0;
            // Sums (127 × key hash) XOR value hash over all entries, so entry order doesn't
            // matter. Arrays hash by content, and a null value throws. Example: key "a" (hash 97)
            // contributes 12319 XOR its value hash.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                final String key = (String) entry.getKey();
                final Object value = entry.getValue();
                int hashCode;
                if (value instanceof boolean[]) {
                    hashCode = Arrays.hashCode((boolean[]) value);
                } else if (value instanceof char[]) {
                    hashCode = Arrays.hashCode((char[]) value);
                } else if (value instanceof byte[]) {
                    hashCode = Arrays.hashCode((byte[]) value);
                } else if (value instanceof short[]) {
                    hashCode = Arrays.hashCode((short[]) value);
                } else if (value instanceof int[]) {
                    hashCode = Arrays.hashCode((int[]) value);
                } else if (value instanceof float[]) {
                    hashCode = Arrays.hashCode((float[]) value);
                } else if (value instanceof long[]) {
                    hashCode = Arrays.hashCode((long[]) value);
                } else if (value instanceof double[]) {
                    hashCode = Arrays.hashCode((double[]) value);
                } else if (value instanceof Object[]) {
                    hashCode = Arrays.hashCode((Object[]) value);
                } else {
                    hashCode = value.hashCode();
                }
                hash += (key.hashCode() * 127 ^ hashCode);
            }
            return hash;
        }

        case 8: {
            final ColorTransition transition = (ColorTransition) obj;
            // Gives the color at easing fraction 0 between from and to.
            long color = ColorMath.lerp(transition.from, transition.to, Easings.standard.transform(0.0f));
            return new ColorValue(color);
        }

        case 9: {
            // Variants 9, 10 and 11 resolve UrlBuilder the same way for three fragment base types.
            DependencyScope scope = ScopeLookup.scopeOf((BaseComposeFragment) obj);
            return KoinResolver.resolve(ClassRegistry.factory, UrlBuilder.class, scope, null, null);
        }

        case 10: {
            DependencyScope scope = ScopeLookup.scopeOf((BaseLegacyBottomSheetFragment) obj);
            return KoinResolver.resolve(ClassRegistry.factory, UrlBuilder.class, scope, null, null);
        }

        case 11: {
            DependencyScope scope = ScopeLookup.scopeOf((BaseLegacyFragment) obj);
            return KoinResolver.resolve(ClassRegistry.factory, UrlBuilder.class, scope, null, null);
        }

        case 12:
            return ((DependencyScope) ((DeleteUnusedChannelsTask) obj).getKoin().c.g).get(ClassRegistry.factory.kotlinClassOf(NotificationManager.class), null, null);

        case 13:
            return ((DependencyScope) ((ContextAwareComponent) obj).getKoin().c.g).get(ClassRegistry.factory.kotlinClassOf(Context.class), null, null);

        case 14:
            return (BookmarksFragment) obj;

        case 15:
            return (BubbleUpsFragment) obj;

        case 16: {
            final CachedType sq = (CachedType) obj;
            // Applies the stored annotations before building the type.
            return sq.descriptor.annotated(sq.annotations).toType();
        }

        case 17:
            return ((TypeProjection) obj).getType();

        case 18:
            return ((DependencyScope) ((SuspendSessionCall) obj).getKoin().c.g).get(ClassRegistry.factory.kotlinClassOf(AssetResolver.class), null, null);

        case 19:
            return ((DependencyScope) ((AssetResolverHost) obj).getKoin().c.g).get(ClassRegistry.factory.kotlinClassOf(AssetResolver.class), null, null);

        case 20:
            return ((DependencyScope) ((ChatComposerComponent) obj).getKoin().c.g).get(ClassRegistry.factory.kotlinClassOf(AuthTracker.class), null, null);

        case 21:
            return ((DependencyScope) ((ChatUploadsAdapter) obj).getKoin().c.g).get(ClassRegistry.factory.kotlinClassOf(MediaFileChecker.class), null, null);

        case 22:
            return (ComposerFragment) obj;

        case 23:
            return (Class) obj;

        case 24: {
            final Object value2 = ((ValueHolder) obj).value;
            // Reading before the value is set throws an uninitialized-property error naming
            // "result".
            if (value2 == null) {
                KotlinChecks.throwUninitializedProperty("result");
                throw null;
            }
            return (LazyResult) value2;
        }

        case 25: {
            final TypeSupplier typeProvider = ((AbstractKotlinType2) obj).typeProvider;
            // With no provider, null is passed to toKotlinType.
            if (typeProvider != null) {
                type = (Type) typeProvider.invoke();
            }
            return JavaTypes.toKotlinType(type);
        }

        case 26:
            return ((DependencyScope) ((AssetResolverUser) obj).getKoin().c.g).get(ClassRegistry.factory.kotlinClassOf(AssetResolver.class), null, null);

        case 27:
            return ((DependencyScope) ((DeeplinkRouter) obj).getKoin().c.g).get(ClassRegistry.factory.kotlinClassOf(AssetResolver.class), null, null);

        case 28:
            return new PropertyGetterFunction((LazyDelegateItem) obj);

        default:
            return new GroupGetterFunction((LazyDelegateGroup) obj);
    }
}
}
