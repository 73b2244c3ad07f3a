/*
 * Gathers several unrelated callback roles behind one byte-tagged class. The biggest part enhances
 * member signatures: enhanceSignatures picks each eligible member and calls enhancePart for its
 * receiver, each value parameter and its return type. enhancePart pairs the member's type with the
 * matching types of the members it overrides and passes them to enhanceType, which builds one
 * TypeRef per indexed type position and rebuilds the type from them. The other methods handle
 * origin parsing with an https retry, input-content commits, item-state equivalence, result
 * logging under the ProfileInstaller tag, ByteBuffer media sources, popup bounds,
 * session-attribute limits, path parsing and projection choice. The only instance state is kind,
 * which only toString reads.
 */
package unnamed;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipDescription;
import android.graphics.Rect;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.compose.ui.window.PopupLayout;
import androidx.glance.appwidget.UnmanagedSessionReceiver;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public class LegacyScrollHelper implements ValueMapper, ProfileDiagnosticsCallback, EquivalenceChecker, BundleResultListener, ScrollFeedbackListener, OriginParserCallback, MediaMetadataHandler {
    /**
     * Set once by either constructor and read only by toString, so it changes how an instance
     * prints and nothing else.
     */
    public final byte kind;

    @Override
    public final String toString() {
        // kinds 13 and 26 give a CreationExtras.Key label that differs only in the class name
        // shown inside the angle brackets, 28 gives a fixed text, and any other value falls back
        // to the inherited toString.
        switch (kind) {
            case 13: {
                int hashCode = hashCode();
                RadixChecks.checkRadix(16);
                // Integer.toString with radix 16 keeps the sign instead of using two's complement:
                // a hashCode of 255 yields "ff", giving "CreationExtras.Key@ff<...>", while -1
                // yields "-1".
                String hex = Integer.toString(hashCode, 16);
                // Only a null check with no effect on the result.
                hex.getClass();
                return StringConcat.concat("CreationExtras.Key@", hex, "<", ClassRegistry.FACTORY.getKotlinClass(ExtrasOwner.class).getName(), ">");
            }
            case 26: {
                int hashCode = hashCode();
                RadixChecks.checkRadix(16);
                String hex = Integer.toString(hashCode, 16);
                hex.getClass();
                return StringConcat.concat("CreationExtras.Key@", hex, "<", ClassRegistry.FACTORY.getKotlinClass(Application.class).getName(), ">");
            }
            case 28:
                return "NULL_VALUE";
            default:
                return super.toString();
        }
    }

    public final ParsedHttpUrl parseOrigin(String str) {
        // A null argument fails here with NullPointerException before any parsing.
        str.getClass();
        ParsedHttpUrl origin = null;
        ParsedHttpUrl parsed = null;
        try {
            HttpUrlBuilder builder = new HttpUrlBuilder();
            builder.parse((Object) null, str);
            parsed = builder.build();
        } catch (IllegalArgumentException unused) {
        }
        if (parsed == null) {
            // Retry with an explicit scheme
            String withScheme = "https://".concat(str);
            parsed = null;
            try {
                HttpUrlBuilder builder2 = new HttpUrlBuilder();
                builder2.parse((Object) null, withScheme);
                parsed = builder2.build();
            } catch (IllegalArgumentException unused2) {
            }
        }
        // A dropped entry only produces a warning, and only while the shared logger is enabled.
        // The message does not include the rejected text.
        if (parsed == null) {
            LogLevel2 level = LogLevel2.W;
            ErrorLogger logger = LogHolder.logger;
            if (logger.isEnabled()) {
                logger.log(level, LogTagUtils.tagOf(this), "Dropped invalid trusted origin entry", (Throwable) null);
            }
        }
        else {
            origin = parsed;
        }
        return origin;
    }

    @Override
    public final boolean onCommitContent(ContentWrapper content, int flags, Bundle bundle) {
        // Bit 1 of flags asks for read permission on the content URI. If requestPermission throws
        // for any reason, the method gives up at once and returns false without building the
        // bundle.
        if ((flags & 1) != 0) {
            try {
                ((InputContentInfo) ((ContentWrapper) content.inner).inner).requestPermission();
            } catch (Exception e) {
                e.toString();
                return false;
            }
            InputContentInfo info = (InputContentInfo) ((ContentWrapper) content.inner).inner;
            // A bundle passed in by the caller is copied rather than changed in place, so the
            // caller never sees the EXTRA_INPUT_CONTENT_INFO entry added next.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("EXTRA_INPUT_CONTENT_INFO", info);
        }
        ContentWrapper wrapper = (ContentWrapper) content.inner;
        ContentWrapper wrapper2 = (ContentWrapper) content.inner;
        ClipDescription description = ((InputContentInfo) wrapper.inner).getDescription();
        Uri contentUri = ((InputContentInfo) wrapper2.inner).getContentUri();
        ClipData.Item item = new ClipData.Item(contentUri);
        new ClipData(description, item);
        ((InputContentInfo) wrapper2.inner).getDescription();
        ((InputContentInfo) wrapper2.inner).getLinkUri();
        if (bundle == null) {
            Bundle empty = Bundle.EMPTY;
        }
        return false;
    }

    /**
     * Scroll-limit feedback is accepted and ignored, and no state changes.
     */
    @Override
    public final void onScrollLimit(int i, int i2, int i3, boolean z) {

    }

    /**
     * Scroll-progress feedback is likewise ignored.
     */
    @Override
    public final void onScrollProgress(int i, int i2, int i3, int i4) {

    }

    /**
     * The value argument is not stored. Only b is kept, as kind, exactly as in the single-argument
     * constructor.
     */
    public LegacyScrollHelper(Object value, byte b) {
        super();
        this.kind = b;
    }

    public LegacyScrollHelper(byte b) {
        super();
        this.kind = b;
    }

    @Override
    public final boolean areEquivalent(Object o, Object value2) {
        ItemState first = (ItemState) o;
        ItemState second = (ItemState) value2;
        int firstMissing;
        if (first != null) {
            if (second != null) {
                return first.id == second.id && Equality.areEqual(first.payload, second.payload)
                        && first.position == second.position && first.offset == second.offset && first.flags == second.flags;
            }
            // first is present but second is null: 0 XOR 1 is 1, so the states are not equivalent.
            firstMissing = 0;
        } else {
            // first is null: 1 XOR 1 is 0 only when second is also null, so two nulls count as
            // equivalent and a null paired with a state does not.
            firstMissing = 1;
        }
        // Equal only when both are missing
        return (firstMissing ^ (second == null ? 1 : 0)) == 0;
    }

    /**
     * Turns a numeric result code into its name for logging. Codes 1 to 8, 10 and 11 have names; 9
     * and any other value keep the empty string and are still logged.
     */
    @Override
    public final void onResultReceived(int i, Serializable serializable) {

        String option = "";
        switch (i) {
            case 1:
                option = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                option = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                option = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                option = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                option = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                option = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                option = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                option = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                option = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                option = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                break;
        }

        // Codes 6, 7 and 8 (profile not found, IO exception, parse exception) take a separate
        // reporting call that also gets serializable cast to Throwable. A null passes that cast,
        // but a non-Throwable value throws ClassCastException. All other codes go to Log.d with
        // just the name.
        if (i == 6 || i == 7 || i == 8) {
            io.sentry.android.core.n0.d("ProfileInstaller", option, (Throwable) serializable);
        } else {
            Log.d("ProfileInstaller", option);
        }
    }

    @Override
    public final void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        // obj must be a ByteBuffer. It is wrapped in a ByteBufferMediaDataSource and passed as a
        // MediaDataSource, so the retriever reads from memory instead of a file or URI.
        ByteBuffer data = (ByteBuffer) obj;
        mediaMetadataRetriever.setDataSource(new ByteBufferMediaDataSource(data));
    }

    @Override
    public final void setExtractorSource(MediaExtractor mediaExtractor, Object obj) throws IOException {
        ByteBuffer data = (ByteBuffer) obj;
        mediaExtractor.setDataSource(new ByteBufferMediaDataSource(data));
    }

    @Override
    public final void onCompressedProfile() {
        // A diagnostic with no data: it only records that the profile was compressed.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Popup position updates are ignored, so the popup keeps whatever position it already has.
     */
    public void updatePosition(PopupLayout popupLayout, int left, int top) {

    }

    /**
     * Overwrites position with the whole display of the view's resources, anchored at 0,0 and
     * ignoring the view's own location. Example: a 1080 by 2400 display gives Rect(0, 0, 1080,
     * 2400).
     */
    public void getDisplayBounds(Rect position, View attachedView) {
        DisplayMetrics display = attachedView.getResources().getDisplayMetrics();
        position.set(0, 0, display.widthPixels, display.heightPixels);
    }

    /**
     * Chooses one of two substitution forms from the last declared type parameter of sp. An empty
     * parameter list makes lastOrNull null, which leads to the indexed form with empty arrays.
     */
    public final TypeSubstitution createSubstitution(TypeDescriptor sp, List list) {
        sp.getClass();
        list.getClass();

        List list2 = sp.getParameters();
        list2.getClass();

        TypeParameter mq = (TypeParameter) CollectionExtensions.lastOrNull(list2);
        // If the last parameter is captured from an outer declaration, parameters are keyed by
        // their type constructors instead of their position, and each one is paired with the
        // argument at the same index in list.
        if (mq != null && mq.isCapturedFromOuter()) {
            Iterable iterable = sp.getParameters();
            iterable.getClass();

            ArrayList arrayList = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
            for (TypeParameter mq2 : (Iterable<TypeParameter>) iterable) {
                arrayList.add(mq2.getTypeConstructor());
            }

            Map u = MapUtils.toMap(CollectionExtensions.zip(arrayList, list));
            return new MapSubstitution(u, (byte) 1);
        }

        // Otherwise parameters and arguments are handed over as two parallel arrays, matched by
        // index.
        TypeParameter[] parameterArray = (TypeParameter[]) list2.toArray(new TypeParameter[0]);
        return new IndexedSubstitution(parameterArray, (TypeProjection[]) list.toArray(new TypeProjection[0]), false);
    }

    /**
     * Gives one TypeRef (nullability, mutability, definitely-not-null and warning-only flags) to
     * each indexed position of the declared type. Each ref comes from that position's annotations
     * or its bounds, merged with the refs at the same position in the overridden types. The type
     * is then rebuilt recursively from these refs. The result can be null when a marker is not a
     * TypeParameter.
     */
    public final SettingsSource enhanceType(
        ResolverContext resolverContext,
        SettingsSource settingsSource,
        List list,
        TypeArgs typeArgs,
        boolean typeParameter) {

        // Reads the owning declaration, the container context (whose components give the type
        // checker and annotation mapper) and the covariance flag from the resolver context.
        OwnerDescriptor owner = (OwnerDescriptor) resolverContext.typeContainer;
        StateHolder3 state = (StateHolder3) resolverContext.containerContext;
        boolean covariant = resolverContext.isCovariant;

        settingsSource.getClass();
        list.getClass();

        // temp lists the declared type's positions in the order the resolver flattens them. Each
        // entry in objects is the same list for one overridden type, so index i refers to the same
        // position in all of them.
        ArrayList temp = resolverContext.toIndexedTypes(settingsSource);

        ArrayList objects = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            objects.add(resolverContext.toIndexedTypes((KotlinTypeRef) iterator.next()));
        }

        // Set when some overridden type is not equal to the declared one
        boolean differs = false;
        // differs is only computed for a covariant context with at least one overridden type. It
        // becomes true at the first overridden type that the type checker finds unequal to the
        // declared one.
        if (covariant && !list.isEmpty()) {
            for (Object obj : list) {
                KotlinTypeRef overridden = (KotlinTypeRef) obj;
                overridden.getClass();
                if (!((ResolutionContext) state.components).typeChecker.equalTypes(settingsSource, (SettingsSource) overridden)) {
                    differs = true;
                    break;
                }
            }
        }

        int size = temp.size();
        TypeRef[] typeRefArray = new TypeRef[size];

        for (int i = 0; i < size; i++) {
            // The per-position value is lazy and not thread-safe, and is only evaluated inside the
            // branch below if no annotation gives a nullability.
            LazyValue lazyValue = LazyFactory.lazy(ThreadSafetyMode.NONE, new AnnotationTargetLambda(resolverContext, temp, i, (byte) 0));
            TypeRef typeRef = TypeRef.NONE;
            // Position 0 is always enhanced. Later positions are enhanced unless differs is set,
            // in which case they keep TypeRef.NONE. Example: a covariant override whose overridden
            // type differs leaves every position past 0 unenhanced.
            if (i <= 0 || !differs) {

                ParamInfo paramInfo = (ParamInfo) temp.get(i);
                ParamValue paramValue = (ParamValue) lazyValue.getValue();

                KotlinTypeRef classifier = paramInfo.type;
                TypeParameterMarker marker = paramInfo.typeParameter;

                computed: {
                    // A position with no type whose type parameter has an IN projection skips
                    // annotation reading. typeRef stays NONE, but the merge with overridden refs
                    // below still runs.
                    if (classifier == null) {
                        ProjectionKind projectionKind;
                        if (marker != null) {
                            // Any type-parameter marker that is not a TypeParameter goes to
                            // Failures.illegalState, with the marker and its class in the message,
                            // and the method then returns null.
                            if (!(marker instanceof TypeParameter)) {
                                StringBuilder stringBuilder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                        .append(marker).append(", ");
                                Class markerClass = marker.getClass();
                                Failures.illegalState(StringFormatter.appendClass(ClassRegistry.FACTORY, markerClass, stringBuilder));
                                return null;
                            }

                            Variance variance = ((TypeParameter) marker).getVariance();
                            variance.getClass();
                            projectionKind = SvgElement.toProjectionKind(variance);
                        } else {
                            projectionKind = null;
                        }

                        if (projectionKind == ProjectionKind.IN) {
                            break computed;
                        }
                    }

                    boolean noTypeParameter = marker == null;

                    Iterable annotations;
                    if (classifier != null) {
                        annotations = ((SettingsSource) classifier).getAnnotations();
                    } else {
                        annotations = CollectionBasics.emptyList();
                    }

                    TypeParameter mq;
                    // Gets the type's simple form, or the lower bound of its flexible form when it
                    // has one. mq is the type parameter behind that form's constructor, or null if
                    // there is none.
                    if (classifier != null) {
                        AbstractKotlinType kotlinType = TypeUtils.asSimpleType(classifier);
                        if (kotlinType == null) {
                            AbstractFlexibleType cb = TypeUtils.asFlexibleType(classifier);
                            if (cb != null) {
                                kotlinType = TypeUtils.lowerBoundOf(cb);
                                if (kotlinType == null) {
                                    kotlinType = TypeUtils.asSimpleType(classifier);
                                    kotlinType.getClass();
                                }
                            } else {
                                kotlinType = TypeUtils.asSimpleType(classifier);
                                kotlinType.getClass();
                            }
                        }

                        TypeDescriptor constructor = TypeUtils.constructorOf(kotlinType);
                        mq = constructor != null ? TypeUtils.typeParameterOf(constructor) : null;
                    } else {
                        mq = null;
                    }

                    boolean boundsUsage = (TypeUsage) resolverContext.applicabilityType == TypeUsage.TYPE_PARAMETER_BOUNDS;

                    // When the position has no type parameter, the owner's annotations are placed
                    // in front of the type's own annotations. A missing owner, or an owner without
                    // annotations, adds nothing.
                    if (noTypeParameter) {
                        if (!boundsUsage) {
                            Object ignoredComponents = state.components;
                        }

                        Iterable ownerAnnotations;
                        if (owner == null || (ownerAnnotations = owner.getAnnotations()) == null) {
                            ownerAnnotations = CollectionBasics.emptyList();
                        }
                        annotations = CollectionExtensions.plus(ownerAnnotations, annotations);
                    }

                    Object components = state.components;
                    annotations.getClass();

                    Iterator annotationIterator = annotations.iterator();

                    Mutability mutability = null;

                    // Conflicting mutability annotations cancel each other out
                    while (annotationIterator.hasNext()) {
                        AnnotationName annotationName = AnnotationMapper.nameOf(annotationIterator.next());
                        Mutability found;
                        if (CollectionExtensions.contains((Iterable) AnnotationSets.READ_ONLY_NAMES, annotationName)) {
                            found = Mutability.READ_ONLY;
                        } else {
                            if (!CollectionExtensions.contains((Iterable) AnnotationSets.MUTABLE_NAMES, annotationName)) {
                                continue;
                            }

                            found = Mutability.MUTABLE;
                        }

                        // The first mutability annotation sets the value, and repeats of the same
                        // kind keep it. Example: read-only then read-only stays READ_ONLY, but
                        // read-only then mutable resets it to null and the scan stops.
                        if (mutability == null || mutability == found) {
                            mutability = found;
                            continue;
                        }

                        mutability = null;
                        break;
                    }

                    AnnotationMapper mapper = ((ResolutionContext) state.components).annotationMapper;
                    ItemFactory forWarning = new ItemFactory(resolverContext, paramInfo, (byte) 0);

                    NullabilityResult qualifier = null;
                    for (Object annotation : annotations) {
                        // Each annotation is first read directly. If that gives nothing, its alias
                        // is tried unless the report level is IGNORE. A result found through an
                        // alias becomes warning-only when the level is WARN.
                        NullabilityResult found = mapper.extractNullability(annotation, (Boolean) forWarning.invoke(annotation));
                        if (found == null) {
                            Object alias = mapper.resolveAlias(annotation);
                            if (alias != null) {
                                ReportLevel level = mapper.reportLevelOf(annotation);
                                if (level == null) {
                                    // If the annotation has no report level of its own, the
                                    // default from the mapper's configuration is used.
                                    level = ((ConfigHolder) mapper.config.holder).reportLevel;
                                }

                                if (level == ReportLevel.IGNORE) {
                                    found = null;
                                } else {
                                    NullabilityResult aliased = mapper.extractNullability(alias, (Boolean) forWarning.invoke(alias));
                                    if (aliased != null) {
                                        found = NullabilityResult.copy(aliased, null, level == ReportLevel.WARN, 1);
                                    } else {
                                        found = null;
                                    }
                                }
                            } else {
                                found = null;
                            }
                        }

                        // With a qualifier already held, a missing or equal result changes
                        // nothing. A warning-only result is ignored against a strict qualifier but
                        // cancels a warning-only one. A strict result replaces a warning-only
                        // qualifier but cancels a different strict one. Cancelling leaves
                        // qualifier null and ends the loop.
                        if (qualifier != null) {
                            boolean existingWarning = qualifier.forWarningOnly;
                            if (found == null || found.equals(qualifier)) {
                                continue;
                            }

                            if (found.forWarningOnly) {
                                if (!existingWarning) {
                                    continue;
                                }

                                qualifier = null;
                                break;
                            }

                            if (!existingWarning) {
                                qualifier = null;
                                break;
                            }
                        }

                        qualifier = found;
                    }

                    if (qualifier != null) {
                        Nullability nullability = qualifier.nullability;
                        // An annotation-derived NOT_NULL is marked definitely-not-null only when
                        // the position's type has a type parameter behind it (mq).
                        typeRef = new TypeRef(nullability, mutability, nullability == Nullability.NOT_NULL && mq != null, qualifier.forWarningOnly);
                    } else {
                        // With no nullability annotation, nullability first comes from mq's
                        // bounds, copied with NOT_NULL, and otherwise from the lazy per-position
                        // value.
                        NullabilityResult boundNullability;
                        if (mq != null) {
                            boundNullability = resolverContext.boundsNullability(mq);
                        } else {
                            boundNullability = null;
                        }

                        NullabilityResult fromBound;
                        if (boundNullability != null) {
                            fromBound = NullabilityResult.copy(boundNullability, Nullability.NOT_NULL, false, 2);
                        } else if (paramValue != null) {
                            fromBound = paramValue.nullabilityResult;
                        } else {
                            fromBound = null;
                        }

                        boolean definitelyNotNull = (boundNullability != null ? boundNullability.nullability : null) == Nullability.NOT_NULL
                                || mq != null && paramValue != null && paramValue.definitelyNotNull;

                        NullabilityResult fromParameter;
                        // The marker's own bounds give a second candidate, and a NULLABLE result
                        // there is turned into FORCE_FLEXIBILITY.
                        if (marker != null && (fromParameter = resolverContext.boundsNullability(marker)) != null) {
                            if (fromParameter.nullability == Nullability.NULLABLE) {
                                fromParameter = NullabilityResult.copy(fromParameter, Nullability.FORCE_FLEXIBILITY, false, 2);
                            }
                        } else {
                            fromParameter = null;
                        }

                        // If only one candidate exists, it wins. A strict candidate beats a
                        // warning-only one. When both have the same strictness, the parameter
                        // candidate wins only if its nullability is strictly later in the
                        // Nullability order than the bound's.
                        chosen: {
                            if (fromParameter != null) {
                                Nullability parameterNullability = fromParameter.nullability;
                                if (fromBound != null) {
                                    Nullability boundValue = fromBound.nullability;
                                    boolean boundWarning = fromBound.forWarningOnly;
                                    if (fromParameter.forWarningOnly) {
                                        if (!boundWarning) {
                                            break chosen;
                                        }
                                    } else if (boundWarning) {
                                        fromBound = fromParameter;
                                        break chosen;
                                    }

                                    if (parameterNullability.compareTo(boundValue) >= 0 && parameterNullability.compareTo(boundValue) > 0) {
                                        fromBound = fromParameter;
                                    }
                                } else {
                                    fromBound = fromParameter;
                                }
                            }
                        }

                        typeRef = new TypeRef(fromBound != null ? fromBound.nullability : null, mutability, definitelyNotNull,
                                fromBound != null && fromBound.forWarningOnly);
                    }
                }

                // The position's own warning-only flag is kept so it can be compared with the
                // merged result below.
                boolean warningOnly = typeRef.warningOnly;
                ArrayList fromOverridden = new ArrayList<>();
                // For each overridden type, reads the entry at the same position. Lists shorter
                // than i, and entries without a type, add nothing.
                for (List indexed : (ArrayList<List>) objects) {
                    ParamInfo overriddenInfo = (ParamInfo) CollectionExtensions.getOrNull(indexed, i);
                    KotlinTypeRef overriddenType;
                    TypeRef overriddenRef;
                    if (overriddenInfo != null && (overriddenType = overriddenInfo.type) != null) {
                        // Uses the type's own nullability if it has one, and otherwise the
                        // nullability of its enhancement. The ref gets warning-only set exactly
                        // when the value came from the enhancement, because only then does it
                        // differ from ownNullability.
                        Nullability ownNullability = ResolverContext.nullabilityOf(overriddenType);
                        Nullability nullability;
                        if (ownNullability == null) {
                            SettingsSource enhancement = TypeEnhancements.getEnhancement((SettingsSource) overriddenType);
                            if (enhancement != null) {
                                nullability = ResolverContext.nullabilityOf(enhancement);
                            } else {
                                nullability = null;
                            }
                        } else {
                            nullability = ownNullability;
                        }

                        String prefix = JavaClassMap.PREFIX;
                        AbstractFlexibleType flexible = TypeUtils.asFlexibleType(overriddenType);
                        SettingsSource lower;
                        if (flexible == null || (lower = TypeUtils.lowerBoundOf(flexible)) == null) {
                            lower = TypeUtils.asSimpleType(overriddenType);
                            lower.getClass();
                        }

                        TypeMatcher checker = TypeChecks.DEFAULT_CHECKER;
                        ClassifierDescriptor lowerClassifier = lower.getConstructor().getDeclarationDescriptor();
                        ClassDescriptor lowerClass;
                        if (lowerClassifier instanceof ClassDescriptor) {
                            lowerClass = (ClassDescriptor) lowerClassifier;
                        } else {
                            lowerClass = null;
                        }

                        QualifiedName lowerName = lowerClass != null ? DescriptorNames.fqNameOf(lowerClass) : null;
                        Mutability overriddenMutability;
                        // Mutability comes from the bounds' classes: a lower bound in the
                        // read-only-to-mutable map gives READ_ONLY, else an upper bound in the
                        // mutable-to-read-only map gives MUTABLE, else none.
                        if (JavaClassMap.READ_ONLY_TO_MUTABLE.containsKey(lowerName)) {
                            overriddenMutability = Mutability.READ_ONLY;
                        } else {
                            AbstractFlexibleType flexible2 = TypeUtils.asFlexibleType(overriddenType);
                            SettingsSource upper;
                            if (flexible2 == null || (upper = TypeUtils.upperBoundOf(flexible2)) == null) {
                                upper = TypeUtils.asSimpleType(overriddenType);
                                upper.getClass();
                            }

                            ClassifierDescriptor upperClassifier = upper.getConstructor().getDeclarationDescriptor();
                            ClassDescriptor upperClass;
                            if (upperClassifier instanceof ClassDescriptor) {
                                upperClass = (ClassDescriptor) upperClassifier;
                            } else {
                                upperClass = null;
                            }

                            QualifiedName upperName = upperClass != null ? DescriptorNames.fqNameOf(upperClass) : null;
                            overriddenMutability = JavaClassMap.MUTABLE_TO_READ_ONLY.containsKey(upperName) ? Mutability.MUTABLE : null;
                        }

                        AbstractKotlinType simple = TypeUtils.asSimpleType(overriddenType);
                        // Definitely-not-null holds if the simple form has a definitely-not-null
                        // variant, or if the unwrapped type is a DefinitelyNotNullType.
                        boolean definitelyNotNull = (simple != null ? TypeUtils.definitelyNotNullOf(simple) : null) != null
                                || ((SettingsSource) overriddenType).unwrap() instanceof DefinitelyNotNullType;
                        overriddenRef = new TypeRef(nullability, overriddenMutability, definitelyNotNull, nullability != ownNullability);
                    } else {
                        overriddenRef = null;
                    }

                    if (overriddenRef != null) {
                        fromOverridden.add(overriddenRef);
                    }
                }

                // The covariance and vararg flags apply only to position 0, the top-level type.
                boolean covariantFirst = i == 0 && covariant;
                boolean varargParameter = i == 0 &&
                    owner instanceof CopiedDescriptor &&
                    ((CopiedDescriptor) owner).varargElementType != null;

                Nullability ownNullability = typeRef.nullability;
                // The first merge leaves out warning-only nullabilities, both from overridden refs
                // and from this position's own ref.
                ArrayList strictNullabilities = new ArrayList<>();
                for (TypeRef ref : (ArrayList<TypeRef>) fromOverridden) {
                    Nullability nullability = ref.warningOnly ? null : ref.nullability;
                    if (nullability != null) {
                        strictNullabilities.add(nullability);
                    }
                }

                Set set = CollectionExtensions.toSet(strictNullabilities);
                Nullability own = warningOnly ? null : ownNullability;

                // A FORCE_FLEXIBILITY own value is kept as it is; otherwise the strict set and own
                // value go to select.
                Nullability strict = Nullability.FORCE_FLEXIBILITY;
                if (own != strict) {
                    strict = (Nullability) MenuItemFactory.select(set, Nullability.NOT_NULL, Nullability.NULLABLE, own, covariantFirst);
                }

                Nullability result;
                // If the strict merge gives nothing, it is done again with the warning-only values
                // included. A result reached this way is marked warning-only below.
                if (strict == null) {
                    ArrayList allNullabilities = new ArrayList<>();
                    for (TypeRef ref : (ArrayList<TypeRef>) fromOverridden) {
                        Nullability nullability = ref.nullability;
                        if (nullability != null) {
                            allNullabilities.add(nullability);
                        }
                    }

                    Set set2 = CollectionExtensions.toSet(allNullabilities);
                    result = Nullability.FORCE_FLEXIBILITY;
                    if (ownNullability != result) {
                        result = (Nullability) MenuItemFactory.select(set2, Nullability.NOT_NULL, Nullability.NULLABLE, ownNullability, covariantFirst);
                    }
                } else {
                    result = strict;
                }

                ArrayList mutabilities = new ArrayList<>();
                for (TypeRef ref : (ArrayList<TypeRef>) fromOverridden) {
                    Mutability mutability = ref.mutability;
                    if (mutability != null) {
                        mutabilities.add(mutability);
                    }
                }

                Mutability resultMutability = (Mutability) MenuItemFactory.select(CollectionExtensions.toSet(mutabilities), Mutability.MUTABLE, Mutability.READ_ONLY, typeRef.mutability, covariantFirst);
                // The nullability is dropped when nothing was found, when the caller passed
                // typeParameter, or when a NULLABLE result sits at position 0 of a vararg
                // parameter.
                if (result == null || typeParameter || varargParameter && result == Nullability.NULLABLE) {
                    result = null;
                }

                boolean resultWarningOnly = result != null && strict == null;

                // A NOT_NULL result is definitely-not-null only if the own ref, or else some
                // overridden ref, has the same warning-only status and was itself
                // definitely-not-null.
                boolean resultNotNull = false;
                if (result == Nullability.NOT_NULL) {
                    if (warningOnly == resultWarningOnly && typeRef.definitelyNotNull) {
                        resultNotNull = true;
                    } else {
                        for (TypeRef ref : (ArrayList<TypeRef>) fromOverridden) {
                            if (ref.warningOnly == resultWarningOnly && ref.definitelyNotNull) {
                                resultNotNull = true;
                                break;
                            }
                        }
                    }
                }

                typeRef = new TypeRef(result, resultMutability, resultNotNull, resultWarningOnly);
            }

            typeRefArray[i] = typeRef;
        }

        // The selector pairs typeArgs with the finished array, and the unwrapped declared type is
        // enhanced recursively from index 0.
        ItemFactory selector = new ItemFactory(typeArgs, typeRefArray, (byte) 1);
        boolean superTypes = resolverContext.isSuperTypesEnhancement;
        return (EnhancedType) TypeApprox.enhanceRecursively(settingsSource.unwrap(), selector, 0, superTypes).type;
    }

    /**
     * Limits a string map to at most 20 entries, taken in the map's iteration order. Keys must be
     * 1 to 100 characters; values are cut to 10000 characters. An empty input returns the shared
     * EmptyMap.INSTANCE instead of a new map.
     */
    public final Object sanitize(Object map) {
        Map map2 = (Map) map;
        if (map2.isEmpty()) {
            return EmptyMap.INSTANCE;
        }

        // Capacity is capped at 20 because no more entries are ever stored.
        Map linkedHashMap = new LinkedHashMap<>(Math.min(map2.size(), 20));

        // i counts accepted entries only, so a rejected key does not use up one of the 20 places.
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();

            if (i < 20) {
                // Verify key
                if (key.length() <= 0 || key.length() > 100) {

                    // Log key removal
                    boolean enabled = false;
                    // If the logging flag throws, logging is treated as off and sanitizing goes
                    // on.
                    try {
                        enabled = FeatureFlags.INSTANCE.isLoggingEnabled();
                    } catch (Exception e) {
                    }
                    if (enabled) {
                        LogForest forest = Timber.a;
                        forest.tag("SessionAttributeSanitizer");
                        forest.log("Session attribute with invalid key removed");
                    }

                    continue;
                }

                // Verify value (truncate if necessary)
                if (value.length() > 10000) {
                    boolean enabled = false;
                    try {
                        enabled = FeatureFlags.INSTANCE.isLoggingEnabled();
                    } catch (Exception e) {
                    }
                    if (enabled) {
                        LogForest forest = Timber.a;
                        forest.tag("SessionAttributeSanitizer");
                        forest.log("Session attribute value exceeds max length and will be trimmed");
                    }

                    // A value of 10050 characters keeps its first 10000; shorter values are stored
                    // unchanged.
                    value = StringBlankUtils.take(10000, value);
                }

                linkedHashMap.put(key, value);
                i++;
                continue;
            }

            // Reached when a 21st entry comes after 20 have been accepted. Example: 25 valid
            // entries keep the first 20, size becomes 5, and a truncation notice is logged before
            // the result is returned.
            int size = map2.size() - i;
            if (size > 0) {
                boolean enabled = false;
                try {
                    enabled = FeatureFlags.INSTANCE.isLoggingEnabled();
                } catch (Exception e) {
                }
                if (enabled) {
                    LogForest forest = Timber.a;
                    forest.tag("SessionAttributeSanitizer");
                    forest.log("Session attributes exceed maximum allowed entries and will be truncated");
                }
            }

            return linkedHashMap;
        }

        // Reached when the map runs out first. Example: exactly 20 valid entries return here with
        // no truncation notice.
        return linkedHashMap;
    }

    /**
     * Returns a list the same size and order as collection, with each eligible member replaced by
     * its enhanced copy and every other member passed through unchanged.
     */
    public final ArrayList enhanceSignatures(StateHolder3 s, Collection collection) {
        PropagatedNullability ie = PropagatedNullability.FLEXIBLE;

        s.getClass();
        collection.getClass();
        Iterable iterable = (Iterable) collection;
        ArrayList arrayList = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
        for (MemberDescriptor member : (Iterable<MemberDescriptor>) iterable) {
            enhance: {
                // Only CopyableFunction members are enhanced. A fake override with exactly one
                // overridden member is passed through as it is.
                if (member instanceof CopyableFunction && (member.getKind() != AddOperation.FAKE_OVERRIDE || member.getOriginal().getOverridden().size() != 1)) {
                    ClassifierDescriptor classifier = ScopeLauncher.containingClassifier(member);
                    SettingsSource receiverType = null;
                    Annotations annotations;
                    // Without a containing classifier, the member's annotations are used alone.
                    // Otherwise the class's default qualifiers, wrapped against s, are added after
                    // the member's own annotations.
                    if (classifier == null) {
                        annotations = ((BaseStore) member).getAnnotations();
                    } else {
                        ClassLikeDescriptor classLike;
                        if (classifier instanceof ClassLikeDescriptor) {
                            classLike = (ClassLikeDescriptor) classifier;
                        } else {
                            classLike = null;
                        }

                        List defaults;
                        if (classLike != null) {
                            defaults = (List) classLike.defaultQualifiers.getValue();
                        } else {
                            defaults = null;
                        }

                        if (defaults != null && !defaults.isEmpty()) {
                            ArrayList wrapped = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(defaults, 10));
                            for (AnnotationEntry entry : (List<AnnotationEntry>) defaults) {
                                wrapped.add(new AnnotationWrapper(entry, s, true));
                            }

                            List combined = CollectionExtensions.plus(((BaseStore) member).getAnnotations(), wrapped);
                            combined.getClass();
                            annotations = combined.isEmpty() ? AnnotationsHolder.EMPTY : new AnnotationList(combined, (byte) 0);
                        } else {
                            annotations = ((BaseStore) member).getAnnotations();
                        }
                    }

                    // memberContext carries these annotations into every enhancePart call below.
                    StateHolder3 memberContext = SerializerUtils.withAnnotations(s, annotations);
                    PropertyAccessor accessor;
                    CallableDescriptor typeContainer;
                    // For a property with a non-default getter, types are read from the getter
                    // instead of the property.
                    if (member instanceof DeferredDescriptor && (accessor = ((PropertyDescriptorBase) member).getter) != null && !accessor.isDefault) {
                        typeContainer = accessor;
                    } else {
                        typeContainer = member;
                    }

                    SettingsSource enhancedReceiver;
                    // The receiver is enhanced only when the member has one, with the receiver
                    // parameter's annotations added to the context when that parameter can be
                    // found.
                    if (member.getReceiverParameter() != null) {
                        CallableDescriptor named;
                        if (typeContainer instanceof NamedDescriptor) {
                            named = (NamedDescriptor) typeContainer;
                        } else {
                            named = null;
                        }

                        CopiedDescriptor receiverParameter;
                        if (named != null) {
                            receiverParameter = (CopiedDescriptor) named.getUserData(AnnotatedDescriptor.VALUE_PARAMETER_KEY);
                        } else {
                            receiverParameter = null;
                        }

                        PropagatedNullability receiverSelector = PropagatedNullability.RECEIVER;
                        enhancedReceiver = enhancePart((CopyableFunction) member, receiverParameter, false,
                                receiverParameter != null ? SerializerUtils.withAnnotations(memberContext, receiverParameter.getAnnotations()) : memberContext,
                                TypeUsage.VALUE_PARAMETER, null, false, receiverSelector);
                    } else {
                        enhancedReceiver = null;
                    }

                    AnnotatedDescriptor javaMethod;
                    if (member instanceof AnnotatedDescriptor) {
                        javaMethod = (AnnotatedDescriptor) member;
                    } else {
                        javaMethod = null;
                    }

                    PredefinedInfo predefined;
                    // Looks up predefined info by "internalName.descriptor", where internalName is
                    // the mapped Java class name when a mapping exists. An entry with a
                    // sinceVersion must start with "2." and is swapped for its warning clone; one
                    // that does not start with "2." is passed to Errors.checkFailed, and the
                    // method returns null.
                    if (javaMethod != null) {
                        DeclarationDescriptor container = javaMethod.getContainingDeclaration();
                        container.getClass();
                        ClassDescriptor containingClass = (ClassDescriptor) container;
                        String descriptor = JvmDescriptors.compute(javaMethod, 3);
                        String prefix = JavaClassMap.PREFIX;
                        ClassIdentifier javaClass = JavaClassMap.mapToJava(DescriptorUtils.getFqName(containingClass).unsafeName);
                        String internalName = javaClass != null ? JvmNames.internalNameOf(javaClass) : InternalNames.compute(containingClass);
                        String signature = new StringBuilder(internalName).append('.').append(descriptor).toString();
                        predefined = (PredefinedInfo) PredefinedInfos.BY_SIGNATURE.get(signature);
                        if (predefined != null) {
                            String sinceVersion = predefined.sinceVersion;
                            if (sinceVersion != null) {
                                if (!StringPrefixes.startsWith(sinceVersion, "2.", false)) {
                                    Errors.checkFailed("Check failed.");
                                    return null;
                                }
                                predefined = predefined.warningClone;
                            }
                        } else {
                            predefined = null;
                        }
                    } else {
                        predefined = null;
                    }

                    if (predefined != null) {
                        predefined.parameterInfos.size();
                        ((AnnotatedDescriptor) member).getValueParameters().size();
                    }

                    // Strict mode needs three things: the report level for the default key is
                    // STRICT, the member is a NamedDescriptor, and its flag user data is exactly
                    // Boolean.TRUE.
                    boolean strict = ((Getter) ((ResolutionContext) s.components).settings.reportLevelLookup).invoke(ReportKeys.DEFAULT) == ReportLevel.STRICT
                            && member instanceof NamedDescriptor
                            && Equality.areEqual(member.getUserData(AnnotatedDescriptor.FLAG_KEY), Boolean.TRUE);

                    Iterable parameters = typeContainer.getValueParameters();
                    parameters.getClass();
                    ArrayList parameterTypes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(parameters, 10));
                    // Each parameter gets the predefined info at its own index. getOrNull gives
                    // null when the info list is shorter.
                    for (CopiedDescriptor parameter : (Iterable<CopiedDescriptor>) parameters) {
                        TypeArgs parameterInfo = predefined != null ? (TypeArgs) CollectionExtensions.getOrNull(predefined.parameterInfos, parameter.index) : null;
                        ParamSubstituter parameterSelector = new ParamSubstituter(parameter, (byte) 2);
                        parameterTypes.add(enhancePart((CopyableFunction) member, parameter, false,
                                parameter != null ? SerializerUtils.withAnnotations(memberContext, parameter.getAnnotations()) : memberContext,
                                TypeUsage.VALUE_PARAMETER, parameterInfo, strict, parameterSelector));
                    }

                    TypedDescriptor typed;
                    if (member instanceof TypedDescriptor) {
                        typed = (TypedDescriptor) member;
                    } else {
                        typed = null;
                    }

                    // A member that is a field is enhanced with FIELD usage; every other member
                    // uses METHOD_RETURN_TYPE.
                    TypeUsage returnUsage = typed != null && FieldChecks.isField(typed) ? TypeUsage.FIELD : TypeUsage.METHOD_RETURN_TYPE;
                    TypeArgs returnInfo = predefined != null ? predefined.returnInfo : null;
                    PropagatedNullability returnSelector = PropagatedNullability.RETURN;
                    CopyableFunction function = (CopyableFunction) member;
                    SettingsSource enhancedReturn = enhancePart(function, typeContainer, true, memberContext, returnUsage, returnInfo, false, returnSelector);
                    SettingsSource returnType = member.getReturnType();
                    returnType.getClass();

                    // A marker is attached when any involved type matches the flexibility check
                    UserDataPair marker;
                    markerCheck: {
                        flexibleFound: {
                            // The flexibility test checks the return type, then the receiver type,
                            // then each value parameter in order. The first match jumps straight
                            // to attaching the marker.
                            if (!TypeChecks.contains(returnType, ie, null)) {
                                ReceiverParameter receiver = member.getReceiverParameter();
                                if (receiver != null ? !TypeChecks.contains(receiver.getType(), ie, null) : true) {
                                    List valueParameters = member.getValueParameters();
                                    valueParameters.getClass();
                                    for (Object parameter : valueParameters) {
                                        SettingsSource type = ((CopiedDescriptor) parameter).getType();
                                        type.getClass();
                                        if (TypeChecks.contains(type, ie, null)) {
                                            break flexibleFound;
                                        }
                                    }
                                    marker = null;
                                    break markerCheck;
                                }
                            }
                        }
                        DataKey key = DataKeys.ENHANCED;
                        EnhancedMarker enhancedMarker = new EnhancedMarker();
                        marker = new UserDataPair(key, enhancedMarker);
                    }

                    // If the receiver, return type and all parameters stay unenhanced and no
                    // marker is needed, the member is passed through unchanged.
                    if (enhancedReceiver == null && enhancedReturn == null) {
                        boolean anyParameter = false;
                        for (Object parameterType : parameterTypes) {
                            if (parameterType != null) {
                                anyParameter = true;
                                break;
                            }
                        }
                        if (!anyParameter && marker == null) {
                            break enhance;
                        }
                    }

                    if (enhancedReceiver == null) {
                        ReceiverParameter receiver = member.getReceiverParameter();
                        if (receiver != null) {
                            receiverType = receiver.getType();
                        }
                    } else {
                        receiverType = enhancedReceiver;
                    }

                    // Each null entry is replaced by the member's original parameter type at the
                    // same index. The index check catches int overflow in the running counter.
                    ArrayList finalParameterTypes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(parameterTypes, 10));
                    int index = 0;
                    for (Object o : parameterTypes) {
                        int next = index + 1;
                        if (index < 0) {
                            CollectionBasics.throwIndexOverflow();
                        }
                        SettingsSource type = (SettingsSource) o;
                        if (type == null) {
                            type = ((CopiedDescriptor) member.getValueParameters().get(index)).getType();
                            type.getClass();
                        }
                        finalParameterTypes.add(type);
                        index = next;
                    }

                    if (enhancedReturn == null) {
                        enhancedReturn = member.getReturnType();
                        enhancedReturn.getClass();
                    }

                    // The enhanced copy takes the member's place in the output list.
                    member = function.enhance(receiverType, finalParameterTypes, enhancedReturn, marker);
                }
            }
            arrayList.add(member);
        }
        return arrayList;
    }

    public final SettingsSource enhancePart(
        CopyableFunction pi,
        CallableDescriptor fy,
        boolean bl,
        StateHolder3 containerContext,
        TypeUsage typeUsage,
        TypeArgs typeArgs,
        boolean isStrict,
        TypeSelector am
    ) {
        // Builds one resolver context for this part. The selector then extracts the same part
        // (receiver, a parameter or the return type) from the member and from each member it
        // overrides.
        ResolverContext s = new ResolverContext(fy, bl, containerContext, typeUsage, false);
        SettingsSource qw = (SettingsSource) am.invoke(pi);
        Collection valueParameter = pi.getOverridden();
        valueParameter.getClass();
        Iterable iterable = (Iterable) valueParameter;
        // The overridden types stay in the order getOverridden returns them, which sets the order
        // of objects in enhanceType.
        ArrayList temp = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
        for (MemberDescriptor iy : (Iterable<MemberDescriptor>) iterable) {
            iy.getClass();
            temp.add((SettingsSource) am.invoke(iy));
        }
        return enhanceType(s, qw, temp, typeArgs, isStrict);
    }

    /**
     * Writes the path into a buffer as UTF-8 and parses it from there. A null path throws
     * NullPointerException first.
     */
    public static BinaryMarker pathOf(String path) {
        path.getClass();

        JvmTypeHolder slash = FileFormats.SLASH;

        BufferSource source = new BufferSource();
        source.writeUtf8(path);
        return FileFormats.parsePath(source, false);
    }

    public static BinaryMarker pathOfFile(File file) {
        String separator = BinaryMarker.DIRECTORY_SEPARATOR;
        // File.toString gives the path string the File was built with, so relative paths stay
        // relative.
        String path = file.toString();
        path.getClass();
        return pathOf(path);
    }

    /**
     * Runs each string through the shared parser's parseOrigin and drops the null results, so
     * invalid entries only produce that parser's warning and never stop the whole set from being
     * built.
     */
    public static Set parseOrigins(Collection collection) {
        collection.getClass();

        Iterable iterable = (Iterable) collection;
        ArrayList origins = new ArrayList<>();
        for (String entry : (Iterable<String>) iterable) {
            ParsedHttpUrl origin = OriginRegistry.ORIGIN_PARSER.parseOrigin(entry);
            if (origin != null) {
                origins.add(origin);
            }
        }
        return CollectionExtensions.toSet(origins);
    }

    /**
     * While holding the monitor of UnmanagedSessionReceiver.a, checks UnmanagedSessionReceiver.b
     * for an entry under screen. If there is one, it throws ClassCastException; otherwise it
     * returns without changing anything.
     */
    public static void ensureNoSession(int screen) {
        synchronized (UnmanagedSessionReceiver.a) {
            if (UnmanagedSessionReceiver.b.get(screen) != null) {
                throw new ClassCastException();
            }
        }
    }

    /**
     * Any attributes that are not raw are first forced to INFLEXIBLE, so only raw attributes can
     * reach the flexible-lower-bound case. Example: non-raw attributes marked flexible lower bound
     * end up in the inflexible branch instead.
     */
    public static TypeProjection computeProjection(TypeParameter parameter, TypeAttributes attributes, UpperBoundEraser eraser, SettingsSource erasedUpperBound) {
        attributes.getClass();
        if (!attributes.isRaw) {
            attributes = attributes.withFlexibility(TypeFlexibility.INFLEXIBLE);
        }
        TypeFlexibility flexibility = attributes.flexibility;
        switch (flexibility) {
            // A raw flexible lower bound uses the erased upper bound as an invariant projection.
            case FLEXIBLE_LOWER_BOUND: {
                Variance variance = Variance.INVARIANT;
                return new ProjectionImpl(erasedUpperBound, variance);
            }
            case FLEXIBLE_UPPER_BOUND:
            case INFLEXIBLE: {
                // A parameter whose variance does not allow out positions is projected to the
                // Nothing type, invariantly.
                if (!parameter.getVariance().allowsOutPosition()) {
                    Variance variance = Variance.INVARIANT;
                    AbstractKotlinType nothingType = DescriptorUtils.getBuiltIns(parameter).getNothingType();
                    return new ProjectionImpl(nothingType, variance);
                }
                Collection parameters = erasedUpperBound.getConstructor().getParameters();
                parameters.getClass();
                // An erased bound whose constructor takes parameters becomes an out projection of
                // that bound. One without parameters falls back to a star projection of the
                // parameter.
                if (!parameters.isEmpty()) {
                    Variance variance = Variance.OUT_VARIANCE;
                    return new ProjectionImpl(erasedUpperBound, variance);
                }
                return TypeChecks.starProjection(parameter, attributes);
            }
            default:
                Errors.noWhenBranchMatched();
                return null;
        }
    }

}
