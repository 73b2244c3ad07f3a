/*
 * Implements one Callback that holds two captured objects and a byte id, and its invoke picks a
 * branch by that id. Each branch casts the captures and the argument to the types it expects, with
 * no checks, so the id given to the constructor must match what was captured or a
 * ClassCastException follows. Ids in the first case group are handed on to
 * CapturingDispatchFunctionLibraryCases with the same captures and id, and ids matching no case
 * run the default branch. The other branches set snapshot values, emit events, store a context
 * value, measure segments, draw loaded items, or build an agenda of today's and later calendar
 * events.
 */
package unnamed;

import android.content.Context;

import com.evberio.bc4.feature.events.R;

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

import kotlin.Unit;

public final class CapturingDispatchFunction implements Callback {
    /**
     * Fixed at construction and read once per invoke to choose the branch.
     */
    public final byte $id;
    /**
     * Its type depends on the id; each branch casts this and capturedSecond to the pair of types
     * it needs.
     */
    public final Object capturedFirst;
    public final Object capturedSecond;

    /**
     * The id comes last here, while the captures keep their order as capturedFirst and
     * capturedSecond.
     */
    public CapturingDispatchFunction(Object first, Object second, byte id) {
        this.$id = id;
        this.capturedFirst = first;
        this.capturedSecond = second;
    }

