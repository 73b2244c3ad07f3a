package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import java.nio.ByteBuffer;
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

public abstract class ArgumentSpec {
    public static Method cachedMethod;
    public static ImageVector cachedVector;
    public static final ComposeContentLambda8 primaryCache;
    public static boolean initialized;
    public static ImageVector forumIconCache;
    public static final ComposeContentLambda8 secondaryCache;
    public static final ConfigHolder emptyConfig;
    public static final Object lock;
    public static final Type[] emptyTypes;

    static {
        ComposeLambda3 primaryContent = new ComposeLambda3((byte) 28);
        primaryCache = new ComposeContentLambda8(765363770, false, primaryContent);
        MultiScreenContentLambda secondaryContent = new MultiScreenContentLambda((byte) 5);
        secondaryCache = new ComposeContentLambda8(-1708570023, false, secondaryContent);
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

    public void addItem(DataRequest request, Object item) {
        ComposeUtilsDataSource source = (ComposeUtilsDataSource) item;
        if (source != null) ((ArrayList) request.buffer.values).add(source);
    }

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
        ByteBuffer buffer = new ByteBuffer();
        buffer.writeBytes(length, bytes);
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
            return TimeConstants.fromRawValue(infinityFor(difference));
        }
        return UriUtils.toDuration(difference, unit);
    }

    public static final long packFloatAndFlags(float value, boolean first, boolean second) {
        return (((long) Float.floatToRawIntBits(value)) << 32) | (((second ? 2L : 0L) | (first ? 1L : 0L)) & 4294967295L);
    }

    public static MessageFormatter formatDateRange(SearchRange range, DateStyle style, int flags) {
        Comparable end = range.endInclusive;
        Comparable start = range.start;
        boolean detailed;
        if ((flags & 4) != 0)
            detailed = false;
        else
            detailed = true;
        style.getClass();
        if (Equality.equalsNullSafe(start, end)) {
            return ResourceUtils.createDateModel((LocalDate) start, style, detailed);
        }
        int date_time_range_basic_one_line_template = R.string.date_time_range_basic_one_line_template;
        Object[] args = { ResourceUtils.createDateModel((LocalDate) start, style, detailed),
                                ResourceUtils.createDateModel((LocalDate) end, style, detailed) };
        return new FormattedText(date_time_range_basic_one_line_template, ArrayUtils.toList(args));
    }

    public static final void projectsEmptyState(UiProjectsState state, Callback onAction, Chainable modifier, Composer composer, int changed) {
        onAction.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(339132242);
        int dirty = changed | (impl.changed(state) ? 4 : 2) | (impl.changedInstance(onAction) ? 32 : 16) | (impl.changed(modifier) ? 256 : 128);
        if (impl.shouldCompose(dirty & 1, (dirty & 0x93) != 146)) {
            ((Spacing) impl.consume(ComposeKeys.LocalSpacing)).getClass();
            MeasurePolicyHolder columnPolicy = MeasurePolicies.rememberMeasurePolicy(new SizedPadding(24.0F, true, new ThemeMarker((byte) 23)), Alignments.CENTER_HORIZONTALLY, impl, 48);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.currentCompositionLocalMap();
            Chainable materialized = ModifierOps.materialize(impl, modifier);
            UiNodeFactory.INSTANCE.getClass();
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(LayoutNode.g0);
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, NodeKeys.Measure, columnPolicy);
            NodeUpdates.set(impl, NodeKeys.CurrentCompositionLocalMap, localMap);
            Integer integer = keyHash;
            NodeUpdates.set(impl, NodeKeys.SetCompositeKeyHash, integer);
            NodeUpdates.reconcile(impl);
            NodeUpdates.set(impl, NodeKeys.SetModifier, materialized);
            if (state instanceof ProjectsLoaded) {
                impl.startReplaceGroup(-190776295);
                int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
                Object cached = impl.rememberedValue();
                if (invalid != 0 || cached == ComposerEmpty.EMPTY) {
                    cached = new SelectionLambda((byte) 5, onAction, state);
                    impl.updateRememberedValue(cached);
                }
                ComposeUtilKt.cardContainer((Action) cached, null, null, null, null, null, false, ComponentDefaults.SHAPE, impl, 805306368, 510);
                int navigation_main_menu_projects_empty_text = com.evberio.bc4.feature.navigation.R.string.navigation_main_menu_projects_empty_text;
                ComposeHelpers2.styledText(new ResourceText(navigation_main_menu_projects_empty_text), null, null, null, 3, 0, 0, 0, null, impl, 0, 494);
                impl.endGroup(false);
            } else if (state instanceof ProjectsEmpty) {
                impl.startReplaceGroup(-190256425);
                int navigation_main_menu_projects_empty_no_projects_text = com.evberio.bc4.feature.navigation.R.string.navigation_main_menu_projects_empty_no_projects_text;
                ComposeHelpers2.styledText(new ResourceText(navigation_main_menu_projects_empty_no_projects_text), null, null, null, 3, 0, 0, 0, null, impl, 0, 494);
                impl.endGroup(false);
            } else {
                throw StringBuilders.illegalComposeState(impl, -975986692, false);
            }
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ProjectsUpdate(state, onAction, modifier, changed, (byte) 14);
        }
    }

    public static MessageFormatter formatZonedDateTimeRange(SearchRange range, DateFormatter formatter, DateStyle style) {
        formatter.getClass();
        style.getClass();
        Comparable start = range.start;
        ZonedDateTime time = ((ZonedDateTime) start).withZoneSameInstant(ZoneId.systemDefault());
        Comparable end = range.endInclusive;
        if (Equality.equalsNullSafe(time, ((ZonedDateTime) end).withZoneSameInstant(ZoneId.systemDefault()))) {
            return ResourceUtils.createDateTimeModel(style, formatter, (ZonedDateTime) start, true, true);
        }
        if (Equality.equalsNullSafe(((ZonedDateTime) start).toLocalDate(), ((ZonedDateTime) end).toLocalDate())) {
            int date_time_range_date_time_same_day_one_line_template = R.string.date_time_range_date_time_same_day_one_line_template;
            Object[] args = new Object[3];
            LocalDate date = ((ZonedDateTime) start).toLocalDate();
            date.getClass();
            args[0] = ResourceUtils.createDateModel(date, style, true);
            LocalTime startTime = ((ZonedDateTime) start).toLocalTime();
            startTime.getClass();
            args[1] = new LocalTimeFormat(startTime, formatter);
            LocalTime endTime = ((ZonedDateTime) end).toLocalTime();
            endTime.getClass();
            args[2] = new LocalTimeFormat(endTime, formatter);
            return new FormattedText(date_time_range_date_time_same_day_one_line_template, ArrayUtils.toList(args));
        }
        int date_time_range_basic_one_line_template = R.string.date_time_range_basic_one_line_template;
        Object[] args = { ResourceUtils.createDateTimeModel(style, formatter, (ZonedDateTime) start, true, false),
                                ResourceUtils.createDateTimeModel(style, formatter, (ZonedDateTime) end, true, false) };
        return new FormattedText(date_time_range_basic_one_line_template, ArrayUtils.toList(args));
    }

    public static final void resultsSection(ListOption current, ListOption selected, List options, boolean enabled, MessageFormatter title, boolean compact, Callback onSelect, Chainable modifier, ComposeContentLambda8 content, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-2038937308);
        int dirty = changed | (impl.changed(current) ? 4 : 2) | (impl.changed(selected) ? 32 : 16) | (impl.changed(options) ? 256 : 128) | (impl.changed(title) ? 16384 : 8192) | (impl.changedInstance(onSelect) ? 1048576 : 524288) | (impl.changed(modifier) ? 8388608 : 4194304);
        if (impl.shouldCompose(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            Object cached = impl.rememberedValue();
            Tagged2 empty = ComposerEmpty.EMPTY;
            if (cached == empty) {
                cached = ViewHelpers2.createState(Boolean.FALSE);
                impl.updateRememberedValue(cached);
            }
            ToggleState expanded = (ToggleState) cached;
            boolean changedSelection = !Equality.equalsNullSafe(current, selected);
            MessageFormatter label = current.label();
            Object cachedOpen = impl.rememberedValue();
            if (cachedOpen == empty) {
                cachedOpen = new StateAction(expanded, (byte) 16);
                impl.updateRememberedValue(cachedOpen);
            }
            Action onOpen = (Action) cachedOpen;
            int selectBits = 0x380000 & dirty;
            int invalid = (selectBits == 1048576 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1);
            Object cachedClear = impl.rememberedValue();
            if (invalid != 0 || cachedClear == empty) {
                cachedClear = new SelectionLambda((byte) 9, onSelect, selected);
                impl.updateRememberedValue(cachedClear);
            }
            showStatusBanner(changedSelection, label, onOpen, (Action) cachedClear, modifier, impl, dirty >> 9 & 0xe000 | 0x180);
            if ((Boolean) expanded.getValue()) {
                impl.startReplaceGroup(1741751584);
                int selectChanged = selectBits == 1048576 ? 1 : 0;
                Object cachedPick = impl.rememberedValue();
                if (selectChanged != 0 || cachedPick == empty) {
                    cachedPick = new LoadMoreLambda(onSelect, expanded, (byte) 1);
                    impl.updateRememberedValue(cachedPick);
                }
                Callback onPick = (Callback) cachedPick;
                Object cachedDismiss = impl.rememberedValue();
                if (cachedDismiss == empty) {
                    cachedDismiss = new StateAction(expanded, (byte) 17);
                    impl.updateRememberedValue(cachedDismiss);
                }
                Action onDismiss = (Action) cachedDismiss;
                int shifted = dirty >> 3;
                ResourceUtils.itemGroupList(selected, options, enabled, title, compact, onPick, onDismiss, content, impl,
                        0x180000 | shifted & 0xe | shifted & 0x70 | 0x180 | shifted & 0x1c00 | 0xc06000);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(1742210942);
                impl.endGroup(false);
            }
        } else impl.skipToGroupEnd();
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ResultsUpdate(current, selected, options, enabled, title, compact, onSelect, modifier, content, changed);
        }
    }

    public static void rethrowFatal(Throwable error) {
        if (error instanceof VirtualMachineError) throw (VirtualMachineError) error;
        if (error instanceof ThreadDeath) throw (ThreadDeath) error;
        if (error instanceof LinkageError) throw (LinkageError) error;
    }

    public static final void navigationSection(UiNavigation navigation, PersonSearchItem person, SearchDocument document, boolean expanded, FilterMode filterMode, UiSearchFilters filters, Callback onMainActionButtonClick, Callback onCorpusButtonClick, Callback onApplyFilterButtonClick, Callback onFilterClick, Callback onOpenSearchCardClick, Chainable modifier, Composer composer, int changed) {
        navigation.getClass();
        person.getClass();
        document.getClass();
        filterMode.getClass();
        onMainActionButtonClick.getClass();
        onCorpusButtonClick.getClass();
        onApplyFilterButtonClick.getClass();
        onFilterClick.getClass();
        onOpenSearchCardClick.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-6000049);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= (impl.changed(navigation) ? 4 : 2);
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(person) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(document) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(expanded) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(filterMode.ordinal()) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changed(filters) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= impl.changedInstance(onMainActionButtonClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= impl.changedInstance(onCorpusButtonClick) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= impl.changedInstance(onApplyFilterButtonClick) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= impl.changedInstance(onFilterClick) ? 536870912 : 268435456;
        }
        int dirty1 = (impl.changedInstance(onOpenSearchCardClick) ? 4 : 2) | (impl.changed(modifier) ? 32 : 16);
        if (impl.shouldCompose(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18)) {
            ((Spacing) impl.consume(ComposeKeys.LocalSpacing)).getClass();
            ComponentDefaults.card(
                    modifier,
                    new SizedPadding(8.0F, true, new ThemeMarker((byte) 23)),
                    null, null, 0, 0,
                    ComposeLambdaKeys.composableLambda(-923604556, new NavigationItemLambda(navigation, document, filters, onApplyFilterButtonClick, onMainActionButtonClick, expanded, onFilterClick, person, onCorpusButtonClick, filterMode, onOpenSearchCardClick), impl),
                    impl, (dirty1 >> 3 & 0xe | 0x180000),
                    60
            );
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new NavigationUpdate(navigation, person, document, expanded, filterMode, filters, onMainActionButtonClick, onCorpusButtonClick, onApplyFilterButtonClick, onFilterClick, onOpenSearchCardClick, modifier, changed);
        }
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

    public static final void personSearchItem(PersonSearchItem item, Chainable modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(33222263);
        int dirty = ((changed & 6) == 0 ? changed | (impl.changed(item) ? 4 : 2) : changed) | 0x30;
        Chainable resultModifier;
        if (impl.shouldCompose(dirty & 1, (dirty & 0x13) != 18)) {
            BoxPolicy boxPolicy = BoxDefaults.box(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.currentCompositionLocalMap();
            ModifierCompanion base = ModifierCompanion.MODIFIER;
            Chainable boxModifier = ModifierOps.materialize(impl, base);
            UiNodeFactory.INSTANCE.getClass();
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            RootLayoutNodeKey rootFactory = LayoutNode.g0;
            if (inserting) {
                impl.createNode(rootFactory);
            } else {
                impl.useNode();
            }
            NodeSetter measureKey = NodeKeys.Measure;
            NodeUpdates.set(impl, measureKey, boxPolicy);
            NodeSetterFunction localMapKey = NodeKeys.CurrentCompositionLocalMap;
            NodeUpdates.set(impl, localMapKey, localMap);
            Integer integer = keyHash;
            NodeSetter hashKey = NodeKeys.SetCompositeKeyHash;
            NodeUpdates.set(impl, hashKey, integer);
            NodeUpdates.reconcile(impl);
            NodeSetterFunction modifierKey = NodeKeys.SetModifier;
            NodeUpdates.set(impl, modifierKey, boxModifier);
            StateFlowUtils.currentSpacing(impl).getClass();
            SizedPadding rowSpacing = new SizedPadding(8.0F, true, new ThemeMarker((byte) 23));
            AlignmentType centerVertically = Alignments.CENTER_VERTICALLY;
            Chainable padded = androidx.compose.foundation.layout.b.g(base, Dimens.toDp(StateFlowUtils.currentSpacing(impl).gutter), 0.0F, 2);
            StateFlowUtils.currentSpacing(impl).getClass();
            StateFlowUtils.currentSpacing(impl).getClass();
            Chainable rowModifier = HelperUtils.paddingHV(padded, 16.0F, 8.0F);
            MeasureLayout rowPolicy = RowDefaults.rowMeasurePolicy(rowSpacing, centerVertically, impl, 48);
            int rowKeyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap rowLocalMap = impl.currentCompositionLocalMap();
            Chainable rowMaterialized = ModifierOps.materialize(impl, rowModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(rootFactory);
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, measureKey, rowPolicy);
            NodeUpdates.set(impl, localMapKey, rowLocalMap);
            StringBuilders.setHashCode(rowKeyHash, impl, hashKey, impl);
            NodeUpdates.set(impl, modifierKey, rowMaterialized);
            AvatarImage avatar = item.avatar;
            boolean deceased = item.deceased;
            if (avatar != null) {
                impl.startReplaceGroup(-1942572666);
                AvatarImage avatarImage = item.avatar;
                int avatar_placeholder = com.evberio.shared.library.origin.R.drawable.avatar_placeholder;
                MessageFormatter shape = AvatarShapes.shapeFor(item.avatarStyle);
                String description = item.contentDescription;
                StateFlowUtils.currentSpacing(impl).getClass();
                ImageLoader.load(
                        avatarImage,
                        shape,
                        androidx.compose.foundation.layout.b.o(base, 32.0F),
                        new ResourceIcon(avatar_placeholder),
                        new ResourceIcon(avatar_placeholder),
                        new ResourceIcon(avatar_placeholder),
                        null, null,
                        description,
                        impl,
                        0, 392
                );
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(-1941929323);
                impl.endGroup(false);
            }
            StateFlowUtils.currentSpacing(impl).getClass();
            SizedPadding columnSpacing = new SizedPadding(2.0F, true, new ThemeMarker((byte) 23));
            if (!(1.0F > 0.0)) {
                ComposeErrors.fail("invalid weight; must be greater than zero");
            }
            float maxWeight = Float.MAX_VALUE;
            WeightModifier columnWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            MeasurePolicyHolder columnPolicy = MeasurePolicies.rememberMeasurePolicy(columnSpacing, Alignments.START, impl, 0);
            int columnKeyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap columnLocalMap = impl.currentCompositionLocalMap();
            Chainable columnMaterialized = ModifierOps.materialize(impl, columnWeight);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(rootFactory);
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, measureKey, columnPolicy);
            NodeUpdates.set(impl, localMapKey, columnLocalMap);
            StringBuilders.setHashCode(columnKeyHash, impl, hashKey, impl);
            NodeUpdates.set(impl, modifierKey, columnMaterialized);
            StateFlowUtils.currentSpacing(impl).getClass();
            SizedPadding titleSpacing = new SizedPadding(8.0F, true, new ThemeMarker((byte) 23));
            Chainable titleModifier = androidx.compose.foundation.layout.b.d(base, 1.0F);
            MeasureLayout titlePolicy = RowDefaults.rowMeasurePolicy(titleSpacing, centerVertically, impl, 48);
            int titleKeyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap titleLocalMap = impl.currentCompositionLocalMap();
            Chainable titleMaterialized = ModifierOps.materialize(impl, titleModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(rootFactory);
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, measureKey, titlePolicy);
            NodeUpdates.set(impl, localMapKey, titleLocalMap);
            StringBuilders.setHashCode(titleKeyHash, impl, hashKey, impl);
            NodeUpdates.set(impl, modifierKey, titleMaterialized);
            TitleText title = item.title;
            ShapeSpec titleStyle = StateFlowUtils.currentTypography(impl).titleStyle;
            if (!(1.0F > 0.0)) {
                ComposeErrors.fail("invalid weight; must be greater than zero");
            }
            WeightModifier titleWeight = new WeightModifier(!(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight, false);
            resultModifier = base;
            ComposeHelpers2.textBlock(title, titleWeight, null, titleStyle, 0, 0, 0, 1, null, impl, 12582912, 372);
            if (item.client) {
                impl.startReplaceGroup(1043200483);
                int search_item_person_client = com.evberio.bc4.feature.search.R.string.search_item_person_client;
                ResourceUtils.drawSearchField(new ResourceText(search_item_person_client), null, impl, 0);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(1043365775);
                impl.endGroup(false);
            }
            impl.endGroup(true);
            if (item.subtitle != null && !deceased) {
                impl.startReplaceGroup(-1668910240);
                DisplayText subtitle = item.subtitle;
                ShapeSpec captionStyle = StateFlowUtils.currentTypography(impl).captionStyle;
                long secondaryText = StateFlowUtils.currentColors(impl).secondaryText;
                ColorRep color = new ColorRep(secondaryText);
                ComposeHelpers2.styledText(subtitle, androidx.compose.foundation.layout.b.d(resultModifier, 1.0F), color, captionStyle, 0, 0, 0, 1, null, impl, 12582960, 368);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(-1668605045);
                impl.endGroup(false);
            }
            if (item.deceasedText != null) {
                impl.startReplaceGroup(-1668526429);
                FormattedText deceasedText = item.deceasedText;
                ShapeSpec captionStyle = StateFlowUtils.currentTypography(impl).captionStyle;
                long secondaryText = StateFlowUtils.currentColors(impl).secondaryText;
                ColorRep color = new ColorRep(secondaryText);
                ComposeHelpers2.styledText(deceasedText, androidx.compose.foundation.layout.b.d(resultModifier, 1.0F), color, captionStyle, 0, 0, 0, 0, null, impl, 48, 496);
                impl.endGroup(false);
            } else if (deceased) {
                impl.startReplaceGroup(-1668195287);
                int search_item_person_deceased = com.evberio.bc4.feature.search.R.string.search_item_person_deceased;
                ResourceText deceasedLabel = new ResourceText(search_item_person_deceased);
                ShapeSpec captionStyle = StateFlowUtils.currentTypography(impl).captionStyle;
                long secondaryText = StateFlowUtils.currentColors(impl).secondaryText;
                ColorRep color = new ColorRep(secondaryText);
                ComposeHelpers2.styledText(deceasedLabel, androidx.compose.foundation.layout.b.d(resultModifier, 1.0F), color, captionStyle, 0, 0, 0, 0, null, impl, 48, 496);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(-1667898741);
                impl.endGroup(false);
            }
            impl.endGroup(true);
            impl.endGroup(true);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
            resultModifier = modifier;
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new SearchItemUpdate(item, resultModifier, changed, (byte) 7);
        }
    }

    public static String typeName(Type type) {
        if (type instanceof Class) {
            return ((Class) type).getName();
        } else return type.toString();
    }

    public static final void showStatusBanner(boolean active, MessageFormatter label, Action onClick, Action onClear, Chainable modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1215910829);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(active) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedInstance(onClear) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(modifier) ? 16384 : 8192;
        }
        if (impl.shouldCompose(dirty & 1, (dirty & 0x2493) != 9362)) {
            FlagSet shape = CornerShapes.roundedCorners(50);
            TextColors colors = resolveTextColors(impl);
            Elevation border = optionalBackground(active, impl);
            ComposeContentLambda8 labelContent = ComposeLambdaKeys.composableLambda(-1804303164, new BannerLambda(label, (byte) 2), impl);
            ComposeContentLambda8 iconContent = ComposeLambdaKeys.composableLambda(1812149001, new SearchFilterIconContent(active, onClear), impl);
            int shifted = dirty >> 3;
            Buttons.button(active, onClick, labelContent, modifier, false, iconContent, shape, colors, null, border, null, null, impl,
                    dirty & 0xe | 0xc00180 | shifted & 0x70 | shifted & 0x1c00);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new StatusBannerUpdate(active, label, onClick, onClear, modifier, changed);
        }
    }

    public static final void searchDocumentItem(SearchDocument document, Chainable modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-639209919);
        int dirty = ((changed & 6) == 0 ? (impl.changed(document) ? 4 : 2) | changed : changed) | 0x30;
        Chainable resultModifier;
        if (impl.shouldCompose(dirty & 1, (dirty & 0x13) != 18)) {
            BoxPolicy boxPolicy = BoxDefaults.box(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.currentCompositionLocalMap();
            ModifierCompanion base = ModifierCompanion.MODIFIER;
            Chainable boxModifier = ModifierOps.materialize(impl, base);
            UiNodeFactory.INSTANCE.getClass();
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            RootLayoutNodeKey rootFactory = LayoutNode.g0;
            if (inserting) {
                impl.createNode(rootFactory);
            } else {
                impl.useNode();
            }
            NodeSetter measureKey = NodeKeys.Measure;
            NodeUpdates.set(impl, measureKey, boxPolicy);
            NodeSetterFunction localMapKey = NodeKeys.CurrentCompositionLocalMap;
            NodeUpdates.set(impl, localMapKey, localMap);
            Integer integer = keyHash;
            NodeSetter hashKey = NodeKeys.SetCompositeKeyHash;
            NodeUpdates.set(impl, hashKey, integer);
            NodeUpdates.reconcile(impl);
            NodeSetterFunction modifierKey = NodeKeys.SetModifier;
            NodeUpdates.set(impl, modifierKey, boxModifier);
            StateFlowUtils.currentSpacing(impl).getClass();
            AlignmentType centerVertically = Alignments.CENTER_VERTICALLY;
            SizedPadding columnSpacing = new SizedPadding(2.0F, false, new ThemeMarker((byte) 24));
            Chainable padded = androidx.compose.foundation.layout.b.g(base, Dimens.toDp(StateFlowUtils.currentSpacing(impl).gutter), 0.0F, 2);
            StateFlowUtils.currentSpacing(impl).getClass();
            StateFlowUtils.currentSpacing(impl).getClass();
            Chainable columnModifier = HelperUtils.paddingHV(padded, 16.0F, 12.0F);
            MeasurePolicyHolder columnPolicy = MeasurePolicies.rememberMeasurePolicy(columnSpacing, Alignments.START, impl, 0);
            int columnKeyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap columnLocalMap = impl.currentCompositionLocalMap();
            Chainable columnMaterialized = ModifierOps.materialize(impl, columnModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(rootFactory);
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, measureKey, columnPolicy);
            NodeUpdates.set(impl, localMapKey, columnLocalMap);
            StringBuilders.setHashCode(columnKeyHash, impl, hashKey, impl);
            NodeUpdates.set(impl, modifierKey, columnMaterialized);
            StateFlowUtils.currentSpacing(impl).getClass();
            MeasureLayout rowPolicy = RowDefaults.rowMeasurePolicy(new SizedPadding(8.0F, true, new ThemeMarker((byte) 23)), centerVertically, impl, 48);
            int rowKeyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap rowLocalMap = impl.currentCompositionLocalMap();
            Chainable rowMaterialized = ModifierOps.materialize(impl, base);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(rootFactory);
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, measureKey, rowPolicy);
            NodeUpdates.set(impl, localMapKey, rowLocalMap);
            StringBuilders.setHashCode(rowKeyHash, impl, hashKey, impl);
            NodeUpdates.set(impl, modifierKey, rowMaterialized);
            LabelText title = document.title;
            DisplayText subtitle = document.subtitle;
            StatusValue badge = document.badge;
            ShapeSpec titleStyle = StateFlowUtils.currentTypography(impl).titleStyle;
            ComposeHelpers2.textBlock(title, new WeightModifier(1.0F, false), null, titleStyle, 0, 0, 0, 1, null, impl, 12582912, 372);
            if (badge != null) {
                impl.startReplaceGroup(1498768018);
                StatusBadge.show(badge, new ColorNodeElement(), impl, 0);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(1498966945);
                impl.endGroup(false);
            }
            if (subtitle != null) {
                impl.startReplaceGroup(1499019645);
                ResourceUtils.drawSearchField(subtitle, null, impl, 0);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(1499146497);
                impl.endGroup(false);
            }
            impl.endGroup(true);
            if (document.tag != null) {
                impl.startReplaceGroup(-1947237794);
                DisplayText tag = document.tag;
                ShapeSpec captionStyle = StateFlowUtils.currentTypography(impl).captionStyle;
                long secondaryText = StateFlowUtils.currentColors(impl).secondaryText;
                ComposeHelpers2.styledText(tag, null, new ColorRep(secondaryText), captionStyle, 0, 0, 0, 1, null, impl, 12582912, 370);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(-1947009603);
                impl.endGroup(false);
            }
            impl.endGroup(true);
            impl.endGroup(true);
            resultModifier = base;
        } else {
            impl.skipToGroupEnd();
            resultModifier = modifier;
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new SearchItemUpdate(document, resultModifier, changed, (byte) 8);
        }
    }

    public static final void navigationItemRow(UiNavigation navigation, Chainable modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-524183231);
        int dirty = ((changed & 6) == 0 ? (impl.changed(navigation) ? 4 : 2) | changed : changed) | 0x30;
        Chainable resultModifier;
        if (impl.shouldCompose(dirty & 1, (dirty & 0x13) != 18)) {
            BoxPolicy boxPolicy = BoxDefaults.box(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.currentCompositionLocalMap();
            resultModifier = ModifierCompanion.MODIFIER;
            Chainable boxModifier = ModifierOps.materialize(impl, resultModifier);
            UiNodeFactory.INSTANCE.getClass();
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            RootLayoutNodeKey rootFactory = LayoutNode.g0;
            if (inserting) {
                impl.createNode(rootFactory);
            } else {
                impl.useNode();
            }
            NodeSetter measureKey = NodeKeys.Measure;
            NodeUpdates.set(impl, measureKey, boxPolicy);
            NodeSetterFunction localMapKey = NodeKeys.CurrentCompositionLocalMap;
            NodeUpdates.set(impl, localMapKey, localMap);
            Integer integer = keyHash;
            NodeSetter hashKey = NodeKeys.SetCompositeKeyHash;
            NodeUpdates.set(impl, hashKey, integer);
            NodeUpdates.reconcile(impl);
            NodeSetterFunction modifierKey = NodeKeys.SetModifier;
            NodeUpdates.set(impl, modifierKey, boxModifier);
            ThemeLocal spacingKey = ComposeKeys.LocalSpacing;
            ((Spacing) impl.consume(spacingKey)).getClass();
            SizedPadding rowSpacing = new SizedPadding(16.0F, true, new ThemeMarker((byte) 23));
            AlignmentType centerVertically = Alignments.CENTER_VERTICALLY;
            Chainable padded = androidx.compose.foundation.layout.b.g(resultModifier, Dimens.toDp(((Spacing) impl.consume(spacingKey)).gutter), 0.0F, 2);
            ((Spacing) impl.consume(spacingKey)).getClass();
            ((Spacing) impl.consume(spacingKey)).getClass();
            Chainable rowModifier = HelperUtils.paddingHV(padded, 16.0F, 8.0F);
            MeasureLayout rowPolicy = RowDefaults.rowMeasurePolicy(rowSpacing, centerVertically, impl, 48);
            int rowKeyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap rowLocalMap = impl.currentCompositionLocalMap();
            Chainable rowMaterialized = ModifierOps.materialize(impl, rowModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(rootFactory);
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, measureKey, rowPolicy);
            NodeUpdates.set(impl, localMapKey, rowLocalMap);
            StringBuilders.setHashCode(rowKeyHash, impl, hashKey, impl);
            NodeUpdates.set(impl, modifierKey, rowMaterialized);
            if (navigation.icon != null) {
                impl.startReplaceGroup(2001727797);
                IconSource icon = navigation.icon;
                long primary = ((AppColors) impl.consume(ComposeKeys.LocalColors)).primary;
                ObjectFactory.icon(icon, null, null, new ColorRep(primary), impl, 48, 244);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(2001933451);
                impl.endGroup(false);
            }
            LabelText title = navigation.title;
            ShapeSpec titleStyle = ((Typography) impl.consume(ComposeKeys.LocalTypography)).titleStyle;
            ComposeHelpers2.textBlock(title, new WeightModifier(1.0F, true), null, titleStyle, 0, 0, 0, 0, null, impl, 0, 500);
            impl.endGroup(true);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
            resultModifier = modifier;
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new SearchItemUpdate(navigation, resultModifier, changed, (byte) 6);
        }
    }

    public static final void textActionButton(boolean selected, ResourceText label, Callback onToggle, Chainable modifier, boolean showIcon, Composer composer, int changed, int defaults) {
        onToggle.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1817888244);
        int dirty = ((changed & 6) == 0 ? (impl.changed(selected) ? 4 : 2) | changed : changed)
                | (impl.changed(label) ? 32 : 16) | (impl.changedInstance(onToggle) ? 256 : 128)
                | (impl.changed(modifier) ? 2048 : 1024);
        int iconDefault = defaults & 0x10;
        if (iconDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(showIcon) ? 16384 : 8192;
        }
        if (impl.shouldCompose(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (iconDefault != 0) {
                showIcon = true;
            }
            ComposeContentLambda8 icon = selected && showIcon ? SerializerUtils.EMPTY_LAMBDA : null;
            FlagSet shape = CornerShapes.roundedCorners(50);
            int selectedBits = dirty & 0xe;
            Elevation border = optionalBackground(selected, impl);
            TextColors colors = resolveTextColors(impl);
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | (selectedBits == 4 ? 1 : 0);
            Object cached = impl.rememberedValue();
            if (invalid != 0 || cached == ComposerEmpty.EMPTY) {
                cached = new ToggleLambda(onToggle, selected, (byte) 2);
                impl.updateRememberedValue(cached);
            }
            Buttons.outlinedButton(selected, (Action) cached, ComposeLambdaKeys.composableLambda(-1500864135, new ClickLambda(label, (byte) 3), impl), modifier, false, icon, shape, colors, null, border, null, null,
                    impl, selectedBits | 0x180 | dirty & 0x1c00);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new TextActionUpdate(selected, label, onToggle, modifier, showIcon, changed, defaults);
        }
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
            new CharTreeNode('\u0000', noValues, children);
            return new CharTreeHolder((byte) 16);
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

    public static final Elevation optionalBackground(boolean active, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        if (!active) {
            impl.startReplaceGroup(-9834496);
            AppColors colors = (AppColors) impl.consume(ComposeKeys.LocalColors);
            Elevation border = ImageLoaderUtils.createSolidBrush(colors.border, 1.0F);
            impl.endGroup(false);
            return border;
        } else {
            impl.startReplaceGroup(-304821976);
            impl.endGroup(false);
            return null;
        }
    }

    public static final TextColors resolveTextColors(Composer composer) {
        ThemeLocal colorsKey = ComposeKeys.LocalColors;
        ComposerImpl impl = (ComposerImpl) composer;
        long primary = ((AppColors) impl.consume(colorsKey)).primary;
        long disabledAccent = ((AppColors) impl.consume(colorsKey)).disabledAccent;
        long fallbackColor = ColorConstants.FALLBACK_COLOR;
        long iconPrimary = ((AppColors) impl.consume(colorsKey)).primary;
        long iconDisabledAccent = ((AppColors) impl.consume(colorsKey)).disabledAccent;
        long fallbackAlpha = ColorConstants.FALLBACK_ALPHA;
        TextColors defaults = TextColorDefaults.defaultTextColor(((StyleHolder) impl.consume(StyleKeys.STYLE)).value);
        long containerColor;
        if (fallbackColor == 16L) {
            containerColor = defaults.containerColor;
        } else {
            containerColor = fallbackColor;
        }
        long contentColor;
        if (primary == 16L) {
            contentColor = defaults.contentColor;
        } else {
            contentColor = primary;
        }
        int comparison = fallbackAlpha < 16L ? -1 : (fallbackAlpha == 16L ? 0 : 1);
        long borderColor, focusedBorderColor, hoveredBorderColor, pressedBorderColor, disabledBorderColor, errorBorderColor;
        if (comparison != 0) {
            borderColor = fallbackAlpha;
            focusedBorderColor = borderColor;
            hoveredBorderColor = focusedBorderColor;
            pressedBorderColor = hoveredBorderColor;
            disabledBorderColor = pressedBorderColor;
            errorBorderColor = disabledBorderColor;
        } else {
            borderColor = defaults.borderColor;
            focusedBorderColor = defaults.focusedBorderColor;
            hoveredBorderColor = defaults.hoveredBorderColor;
            pressedBorderColor = defaults.pressedBorderColor;
            disabledBorderColor = defaults.disabledBorderColor;
            errorBorderColor = defaults.errorBorderColor;
        }
        long iconColor;
        if (iconPrimary == 16L) {
            iconColor = defaults.iconColor;
        } else {
            iconColor = iconPrimary;
        }
        long iconDisabledColor;
        if (comparison != 0) {
            iconDisabledColor = fallbackAlpha;
        } else {
            iconDisabledColor = defaults.iconDisabledColor;
        }
        long shadowColor;
        if (disabledAccent == 16L) {
            shadowColor = defaults.shadowColor;
        } else {
            shadowColor = disabledAccent;
        }
        long tintColor;
        if (comparison == 0) {
            tintColor = defaults.tintColor;
        } else {
            tintColor = fallbackAlpha;
        }
        long rippleColor;
        if (iconDisabledAccent == 16L) {
            rippleColor = defaults.rippleColor;
        } else {
            rippleColor = iconDisabledAccent;
        }
        return new TextColors(containerColor, contentColor, borderColor, focusedBorderColor, hoveredBorderColor, pressedBorderColor, disabledBorderColor, errorBorderColor, iconColor, iconDisabledColor, shadowColor, tintColor, rippleColor);
    }
}
