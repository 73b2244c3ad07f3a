/*
 * Acts as a zero-argument supplier whose invoke casts the one captured object according to variant
 * and computes a single value from it. Variant 0 builds alias constructor descriptors from the
 * underlying class's constructors. Variant 7 folds a map into an order-independent hash, and
 * variant 24 reads a holder that must already be filled. Most remaining variants unwrap or wrap
 * captured in one call, and every variant not listed in the switch, whatever its number, builds a
 * GroupGetterFunction.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Library cases of ScopedProvider, kept out of the build: kotlin-reflect's lazy values (supertypes,
 * error scopes, annotation hash codes, annotated and projected types, Java types, property and group
 * getters) and a Compose colour transition start value, which the served libraries compute themselves.
 */
final class ScopedProviderLibraryCases implements ThunkSupplier {
/**
 * Fixed at construction; it picks both the branch taken and the type captured is cast to, so the
 * two must be chosen together.
 */
public final byte variant;
public final Object captured;

ScopedProviderLibraryCases(Object obj, byte variant) {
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
            AliasDescriptor owner = (AliasDescriptor) obj;
            ClassDescriptor underlyingClass = owner.getUnderlyingClass();
            List list;
            // Without an underlying class there are no constructors to copy, so an empty list is
            // returned.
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
                    // The underlying class is read again for each constructor; when it is null
                    // here the substitutor stays null and that constructor is left out.
                    if (owner.getUnderlyingClass() == null) {
                        substitutor = null;
                    } else {
                        substitutor = TypeSubstitutor.create(owner.getExpandedType());
                    }
                    AliasConstructorDescriptor aliasConstructor = null;
                    // A constructor is added only when its substitution and its substituted value
                    // parameters are both non-null; otherwise aliasConstructor stays null and the
                    // constructor is skipped.
                    if (substitutor != null) {
                        ConstructorDescriptor substituted = constructor.substitute(substitutor);
                        if (substituted != null) {
                            Annotations annotations = constructor.getAnnotations();
                            CallableKind kind = constructor.getKind();
                            SourceElement source = owner.getSource();
                            AliasConstructorDescriptor candidate = new AliasConstructorDescriptor(storageManager, owner, substituted, null, annotations, kind, source);
                            FunctionDescriptorBase substitutedFunction = substituted;
                            List valueParameters = constructor.getValueParameters();
                            // Unlike the other null checks, a null value-parameter list does not
                            // skip the constructor: it is reported and ends the whole computation
                            // with an exception.
                            if (valueParameters == null) {
                                FunctionDescriptorBase.reportNullArgument(28);
                                throw null;
                            }
                            ArrayList substitutedParameters = FunctionDescriptorBase.substituteValueParameters(candidate, valueParameters, substitutor, false, false, null);
                            if (substitutedParameters != null) {
                                // The return type is the lower bound of the substituted return
                                // type, carrying the alias's default type as its abbreviation.
                                SimpleType returnType = TypeAbbreviations.withAbbreviation(FlexibleTypes.lowerIfFlexible(substitutedFunction.returnType.unwrap()), owner.getDefaultType());
                                ReceiverParameter dispatchReceiver = constructor.dispatchReceiverParameter;
                                // The dispatch receiver is substituted invariantly; a constructor
                                // without one gets no receiver parameter.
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
                                        // index only goes negative after int overflow, which is
                                        // reported before the value can be used in a name.
                                        if (index < 0) {
                                            CollectionUtils.throwIndexOverflow();
                                        }
                                        ReceiverParameter receiver = (ReceiverParameter) next;
                                        KotlinType receiverType = substitutor.safeSubstitute(receiver.getType(), Variance.INVARIANT);
                                        ReceiverValue value = receiver.getValue();
                                        Key2 label = ((ContextReceiverValue) value).getLabel();
                                        ContextReceiverValue receiverValue = new ContextReceiverValue(contextOwner, receiverType, label);
                                        RegexPattern pattern = SlugPatterns.nonAlphanumericRegex;
                                        // Names follow position, so the third context receiver
                                        // gets the marker followed by _2.
                                        Key2 name = Key2.of(SlugPatterns.contextReceiverMarker + "_" + index);
                                        substitutedReceivers.add(new ReceiverParameter(contextOwner, receiverValue, emptyAnnotations, name));
                                        index = nextIndex;
                                    }
                                } else {
                                    contextReceivers = CollectionUtils.emptyList();
                                }
                                // The alias constructor takes the alias's own type parameters and
                                // visibility and is always final.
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

        // The supertypes are computed at this call and wrapped.
        case 1: {
            Collection collection = ((SupertypeProvider) obj).computeSupertypes();
            return new Supertypes(collection);
        }

        case 2: {
            final ViewModelProducer s = (ViewModelProducer) obj;
            // s.first supplies the parameter's name for the message and s.second its upper bounds.
            return ErrorScopes.createErrorScope("Scope for type parameter " + ((Key2) s.first).asString(), ((TypeParameter) s.second).getUpperBounds());
        }

        case 7: {
            // One term per entry is added, so entry order does not matter. Each term is the key
            // hash times 127, XORed with the value hash, because * binds tighter than ^. For a key
            // hash of 1 and a value hash of 3 the term is 127 ^ 3 = 124.
            int hash = 0;
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                final String key = (String) entry.getKey();
                final Object value = entry.getValue();
                int hashCode;
                // Arrays are hashed by their contents, so two maps holding equal arrays under the
                // same keys get the same hash.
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
            // The easing is sampled at 0.0f, the very start of the transition, and its output is
            // the fraction used between from and to.
            long color = ColorMath.lerp(transition.from, transition.to, Easings.standard.transform(0.0f));
            return new ColorValue(color);
        }

        case 16: {
            // The cached descriptor is annotated with the cached annotations before being turned
            // into a type.
            final CachedType sq = (CachedType) obj;
            return sq.descriptor.annotated(sq.annotations).toType();
        }

        case 17:
            return ((TypeProjection) obj).getType();

        case 23:
            return (Class) obj;

        case 24: {
            final Object value2 = ((ValueHolder) obj).value;
            // The holder must be filled before this runs; a null value throws an
            // uninitialized-property error naming result.
            if (value2 == null) {
                KotlinChecks.throwUninitializedProperty("result");
                throw null;
            }
            return (LazyResult) value2;
        }

        case 25: {
            final TypeSupplier typeProvider = ((AbstractKotlinType2) obj).typeProvider;
            // Without a typeProvider the type stays null and is passed to toKotlinType as such.
            if (typeProvider != null) {
                type = (Type) typeProvider.invoke();
            }
            return JavaTypes.toKotlinType(type);
        }

        case 28:
            return new PropertyGetterFunction((LazyDelegateItem) obj);

        default:
            return new GroupGetterFunction((LazyDelegateGroup) obj);
    }
}
}
