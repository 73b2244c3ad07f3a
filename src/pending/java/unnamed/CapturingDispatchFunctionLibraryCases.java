/*
 * Acts as a single Callback whose byte id picks one of many small bodies, each working on the two
 * captured objects and the one argument passed to invoke. Drawing branches cast the argument to a
 * PlacementCanvas or PaintScope, and state branches update captured holders. Two branches return a
 * new DispatchCallback that keeps the same captured pair. The largest branch, id 7, resolves a
 * font request: it filters the family's fonts by weight, looks up the chosen font in a two-tier
 * cache under a lock, and loads and stores it on a miss. When the family is not a font list, it
 * falls back to a platform typeface. Ids with no branch throw IllegalStateException.
 */
package unnamed;

import android.graphics.drawable.shapes.OvalShape;
import androidx.compose.ui.text.font.GenericFontFamily;
import androidx.compose.ui.text.font.PlatformTypefaces;
import android.graphics.Typeface;

import dev.hotwire.navigation.fragments.HotwireWebFragmentDelegate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

/**
 * Library cases of CapturingDispatchFunction, kept out of the build: a disk-cache editor abort,
 * drag, paint, stroke and shape drawing, font loading, cancellable-continuation, handler, Hotwire
 * web-fragment, composition-state, saved-state, map-descriptor, slot, sheet-state and coroutine
 * exception lambdas, which the served libraries (and the Hotwire stand-in) run themselves.
 */
final class CapturingDispatchFunctionLibraryCases implements Callback {
    /**
     * Selects the branch in invoke; ids without a case, such as 0, 4, 6 or 11, throw.
     */
    public final byte $id;
    /**
     * The type of this first captured value depends on id, for example an OvalShape for 28 or an
     * AtomicBoolean for 8.
     */
    public final Object capturedFirst;
    public final Object capturedSecond;

    /**
     * The argument order is first, second, id, and none of the fields change after this.
     */
    CapturingDispatchFunctionLibraryCases(Object first, Object second, byte id) {
        this.$id = id;
        this.capturedFirst = first;
        this.capturedSecond = second;
    }

