package unnamed;

import android.graphics.drawable.shapes.OvalShape;
import androidx.compose.ui.text.font.GenericFontFamily;
import androidx.compose.ui.text.font.PlatformTypefaces;
import android.content.Context;
import android.graphics.Typeface;

import com.evberio.bc4.feature.events.R;

import dev.hotwire.navigation.fragments.HotwireWebFragmentDelegate;

import java.time.LocalDate;
import java.time.Month;
import java.time.MonthDay;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

/**
 * Runs one of many small callbacks, picked by $id, over two captured values. What capturedFirst,
 * capturedSecond and the invoke argument must be depends entirely on the id. A value of the wrong
 * type fails with a ClassCastException when the case casts it. Any id without its own case,
 * including negative ids and ids above 28, runs the default branch.
 */
public final class CapturingDispatchFunction implements Callback {
    public final byte $id;
    public final Object capturedFirst;
    public final Object capturedSecond;

    public CapturingDispatchFunction(Object first, Object second, byte id) {
        this.$id = id;
        this.capturedFirst = first;
        this.capturedSecond = second;
    }

    @Override
    public final Object invoke(Object obj) {
        byte id = this.$id;
        switch (id) {
            default: {
                BiCallback callback = (BiCallback) this.capturedFirst;
                StateSource source = (StateSource) this.capturedSecond;
                callback.invoke(((ValueHolder) obj).value, source.snapshot().data);
                return Unit.INSTANCE;
            }
            case 28: {
                OvalShape shape = (OvalShape) this.capturedFirst;
                DrawTarget target = (DrawTarget) this.capturedSecond;
                PlacementCanvas canvas = (PlacementCanvas) obj;
                boolean rounded = shape.rounded;
                float offset = shape.offsetDp;
                if (rounded) {
                    // Rounded shapes draw through drawLine and others through drawCircle. Both use
                    // the offset and radius converted from dp to pixels.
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
                long packed = ((PackedIntPair) shape.sizeProvider.invoke(canvas)).packedValue;
                boolean centered = shape.centered;
                // the upper 32 bits hold the first value, the lower 32 bits the second
                long high = packed >> 32;
                // A worked example: for packed 0x0000000300000005, high is 3 and the masked low
                // half is 5. Both casts keep exactly 32 bits, so negative values in either half
                // come back with their sign.
                if (centered) {
                    PlacementCanvas.drawRect(canvas, target, (int) high, (int) (packed & 0xffffffffL), null, 12);
                } else {
                    PlacementCanvas.drawPath(canvas, target, (int) high, (int) (packed & 0xffffffffL), null, 12);
                }
                return Unit.INSTANCE;
            }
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
                // The catcher is cleared before the value reaches the sink. Keep this order if the
                // sink can trigger more work on the catcher.
                catcher.clear(null);
                sink.accept(value);
                return Unit.INSTANCE;
            }
            case 24: {
                ExposedSheetState sheetState = (ExposedSheetState) this.capturedFirst;
                SnapshotValue visible = (SnapshotValue) this.capturedSecond;
                // The visible flag is only switched off while the sheet is not settled; a settled
                // sheet leaves it unchanged.
                if (!sheetState.isSettled()) {
                    visible.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                SlotCollector collector = (SlotCollector) this.capturedFirst;
                SlotOwner owner = (SlotOwner) this.capturedSecond;
                collector.entries.add(new BoundSlot(obj, owner));
                return Unit.INSTANCE;
            }
            case 22: {
                ElementSerializer keySerializer = (ElementSerializer) this.capturedFirst;
                ElementSerializer valueSerializer = (ElementSerializer) this.capturedSecond;
                DescriptorBuilder builder = (DescriptorBuilder) obj;
                // The elements are declared in order, "key" before "value", each with its own
                // serializer's descriptor.
                DescriptorBuilder.element(builder, "key", keySerializer.getDescriptor());
                DescriptorBuilder.element(builder, "value", valueSerializer.getDescriptor());
                return Unit.INSTANCE;
            }
            case 21: {
                List items = (List) this.capturedFirst;
                DrawerLoader loader = (DrawerLoader) this.capturedSecond;
                PlacementCanvas canvas = (PlacementCanvas) obj;
                ArrayList loaded = AvatarLoader.loadAll(items, (ThunkSupplier) loader.provider);
                // A null result from loadAll draws nothing. An entry with no offset supplier is
                // drawn at packed offset 0.
                if (loaded != null) {
                    int size = loaded.size();
                    for (int i = 0; i < size; i++) {
                        ValuePair pair = (ValuePair) loaded.get(i);
                        DrawTarget target = (DrawTarget) pair.first;
                        ThunkSupplier offsetSupplier = (ThunkSupplier) pair.second;
                        PlacementCanvas.drawText(canvas, target,
                                offsetSupplier != null ? ((PackedIntPair) offsetSupplier.invoke()).packedValue : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
            case 20: {
                FocusStateViewModel viewModel = (FocusStateViewModel) this.capturedFirst;
                PendingAttachment attachment = (PendingAttachment) this.capturedSecond;
                int progress = (Integer) obj;
                String uuid = attachment.uuid;
                // The progress is tagged with the attachment's uuid, so listeners can tell uploads
                // apart.
                AttachmentProgressEvent event = new AttachmentProgressEvent(uuid, progress);
                viewModel.events.emit(new AttachmentEventWrapper(event));
                return Unit.INSTANCE;
            }
            case 19: {
                SnapshotValue screen = (SnapshotValue) this.capturedFirst;
                SnapshotValue visible = (SnapshotValue) this.capturedSecond;
                ScreenContext context = (ScreenContext) obj;
                screen.setValue(context);
                // The screen is set before the visible flag is cleared, so both updates come from
                // the same call.
                visible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 18: {
                ValueResolver resolver = (ValueResolver) this.capturedFirst;
                SavedStateRestorer restorer = (SavedStateRestorer) this.capturedSecond;
                Map values = (Map) obj;
                // Builds a ResolvedValues from the resolver, the map passed in, and the restorer.
                // Nothing is stored here.
                return new ResolvedValues(resolver, values, restorer);
            }
            case 17: {
                ResolvedValues values = (ResolvedValues) this.capturedFirst;
                Object value = this.capturedSecond;
                values.registry.add(value);
                // The item is added to the registry before the returned DispatchCallback, with id
                // 2, is built over the same pair.
                return new DispatchCallback(values, value, (byte) 2);
            }
            case 16: {
                SpanMeasurer measurer = (SpanMeasurer) this.capturedFirst;
                RowRenderer renderer = (RowRenderer) this.capturedSecond;
                int row = (Integer) obj;
                TimelineSource timeline = (TimelineSource) measurer.timeline;
                int size = timeline.size;
                int rowCount = timeline.rowCountFor(row);
                // Each row is measured from offset 0 over the row count the timeline reports for
                // that row.
                return renderer.drawRow(row, 0, rowCount, measurer.measure(0, rowCount), renderer.style);
            }
            case 15: {
                TimelineSource timeline = (TimelineSource) this.capturedFirst;
                SpanMeasurer measurer = (SpanMeasurer) this.capturedSecond;
                SegmentGroup group = timeline.segmentsFor((Integer) obj);
                int index = group.startId;
                List segments = (List) group.items;
                // Offsets build up from the segment lengths, and indices count up from startId.
                // For lengths 3 and 5 with startId 10, this gives (10, measure(0, 3)) and (11,
                // measure(3, 5)).
                ArrayList list = new ArrayList<>(segments.size());
                int count = segments.size();
                int offset = 0;
                for (int i = 0; i < count; i++) {
                    // The segment length is cast to int, so values outside the int range do not
                    // keep their value.
                    int length = (int) ((Segment) segments.get(i)).length;
                    Integer boxedIndex = index;
                    long bounds = measurer.measure(offset, length);
                    list.add(new ValuePair(boxedIndex, new Bounds(bounds)));
                    index++;
                    offset += length;
                }
                return list;
            }
            case 14: {
                ComposeStateHolder holder = (ComposeStateHolder) this.capturedFirst;
                AngleState angle = (AngleState) this.capturedSecond;
                holder.items.register(angle);
                holder.isActive.setValue(Boolean.TRUE);
                // The angle is registered and the holder marked active before the DispatchCallback
                // with id 1 is returned.
                return new DispatchCallback(holder, angle, (byte) 1);
            }
            case 13: {
                KeyedItem item = (CardListSource) this.capturedFirst;
                SnapshotValue selection = (SnapshotValue) this.capturedSecond;
                boolean selected = (Boolean) obj;
                String key = item.getKey();
                // Selecting an item stores its key. Deselecting any item clears the selection,
                // even if a different key was selected.
                selection.setValue(selected ? key : null);
                return Unit.INSTANCE;
            }
            case 12: {
                ScreenRenderer renderer = (ScreenRenderer) this.capturedFirst;
                ScreenParams params = (ScreenParams) this.capturedSecond;
                DownloadRequest request = (DownloadRequest) obj;
                renderer.render(params.config.header, params.config.footer, request);
                return Unit.INSTANCE;
            }
            case 11: {
                Callback callback = (Callback) this.capturedFirst;
                SwitchLambda lambda = (SwitchLambda) this.capturedSecond;
                SignalEvent event = (SignalEvent) obj;
                // The plain callback receives the event before the lambda.
                callback.invoke(event);
                lambda.invoke(event);
                return Unit.INSTANCE;
            }
            case 10: {
                return HotwireWebFragmentDelegate.c((Callback) this.capturedFirst, (HotwireWebFragmentDelegate) this.capturedSecond, (Boolean) obj);
            }
            case 9: {
                HandlerHolder holder = (HandlerHolder) this.capturedFirst;
                PendingTask task = (PendingTask) this.capturedSecond;
                // Handler.removeCallbacks does nothing when the task is not queued, so this is
                // fine to call more than once.
                holder.handler.removeCallbacks(task);
                return Unit.INSTANCE;
            }
            case 8: {
                AtomicBoolean resumed = (AtomicBoolean) this.capturedFirst;
                ErrorHandler handler = (CancellableHandler) this.capturedSecond;
                // compareAndSet lets only the first call resume the handler. Repeated or
                // concurrent calls do nothing.
                if (resumed.compareAndSet(false, true)) {
                    handler.resume(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                SelectionContext context = (SelectionContext) this.capturedFirst;
                FontRequest request = (FontRequest) this.capturedSecond;
                Callback onAsyncLoaded = (Callback) obj;
                CacheHolder cacheHolder = context.cacheHolder;
                FontFetcher fetcher = context.fetcher;
                FallbackProvider fallback = context.fallback;
                FontFamilySpec family = request.fontFamily;
                Object result;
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
                        if (Comparisons.areEqual(((FontEntry) font).weight, weight) && style == 0) {
                            matches.add(font);
                        }
                    }
                    if (matches.isEmpty()) {
                        ArrayList sameStyle = new ArrayList<>(fonts.size());
                        int styleCount = fonts.size();
                        for (int i = 0; i < styleCount; i++) {
                            Object font = fonts.get(i);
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
                        if (lowerComparison < 0) {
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
                            if (below == null) {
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
                            FontWeightValue upper = FontWeightValue.UPPER_THRESHOLD;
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
                                // A request between the two thresholds first looks only at weights
                                // up to the upper threshold, preferring the closest heavier one.
                                // For example, with weights 300 and 700 available, and 700 over
                                // the upper threshold, 300 is chosen here. If nothing survives,
                                // the retry below searches weights at or over the threshold.
                                int searchCount = fonts.size();
                                FontWeightValue below = null;
                                FontWeightValue above = null;
                                for (int i = 0; i < searchCount; i++) {
                                    FontWeightValue candidate = ((FontEntry) fonts.get(i)).weight;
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
                    // When several fonts share the chosen weight, all of them stay in matches and
                    // the first one in list order is used. An empty matches list skips loading and
                    // goes straight to the fallback.
                    if (matches.size() > 0) {
                        FontEntry font = (FontEntry) matches.get(0);
                        PlatformTypefaces lock = (PlatformTypefaces) cache.lock;
                        Object typeface;
                        lookup: {
                            // The caches are checked under the lock, first the LRU cache and then
                            // the permanent one. The load itself runs outside the lock, so a slow
                            // fetch does not hold up other lookups.
                            synchronized (lock) {
                                FontCacheKey key = new FontCacheKey(font);
                                CachedTypeface cached = (CachedTypeface) ((LruCacheMap) cache.lruCache).get(key);
                                if (cached == null) {
                                    cached = (CachedTypeface) ((PermanentCache) cache.permanentCache).find(key);
                                }
                                if (cached != null) {
                                    typeface = cached.value;
                                    break lookup;
                                }
                            }
                            try {
                                typeface = fetcher.load(font);
                            } catch (Exception exception) {
                                typeface = fallback.invoke(request);
                            }
                            FontCacheKey storeKey = new FontCacheKey(font);
                            synchronized ((PlatformTypefaces) cache.lock) {
                                // A load that produced no typeface is stored in the permanent
                                // cache. Later lookups then find an entry holding null and skip
                                // the fetch. Real typefaces go to the LRU cache instead.
                                if (typeface == null) {
                                    ((PermanentCache) cache.permanentCache).set(storeKey, new CachedTypeface(null));
                                } else {
                                    ((LruCacheMap) cache.lruCache).put(storeKey, new CachedTypeface(typeface));
                                }
                            }
                        }
                        // A cached or loaded null still yields a typeface here, because the
                        // fallback is asked again.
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
                // result is still null only when the family is not a FontListFamily. A null or
                // default family uses the platform default. A generic family is created by name. A
                // loaded family uses its own typeface. Any other family reaches the "Could not
                // load font" failure.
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
            case 6: {
                EventSink sink = (EventSink) this.capturedFirst;
                PendingEvent event = (PendingEvent) this.capturedSecond;
                sink.tryEmit(event);
                return Unit.INSTANCE;
            }
            case 5: {
                StrokeBrush brush = (StrokeBrush) this.capturedFirst;
                Limits limits = (Limits) this.capturedSecond;
                PaintScope scope = (PaintScope) obj;
                float width = ((DpValue) limits.getValue()).value;
                // The width is in dp and is scaled by the display density to get pixels. For
                // example, 2dp at density 3 gives a 6px stroke.
                scope.setStrokeWidth(scope.density.getDensity() * width);
                scope.setBrush(brush);
                scope.setAntiAlias(true);
                return Unit.INSTANCE;
            }
            case 4: {
                AgendaBuilder builder = (AgendaBuilder) this.capturedFirst;
                Iterable events = (List) this.capturedSecond;
                UiEventBuilder state = (UiEventBuilder) obj;
                UrlBuilder urlBuilder = builder.urlBuilder;
                // drop timed events that have already ended
                ArrayList upcoming = new ArrayList<>();
                for (Object item : events) {
                    CalendarEvent event = (CalendarEvent) item;
                    if (event instanceof TimedEvent && ((TimedEvent) event).end.withZoneSameInstant(ZoneId.systemDefault())
                            .compareTo(ZonedDateTime.now().withZoneSameInstant(ZoneId.systemDefault())) < 0) {
                        continue;
                    }
                    upcoming.add(item);
                }
                ArrayList today = new ArrayList<>();
                ArrayList later = new ArrayList<>();
                for (Object item : upcoming) {
                    CalendarEvent event = (CalendarEvent) item;
                    boolean happeningToday;
                    if (event instanceof AllDayEvent) {
                        AllDayEvent allDay = (AllDayEvent) event;
                        LocalDate start = allDay.start;
                        LocalDate end = allDay.end;
                        LocalDate now = LocalDate.now();
                        // An all-day event counts as today when today falls between its start and
                        // end dates, with both ends included.
                        happeningToday = now.compareTo(start) >= 0 && now.compareTo(end) <= 0;
                    } else {
                        if (!(event instanceof TimedEvent)) {
                            // Only AllDayEvent and TimedEvent are handled; any other event type
                            // stops the build here.
                            Failures.throwUnsupported();
                            return null;
                        }
                        TimedEvent timed = (TimedEvent) event;
                        // Both ends are converted to the system zone before taking dates. This way
                        // an event is placed by the device's calendar day, not by the zone it was
                        // created in.
                        LocalDate start = timed.start.withZoneSameInstant(ZoneId.systemDefault()).toLocalDate();
                        LocalDate end = timed.end.withZoneSameInstant(ZoneId.systemDefault()).toLocalDate();
                        happeningToday = DateRange.between(start, end)
                                .contains(ZonedDateTime.now().withZoneSameInstant(ZoneId.systemDefault()).toLocalDate());
                    }
                    if (happeningToday) {
                        today.add(item);
                        continue;
                    }
                    later.add(item);
                }
                List items = GeneratedSerializerFactory.createListBuilder();
                ResourceText todayHeader = new ResourceText(R.string.events_today_header);
                String calendarUrl = urlBuilder.baseUrl().concat("/calendar");
                // The calendar link sits on the today header only when there are events today and
                // none later. Otherwise the later header carries it, so it appears at most once.
                String todayLink = today.isEmpty() || !later.isEmpty() ? null : calendarUrl;
                items.add(new UiEventFullWidthHeader(todayHeader, todayLink));
                // An empty today section still gets its header, followed by an empty-state message
                // instead of event rows.
                if (today.isEmpty()) {
                    ResourceText emptyMessage = new ResourceText(R.string.events_today_empty);
                    items.add(new UiEmptyMessage(emptyMessage));
                } else {
                    MonthDay now = MonthDay.now();
                    items.add(AgendaBuilder.header(now));
                    items.addAll(builder.toItems(today));
                }
                if (!later.isEmpty()) {
                    ResourceText laterHeader = new ResourceText(R.string.events_later_header);
                    String laterUrl = urlBuilder.baseUrl().concat("/calendar");
                    items.add(new UiEventFullWidthHeader(laterHeader, laterUrl));
                    // group later events by the day they start on
                    LinkedHashMap byDay = new LinkedHashMap<>();
                    for (Object item : later) {
                        CalendarEvent event = (CalendarEvent) item;
                        boolean allDay = event instanceof AllDayEvent;
                        Month month;
                        if (allDay) {
                            month = ((AllDayEvent) event).start.getMonth();
                        } else {
                            if (!(event instanceof TimedEvent)) {
                                Failures.throwUnsupported();
                                return null;
                            }
                            // The month and day come from the start in its own zone. Unlike the
                            // today check above, it is not converted to the system zone.
                            month = ((TimedEvent) event).start.getMonth();
                        }
                        int dayOfMonth;
                        if (allDay) {
                            dayOfMonth = ((AllDayEvent) event).start.getDayOfMonth();
                        } else {
                            if (!(event instanceof TimedEvent)) {
                                Failures.throwUnsupported();
                                return null;
                            }
                            dayOfMonth = ((TimedEvent) event).start.getDayOfMonth();
                        }
                        MonthDay day = MonthDay.of(month, dayOfMonth);
                        Object group = byDay.get(day);
                        if (group == null) {
                            group = new ArrayList<>();
                            byDay.put(day, group);
                        }
                        ((List) group).add(item);
                    }
                    ArrayList grouped = new ArrayList<>();
                    for (Map.Entry entry : (Set<Map.Entry>) byDay.entrySet()) {
                        MonthDay day = (MonthDay) entry.getKey();
                        List dayEvents = (List) entry.getValue();
                        // Each day contributes its date header followed by that day's event items.
                        CollectionAppender.addAll(grouped, IterableOps.plus(GeneratedSerializerFactory.listOf(AgendaBuilder.header(day)), builder.toItems(dayEvents)));
                    }
                    items.addAll(grouped);
                }
                List built = GeneratedSerializerFactory.build(items);
                return UiEventBuilder.build(state, new UiEvents(built), null, null, 14);
            }
            case 3: {
                AngleState angle = (AngleState) this.capturedFirst;
                AngleState radius = (AngleState) this.capturedSecond;
                PaintScope scope = (PaintScope) obj;
                // The angle is in degrees and the radius sets the length, so this converts polar
                // to x/y. For example, angle 90 and radius 10 give about (0, 10).
                double radians = Math.toRadians(((Number) angle.animatedValue.getValue()).floatValue());
                scope.setOffsetX(((Number) radius.animatedValue.getValue()).floatValue() * (float) Math.cos(radians));
                scope.setOffsetY(((Number) radius.animatedValue.getValue()).floatValue() * (float) Math.sin(radians));
                return Unit.INSTANCE;
            }
            case 2: {
                ConditionalValue predicate = (ConditionalValue) this.capturedFirst;
                DragEventTarget target = (DragEventTarget) this.capturedSecond;
                // Returns the target only when the predicate accepts the drag event. Otherwise it
                // returns null.
                return ((Boolean) predicate.invoke((DragEventWrapper) obj)).booleanValue() ? target : null;
            }
            case 1: {
                SessionLock lock = (SessionLock) this.capturedFirst;
                EditorSession session = (EditorSession) this.capturedSecond;
                // Aborting under the lock keeps the abort from interleaving with other code that
                // holds the same lock.
                synchronized (lock) {
                    session.abort();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                Context context = (Context) this.capturedFirst;
                String key = (String) this.capturedSecond;
                String value = (String) obj;
                // Saves the string passed in under the captured key for this context.
                ContextStore.store(context, key, value);
                return Unit.INSTANCE;
            }
        }
    }
}
