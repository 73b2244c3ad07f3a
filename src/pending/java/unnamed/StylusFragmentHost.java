/*
 * Holds many unrelated helpers in one class: each constructor stores a byte kind and fills the two
 * untyped slots, primary and secondary, with the objects that one group of methods later casts
 * them back to. The groups cover these areas. Resolving serialized annotations and constant values
 * through a kind-9 loader that wraps a kind-10 resolver. Building scheduling prompt options from a
 * formatter source and a Clock. Re-wrapping seek bar progress drawables. Caching serializers per
 * class. Recording text change ranges. Lazily fetching system services. Forwarding action mode
 * callbacks. Reading packed flag bits. Only invokeCached and toString switch on kind; the other
 * methods cast the slots directly, so a method works only on an instance whose constructor stored
 * the matching types, and otherwise fails with a ClassCastException.
 */
package unnamed;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.compose.animation.core.TransitionState;
import com.evberio.shared.library.bubbleup.R;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.ImageDecoder;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsSeekBar;

import androidx.appcompat.widget.AppCompatTextView;


import java.io.File;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.lang.reflect.Type;
import java.time.Clock;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Declares every interface of every behaviour, but a given instance can only serve the interfaces
 * whose methods cast its slots to the types its constructor stored.
 */
public class StylusFragmentHost
        implements AnnotationLoader,
        AnnotationSource,
        EncodeTarget,
        ValueChangeListener,
        ActionModeCallback,
        TransformationSource,
        ConstantLoader,
        ExecutorWrapper,
        StateProvider {
    /**
     * Shared kind-2 instance whose slots hold two DispatchLambda5 objects built with bytes 28 and
     * 29; no shown method branches on kind 2.
     */
    public static final StylusFragmentHost INSTANCE =
            new StylusFragmentHost(
                    new DispatchLambda5((byte) 28),
                    new DispatchLambda5((byte) 29),
                    (byte) 2);

    /**
     * Index 0 is the indeterminate drawable and index 1 the progress drawable;
     * initSeekBarDrawables reads the styled attributes by these positions, so reordering the array
     * swaps the two drawables.
     */
    public static final int[] drawableAttrs = {
            android.R.attr.indeterminateDrawable,
            android.R.attr.progressDrawable
    };

    // Selects which of the merged behaviours this instance provides.
    public final byte kind;

    /**
     * Untyped first slot; its real type depends on which constructor built the instance and is
     * restored by a cast in each method.
     */
    public Object primary;
    /**
     * Untyped second slot; getClipboardManager, getInputMethodManager and wrapProgressDrawable
     * write to it lazily when it is still null, so it is not fixed after construction.
     */
    public Object secondary;

    /**
     * Leaves secondary null. The lazy getters fill it on first use, and wrap() treats a null slot
     * as "no executor" and returns the task unwrapped.
     */
    public StylusFragmentHost(Object obj, byte kind) {
        this.kind = kind;
        this.primary = obj;
    }

    /**
     * Kind 0: secondary holds a lazy value computed by a SwitchedInvocable bound to this instance,
     * which getLazyInputMethodManager unwraps on each call.
     */
    public StylusFragmentHost(View view) {
        this.kind = 0;
        this.primary = view;
        this.secondary = LazyFactory.lazy(LazyMode.NONE, new SwitchedInvocable(this, (byte) 10));
    }

    /**
     * Plain two-slot constructor for kinds whose methods need both objects supplied up front.
     */
    public StylusFragmentHost(Object primary, Object secondary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 8: captures the calling thread's Choreographer and Looper. Choreographer.getInstance
     * throws when the thread has no looper, so this must run on a looper thread.
     */
    public StylusFragmentHost() {
        this.kind = 8;
        this.primary = Choreographer.getInstance();
        this.secondary = Looper.myLooper();
    }

    /**
     * The argument order is swapped relative to the three-argument constructor: result lands in
     * secondary and test in primary.
     */
    public StylusFragmentHost(Object result, Object test, boolean dispatcher, byte kind) {
        this.kind = kind;
        this.secondary = result;
        this.primary = test;
    }

    /**
     * Kind 9 builds the annotation loader: primary keeps the extension keys used by the load
     * methods, and secondary is a nested kind-10 instance that does the actual resolving.
     */
    public StylusFragmentHost(Descriptor descriptor, StateHolder3 stateHolder3, BuiltInsHolder builtInsHolder) {
        this.kind = 9;
        // getClass() is used only for its NullPointerException on null, as a cheap non-null check
        // before the values are stored.
        descriptor.getClass();
        builtInsHolder.getClass();
        this.primary = builtInsHolder;
        this.secondary = new StylusFragmentHost(descriptor, stateHolder3);
    }

    /**
     * Kind 10 holds the module descriptor and state that resolveAnnotation, isValidArgument and
     * resolveConstantValue cast their slots to.
     */
    public StylusFragmentHost(Descriptor descriptor, StateHolder3 stateHolder3) {
        this.kind = 10;
        descriptor.getClass();
        stateHolder3.getClass();
        this.primary = descriptor;
        this.secondary = stateHolder3;
    }

    /**
     * Kind 3 stores the renderer in primary and the id map in secondary.
     */
    public StylusFragmentHost(SvgRenderer renderer, HashMap ids, HashMap nodeElements) {
        this.kind = 3;
        this.primary = renderer;
        this.secondary = ids;
    }

    /**
     * Kind 22 gets a ConcurrentHashMap keyed by Java class, which the default branch of
     * invokeCached uses. Every other kind gets a SoftClassValue, which the kind-20 branch uses.
     */
    public StylusFragmentHost(BinaryFunction ctor, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 22:
                this.primary = ctor;
                this.secondary = new ConcurrentHashMap<>();
                return;
            default:
                this.primary = ctor;
                this.secondary = new SoftClassValue();
                return;
        }
    }

    /**
     * Kind 25: primary is a MimeTypeHolder filled lazily by an initializer over the same parse
     * result that secondary keeps, and matchesName reads both.
     */
    public StylusFragmentHost(ParseResult parseResult) {
        this.kind = 25;
        this.secondary = parseResult;
        LambdaDispatcher6 initializer = new LambdaDispatcher6(parseResult, (byte) 21);
        this.primary = new MimeTypeHolder(initializer);
    }

    /**
     * Kind 14 pairs a packed flag store with the spec of one flag inside it, for testFlag to read.
     */
    public StylusFragmentHost(FlagSet flagSet, FlagSpec flagSpec) {
        this.kind = 14;
        this.primary = flagSet;
        this.secondary = flagSpec;

        // Only a one-bit flag whose set value is 1 is accepted, so testFlag tests a single bit.
        // For example, bitWidth 1 with value 1 passes, and bitWidth 2 or value 0 is rejected with
        // an IllegalArgumentException message naming the spec.
        if (flagSpec.bitWidth != 1 || flagSpec.value != 1) {
            MultiDispatcher.throwIllegalArgument(Helpers.concatWith(
                                            "BooleanFlagDelegate can work only with boolean flags " +
                                                    "(bitWidth = 1 and value = 1), but ",
                                            flagSpec,
                                            " was passed"));
            throw null;
        }
    }

    /**
     * Kind 19: serializerFor builds serializers with the callback in primary and caches one per
     * class in the SoftClassValue in secondary.
     */
    public StylusFragmentHost(Callback serializer) {
        this.kind = 19;
        this.primary = serializer;
        this.secondary = new SoftClassValue();
    }

    /**
     * Kind 12 stores the same text view in both slots.
     */
    public StylusFragmentHost(AppCompatTextView tView) {
        this.kind = 12;
        this.secondary = tView;
        this.primary = tView;
    }

    /**
     * Kind 26 pairs a list source with a fresh empty ArrayList.
     */
    public StylusFragmentHost(ChangeListSource listSource) {
        this.kind = 26;
        this.primary = listSource;
        this.secondary = new ArrayList<>();
    }

    /**
     * Kind 18 change list. primary holds the recorded changes and secondary the changes that
     * trackChange appends, both starting with capacity 16. A non-null source list has each record
     * in its primary vector copied field by field, so the later in-place edits trackChange makes
     * never reach the source; its secondary vector is not copied.
     */
    public StylusFragmentHost(StylusFragmentHost changeList) {
        this.kind = 18;
        this.primary = new MutableNodeVector(new ChangeRecord[16], 0);
        this.secondary = new MutableNodeVector(new ChangeRecord[16], 0);
        if (changeList != null) {
            MutableNodeVector changes = (MutableNodeVector) changeList.primary;
            if (changes != null) {
                Object[] content = changes.content;
                int size = changes.size;
                for (int i = 0; i < size; i++) {
                    ChangeRecord change = (ChangeRecord) content[i];
                    ((MutableNodeVector) this.primary)
                            .add(new ChangeRecord(change.preStart, change.preEnd, change.originalStart,
                                    change.originalEnd, change.flagged));
                }
            }
        }
    }

    /**
     * Kind 23 keeps the layout target and the anchor-side name used as the key in
     * setAnchorProperty.
     */
    public StylusFragmentHost(LayoutTarget collision, int anchorIndex) {
        this.kind = 23;
        this.primary = collision;
        // Index 0 maps to "top" and 1 to "bottom"; any other index keeps "top" and goes through
        // the reporting call in the inner branch.
        String anchorName = "top";
        if (anchorIndex != 0) {
            if (anchorIndex != 1) {
                io.sentry.android.core.n0.c("CCL", "horizontalAnchorIndexToAnchorName: Unknown horizontal index");
            } else {
                anchorName = "bottom";
            }
        }

        this.secondary = anchorName;
    }

    /**
     * Kind 6 fixes the direction at construction. A current state of true (visible) records "Exit"
     * and false records "Enter", and applyTransition later seeks in that direction. The Boolean
     * cast throws if the state holds a non-Boolean.
     */
    public StylusFragmentHost(AnimatedVisibilityAnimation animation) {
        this.kind = 6;
        this.primary = animation;
        this.secondary = ((Boolean) animation.state.currentState()).booleanValue() ? "Exit" : "Enter";
    }

    /**
     * Kind 7 sets only secondary, so primary stays null.
     */
    public StylusFragmentHost(AnimationHandler function) {
        this.kind = 7;
        this.secondary = function;
    }

    /**
     * Decodes through ImageDecoder with a header listener that receives the original size and
     * options. Only an AnimatedImageDrawable result is wrapped and returned.
     */
    public static AnimatedImage decodeAnimated(ImageDecoder.Source source, int originalWidth,
            int originalHeight, DecodeOptions options) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(
                source, new HeaderDecodedListener(originalWidth, originalHeight, options));
        if (drawable instanceof AnimatedImageDrawable) {
            return new AnimatedImage((AnimatedImageDrawable) drawable, (byte) 0);
        }
        // Any other drawable type is handed to throwIoException with a message. The null return
        // after it is reached only if that helper returns normally.
        Preconditions.throwIoException(drawable, "Received unexpected drawable type for animated image, failing: ");
        return null;
    }

    // Fills in the default offset when bit 1 of the mask is set.
    public static void setAnchorPropertyDefault(StylusFragmentHost host, AnchorSpec anchorSpec, float value,
            int mask) {
        // For example, mask 3 has bit 1 set, so the stored offset is 0.0F; mask 1 passes value
        // through unchanged.
        host.setAnchorProperty(anchorSpec, (mask & 2) != 0 ? 0.0F : value);
    }

    /**
     * Picks the reschedule prompt text for a pop and the plain prompt otherwise, then delegates
     * with a zero timestamp and an empty tag. The instance must hold a Logger2 in primary and a
     * Clock in secondary.
     */
    public static BubbleUpOptions buildPrompt(
            StylusFragmentHost instance, boolean isPop, boolean showNowOption) {
        instance.getClass();
        int infoRes = isPop ? R.string.bubble_up_prompt_reschedule : R.string.bubble_up_prompt;

        return instance.buildTimeOptions(isPop, showNowOption, new ResourceText(infoRes), 0L, "");
    }

    /**
     * Empties only the primary vector of a kind-18 list; changes appended to secondary by
     * trackChange stay.
     */
    public final void clearChanges() {
        ((MutableNodeVector) this.primary).clear();
    }

    /**
     * Returns true when other matches the stored parse result. Otherwise it compares other's value
     * with the lazily computed MIME type string, and a null MIME type gives false.
     */
    public final boolean matchesName(ParseResult other) {
        other.getClass();
        if (other.matches((ParseResult) secondary)) {
            return true;
        }
        String mimeType = (String) ((MimeTypeHolder) primary).getValue();
        if (mimeType == null)
            return false;
        return NumberParser.textEquals(other.value, mimeType, true);
    }

    /**
     * Looks up the annotation class by the proto's class id. Arguments are resolved only when the
     * proto carries some and the class is a non-error annotation class with a single constructor;
     * any other case yields the shared Set2.INSTANCE as the argument map. The record always
     * carries the class's default type and the NONE source.
     */
    public final AnnotationRecord resolveAnnotation(ProtoAnnotation proto, NameTable nameResolver) {
        proto.getClass();
        nameResolver.getClass();
        KeyHandle annotationKey = ClassIds.getClassId(nameResolver, proto.id);
        ClassDecl annotationClass =
                TypeResolver.findClass((Descriptor) primary, annotationKey, (StateHolder3) secondary);
        Map allValueParameterKeys;
        if (proto.arguments.size() != 0 && !ErrorTypes.isError(annotationClass)) {
            int marker = DeclUtils.MARKER;
            if (DeclUtils.isKind(annotationClass, DeclKind.ANNOTATION_CLASS)) {
                Collection primaryCtors = annotationClass.getConstructors();
                primaryCtors.getClass();
                PrimaryConstructor primaryCtor =
                        (PrimaryConstructor) CollectionQueries.singleOrNull((Iterable) primaryCtors);
                if (primaryCtor != null) {
                    Iterable parameters = primaryCtor.getValueParameters();
                    parameters.getClass();
                    // The size hint defaults to 10 for non-collections, and whatever mapCapacity
                    // returns is raised to at least 16 before the map is created.
                    int sizeOfValueParams = MapSizing.mapCapacity(CollectionUtils.collectionSizeOrDefault(parameters, 10));
                    int spaceUsed = sizeOfValueParams < 16 ? 16 : sizeOfValueParams;
                    // Maps each constructor parameter name to its parameter, so each proto
                    // argument can be matched by name in one lookup.
                    LinkedHashMap parameterCache = new LinkedHashMap<>(spaceUsed);
                    for (Object parameter : parameters) {
                        parameterCache.put(((ParameterDescriptor) parameter).getName(), parameter);
                    }
                    List protoArguments = proto.arguments;
                    ArrayList entries = ListUtils.sizedArrayList(protoArguments);
                    for (ProtoArgument required : (List<ProtoArgument>) protoArguments) {
                        required.getClass();
                        // A proto argument whose name matches no constructor parameter leaves
                        // entry null and is dropped at the end of the loop rather than failing.
                        ParameterDescriptor parameter = (ParameterDescriptor) parameterCache.get(
                                Key2.fromString(nameResolver.getString(required.nameId)));
                        Object entry = null;
                        if (parameter != null) {
                            // The name is read again from the table to become the key of the
                            // name-value pair placed in the result map.
                            Key2 argumentName = Key2.fromString(nameResolver.getString(required.nameId));
                            ParameterType parameterType = parameter.getType();
                            parameterType.getClass();
                            ProtoConstant constantValue = required.value;
                            constantValue.getClass();
                            ValueHolder2 resolved = resolveConstantValue(parameterType, constantValue, nameResolver);
                            // A resolved value whose type disagrees with the parameter is
                            // discarded. The ErrorConstant below then keeps the argument in the
                            // map with a message naming the actual and expected types, instead of
                            // losing it.
                            if (isValidArgument(resolved, parameterType, constantValue)) {
                                entry = resolved;
                            }
                            if (entry == null) {
                                String message = "Unexpected argument value: actual type " + constantValue.type
                                        + " != expected type " + parameterType;
                                entry = new ErrorConstant(message);
                            }
                            entry = new ObjectPair(argumentName, entry);
                        }
                        if (entry != null) {
                            entries.add(entry);
                        }
                    }
                    // Converts the collected name-value pairs into the annotation's argument map.
                    allValueParameterKeys = MapBuilders.toMap(entries);
                } else {
                    allValueParameterKeys = Set2.INSTANCE;
                }
            } else {
                allValueParameterKeys = Set2.INSTANCE;
            }
        } else {
            allValueParameterKeys = Set2.INSTANCE;
        }
        BaseType classType = annotationClass.getDefaultType();
        FieldInfo3 source = ProtocolConstants.NONE;
        return new AnnotationRecord(classType, allValueParameterKeys, source);
    }

    /**
     * Checks a resolved argument against the parameter type. Plain values compare their type with
     * the expected one null-safely. Arrays must be a ListValue of the same length as the proto
     * array, with each element checked recursively against the element type. Class literals pass
     * unless the expected classifier is a class other than the built-in Class name.
     */
    public final boolean isValidArgument(ValueHolder2 argValue, ParameterType expectedType,
            ProtoConstant arg) {
        Descriptor descriptor = (Descriptor) primary;
        ArgumentType type = arg.type;
        if (type != ArgumentType.CLASS) {
            if (type != ArgumentType.ARRAY) {
                return Equality.equalsNullSafe(argValue.getType(descriptor), expectedType);
            }
            if (argValue instanceof ListValue) {
                Object wrapped = ((ListValue) argValue).value;
                // The element count must match the proto's element count; a shorter or longer list
                // falls through to the illegal-state report below.
                if (((List) wrapped).size() == arg.arrayElements.size()) {
                    // A null element type means the expected type is not an array type the
                    // built-ins recognise, and the method returns false.
                    ParameterType elementType = descriptor.builtIns().arrayElementType(expectedType);
                    if (elementType != null) {
                        IndexRange intRange = CollectionBasics.getIndices((Collection) wrapped);
                        // An empty list has no elements to contradict the element type, so it is
                        // valid.
                        if (intRange instanceof Collection && ((Collection) intRange).isEmpty()) {
                            return true;
                        }
                        Iterator iterator = intRange.iterator();
                        ValueHolder2 argumentValue;
                        ProtoConstant instruction;
                        // Walks the indices in step, pairing each value with its proto element.
                        // The loop ends with true when the iterator runs out, and leaves with
                        // false on the first element that fails the recursive check.
                        do {
                            if (!((RangeIterator) iterator).hasNext) {
                                return true;
                            }
                            int currentIndex = ((IndexIterator) iterator).nextInt();
                            argumentValue = (ValueHolder2) ((List) wrapped).get(currentIndex);
                            instruction = (ProtoConstant) arg.arrayElements.get(currentIndex);
                            instruction.getClass();
                        } while (isValidArgument(argumentValue, elementType, instruction));
                    }
                    return false;
                }
            }
            // Reached when the value is not a ListValue or the lengths differ. The false return
            // after the helper applies only if that helper returns.
            MultiFactory.throwIllegalStateWithValue(argValue,
                    "Deserialized ArrayValue should have the same number of elements as the original array value: ");
            return false;
        }
        // For class literals only a classifier that is a ClassDecl is checked; any other
        // classifier, such as a non-class declaration or null, is accepted.
        ClassifierDecl classifier = expectedType.constructor().declaration();
        ClassDecl kClassValue;
        if (classifier instanceof ClassDecl) {
            kClassValue = (ClassDecl) classifier;
        } else {
            kClassValue = null;
        }
        if (kClassValue == null) {
            return true;
        }
        Key2 defaultName = BuiltInNames.DEFAULT;
        if (BuiltInNames.isClass(kClassValue, TypeNames.CLASS_NAME)) {
            return true;
        }
        return false;
    }

    /**
     * Reads the parameter-annotation extension from the callable proto, treats a missing extension
     * as an empty list, and resolves each entry through the nested resolver with the state's name
     * table.
     */
    @Override
    public final List loadValueParameterAnnotations(StateStore appState, ProtoMessage messageLite,
            CallableKind memberKind, int parameterIndex, ProtoCallableMessage messageSite) {
        memberKind.getClass();
        messageSite.getClass();
        Iterable arguments2 = (List) messageSite.getExtension(((BuiltInsHolder) this.primary).parameterAnnotation);
        if (arguments2 == null) {
            arguments2 = CollectionBasics.emptyList();
        }

        ArrayList registers = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(arguments2, 10));
        for (ProtoAnnotation entry : (Iterable<ProtoAnnotation>) arguments2) {
            registers.add(resolveAnnotationFromDelegate(entry, (NameTable) appState.nameResolver));
        }

        return registers;
    }

    /**
     * Same pattern as the parameter loader, using the constructor-annotation extension.
     */
    @Override
    public final List loadConstructorAnnotations(StateStore appState, ProtoConstructorMessage messageSite) {
        appState.getClass();
        Iterable initialGas = (List) messageSite.getExtension(((BuiltInsHolder) this.primary).constructorAnnotation);
        if (initialGas == null) {
            initialGas = CollectionBasics.emptyList();
        }

        ArrayList registers = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(initialGas, 10));
        for (ProtoAnnotation annotation : (Iterable<ProtoAnnotation>) initialGas) {
            registers.add(resolveAnnotationFromDelegate(annotation, (NameTable) appState.nameResolver));
        }

        return registers;
    }

    /**
     * Accepts class messages, and property messages whose kind is a property, getter or setter.
     * Anything else goes to reportUnexpected, with null returned if that call comes back. The list
     * iterated is an empty list, so every accepted call returns a new empty list.
     */
    @Override
    public final List loadReceiverAnnotations(StateStore appState, ProtoMessage messageLite, CallableKind memberKind) {
        memberKind.getClass();
        if (!(messageLite instanceof ProtoClassMessage)) {
            if (!(messageLite instanceof ProtoPropertyMessage)) {
                Diagnostics.reportUnexpected(messageLite, "Unknown message: ");
                return null;
            }
            switch (memberKind) {
                case PROPERTY:
                case PROPERTY_GETTER:
                case PROPERTY_SETTER:
                    break;
                default:
                    Diagnostics.reportUnexpected(memberKind,
                            "Unsupported callable kind with property proto for receiver annotations: ");
                    return null;
            }
        }

        Iterable annotations = CollectionBasics.emptyList();
        ArrayList jsonContent = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(annotations, 10));
        for (ProtoAnnotation entry : (Iterable<ProtoAnnotation>) annotations) {
            jsonContent.add(resolveAnnotationFromDelegate(entry, (NameTable) appState.nameResolver));
        }

        return jsonContent;
    }

    /**
     * Chooses the extension key from the message type. Function messages use functionAnnotation
     * and class messages use memberAnnotation. Property messages use the property, getter or
     * setter key by callable kind. Any other kind goes to throwIllegalState.
     */
    @Override
    public final List loadCallableAnnotations(StateStore appState, ProtoMessage messageLite, CallableKind memberKind) {
        BuiltInsHolder extensions = (BuiltInsHolder) this.primary;
        memberKind.getClass();
        Iterable annotations;
        if (messageLite instanceof ProtoFunctionMessage) {
            annotations = (List) ((ProtoFunctionMessage) messageLite).getExtension(extensions.functionAnnotation);
        } else if (messageLite instanceof ProtoClassMessage) {
            annotations = (List) ((ProtoClassMessage) messageLite).getExtension(extensions.memberAnnotation);
        } else {
            if (!(messageLite instanceof ProtoPropertyMessage)) {
                Diagnostics.reportUnexpected(messageLite, "Unknown message: ");
                return null;
            }
            switch (memberKind) {
                case PROPERTY:
                    annotations = (List) ((ProtoPropertyMessage) messageLite).getExtension(extensions.propertyAnnotation);
                    break;
                case PROPERTY_GETTER:
                    annotations = (List) ((ProtoPropertyMessage) messageLite).getExtension(extensions.getterAnnotation);
                    break;
                case PROPERTY_SETTER:
                    annotations = (List) ((ProtoPropertyMessage) messageLite).getExtension(extensions.setterAnnotation);
                    break;
                default:
                    Preconditions.throwIllegalState("Unsupported callable kind with property proto");
                    return null;
            }
        }
        // A message without the extension yields null here, and it is treated as having no
        // annotations.
        if (annotations == null) {
            annotations = CollectionBasics.emptyList();
        }

        ArrayList registers = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(annotations, 10));
        for (ProtoAnnotation instruction : (Iterable<ProtoAnnotation>) annotations) {
            registers.add(resolveAnnotationFromDelegate(instruction, (NameTable) appState.nameResolver));
        }

        return registers;
    }

    /**
     * Iterates an empty list, so the result is always a new empty ArrayList.
     */
    @Override
    public final List loadBackingFieldAnnotations(StateStore appState, ProtoPropertyMessage messageSite) {
        Iterable initialGas = CollectionBasics.emptyList();
        ArrayList registers = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(initialGas, 10));
        for (ProtoAnnotation annotation : (Iterable<ProtoAnnotation>) initialGas) {
            registers.add(resolveAnnotationFromDelegate(annotation, (NameTable) appState.nameResolver));
        }

        return registers;
    }

    /**
     * Iterates an empty list, so the result is always a new empty ArrayList.
     */
    @Override
    public final List loadDelegateFieldAnnotations(StateStore appState, ProtoPropertyMessage messageSite) {
        Iterable initialGas = CollectionBasics.emptyList();
        ArrayList registers = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(initialGas, 10));
        for (ProtoAnnotation annotation : (Iterable<ProtoAnnotation>) initialGas) {
            registers.add(resolveAnnotationFromDelegate(annotation, (NameTable) appState.nameResolver));
        }

        return registers;
    }

    /**
     * Delegates only when a callable message is present. A null message, or a null result, becomes
     * the shared empty list, so callers never receive null.
     */
    @Override
    public final List loadParameterAnnotationsOrEmpty(StateStore appState, ProtoMessage messageLite,
            CallableKind memberKind, int argumentIndex, ProtoCallableMessage messageSite) {
        memberKind.getClass();
        List annotations;
        if (messageSite != null) {
            annotations = loadValueParameterAnnotations(appState, messageLite, memberKind, argumentIndex, messageSite);
        } else {
            annotations = null;
        }

        return annotations == null ? CollectionBasics.emptyList() : annotations;
    }

    /**
     * Turns one serialized constant into a typed value. Integer kinds narrow the stored long by
     * casts, so intValue 300 as BYTE becomes (byte) 300 = 44. The IS_UNSIGNED flag selects
     * UnsignedValue over the signed wrapper, so 255 as an unsigned BYTE is stored as byte -1
     * inside UnsignedValue. A null or unlisted type throws IllegalStateException naming both the
     * actual and expected types.
     */
    public final ValueHolder2 resolveConstantValue(ParameterType type, ProtoConstant argument,
            NameTable nameResolver) {
        argument.getClass();
        nameResolver.getClass();
        boolean isUnsigned = FeatureFlags.IS_UNSIGNED.get(argument.flags);
        ArgumentType argumentType = argument.type;
        if (argumentType != null) {
            switch (argumentType) {
                case BYTE: {
                    byte byteValue = (byte) (int) argument.intValue;
                    if (isUnsigned) {
                        return new UnsignedValue(byteValue);
                    }
                    return new ByteConstantValue(byteValue);
                }
                case CHAR: {
                    Character character = (char) (int) argument.intValue;
                    return new CharConstant(character);
                }
                case SHORT: {
                    short shortValue = (short) (int) argument.intValue;
                    if (isUnsigned) {
                        return new UnsignedValue(shortValue);
                    }
                    return new ShortConstant(shortValue);
                }
                case INT: {
                    int intValue = (int) argument.intValue;
                    if (isUnsigned) {
                        return new UnsignedValue(intValue);
                    }
                    return new IntConstant(intValue);
                }
                case LONG: {
                    long longValue = argument.intValue;
                    if (isUnsigned) {
                        return new UnsignedValue(longValue);
                    }
                    return new LongConstant(longValue);
                }
                case FLOAT: {
                    float floatValue = argument.floatValue;
                    return new PrimitiveValue(floatValue);
                }
                case DOUBLE: {
                    double doubleValue = argument.doubleValue;
                    return new PrimitiveValue(doubleValue);
                }
                case BOOLEAN: {
                    // Any non-zero stored value reads as true; only 0 reads as false.
                    Boolean booleanValue = argument.intValue != 0L;
                    return new PrimitiveValue(booleanValue);
                }
                case STRING:
                    return new StringConstant(nameResolver.getString(argument.stringValue));
                case CLASS: {
                    // A class literal keeps its class id and the array dimension count, so a
                    // two-dimensional array literal of some class records 2.
                    KeyHandle classId = ClassIds.getClassId(nameResolver, argument.classId);
                    int dimensions = argument.arrayDimensionCount;
                    return new EnumEntryValue(classId, dimensions);
                }
                case ENUM: {
                    KeyHandle classId = ClassIds.getClassId(nameResolver, argument.classId);
                    Key2 entryName = Key2.fromString(nameResolver.getString(argument.enumValueId));
                    return new EnumConstant(classId, entryName);
                }
                case ANNOTATION: {
                    // Nested annotations recurse into resolveAnnotation, so an annotation argument
                    // is resolved with the same rules as a top-level one.
                    ProtoAnnotation annotation = argument.annotation;
                    annotation.getClass();
                    AnnotationRecord record = resolveAnnotation(annotation, nameResolver);
                    return new AnnotationValueWrapper((Object) record);
                }
                case ARRAY: {
                    Iterable protos = argument.arrayElements;
                    protos.getClass();
                    int originalProtosSize = CollectionUtils.collectionSizeOrDefault(protos, 10);
                    ArrayList registers = new ArrayList<>(originalProtosSize);
                    for (ProtoConstant element : (Iterable<ProtoConstant>) protos) {
                        // Each element is resolved against the built-in Any type rather than an
                        // element type, and the declared array type is attached only to the
                        // resulting ArrayConstant.
                        BaseType elementType = ((Descriptor) this.primary).builtIns().anyType();
                        element.getClass();
                        registers.add(resolveConstantValue(elementType, element, nameResolver));
                    }
                    return new ArrayConstant(registers, type);
                }
                default:
                    break;
            }
        }
        String exceptionMessage = ("Unsupported annotation argument type: " + argument.type +
                " (expected " + type + ")").toString();
        throw new IllegalStateException(exceptionMessage);
    }

    /**
     * Same load pattern as the other loaders, with the type-annotation extension and the caller's
     * name table.
     */
    @Override
    public final ArrayList loadTypeAnnotations(ProtoTypeMessage messageSite, NameTable nameResolver) {
        messageSite.getClass();
        nameResolver.getClass();
        Iterable initialGas = (List) messageSite.getExtension(((BuiltInsHolder) this.primary).typeAnnotation);
        if (initialGas == null) {
            initialGas = CollectionBasics.emptyList();
        }

        ArrayList registers = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(initialGas, 10));
        for (ProtoAnnotation annotation : (Iterable<ProtoAnnotation>) initialGas) {
            registers.add(resolveAnnotationFromDelegate(annotation, nameResolver));
        }

        return registers;
    }

    /**
     * Same load pattern, with the type-parameter annotation extension and the caller's name table.
     */
    @Override
    public final ArrayList loadTypeParameterAnnotations(ProtoTypeParameterMessage messageSite, NameTable nameResolver) {
        messageSite.getClass();
        nameResolver.getClass();
        Iterable initialGas = (List) messageSite.getExtension(((BuiltInsHolder) this.primary).typeParameterAnnotation);
        if (initialGas == null) {
            initialGas = CollectionBasics.emptyList();
        }

        ArrayList registers = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(initialGas, 10));
        for (ProtoAnnotation annotation : (Iterable<ProtoAnnotation>) initialGas) {
            registers.add(resolveAnnotationFromDelegate(annotation, nameResolver));
        }

        return registers;
    }

    /**
     * Reads the class-annotation extension from the enum entry's class proto and resolves entries
     * with the name table carried by the message itself.
     */
    @Override
    public final ArrayList loadClassAnnotations(ProtoEnumEntryMessage messageSite) {
        messageSite.getClass();
        Iterable initialGas = (List) messageSite.classProto.getExtension(((BuiltInsHolder) this.primary).classAnnotation);
        if (initialGas == null) {
            initialGas = CollectionBasics.emptyList();
        }

        ArrayList registers = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(initialGas, 10));
        for (ProtoAnnotation instruction : (Iterable<ProtoAnnotation>) initialGas) {
            registers.add(resolveAnnotationFromDelegate(instruction, (NameTable) messageSite.nameResolver));
        }

        return registers;
    }

    /**
     * Fills a two-argument template: first the weekday's long display name, then the time
     * formatted with primary's current formatter.
     */
    public final BubbleDetail buildWeekdayDetail(
            DayOfWeek localDateTime, LocalTime targetTime) {
        int dayOfWeekRes = R.string.bubble_up_detail_template;
        Object[] args = new Object[2];
        DateStyle dateStyle = DateStyle.Long;
        localDateTime.getClass();
        dateStyle.getClass();
        args[0] = new DayOfWeekDisplayName(localDateTime, dateStyle);
        DateFormatter dateFormatter = ((Logger2) this.primary).formatter();
        targetTime.getClass();
        dateFormatter.getClass();
        args[1] = new TimeValue(targetTime, dateFormatter);
        return new BubbleDetail(dayOfWeekRes, ArrayUtils.toList(args));
    }

    /**
     * Builds the bubble-up choice sheet from the current time of the Clock in secondary. Now
     * appears only on request. Later today appears only while the clock is strictly before
     * LATER_TODAY_TIME, so at exactly that time it is left out. Tomorrow, weekend and next week
     * always appear with DEFAULT_TIME details. The date picker's range runs from today, or from
     * tomorrow once DEFAULT_TIME has passed, up to one year after today.
     */
    public final BubbleUpOptions buildTimeOptions(boolean isPop, boolean showNowOption,
            ResourceText initialTitle, long timestamp, String tag) {
        Logger2 formatterSource = (Logger2) this.primary;
        tag.getClass();
        ZonedDateTime now = ZonedDateTime.now((Clock) this.secondary);
        PopPrompt popPrompt;
        // A pop adds a prompt with its own title and detail; otherwise the prompt is null.
        if (isPop) {
            int popRes = R.string.bubble_up_pop;
            ResourceText popTitle = new ResourceText(popRes);
            int popDetailRes = R.string.bubble_up_pop_detail;
            ResourceText popDetail = new ResourceText(popDetailRes);
            popPrompt = new PopPrompt(popTitle, popDetail);
        } else {
            popPrompt = null;
        }
        now.getClass();
        List options = ListBuilders.createListBuilder();
        if (showNowOption) {
            int nowRes = R.string.bubble_up_now;
            ResourceText nowTitle = new ResourceText(nowRes);
            NowChoice nowChoice = NowChoice.INSTANCE;
            options.add(new TimeOption(nowTitle, nowChoice, null));
        }
        LocalTime currentTime = now.toLocalTime();
        ScheduleDefaults.INSTANCE.getClass();
        LocalTime laterTodayTime = DefaultTimes.LATER_TODAY_TIME;
        if (currentTime.compareTo(laterTodayTime) < 0) {
            int laterTodayRes = R.string.bubble_up_later_today;
            ResourceText laterTodayTitle = new ResourceText(laterTodayRes);
            DateFormatter formatter = formatterSource.formatter();
            laterTodayTime.getClass();
            formatter.getClass();
            TimeValue laterTodayValue = new TimeValue(laterTodayTime, formatter);
            LaterTodayChoice laterTodayChoice = LaterTodayChoice.INSTANCE;
            options.add(new TimeOption(laterTodayTitle, laterTodayChoice, laterTodayValue));
        }
        int tomorrowRes = R.string.bubble_up_tomorrow;
        ResourceText tomorrowTitle = new ResourceText(tomorrowRes);
        // Tomorrow's detail names the next calendar weekday; for example, on a Sunday it names
        // MONDAY.
        DayOfWeek tomorrow = now.plusDays(1L).getDayOfWeek();
        tomorrow.getClass();
        LocalTime defaultTime = DefaultTimes.DEFAULT_TIME;
        BubbleDetail tomorrowDetail = buildWeekdayDetail(tomorrow, defaultTime);
        TomorrowChoice tomorrowChoice = TomorrowChoice.INSTANCE;
        options.add(new TimeOption(tomorrowTitle, tomorrowChoice, tomorrowDetail));
        DayOfWeek today = now.getDayOfWeek();
        DayOfWeek saturday = DayOfWeek.SATURDAY;
        // Monday to Friday use the this-weekend title, while Saturday and Sunday use the
        // next-weekend title. The detail always names Saturday either way.
        int weekendRes = today != saturday && now.getDayOfWeek() != DayOfWeek.SUNDAY
                ? R.string.bubble_up_this_weekend
                : R.string.bubble_up_next_weekend;
        ResourceText weekendTitle = new ResourceText(weekendRes);
        BubbleDetail weekendDetail = buildWeekdayDetail(saturday, defaultTime);
        WeekendChoice weekendChoice = WeekendChoice.INSTANCE;
        options.add(new TimeOption(weekendTitle, weekendChoice, weekendDetail));
        int nextWeekRes = R.string.bubble_up_next_week;
        ResourceText nextWeekTitle = new ResourceText(nextWeekRes);
        BubbleDetail nextWeekDetail = buildWeekdayDetail(DayOfWeek.MONDAY, defaultTime);
        NextWeekChoice nextWeekChoice = NextWeekChoice.INSTANCE;
        options.add(new TimeOption(nextWeekTitle, nextWeekChoice, nextWeekDetail));
        // Fixes the collected options in order: now, later today, tomorrow, weekend, next week.
        List builtOptions = ListBuilders.build(options);
        int pickDateRes = R.string.bubble_up_pick_a_date;
        ResourceText pickDateTitle = new ResourceText(pickDateRes);
        DateFormatter pickFormatter = formatterSource.formatter();
        pickFormatter.getClass();
        TimeValue pickTime = new TimeValue(defaultTime, pickFormatter);
        // The confirm button reads "reschedule" for a pop; otherwise it reuses the pick-a-date
        // text.
        int confirmRes = isPop ? R.string.bubble_up_reschedule : R.string.bubble_up_pick_a_date;
        ResourceText confirmTitle = new ResourceText(confirmRes);
        LocalDate todayDate = now.toLocalDate();
        LocalDate firstDate;
        // The comparison is strict, so at exactly DEFAULT_TIME today is no longer selectable and
        // the range starts tomorrow.
        if (now.toLocalTime().compareTo(defaultTime) < 0) {
            firstDate = todayDate;
        } else {
            firstDate = todayDate.plusDays(1L);
        }
        firstDate.getClass();
        LocalDate lastDate = todayDate.plusYears(1L);
        lastDate.getClass();
        DateRange selectableRange = DateRanges.between(firstDate, lastDate);
        return new BubbleUpOptions(initialTitle, popPrompt, builtOptions, pickDateTitle, pickTime, confirmTitle,
                selectableRange, timestamp, tag);
    }

    /**
     * Returns TRANSFORMED whatever options are passed.
     */
    @Override
    public final ResourceSource getEncodeStrategy(DecodeOptions options) {
        return ResourceSource.TRANSFORMED;
    }

    /**
     * Always null, so no default value is supplied for any property.
     */
    @Override
    public final Object loadDefaultValue(StateStore appState, ProtoPropertyMessage protoProperty,
            ParameterType parameterType) {
        return null;
    }

    /**
     * Requires secondary to be the nested kind-10 resolver set up by the kind-9 constructor; every
     * load method routes each annotation through here.
     */
    public final AnnotationRecord resolveAnnotationFromDelegate(ProtoAnnotation data, NameTable nameResolver) {
        data.getClass();
        nameResolver.getClass();
        return ((StylusFragmentHost) this.secondary).resolveAnnotation(data, nameResolver);
    }

    /**
     * Rebuilds a progress drawable tree. Layer lists are copied with each child wrapped
     * recursively, and bitmaps become rounded, horizontally tiled shapes. Any other drawable is
     * returned as is.
     */
    public final Drawable wrapProgressDrawable(Drawable drawable, boolean isProgress) {
        if (drawable instanceof LayerDrawable) {

            LayerDrawable layer = (LayerDrawable) drawable;
            int numLayers = layer.getNumberOfLayers();
            Drawable[] bitmapDrawables = new Drawable[numLayers];
            for (int i = 0; i < numLayers; i++) {
                int layerId = layer.getId(i);
                // Only the progress and secondaryProgress layers are wrapped for clipping; the
                // background and other layers are wrapped as plain shapes.
                bitmapDrawables[i] = wrapProgressDrawable(layer.getDrawable(i),
                        layerId == android.R.id.progress || layerId == android.R.id.secondaryProgress);
            }
            LayerDrawable newBg = new LayerDrawable(bitmapDrawables);
            // The new LayerDrawable starts with default layer settings, so each layer's id,
            // gravity, size and insets are copied back. Without the ids, lookups of the progress
            // layer would fail.
            for (int i = 0; i < numLayers; i++) {
                newBg.setId(i, layer.getId(i));
                newBg.setLayerGravity(i, layer.getLayerGravity(i));
                newBg.setLayerWidth(i, layer.getLayerWidth(i));
                newBg.setLayerHeight(i, layer.getLayerHeight(i));
                newBg.setLayerInsetLeft(i, layer.getLayerInsetLeft(i));
                newBg.setLayerInsetRight(i, layer.getLayerInsetRight(i));
                newBg.setLayerInsetTop(i, layer.getLayerInsetTop(i));
                newBg.setLayerInsetBottom(i, layer.getLayerInsetBottom(i));
                newBg.setLayerInsetStart(i, layer.getLayerInsetStart(i));
                newBg.setLayerInsetEnd(i, layer.getLayerInsetEnd(i));
            }
            return newBg;
        } else if (drawable instanceof BitmapDrawable) {

            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap tileBitmap = bitmapDrawable.getBitmap();
            // Only the first bitmap seen is kept in secondary; later bitmaps do not replace it.
            if ((Bitmap) this.secondary == null) {
                this.secondary = tileBitmap;
            }

            int shaderFactoryCorners = 5;
            // Eight outer radii give an x and y radius for each of the four corners, all 5 pixels.
            float[] roundedCorners =
                {shaderFactoryCorners, shaderFactoryCorners, shaderFactoryCorners, shaderFactoryCorners, shaderFactoryCorners,
                    shaderFactoryCorners, shaderFactoryCorners, shaderFactoryCorners};
            RoundRectShape shape = new RoundRectShape(roundedCorners, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
            Shader.TileMode tileModeX = Shader.TileMode.REPEAT;
            Shader.TileMode tileModeY = Shader.TileMode.CLAMP;
            // The bitmap repeats along the bar's length and its edge pixels stretch vertically, so
            // a short tile fills any bar width.
            Shader shader = new BitmapShader(tileBitmap, tileModeX, tileModeY);
            shapeDrawable.getPaint().setShader(shader);
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            // Gravity 3 is Gravity.LEFT and orientation 1 is ClipDrawable.HORIZONTAL, so the clip
            // grows from the left with the drawable's level, from 0 at level 0 to the full width
            // at 10000.
            return isProgress ? new ClipDrawable(shapeDrawable, 3, 1) : shapeDrawable;
        } else {
            return drawable;
        }
    }

    public void doNothing() {
    }

    /**
     * Caches one result per class and list of type arguments. Kind 20 keeps per-class entries in
     * soft references through the SoftClassValue; every other kind keeps them in the
     * ConcurrentHashMap from the kind-22 constructor. Failures are cached too, as an
     * ExceptionHolder, so a failing factory is not called again for the same key. The returned
     * value is either the serializer or that holder.
     */
    public final Object invokeCached(TypeClassifier kType, ArrayList typeArguments) {
        switch (this.kind) {
            case 20: {
                Object holderResult = ((SoftClassValue) this.secondary).get(TypeResolver.javaClassOf(kType));
                holderResult.getClass();
                SoftHolder holder = (SoftHolder) holderResult;
                Object cached = holder.reference.get();
                if (cached == null) {
                    // Another thread may have filled the reference between the unlocked read and
                    // taking the lock, so it is read again before creating an entry.
                    synchronized (holder) {
                        cached = holder.reference.get();
                        if (cached == null) {
                            cached = new CacheEntry();
                            holder.reference = new SoftReference<>(cached);
                        }
                    }
                }

                CacheEntry entry = (CacheEntry) cached;
                // Type arguments are wrapped as KClassKey objects so the list can serve as the
                // cache key.
                ArrayList mutableKeys = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(typeArguments, 10));
                for (KClassRef ref : (ArrayList<KClassRef>) typeArguments) {
                    mutableKeys.add(new KClassKey(ref));
                }

                ConcurrentHashMap cache = entry.cache;
                Object compute = cache.get(mutableKeys);
                if (compute == null) {
                    Object invokeResult;
                    try {
                        // A throw from the factory, or a result that is not a TypeSerializer and
                        // so fails the cast, is caught and stored as an ExceptionHolder.
                        invokeResult = (TypeSerializer) ((BinaryFunction) this.primary).invoke(kType, typeArguments);
                    } catch (Throwable throwable) {
                        invokeResult = new ExceptionHolder(throwable);
                    }
                    SuspendResult result = new SuspendResult(invokeResult);
                    // If two threads compute at once, putIfAbsent keeps the first stored result
                    // and both return it.
                    compute = cache.putIfAbsent(mutableKeys, result);
                    if (compute == null) {
                        compute = result;
                    }
                }

                return ((SuspendResult) compute).value;
            }
            default: {
                ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.secondary;
                Class key = TypeResolver.javaClassOf(kType);
                Object existing = concurrentHashMap.get(key);
                if (existing == null) {
                    existing = new CacheEntry();
                    // Resolves a race on the per-class entry the same way: the first stored
                    // CacheEntry wins.
                    Object previous = concurrentHashMap.putIfAbsent(key, existing);
                    if (previous != null) {
                        existing = previous;
                    }
                }
                CacheEntry entry = (CacheEntry) existing;
                ArrayList mutableKeys2 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(typeArguments, 10));
                for (KClassRef ref : (ArrayList<KClassRef>) typeArguments) {
                    mutableKeys2.add(new KClassKey(ref));
                }

                ConcurrentHashMap cache = entry.cache;
                Object compute2 = cache.get(mutableKeys2);
                if (compute2 == null) {
                    Object result2;
                    try {
                        result2 = (TypeSerializer) ((BinaryFunction) this.primary).invoke(kType, typeArguments);
                    } catch (Throwable throwable) {
                        result2 = new ExceptionHolder(throwable);
                    }
                    SuspendResult wrapped = new SuspendResult(result2);
                    compute2 = cache.putIfAbsent(mutableKeys2, wrapped);
                    if (compute2 == null) {
                        compute2 = wrapped;
                    }
                }
                return ((SuspendResult) compute2).value;
            }
        }
    }

    /**
     * Fetches the clipboard service ("clipboard" is Context.CLIPBOARD_SERVICE) from the context in
     * primary on first call, then returns the copy kept in secondary.
     */
    public final ClipboardManager getClipboardManager() {
        ClipboardManager clipboard = (ClipboardManager) this.secondary;
        if (clipboard == null) {
            Object systemService = ((Context) this.primary).getSystemService("clipboard");
            systemService.getClass();
            clipboard = (ClipboardManager) systemService;
            this.secondary = clipboard;
        }
        return clipboard;
    }

    public final InputMethodManager getLazyInputMethodManager() {
        return (InputMethodManager) ((LazyValue) this.secondary).getValue();
    }

    /**
     * Fetches the input method service ("input_method" is Context.INPUT_METHOD_SERVICE) through
     * the view's context on first call and keeps it in secondary.
     */
    public final InputMethodManager getInputMethodManager() {
        InputMethodManager manager = (InputMethodManager) this.secondary;
        if (manager == null) {
            Object systemService = ((View) this.primary).getContext().getSystemService("input_method");
            systemService.getClass();
            manager = (InputMethodManager) systemService;
            this.secondary = manager;
        }
        return manager;
    }

    /**
     * Returns one serializer per class, built by the callback in primary and held in a soft
     * reference, so it is rebuilt after the reference is cleared. Unlike invokeCached, a throwing
     * callback propagates and nothing is cached.
     */
    @Override
    public final TypeSerializer serializerFor(TypeClassifier kType) {
        Object holderResult = ((SoftClassValue) this.secondary).get(TypeResolver.javaClassOf(kType));
        holderResult.getClass();
        SoftHolder n = (SoftHolder) holderResult;
        Object cached = n.reference.get();
        if (cached == null) {
            synchronized (n) {
                cached = n.reference.get();
                if (cached == null) {
                    cached = new SourceHolder((TypeSerializer) ((Callback) this.primary).invoke(kType));
                    n.reference = new SoftReference<>(cached);
                }
            }
        }

        return ((SourceHolder) cached).source;
    }

    @Override
    public final Type getType() {
        return (Type) this.primary;
    }

    /**
     * With no executor in secondary the task itself is returned; otherwise it is wrapped so it
     * runs on that executor.
     */
    @Override
    public final Object wrap(EncodeTask task) {
        Executor executor = (Executor) this.secondary;
        if (executor == null) {
            return task;
        }
        return new ExecutorDelegate(executor, task);
    }

    @Override
    public void onValueChanged(int index, float deltaX) {
    }

    /**
     * Seeks from hidden to shown for "Enter" and from shown to hidden for any other recorded
     * direction.
     */
    @Override
    public final void applyTransition() {
        TransitionState state = ((AnimatedVisibilityAnimation) this.primary).state;
        ObjectPair states;
        if (((String) this.secondary).equals("Enter")) {
            states = new ObjectPair(Boolean.FALSE, Boolean.TRUE);
        } else {
            states = new ObjectPair(Boolean.TRUE, Boolean.FALSE);
        }
        Boolean initial = (Boolean) states.first;
        initial.getClass();
        Boolean target = (Boolean) states.second;
        target.getClass();
        state.seek(initial, target);
    }

    @Override
    public final boolean onActionItemClicked(ActionModeBase mode, MenuItem item) {
        // Forwards to the wrapped callback in primary.
        return ((ActionModeCallback) this.primary).onActionItemClicked(mode, item);
    }

    @Override
    public final boolean onCreateActionMode(ActionModeBase mode, ActionMenu menu) {
        return ((ActionModeCallback) this.primary).onCreateActionMode(mode, menu);
    }

    /**
     * Forwards the destroy call first, then tears down the action mode UI through the delegate in
     * secondary.
     */
    @Override
    public final void onDestroyActionMode(ActionModeBase mode) {
        ((ActionModeCallback) this.primary).onDestroyActionMode(mode);

        ActionBarDelegate delegate = (ActionBarDelegate) this.secondary;
        // A pending post that would show the popup is removed, so it cannot appear after the mode
        // has ended.
        if (delegate.actionModePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup);
        }

        if (delegate.actionModeView != null) {
            // Any earlier fade is cancelled so two animators do not drive the same view's alpha.
            ViewPropertyAnimatorCompat current = delegate.fadeAnimation;
            if (current != null) {
                current.cancel();
            }

            ViewPropertyAnimatorCompat animator = ViewTagHolder.animate(delegate.actionModeView);
            animator.alpha(0.0f);
            delegate.fadeAnimation = animator;
            animator.setListener(new AnimatorEndListener(this, (byte) 2));
        }

        // The app callback is told about the finished mode before the field is cleared, so it
        // still receives the mode object.
        delegate.appCompatCallback.onSupportActionModeFinished(delegate.actionMode);
        delegate.actionMode = null;
        View subDecor = delegate.subDecor;
        WeakHashMap viewTags = ViewTagHolder.viewTags;
        subDecor.requestApplyInsets();
        delegate.onActionModeEnded();
    }

    @Override
    public final boolean onPrepareActionMode(ActionModeBase mode, Menu menu) {
        // Insets are requested before forwarding so the layout reflects the action mode's
        // presence.
        View subDecor = ((ActionBarDelegate) this.secondary).subDecor;
        WeakHashMap viewTags = ViewTagHolder.viewTags;
        subDecor.requestApplyInsets();
        return ((ActionModeCallback) this.primary).onPrepareActionMode(mode, menu);
    }

    /**
     * Error code 0 posts a success runnable carrying the typeface; any other code posts an error
     * runnable with that code. Both go through the executor in secondary, so the font callback
     * runs wherever that executor runs.
     */
    public final void onTypefaceResult(WrappedTelephonyCallback result) {
        TaskExecutor executor = (TaskExecutor) this.secondary;
        FontCallback callback = (FontCallback) this.primary;
        int errorCode = result.errorCode;
        if (errorCode == 0) {
            Typeface typeface = result.typeface;
            executor.execute(new MultiTaskRunnable(callback, typeface, false, (byte) 1));
            return;
        }
        executor.execute(new FontErrorRunnable(callback, errorCode));
    }

    /**
     * Builds a four-element value for the target: the anchor's own name, the side name, the offset
     * and a trailing 0.0. It is stored under the key kept in secondary. For example, a bottom
     * anchor with value 12 stores [anchor, "bottom", 12.0, 0.0].
     */
    public final void setAnchorProperty(AnchorSpec anchorSpec, float value) {
        boolean isBottom = anchorSpec.isBottom;
        String anchorName = "top";
        // isBottom true selects "bottom", and false keeps "top".
        if (isBottom) {
            if (!isBottom) {
                io.sentry.android.core.n0.c("CCL", "horizontalAnchorIndexToAnchorName: Unknown horizontal index");
            } else {
                anchorName = "bottom";
            }
        }

        ContainerElement container = new CharArrayString(new char[0]);
        container.add(StringLexer.fromString(anchorSpec.anchor.toString()));
        container.add(StringLexer.fromString(anchorName));
        container.add(new LazyNumber(value));
        container.add(new LazyNumber(0.0f));
        ((LayoutTarget) this.primary)
                .put((String) this.secondary, container);
    }

    @Override
    public final Object loadPropertyConstant(StateStore appState, ProtoPropertyMessage protoProperty,
            ParameterType parameterType) {
        // Reads the compile-time value extension from the property proto. A property without one
        // has no constant and returns null; otherwise the nested resolver turns it into a typed
        // value against the property's type.
        ProtoConstant style2 = (ProtoConstant) NullabilityDispatchers.getExtensionOrNull(
                protoProperty, ((BuiltInsHolder) this.primary).compileTimeValue);
        if (style2 == null) {
            return null;
        }

        return ((StylusFragmentHost) this.secondary).resolveConstantValue(
                parameterType, style2, (NameTable) appState.nameResolver);
    }

    /**
     * Replaces the seek bar's indeterminate and progress drawables with wrapped versions from the
     * styled attributes.
     */
    public void initSeekBarDrawables(AttributeSet attrs, int defStyleAttr) {
        AbsSeekBar seekbar = (AbsSeekBar) this.primary;
        StyledAttributes styledAttrs =
                StyledAttributes.obtain(seekbar.getContext(), attrs, drawableAttrs, defStyleAttr, 0);
        Drawable drawableAnim = styledAttrs.getDrawable(0);
        if (drawableAnim != null) {
            // An animated indeterminate drawable is rebuilt frame by frame, keeping each frame's
            // duration and the one-shot setting, and each frame is wrapped as a clipped progress
            // shape.
            if (drawableAnim instanceof AnimationDrawable) {
                AnimationDrawable oldAnimationDrawable = (AnimationDrawable) drawableAnim;
                int frameCount = oldAnimationDrawable.getNumberOfFrames();
                AnimationDrawable adFrame = new AnimationDrawable();
                adFrame.setOneShot(oldAnimationDrawable.isOneShot());
                for (int i = 0; i < frameCount; i++) {
                    Drawable frameDrawable = wrapProgressDrawable(
                            oldAnimationDrawable.getFrame(i), true);
                    // Level 10000 is the maximum, so each clipped frame, and the animation itself,
                    // draws at full width.
                    frameDrawable.setLevel(10000);
                    adFrame.addFrame(frameDrawable, oldAnimationDrawable.getDuration(i));
                }
                adFrame.setLevel(10000);
                drawableAnim = adFrame;
            }
            // A non-animated indeterminate drawable is set without wrapping.
            seekbar.setIndeterminateDrawable(drawableAnim);
        }

        Drawable drawableProgress = styledAttrs.getDrawable(1);
        if (drawableProgress != null) {
            // The top level is passed with isProgress false; clipping is decided per layer from
            // the layer ids inside the drawable.
            seekbar.setProgressDrawable(wrapProgressDrawable(drawableProgress, false));
        }

        // Recycled only after both drawables have been read, since the attribute data cannot be
        // used once recycled.
        styledAttrs.recycle();
    }

    /**
     * Assumes the decoded result wraps a BitmapDrawable and hands its bitmap, paired with the
     * context in primary, to the bitmap encoder in secondary.
     */
    @Override
    public final boolean encode(Object obj, File file, DecodeOptions options) {
        DecodeResult decoded = (DecodeResult) obj;
        BitmapEncoder encoder = (BitmapEncoder) this.secondary;
        Bitmap bitMap = ((BitmapDrawable) decoded.get()).getBitmap();
        EncoderContext context = (EncoderContext) this.primary;
        return encoder.encode(new EncodedBitmap(context, bitMap), file, options);
    }

    @Override
    public final String toString() {
        // Kind 18 lists each change as (originalStart,originalEnd)->(preStart,preEnd). For
        // example, one change from 2..5 to 2..8 prints ChangeList(changes=[(2,5)->(2,8)]). Every
        // other kind uses Object.toString.
        switch (this.kind) {
            case 18: {
                StringBuilder builder = new StringBuilder("ChangeList(changes=[");
                MutableNodeVector changes = (MutableNodeVector) this.primary;
                Object[] content = changes.content;
                int size = changes.size;
                for (int i = 0; i < size; i++) {
                    ChangeRecord change = (ChangeRecord) content[i];
                    int originalStart = change.originalStart;
                    int originalEnd = change.originalEnd;
                    int preStart = change.preStart;
                    int preEnd = change.preEnd;
                    builder.append(new StringBuilder("(").append(originalStart).append(",").append(originalEnd).append(")->(")
                            .append(preStart).append(",").append(preEnd).append(")")
                            .toString());
                    // The separator is skipped after the last entry.
                    if (i < ((MutableNodeVector) this.primary).size - 1) {
                        builder.append(", ");
                    }
                }
                return builder.append("])").toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Appends a change to secondary, either as a new record or by widening an existing one. The
     * offset is the last recorded change's preEnd minus originalEnd, the cumulative shift that
     * maps current positions back to original ones. For example, a previous change ending at pre
     * 10 and original 7 gives offset 3. A new change at start 12, end 15 and delta 2 then records
     * original 9..12 and pre 12..17.
     */
    public final void trackChange(ChangeRecord change, int start, int end, int delta, boolean flagged) {
        MutableNodeVector changes = (MutableNodeVector) this.secondary;
        int size = changes.size;
        boolean alwaysTrue = true;
        int offset;
        if (size == 0) {
            offset = 0;
        } else {
            if (size == 0) {
                CollectionErrors.throwNoSuchElement("MutableVector is empty.");
                return;
            }
            ChangeRecord last = (ChangeRecord) changes.content[size - 1];
            offset = last.preEnd - last.originalEnd;
        }
        if (change == null) {
            int originalStart = start - offset;
            change = new ChangeRecord(start, end + delta, originalStart, end - start + originalStart, flagged);
        } else {
            // The merged record is flagged if either the record or the call is flagged.
            change.flagged = !change.flagged && !flagged ? false : alwaysTrue;
            // Widening to the left moves both starts to the new start.
            if (change.preStart > start) {
                change.preStart = start;
                change.originalStart = start;
            }
            int previousEnd = change.preEnd;
            // When the end grows, the record's own end gap is kept. For a record at pre 5..10 and
            // original 5..8, end 12 gives gap 2 and original end 10. With delta 1 the pre end then
            // becomes 13.
            if (end > previousEnd) {
                int endOffset = previousEnd - change.originalEnd;
                change.preEnd = end;
                change.originalEnd = end - endOffset;
            } else {
                end = previousEnd;
            }
            change.preEnd = end + delta;
        }
        // The record is appended whether it was just created or merged.
        changes.add(change);
    }

    /**
     * On API 29 and higher, builds a virtual autofill id from the content capture session in
     * secondary and the host view's id. Older versions return null.
     */
    public final AutofillId createAutofillId(long virtualId) {
        if (Build.VERSION.SDK_INT >= 29) {
            return ContentCaptureHelper.newAutofillId((ContentCaptureSession) this.secondary,
                    ((View) this.primary).getAutofillId(), virtualId);
        }
        return null;
    }

    /**
     * Shifts the packed value right by the flag's offset, masks bitWidth bits, and compares the
     * result with the flag's value. For example, raw 10 (binary 1010) with offset 1 gives 5 & 1 =
     * 1, so the flag is true; with offset 2 it gives 2 & 1 = 0, so it is false.
     */
    public final boolean testFlag(Object thisObj, PropertyRef property) {
        property.getClass();
        FlagSpec bit = (FlagSpec) this.secondary;
        return (((Number) ((FlagSet) this.primary).get(thisObj)).intValue() >>> bit.offset
                & (1 << bit.bitWidth) - 1) == bit.value;
    }
}
