/*
 * Holds helpers that serve several libraries: a Compose emitter for a layout node, Kotlin
 * reflection lookups from property, function and type wrappers to Java members and types, JVM-name
 * lookups for renamed built-in members, a search for a member's class among the supertypes of
 * enclosing classes, type-attribute annotation replacement, a UTF-8 byte test and ASCII-first
 * lower-casing. The methods share no mutable state. The built-in helpers chain, with the general
 * override lookup tried first and its result narrowed further.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * The library methods that R8 merged into TodoUiUtils (Glance's layout node emitter, kotlin-reflect's Java
 * member lookups, builtin JVM names and type attributes, a UTF-8 continuation-byte test and Ktor's ASCII
 * lower-casing); the served libraries replace them, so this file stays out of the build.
 */
public abstract class TodoUiUtilsLibraryCases {

    /**
     * Emits one layout node with builder, primary and secondary values and child content; each
     * parameter owns a changed-flag slot in the dirty mask, builder at 0x6, primary at 0x30,
     * secondary at 0x180, content at 0xc00, and a caller-supplied slot is trusted as is.
     */
    public static final void layoutWithContent(Builder builder, int primary, int secondary, ComposableLambda content,
            Composer composer, int changedFlags, int defaultFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1208072102);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(builder) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        int primaryDefault = defaultFlags & 2;
        // Bit 2 of defaultFlags means primary was omitted, so its slot is marked without
        // comparison and the value is reset to 0 below.
        if (primaryDefault != 0) {
            dirty |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changedInt(primary) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changedInt(secondary) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        // Skips only when every slot reports the unchanged bit and bit 0 is clear: with
        // changedFlags 0 and all four values equal to last time, dirty is 2|16|128|1024 = 1170, so
        // recomposition jumps to the group end.
        if ((dirty & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (primaryDefault != 0) {
                primary = 0;
            }
            composerImpl.startReplaceableGroup(1849434622);
            // On first composition the slot holds EMPTY, so the default factory is stored once and
            // every later pass reads it back.
            Object factory = composerImpl.rememberedValue();
            if (factory == ComposerConstants.EMPTY) {
                factory = NodeConstructors.DEFAULT_FACTORY;
                composerImpl.updateRememberedValue(factory);
            }
            ReflectedFunction function = (ReflectedFunction) factory;
            composerImpl.end(false);
            Action0 nodeFactory = (Action0) function;
            composerImpl.startReplaceableGroup(-683746039);
            composerImpl.startReplaceableGroup(-548224868);
            // The node can only be emitted under a ChildrenApplier; the throw null runs only if
            // the error call returns.
            if (!(composerImpl.applier instanceof ChildrenApplier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            // While inserting, a new node is built from the factory; otherwise the node already in
            // the slot table is reused and only its properties are updated.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, new ModifierKeyNode((byte) 18), builder);
            SecondaryIntValue secondaryValue = new SecondaryIntValue(secondary);
            Updaters.set(composerImpl, new ModifierKeyNode((byte) 19), secondaryValue);
            PrimaryIntValue primaryValue = new PrimaryIntValue(primary);
            Updaters.set(composerImpl, new ModifierKeyNode((byte) 20), primaryValue);
            // Moves content's slot from bits 10-12 down to the lambda's second-parameter slot and
            // fills the first slot with 6. For example, a changed content (2048) gives 2048 >> 6 =
            // 32, and 32 & 0x70 | 6 = 38.
            Integer contentFlags = dirty >> 6 & 0x70 | 6;
            content.invoke(LayoutScopeHolder.INSTANCE, composerImpl, contentFlags);
            // The three ends close the node and the two replaceable groups in reverse order of
            // their starts; leaving one out would unbalance the composer's group stack.
            composerImpl.end(true);
            composerImpl.end(false);
            composerImpl.end(false);
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // A restart scope re-runs this method with the same arguments and the original flags
            // when its state is invalidated; it is null when nothing read in the group can
            // invalidate it.
            scope.updateBlock = new LayoutRestartBlock(builder, primary, secondary, content, changedFlags, defaultFlags);
        }
    }

    /**
     * Resolves a property to its Java backing field, calling compute on a property reference to
     * reach the implementation; any other kind of property, or a reference that does not compute
     * to one, yields null.
     */
    public static final Field javaField(KPropertyLike property) {
        // getClass serves as the null check: a null argument throws NullPointerException here.
        property.getClass();
        ReflectAccessor accessor = ReflectImplAccess.INSTANCE;
        PropertyImpl impl;
        if (property instanceof PropertyImpl) {
            impl = (PropertyImpl) property;
        } else if (property instanceof PropertyReferenceLike) {
            CallableLike computed = ((PropertyReferenceLike) property).compute();
            if (computed instanceof PropertyImpl) {
                impl = (PropertyImpl) computed;
            } else {
                impl = null;
            }
        } else {
            impl = null;
        }
        if (impl != null) {
            // The field is computed lazily by the implementation and may itself be null.
            return (Field) impl.javaFieldLazy.getValue();
        }
        return null;
    }

    /**
     * Gets the Java member from the function's caller and returns it only when it is a Method, so
     * a function with no implementation, no caller, or a caller wrapping a constructor or field
     * yields null.
     */
    public static final Method javaMethod(ReflectedFunction function) {
        function.getClass();
        CallableImpl impl = ReflectImplAccess.asCallableImpl(function);
        Caller caller;
        Member member;
        if (impl != null && (caller = impl.getCaller()) != null) {
            member = caller.getMember();
        } else {
            member = null;
        }
        if (member instanceof Method) {
            return (Method) member;
        }
        return null;
    }

    /**
     * Prefers the Java type from the implementation's provider; when the wrapper is not a
     * ReflectTypeImpl, has no provider, or the provider returns null, it falls back to computing
     * the type from the Kotlin type.
     */
    public static final Type javaType(ReflectType reflectType) {
        reflectType.getClass();
        if (reflectType instanceof ReflectTypeImpl) {
            LazyValue provider = ((ReflectTypeImpl) reflectType).javaTypeProvider;
            Type type;
            if (provider != null) {
                type = (Type) provider.invoke();
            } else {
                type = null;
            }
            if (type != null) {
                return type;
            }
        }
        return CoreHelpers.computeJavaType(reflectType, false);
    }

    /**
     * Returns the JVM name of a built-in member that a declaration overrides under a different JVM
     * name, or null.
     */
    public static final String specialBuiltinJvmName(FunctionDeclaration declaration) {
        MemberDescriptor overridden;
        if (BuiltinChecks.isBuiltin(declaration)) {
            overridden = overriddenBuiltinWithDifferentJvmName(declaration);
        } else {
            overridden = null;
        }
        if (overridden != null) {
            MemberDescriptor resolved = DescriptorUtils.propertyIfAccessor(overridden);
            // Properties are mapped through the first overridden special property's fully
            // qualified name, and functions through their computed JVM signature; a member found
            // in neither map yields null.
            if (resolved instanceof PropertyDescriptor) {
                BuiltinChecks.isBuiltin(resolved);
                MemberDescriptor property = DescriptorUtils.firstOverridden(DescriptorUtils.propertyIfAccessor(resolved),
                        OverrideMatchers.SPECIAL_PROPERTY);
                if (property != null) {
                    Name jvmName = (Name) SpecialProperties.fqNameToJvmName.get(DescriptorUtils.fqNameSafe(property));
                    if (jvmName != null) {
                        return jvmName.asString();
                    }
                }
            } else if (resolved instanceof FunctionDescriptor) {
                int marker = RenamedMethods.INSTANCE_MARKER;
                FunctionDescriptor function = (FunctionDescriptor) resolved;
                LinkedHashMap signatureMap = BuiltinSignatures.signatureToJvmName;
                String signature = JvmSignatures.computeJvmSignature(function);
                Name jvmName;
                // Without a signature there is no key to look up, so no JVM name results.
                if (signature == null) {
                    jvmName = null;
                } else {
                    jvmName = (Name) signatureMap.get(signature);
                }
                if (jvmName != null) {
                    return jvmName.asString();
                }
            }
        }
        return null;
    }

    /**
     * The cheap name-set checks run first; the override hierarchy is walked only for names known
     * to be renamed or to belong to special properties.
     */
    public static final MemberDescriptor overriddenBuiltinWithDifferentJvmName(MemberDescriptor descriptor) {
        descriptor.getClass();
        if (BuiltinSignatures.renamedNames.contains(descriptor.getName())
                || SpecialProperties.shortNames.contains(DescriptorUtils.propertyIfAccessor(descriptor).getName())) {
            if (descriptor instanceof PropertyDescriptor || descriptor instanceof PropertyAccessor) {
                // Accessors are handled with properties, so a getter resolves through the same
                // property matcher.
                return DescriptorUtils.firstOverridden(descriptor, BuiltinMatchers.PROPERTY);
            }
            if (descriptor instanceof FunctionDescriptor) {
                return DescriptorUtils.firstOverridden(descriptor, BuiltinMatchers.RENAMED_FUNCTION);
            }
        }
        return null;
    }

    /**
     * Tries renamed built-ins first, then built-ins with erased signatures; the erased search runs
     * only when the name is in the erased-name set.
     */
    public static final MemberDescriptor overriddenSpecialBuiltin(MemberDescriptor descriptor) {
        descriptor.getClass();
        MemberDescriptor overridden = overriddenBuiltinWithDifferentJvmName(descriptor);
        if (overridden != null) {
            return overridden;
        }
        int marker = ErasedMethods.INSTANCE_MARKER;
        Name name = descriptor.getName();
        name.getClass();
        if (!BuiltinSignatures.erasedNames.contains(name)) {
            return null;
        }
        return DescriptorUtils.firstOverridden(descriptor, BuiltinMatchers.ERASED_FUNCTION);
    }

    /**
     * Reports whether member's containing class appears among the supertypes of a class enclosing
     * classDescriptor; the container must be a ClassDescriptor or the cast fails.
     */
    public static final boolean isInheritedThroughOuterClass(ClassDescriptor classDescriptor, MemberDescriptor member) {
        classDescriptor.getClass();
        member.getClass();
        DeclarationDescriptor container = member.getContainingDeclaration();
        container.getClass();
        KotlinType containerType = ((ClassDescriptor) container).getDefaultType();
        containerType.getClass();
        // Walks outward one enclosing class at a time, skipping SkippedClassDescriptor instances;
        // the first enclosing class whose supertypes include the container decides the result.
        for (ClassDescriptor outer = DescriptorParents.containingClass(classDescriptor); outer != null;
                outer = DescriptorParents.containingClass(outer)) {
            if (!(outer instanceof SkippedClassDescriptor)) {
                SimpleType outerType = outer.getDefaultType();
                if (outerType != null) {
                    // Breadth-first search through the supertypes of the outer class for the container's type.
                    ArrayDeque deque = new ArrayDeque<>();
                    UnwrappedType found = null;
                    // Each queue node keeps a link to the node it was reached from, so a match can
                    // be traced back to the outer type.
                    deque.add(new SupertypePathNode(outerType, null));
                    TypeConstructor targetConstructor = containerType.getConstructor();
                    while (!deque.isEmpty()) {
                        SupertypePathNode node = (SupertypePathNode) deque.poll();
                        KotlinType currentType = node.type;
                        TypeConstructor constructor = currentType.getConstructor();
                        if (constructor == null) {
                            NullChecks.fail(3);
                            throw null;
                        }
                        if (targetConstructor == null) {
                            NullChecks.fail(4);
                            throw null;
                        }
                        // On a match the found type is rewritten by walking the path back toward
                        // the outer type, substituting each step's type arguments into it.
                        if (constructor.equals(targetConstructor)) {
                            boolean nullable = currentType.isMarkedNullable();
                            while (true) {
                                node = node.previous;
                                if (node == null) {
                                    break;
                                }
                                KotlinType pathType = node.type;
                                List arguments = pathType.getArguments();
                                SubstitutionFactory factory = TypeSubstitutions.FACTORY;
                                substituted: {
                                    invariantOnly: {
                                        // Empty argument lists and lists of only invariant
                                        // projections take the plain substitution below; any other
                                        // projection is captured, substituted and approximated,
                                        // keeping the upper bound.
                                        if (arguments == null || !arguments.isEmpty()) {
                                            Iterator iterator = arguments.iterator();
                                            Variance kind;
                                            Variance invariant;
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break invariantOnly;
                                                }
                                                kind = ((TypeProjection) iterator.next()).getProjectionKind();
                                                invariant = Variance.INVARIANT;
                                            } while (kind == invariant);
                                            currentType = (KotlinType) CapturedTypeApproximation.approximate(Substitutors
                                                    .create(CapturedTypes.wrapWithCapturing(
                                                            factory.create(pathType.getConstructor(), pathType.getArguments())))
                                                    .safeSubstitute(currentType, invariant)).upper;
                                            break substituted;
                                        }
                                    }
                                    currentType = Substitutors.create(factory.create(pathType.getConstructor(),
                                            pathType.getArguments())).safeSubstitute(currentType, Variance.INVARIANT);
                                }
                                // Nullability accumulates: once the matched type or any type on
                                // the path is marked nullable, the result stays nullable.
                                if (!nullable && !pathType.isMarkedNullable()) {
                                    nullable = false;
                                    continue;
                                }
                                nullable = true;
                            }
                            TypeConstructor resultConstructor = currentType.getConstructor();
                            if (resultConstructor == null) {
                                NullChecks.fail(3);
                                throw null;
                            }
                            // After substitution the constructor must still be the container's;
                            // otherwise an AssertionError carrying both constructors' debug text
                            // is thrown.
                            if (!resultConstructor.equals(targetConstructor)) {
                                throw new AssertionError("Type constructors should be equals!\nsubstitutedSuperType: "
                                        + TypeRenderer.debugText(resultConstructor) + ", \n\nsupertype: "
                                        + TypeRenderer.debugText(targetConstructor) + " \n"
                                        + resultConstructor.equals(targetConstructor));
                            }
                            found = TypeNullability.makeNullableAsSpecified(currentType, nullable);
                            break;
                        }
                        for (KotlinType supertype : (Collection<KotlinType>) constructor.getSupertypes()) {
                            deque.add(new SupertypePathNode(Objects.requireNonNull(supertype), node));
                        }
                    }
                    if (found != null) {
                        // A match counts only when the enclosing class is not a built-in, in which
                        // case the result is false.
                        return !BuiltinChecks.isBuiltin(outer);
                    }
                    continue;
                }
                // A null default type is reported as a null-argument error, and the search stops
                // with false.
                PreconditionErrors.reportNullArgument("Argument for @NotNull parameter '%s' of %s.%s must not be null",
                        new Object[]{"subtype", "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure",
                        "findCorrespondingSupertype"});
                return false;
            }
        }
        return false;
    }

    // True unless the byte is a UTF-8 continuation byte (10xxxxxx).
    public static boolean isNotContinuationByte(byte value) {
        // Bytes are signed, so continuation bytes 0x80 to 0xBF span -128 to -65: 0xBF (-65) yields
        // false and 0xC0 (-64) yields true.
        return value > -65;
    }

    /**
     * Swaps the annotations attribute in a type-attribute set, returning the same instance when
     * the annotations are already identical.
     */
    public static final TypeAttributes replaceAnnotations(TypeAttributes attributes, Annotations annotations) {
        attributes.getClass();
        if (AnnotationAttributes.annotationsOf(attributes) == annotations) {
            return attributes;
        }
        AnnotationsAttribute existing = (AnnotationsAttribute) AnnotationAttributes.DELEGATE.getValue(attributes,
                AnnotationAttributes.PROPERTIES[0]);
        if (existing != null) {
            TypeAttributes filtered;
            if (!attributes.isEmpty()) {
                Iterable entries = attributes.arrayMap;
                ArrayList list = new ArrayList<>();
                for (Object entry : entries) {
                    Object candidate;
                    Object kept = candidate = entry;
                    // Drops only the entry equal to the existing annotations attribute; the set is
                    // rebuilt only when something was removed, so an unchanged size keeps the
                    // original instance.
                    if (!Equality.areEqual(candidate, existing)) {
                        list.add(kept);
                    }
                }
                if (list.size() != attributes.arrayMap.size()) {
                    TypeAttributes.COMPANION.getClass();
                    filtered = TypeAttributesCompanion.create(list);
                } else {
                    filtered = attributes;
                }
            } else {
                filtered = attributes;
            }
            if (filtered != null) {
                attributes = filtered;
            }
        }
        // Empty annotations add nothing, so replacing with empty annotations just strips the old
        // attribute.
        if (annotations.iterator().hasNext() || !annotations.isEmpty()) {
            AnnotationsAttribute attribute = new AnnotationsAttribute(annotations);
            TypeAttributesCompanion companion = TypeAttributes.COMPANION;
            KClassLike attributeClass = Reflections.FACTORY.getOrCreateKotlinClass(AnnotationsAttribute.class);
            companion.getClass();
            String qualifiedName = attributeClass.getQualifiedName();
            qualifiedName.getClass();
            int id = companion.getId(qualifiedName);
            // The attribute is appended only when its class id slot is free, which holds once the
            // old attribute has been filtered out.
            if (attributes.arrayMap.get(id) == null) {
                if (attributes.isEmpty()) {
                    return new TypeAttributes(ListFactory.listOf(attribute));
                }
                return TypeAttributesCompanion.create(CollectionOps.plus(CollectionOps.toList(attributes), attribute));
            }
        }
        return attributes;
    }

    public static final TypeAttributes annotationsToAttributes(Annotations annotations) {
        annotations.getClass();
        // Empty annotations map to the shared EMPTY set rather than a new single-entry set.
        if (annotations.isEmpty()) {
            TypeAttributes.COMPANION.getClass();
            return TypeAttributes.EMPTY;
        }
        TypeAttributesCompanion companion = TypeAttributes.COMPANION;
        List list = ListFactory.listOf(new AnnotationsAttribute(annotations));
        companion.getClass();
        return TypeAttributesCompanion.create(list);
    }

    // Returns the input unchanged when nothing needs lower-casing; ASCII letters are handled without Character.
    public static final String lowercase(String text) {
        int length = text.length();
        int index = 0;
        // Finds the first character whose lower-case form differs, using an add-32 shortcut for
        // 'A' through 'Z' ('[' comes just after 'Z') and leaving other ASCII as is; index becomes
        // -1 when no character changes.
        while (true) {
            if (index >= length) {
                index = -1;
                break;
            }
            char charAt = text.charAt(index);
            if (('A' <= charAt && charAt < '[' ? (char) (charAt + 32)
                    : charAt >= '\0' && charAt < '\u0080' ? charAt : Character.toLowerCase(charAt)) != charAt) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return text;
        }
        int capacity = text.length();
        StringBuilder builder = new StringBuilder(capacity);
        // The unchanged prefix is copied in one step; for "abC" the first change is at 2, so "ab"
        // is copied and then 'c' is appended.
        builder.append(text, 0, index);
        int lastIndex = text.length() - 1;
        if (index <= lastIndex) {
            while (true) {
                int ch = text.charAt(index);
                if (65 <= ch && ch < 91) {
                    ch += 32;
                    ch = (char) ch;
                } else if (ch < 0 || ch >= 128) {
                    // Characters outside ASCII defer to Character.toLowerCase one char at a time,
                    // so surrogate pairs are lower-cased as separate halves.
                    ch = Character.toLowerCase((char) ch);
                }
                builder.append((char) ch);
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        return builder.toString();
    }
}
