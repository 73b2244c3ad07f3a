/*
 * Static helpers for a search screen and the machinery behind it. They cover Compose renderers
 * that lay a list of photo, video and spacer items out in one row, a search over a sorted long
 * array, download file-name parsing, text-size and width measurement, serializer lookup for a type
 * and its arguments, two bit helpers, and a walk over the semantics tree. The item renderers share
 * one pattern: parameter change bits are gathered in $dirty, the body is skipped when nothing
 * changed, the click action is remembered, and a restart block that reruns the call is registered
 * at the end. Serializer lookup runs from serializerForType to serializerForTypeInternal and its
 * caches, then to findCachedSerializer or createSerializer, and typeArgumentSerializers recurses
 * on the type arguments.
 */
package unnamed;

import android.net.Uri;
import android.view.KeyEvent;

import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;

public abstract class SearchComposables {
    public static VectorImage sharedContentStyle;

    /**
     * Each parameter owns a slot of change bits in $changed: content uses mask 6, onPress 48 and
     * modifier 384. Within a slot the lower value means unchanged and the higher means changed,
     * for example 2 versus 4 for content. A slot the caller left at zero is filled here by
     * comparing against the composer's stored value.
     */
    public static final void renderPhotoItem(PhotoItem content, Mapper onPress, Chainable modifier, ComposeContext $c, int $changed) {
        StyleSpec style = content.style;
        ComposeContextImpl $composer = (ComposeContextImpl) $c;
        $composer.startRestartGroup(-1883405473);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(content) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onPress) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(modifier) ? 256 : 128;
        }
        // Mask 147 covers the "unchanged" bit of every slot plus bit 0. The result equals 146 only
        // when all three parameters are unchanged and bit 0 is clear, which lets shouldExecute
        // skip the body.
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            long backgroundColor = style.color($composer);
            ComposeColorRep z = new ComposeColorRep(backgroundColor);
            Elevation a = LogTagUtils.elevation(style.alpha($composer), 1.0F);
            // The click action is recreated only when the item or the callback changed
            boolean invalid = ($dirty & 112) == 32 | ($dirty & 14) == 4;
            Object onClick = $composer.rememberedValue();
            if (invalid || onClick == ComposerEmpty.EMPTY) {
                onClick = new PhotoClickAction(onPress, content);
                $composer.updateRememberedValue(onClick);
            }
            // Shifting $dirty right by 6 moves the modifier's slot (mask 384) down to mask 6,
            // which matches modifier's position as surface's first argument.
            ComposeSurfaces.surface(
                    modifier,
                    (ThunkSupplier) onClick,
                    z,
                    null,
                    null,
                    null,
                    0.0F,
                    0.0F,
                    false,
                    null,
                    a,
                    ComposeSurfaces.composableLambda(-1417134932, new ComposableLambdaImpl2(content, onPress, (byte) 18), $composer),
                    $composer,
                    $dirty >> 6 & 14 | 0x6d80000,
                    384,
                    1592
            );
        } else {
            // Skipping leaves the earlier output of this group in place.
            $composer.skipToGroupEnd();
        }

        // endRestartGroup gives null when no restart scope was recorded; otherwise the block saved
        // here lets the group be rerun with the same arguments and the original $changed.
        RestartScope $composer2 = $composer.endRestartGroup();
        if ($composer2 != null) {
            $composer2.updateBlock = new ItemRestartBlock(content, onPress, modifier, $changed, (byte) 19);
        }
    }

    /**
     * Follows renderPhotoItem step by step. The only differences are the remembered
     * VideoClickAction and a surface content lambda that captures just the item, not onPress.
     */
    public static final void renderVideoItem(VideoItem content, Mapper onPress, Chainable modifier, ComposeContext $c, int $changed) {
        StyleSpec style = content.style;
        ComposeContextImpl $composer = (ComposeContextImpl) $c;
        $composer.startRestartGroup(-367092035);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(content) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onPress) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(modifier) ? 256 : 128;
        }
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            long backgroundColor = style.color($composer);
            ComposeColorRep z = new ComposeColorRep(backgroundColor);
            Elevation a = LogTagUtils.elevation(style.alpha($composer), 1.0F);
            // The click action is recreated only when the item or the callback changed
            boolean invalid = ($dirty & 112) == 32 | ($dirty & 14) == 4;
            Object onClick = $composer.rememberedValue();
            if (invalid || onClick == ComposerEmpty.EMPTY) {
                onClick = new VideoClickAction(onPress, content, (byte) 5);
                $composer.updateRememberedValue(onClick);
            }
            ComposeSurfaces.surface(
                    modifier,
                    (ThunkSupplier) onClick,
                    z,
                    null,
                    null,
                    null,
                    0.0F,
                    0.0F,
                    false,
                    null,
                    a,
                    ComposeSurfaces.composableLambda(-575928694, new LambdaWrapper(content, (byte) 17), $composer),
                    $composer,
                    $dirty >> 6 & 14 | 0x6d80000,
                    384,
                    1592
            );
        } else {
            $composer.skipToGroupEnd();
        }

        RestartScope $composer2 = $composer.endRestartGroup();
        if ($composer2 != null) {
            $composer2.updateBlock = new ItemRestartBlock(content, onPress, modifier, $changed, (byte) 18);
        }
    }

    /**
     * Lays content out as an outer row node holding an inner row node, with one child per item.
     * Each child has weight 1, so the items share the width equally. Content is expected to hold
     * only PhotoItem, VideoItem and SpacerItem values.
     */
    public static final void renderItemRow(List content, Mapper onPress, Chainable modifier, ComposeContext composer, int changed) {
        // A null content or onPress throws NullPointerException before any group is opened.
        content.getClass();
        onPress.getClass();
        ComposeContextImpl $composer = (ComposeContextImpl) composer;
        $composer.startRestartGroup(-478256931);
        // Unlike the item renderers, this always compares content and onPress with the composer,
        // whatever their slots in changed already say; only modifier honours a slot supplied by
        // the caller.
        int $dirty = ($composer.changed(content) ? 4 : 2) | changed | ($composer.changedInstance(onPress) ? 32 : 16);
        if ((changed & 384) == 0) {
            $dirty |= $composer.changed(modifier) ? 256 : 128;
        }
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            // The outer node uses a row measure policy with SignatureRenderer.boxAlignment. Its
            // key hash and composition locals are captured before the node starts.
            LayoutPolicy measurePolicy = MeasurePolicies.rowMeasurePolicy(SignatureRenderer.boxAlignment, false);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            CompositionLocals currentCompositionLocalMap = $composer.localScope();
            Chainable modifierComposed = ModifierResolver.resolveModifier($composer, modifier);
            UiNodeDefaults.instance.getClass();
            // When the composer is inserting, a fresh node is built with LayoutNode.g0; otherwise
            // the existing node at this position is reused and only updated.
            $composer.startNode();
            NodeConstructor nodeConstructor = LayoutNode.g0;
            if ($composer.inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            // The setters run in this order: measure policy, locals and key hash, then init, then
            // the modifier. The inner node below repeats the same order.
            SetterKey setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set($composer, setMeasurePolicy, measurePolicy);
            NodePropertySetter setCompositionLocals = NodeSetters.setCompositionLocals;
            NodeUpdater.set($composer, setCompositionLocals, currentCompositionLocalMap);
            Integer compositeKeyHash = hashCode;
            SetterKey setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            NodeUpdater.set($composer, setCompositeKeyHash, compositeKeyHash);
            NodeUpdater.init($composer);
            NodePropertySetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set($composer, setModifier, modifierComposed);
            ((TypographyHolder) $composer.consume(ThemeTokens.localDimensions)).getClass();
            // The inner arrangement places children 8 units apart.
            SpacedArrangement arrangement = new SpacedArrangement(8.0F, true, new TapHandler((byte) 23));
            IntrinsicSizeMode sizeModifier = IntrinsicSizeMode.Max;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The inner row's modifier asks for the Max intrinsic size mode.
            Chainable heightModifier = LayoutHelpers.withLayoutModifier(companion, sizeModifier);
            LayoutMeasure measurePolicy2 = MeasureHelpers.measure(arrangement, SignatureRenderer.rowAlignment, $composer, 0);
            int hashCode2 = Long.hashCode($composer.compoundKeyHash);
            CompositionLocals currentCompositionLocalMap2 = $composer.localScope();
            Chainable modifierComposed2 = ModifierResolver.resolveModifier($composer, heightModifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, setMeasurePolicy, measurePolicy2);
            NodeUpdater.set($composer, setCompositionLocals, currentCompositionLocalMap2);
            ComposerHelpers.setCompoundKey(hashCode2, $composer, setCompositeKeyHash, $composer);
            NodeUpdater.set($composer, setModifier, modifierComposed2);

            // The replace group wraps the loop, so the sequence of per-item groups is tracked as
            // one unit.
            $composer.startReplaceGroup(1216032946);
            for (ListItem item : (List<ListItem>) content) {
                boolean isPhoto = item instanceof PhotoItem;
                ScopeHolder scope = ScopeHolder.INSTANCE;
                if (isPhoto) {
                    $composer.startReplaceGroup(-494694660);
                    // Only onPress's change slot is forwarded (mask 112 = 16 + 32 + 64). The
                    // content and modifier slots are zero, so renderPhotoItem compares those
                    // itself.
                    renderPhotoItem((PhotoItem) item, onPress, androidx.compose.foundation.layout.b.c(scope.weight(companion, 1.0F, true), 1.0F), $composer, $dirty & 112);
                    $composer.end(false);
                    continue;
                }
                if (item instanceof VideoItem) {
                    $composer.startReplaceGroup(-494685222);
                    renderVideoItem((VideoItem) item, onPress, androidx.compose.foundation.layout.b.c(scope.weight(companion, 1.0F, true), 1.0F), $composer, $dirty & 112);
                    $composer.end(false);
                    continue;
                }
                // Any item that is none of the three kinds stops composition with an illegal-state
                // error raised through the composer.
                if (!(item instanceof SpacerItem)) {
                    throw ComposerHelpers.illegalStateError($composer, -494696139, false);
                }
                $composer.startReplaceGroup(-494675945);
                // A spacer item emits an empty placeholder with the same weight, so it takes a
                // share of the width like any other item.
                UiHelpers.EmptyPlaceholder($composer, scope.weight(companion, 1.0F, true));
                $composer.end(false);
            }
            // Closes the loop's replace group, then the inner node, then the outer node, in
            // reverse of the order they were started.
            $composer.end(false);
            $composer.end(true);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }

        RestartScope composeResult = $composer.endRestartGroup();
        if (composeResult != null) {
            // The saved block reruns the whole row with the original changed value.
            composeResult.updateBlock = new DispatchedFunction(content, onPress, modifier, changed, (byte) 1);
        }
    }

    /**
     * Expects the array sorted in ascending order. It returns the matching index, or -(insertion
     * point + 1) when the value is absent. With [1, 3, 5] and value 4: mid 1 holds 3, so low
     * becomes 2; mid 2 holds 5, so high becomes 1; the result is -3. An empty array returns -1.
     */
    public static final int binarySearchLongArray(final long[] $this$binarySearchLong, long value) {
        int low = 0;
        int high = $this$binarySearchLong.length - 1;

        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even if low + high exceeds
            // Integer.MAX_VALUE.
            int mid = (low + high) >>> 1;
            long midVal = $this$binarySearchLong[mid];

            if (value > midVal) {
                low = mid + 1;
            } else if (value >= midVal) {
                return mid;
            } else {
                high = mid - 1;
            }
        }

        return -(low + 1);
    }

    /**
     * A null input throws. An empty entries list gives the shared ItemList.EMPTY rather than a new
     * wrapper.
     */
    public static ItemList wrapOrEmpty(TodoListProto t) {
        t.getClass();
        if (t.entries.size() == 0) {
            return ItemList.EMPTY;
        }
        return new ItemList(Objects.requireNonNull(t.entries));
    }

    /**
     * When emit suspends, the COROUTINE_SUSPENDED marker is returned unchanged so the caller
     * suspends too; any other result is replaced by Unit.
     */
    public static final Object emitAndAwait(final ValueEmitter $this$emitAndAwait, String value, final InterceptingContinuation $completion) {
        Object result = $this$emitAndAwait.emit(value, new ResultLambda((byte) 27), $completion);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Copies only the primary and secondary values into a new summary; a null input throws.
     */
    public static final EntrySummary copyFrom(final EntryDetails $this$copyFrom) {
        $this$copyFrom.getClass();
        return new EntrySummary($this$copyFrom.primaryValue, $this$copyFrom.secondaryValue);
    }

    /**
     * Tries the Content-Disposition header, then the URL's filename query parameter, then an
     * encoded filename= inside the URL, then fileNameFromUrl; throws when none gives a name.
     */
    public static final String parseFileName(CacheKey $this$parseFileName, String url) {
        // Only the first Content-Disposition header is read when several are present.
        String contentDisposition = (String) CollectionQueries.firstOrNull($this$parseFileName.headers.getAll("Content-Disposition"));
        String fileName;

        if (contentDisposition != null) {
            // The UTF-8 extended form filename*= is tried first and the quoted filename= form
            // second. Either match is URL-decoded below.
            fileName = MiscUtils.findRegexGroup(contentDisposition, "filename\\*=UTF-8''(.+)$");
            if (fileName == null) {
                fileName = MiscUtils.findRegexGroup(contentDisposition, "filename=\"(.+)\"");
            }
        } else {
            fileName = null;
        }

        String result;
        if (fileName != null) {
            result = MiscUtils.decodeUrl(fileName);
        } else {
            Uri uri = Uri.parse(url);
            uri.getClass();
            // Non-hierarchical URIs have no query to read, so the parameter step is skipped for
            // them.
            String candidate = uri.isHierarchical() ? uri.getQueryParameter("filename") : null;
            // Android's getQueryParameter already returns a decoded value, so this flag keeps it
            // from being decoded a second time.
            boolean alreadyDecoded = candidate != null;
            if (candidate == null) {
                // Matches a percent-encoded filename="..." anywhere in the URL; the greedy group
                // runs to the last %22.
                candidate = MiscUtils.findRegexGroup(url, "filename%3D%22(.*)%22");
                if (candidate == null) {
                    candidate = MiscUtils.fileNameFromUrl(url);
                }
            }

            // Only names that end with a file extension are accepted
            if (MiscUtils.findRegexGroup(Strings.substringBefore(Strings.substringBefore(MiscUtils.fileNameFromUrl(candidate), "#"), "@"), "\\.([0-9a-z]+)$") != null) {
                result = alreadyDecoded ? candidate : MiscUtils.decodeUrl(candidate);
            } else {
                // The candidate failed the extension check. The regex needs a dot followed by
                // lowercase letters or digits at the end, checked after any text from '#' or '@'
                // onward is dropped, so "a.pdf" qualifies but "a.PDF" and "a" do not.
                result = null;
            }
        }

        if (result != null) {
            return result;
        }
        // Reached when every source failed, including a name without an accepted extension.
        Preconditions.throwIllegalArgument("Required value was null.");
        return null;
    }

    public static final boolean isPrintableKeyDown(final KeyEvent $this$isPrintableKey) {
        // Action 0 is KeyEvent.ACTION_DOWN. Keys with no character give getUnicodeChar 0, which is
        // an ISO control character, so they are rejected along with key-up events.
        if ($this$isPrintableKey.getAction() == 0 && !Character.isISOControl($this$isPrintableKey.getUnicodeChar())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sums twice the title text size, twice the body text size, the larger of 20 and body size
     * plus 4, and a fixed 32. With a title of 22 and a body of 16: 44 + 32 + 20 + 8 + 24 = 128.
     */
    public static final float computeMaxWidth(ComposeContextImpl $c) {
        DensityScope density = (DensityScope) $c.consume(CompositionKeys.localDensity);
        CompositionKey stylesKey = ThemeTokens.localTypography;
        // Text sizes come out in pixels through resolveTextSize, using the current density.
        float maxHeaderSize = resolveTextSize(density, ((TextStyleSet) $c.consume(stylesKey)).titleStyle) * 2.0F;
        float maxBodySize = resolveTextSize(density, ((TextStyleSet) $c.consume(stylesKey)).bodyStyle) * 2.0F;
        DpValue minimum = new DpValue(20.0F);
        float bodySize = resolveTextSize(density, ((TextStyleSet) $c.consume(stylesKey)).bodyStyle);
        CompositionKey typographyKey = ThemeTokens.localDimensions;
        ((TypographyHolder) $c.consume(typographyKey)).getClass();
        DpValue paddedBody = new DpValue(4.0F + bodySize);
        // A tie keeps the 20 minimum; a body size of 18 gives 22 instead.
        DpValue larger = minimum.compareTo(paddedBody) < 0 ? paddedBody : minimum;
        ((TypographyHolder) $c.consume(typographyKey)).getClass();
        ((TypographyHolder) $c.consume(typographyKey)).getClass();
        return maxHeaderSize + maxBodySize + larger.value + 8.0F + 24.0F;
    }

    /**
     * Chooses a font size in three steps. An em paragraph size over a specified span size is
     * multiplied out; otherwise a specified paragraph size is used as is; otherwise the span size
     * is used. The chosen size is then converted to pixels.
     */
    public static final float resolveTextSize(DensityScope $this$toPx, TextStyleSpec style1) {
        ParagraphSpec paragraph = style1.paragraph;
        SpanSpec span = style1.span;
        long size;
        if (TextUnitValue.isEm(paragraph.fontSize) && TextUnitValue.isSpecified(span.fontSize)) {
            // A relative size is scaled by the span's absolute size
            long spanSize = span.fontSize;
            // For a paragraph of 1.5em over a span of 12sp, the scaled size is 18sp, which is then
            // turned into pixels.
            float scale = TextUnitValue.valueOf(paragraph.fontSize);
            TextUnitMath.checkArithmetic(spanSize);
            // The span's unit bits are kept and only the numeric value is replaced by the scaled
            // one.
            size = TextUnitMath.pack(0xff00000000L & spanSize, TextUnitValue.valueOf(spanSize) * scale);
        } else if (TextUnitValue.isSpecified(paragraph.fontSize)) {
            size = paragraph.fontSize;
        } else {
            if (!TextUnitValue.isSpecified(span.fontSize)) {
                // Neither size is specified, so the text contributes zero.
                return 0.0F;
            }
            size = span.fontSize;
        }
        return $this$toPx.spToPxFloat(size);
    }

    /**
     * args holds serializers in the type's argument order. Collection and map kinds get a kind
     * byte, while pairs, triples and arrays get dedicated serializers. Anything else goes to
     * SerializerFactory.createBuiltin with the same arguments. Fewer arguments than a kind needs
     * throws IndexOutOfBoundsException.
     */
    public static final ValueSerializer createSerializer(TypeClassifier type, ArrayList args, ThunkSupplier elementClassProvider) {
        ClassLookup lookup = ClassRegistry.INSTANCE;
        ValueSerializer serializer;
        if (type.equals(lookup.classOf(Collection.class)) || type.equals(lookup.classOf(List.class)) || type.equals(lookup.classOf(List.class)) || type.equals(lookup.classOf(ArrayList.class))) {
            serializer = new CollectionKindSerializer((ValueSerializer) args.get(0), (byte) 0);
        } else if (type.equals(lookup.classOf(HashSet.class))) {
            serializer = new CollectionKindSerializer((ValueSerializer) args.get(0), (byte) 1);
        } else if (type.equals(lookup.classOf(Set.class)) || type.equals(lookup.classOf(Set.class)) || type.equals(lookup.classOf(LinkedHashSet.class))) {
            serializer = new CollectionKindSerializer((ValueSerializer) args.get(0), (byte) 2);
        } else if (type.equals(lookup.classOf(HashMap.class))) {
            serializer = new MapKindSerializer((ValueSerializer) args.get(0), (ValueSerializer) args.get(1), (byte) 0);
        } else if (type.equals(lookup.classOf(Map.class)) || type.equals(lookup.classOf(Map.class)) || type.equals(lookup.classOf(LinkedHashMap.class))) {
            serializer = new MapKindSerializer((ValueSerializer) args.get(0), (ValueSerializer) args.get(1), (byte) 1);
        } else if (type.equals(lookup.classOf(Map.Entry.class))) {
            ValueSerializer keySerializer = (ValueSerializer) args.get(0);
            ValueSerializer valueSerializer = (ValueSerializer) args.get(1);
            keySerializer.getClass();
            valueSerializer.getClass();
            serializer = new EntryPairSerializer(keySerializer, valueSerializer, (byte) 0);
        } else if (type.equals(lookup.classOf(ObjectPair.class))) {
            ValueSerializer firstSerializer = (ValueSerializer) args.get(0);
            ValueSerializer secondSerializer = (ValueSerializer) args.get(1);
            firstSerializer.getClass();
            secondSerializer.getClass();
            serializer = new EntryPairSerializer(firstSerializer, secondSerializer, (byte) 1);
        } else if (type.equals(lookup.classOf(ObjectTriple.class))) {
            ValueSerializer firstSerializer = (ValueSerializer) args.get(0);
            ValueSerializer secondSerializer = (ValueSerializer) args.get(1);
            ValueSerializer thirdSerializer = (ValueSerializer) args.get(2);
            firstSerializer.getClass();
            secondSerializer.getClass();
            thirdSerializer.getClass();
            serializer = new TripleValueSerializer(firstSerializer, secondSerializer, thirdSerializer);
        } else if (JvmClassMapping.toJavaClass(type).isArray()) {
            Object element = elementClassProvider.invoke();
            element.getClass();
            TypeClassifier elementType = (TypeClassifier) element;
            ValueSerializer elementSerializer = (ValueSerializer) args.get(0);
            elementSerializer.getClass();
            serializer = new TypedArraySerializer(elementType, elementSerializer);
        } else {
            serializer = null;
        }

        if (serializer == null) {
            // A null result from the branches falls back to createBuiltin, which receives the
            // argument serializers as an array copy.
            ValueSerializer[] serializers = (ValueSerializer[]) args.toArray(new ValueSerializer[0]);
            return SerializerFactory.createBuiltin(type, Arrays.copyOf(serializers, serializers.length));
        }

        return serializer;
    }

    /**
     * Looks only at built-in and primitive serializers; when neither has one, throwNotSerializable
     * raises the error for the classifier.
     */
    public static final ValueSerializer getSerializer(final TypeClassifier $this$serializer) {
        $this$serializer.getClass();
        ValueSerializer serializer = findCachedSerializer($this$serializer);
        if (serializer == null) {
            SerializerErrors.throwNotSerializable($this$serializer);
            throw null;
        } else {
            return serializer;
        }
    }

    /**
     * Passes true so that argument lookups throw on an unserializable argument instead of
     * returning null. This method also throws when the type itself has no serializer.
     */
    public static final ValueSerializer serializerForType(ProtocolCodec $this$serializerForType, KClassRef type) {
        $this$serializerForType.getClass();
        type.getClass();
        ValueSerializer serializer = serializerForTypeInternal($this$serializerForType, type, true);
        if (serializer == null) {
            SerializerErrors.throwNotSerializable(SerializerErrors.classifierOf(type));
            throw null;
        } else {
            return serializer;
        }
    }

    /**
     * Lookup runs in this order. First comes the class cache or the parametrized cache matching
     * the type's nullability. Next, a plain type tries built-in or primitive serializers, while a
     * generic type feeds serializers of every argument to createSerializer. An interface with
     * nothing found gets an InterfaceSerializer. A null result means no serializer exists.
     */
    public static final ValueSerializer serializerForTypeInternal(ProtocolCodec $this$serializerForTypeInternal, KClassRef type, boolean prepareForRecursivelyDefinedSerializers) {
        TypeClassifier type2 = SerializerErrors.classifierOf(type);
        boolean isNullable = type.isMarkedNullable();
        Iterable typeArguments = type.getArguments();
        ArrayList typeArgs = new ArrayList(CollectionUtils2.collectionSizeOrDefault(typeArguments, 10));

        for (TypeProjection it : (Iterable<TypeProjection>) typeArguments) {
            it.getClass();
            KClassRef type3 = it.type;
            // A null type in a projection marks a star projection, which is reported through
            // MultiFactory.throwIllegalArgumentWithValue.
            if (type3 != null) {
                typeArgs.add(type3);
                continue;
            }
            MultiFactory.throwIllegalArgumentWithValue(type3, "Star projections in type arguments are not allowed, but had ");
            return null;
        }

        ValueSerializer serializer;
        if (typeArgs.isEmpty()) {
            // Interfaces get prepareEmpty on the codec before the cache is asked.
            if (JvmClassMapping.toJavaClass(type2).isInterface()) {
                ProtocolCodec.prepareEmpty($this$serializerForTypeInternal, type2);
            }

            ClassCache classCache = SerializerCaches.classSerializers;
            if (!isNullable) {
                serializer = SerializerCaches.classSerializers.findSerializer(type2);
            } else {
                serializer = SerializerCaches.nullableClassSerializers.findSerializer(type2);
            }
        } else {
            ClassCache classCache = SerializerCaches.classSerializers;
            Object created;
            if (!isNullable) {
                created = SerializerCaches.parametrizedSerializers.create(type2, typeArgs);
            } else {
                created = SerializerCaches.nullableParametrizedSerializers.create(type2, typeArgs);
            }
            // The cache can return an Unresolved marker when it holds no serializer, and that
            // marker is mapped to null here.
            serializer = (ValueSerializer) (created instanceof Unresolved ? null : created);
        }

        if (serializer != null) {
            return serializer;
        }

        ValueSerializer fallback;
        if (typeArgs.isEmpty()) {
            fallback = findCachedSerializer(type2);
            if (fallback == null) {
                // prepareEmpty runs here for any plain type that had no built-in serializer,
                // whether it is an interface or not.
                ProtocolCodec.prepareEmpty($this$serializerForTypeInternal, type2);
                if (JvmClassMapping.toJavaClass(type2).isInterface()) {
                    fallback = new InterfaceSerializer(type2);
                } else {
                    fallback = null;
                }
            }
        } else {
            // A null list means some argument had no serializer; when the flag is true, the
            // argument lookup throws before reaching this point.
            ArrayList argumentSerializers = typeArgumentSerializers($this$serializerForTypeInternal, typeArgs, prepareForRecursivelyDefinedSerializers);
            if (argumentSerializers == null) {
                return null;
            }

            // createSerializer calls this provider only for array types.
            fallback = createSerializer(type2, argumentSerializers, new TrimmedListProvider(typeArgs, (byte) 0));
            if (fallback == null) {
                if (JvmClassMapping.toJavaClass(type2).isInterface()) {
                    fallback = new InterfaceSerializer(type2);
                } else {
                    fallback = null;
                }
            }
        }

        if (fallback != null) {
            if (isNullable) {
                // A nullable type gets its found serializer wrapped by SerializerUtils.nullable;
                // the caches above are already split by nullability.
                return SerializerUtils.nullable(fallback);
            }
            return fallback;
        }
        return null;
    }

    /**
     * Tries SerializerFactory.createBuiltin first and falls back to the PrimitiveSerializers map;
     * null from both means there is no serializer for the type.
     */
    public static final ValueSerializer findCachedSerializer(TypeClassifier type) {
        type.getClass();
        ValueSerializer serializer = SerializerFactory.createBuiltin(type);
        if (serializer == null) {
            return (ValueSerializer) PrimitiveSerializers.serializers.get(type);
        }

        return serializer;
    }

    public static final ArrayList typeArgumentSerializers(final ProtocolCodec $this$typeArgumentSerializers, List args, boolean allowNullable) {
        $this$typeArgumentSerializers.getClass();
        // With allowNullable true, each argument goes through serializerForType, which throws on
        // failure, so the returned list is never null. With false, one missing argument makes the
        // whole result null.
        if (allowNullable) {
            ArrayList serializers = new ArrayList(CollectionUtils2.collectionSizeOrDefault(args, 10));
            Iterator iterator = args.iterator();
            while (iterator.hasNext()) {
                serializers.add(serializerForType($this$typeArgumentSerializers, (KClassRef) iterator.next()));
            }
            return serializers;
        }

        ArrayList serializers = new ArrayList(CollectionUtils2.collectionSizeOrDefault(args, 10));
        for (KClassRef argument : (List<KClassRef>) args) {
            argument.getClass();
            ValueSerializer serializer = serializerForTypeInternal($this$typeArgumentSerializers, argument, false);
            if (serializer == null) {
                return null;
            }
            serializers.add(serializer);
        }
        return serializers;
    }

    /**
     * A null name throws NullPointerException; otherwise the string is wrapped as is.
     */
    public static final StringWrapper wrapName(String name) {
        name.getClass();
        return new StringWrapper(name);
    }

    /**
     * Same as wrapName, for values.
     */
    public static final StringWrapper wrapValue(String value) {
        value.getClass();
        return new StringWrapper(value);
    }

    /**
     * Rounds up to a power of two by spreading the highest set bit of value - 1 into every lower
     * bit, with 4 as the smallest result. For 5, the 4 becomes 7 after the shifts, giving 8. For
     * 8, the 7 stays 7, giving 8. Zero, negatives and anything up to 4 give 4.
     */
    public static int nextPowerOfTwo(int value) {
        value -= 1;
        value |= value >>> 1;
        value |= value >>> 2;
        value |= value >>> 4;
        value |= value >>> 8;
        value |= value >>> 16;
        return value < 4 ? 4 : value + 1;
    }

    /**
     * Works on each 3-bit group of the word: the middle bit becomes the OR of the middle and top
     * bits, and the top bit becomes their AND. Each group's lowest bit and bits 30 and 31 pass
     * through unchanged. Input 4 becomes 2, and 6 stays 6.
     */
    public static final int spreadBits(int $this$spreadBits$iv) {
        int lowBits = $this$spreadBits$iv & 0x12492492;
        int highBits = $this$spreadBits$iv & 0x24924924;
        return $this$spreadBits$iv & 0xc9249249 | (lowBits | highBits >> 1) | lowBits << 1 & highBits;
    }

    /**
     * Walks the tree depth-first with an explicit stack, starting from the receiver's unmerged
     * children. Nodes are popped from the end, so the last child is visited first. Nodes that are
     * semantic boundaries, hidden, or have empty clipped bounds are dropped together with their
     * whole subtree.
     */
    public static final void traverseSemanticsTree(AccessibilityNodeInfo2 $this$traverseSemanticsTree, int depth, final NavigatorCallback callback) {
        // The stack starts with room for 16 nodes.
        MutableNodeVector unvisitedNodes = new MutableNodeVector(new AccessibilityNodeInfo2[16], 0);
        List children = $this$traverseSemanticsTree.getChildren(false, false);

        while (true) {
            unvisitedNodes.insertAll(unvisitedNodes.size, children);

            while (true) {
                int size = unvisitedNodes.size;
                if (size == 0) {
                    return;
                }
                size--;

                AccessibilityNodeInfo2 node = (AccessibilityNodeInfo2) unvisitedNodes.removeAt(size);
                boolean isBoundary = ComposeUtilsKt.isSemanticBoundary(node);
                Node semanticsNode = node.semantics;
                SemanticsConfig config = semanticsNode.config;
                if (!isBoundary && !config.contains(AccessibilityKeys.HIDDEN)) {
                    HostView coordinator = node.findCoordinator();
                    if (coordinator == null) {
                        // A visible node without a coordinator is treated as an error rather than
                        // skipped.
                        throw ThrowHelper.throwIllegalState("Expected semantics node to have a coordinator.");
                    }

                    PixelBounds boundingBox = RectConversions.toRect(CommonUtils.getClippedBounds(coordinator, true));
                    // Requires positive width and height; zero-size nodes are pruned.
                    if (boundingBox.left < boundingBox.right && boundingBox.top < boundingBox.bottom) {
                        AccessibilityKey contentDescKey = SemanticsKeys.ContentDesc;
                        ActionHandler contentDescription = (ActionHandler) semanticsNode.config.get(contentDescKey);
                        ScrollAction scroll = (ScrollAction) config.get(AccessibilityKeys.Scroll);
                        // Scrollable nodes are reported and searched on their own, others are expanded in place
                        if (contentDescription != null && scroll != null && ((Number) scroll.action.invoke()).floatValue() > 0.0F) {
                            int childDepth = depth + 1;
                            // The reported depth is one deeper than the caller's, and the
                            // recursive walk of this node's subtree finishes before the stack
                            // continues.
                            callback.invoke(new SemanticsEntry(node, childDepth, boundingBox, coordinator));
                            traverseSemanticsTree(node, childDepth, callback);
                            continue;
                        }
                        children = node.getChildren(false, false);
                        // Breaking out lets the outer loop push these children onto the stack and
                        // resume popping.
                        break;
                    }
                }
            }
        }
    }

}
