/*
 * Gathers many unrelated service roles in one class whose instances differ only by an immutable
 * byte tag. Most methods answer type-system queries (bounds, constructors, arguments, nullability,
 * captured and definitely-not-null forms) by delegating to TypeUtils, and several build on each
 * other: lowerBound and upperBound feed getTypeConstructorOrSelf, isStrictlyDifferent and
 * isDifferentFlexibility, and getTypeConstructorOrSelf feeds isInlineClassType. Static helpers
 * turn bytes, Base64, hex and UTF-8 text into ByteString values. writeTo and readFrom move an
 * AgendaWidgetState through streams as UTF-8 JSON, and the rest covers layout arrangement, SSL
 * socket class checks and a packed-float scale that, like onSelect and toString, branches on the
 * tag.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.serialization.KSerializer;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

import javax.net.ssl.SSLSocket;

import kotlin.Unit;

/**
 * Holds no fields besides the final tag, so nothing changes on an instance after construction.
 */
public final class TypeSystemImpl implements TypeSystemContext, ItemSelectionListener, TypeSystemOperations, TypeSystemTypeFactory, TypeArgumentProvider, TypeSystemCapturer, NestedScrollHandler, Arrangeable, TypeSystemSupplier, TypeSystemChecker, TypeSystemProvider {
    /**
     * Each shared instance differs only in its tag, which picks the branch taken in onSelect,
     * scaleFloats and toString.
     */
    public static final TypeSystemImpl DEFAULT_TAG_0 = new TypeSystemImpl((byte)0);
    public static final TypeSystemImpl DEFAULT_TAG_1 = new TypeSystemImpl((byte)1);
    /**
     * Fields of other types are also created here, each from a byte tag passed to its own
     * constructor.
     */
    public static final SignatureKeyHandler TAG_SIG_12 = new SignatureKeyHandler((byte)12);
    public static final SignatureKeyHandler TAG_SIG_13 = new SignatureKeyHandler((byte)13);
    public static final SignatureKeyHandler TAG_SIG_14 = new SignatureKeyHandler((byte)14);
    public static final SignatureKeyHandler TAG_SIG_15 = new SignatureKeyHandler((byte)15);
    public static final SignatureKeyHandler TAG_SIG_16 = new SignatureKeyHandler((byte)16);
    public static final TypeSystemImpl TAG_3 = new TypeSystemImpl((byte)3);
    public static final TypeSystemImpl TAG_4 = new TypeSystemImpl((byte)4);
    public static final TypeSystemImpl START_TAG = new TypeSystemImpl((byte)5);
    public static final TypeSystemImpl TAG_6 = new TypeSystemImpl((byte)6);
    public static final TypeSystemImpl TAG_7 = new TypeSystemImpl((byte)7);
    public static final TypedCodecDispatcher TYPED_TAG_14 = new TypedCodecDispatcher((byte)14);
    public static final TypedCodecDispatcher TYPED_TAG_15 = new TypedCodecDispatcher((byte)15);
    public static final TypeSystemImpl TAG_9 = new TypeSystemImpl((byte)9);
    public static final TypeSystemImpl TAG_10 = new TypeSystemImpl((byte)10);
    public static final ErrorThrower ERROR_TAG_21 = new ErrorThrower((byte)21);
    public static final TypeSystemImpl TAG_12 = new TypeSystemImpl((byte)12);
    /**
     * Final and set once by the constructor. Any byte is accepted, and a value matched by no
     * switch case takes each default branch.
     */
    public final byte tag;

    public TypeSystemImpl(byte value) {
        this.tag = value;
    }

    @Override
    public final AbstractKotlinType toSimpleType(SettingsMarker type) {
        // Same lookup that lowerBound tries first for a flexible type.
        return TypeUtils.simpleTypeOf(type);
    }

    @Override
    public final AbstractKotlinType toUpperBound(SettingsMarker type) {
        // Same lookup that upperBound tries first for a flexible type.
        return TypeUtils.upperBoundOf(type);
    }

    /**
     * Takes the whole array, from offset 0 through data.length, so the range check can only fail
     * on a broken array length.
     */
    public static final ByteString of(byte[] data) {
        // A null array fails on this read with NullPointerException.
        int length = data.length;
        // Checks offset 0 and count length against the array size before the ByteString is built
        // from elements 0 to length.
        StateFlowUtils.checkOffsetAndCount(data.length, 0L, length);
        return new ByteString(ArrayUtils.copyOfRange(data, 0, length));
    }

