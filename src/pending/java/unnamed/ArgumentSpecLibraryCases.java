package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import org.koin.core.scope.ScopeCallback;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.Layout;

import androidx.compose.ui.node.LayoutNode;

import com.evberio.shared.library.seti.R;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The library members that R8 merged into ArgumentSpec; the served libraries replace them, so this
 * file stays out of the build.
 */
public abstract class ArgumentSpecLibraryCases {
    public static Method cachedMethod;
    public static ImageVector cachedVector;
    public static boolean initialized;
    public static ImageVector forumIconCache;
    public static final ConfigHolder emptyConfig;
    public static final Object lock;
    public static final Type[] emptyTypes;

    static {
        emptyConfig = new ConfigHolder(null, new ConfigDefaults());
        lock = new Object();
        emptyTypes = new Type[0];
    }

    public static boolean typesEqual(Type type, Type other) {
        if (type == other) return true;
        if (type instanceof Class) {
            return type.equals(other);  // Class already specifies equals().
        }
        if (type instanceof ParameterizedType) {
            if (!(other instanceof ParameterizedType)) return false;
            ParameterizedType first = (ParameterizedType) type;
            ParameterizedType second = (ParameterizedType) other;
            Type ownerType = first.getOwnerType();
            Type otherOwnerType = second.getOwnerType();
            return (ownerType == otherOwnerType || (ownerType != null && ownerType.equals(otherOwnerType)))
                    && first.getRawType().equals(second.getRawType())
                    && Arrays.equals(first.getActualTypeArguments(), second.getActualTypeArguments());
        }
        if (type instanceof GenericArrayType) {
            if (!(other instanceof GenericArrayType)) return false;
            GenericArrayType first = (GenericArrayType) type;
            GenericArrayType second = (GenericArrayType) other;
            return typesEqual(first.getGenericComponentType(), second.getGenericComponentType());
        }
        if (type instanceof WildcardType) {
            if (!(other instanceof WildcardType)) return false;
            WildcardType first = (WildcardType) type;
            WildcardType second = (WildcardType) other;
            return Arrays.equals(first.getUpperBounds(), second.getUpperBounds())
                    && Arrays.equals(first.getLowerBounds(), second.getLowerBounds());
        }
        if (type instanceof TypeVariable) {
            if (!(other instanceof TypeVariable)) return false;
            TypeVariable first = (TypeVariable) type;
            TypeVariable second = (TypeVariable) other;
            return first.getGenericDeclaration() == second.getGenericDeclaration()
                    && first.getName().equals(second.getName());
        }
        return false;
    }

    public static final boolean packedEquals(long value, long other) { return (value) == (other); }

    public static final float unpackHighFloat(long value) { return Float.intBitsToFloat((int) (value >> 32)); }

