/*
 * Gathers many unrelated callbacks in one class. A byte kind decides what toString, extractTracks
 * and readMetadata do. Static helpers encode HTTP protocol lists as length-prefixed bytes, bind a
 * work record to 34 SQL parameters and build typefaces. Instances also save and restore a text
 * change as an eight-element list and compare measure inputs. The type-alias methods form one
 * recursive cycle: resolveType expands an alias through expandAlias, which calls back into
 * resolveType for nested aliases and uses expandArguments for argument lists, with a depth counter
 * capped at 100.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.AssetFileDescriptor;
import android.graphics.Typeface;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ProtocolCodec implements StateSaver, MediaExtractorHandler, ResultOwnerFactory, EventReporter, SharingStartPolicy, Resettable, EquivalencePolicy, MediaMetadataHandler {
    /**
     * Kind 25 selects the asset-slice path in the media methods, and kinds 13, 16, 17 and 18
     * select fixed strings in toString. Every other value takes the default branch in each switch.
     */
    public final byte kind;

    public ProtocolCodec(byte b) {
        this.kind = b;
    }

    /**
     * The marker is ignored. Kind 12 matches no case in toString, extractTracks or readMetadata,
     * so each of them takes its default branch.
     */
    public ProtocolCodec(KindMarker marker) {
        this((byte) 12);
    }

    /**
     * Keeps every protocol except HTTP_1_0, in input order, then turns each kept one into its
     * toString text. A list of three entries where one is HTTP_1_0 gives two strings. Each element
     * must be an HttpProtocol, or the cast throws.
     */
    public static ArrayList protocolNames(List list) {
        ArrayList filtered = ListUtils.arrayListFor(list);
        Iterator it = list.iterator();
        while (true) {
            boolean z = true;
            if (it.hasNext()) {
                Object next = it.next();
                if (((HttpProtocol) next) != HttpProtocol.HTTP_1_0) {
                    z = false;
                }
                if (!z) {
                    filtered.add(next);
                }
            } else {
                ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(filtered, 10));
                Iterator it2 = filtered.iterator();
                while (it2.hasNext()) {
                    arrayList.add(((HttpProtocol) it2.next()).toString());
                }
                return arrayList;
            }
        }
    }

    /**
     * Binds a WorkSpecRecord to parameters 1 to 33 in a fixed column order, then binds the id
     * again as parameter 34. The SQL of the statement must declare exactly this layout. Enums are
     * written as small integers, booleans as 0 or 1, and data and trigger sets as byte blobs.
     */
    public static void writeWorkSpec(SqlStatement sqlStatement, Object obj) {
        char c;
        // obj must be a WorkSpecRecord, or the cast throws ClassCastException.
        WorkSpecRecord workSpec = (WorkSpecRecord) obj;
        sqlStatement.getClass();
        String str = workSpec.id;
        sqlStatement.bindText(1, str);
        sqlStatement.bindLong(2, CoroutineUtils2.stateToInt(workSpec.state));
        sqlStatement.bindText(3, workSpec.workerClassName);
        sqlStatement.bindText(4, workSpec.inputMergerClassName);
        DataBundle other = DataBundle.EMPTY;
        // Input and output data are serialized to byte arrays by DataBundleCodec before binding.
        byte[] bytes = DataBundleCodec.toByteArray(workSpec.input);
        sqlStatement.bindBlob(5, bytes);
        byte[] bytes2 = DataBundleCodec.toByteArray(workSpec.output);
        sqlStatement.bindBlob(6, bytes2);
        sqlStatement.bindLong(7, workSpec.initialDelay);
        sqlStatement.bindLong(8, workSpec.intervalDuration);
        sqlStatement.bindLong(9, workSpec.flexDuration);
        sqlStatement.bindLong(10, workSpec.runAttemptCount);
        BackoffMode backoffPolicy = workSpec.backoffPolicy;
        backoffPolicy.getClass();
        // EXPONENTIAL is stored as 0 and LINEAR as 1. Any other value reaches
        // ThrowHelper.throwUnsupported, after which the method returns without binding parameters
        // 11 to 34.
        switch (backoffPolicy) {
            case EXPONENTIAL:
                c = 0;
                break;
            case LINEAR:
                c = 1;
                break;
            default:
                ThrowHelper.throwUnsupported();
                return;
        }
        sqlStatement.bindLong(11, c);
        sqlStatement.bindLong(12, workSpec.backoffDelayDuration);
        sqlStatement.bindLong(13, workSpec.lastEnqueueTime);
        sqlStatement.bindLong(14, workSpec.minimumRetentionDuration);
        sqlStatement.bindLong(15, workSpec.scheduleRequestedAt);
        // Booleans here and in the constraints below are written as 1 for true and 0 for false.
        sqlStatement.bindLong(16, workSpec.expedited ? (byte) 1 : (byte) 0);
        QuotaPolicy outOfQuotaPolicy = workSpec.outOfQuotaPolicy;
        outOfQuotaPolicy.getClass();
        int i;
        // RUN_AS_NON_EXPEDITED_WORK_REQUEST is stored as 0 and DROP_WORK_REQUEST as 1. Any other
        // value stops binding at parameter 17, as with the backoff policy.
        switch (outOfQuotaPolicy) {
            case RUN_AS_NON_EXPEDITED_WORK_REQUEST:
                i = 0;
                break;
            case DROP_WORK_REQUEST:
                i = 1;
                break;
            default:
                ThrowHelper.throwUnsupported();
                return;
        }
        sqlStatement.bindLong(17, i);
        sqlStatement.bindLong(18, workSpec.periodCount);
        sqlStatement.bindLong(19, workSpec.generation);
        sqlStatement.bindLong(20, workSpec.nextScheduleTimeOverrideGeneration);
        sqlStatement.bindLong(21, workSpec.stopReason);
        sqlStatement.bindLong(22, workSpec.nextScheduleTimeOverride);
        String str2 = workSpec.traceTag;
        // A null trace tag clears parameter 23 instead of binding text.
        if (str2 == null) {
            sqlStatement.clearBinding(23);
        } else {
            sqlStatement.bindText(23, str2);
        }
        // deferred has three states: null clears parameter 24, true binds 1 and false binds 0.
        Boolean bool = workSpec.deferred;
        Integer valueOf = null;
        if (bool != null) {
            valueOf = Integer.valueOf(bool.booleanValue() ? 1 : 0);
        }
        if (valueOf == null) {
            sqlStatement.clearBinding(24);
        } else {
            sqlStatement.bindLong(24, valueOf.intValue());
        }
        WorkConstraints constraints = workSpec.constraints;
        // Parameters 25 to 33 come from the nested constraints, with the network type converted by
        // CoroutineUtils2 and the trigger sets stored as blobs.
        sqlStatement.bindLong(25, CoroutineUtils2.networkTypeToInt(constraints.requiredNetworkType));
        byte[] bytes3 = CoroutineUtils2.contentUriTriggersToBytes(constraints.contentUriTriggers);
        sqlStatement.bindBlob(26, bytes3);
        sqlStatement.bindLong(27, constraints.requiresCharging ? (byte) 1 : (byte) 0);
        sqlStatement.bindLong(28, constraints.requiresDeviceIdle ? (byte) 1 : (byte) 0);
        sqlStatement.bindLong(29, constraints.requiresBatteryNotLow ? (byte) 1 : (byte) 0);
        sqlStatement.bindLong(30, constraints.requiresStorageNotLow ? (byte) 1 : (byte) 0);
        sqlStatement.bindLong(31, constraints.contentTriggerUpdateDelay);
        sqlStatement.bindLong(32, constraints.contentTriggerMaxDelay);
        byte[] bytes4 = CoroutineUtils2.contentTriggersToBytes(constraints.contentTriggers);
        sqlStatement.bindBlob(33, bytes4);
        // The id read at the start is bound again as the last parameter.
        sqlStatement.bindText(34, str);
    }

    /**
     * Writes each kept protocol name as one length byte followed by its UTF-8 text. For a single
     * three-letter ASCII name the output is 4 bytes: the value 3, then the three characters. The
     * length counts chars, so it equals the byte count only for ASCII names.
     */
    public static byte[] encodeProtocols(List list) {
        // A null list fails here, before any buffer is created.
        list.getClass();
        BufferSource buffer = new BufferSource();
        ArrayList protocolNames = protocolNames(list);
        int size = protocolNames.size();
        int i = 0;
        while (i < size) {
            Object obj = protocolNames.get(i);
            i++;
            String str = (String) obj;
            buffer.writeByte(str.length());
            buffer.writeUtf8(str);
        }
        // Reads exactly the number of buffered bytes, so the result holds every length byte and
        // name written above.
        return buffer.readByteArray(buffer.size);
    }

    /**
     * Style 0 with NORMAL or BOLD weight and a null or empty family name returns the shared
     * DEFAULT or DEFAULT_BOLD typeface. Every other case builds a base typeface and re-creates it
     * with the numeric weight, and the result is italic only when style is 1.
     */
    public static Typeface createTypeface(String str, FontWeightSpec weight, int style) {
        if (style == 0) {
            if (Intrinsics.areEqual(weight, FontWeightSpec.NORMAL) && (str == null || str.length() == 0)) {
                return Typeface.DEFAULT;
            }
            if (Intrinsics.areEqual(weight, FontWeightSpec.BOLD) && (str == null || str.length() == 0)) {
                return Typeface.DEFAULT_BOLD;
            }
        }
        Typeface base;
        // A null name uses DEFAULT as the base. An empty non-null name reaches
        // Typeface.create(str, 0) when the shortcuts above did not match, for example with a
        // weight other than NORMAL or BOLD.
        if (str == null) {
            base = Typeface.DEFAULT;
        } else {
            base = Typeface.create(str, 0);
        }
        return Typeface.create(base, weight.value, style == 1);
    }

    public static void prepareEmpty(ProtocolCodec protocolCodec, TypeClassifier entry) {
        // Only dereferences the entry and an empty list, so a null entry throws. Nothing is
        // returned or stored.
        List functionNodes = CollectionUtils.emptyList();
        entry.getClass();
        functionNodes.getClass();
    }

    @Override
    public final Object serialize(SaveContext saveContext, Object obj) {
        // Flattens a TextChange into eight slots in the fixed order that deserialize reads back by
        // index: cursor, pre-text, post-text, the two halves of each range, and the timestamp.
        Object[] elements = new Object[8];
        TextChange data = (TextChange) obj;
        elements[0] = data.cursor;
        elements[1] = data.preText;
        elements[2] = data.postText;
        int start = Marker.start;
        // Each range is a long holding two ints, with the high 32 bits stored first and the low 32
        // bits second. For rangeBefore = (5L << 32) | 9, slots 3 and 4 become 5 and 9. A low half
        // above Integer.MAX_VALUE comes out negative after the cast.
        elements[3] = (int) (data.rangeBefore >> 32);
        elements[4] = (int) (4294967295L & data.rangeBefore);
        elements[5] = (int) (data.rangeAfter >> 32);
        elements[6] = (int) (4294967295L & data.rangeAfter);
        elements[7] = data.timestamp;
        return CollectionUtils.listOf(elements);
    }

    @Override
    public final Object deserialize(Object obj) {
        // Reverses serialize. Each slot must be present and of the type written there: Integer for
        // slots 0 and 3 to 6, String for slots 1 and 2, and Long for slot 7. Otherwise the null
        // check or the cast throws.
        obj.getClass();
        List list = (List) obj;
        Object companion = TextChange.Companion;
        Object cursorValue = list.get(0);
        cursorValue.getClass();
        int cursor = (Integer) cursorValue;
        Object preTextValue = list.get(1);
        preTextValue.getClass();
        String preText = (String) preTextValue;
        Object postTextValue = list.get(2);
        postTextValue.getClass();
        String postText = (String) postTextValue;
        Object beforeStartValue = list.get(3);
        beforeStartValue.getClass();
        int beforeStart = (Integer) beforeStartValue;
        Object beforeEndValue = list.get(4);
        beforeEndValue.getClass();
        // Slots 3 and 4, and slots 5 and 6, are packed back together by PackedRangeUtil.pack in
        // the same pairs that serialize split them into.
        long rangeBefore = PackedRangeUtil.pack(beforeStart, (Integer) beforeEndValue);
        Object afterStartValue = list.get(5);
        afterStartValue.getClass();
        int afterStart = (Integer) afterStartValue;
        Object afterEndValue = list.get(6);
        afterEndValue.getClass();
        long rangeAfter = PackedRangeUtil.pack(afterStart, (Integer) afterEndValue);
        Object timestampValue = list.get(7);
        timestampValue.getClass();
        long timestamp = (Long) timestampValue;
        return new TextChange(cursor, preText, postText, rangeBefore, rangeAfter, timestamp, false, 64);
    }

    @Override
    public final ResultHolder createSerializer(IntRingBuffer intRingBuffer) {
        // Each call creates a new ResultOwner of kind 13 over the given ring buffer.
        return new ResultOwner(intRingBuffer, (byte) 13);
    }

    /**
     * Ignores every reported code and value.
     */
    @Override
    public final void report(int code, Serializable value) {
    }

    /**
     * No state is held beyond the final kind, so reset has nothing to clear.
     */
    @Override
    public final void reset() {
    }

    @Override
    public final void extractTracks(MediaExtractor mediaExtractor, Object obj) throws IOException {
        // Kind 25 expects an AssetFileDescriptor and reads only its slice, from the start offset
        // for its length. Every other kind expects a ParcelFileDescriptor and reads the whole
        // file. Passing the other object type throws ClassCastException.
        switch (this.kind) {
            case 25:
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
                mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                return;
            default:
                mediaExtractor.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
                return;
        }
    }

    // A backtick followed by a run of '=' as long as the builder's capacity.
    public final ArrayList buildSeparator(String text) {
        // The requested capacity is (length + 2) << 1, times 7, because + binds tighter than <<.
        // For "ab" that is (4 << 1) * 7 = 56 equals signs, and an empty string gives 28.
        ArrayList lines = new ArrayList();
        StringBuilder builder = new StringBuilder((text.length() + 2 << 1) * 7);
        // Capacity is read once before appending. Appending exactly that many chars fits without
        // growing the builder, so the run length matches the value computed above.
        int capacity = builder.capacity();
        for (int i = 0; i < capacity; i++) {
            builder.append('=');
        }
        lines.add("`" + builder);
        // The list always holds exactly one string.
        return lines;
    }

    @Override
    public final void readMetadata(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        // Uses the same kind dispatch and the same descriptor types as extractTracks, but applied
        // to a metadata retriever.
        switch (this.kind) {
            case 25:
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
                mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                return;
            default:
                mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
                return;
        }
    }

    public final void collectKeys(AnnotationSet annotations, AnnotationSet annotations2) {
        // Puts the type id of each member of the first set into a hash set, so duplicates
        // collapse, then looks up each id of the second set in it. Nothing is returned.
        HashSet hashSet = new HashSet();
        Iterator it = annotations.iterator();
        while (it.hasNext()) {
            hashSet.add(((TypeInfo) it.next()).getTypeId());
        }
        Iterator it2 = annotations2.iterator();
        while (it2.hasNext()) {
            hashSet.contains(((TypeInfo) it2.next()).getTypeId());
        }
    }

    /**
     * Passes the alias's underlying type to expandAlias as an invariant argument at the given
     * depth. An error result is returned unchanged. Otherwise the caller's attributes are merged
     * with those of the expanded type, the caller's nullability flag is applied, and when
     * withAnnotations is set the result is merged with a wrapped type built from the alias
     * declaration and its arguments.
     */
    public final AbstractKotlinType resolveType(StateHolder3 stateHolder3, NullabilityInfo nullabilityInfo, boolean nullable, int depth, boolean withAnnotations) {
        NullabilityInfo mergedInfo = nullabilityInfo;
        ProjectionVariance invariant = ProjectionVariance.INVARIANT;
        TypeAliasInfo aliasInfo = (TypeAliasInfo) stateHolder3.descriptor;
        AbstractKotlinType underlying = aliasInfo.getUnderlyingType();
        TypeArgument expanded = expandAlias(new TypeArgumentImpl(underlying, invariant), stateHolder3, null, depth);
        SettingsSource kotlinType = expanded.getType();
        kotlinType.getClass();
        AbstractKotlinType asSimpleType = TodoComposeUtilsKt.asSimpleType(kotlinType);
        // Error types, such as the recursive-alias result from expandAlias, skip attribute merging
        // and the nullability change.
        if (TypeChecks.isErrorType(asSimpleType)) {
            return asSimpleType;
        }
        expanded.getVariance();
        collectKeys(asSimpleType.getAnnotations(), AttributeAnnotations.from(nullabilityInfo));
        if (!TypeChecks.isErrorType(asSimpleType)) {
            if (TypeChecks.isErrorType(asSimpleType)) {
                mergedInfo = asSimpleType.getAttributes();
            } else {
                NullabilityInfo other = asSimpleType.getAttributes();
                BeaconPreferences registry = NullabilityInfo.registry;
                other.getClass();
                // Merging runs only when at least one side has attributes. When both are empty,
                // mergedInfo stays the caller's own info.
                if (!nullabilityInfo.isEmpty() || !other.isEmpty()) {
                    ArrayList arrayList = new ArrayList();
                    // Visits every index in the shared registry, so the merged list follows the
                    // registry's iteration order, not the order of either input.
                    Collection values = ((ConcurrentHashMap) registry.backing).values();
                    values.getClass();
                    for (Number number : (Collection<Number>) values) {
                        int intValue = number.intValue();
                        AnnotationEntry first = (AnnotationEntry) nullabilityInfo.entries.get(intValue);
                        AnnotationEntry second = (AnnotationEntry) other.entries.get(intValue);
                        // With no first-side entry, a second-side entry is kept as it is, and an
                        // index missing on both sides adds nothing.
                        if (first == null) {
                            if (second != null) {
                                if (first != null) {
                                    AnnotationSet combined = second.annotations;
                                    AnnotationSet extra = first.annotations;
                                    combined.getClass();
                                    extra.getClass();
                                    if (combined.isEmpty()) {
                                        combined = extra;
                                    } else if (!extra.isEmpty()) {
                                        List parts = ArrayUtils.asList(new AnnotationSet[]{combined, extra});
                                        combined = new CombinedAnnotations(parts);
                                    }
                                    second = new AnnotationEntry(combined);
                                }
                            } else {
                                second = null;
                            }
                        } else {
                            // With entries on both sides, an empty first set takes the second's
                            // set and an empty second set keeps the first. Two non-empty sets
                            // become a CombinedAnnotations of first then second. For example,
                            // first {A} and second {B} give [A, B].
                            if (second != null) {
                                AnnotationSet combined = first.annotations;
                                AnnotationSet extra = second.annotations;
                                combined.getClass();
                                extra.getClass();
                                if (combined.isEmpty()) {
                                    combined = extra;
                                } else if (!extra.isEmpty()) {
                                    List parts = ArrayUtils.asList(new AnnotationSet[]{combined, extra});
                                    combined = new CombinedAnnotations(parts);
                                }
                                first = new AnnotationEntry(combined);
                            }
                            // The result lands in second, so the shared add below handles every
                            // case.
                            second = first;
                        }
                        if (second != null) {
                            arrayList.add(second);
                        }
                    }
                    mergedInfo = BeaconPreferences.wrapAsList(arrayList);
                }
            }
            asSimpleType = TodoComposeUtilsKt.substituteArguments(asSimpleType, null, mergedInfo, 1);
        }
        // The caller's nullable flag is applied to the expanded type.
        AbstractKotlinType makeSimpleTypeInline = TypeUtils.withNullability(asSimpleType, nullable);
        if (withAnnotations) {
            AliasDeclaration additionalAnnotations = aliasInfo.declaration;
            additionalAnnotations.getClass();
            List arguments = (List) stateHolder3.arguments;
            makeSimpleTypeInline = ShortcutCompatHelper.mergeIfNotEmpty(makeSimpleTypeInline, ComposeUtilKt.createWrappedType(AttributeDefaults.DEFAULT, nullabilityInfo, additionalAnnotations, arguments, nullable));
        }
        return makeSimpleTypeInline;
    }

    @Override
    public final boolean isEquivalent(Object obj, Object obj2) {
        // Two nulls are equivalent, and a null never matches a non-null. Otherwise density, font
        // scale, layout direction, font family resolver and constraints must all match. The float
        // fields use primitive !=, so a NaN value never matches.
        MeasureInputs a = (MeasureInputs) obj;
        MeasureInputs b = (MeasureInputs) obj2;
        if (a != null) {
            if (b == null || a.densityValue != b.densityValue || a.fontScale != b.fontScale || a.layoutDirection != b.layoutDirection || !Intrinsics.areEqual(a.fontFamilyResolver, b.fontFamilyResolver) || !ConstraintsUtil.areEqual(a.constraints, b.constraints)) {
                return false;
            }
        } else if (!(b == null)) {
            return false;
        }
        return true;
    }

    /**
     * Expands one type argument under the substitution stored in stateHolder3.mapping. A star
     * argument becomes a star projection of typeParameter. A type parameter with a mapping is
     * replaced by its substitute. A nested alias is expanded through resolveType. Other types that
     * contain an alias have their arguments expanded. Anything else is returned unchanged.
     */
    public final TypeArgument expandAlias(TypeArgument argument, StateHolder3 stateHolder3, TypeParameter typeParameter, int depth) {
        NamedDeclaration typeAliasDescriptor = (TypeAliasInfo) stateHolder3.descriptor;
        // depth grows by one per nested argument or alias. Above 100, expansion stops and the
        // alias name goes to Checks.fail.
        if (depth <= 100) {
            if (argument.isStar()) {
                // A star argument needs a non-null typeParameter, or getClass throws.
                typeParameter.getClass();
                return TypeUtils.starProjection(typeParameter);
            }
            SettingsSource kotlinType = argument.getType();
            kotlinType.getClass();
            TypeConstructorInfo typeConstructor = kotlinType.getConstructor();
            typeConstructor.getClass();
            ClassifierInfo classifier = typeConstructor.getClassifier();
            TypeArgument substitution;
            // Only a type-parameter classifier is looked up in the mapping. Any other classifier
            // leaves substitution null and takes the alias-expansion branch.
            if (classifier instanceof TypeParameter) {
                substitution = (TypeArgument) ((Map) stateHolder3.mapping).get(classifier);
            } else {
                substitution = null;
            }
            int index = 0;
            if (substitution == null) {
                AbstractKotlinType simpleType = TodoComposeUtilsKt.asSimpleType(argument.getType().unwrap());
                // Error types and types with no alias inside skip this block and are returned
                // unchanged below.
                if (!TypeChecks.isErrorType(simpleType) && TypeUtils.contains(simpleType, TypeCheckers.ALIAS, null)) {
                    TypeConstructorInfo nestedConstructor = simpleType.getConstructor();
                    ClassifierInfo nestedClassifier = nestedConstructor.getClassifier();
                    nestedConstructor.getParameters().size();
                    simpleType.getArguments().size();
                    if (!(nestedClassifier instanceof TypeParameter)) {
                        if (nestedClassifier instanceof TypeAliasInfo) {
                            TypeAliasInfo nestedAlias = (TypeAliasInfo) nestedClassifier;
                            // An alias already being expanded further up the chain produces an
                            // error type that names it, instead of being expanded again.
                            if (stateHolder3.isRecursion(nestedAlias)) {
                                ProjectionVariance variance = ProjectionVariance.INVARIANT;
                                ErrorReason reason = ErrorReason.RECURSIVE_TYPE_ALIAS;
                                String[] names = new String[1];
                                (names[0] = nestedAlias.getName().identifier).getClass();
                                ErrorTypeResult errorType = ErrorTypeFactory.create(reason, names);
                                return new TypeArgumentImpl(errorType, variance);
                            }
                            Iterable arguments = simpleType.getArguments();
                            int collectionSizeOrDefault = CollectionUtils2.collectionSizeOrDefault(arguments, 10);
                            ArrayList expandedArguments = new ArrayList(collectionSizeOrDefault);
                            // Each argument is expanded one level deeper against the nested
                            // constructor's parameter at the same index, so the argument count
                            // must not exceed the parameter count.
                            for (Object next : arguments) {
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    CollectionUtils.throwIndexOverflow();
                                }
                                expandedArguments.add(expandAlias((TypeArgument) next, stateHolder3, (TypeParameter) nestedConstructor.getParameters().get(index), depth + 1));
                                index = nextIndex;
                            }
                            Iterable parameters = nestedAlias.declaration.getParameters();
                            int parameterCount = CollectionUtils2.collectionSizeOrDefault(parameters, 10);
                            ArrayList originals = new ArrayList(parameterCount);
                            for (TypeParameter parameter : (Iterable<TypeParameter>) parameters) {
                                originals.add(parameter.getOriginal());
                            }
                            // Maps each declared parameter's original to the expanded argument at
                            // the same position. A child state holding this mapping then drives
                            // the nested expansion.
                            Map mapping = MapUtils.toMap(IterableUtils.zip(originals, expandedArguments));
                            // Recurses into resolveType for the nested alias, keeping the nested
                            // type's own attributes and nullability mark, then merges that with
                            // the argument-expanded form. The outer argument's variance is kept.
                            AbstractKotlinType expandedType = ShortcutCompatHelper.mergeIfNotEmpty(resolveType(new StateHolder3(stateHolder3, nestedAlias, expandedArguments, mapping, (byte) 24), simpleType.getAttributes(), simpleType.isMarkedNullable(), depth + 1, false),
                                    expandArguments(simpleType, stateHolder3, depth));
                            ProjectionVariance variance = argument.getVariance();
                            return new TypeArgumentImpl(expandedType, variance);
                        }
                        // A non-alias type with an alias somewhere in its arguments only has those
                        // arguments expanded, and the result keeps the outer argument's variance.
                        SettingsSource expanded = expandArguments(simpleType, stateHolder3, depth);
                        TypeValidation.validate(expanded);
                        for (Object next : expanded.getArguments()) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionUtils.throwIndexOverflow();
                            }
                            TypeArgument nestedArgument = (TypeArgument) next;
                            if (!nestedArgument.isStar()) {
                                SettingsSource nestedType = nestedArgument.getType();
                                nestedType.getClass();
                                if (!TypeUtils.contains(nestedType, TypeCheckers.ARGUMENT, null)) {
                                    TypeArgument originalArgument = (TypeArgument) simpleType.getArguments().get(index);
                                    TypeParameter originalParameter = (TypeParameter) simpleType.getConstructor().getParameters().get(index);
                                }
                            }
                            index = nextIndex;
                        }
                        ProjectionVariance variance = argument.getVariance();
                        return new TypeArgumentImpl(expanded, variance);
                    }
                }
                return argument;
            }
            // A star substitute also becomes a star projection, so typeParameter must be non-null
            // here too.
            if (substitution.isStar()) {
                typeParameter.getClass();
                return TypeUtils.starProjection(typeParameter);
            }
            SettingsSource substitutedType = substitution.getType().unwrap();
            ProjectionVariance substitutionVariance = substitution.getVariance();
            substitutionVariance.getClass();
            ProjectionVariance argumentVariance = argument.getVariance();
            argumentVariance.getClass();
            // An explicit use-site variance on the argument replaces an invariant substitute. For
            // example, argument out T with T mapped to invariant String gives out String. When
            // both variances are explicit and differ, the substitute's variance stays.
            if (argumentVariance != substitutionVariance) {
                ProjectionVariance invariant = ProjectionVariance.INVARIANT;
                if (argumentVariance != invariant && substitutionVariance == invariant) {
                    substitutionVariance = argumentVariance;
                }
            }
            ProjectionVariance parameterVariance;
            // A null parameter, or a parameter with no variance, counts as invariant.
            if (typeParameter == null || (parameterVariance = typeParameter.getVariance()) == null) {
                parameterVariance = ProjectionVariance.INVARIANT;
            }
            if (parameterVariance != substitutionVariance) {
                ProjectionVariance invariant = ProjectionVariance.INVARIANT;
                if (parameterVariance != invariant && substitutionVariance == invariant) {
                    substitutionVariance = invariant;
                }
            }
            collectKeys(kotlinType.getAnnotations(), substitutedType.getAnnotations());
            // The substitute takes the argument's own nullability mark, so T? with T mapped to
            // String gives String?.
            AbstractKotlinType resultType = TypeUtils.withNullability(TodoComposeUtilsKt.asSimpleType(substitutedType), kotlinType.isMarkedNullable());
            // Attributes start from the argument's type and are merged with the substitute's using
            // the same per-index rules as in resolveType.
            NullabilityInfo attributes = kotlinType.getAttributes();
            if (!TypeChecks.isErrorType(resultType)) {
                if (TypeChecks.isErrorType(resultType)) {
                    attributes = resultType.getAttributes();
                } else {
                    NullabilityInfo other = resultType.getAttributes();
                    attributes.getClass();
                    BeaconPreferences registry = NullabilityInfo.registry;
                    other.getClass();
                    if (!attributes.isEmpty() || !other.isEmpty()) {
                        ArrayList arrayList = new ArrayList();
                        Collection values = ((ConcurrentHashMap) registry.backing).values();
                        values.getClass();
                        for (Number number : (Collection<Number>) values) {
                            int intValue = number.intValue();
                            AnnotationEntry first = (AnnotationEntry) attributes.entries.get(intValue);
                            AnnotationEntry second = (AnnotationEntry) other.entries.get(intValue);
                            if (first == null) {
                                if (second != null) {
                                    if (first != null) {
                                        AnnotationSet combined = second.annotations;
                                        AnnotationSet extra = first.annotations;
                                        combined.getClass();
                                        extra.getClass();
                                        if (combined.isEmpty()) {
                                            combined = extra;
                                        } else if (!extra.isEmpty()) {
                                            List parts = ArrayUtils.asList(new AnnotationSet[]{combined, extra});
                                            combined = new CombinedAnnotations(parts);
                                        }
                                        second = new AnnotationEntry(combined);
                                    }
                                } else {
                                    second = null;
                                }
                            } else {
                                if (second != null) {
                                    AnnotationSet combined = first.annotations;
                                    AnnotationSet extra = second.annotations;
                                    combined.getClass();
                                    extra.getClass();
                                    if (combined.isEmpty()) {
                                        combined = extra;
                                    } else if (!extra.isEmpty()) {
                                        List parts = ArrayUtils.asList(new AnnotationSet[]{combined, extra});
                                        combined = new CombinedAnnotations(parts);
                                    }
                                    first = new AnnotationEntry(combined);
                                }
                                second = first;
                            }
                            if (second != null) {
                                arrayList.add(second);
                            }
                        }
                        attributes = BeaconPreferences.wrapAsList(arrayList);
                    }
                }
                resultType = TodoComposeUtilsKt.substituteArguments(resultType, null, attributes, 1);
            }
            return new TypeArgumentImpl(resultType, substitutionVariance);
        }
        // Reached only when depth exceeds 100. What happens next depends on Checks.fail, after
        // which null is returned.
        Checks.fail(typeAliasDescriptor.getName(), "Too deep recursion while expanding type alias ");
        return null;
    }

    /**
     * Expands each argument against the constructor parameter at the same index, one level deeper,
     * and rebuilds the type with the resulting argument list.
     */
    public final AbstractKotlinType expandArguments(AbstractKotlinType abstractKotlinType, StateHolder3 stateHolder3, int depth) {
        TypeConstructorInfo constructor = abstractKotlinType.getConstructor();
        Iterable arguments = abstractKotlinType.getArguments();
        int collectionSizeOrDefault = CollectionUtils2.collectionSizeOrDefault(arguments, 10);
        ArrayList arrayList = new ArrayList(collectionSizeOrDefault);
        int index = 0;
        for (Object next : arguments) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
            }
            TypeArgument argument = (TypeArgument) next;
            TypeArgument expanded = expandAlias(argument, stateHolder3, (TypeParameter) constructor.getParameters().get(index), depth + 1);
            // Non-star results are marked again with the original argument's nullability before
            // they replace it.
            if (!expanded.isStar()) {
                ProjectionVariance variance = expanded.getVariance();
                SettingsSource type = TypeUtils.withTypeNullability(expanded.getType(), argument.getType().isMarkedNullable());
                expanded = new TypeArgumentImpl(type, variance);
            }
            // Star results are added unchanged, keeping their position.
            arrayList.add(expanded);
            index = nextIndex;
        }
        return TodoComposeUtilsKt.substituteArguments(abstractKotlinType, arrayList, null, 2);
    }

    @Override
    public final String toString() {
        // Kind 13 prints the hash code in lowercase hex between CreationExtras.Key@ and the
        // qualified CreationTarget name in angle brackets. A hash of 255 gives Key@ff, and -1
        // gives Key@-1 because Integer.toString keeps the sign. Kinds 16, 17 and 18 return fixed
        // labels, and other kinds use Object.toString.
        switch (this.kind) {
            case 13:
                int hashCode = hashCode();
                RadixUtil.checkRadix(16);
                String hexString = Integer.toString(hashCode, 16);
                hexString.getClass();
                return StringUtil.concat("CreationExtras.Key@", hexString, "<", ClassRegistry.factory.classFor(CreationTarget.class).qualifiedName(), ">");
            case 16:
                return "NO_SOURCE";
            case 17:
                return "SharingStarted.Lazily";
            case 18:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }
}