    /**
     * Returns null on any character outside the Base64 alphabets or on a leftover single
     * character. Both the standard ('+', '/') and URL-safe ('-', '_') symbols are accepted.
     */
    public static final ByteString decodeBase64(String str) {
        // Calling getClass makes a null string fail at once with NullPointerException.
        str.getClass();
        // Ensures the shared Base64 table is initialised.
        byte[] decodeTable = Base64Alphabet.DECODE;
        int length = str.length();
        // Strips trailing '=' padding and whitespace first, so padding never reaches the decoder
        // and the tail count below sees only data characters.
        while (length > 0) {
            char last = str.charAt(length - 1);
            if (last != '=' && last != '\n' && last != '\r' && last != ' ' && last != '\t') {
                break;
            }
            length--;
        }
        // Six bits per character, rounded down, is an upper bound. For example, "TWE" gives 3 * 6
        // / 8 = 2 bytes. Whitespace skipped inside the text makes the buffer larger than needed,
        // and the copy at the end trims it.
        int capacity = (int)(((long)length * 6) / 8);
        // Stays zero-length for an empty or all-padding string. The method then returns an empty
        // ByteString because tail is 0.
        byte[] out = new byte[capacity];
        int pos = 0;
        int inCount = 0;
        int outPos = 0;
        int word = 0;
        while (pos < length) {
            int bits = str.charAt(pos);
            // Maps 'A'-'Z' to 0-25, 'a'-'z' to 26-51 (97 - 71 = 26) and '0'-'9' to 52-61 (48 + 4 =
            // 52).
            if (65 <= bits && bits < 91) {
                bits -= 65;
            } else if (97 <= bits && bits < 123) {
                bits -= 71;
            } else if (48 <= bits && bits < 58) {
                bits += 4;
            } else if (bits != 43 && bits != 45) {
                // '/' (47) and '_' (95) both map to value 63.
                if (bits != 47 && bits != 95) {
                    // Embedded newlines, carriage returns, spaces and tabs are skipped without
                    // counting as input. Any other character rejects the whole string.
                    if (bits != 10 && bits != 13 && bits != 32 && bits != 9) {
                        return null;
                    }
                    // Skipping here leaves inCount unchanged, so whitespace never shifts the
                    // four-character grouping.
                    pos++;
                    continue;
                } else {
                    bits = 63;
                }
            } else {
                bits = 62;
            }
            // Accumulates six bits at a time. After four characters the low 24 bits of word hold
            // three whole bytes.
            word = (word << 6) | bits;
            inCount++;
            // For "TWFu" the values 19, 22, 5 and 46 make word 5071214, whose bits 16-23, 8-15 and
            // 0-7 are 77, 97 and 110. word is never reset: older bits move above bit 23 or fall
            // off the int, and each byte cast keeps only the eight bits it needs.
            if (inCount % 4 == 0) {
                int second = outPos + 1;
                out[outPos] = (byte) (word >> 16);
                int third = outPos + 2;
                out[second] = (byte) (word >> 8);
                outPos += 3;
                out[third] = (byte) word;
            }
            pos++;
        }
        // One leftover character carries only 6 bits, too few for a byte, so it makes the input
        // invalid. Two leftovers carry 12 bits and give one byte, and three leftovers carry 18
        // bits and give two bytes.
        int tail = inCount % 4;
        // A tail of 0 writes nothing more, because the last full group was already flushed inside
        // the loop.
        if (tail != 1) {
            if (tail != 2) {
                if (tail == 3) {
                    // With "TWE", word = 19 << 12 | 22 << 6 | 4 = 79236. Shifting it by 6 and
                    // taking bits 16-23 and 8-15 yields 77 and 97.
                    int shifted = word << 6;
                    int second = outPos + 1;
                    out[outPos] = (byte) (shifted >> 16);
                    outPos += 2;
                    out[second] = (byte)(shifted >> 8);
                }
            } else {
                // Shifting by 12 moves the 12 leftover bits to the top of a 24-bit group, so bits
                // 16-23 hold the single full byte.
                out[outPos] = (byte)((word << 12) >> 16);
                outPos++;
            }
            // Without interior whitespace outPos already equals capacity, so no copy is made. For
            // example, 6 characters give 4 bytes either way.
            if (outPos != capacity) {
                out = Arrays.copyOf(out, outPos);
            }
            return new ByteString(out);
        }
        // Reached only for a tail of 1, which rejects the string.
        return null;
    }