    @Override
    public final Object invoke(Object obj) {
        byte id = this.$id;
        switch (id) {
            // rounded picks drawLine, otherwise drawCircle with a final 0. In both cases offsetDp
            // and radiusDp are converted through canvas.toPx before drawing.
            case 28: {
                OvalShape shape = (OvalShape) this.capturedFirst;
                DrawTarget target = (DrawTarget) this.capturedSecond;
                PlacementCanvas canvas = (PlacementCanvas) obj;
                boolean rounded = shape.rounded;
                float offset = shape.offsetDp;
                if (rounded) {
                    PlacementCanvas.drawLine(canvas, target, canvas.toPx(offset), canvas.toPx(shape.radiusDp));
                } else {
                    canvas.drawCircle(target, canvas.toPx(offset), canvas.toPx(shape.radiusDp), 0.0F);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                SizedShape shape = (SizedShape) this.capturedFirst;
                DrawTarget target = (DrawTarget) this.capturedSecond;
                PlacementCanvas canvas = (PlacementCanvas) obj;
                // The size comes from sizeProvider on each call, so it follows the current canvas
                // rather than a stored value.
                long packed = ((PackedIntPair) shape.sizeProvider.invoke(canvas)).packedValue;
                boolean centered = shape.centered;
                // the upper 32 bits hold the first value, the lower 32 bits the second
                long high = packed >> 32;
                // For example, packed 0x0000000A00000014 gives 10 as the first value and 20 as the
                // second. centered picks drawRect, otherwise drawPath with the same pair.
                if (centered) {
                    PlacementCanvas.drawRect(canvas, target, (int) high, (int) (packed & 0xffffffffL), null, 12);
                } else {
                    PlacementCanvas.drawPath(canvas, target, (int) high, (int) (packed & 0xffffffffL), null, 12);
                }
                return Unit.INSTANCE;
            }
            // Draws the same way as id 28, but the choice is keyed on useClip of a ShapeStyle.
            case 26: {
                ShapeStyle shape = (ShapeStyle) this.capturedFirst;
                DrawTarget target = (DrawTarget) this.capturedSecond;
                PlacementCanvas canvas = (PlacementCanvas) obj;
                boolean useClip = shape.useClip;
                float offset = shape.offsetDp;
                if (useClip) {
                    PlacementCanvas.drawLine(canvas, target, canvas.toPx(offset), canvas.toPx(shape.radiusDp));
                } else {
                    canvas.drawCircle(target, canvas.toPx(offset), canvas.toPx(shape.radiusDp), 0.0F);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                CoroutineExceptionCatcher catcher = (CatchingTask) this.capturedFirst;
                ResultSink sink = (ResultSink) this.capturedSecond;
                ResultValue value = (ResultValue) obj;
                // The catcher is cleared before the value reaches the sink, so anything accept
                // triggers already sees it cleared.
                catcher.clear(null);
                sink.accept(value);
                return Unit.INSTANCE;
            }
            case 24: {
                ExposedSheetState sheetState = (ExposedSheetState) this.capturedFirst;
                SnapshotValue visible = (SnapshotValue) this.capturedSecond;
                // visible is set to false only while the sheet is not settled; a settled sheet
                // leaves it as it is.
                if (!sheetState.isSettled()) {
                    visible.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                SlotCollector collector = (SlotCollector) this.capturedFirst;
                SlotOwner owner = (SlotOwner) this.capturedSecond;
                // Each call appends a new BoundSlot, so invoking twice with the same obj adds two
                // entries.
                collector.entries.add(new BoundSlot(obj, owner));
                return Unit.INSTANCE;
            }
            case 22: {
                ElementSerializer keySerializer = (ElementSerializer) this.capturedFirst;
                ElementSerializer valueSerializer = (ElementSerializer) this.capturedSecond;
                DescriptorBuilder builder = (DescriptorBuilder) obj;
                // key is added before value, so the builder receives the elements in that order.
                DescriptorBuilder.element(builder, "key", keySerializer.getDescriptor());
                DescriptorBuilder.element(builder, "value", valueSerializer.getDescriptor());
                return Unit.INSTANCE;
            }
            case 18: {
                ValueResolver resolver = (ValueResolver) this.capturedFirst;
                SavedStateRestorer restorer = (SavedStateRestorer) this.capturedSecond;
                Map values = (Map) obj;
                // Builds a new ResolvedValues from the map on every call; nothing is cached.
                return new ResolvedValues(resolver, values, restorer);
            }
            case 17: {
                ResolvedValues values = (ResolvedValues) this.capturedFirst;
                Object value = this.capturedSecond;
                // The value enters the registry before the DispatchCallback tagged 2, carrying the
                // same pair, is returned.
                values.registry.add(value);
                return new DispatchCallback(values, value, (byte) 2);
            }
            case 14: {
                ComposeStateHolder holder = (ComposeStateHolder) this.capturedFirst;
                AngleState angle = (AngleState) this.capturedSecond;
                // The angle is registered and isActive set to TRUE before the DispatchCallback
                // tagged 1 is returned.
                holder.items.register(angle);
                holder.isActive.setValue(Boolean.TRUE);
                return new DispatchCallback(holder, angle, (byte) 1);
            }
            case 10: {
                // Delegates to HotwireWebFragmentDelegate.c with the captured callback, the
                // delegate and the Boolean argument, and returns its result.
                return HotwireWebFragmentDelegate.c((Callback) this.capturedFirst, (HotwireWebFragmentDelegate) this.capturedSecond, (Boolean) obj);
            }
            case 9: {
                HandlerHolder holder = (HandlerHolder) this.capturedFirst;
                PendingTask task = (PendingTask) this.capturedSecond;
                // obj is ignored; the only effect is removing the captured task from the holder's
                // handler.
                holder.handler.removeCallbacks(task);
                return Unit.INSTANCE;
            }
            case 8: {
                AtomicBoolean resumed = (AtomicBoolean) this.capturedFirst;
                ErrorHandler handler = (CancellableHandler) this.capturedSecond;
                // compareAndSet lets only the first call, across threads, resume the handler.
                // Later calls find true and return without resuming.
                if (resumed.compareAndSet(false, true)) {
                    handler.resume(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                SelectionContext context = (SelectionContext) this.capturedFirst;
                FontRequest request = (FontRequest) this.capturedSecond;
                // onAsyncLoaded is only passed on to an AsyncFontLoader; the synchronous path
                // never calls it.
                Callback onAsyncLoaded = (Callback) obj;
                CacheHolder cacheHolder = context.cacheHolder;
                FontFetcher fetcher = context.fetcher;
                FallbackProvider fallback = context.fallback;
                FontFamilySpec family = request.fontFamily;
                Object result;
                // Families that are not font lists skip all matching and reach the platform
                // fallback further down with result still null.
                if (!(family instanceof FontListFamily)) {
                    result = null;
                } else {
                    List fonts = ((FontListFamily) family).fonts;
                    FontWeightValue weight = request.weight;
                    int style = request.style;
                    ArrayList matches = new ArrayList<>(fonts.size());
                    int fontCount = fonts.size();
                    for (int i = 0; i < fontCount; i++) {
                        Object font = fonts.get(i);
                        // Exact-weight matches are collected only when the requested style is 0;
                        // with any other style this list stays empty.
                        if (Comparisons.areEqual(((FontEntry) font).weight, weight) && style == 0) {
                            matches.add(font);
                        }
                    }
                    if (matches.isEmpty()) {
                        ArrayList sameStyle = new ArrayList<>(fonts.size());
                        int styleCount = fonts.size();
                        for (int i = 0; i < styleCount; i++) {
                            Object font = fonts.get(i);
                            // With style 0 every font is copied, so fonts is replaced only when
                            // that copy is non-empty; with another style fonts stays unchanged.
                            if (style == 0) {
                                sameStyle.add(font);
                            }
                        }
                        if (!sameStyle.isEmpty()) {
                            fonts = sameStyle;
                        }
                        // no exact weight: pick the closest available one below or above the requested weight
                        int lowerComparison = weight.compareTo(FontWeightValue.LOWER_THRESHOLD);
                        int requested = weight.value;
                        // Requests below LOWER_THRESHOLD take the heaviest font lighter than the
                        // request and fall back to the lightest heavier one. For example, with
                        // fonts at 300 and 500 and a request between them, 300 is kept.
                        if (lowerComparison < 0) {
                            int searchCount = fonts.size();
                            FontWeightValue below = null;
                            FontWeightValue above = null;
                            for (int i = 0; i < searchCount; i++) {
                                FontWeightValue candidate = ((FontEntry) fonts.get(i)).weight;
                                int candidateWeight = candidate.value;
                                if (Comparisons.compare(candidateWeight, requested) < 0) {
                                    // Keeps the heaviest of the lighter candidates seen so far:
                                    // candidates 200 and then 300 below the request leave 300.
                                    if (below == null || Comparisons.compare(candidateWeight, below.value) > 0) {
                                        below = candidate;
                                    }
                                } else {
                                    // This point is reached only when the candidate is not
                                    // lighter, so <= 0 means an exact weight. Both ends take that
                                    // weight and the scan stops.
                                    if (Comparisons.compare(candidateWeight, requested) <= 0) {
                                        below = candidate;
                                        above = below;
                                        break;
                                    }
                                    // Keeps the lightest of the heavier candidates seen so far:
                                    // 700 and then 600 leave 600.
                                    if (above == null || Comparisons.compare(candidateWeight, above.value) < 0) {
                                        above = candidate;
                                    }
                                }
                            }
                            // With no lighter font, the nearest heavier one is used instead.
                            if (below == null) {
                                below = above;
                            }
                            // The list is rebuilt with every font whose weight equals the chosen
                            // one.
                            matches = new ArrayList<>(fonts.size());
                            int filterCount = fonts.size();
                            for (int i = 0; i < filterCount; i++) {
                                Object font = fonts.get(i);
                                if (Comparisons.areEqual(((FontEntry) font).weight, below)) {
                                    matches.add(font);
                                }
                            }
                        } else {
                            FontWeightValue upper = FontWeightValue.UPPER_THRESHOLD;
                            // Requests above UPPER_THRESHOLD prefer the lightest heavier font and
                            // use the heaviest lighter one only when no heavier font exists. With
                            // fonts just below and just above the request, the one above is kept.
                            if (weight.compareTo(upper) > 0) {
                                int searchCount = fonts.size();
                                FontWeightValue below = null;
                                FontWeightValue above = null;
                                for (int i = 0; i < searchCount; i++) {
                                    FontWeightValue candidate = ((FontEntry) fonts.get(i)).weight;
                                    int candidateWeight = candidate.value;
                                    if (Comparisons.compare(candidateWeight, requested) < 0) {
                                        if (below == null || Comparisons.compare(candidateWeight, below.value) > 0) {
                                            below = candidate;
                                        }
                                    } else {
                                        if (Comparisons.compare(candidateWeight, requested) <= 0) {
                                            below = candidate;
                                            above = below;
                                            break;
                                        }
                                        if (above == null || Comparisons.compare(candidateWeight, above.value) < 0) {
                                            above = candidate;
                                        }
                                    }
                                }
                                // A heavier candidate wins here; without one, the lighter
                                // candidate already in below stays.
                                if (above != null) {
                                    below = above;
                                }
                                matches = new ArrayList<>(fonts.size());
                                int filterCount = fonts.size();
                                for (int i = 0; i < filterCount; i++) {
                                    Object font = fonts.get(i);
                                    if (Comparisons.areEqual(((FontEntry) font).weight, below)) {
                                        matches.add(font);
                                    }
                                }
                            } else {
                                // Requests between the two thresholds first consider only fonts no
                                // heavier than UPPER_THRESHOLD, preferring the nearest heavier one
                                // among them and then the nearest lighter one.
                                int searchCount = fonts.size();
                                FontWeightValue below = null;
                                FontWeightValue above = null;
                                for (int i = 0; i < searchCount; i++) {
                                    FontWeightValue candidate = ((FontEntry) fonts.get(i)).weight;
                                    // Candidates heavier than UPPER_THRESHOLD are ignored in this
                                    // pass.
                                    if (Comparisons.compare(candidate.value, upper.value) <= 0) {
                                        int candidateWeight = candidate.value;
                                        if (Comparisons.compare(candidateWeight, requested) < 0) {
                                            if (below == null || Comparisons.compare(candidateWeight, below.value) > 0) {
                                                below = candidate;
                                            }
                                        } else {
                                            if (Comparisons.compare(candidateWeight, requested) <= 0) {
                                                below = candidate;
                                                above = below;
                                                break;
                                            }
                                            if (above == null || Comparisons.compare(candidateWeight, above.value) < 0) {
                                                above = candidate;
                                            }
                                        }
                                    }
                                }
                                if (above != null) {
                                    below = above;
                                }
                                matches = new ArrayList<>(fonts.size());
                                int filterCount = fonts.size();
                                for (int i = 0; i < filterCount; i++) {
                                    Object font = fonts.get(i);
                                    if (Comparisons.areEqual(((FontEntry) font).weight, below)) {
                                        matches.add(font);
                                    }
                                }
                                // If nothing matched in that range, the search repeats over fonts
                                // at or above UPPER_THRESHOLD, again preferring the nearest
                                // heavier weight.
                                if (matches.isEmpty()) {
                                    FontWeightValue threshold = FontWeightValue.UPPER_THRESHOLD;
                                    int retryCount = fonts.size();
                                    FontWeightValue retryBelow = null;
                                    FontWeightValue retryAbove = null;
                                    for (int i = 0; i < retryCount; i++) {
                                        FontWeightValue candidate = ((FontEntry) fonts.get(i)).weight;
                                        if (threshold == null || Comparisons.compare(candidate.value, threshold.value) >= 0) {
                                            int candidateWeight = candidate.value;
                                            if (Comparisons.compare(candidateWeight, requested) < 0) {
                                                if (retryBelow == null || Comparisons.compare(candidateWeight, retryBelow.value) > 0) {
                                                    retryBelow = candidate;
                                                }
                                            } else {
                                                if (Comparisons.compare(candidateWeight, requested) <= 0) {
                                                    retryBelow = candidate;
                                                    retryAbove = retryBelow;
                                                    break;
                                                }
                                                if (retryAbove == null || Comparisons.compare(candidateWeight, retryAbove.value) < 0) {
                                                    retryAbove = candidate;
                                                }
                                            }
                                        }
                                    }
                                    if (retryAbove != null) {
                                        retryBelow = retryAbove;
                                    }
                                    matches = new ArrayList<>(fonts.size());
                                    int retryFilterCount = fonts.size();
                                    for (int i = 0; i < retryFilterCount; i++) {
                                        Object font = fonts.get(i);
                                        if (Comparisons.areEqual(((FontEntry) font).weight, retryBelow)) {
                                            matches.add(font);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    FontCache cache = cacheHolder.cache;
                    ValuePair loadResult;
                    if (matches.size() > 0) {
                        // Only the first font with the chosen weight is loaded, even when several
                        // share that weight.
                        FontEntry font = (FontEntry) matches.get(0);
                        PlatformTypefaces lock = (PlatformTypefaces) cache.lock;
                        Object typeface;
                        lookup: {
                            // Both cache tiers are read under cache.lock: the LRU map first, then
                            // the permanent map, which is also where null results are kept.
                            synchronized (lock) {
                                FontCacheKey key = new FontCacheKey(font);
                                CachedTypeface cached = (CachedTypeface) ((LruCacheMap) cache.lruCache).get(key);
                                if (cached == null) {
                                    cached = (CachedTypeface) ((PermanentCache) cache.permanentCache).find(key);
                                }
                                // A hit, even one holding a stored null, ends the lookup without
                                // loading.
                                if (cached != null) {
                                    typeface = cached.value;
                                    break lookup;
                                }
                            }
                            // Loading runs outside the lock, so other lookups are not held up
                            // meanwhile. A load that throws uses the fallback's result instead.
                            try {
                                typeface = fetcher.load(font);
                            } catch (Exception exception) {
                                typeface = fallback.invoke(request);
                            }
                            FontCacheKey storeKey = new FontCacheKey(font);
                            // A null typeface goes into the permanent tier, so later lookups for
                            // that font hit it and skip the load; non-null results go into the LRU
                            // tier.
                            synchronized ((PlatformTypefaces) cache.lock) {
                                if (typeface == null) {
                                    ((PermanentCache) cache.permanentCache).set(storeKey, new CachedTypeface(null));
                                } else {
                                    ((LruCacheMap) cache.lruCache).put(storeKey, new CachedTypeface(typeface));
                                }
                            }
                        }
                        // A null from the cache or the load falls back once more, and then
                        // synthesize applies the request's synthesis, weight and style to the
                        // font.
                        Object resolved = typeface == null ? fallback.invoke(request) : typeface;
                        Object synthesized = TypefaceSynthesizer.synthesize(request.synthesis, resolved, font, request.weight, request.style);
                        loadResult = new ValuePair(null, synthesized);
                    } else {
                        Object resolved = fallback.invoke(request);
                        loadResult = new ValuePair(null, resolved);
                    }
                    List pendingFonts = (List) loadResult.first;
                    Object loaded = loadResult.second;
                    if (pendingFonts == null) {
                        result = new ImmutableResult(loaded, true);
                    } else {
                        FontCache asyncCache = cacheHolder.cache;
                        AsyncFontLoader asyncLoader = new AsyncFontLoader(pendingFonts, loaded, request, asyncCache, onAsyncLoaded, fetcher);
                        Coroutines.launch(cacheHolder.scope, null, StartMode.UNDISPATCHED, new SuspendTask((byte) 19, null, asyncLoader), 1);
                        result = new AsyncResult(asyncLoader);
                    }
                }
                // A null or default family uses the platform default for the weight and style, a
                // generic family is created by its name, and a loaded family returns its held
                // typeface. Any other family goes to Failures.fail with Could not load font.
                if (result == null) {
                    FontFamilySpec fallbackFamily = request.fontFamily;
                    int fallbackStyle = request.style;
                    FontWeightValue fallbackWeight = request.weight;
                    ImmutableResult immutable;
                    platform: {
                        Typeface typeface;
                        if (fallbackFamily != null && !(fallbackFamily instanceof DefaultFontFamily)) {
                            if (fallbackFamily instanceof GenericFontFamily) {
                                typeface = PlatformTypefaces.create(((GenericFontFamily) fallbackFamily).name, fallbackWeight, fallbackStyle);
                            } else {
                                if (!(fallbackFamily instanceof LoadedFontFamily)) {
                                    immutable = null;
                                    break platform;
                                }
                                typeface = (Typeface) ((LoadedFontFamily) fallbackFamily).typefaceHolder.typeface;
                            }
                        } else {
                            typeface = PlatformTypefaces.create(null, fallbackWeight, fallbackStyle);
                        }
                        immutable = new ImmutableResult(typeface, true);
                    }
                    if (immutable != null) {
                        result = immutable;
                    } else {
                        Failures.fail("Could not load font");
                        result = null;
                    }
                }
                return result;
            }
            case 5: {
                StrokeBrush brush = (StrokeBrush) this.capturedFirst;
                Limits limits = (Limits) this.capturedSecond;
                PaintScope scope = (PaintScope) obj;
                float width = ((DpValue) limits.getValue()).value;
                // The stroke width is the dp value times the density: 1.5 at density 2.0 gives
                // 3.0.
                scope.setStrokeWidth(scope.density.getDensity() * width);
                scope.setBrush(brush);
                scope.setAntiAlias(true);
                return Unit.INSTANCE;
            }
            case 3: {
                AngleState angle = (AngleState) this.capturedFirst;
                AngleState radius = (AngleState) this.capturedSecond;
                PaintScope scope = (PaintScope) obj;
                // Converts polar values to x and y. At an angle of 90 degrees and a radius of 10,
                // x is about 0 and y is 10; the radius is read once for each axis.
                double radians = Math.toRadians(((Number) angle.animatedValue.getValue()).floatValue());
                scope.setOffsetX(((Number) radius.animatedValue.getValue()).floatValue() * (float) Math.cos(radians));
                scope.setOffsetY(((Number) radius.animatedValue.getValue()).floatValue() * (float) Math.sin(radians));
                return Unit.INSTANCE;
            }
            case 2: {
                ConditionalValue predicate = (ConditionalValue) this.capturedFirst;
                DragEventTarget target = (DragEventTarget) this.capturedSecond;
                // Returns the target only when the predicate accepts the drag event, otherwise
                // null.
                return ((Boolean) predicate.invoke((DragEventWrapper) obj)).booleanValue() ? target : null;
            }
            case 1: {
                SessionLock lock = (SessionLock) this.capturedFirst;
                EditorSession session = (EditorSession) this.capturedSecond;
                // abort runs while holding the captured lock, so it cannot overlap other code that
                // synchronizes on the same lock.
                synchronized (lock) {
                    session.abort();
                }
                return Unit.INSTANCE;
            }
        }
        // Reached for any id that has no case above.
        throw new IllegalStateException("Unknown id " + id);
    }
}