    @Override
    public final Object invoke(Object obj) {
        byte id = this.$id;
        switch (id) {
            // Library ids run in CapturingDispatchFunctionLibraryCases.
            case 1: case 2: case 3: case 5: case 7: case 8: case 9: case 10: case 14: case 17: case 18: case 22: case 23: case 24: case 25: case 26: case 27: case 28:
                // A new delegate is built on every call, so it holds no state between invocations.
                return new CapturingDispatchFunctionLibraryCases(this.capturedFirst, this.capturedSecond, id).invoke(obj);
            default: {
                // Any id not named by a case lands here, and the argument must then be a
                // ValueHolder.
                BiCallback callback = (BiCallback) this.capturedFirst;
                StateSource source = (StateSource) this.capturedSecond;
                // Passes the holder's value together with the data of a snapshot taken at call
                // time, so each call sees the source's current data.
                callback.invoke(((ValueHolder) obj).value, source.snapshot().data);
                return Unit.INSTANCE;
            }
            case 21: {
                List items = (List) this.capturedFirst;
                DrawerLoader loader = (DrawerLoader) this.capturedSecond;
                PlacementCanvas canvas = (PlacementCanvas) obj;
                // A null result from the loader means nothing is drawn and the branch just
                // returns.
                ArrayList loaded = AvatarLoader.loadAll(items, (ThunkSupplier) loader.provider);
                if (loaded != null) {
                    int size = loaded.size();
                    for (int i = 0; i < size; i++) {
                        ValuePair pair = (ValuePair) loaded.get(i);
                        DrawTarget target = (DrawTarget) pair.first;
                        ThunkSupplier offsetSupplier = (ThunkSupplier) pair.second;
                        // When a pair carries no offset supplier, 0L is passed as the packed
                        // offset.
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
                // The progress value is tied to the attachment's uuid, then wrapped before it is
                // emitted on the view model's events.
                AttachmentProgressEvent event = new AttachmentProgressEvent(uuid, progress);
                viewModel.events.emit(new AttachmentEventWrapper(event));
                return Unit.INSTANCE;
            }
            case 19: {
                SnapshotValue screen = (SnapshotValue) this.capturedFirst;
                SnapshotValue visible = (SnapshotValue) this.capturedSecond;
                ScreenContext context = (ScreenContext) obj;
                // The screen context is set before visibility is cleared, so anything reacting to
                // the false value already sees the new screen.
                screen.setValue(context);
                visible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 16: {
                SpanMeasurer measurer = (SpanMeasurer) this.capturedFirst;
                RowRenderer renderer = (RowRenderer) this.capturedSecond;
                int row = (Integer) obj;
                TimelineSource timeline = (TimelineSource) measurer.timeline;
                int size = timeline.size;
                int rowCount = timeline.rowCountFor(row);
                // Draws the row from column 0 across rowCount columns, using bounds measured from
                // offset 0 over that same length.
                return renderer.drawRow(row, 0, rowCount, measurer.measure(0, rowCount), renderer.style);
            }
            case 15: {
                TimelineSource timeline = (TimelineSource) this.capturedFirst;
                SpanMeasurer measurer = (SpanMeasurer) this.capturedSecond;
                // IDs count up from the group's startId while offsets add up segment lengths. For
                // example, lengths 3 and 2 with startId 5 give (5, measure(0,3)) and (6,
                // measure(3,2)).
                SegmentGroup group = timeline.segmentsFor((Integer) obj);
                int index = group.startId;
                List segments = (List) group.items;
                ArrayList list = new ArrayList<>(segments.size());
                int count = segments.size();
                int offset = 0;
                for (int i = 0; i < count; i++) {
                    int length = (int) ((Segment) segments.get(i)).length;
                    Integer boxedIndex = index;
                    long bounds = measurer.measure(offset, length);
                    list.add(new ValuePair(boxedIndex, new Bounds(bounds)));
                    index++;
                    offset += length;
                }
                return list;
            }
            case 13: {
                // The captured object is cast to CardListSource but is used only through getKey.
                KeyedItem item = (CardListSource) this.capturedFirst;
                SnapshotValue selection = (SnapshotValue) this.capturedSecond;
                boolean selected = (Boolean) obj;
                String key = item.getKey();
                // Selecting stores this item's key, and deselecting sets null, which clears any
                // selection and not only this item's.
                selection.setValue(selected ? key : null);
                return Unit.INSTANCE;
            }
            case 12: {
                ScreenRenderer renderer = (ScreenRenderer) this.capturedFirst;
                ScreenParams params = (ScreenParams) this.capturedSecond;
                DownloadRequest request = (DownloadRequest) obj;
                // Renders with the header and footer from the captured config plus the request
                // passed in.
                renderer.render(params.config.header, params.config.footer, request);
                return Unit.INSTANCE;
            }
            case 11: {
                Callback callback = (Callback) this.capturedFirst;
                SwitchLambda lambda = (SwitchLambda) this.capturedSecond;
                SignalEvent event = (SignalEvent) obj;
                // The captured callback runs before the lambda, and both get the same event.
                callback.invoke(event);
                lambda.invoke(event);
                return Unit.INSTANCE;
            }
            case 6: {
                EventSink sink = (EventSink) this.capturedFirst;
                PendingEvent event = (PendingEvent) this.capturedSecond;
                // The invoke argument is not used; only the captured event is sent to the sink.
                sink.tryEmit(event);
                return Unit.INSTANCE;
            }
            case 4: {
                AgendaBuilder builder = (AgendaBuilder) this.capturedFirst;
                Iterable events = (List) this.capturedSecond;
                // Splits the captured events into today and later, then builds a header-led list
                // of UI items and returns state rebuilt with it.
                UiEventBuilder state = (UiEventBuilder) obj;
                UrlBuilder urlBuilder = builder.urlBuilder;
                // drop timed events that have already ended
                ArrayList upcoming = new ArrayList<>();
                for (Object item : events) {
                    CalendarEvent event = (CalendarEvent) item;
                    // A timed event whose end instant is before now is dropped, while all-day
                    // events pass this filter whatever their dates.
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
                        // Both ends are inclusive, so an all-day event counts as today on its
                        // first and last day.
                        happeningToday = now.compareTo(start) >= 0 && now.compareTo(end) <= 0;
                    } else {
                        if (!(event instanceof TimedEvent)) {
                            // Only AllDayEvent and TimedEvent are handled; the null return runs
                            // only if throwUnsupported returns normally.
                            Failures.throwUnsupported();
                            return null;
                        }
                        TimedEvent timed = (TimedEvent) event;
                        LocalDate start = timed.start.withZoneSameInstant(ZoneId.systemDefault()).toLocalDate();
                        LocalDate end = timed.end.withZoneSameInstant(ZoneId.systemDefault()).toLocalDate();
                        // Uses the calendar dates of the start and end in the system zone, so a
                        // timed event spanning several days counts as today on any day within its
                        // range.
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
                // The today header gets the calendar link only when there are events today and
                // none later. With 2 today and 0 later it links; with 2 today and 1 later it is
                // null, because the later header carries the link.
                String todayLink = today.isEmpty() || !later.isEmpty() ? null : calendarUrl;
                items.add(new UiEventFullWidthHeader(todayHeader, todayLink));
                // With no events today, an empty message follows the header instead of a date
                // header and items.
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
                            // All-day events use their plain start date with no zone conversion.
                            month = ((AllDayEvent) event).start.getMonth();
                        } else {
                            if (!(event instanceof TimedEvent)) {
                                Failures.throwUnsupported();
                                return null;
                            }
                            // The month and day come from the start converted to the system zone,
                            // matching the today check above.
                            month = ((TimedEvent) event).start.withZoneSameInstant(ZoneId.systemDefault()).getMonth();
                        }
                        int dayOfMonth;
                        if (allDay) {
                            dayOfMonth = ((AllDayEvent) event).start.getDayOfMonth();
                        } else {
                            if (!(event instanceof TimedEvent)) {
                                Failures.throwUnsupported();
                                return null;
                            }
                            dayOfMonth = ((TimedEvent) event).start.withZoneSameInstant(ZoneId.systemDefault()).getDayOfMonth();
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
                        // Each day adds its date header followed by that day's built items.
                        CollectionAppender.addAll(grouped, IterableOps.plus(GeneratedSerializerFactory.listOf(AgendaBuilder.header(day)), builder.toItems(dayEvents)));
                    }
                    items.addAll(grouped);
                }
                List built = GeneratedSerializerFactory.build(items);
                // Passes the state, the built list and two nulls to UiEventBuilder.build with 14
                // as its last argument.
                return UiEventBuilder.build(state, new UiEvents(built), null, null, 14);
            }
            case 0: {
                Context context = (Context) this.capturedFirst;
                String key = (String) this.capturedSecond;
                String value = (String) obj;
                // Stores the received string under the captured key using the captured Context.
                ContextStore.store(context, key, value);
                return Unit.INSTANCE;
            }
        }
    }
}