    /**
     * Decodes each pair of hex digits into one byte. An odd length is rejected through
     * throwIllegalArgument, with the whole string in the message.
     */
    public static final ByteString decodeHex(String str) {
        // Only even lengths are decoded. The high nibble comes first in each pair, so byte i reads
        // characters 2i and 2i+1.
        if (str.length() % 2 == 0) {
            int length = str.length() / 2;
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int charIndex = index << 1;
                // The sum is cast to a byte, so "ff" gives (15 << 4) + 15 = 255, stored as -1.
                bytes[index] = (byte)((ComposeUtilsKt.hexDigitValue(str.charAt(charIndex)) << 4) + ComposeUtilsKt.hexDigitValue(str.charAt(charIndex + 1)));
            }
            return new ByteString(bytes);
        }
        MultiDispatcher.throwIllegalArgument("Unexpected hex string: ".concat(str));
        // Returns null only if the helper above returns normally.
        return null;
    }

    public static final ByteString encodeUtf8(String str) {
        // Null input fails here with NullPointerException before any encoding.
        str.getClass();
        // The source string is kept in utf8 next to its encoded bytes.
        ByteString byteString = new ByteString(Objects.requireNonNull(str.getBytes(CharsetHolder.UTF8)));
        byteString.utf8 = str;
        return byteString;
    }

    @Override
    public final Object wrapBuffer(byte[] data) {
        // ByteBuffer.wrap shares the array rather than copying it, so later writes to data show
        // through the returned buffer. getRawType names ByteBuffer to match.
        return ByteBuffer.wrap(data);
    }

    @Override
    public final boolean isFlexible(UnwrappedType type) {
        return TypeUtils.isFlexibleType(type);
    }

    @Override
    public final void markDefinite(KotlinSimpleType type) {
        TypeUtils.markDefinite(type);
    }

    @Override
    public final void checkSubtype(KotlinSimpleType subType, TypeConstructor superType) {
    }

    @Override
    public final int typeParameterCount(TypeConstructor ctor) {
        return TypeUtils.typeParameterCount(ctor);
    }

    @Override
    public final SessionHandle commonSupertypeOf(ClassifierType a, ClassifierType b) {
        // Passes this instance as the context for the computation.
        return TypeUtils.commonSupertypeOf(this, a, b);
    }

    @Override
    public final KotlinSimpleType upperBound(UnwrappedType flexibleType) {
        // Prefers the upper bound of a flexible type. Any other type, or a flexible one with no
        // upper bound, falls back to its classifier type.
        flexibleType.getClass();
        AbstractFlexibleType flexibleTypeOf = TypeUtils.asFlexibleType(flexibleType);
        if (flexibleTypeOf != null) {
            AbstractKotlinType upperBoundOf = TypeUtils.upperBoundOf(flexibleTypeOf);
            if (upperBoundOf != null) {
                return upperBoundOf;
            }
        }
        AbstractKotlinType classifierTypeOf = TypeUtils.classifierTypeOf(flexibleType);
        // Throws NullPointerException when neither lookup yields a type, so the method never
        // returns null.
        classifierTypeOf.getClass();
        return classifierTypeOf;
    }

    public final TypeChecker createDefaultChecker() {
        // Builds a checker with this instance passed as its context.
        return ComposeUtilKt.createFieldSettings(false, this, null, 24);
    }

    @Override
    public final UnwrappedType intersectTypes(ArrayList types) {
        int size = types.size();
        // An empty list throws through ThrowHelper. A single-element list returns that element as
        // it is and skips the error and flexibility checks below.
        if (size == 0) {
            ThrowHelper.throwIllegalState("Expected some types");
            return null;
        } else if (size != 1) {
            // Sized to the input, since each element adds exactly one entry or the method throws.
            ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(types, 10));
            boolean hasErrorType = false;
            boolean hasFlexibleType = false;
            for (Object element : types) {
                SessionHandle type = (SessionHandle) element;
                // Once an error type is seen the flag stays set for the remaining elements.
                if (hasErrorType || TypeUtils.isErrorType(type)) {
                    hasErrorType = true;
                } else {
                    hasErrorType = false;
                }
                AbstractKotlinType kotlinSimpleType;
                // Flexible types join the first intersection through their lower bound. Any other
                // kind of type is unsupported and throws.
                if (type instanceof AbstractKotlinType) {
                    kotlinSimpleType = (AbstractKotlinType) type;
                } else if (type instanceof AbstractFlexibleType) {
                    hasFlexibleType = true;
                    kotlinSimpleType = ((AbstractFlexibleType) type).lowerBound;
                } else {
                    // Throws before the error-type result is considered, so one unsupported
                    // element fails the call even if an earlier element was an error type.
                    ThrowHelper.throwUnsupported();
                    return null;
                }
                arrayList.add(kotlinSimpleType);
            }
            if (hasErrorType) {
                // The error type's text is the whole input list's toString, built only after every
                // element passed the kind check.
                return ErrorTypes.create(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, types.toString());
            }
            // With a flexible member, the result is the common supertype of the lower-bound
            // intersection and the intersection of every member made not-null.
            if (hasFlexibleType) {
                ArrayList arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(types, 10));
                for (Object element : types) {
                    // Each original element, not its lower bound, is made not-null here, flexible
                    // ones included.
                    arrayList2.add(CertificateChainCleaner.toNotNullType((SessionHandle) element));
                }
                return ComposeUtilKt.commonSupertype(IntersectionBuilder.INSTANCE.intersect(arrayList), IntersectionBuilder.INSTANCE.intersect(arrayList2));
            }
            // Without error or flexible members, the collected types are intersected directly.
            return IntersectionBuilder.INSTANCE.intersect(arrayList);
        } else {
            return (SessionHandle) CollectionUtils3.single((Iterable)types);
        }
    }

    @Override
    public final TypeProjection typeArgumentsOf(UnwrappedType type) {
        return TypeUtils.typeArgumentsOf(type);
    }

    public final int zeroInts(int first, int second, int third, int fourth) {
        // Ignores all four arguments and always yields 0.
        return 0;
    }

    @Override
    public final TypeProjection asTypeProjection(ExtendedMarker capturedType) {
        return TypeUtils.asTypeProjection(capturedType);
    }

    @Override
    public final TypeVariableRef getParameter(TypeConstructor ctor, int index) {
        return TypeUtils.getParameter(ctor, index);
    }

    @Override
    public final boolean isIntersectionType(UnwrappedType type) {
        type.getClass();
        // Answered by the runtime class alone, with no TypeUtils lookup.
        return type instanceof SettingsSource;
    }

    @Override
    public final void clearCache(KotlinSimpleType errorType) {
        TypeUtils.clearCache(errorType);
    }

    @Override
    public final void arrangeLtr(DensityScope receiver, int totalSize, int[] sizes, int[] outPositions) {
        // Always arranges with the flag false, the same call dispatchNestedScroll makes for Ltr.
        AlignmentDefaults.arrange(totalSize, sizes, outPositions, false);
    }

    @Override
    public final KotlinSimpleType getClassifierType(UnwrappedType flexibleType) {
        return TypeUtils.classifierTypeOf(flexibleType);
    }

    @Override
    public final boolean isNothingType(TypeConstructor ctor) {
        return TypeUtils.isNothingType(ctor);
    }

    @Override
    public final Object writeTo(Object value, OutputStream outputStream, InterceptingContinuation interceptingContinuation) {
        try {
            // Any value that is not an AgendaWidgetState fails this cast with ClassCastException,
            // which the outer handler rethrows unchanged.
            AgendaWidgetState agendaWidgetState = (AgendaWidgetState) value;
            try {
                // Encodes with the shared default Json instance to a string, then to UTF-8 bytes,
                // which matches what readFrom decodes with the same serializer.
                byte[] bytes = AbstractJsonFormat.defaultJson.encodeToString((KSerializer) AgendaWidgetState.Companion.serializer(), agendaWidgetState).getBytes(CharsetHolder.UTF8);
                bytes.getClass();
                outputStream.write(bytes);
            } catch (Throwable failure) {
                try {
                    // Rethrowing inside a try with a finally lets closeQuietly run with the
                    // failure before the failure leaves the method, so the stream is closed on
                    // both paths.
                    throw failure;
                } finally {
                    ComposeUtilsKt.closeQuietly(outputStream, failure);
                }
            }
            // Closed here only after a complete write. A failing close goes to the outer handler.
            outputStream.close();
            // Returns Unit as the finished result.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows checked exceptions unchanged instead of wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isCapturedType(TypeConstructor captureStatus) {
        return TypeUtils.isCapturedType(captureStatus);
    }

    @Override
    public final TypeProjection getArgument(UnwrappedType type, int index) {
        return TypeUtils.getArgument(type, index);
    }

    @Override
    public final TypeArgumentListMarker asArgumentList(KotlinSimpleType type) {
        return TypeUtils.argumentListOf(type);
    }

    @Override
    public final UnwrappedType refineWith(UnwrappedType type) {
        return TypeUtils.refineWith(this, type);
    }

    @Override
    public final void onSelect(AuthSession authSession, SuspendLambda suspendLambda) {
        // Tag 3 registers the lambda on start events as a BinaryFunction. Any other tag registers
        // it on stop events as a QuintFunction, and a lambda not of the needed type throws
        // ClassCastException.
        switch (this.tag) {
            case 3:
                authSession.startEvents.register(SessionEvents.ON_START, new RequestPipelineStep((byte)7, null, (BinaryFunction)suspendLambda));
                break;
            default:
                authSession.stopEvents.register(SessionEvents.ON_STOP, new StepWrapper((byte)4, null, (QuintFunction)suspendLambda));
                break;
        }
    }

    @Override
    public final boolean isSameConstructor(TypeVariableRef typeVariable, TypeConstructor type) {
        return TypeUtils.isSameConstructor(typeVariable, type);
    }

    @Override
    public final int typeArgumentCount(UnwrappedType type) {
        return TypeUtils.typeArgumentCount(type);
    }

    @Override
    public final boolean isAnyType(KotlinSimpleType type) {
        return TypeUtils.isAnyType(type);
    }

    @Override
    public final boolean isStarProjection(TypeProjection projection) {
        return TypeUtils.isStarProjection(projection);
    }

    @Override
    public final VarianceKind toVarianceKind(TypeProjection projection) {
        return TypeUtils.varianceOf(projection);
    }

    @Override
    public final DecodeResult applyOptions(DecodeResult decodeResult, DecodeOptions options) {
        // Returns the result it was given and ignores options.
        return decodeResult;
    }

    @Override
    public final ExtendedMarker asCapturedType(TypeParameterRef parameter) {
        return TypeUtils.asCapturedType(parameter);
    }

    @Override
    public final Class getRawType() {
        return ByteBuffer.class;
    }

    @Override
    public final KotlinSimpleType substitute(KotlinSimpleType type, CaptureArguments captureArguments) {
        return TypeUtils.substitute(type, captureArguments);
    }

    @Override
    public final float getPreferredFlingScale() {
        // Always 0, whatever the state.
        return 0;
    }

    @Override
    public final KotlinSimpleType lowerBound(UnwrappedType flexibleType) {
        // Mirrors upperBound: a flexible type's simple type comes first, then the classifier type,
        // and NullPointerException at getClass when neither exists.
        flexibleType.getClass();
        AbstractFlexibleType flexibleTypeOf = TypeUtils.asFlexibleType(flexibleType);
        if (flexibleTypeOf != null) {
            AbstractKotlinType simpleTypeOf = TypeUtils.simpleTypeOf(flexibleTypeOf);
            if (simpleTypeOf != null) {
                return simpleTypeOf;
            }
        }
        AbstractKotlinType classifierTypeOf = TypeUtils.classifierTypeOf(flexibleType);
        classifierTypeOf.getClass();
        return classifierTypeOf;
    }

    @Override
    public final boolean isGmsConscryptSocket(SSLSocket sslSocket) {
        // Checks only the socket's own class name against the package prefix, not the names of its
        // superclasses.
        return StringSuffixUtils.startsWith(sslSocket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public final Collection getSupertypes(TypeConstructor ctor) {
        return TypeUtils.getSupertypes(ctor);
    }

    @Override
    public final TypeCheckerContext createUnsupported() {
        // Throws on every call and never returns a context.
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public final boolean isInlineClass(TypeConstructor ctor) {
        return TypeUtils.isInlineClass(ctor);
    }

    @Override
    public final TypeConstructor getTypeConstructor(KotlinSimpleType type) {
        return TypeUtils.getTypeConstructor(type);
    }

    @Override
    public final AbstractKotlinType makeNullable(KotlinSimpleType type) {
        return TypeUtils.withNullability(type, true);
    }

    @Override
    public final boolean isNothingConstructor(KotlinSimpleType type) {
        // Resolves the constructor first and then tests it, unlike isNothingCtor, which takes a
        // constructor directly.
        return TypeUtils.isNothingConstructor(TypeUtils.getTypeConstructor(type));
    }

    @Override
    public final ShortcutCompatHelper captureState(KotlinSimpleType kotlinType) {
        return TypeUtils.captureState(this, kotlinType);
    }

    @Override
    public final Object getDefaultValue() {
        // Builds a new state on every call, with 0, an empty string and an empty list, so callers
        // never share one default instance.
        return new AgendaWidgetState(0L, "", new WidgetStateData(CollectionUtils.emptyList()));
    }

    @Override
    public final KotlinSimpleType makeNotNullable(KotlinSimpleType type) {
        return TypeUtils.withNullability(type, false);
    }

    @Override
    public final long scaleFloats(long srcSize, long dstSize) {
        switch (this.tag) {
            // Tag 25 uses the larger of the two axis scales. For example, 100x50 into 200x200
            // gives max(2, 4) = 4 for both axes. A zero source size gives infinity or NaN.
            case 25:
                // A packed size keeps the width's float bits in the high 32 bits and the height's
                // in the low 32 bits.
                float srcWidth = Float.intBitsToFloat((int)(srcSize >> 32));
                float dstWidth = Float.intBitsToFloat((int)(dstSize >> 32));
                float srcHeight = Float.intBitsToFloat((int)(srcSize & 4294967295L));
                float dstHeight = Float.intBitsToFloat((int)(dstSize & 4294967295L));
                float scaleX = dstWidth / srcWidth;
                float scaleY = dstHeight / srcHeight;
                // Both halves get the same scale. The low half is masked with 4294967295L because
                // casting a negative int to long sign-extends, which would fill the high half with
                // ones.
                return (((long)Float.floatToRawIntBits(Math.max(scaleX, scaleY))) << 32) | (((long)Float.floatToRawIntBits(Math.max(scaleX, scaleY))) & 4294967295L);
            default:
                // Other tags scale by width alone and ignore both heights.
                float srcWidthOnly = Float.intBitsToFloat((int)(srcSize >> 32));
                float dstWidthOnly = Float.intBitsToFloat((int)(dstSize >> 32));
                float scale = dstWidthOnly / srcWidthOnly;
                // Width 100 into 300 gives 3 in both halves. A zero source width gives infinity or
                // NaN.
                return (((long)Float.floatToRawIntBits(scale)) << 32) | (((long)Float.floatToRawIntBits(scale)) & 4294967295L);
        }
    }

    @Override
    public final SocketAdapter buildOpenSslSocketAdapter(SSLSocket sslSocket) throws NoSuchMethodException {
        Class<?> current;
        // The socket's own class is tested first, then each superclass in turn.
        Class<?> socketClass = current = sslSocket.getClass();
        // Stops at the first match, so the nearest such ancestor is the one the adapter wraps.
        while (!current.getSimpleName().equals("OpenSSLSocketImpl")) {
            current = current.getSuperclass();
            if (current == null) {
                // Reaching the top of the hierarchy with no match puts the socket's original class
                // in the message.
                MultiDispatcher.throwAssertion(StringFormatter.concatWithType(socketClass, "No OpenSSLSocketImpl superclass of socket of type "));
                return null;
            }
        }
        return new OpenSslSocketAdapter(current);
    }

    @Override
    public final boolean isTypeParameter(TypeParameterRef parameter) {
        // Decided by class alone: true only for an ErrorType instance.
        return parameter instanceof ErrorType;
    }

    @Override
    public final Collection getSuperTypes(KotlinSimpleType type) {
        return TypeUtils.getSuperTypes(this, type);
    }

    @Override
    public final int argumentCount(TypeArgumentListMarker typeArgumentList) {
        typeArgumentList.getClass();
        // Accepts only a simple type or a TypeArgumentList. Any other kind goes to the error
        // message built below.
        if (typeArgumentList instanceof KotlinSimpleType) {
            return TypeUtils.typeArgumentCount((UnwrappedType)typeArgumentList);
        }
        if (typeArgumentList instanceof TypeArgumentList) {
            return ((TypeArgumentList)typeArgumentList).size();
        }
        StringBuilder sb = new StringBuilder("unknown type argument list type: ").append(typeArgumentList);
        Class listClass = typeArgumentList.getClass();
        // The message carries the list's text and its simple class name. 0 is returned only if
        // this helper returns.
        MessageHelpers.finishWithClassName(sb, ClassRegistry.INSTANCE.simpleNameOf(listClass));
        return 0;
    }

    @Override
    public final UnwrappedType lowerBoundOf(UnwrappedType type) {
        return TypeUtils.lowerBoundOf(type);
    }

    @Override
    public final void checkType(UnwrappedType type) {
        type.getClass();
        TypeUtils.asFlexibleType(type);
    }

    @Override
    public final UnwrappedType createType(TypeProjection typeProjection) {
        return TypeUtils.createType(this, typeProjection);
    }

    @Override
    public final TypeParameterRef toTypeParameter(ClassifierType captureType) {
        return TypeUtils.toTypeParameter(this, captureType);
    }

    @Override
    public final boolean isClassType(TypeConstructor ctor) {
        return TypeUtils.isClassType(ctor);
    }

    @Override
    public final Object readFrom(InputStream inputStream, InterceptingContinuation interceptingContinuation) {
        try {
            try {
                // Reads the whole stream, decodes it as UTF-8 and parses it with the same
                // serializer that writeTo uses.
                AbstractJsonFormat json = AbstractJsonFormat.defaultJson;
                KSerializer serializer = (KSerializer) AgendaWidgetState.Companion.serializer();
                byte[] bytes = CertificateChainCleaner.readAllBytes(inputStream);
                return (AgendaWidgetState) json.decodeFromString(serializer, new String(bytes, CharsetHolder.UTF8));
            } catch (IllegalArgumentException ex) {
                LogLevel2 logLevel = LogLevel2.ERROR;
                ErrorLogger logger = LogHolder.logger;
                // Logging depends on the logger being enabled, but the exception is thrown either
                // way.
                if (logger.isEnabled()) {
                    String tagFor = LogTagUtils.tagFor(this);
                    ErrorInfo logMessage = LogTagUtils.buildErrorInfo("Error deserializing String to " + ClassRegistry.INSTANCE.simpleNameOf(AgendaWidgetState.class), ex);
                    logger.log(logLevel, tagFor, logMessage.message, logMessage.cause);
                }
                // Wraps the failure and keeps the original exception as the cause.
                throw new PrefsIoException(StringFormatter.concat("Could not read agenda widget data: ", ex.getMessage()), ex);
            }
        } catch (Throwable thrown) {
            // Anything else, including the wrapped exception above, leaves unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isEqualTypes(KotlinSimpleType a, KotlinSimpleType b) {
        return TypeUtils.isEqualTypes(a, b);
    }

    @Override
    public final boolean isMarkedNullableType(TypeConstructor captureStatus) {
        return TypeUtils.isMarkedNullableType(captureStatus);
    }

    @Override
    public final void dispatchNestedScroll(DensityScope receiver, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // Ltr arranges with the flag false. Every other direction, null included, passes true.
        if (layoutDirection == LayoutDirection.Ltr) {
            AlignmentDefaults.arrange(totalSize, sizes, outPositions, false);
        } else {
            AlignmentDefaults.arrange(totalSize, sizes, outPositions, true);
        }
    }

    @Override
    public final boolean areEqualConstructors(TypeConstructor a, TypeConstructor b) {
        return TypeUtils.areEqualConstructors(a, b);
    }

    @Override
    public final boolean isInlineClassType(KotlinSimpleType type) {
        type.getClass();
        // True only for a Nothing constructor that is not dynamic. The flexible lower bound stands
        // in when there is no classifier type.
        return TypeUtils.isNothingType(getTypeConstructorOrSelf(type)) && !TypeUtils.isDynamicType(type);
    }

    @Override
    public final boolean hasTypeParameter(KotlinSimpleType type) {
        // A definitely-not-null wrapper is unwrapped to its original before the type-parameter
        // lookup, so T and T & Any give the same answer.
        AbstractKotlinType classifierType = TypeUtils.classifierTypeOf(type);
        TypeParameterRef typeParameter;
        if (classifierType != null) {
            AbstractKotlinType original;
            DefinitelyNotNullType definitelyNotNullOf = TypeUtils.definitelyNotNullOf(classifierType);
            if (definitelyNotNullOf == null || (original = definitelyNotNullOf.original) == null) {
                original = classifierType;
            }
            // Passes this instance as the context. Only whether the result is null matters.
            typeParameter = TypeUtils.toTypeParameter(this, original);
        }
        else {
            typeParameter = null;
        }
        return typeParameter != null;
    }

    @Override
    public final boolean isStubType(KotlinSimpleType type) {
        type.getClass();
        // Answers for the type's constructor, through the same check that isMarkedNullableType
        // uses.
        return TypeUtils.isMarkedNullableType(TypeUtils.getTypeConstructor(type));
    }

    /**
     * Returns the nullable form of the classifier type, or the input itself when there is no
     * classifier type or the nullability change yields null.
     */
    public final UnwrappedType makeNullableOrSelf(UnwrappedType type) {
        type.getClass();
        AbstractKotlinType classifierType = TypeUtils.classifierTypeOf(type);
        if (classifierType != null) {
            AbstractKotlinType withNullability = TypeUtils.withNullability(classifierType, true);
            if (withNullability != null) {
                return withNullability;
            }
        }
        return type;
    }

    @Override
    public final boolean isDifferentFlexibility(SessionHandle sessionHandle) {
        // Differs only when exactly one of the two bounds is itself flexible.
        sessionHandle.getClass();
        KotlinSimpleType lowerBound = lowerBound(sessionHandle);
        return TypeUtils.isFlexibleType(lowerBound) != TypeUtils.isFlexibleType(upperBound(sessionHandle));
    }

    @Override
    public final SettingsMarker toTypeMarker(UnwrappedType type) {
        return TypeUtils.asFlexibleType(type);
    }

    @Override
    public final TypeProjection getTypeArgumentOrNull(KotlinSimpleType type, int n) {
        // An out-of-range index yields null instead of reaching getArgument.
        if (n < 0 || n >= TypeUtils.typeArgumentCount(type)) {
            return null;
        }
        return TypeUtils.getArgument(type, n);
    }

    @Override
    public final TypeConstructor getTypeConstructorOrSelf(UnwrappedType type) {
        type.getClass();
        KotlinSimpleType simpleKotlinType = TypeUtils.classifierTypeOf(type);
        // Flexible types have no classifier type, so their lower bound supplies the constructor.
        if (simpleKotlinType == null) {
            // lowerBound throws rather than return null, so getTypeConstructor is always given a
            // type.
            simpleKotlinType = lowerBound(type);
        }
        return TypeUtils.getTypeConstructor(simpleKotlinType);
    }

    @Override
    public final VarianceKind getVarianceOf(TypeVariableRef typeVariableRef) {
        return TypeUtils.parameterVarianceOf(typeVariableRef);
    }

    @Override
    public final String toString() {
        // Tag 5 prints as "Start" and tag 15 as "Arrangement#Center". Other tags use the default
        // object text.
        switch (this.tag) {
            case 5:
                return "Start";
            case 15:
                return "Arrangement#Center";
            default:
                return super.toString();
        }
    }

    @Override
    public final boolean isNothingCtor(TypeConstructor typeConstructor) {
        return TypeUtils.isNothingConstructor(typeConstructor);
    }

    @Override
    public final UnwrappedType getTypeOfParameter(TypeParameterRef typeParameterRef) {
        return TypeUtils.getTypeOfParameter(typeParameterRef);
    }

    @Override
    public final TypeParameterRef getClassifierOf(KotlinSimpleType type) {
        ClassifierType classifierType;
        DefinitelyNotNullType definitelyNotNullOf = TypeUtils.definitelyNotNullOf(type);
        // Falls back to the type itself when it is not a definitely-not-null wrapper or has no
        // original.
        if (definitelyNotNullOf == null || (classifierType = definitelyNotNullOf.original) == null) {
            // This cast throws ClassCastException when the type is not a ClassifierType.
            classifierType = (ClassifierType) type;
        }
        return TypeUtils.toTypeParameter(this, classifierType);
    }

    @Override
    public final CaptureArguments getCaptureTypeArgs(TypeParameterRef typeParameterRef) {
        return TypeUtils.captureArguments(typeParameterRef);
    }

    @Override
    public final boolean isDenotable(TypeConstructor ctor) {
        return TypeUtils.isDenotable(ctor);
    }

    @Override
    public final boolean hasTypeArgument(UnwrappedType type) {
        // True only when the type has a classifier type that is definitely-not-null.
        boolean result = true;
        type.getClass();
        AbstractKotlinType classifierTypeOf = TypeUtils.classifierTypeOf(type);
        DefinitelyNotNullType definitelyNotNullOf = classifierTypeOf != null ? TypeUtils.definitelyNotNullOf(classifierTypeOf) : null;
        if (definitelyNotNullOf == null) {
            result = false;
        }
        return result;
    }

    @Override
    public final boolean isCapturedTypeParameter(TypeParameterRef parameter) {
        return TypeUtils.isCapturedTypeParameter(parameter);
    }

    @Override
    public final AbstractKotlinType getClassifier(TypeHolder simpleType) {
        return TypeUtils.classifierTypeOf(simpleType);
    }

    @Override
    public final TypeProjection getArgumentAt(TypeArgumentListMarker typeArgumentList, int n) {
        typeArgumentList.getClass();
        // A ClassifierType indexes its own arguments, and a TypeArgumentList returns its n-th
        // element, which must not be null.
        if (typeArgumentList instanceof ClassifierType) {
            return TypeUtils.getArgument((UnwrappedType)typeArgumentList, n);
        }
        if (typeArgumentList instanceof TypeArgumentList) {
            Object obj = ((TypeArgumentList)typeArgumentList).get(n);
            // A null element fails here with NullPointerException.
            obj.getClass();
            return (TypeProjection)obj;
        }
        StringBuilder sb = new StringBuilder("unknown type argument list type: ").append(typeArgumentList);
        Class listClass = typeArgumentList.getClass();
        // The message carries the list's text and its simple class name. null is returned only if
        // this helper returns.
        MessageHelpers.finishWithClassName(sb, ClassRegistry.INSTANCE.simpleNameOf(listClass));
        return null;
    }

    @Override
    public final boolean hasSourceKind(KotlinSimpleType type) {
        type.getClass();
        // Unlike hasTypeArgument, checks the type itself rather than its classifier type.
        return TypeUtils.definitelyNotNullOf(type) != null;
    }

    @Override
    public final boolean isStrictlyDifferent(UnwrappedType type) {
        // A null type fails here. Two null constructors compare equal through equalsNullSafe,
        // which gives false.
        type.getClass();
        // Always false for non-flexible types, because both bounds are then the same type.
        return !ComposeUtils.equalsNullSafe(TypeUtils.getTypeConstructor(lowerBound(type)), TypeUtils.getTypeConstructor(upperBound(type)));
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable passes through untouched. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) to end a branch.
        throw (T) thrown;
    }
}