    public static final ImageVector getForumIcon() {
        ImageVector icon = forumIconCache;
        if (icon != null) return icon;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Forum", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        List emptyPath = EmptyLists.LIST;
        MotionSpec fill = new MotionSpec(ColorConstants.BLACK);
        PathBuilder path = new PathBuilder((byte) 6);
        path.moveTo(21.0f, 6.0f);
        path.horizontalLineToRelative(-2.0f);
        path.verticalLineToRelative(9.0f);
        path.lineTo(6.0f, 15.0f);
        path.verticalLineToRelative(2.0f);
        path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        path.horizontalLineToRelative(11.0f);
        path.lineToRelative(4.0f, 4.0f);
        path.lineTo(22.0f, 7.0f);
        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        path.close();
        path.moveTo(17.0f, 12.0f);
        path.lineTo(17.0f, 3.0f);
        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        path.lineTo(3.0f, 2.0f);
        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        path.verticalLineToRelative(14.0f);
        path.lineToRelative(4.0f, -4.0f);
        path.horizontalLineToRelative(10.0f);
        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, fill);
        return forumIconCache = builder.build();
    }

    public static Type resolveSupertype(Type context, Class rawType, Class toResolve) {
        if (toResolve == rawType) return context;
        if (toResolve.isInterface()) {
            Class[] interfaces = rawType.getInterfaces();
            int length = interfaces.length;
            for (int i = 0; i < length; ++i) {
                Class iface = interfaces[i];
                if (iface == toResolve) return rawType.getGenericInterfaces()[i];
                if (toResolve.isAssignableFrom(iface)) {
                    return resolveSupertype(rawType.getGenericInterfaces()[i], interfaces[i], toResolve);
                }
            }
        }
        // Walk up the superclass chain of a concrete type.
        if (!rawType.isInterface()) {
            Class superclass;
            while (rawType != Object.class) {
                superclass = rawType.getSuperclass();
                if (superclass == toResolve) return rawType.getGenericSuperclass();
                if (toResolve.isAssignableFrom(superclass)) {
                    return resolveSupertype(rawType.getGenericSuperclass(), superclass, toResolve);
                }
                rawType = superclass;
            }
        }
        return toResolve;
    }

    public static final int findLineForOffset(Layout layout, int offset, boolean upstream) {
        if (offset <= 0) return 0;
        if (offset >= layout.getText().length()) return layout.getLineCount() - 1;
        int lineForOffset = layout.getLineForOffset(offset);
        int lineStart = layout.getLineStart(lineForOffset);
        int lineEnd = layout.getLineEnd(lineForOffset);
        if (lineStart != offset) {
            if (lineEnd == offset && !upstream) lineForOffset++;
            return lineForOffset;
        } else {
            if (!upstream) return lineForOffset;
            return lineForOffset - 1;
        }
    }

    public static Type getTypeArgument(int index, ParameterizedType type) {
        Type[] typeArguments = type.getActualTypeArguments();
        if (index < 0 || index >= typeArguments.length) {
            throw new IllegalArgumentException(StringUtils.formatMessageBuilder(index, "Index ", " not in range [0,")
                    .append(typeArguments.length).append(") for ").append(type).toString());
        }
        Type typeArgument = typeArguments[index];
        if (typeArgument instanceof WildcardType) {
            typeArgument = ((WildcardType) typeArgument).getUpperBounds()[0];
        }
        return typeArgument;
    }

    public static Class getRawClass(Type type) {
        Objects.requireNonNull(type, "type == null");
        if (type instanceof Class) {
            return (Class) type;
        } else if (type instanceof ParameterizedType) {
            Type rawType = ((ParameterizedType) type).getRawType();

            if (rawType instanceof Class) {
                return (Class) rawType;
            }

            SignatureKeyHandler.throwIllegalArgument();
            return null;
        } else if (type instanceof GenericArrayType) {
            Type componentType = ((GenericArrayType) type).getGenericComponentType();
            return Array.newInstance(getRawClass(componentType), 0).getClass();
        } else if (type instanceof TypeVariable) {
            return Object.class;
        } else if (type instanceof WildcardType) {
            return getRawClass(((WildcardType) type).getUpperBounds()[0]);
        } else {
            ErrorThrower.throwIllegalArgumentBuilder(
                    new StringBuilder("Expected a Class, ParameterizedType, or GenericArrayType, but <").append(type),
                    "> is of type ", type.getClass().getName());
            return null;
        }
    }

    public static Type resolveMapType(Type context, Class rawType) {
        if (Map.class.isAssignableFrom(rawType)) {
            return resolveTypeVariable(context, rawType, resolveSupertype(context, rawType, Map.class));
        }
        SignatureKeyHandler.throwIllegalArgument();
        return null;
    }

    public static ResolveInfo resolvePickImagesActivity(Context context) {
        return context.getPackageManager().resolveActivity(
                new Intent("androidx.activity.result.contract.action.PICK_IMAGES"),
                PackageManager.MATCH_DEFAULT_ONLY | PackageManager.MATCH_SYSTEM_ONLY
        );
    }

    public static String mimeTypeOf(MediaRequest request) {
        request.getClass();
        if (request instanceof ImageOnly) {
            return "image/*";
        } else if (request instanceof VideoOnly) {
            return "video/*";
        } else if (request instanceof MimeTypeRequest) {
            return ((MimeTypeRequest) request).mimeType;
        } else if (request instanceof NoMedia) {
            return null;
        } else {
            ThrowHelper.throwUnsupported();
            return null;
        }
    }

    public static boolean containsTypeVariable(Type type) {
        if (type instanceof Class) return false;
        else if (type instanceof ParameterizedType) {
            for (Type typeArgument : ((ParameterizedType) type).getActualTypeArguments()) {
                if (containsTypeVariable(typeArgument)) return true;
            }
            return false;
        } else if (type instanceof GenericArrayType) {
            return containsTypeVariable(((GenericArrayType) type).getGenericComponentType());
        } else if (type instanceof TypeVariable) {
            return true;
        } else if (type instanceof WildcardType) {
            return true;
        } else {
            ErrorThrower.throwIllegalArgumentAll(type,
                    "Expected a Class, ParameterizedType, or GenericArrayType, but <",
                    "> is of type ",
                    type == null ? "null" : type.getClass().getName());
            return false;
        }
    }

    public static final long infinityFor(long value) {
        if (value < 0L) {
            FileEditorAdapter companion = TimeConstants.Companion;
            return TimeConstants.NEG_INFINITE;
        }
        FileEditorAdapter companion = TimeConstants.Companion;
        return TimeConstants.INFINITE;
    }

    public static final void throwInvalidApplier() { throw new IllegalStateException("Invalid applier");}

    public static boolean hasAnnotation(Annotation[] annotations, Class annotationClass) {
        for (Annotation annotation : annotations) {
            if (annotationClass.isInstance(annotation)) return true;
        }
        return false;
    }

    public static final boolean hasSecondFlag(long value) { return (value & 2L) != 0L; }

    public static final boolean hasFirstFlag(long value) { return (value & 1L) != 0L; }

    public static final void throwTooNested(int limit) {
        String s = StringUtils.formatMessage(limit, "Current nesting limit is ", ". To adjust it, use 'maxNestingDepth' in 'Json {}' builder.");
        throw new JsonParseException(AppHelpers.buildJsonErrorMessage(-1, "Json input is too nested and may be impossible to parse without stack overflow.", null, s, null), null);
    }

    public static final Chainable applyPointerHandler(final Chainable modifier, final Renderable handler) {
        return modifier.combineWith(new PointerHandlerModifier(handler));
    }

    public static IllegalArgumentException createMethodException(Method method, Exception cause, String message, Object... args) {
        String formatted = String.format(message, args);
        return new IllegalArgumentException(StringBuilders.startWith(formatted, "\n    for method ")
                .append(method.getDeclaringClass().getSimpleName())
                .append(".")
                .append(method.getName())
                .toString(), cause);
    }

    public static final ElementKind classifyDescriptor(InputContext json, SerialDescriptor descriptor) {
        descriptor.getClass();
        SurfaceStyle kind = descriptor.getKind();
        if (kind instanceof PolymorphicMarker) return ElementKind.POLY_OBJ;
        if (Equality.equalsNullSafe(kind, CollectionKinds.LIST)) return ElementKind.LIST;
        if (Equality.equalsNullSafe(kind, CollectionKinds.MAP)) {
            SerialDescriptor keyDescriptor = unwrapInline(descriptor.getElementDescriptor(0), json.serializersModule);
            SurfaceStyle keyKind = keyDescriptor.getKind();
            if (keyKind instanceof PrimitiveKind || Equality.equalsNullSafe(keyKind, EnumKinds.ENUM)){
                return ElementKind.MAP;
            }
            if (!json.configuration.allowStructuredMapKeys){
                throw AppHelpers.mapKeyKindError(keyDescriptor);
            }
            return ElementKind.LIST;
        }
        return ElementKind.OBJ;
    }

    public static final void observeReads(ModifierNode node, Action block) {
        ObserverScope scope = node.ownerScope;
        if (scope == null) {
            scope = new ObserverScope((HolderNode) node);
            node.ownerScope = scope;
        }
        OwnerObserver snapshotObserver = NodeOwners.requireOwner(node).getSnapshotObserver();
        ScopeCallback onChanged = ObserverScope.ON_CHANGED;
        snapshotObserver.stateObserver.observeReads(scope, onChanged, block);
    }

    public static IllegalArgumentException createParameterException(Method method, int index, String message, Object... args) {
        return createMethodException(method, null,
                StringBuilders.startWith(message, " (parameter #").append(index + 1).append(")").toString(), args);
    }

    public static IllegalArgumentException createParameterExceptionWithCause(Method method, Exception cause, int index, String message, Object... args) {
        return createMethodException(method, cause,
                StringBuilders.startWith(message, " (parameter #").append(index + 1).append(")").toString(), args);
    }

    public static final long resolveMeasuredOffset(MeasureInput input, Orientation2 orientation, AxisSpec spec, boolean ignoreCollapse) {
        long delta = input.packedDelta;
        project: {
            if (orientation != null) {
                int axis = spec.axis;
                float component;
                if (axis == 1) {
                    component = Float.intBitsToFloat((int) (delta >> 32));
                } else {
                    if (axis != 2) {
                        break project;
                    }
                    component = Float.intBitsToFloat((int) (4294967295L & delta));
                }
                if (orientation == Orientation2.Horizontal) {
                    delta = ((long) Float.floatToRawIntBits(component)) << 32;
                } else {
                    delta = ((long) Float.floatToRawIntBits(component)) & 4294967295L;
                }
            }
        }
        long offset = OffsetMath.subtract(getAlignedOffset(input, orientation, spec), delta);
        if (!ignoreCollapse && input.isCollapsed) return 0L;
        return offset;
    }

    public static final long getAlignedOffset(MeasureInput input, Orientation2 orientation, AxisSpec spec) {
        if (orientation == null) return input.packedPosition;
        int axis = spec.axis;
        float component;
        if (axis == 1) {
            component = Float.intBitsToFloat((int) (input.packedPosition >> 32));
        } else {
            if (axis != 2) return input.packedPosition;
            component = Float.intBitsToFloat((int) (input.packedPosition & 0xffffffffL));
        }
        if (orientation == Orientation2.Horizontal) {
            return ((long) Float.floatToRawIntBits(component)) << 32;
        }
        return 0xffffffffL & ((long) Float.floatToRawIntBits(component));
    }

    public static ByteSource wrapBytes(byte[] bytes) {
        int length = bytes.length;
        bytes.getClass();
        kotlinx.io.Buffer buffer = new kotlinx.io.Buffer();
        buffer.write(bytes, 0, length);
        return new ByteSource(buffer);
    }

    public static final RememberedHolder rememberHolder(Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startGroup(206, ComposerKeys.EMPTY);
        if (impl.inserting) Checks.checkNotNull(impl.writer);
        Object slot = impl.nextSlot();
        SlotWrapper wrapper;
        if (slot instanceof SlotWrapper) {
            wrapper = (SlotWrapper) slot;
        } else wrapper = null;
        if (wrapper == null) {
            wrapper = new SlotEntry(new SlotHolder(new RememberedHolder(impl, impl.compoundKeyHash,
                    impl.collectingParameterInformation, impl.collectingSourceInformation,
                    impl.parentContext.observerHolder)), -1);
            impl.updateValue(wrapper);
        }
        RememberedHolder holder = ((SlotHolder) wrapper.value).holder;
        CompositionLocalMap localMap = impl.currentCompositionLocalMap();
        holder.localMap.setValue(localMap);
        impl.endGroup(false);
        return holder;
    }

    public static final void contentComposable(Action onClick, Chainable modifier, boolean enabled, Colors shape, BorderColors colors, ContentColorProvider contentColors, Elevation border, ComposeContentLambda8 content, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(2136075085);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(shape) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(colors) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changed(contentColors) ? 131072 : 65536;
        }
        int dirtyAll = ((0x180000 & changed) == 0 ? dirty | (impl.changed(border) ? 1048576 : 524288) : dirty) | 0xc00000;
        if ((0x6000000 & changed) == 0) {
            dirtyAll |= impl.changedInstance(content) ? 67108864 : 33554432;
        }
        if (impl.shouldCompose(dirtyAll & 1, (0x2492493 & dirtyAll) != 38347922)) {
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.skipping()) {
                impl.skipToGroupEnd();
            }
            impl.endDefaults();
            impl.startReplaceGroup(1577873102);
            Object cached = impl.rememberedValue();
            EventChannel interactions = (EventChannel) (cached == ComposerEmpty.EMPTY ? Helpers.collectInto(impl) : cached);
            impl.endGroup(false);
            long containerColor, contentColor;
            if (enabled) {
                containerColor = colors.containerColor;
                contentColor = colors.contentColor;
            } else {
                containerColor = colors.disabledContainerColor;
                contentColor = colors.disabledContentColor;
            }
            SurfaceFactory.surface(onClick, modifier, enabled, shape, containerColor, contentColor,
                    ((ContentColor) contentColors.colorFor(enabled, interactions, impl, dirtyAll >> 6 & 0xe | dirtyAll >> 9 & 0x380).getValue()).color,
                    border, interactions,
                    ComposeLambdaKeys.composableLambda(-1347531112, new DispatchLambda3(content, (byte) 5), impl), impl,
                    dirtyAll & 0x1ffe | dirtyAll << 6 & 0xe000000, 64);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentUpdate(onClick, modifier, enabled, shape, colors, contentColors, border, content, changed);
        }
    }

    public static Type resolveTypeVariable(Type context, Class rawType, Type toResolve) {
        while (toResolve instanceof TypeVariable) {
            TypeVariable variable = (TypeVariable) toResolve;
            GenericDeclaration genericDeclaration = variable.getGenericDeclaration();
            Class declaredBy = genericDeclaration instanceof Class ? (Class) genericDeclaration : null;
            Type resolved;
            lookup: {
                if (declaredBy != null) {
                    Type supertype = resolveSupertype(context, rawType, declaredBy);
                    if (supertype instanceof ParameterizedType) {
                        TypeVariable[] typeParameters = declaredBy.getTypeParameters();
                        for (int i = 0; i < typeParameters.length; i++) {
                            if (variable.equals(typeParameters[i])) {
                                resolved = ((ParameterizedType) supertype).getActualTypeArguments()[i];
                                break lookup;
                            }
                        }
                        ErrorThrower.throwNoSuchElement();
                        return null;
                    }
                }
                resolved = variable;
            }
            if (resolved == variable) {
                return resolved;
            }
            toResolve = resolved;
        }
        if (toResolve instanceof Class) {
            Class arrayClass = (Class) toResolve;
            if (arrayClass.isArray()) {
                Class componentType = arrayClass.getComponentType();
                Type newComponentType = resolveTypeVariable(context, rawType, componentType);
                if (componentType == newComponentType) {
                    return arrayClass;
                }
                return new GenericArrayTypeImpl(newComponentType);
            }
        }
        if (toResolve instanceof GenericArrayType) {
            GenericArrayType arrayType = (GenericArrayType) toResolve;
            Type genericComponentType = arrayType.getGenericComponentType();
            Type newComponentType = resolveTypeVariable(context, rawType, genericComponentType);
            if (genericComponentType == newComponentType) {
                return arrayType;
            } else return new GenericArrayTypeImpl(newComponentType);
        }
        if (toResolve instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) toResolve;
            Type ownerType = parameterizedType.getOwnerType();
            Type newOwnerType = resolveTypeVariable(context, rawType, ownerType);
            boolean changed = newOwnerType != ownerType;
            Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
            int length = actualTypeArguments.length;
            int i = 0;
            while (i < length) {
                Type resolvedArgument = resolveTypeVariable(context, rawType, actualTypeArguments[i]);
                if (resolvedArgument != actualTypeArguments[i]) {
                    if (!changed) {
                        actualTypeArguments = actualTypeArguments.clone();
                        changed = true;
                    }
                    actualTypeArguments[i] = resolvedArgument;
                }
                ++i;
            }
            if (changed) {
                return new ParameterizedTypeImpl(newOwnerType, parameterizedType.getRawType(), actualTypeArguments);
            } else {
                return parameterizedType;
            }
        }
        if (toResolve instanceof WildcardType) {
            WildcardType wildcardType = (WildcardType) toResolve;
            Type[] lowerBounds = wildcardType.getLowerBounds();
            Type[] upperBounds = wildcardType.getUpperBounds();
            if (lowerBounds.length == 1) {
                Type lowerBound = resolveTypeVariable(context, rawType, lowerBounds[0]);
                if (lowerBound != lowerBounds[0]) {
                    return new WildcardTypeImpl(new Type[] { Object.class }, new Type[] { lowerBound });
                }
            } else if (upperBounds.length == 1) {
                Type upperBound = resolveTypeVariable(context, rawType, upperBounds[0]);
                if (upperBound != upperBounds[0]) {
                    return new WildcardTypeImpl(new Type[] { upperBound }, emptyTypes);
                }
            }
        }
        return toResolve;
    }

    public static final void composeBannerSection(Chainable modifier, Colors shape, BorderColors colors, ContentColorProvider contentColors, Elevation border, ComposeContentLambda8 content, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1359693790);
        int dirty;
        if ((changed & 6) == 0) dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        else dirty = changed;
        if ((changed & 0x30) == 0) dirty |= impl.changed(shape) ? 32 : 16;
        if ((changed & 0x180) == 0) dirty |= impl.changed(colors) ? 256 : 128;
        if ((changed & 0xc00) == 0) dirty |= impl.changed(contentColors) ? 2048 : 1024;
        if ((changed & 0x6000) == 0) dirty |= impl.changed(border) ? 16384 : 8192;
        if ((0x30000 & changed) == 0) dirty |= impl.changedInstance(content) ? 131072 : 65536;
        if (impl.shouldCompose(dirty & 1, (0x12493 & dirty) != 74898)) {
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.skipping()) {
                impl.skipToGroupEnd();
            }
            impl.endDefaults();
            SurfaceFactory.container(modifier, shape, colors.containerColor, colors.contentColor, 0.0F,
                    ((ContentColor) contentColors.colorFor(true, null, impl, dirty >> 3 & 0x380 | 0x36).getValue()).color,
                    border, ComposeLambdaKeys.composableLambda(-97109725, new DispatchLambda3(content, (byte) 6), impl), impl,
                    dirty & 0xe | 0xc00000 | dirty & 0x70 | dirty << 6 & 0x380000, 16);
        } else impl.skipToGroupEnd();
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new BannerSectionUpdate(modifier, shape, colors, contentColors, border, content, changed, (byte) 4);
        }
    }

    public static final long saturatingSubtract(long value, long other, TimeUnitKind unit) {
        long difference = value - other;
        if (((difference ^ value) & (~(difference ^ other))) < 0L) {
            TimeUnitKind millis = TimeUnitKind.MILLISECONDS;
            if (unit.compareTo(millis) < 0) {
                millis.getClass();
                long convert = unit.toJavaUnit().convert(1L, millis.toJavaUnit());
                long wholeDifference = value / convert - other / convert;
                long remainderDifference = value % convert - other % convert;
                FileEditorAdapter companion = TimeConstants.Companion;
                return TimeConstants.plus(UriUtils.toDuration(wholeDifference, millis), UriUtils.toDuration(remainderDifference, unit));
            }
            // fromRawValue stands for Duration.unaryMinus: an overflowed difference has the sign
            // opposite to the true one.
            return TimeConstants.fromRawValue(infinityFor(difference));
        }
        return UriUtils.toDuration(difference, unit);
    }

    public static final long packFloatAndFlags(float value, boolean first, boolean second) {
        return (((long) Float.floatToRawIntBits(value)) << 32) | (((second ? 2L : 0L) | (first ? 1L : 0L)) & 4294967295L);
    }

    public static void rethrowFatal(Throwable error) {
        if (error instanceof VirtualMachineError) throw (VirtualMachineError) error;
        if (error instanceof ThreadDeath) throw (ThreadDeath) error;
        if (error instanceof LinkageError) throw (LinkageError) error;
    }

    public static String formatCornerRadius(long packed) {
        int xBits = (int) (packed >> 32);
        float intBitsToFloat = Float.intBitsToFloat(xBits);
        int yBits = (int) (packed & 0xffffffffL);
        if (intBitsToFloat == Float.intBitsToFloat(yBits)) {
            return StringConcat.concat3("CornerRadius.circular(", ComposeUtilsKt.formatFloat(Float.intBitsToFloat(xBits)), ")");
        }
        return StringConcat.concat5("CornerRadius.elliptical(", ComposeUtilsKt.formatFloat(Float.intBitsToFloat(xBits)), ", ", ComposeUtilsKt.formatFloat(Float.intBitsToFloat(yBits)), ")");
    }

    public static String typeName(Type type) {
        if (type instanceof Class) {
            return ((Class) type).getName();
        } else return type.toString();
    }

    public static final Application resolveApplication(ServiceContext scope) {
        scope.getClass();
        try {
            return (Application) scope.resolveInstance(ClassRegistry.INSTANCE.classOf(Application.class), null, null);
        } catch (Exception e) {
            if (e instanceof MissingDefinitionException) {
                throw new KoinException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.");
            }
            throw e;
        }
    }

    public static final Context resolveContext(ServiceContext scope) {
        scope.getClass();
        try {
            return (Context) scope.resolveInstance(ClassRegistry.INSTANCE.classOf(Context.class), null, null);
        } catch (Exception e) {
            if (e instanceof MissingDefinitionException) {
                throw new KoinException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.");
            }
            throw e;
        }
    }

    public static Chainable withFadeEffect(final Chainable modifier, final boolean enabled, final ColorRep color) {
        modifier.getClass();
        FileEditorAdapter companion = TimeConstants.Companion;
        long duration = UriUtils.toDurationMillis(500, TimeUnitKind.MILLISECONDS);
        return ModifierOps.withLayer(modifier, new FadeEffect(color, enabled, duration));
    }

    // Builds a character tree from the entries, keyed by the character at each depth.
    public static CharTreeHolder createState(List items, Callback lengthOf, BinaryFunction charAt) {
        items.getClass();
        Iterator iterator = items.iterator();
        Object longest;
        if (!iterator.hasNext()) longest = null;
        else {
            longest = iterator.next();
            if (iterator.hasNext()) {
                Comparable maxLength = (Comparable) lengthOf.invoke(longest);
                do {
                    Object candidate = iterator.next();
                    Comparable candidateLength = (Comparable) lengthOf.invoke(candidate);
                    if (maxLength.compareTo(candidateLength) < 0) {
                        longest = candidate;
                        maxLength = candidateLength;
                    }
                } while (iterator.hasNext());
            }
        }
        if (longest != null) {
            ((Number) lengthOf.invoke(longest)).intValue();
            if (!items.isEmpty()) {
                Iterator entries = items.iterator();
                while (entries.hasNext()) {
                    if (((Number) lengthOf.invoke(entries.next())).intValue() == 0) {
                        ThrowHelper.throwIllegalArgument("There should be no empty entries");
                        return null;
                    }
                }
            }
            ArrayList children = new ArrayList<>();
            fillCharTree(children, items, 0, lengthOf, charAt);
            children.trimToSize();
            Object empty = CharTreeHolder.EMPTY;
            List noValues = CollectionUtils.emptyList();
            return new CharTreeHolder(new CharTreeNode('\u0000', noValues, children), (byte) 16);
        } else {
            ProtocolCodec.throwNoSuchElement("Unable to build char tree from an empty list");
            return null;
        }
    }

    public static void fillCharTree(ArrayList nodes, List items, int depth, Callback lengthOf, BinaryFunction charAt) {
        LinkedHashMap groups = new LinkedHashMap<>();
        for (Object item : items) {
            Character character = (Character) charAt.invoke(item, depth);
            character.getClass();
            Object group = groups.get(character);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(character, group);
            }
            ((List) group).add(item);
        }
        for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
            char charValue = (Character) entry.getKey();
            Iterable value = (List) entry.getValue();
            int nextDepth = depth + 1;
            ArrayList children = new ArrayList<>();
            ArrayList longer = new ArrayList<>();
            for (Object item : value) {
                if (((Number) lengthOf.invoke(item)).intValue() > nextDepth) {
                    longer.add(item);
                }
            }
            fillCharTree(children, longer, nextDepth, lengthOf, charAt);
            children.trimToSize();
            ArrayList ending = new ArrayList<>();
            for (Object item : value) {
                if (((Number) lengthOf.invoke(item)).intValue() == nextDepth) {
                    ending.add(item);
                }
            }
            nodes.add(new CharTreeNode(charValue, ending, children));
        }
    }

    public static final SerialDescriptor unwrapInline(SerialDescriptor descriptor, SerializersModuleView module) {
        descriptor.getClass();
        module.getClass();
        if (Equality.equalsNullSafe(descriptor.getKind(), ClassKinds.OBJECT)) {
            TypeClassifier classifier = ComposeHelper.findTypeClassifier(descriptor);
            if (classifier != null) {
                SerializersModuleView.prepareEmpty(module, classifier);
                return descriptor;
            }
        } else if (descriptor.isInline()) {
            descriptor = unwrapInline(descriptor.getElementDescriptor(0), module);
        }
        return descriptor;
    }

    public static final boolean isLeadingOnly(MeasureInput input) {
        return !input.hasTrailing && input.hasLeading;
    }

    public static final boolean isTrailingOnly(MeasureInput input) {
        return input.hasTrailing && !input.hasLeading;
    }

    public static void checkNotPrimitive(Type type) {
        if (!(type instanceof Class) || !((Class) type).isPrimitive()) {
            return;
        }
        SignatureKeyHandler.throwIllegalArgument();
    }

    public static final int comparePacked(long value, long other) {
        boolean first = hasFirstFlag(value);
        if (first != hasFirstFlag(other)) {
            if (first) {
                return -1;
            }
            return 1;
        }
        int sign = (int) Math.signum(unpackHighFloat(value) - unpackHighFloat(other));
        if (!(Math.min(unpackHighFloat(value), unpackHighFloat(other)) < 0.0f) && hasSecondFlag(value) != hasSecondFlag(other)) {
            if (hasSecondFlag(value)) return -1;
            return 1;
        }
        return sign;
    }

    public static final void collectFunctionsRecursively(ClassDescriptorRef target, LinkedHashSet result, MemberScopeProvider scope, boolean recursive) {
        for (Descriptor descriptor : (Collection<Descriptor>) ScopeDescriptors.contributedDescriptors(scope, DescriptorKindFilter.ALL, 2)) {
            if (descriptor instanceof ClassDescriptorRef) {
                ClassDescriptorRef candidate = (ClassDescriptorRef) descriptor;
                if (candidate.isCompanion()) {
                    Key2 name = candidate.getName();
                    name.getClass();
                    ClassifierDescriptor classifier = scope.getContributedClassifier(name, LookupLocation.WHEN_GET_ALL_DESCRIPTORS);
                    if (classifier instanceof ClassDescriptorRef) {
                        candidate = (ClassDescriptorRef) classifier;
                    } else if (classifier instanceof TypeAliasDescriptor) {
                        candidate = ((TypeAliasDescriptor) classifier).getUnderlyingClassDescriptor();
                    } else {
                        candidate = null;
                    }
                }
                if (candidate != null) {
                    int flag = TypeChecks.FLAG;
                    for (SettingsSource supertype : (Collection<SettingsSource>) candidate.getTypeConstructor().getSupertypes()) {
                        if (TypeChecks.isSameType(supertype, target.getDefaultType())) {
                            result.add(candidate);
                            break;
                        }
                    }
                    if (recursive) {
                        MemberScopeProvider staticScope = candidate.getStaticScope();
                        staticScope.getClass();
                        collectFunctionsRecursively(target, result, staticScope, recursive);
                    }
                }
            }
        }
    }
}
