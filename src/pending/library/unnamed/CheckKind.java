/*
 * Single Mapper implementation whose instances differ only by a kind byte, with invoke dispatching
 * on that byte. Kinds 1 to 3 validate a callable descriptor and return null when it passes, or an
 * error message when it fails. The other kinds either answer a yes-or-no question about a
 * descriptor, class or handle, or convert a reflection type, parameter, name or value into another
 * form. Callers choose a behavior by picking one of the shared constants and passing an input of
 * the type that branch casts to.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

// One shared function class; the kind byte selects which check or mapping invoke performs.
public final class CheckKind implements Mapper {

    /**
     * Each constant's byte selects its branch in invoke; DEFAULT_VALUE's 29 has no case of its own
     * and reaches the default branch, as would any byte outside 0 to 28 given to the public
     * constructor.
     */
    public static final CheckKind CLASS_CHECK = new CheckKind((byte) 0);
    public static final CheckKind LAST_PARAM_DEFAULT = new CheckKind((byte) 1);
    public static final CheckKind OVERRIDE_EQUALS = new CheckKind((byte) 2);
    public static final CheckKind RECEIVER_SUPERTYPE = new CheckKind((byte) 3);
    public static final CheckKind FIELD_VALUE = new CheckKind((byte) 4);
    public static final CheckKind RAW_STRING = new CheckKind((byte) 5);
    public static final CheckKind OWNER_TYPE = new CheckKind((byte) 6);
    public static final CheckKind TYPE_ARGUMENTS = new CheckKind((byte) 7);
    public static final CheckKind SIMPLE_NAME_CHECK = new CheckKind((byte) 8);
    public static final CheckKind SIMPLE_NAME = new CheckKind((byte) 9);
    public static final CheckKind NAME_WITH_TYPE = new CheckKind((byte) 10);
    public static final CheckKind PARAMETER_NAME_TEXT = new CheckKind((byte) 11);
    public static final CheckKind PARAMETER_TEXT = new CheckKind((byte) 12);
    public static final CheckKind KOTLIN_NAME = new CheckKind((byte) 13);
    public static final CheckKind STRING_IDENTITY = new CheckKind((byte) 14);
    public static final CheckKind BOOLEAN_TYPE = new CheckKind((byte) 15);
    public static final CheckKind INT_TYPE = new CheckKind((byte) 16);
    public static final CheckKind VOID_TYPE = new CheckKind((byte) 17);
    public static final CheckKind CLASS_DESCRIPTOR = new CheckKind((byte) 18);
    public static final CheckKind LONG_VALUE = new CheckKind((byte) 19);
    public static final CheckKind DESCRIPTOR_STRING = new CheckKind((byte) 20);
    public static final CheckKind PARAMETER_TYPE = new CheckKind((byte) 21);
    public static final CheckKind RETURN_TYPE = new CheckKind((byte) 22);
    public static final CheckKind IS_INLINE_CLASS = new CheckKind((byte) 23);
    public static final CheckKind IS_ANY = new CheckKind((byte) 24);
    public static final CheckKind HAS_ANNOTATION_DEFAULT = new CheckKind((byte) 25);
    public static final CheckKind CONTRACT_CHECK = new CheckKind((byte) 26);
    public static final CheckKind ENUM_COLLECTION = new CheckKind((byte) 27);
    public static final CheckKind SIZE_COUNT = new CheckKind((byte) 28);
    public static final CheckKind DEFAULT_VALUE = new CheckKind((byte) 29);

    public final byte kind;

    public CheckKind(byte kind) {
        this.kind = kind;
    }

    /**
     * Every branch casts input to the type it expects, so a mismatched input throws
     * ClassCastException, and the getClass() calls act as null checks that throw
     * NullPointerException.
     */
    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0:
                // True only when the resolution result is an ErrorType; a null input yields false
                // because instanceof fails on null.
                return ((OverloadResolutionResults) input) instanceof ErrorType;
            case 1: {
                CallableDescriptor callable = (CallableMember) input;
                List emptyList = EmptyLists.EMPTY;
                callable.getClass();
                List params = callable.getValueParameters();
                params.getClass();
                // The message is returned when the parameter list is empty (lastOrNull gives
                // null), when the last parameter is a vararg, or when it has a default value; null
                // means the check passed. Example: a callable with parameters (a, b = 1) fails on
                // b's default.
                CopiedDescriptor last = (CopiedDescriptor) CollectionUtils3.lastOrNull(params);
                return last == null || DescriptorUtils.isVararg(last) || last.defaultValue != null
                        ? "last parameter should not have a default value or be a vararg"
                        : null;
            }
            case 2: {
                CallableMember callable = (CallableMember) input;
                List emptyList = EmptyLists.EMPTY;
                callable.getClass();
                DeclarationDescriptor containing = callable.getContainingDescriptor();
                containing.getClass();
                // The check passes outright when the callable's containing class satisfies
                // TypeChecks.isAny against TypeUtils.anyType.
                boolean isAnyReceiver = containing instanceof ClassDescriptor
                        && TypeChecks.isAny((ClassDescriptor) containing, TypeUtils.anyType);
                if (isAnyReceiver) {
                    return null;
                }
                Collection collection = callable.getValueParameterTypes();
                collection.getClass();
                Iterable iterable = (Iterable) collection;
                // Next it passes if any element of the value parameter type collection has a
                // containing class that isAny accepts; an empty collection skips the loop.
                if (!((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        CallableMember param = (CallableMember) it.next();
                        DeclarationDescriptor paramOwner = param.getContainingDescriptor();
                        paramOwner.getClass();
                        if (paramOwner instanceof ClassDescriptor
                                && TypeChecks.isAny((ClassDescriptor) paramOwner, TypeUtils.anyType)) {
                            return null;
                        }
                    }
                }
                DeclarationDescriptor owner = callable.getContainingDescriptor();
                ClassDescriptor classDesc = owner instanceof ClassDescriptor ? (ClassDescriptor) owner : null;
                // For an inline owner class with a class key, a typed equals is accepted: the
                // callable must be named Names.EQUALS, return a boolean or nullable type, take
                // exactly one parameter whose class key matches the owner's, and declare no type
                // parameters and no extension receiver.
                if (classDesc != null
                        && InlineClassUtils.isInline(classDesc) == true) {
                    AbstractKotlinType classType = classDesc.getDefaultType();
                    if (classType != null) {
                        SessionHandle classKey = PackedRangeUtil.getClassKey(classType);
                        if (classKey != null) {
                            SettingsSource returnType = callable.getReturnType();
                            if (returnType != null && ComposeUtils.equalsNullSafe(((NamedDescriptor) callable).getName(), Names.EQUALS)) {
                                Key2 key = TypeChecks.key;
                                boolean boolCheck = TypeChecks.isBoolean(returnType, TypeUtils.booleanType);
                                if ((boolCheck || TypeChecks.isNullable(returnType))
                                        && callable.getValueParameters().size() == 1) {
                                    SettingsSource paramType = ((CopiedDescriptor) callable.getValueParameters().get(0)).getType();
                                    paramType.getClass();
                                    if (ComposeUtils.equalsNullSafe(PackedRangeUtil.getClassKey(paramType), classKey)
                                            && callable.getTypeParameters().isEmpty()
                                            && callable.getExtensionReceiverParameter() == null) {
                                        return null;
                                    }
                                }
                            }
                        }
                    }
                }
                // Every path that did not return null builds the error here; for inline owners the
                // alternative equals signature is appended, naming the owner type as rendered by
                // TypeRenderer.
                StringBuilder builder = new StringBuilder("must override ''equals()'' in Any");
                DeclarationDescriptor owner2 = callable.getContainingDescriptor();
                owner2.getClass();
                if (InlineClassUtils.isInline(owner2) == true) {
                    TypeRenderer renderer = TypeRenderer.INSTANCE;
                    DeclarationDescriptor owner3 = callable.getContainingDescriptor();
                    owner3.getClass();
                    AbstractKotlinType ownerType = ((ClassDescriptor) owner3).getDefaultType();
                    ownerType.getClass();
                    String typeName = renderer.render(PackedRangeUtil.getClassKey(ownerType));
                    builder.append(" or define ''equals(other: " + typeName + "): Boolean''");
                }
                return builder.toString();
            }
            case 3: {
                CallableDescriptor callable = (CallableMember) input;
                List emptyList = EmptyLists.EMPTY;
                callable.getClass();
                // The dispatch receiver is preferred and the extension receiver is used only when
                // there is no dispatch receiver; a callable with neither gets the error at once.
                Accessor receiver = callable.getDispatchReceiverParameter();
                if (receiver == null) {
                    receiver = callable.getExtensionReceiverParameter();
                }
                if (receiver != null) {
                    SettingsSource returnType = callable.getReturnType();
                    boolean found = false;
                    if (returnType != null) {
                        SettingsSource type = receiver.getType();
                        // Passes when the return type is a subtype of the receiver's type; a null
                        // return type leaves found false.
                        found = SharedDispatcherHolder.dispatcher.isSubtypeOf(returnType, type);
                    }
                    if (found == true) {
                        return null;
                    }
                    MultiMapStore store = receiver.getSource();
                    store.getClass();
                    // Fallback for a receiver whose source is a DeferredType of an inline class
                    // with a target: the classifier resolved from that target is tried, and the
                    // check passes if the return type is a subtype of that classifier's default
                    // type.
                    if (store instanceof DeferredType) {
                        ClassDescriptor classDesc = ((DeferredType) store).classDescriptor;
                        if (classDesc.isInline()) {
                            Target target = DescriptorUtils.getTarget(classDesc);
                            if (target != null) {
                                Descriptor containing = ClassifierFinder.find(classDesc);
                                containing.getClass();
                                ClassifierDescriptor classifier = ClassifierResolver.resolveClassifier(containing, target);
                                ClassLike classLike = classifier instanceof ClassLike ? (ClassLike) classifier : null;
                                found = false;
                                if (classLike != null) {
                                    SettingsSource returnType1 = callable.getReturnType();
                                    if (returnType1 != null) {
                                        AbstractKotlinType classType = classLike.getDefaultType();
                                        found = SharedDispatcherHolder.dispatcher.isSubtypeOf(returnType1, classType);
                                    }
                                }
                            }
                        }
                    }
                    if (found == true) {
                        return null;
                    }
                }
                // Reached when no receiver exists or when neither subtype test succeeded.
                return "receiver must be a supertype of the return type";
            }
            // The input must be both a Wrapper and a WrappedValue; its value field is returned as
            // is.
            case 4:
                ((Wrapper) input).getClass();
                return ((WrappedValue) input).value;
            case 5:
                ((String) input).getClass();
                // Prefixes the text, so "List" becomes "(raw) List".
                return "(raw) ".concat((String) input);
            case 6: {
                ParameterizedType type = (ParameterizedType) input;
                List emptyList = JavaTypes.EMPTY_LIST;
                type.getClass();
                // Reflection's getOwnerType is null for a top-level type, so this yields null
                // there and also when the owner is a plain Class; for Outer<String>.Inner<Integer>
                // it yields Outer<String>.
                Type ownerType = type.getOwnerType();
                return ownerType instanceof ParameterizedType ? (ParameterizedType) ownerType : null;
            }
            case 7: {
                ParameterizedType type = (ParameterizedType) input;
                List emptyList = JavaTypes.EMPTY_LIST;
                type.getClass();
                // Gives the type arguments in declaration order, so Map<String, Integer> yields
                // [String, Integer].
                Type[] actualTypeArguments = type.getActualTypeArguments();
                actualTypeArguments.getClass();
                return ArrayUtils.asList(actualTypeArguments);
            }
            case 8: {
                Class clazz = (Class) input;
                String simpleName = clazz.getSimpleName();
                // Class.getSimpleName returns an empty string for anonymous classes, so this is
                // true for them.
                return simpleName.length() == 0;
            }
            case 9: {
                String simpleName = ((Class) input).getSimpleName();
                // Names that fail Key2.isValidIdentifier map to null instead of an identifier.
                if (!Key2.isValidIdentifier(simpleName)) {
                    simpleName = null;
                }
                return simpleName != null ? Key2.identifier(simpleName) : null;
            }
            case 10: {
                ValueParam param = (ValueParam) input;
                param.getClass();
                String name = param.getName();
                // A parameter without a name renders as _ followed by ": " and its type's string
                // form.
                String nameStr = name == null ? "_" : name;
                return new StringBuilder(nameStr).append(": ").append(param.getType()).toString();
            }
            case 11: {
                ValueParam param = (ValueParam) input;
                param.getClass();
                // Only the type is rendered, with the flag passed as false.
                return SignatureRenderer.renderType(param.getType(), false);
            }
            case 12: {
                ValueParam param = (ValueParam) input;
                param.getClass();
                return SignatureRenderer.renderType(param.getType(), false);
            }
            case 13: {
                Key2 name = (Key2) input;
                name.getClass();
                return MemberNames.renderName(name);
            }
            case 14: {
                String str = (String) input;
                str.getClass();
                // Identity mapping after a null check; a null string throws.
                return str;
            }
            case 15: {
                TypeChecks checks = (TypeChecks) input;
                BooleanValueType primitive = BooleanValueType.BOOLEAN;
                checks.getClass();
                // Looks up the BOOLEAN primitive type on the given TypeChecks instance; the next
                // branch does the same for INT.
                return checks.primitiveType(PrimitiveType.BOOLEAN);
            }
            case 16: {
                TypeChecks checks = (TypeChecks) input;
                IntValueType primitive = IntValueType.INT;
                checks.getClass();
                return checks.primitiveType(PrimitiveType.INT);
            }
            case 17: {
                TypeChecks checks = (TypeChecks) input;
                ObjectValueType primitive = ObjectValueType.VOID;
                checks.getClass();
                return checks.arrayType();
            }
            case 18: {
                Class clazz = (Class) input;
                clazz.getClass();
                return JavaTypes.classDescriptor(clazz);
            }
            case 19: {
                // Boolean.FALSE maps to a LongValue built from LongValue.ZERO; any other input
                // must be an Integer, so Boolean.TRUE fails the cast with ClassCastException.
                if (ComposeUtils.equalsNullSafe(input, Boolean.FALSE)) {
                    long zero = LongValue.ZERO;
                    return new LongValue(zero);
                }
                input.getClass();
                long converted = StateFlowUtils.toLongValue((Integer) input);
                return new LongValue(converted);
            }
            case 20: {
                String desc = (String) input;
                desc.getClass();
                // Strings longer than one character are passed to StringFormatter.wrap with ';'
                // and "L"; a one-character or empty string comes back unchanged.
                return desc.length() > 1 ? StringFormatter.wrap(';', "L", desc) : desc;
            }
            case 21: {
                CallableDescriptor callable = (MemberDescriptor) input;
                callable.getClass();
                Accessor receiver = callable.getExtensionReceiverParameter();
                // Throws NullPointerException when the callable has no extension receiver.
                receiver.getClass();
                return receiver.getType();
            }
            case 22: {
                CallableDescriptor callable = (MemberDescriptor) input;
                callable.getClass();
                SettingsSource returnType = callable.getReturnType();
                // A null return type throws here rather than being passed on.
                returnType.getClass();
                return returnType;
            }
            case 23: {
                SessionHandle handle = (SessionHandle) input;
                handle.getClass();
                return handle instanceof InlineMarker;
            }
            case 24: {
                SessionHandle handle = (SessionHandle) input;
                DeclarationDescriptor declaration = handle.getAnnotations().getDeclaration();
                // A handle whose annotations carry no declaration is not treated as Any.
                if (declaration == null) {
                    return Boolean.FALSE;
                }
                Key2 name = declaration.getName();
                ClassTypeName any = KnownNames.ANY;
                // Both the short name Any and the fully qualified name equal to KnownNames.ANY
                // must match, so a class merely named Any in another package fails the second
                // test.
                boolean matchesSingleFqName = ComposeUtils.equalsNullSafe(name, Key2.identifier("Any"));
                return matchesSingleFqName && ComposeUtils.equalsNullSafe(DescriptorUtils.getFqName(declaration), any);
            }
            case 25: {
                MemberDescriptor member = (MemberDescriptor) input;
                member.getClass();
                // True when the member's annotations are empty as judged recursively by
                // ComposeUtils.
                return ComposeUtils.isRecursivelyEmpty(DescriptorUtils.getAnnotations(member));
            }
            case 26: {
                MemberDescriptor member = (MemberDescriptor) input;
                member.getClass();
                int depth = Constants.MAX_DEPTH;
                AnyDescriptor any = (AnyDescriptor) input;
                // && short-circuits, so the Visitor search through findFirst runs only for
                // contract members.
                return TypeChecks.isContract(any)
                        && DescriptorUtils.findFirst(any, new Visitor(any, (byte) 10)) != null;
            }
            case 27: {
                MemberDescriptor member = (MemberDescriptor) input;
                member.getClass();
                CollectionParameterKind result = null;
                int idx = 0;
                boolean contractDecl = TypeChecks.isContract(member);
                // The kind chosen below matters only as null or non-null: each of the three
                // CollectionParameterKind values gives idx 1 and so true, while failing any
                // earlier condition (not a contract, name not in ReceiverNames.NAMES, no match
                // from findFirst, or no signature) leaves result null and returns false. Example:
                // a signature in ONE_COLLECTION_TYPES sets ONE_COLLECTION_PARAMETER, idx becomes 1
                // and invoke returns true.
                if (contractDecl == true) {
                    int flags = Flags2.FLAG;
                    if (ReceiverNames.NAMES.contains(member.getName())) {
                        MemberDescriptor first = DescriptorUtils.findFirst(member, Filters.IS_NOT_SPECIAL);
                        if (first != null) {
                            String signature = AvatarLoader.getSignature(first);
                            if (signature != null) {
                                if (ReceiverNames.ONE_COLLECTION_TYPES.contains(signature)) {
                                    CollectionParameterKind ONE_COLLECTION_PARAMETER = CollectionParameterKind.ONE_COLLECTION_PARAMETER;
                                    result = ONE_COLLECTION_PARAMETER;
                                } else {
                                    ParamKind paramKind = (ParamKind) MapUtils.getOrNull(signature, ReceiverNames.TYPE_KIND_MAP);
                                    if (paramKind == ParamKind.NULL) {
                                        CollectionParameterKind OBJECT_PARAMETER_GENERIC = CollectionParameterKind.OBJECT_PARAMETER_GENERIC;
                                        result = OBJECT_PARAMETER_GENERIC;
                                    } else {
                                        CollectionParameterKind OBJECT_PARAMETER_NON_GENERIC = CollectionParameterKind.OBJECT_PARAMETER_NON_GENERIC;
                                        result = OBJECT_PARAMETER_NON_GENERIC;
                                    }
                                }
                            }
                        }
                    }
                    idx = result != null ? 1 : 0;
                }
                return idx != 0;
            }
            case 28: {
                Message2 message = (Message2) input;
                message.getClass();
                // Returns the item count, boxed as an Integer.
                return message.items.size();
            }
            // Reached by kind 29 and by any other unmatched byte; returns the input itself after
            // requiring it to be a non-null AnyDescriptor.
            default: {
                AnyDescriptor descriptor = (AnyDescriptor) input;
                descriptor.getClass();
                return descriptor;
            }
        }
    }
}
