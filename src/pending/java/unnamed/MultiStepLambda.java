/*
 * One function object whose invoke casts the captured values back to the types its case expects.
 * Case 0 adds list entries to a lazy column scope. Case 1 rebuilds a HeyScreenState's content rows
 * and ping rows. Case 2 sets scale, alpha and transform origin on a graphics layer. Case 3 reacts
 * to a tap on a text field, and the default case starts a handle drag. The three typed
 * constructors fix kind at 2, 0 and 1; kind 3 and the default case are reachable only through the
 * general constructor.
 */
package unnamed;


import android.webkit.ValueCallback;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.modifiers.SelectionController;
import androidx.compose.runtime.MutableState;
import com.evberio.bc4.feature.hey.R;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

/** Lambda whose body is chosen by {@code kind}; the captured values are held untyped. */
public final class MultiStepLambda implements Mapper {
    /**
     * Values other than 0 to 3 all fall to the default case.
     */
    public final byte kind;
    /**
     * source, dependency, extra and extra2 have different types per kind, so pairing them with the
     * wrong kind throws ClassCastException inside invoke.
     */
    public final Object source;
    public final Object dependency;
    /**
     * flag means something different in each case. In case 0 it adds a leading item, in case 1 it
     * enables ping rows, in case 2 it selects delayed-visibility values over animations, in case 3
     * it allows cursor placement, and in the default case it is passed to getHandlePosition.
     */
    public final boolean flag;
    public final Object extra;
    public final Object extra2;

    public MultiStepLambda(Object source, Object dependency, boolean flag, Object extra, Object extra2, byte kind) {
        this.kind = kind;
        this.source = source;
        this.dependency = dependency;
        this.flag = flag;
        this.extra = extra;
        this.extra2 = extra2;
    }

    public MultiStepLambda(boolean flag, DelayedVisibility source, ThunkSupplier dependency, AnimatedFloat extra, AnimatedFloat extra2) {
        this(source, dependency, flag, extra, extra2, (byte) 2);
    }

    /**
     * Watch the argument order: the fourth parameter becomes extra2 and the fifth becomes extra.
     */
    public MultiStepLambda(boolean flag, List source, Mapper dependency, MutableState extra2, Mapper extra) {
        this(source, dependency, flag, extra, extra2, (byte) 0);
    }

    /**
     * Here flag is the last parameter, unlike in the other typed constructors.
     */
    public MultiStepLambda(Analytics source, Hey dependency, UrlBuilder extra, Pings extra2, boolean flag) {
        this(source, dependency, flag, extra, extra2, (byte) 1);
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                List items = (List) source;
                Mapper itemKeyFactory = (Mapper) dependency;
                MutableState hasMoreState = (MutableState) extra2;
                Mapper onLoadMore = (Mapper) extra;
                ComposeScope $this$LazyColumn = (ComposeScope) arg;
                // getClass only throws NullPointerException if the scope is null.
                $this$LazyColumn.getClass();
                // When flag is set, one extra item built from ComposeUtilsKt.cachedLambdaOne is
                // added ahead of the list entries.
                if (flag) {
                    ComposeScope.addItem($this$LazyColumn, null, null, ComposeUtilsKt.cachedLambdaOne, 3);
                }
                SwitchFunction switchFunction = new SwitchFunction((byte) 10);
                int size = items.size();
                ItemFactory itemFactory = new ItemFactory(switchFunction, items, (byte) 8);
                ListItemGetter itemCallback = new ListItemGetter(items, (byte) 3);
                ListItemContent contentLambda = new ListItemContent(items, itemKeyFactory, hasMoreState, onLoadMore);
                // A single addItems call registers every entry of items at once, with the factory,
                // getter and content lambda all built over that same list.
                $this$LazyColumn.addItems(size, itemFactory, itemCallback, new ComposeContentLambda8(802480018, true, contentLambda));
                return Unit.INSTANCE;
            }

            case 1: {
                Analytics analytics = (Analytics) source;
                Hey data = (Hey) dependency;
                UrlBuilder urlBuilder = (UrlBuilder) extra;
                Pings pingState = (Pings) extra2;
                HeyScreenState state = (HeyScreenState) arg;
                // The null check on state comes before any row is built.
                state.getClass();
                String bubbleUpsUrl = urlBuilder.baseUrl().concat("/native/bubble_ups");
                // The formatter is read once and shared by every row built below.
                DateFormatter dateFormatter = analytics.dateFormatterSource.current();
                List rows = ListBuilders.createListBuilder();
                Iterable combinedItems = data.unreads;
                // combinedCount is used in two places: it feeds the bubble-up header count, and it
                // decides whether the later-link appears.
                int combinedCount = data.scheduledBubbleUpsCount;

                ArrayList bubblesOut = new ArrayList();
                // data.unreads is split in two. PriorityRecord entries become the leading rows and
                // all others form the unread section. From data.reads, only entries that are not
                // PriorityRecord are kept.
                for (Object item : combinedItems) {
                    if (item instanceof PriorityRecord) {
                        bubblesOut.add(item);
                    }
                }

                ArrayList unreadsOut = new ArrayList();
                for (Object item : combinedItems) {
                    // The cast throws ClassCastException if data.unreads holds anything other than
                    // Record2.
                    if (!(((Record2) item) instanceof PriorityRecord)) {
                        unreadsOut.add(item);
                    }
                }

                Iterable unreadSource = data.reads;
                ArrayList readsOut = new ArrayList();
                for (Object item : unreadSource) {
                    if (!(((Record2) item) instanceof PriorityRecord)) {
                        readsOut.add(item);
                    }
                }

                int bubbleSize = CollectionUtils2.collectionSizeOrDefault(bubblesOut, 10);
                ArrayList bubbleRows = new ArrayList(bubbleSize);
                for (Object item : bubblesOut) {
                    // Priority entries are rendered as Unread rows and placed first, ahead of any
                    // bubble-up header.
                    HeyRow row = AppHelpers.toHeyRow((Record2) item, ReadStatus.Unread, analytics.rowContext, dateFormatter, analytics.rowResources, analytics.rowSettings);
                    bubbleRows.add(row);
                }
                rows.addAll(bubbleRows);

                // At most two bubble-ups are shown.
                List recentBubblesRaw = CollectionsKt.take(data.bubbleUps, 2);
                if (!recentBubblesRaw.isEmpty()) {
                    // The header count is the bubble-ups not shown plus the pending ones, clamped
                    // at 0. For example, bubbleUpsCount 5, scheduledBubbleUpsCount 1 and two shown gives 4.
                    int offset = data.bubbleUpsCount + combinedCount - recentBubblesRaw.size();
                    if (offset < 0) {
                        offset = 0;
                    }
                    rows.add(new RecentlyBubbledUpHeader(offset, bubbleUpsUrl));
                    int recentBubbleSize = CollectionUtils2.collectionSizeOrDefault(recentBubblesRaw, 10);
                    ArrayList recentRows = new ArrayList(recentBubbleSize);
                    Iterator iterator = recentBubblesRaw.iterator();
                    while (iterator.hasNext()) {
                        HeyRow row = AppHelpers.toHeyRow((Record2) iterator.next(), ReadStatus.CurrentBubbleUp, analytics.rowContext, dateFormatter, analytics.rowResources, analytics.rowSettings);
                        recentRows.add(row);
                    }
                    rows.addAll(recentRows);
                } else if (combinedCount > 0) {
                    int pluralsRes = R.plurals.hey_will_bubble_up_later_template;
                    List args = ArrayUtils.asList(new Object[] { combinedCount });
                    PluralsResourceTextRep text = new PluralsResourceTextRep(pluralsRes, combinedCount, args);
                    rows.add(new WillBubbleUpLaterLink(text, bubbleUpsUrl));
                }

                // The unreads header carries the non-null URLs of the unread entries. When there
                // are no unreads, EmptyUnreadsMessage stands in for the whole section.
                if (!unreadsOut.isEmpty()) {
                    int stringRes = R.string.hey_unreads_header;
                    ResourceText text = new ResourceText(stringRes);
                    ArrayList urls = new ArrayList();
                    for (Object item : unreadsOut) {
                        String url = ((Record2) item).getUrl();
                        if (url != null) {
                            urls.add(url);
                        }
                    }
                    rows.add(new UnreadsHeader(text, urls));
                    int unreadSize = CollectionUtils2.collectionSizeOrDefault(unreadsOut, 10);
                    ArrayList unreadRows = new ArrayList(unreadSize);
                    for (Object item : unreadsOut) {
                        HeyRow row = AppHelpers.toHeyRow((Record2) item, ReadStatus.Unread, analytics.rowContext, dateFormatter, analytics.rowResources, analytics.rowSettings);
                        unreadRows.add(row);
                    }
                    rows.addAll(unreadRows);
                } else {
                    rows.add(EmptyUnreadsMessage.INSTANCE);
                }

                // When there are no reads, the reads section is left out entirely, with no
                // placeholder.
                if (!readsOut.isEmpty()) {
                    int stringRes = R.string.hey_reads_header;
                    ResourceText text = new ResourceText(stringRes);
                    rows.add(new ReadsHeader(text));
                    int readSize = CollectionUtils2.collectionSizeOrDefault(readsOut, 10);
                    ArrayList readRows = new ArrayList(readSize);
                    for (Object item : readsOut) {
                        HeyRow row = AppHelpers.toHeyRow((Record2) item, ReadStatus.Read, analytics.rowContext, dateFormatter, analytics.rowResources, analytics.rowSettings);
                        readRows.add(row);
                    }
                    rows.addAll(readRows);
                }

                // Keep only the first row for each key.
                Iterable rawList = ListBuilders.build(rows);
                // Insertion order decides which duplicate survives: first priority rows, then
                // bubble-ups, then unreads, then reads.
                HashSet seenKeys = new HashSet();
                ArrayList filtered = new ArrayList();
                for (Object item : rawList) {
                    HeyRow row = (HeyRow) item;
                    if (seenKeys.add(row.getKey())) {
                        filtered.add(item);
                    }
                }
                List finalItems = filtered;

                List pingRows;
                // Ping rows are built only when flag is set; otherwise the state gets an empty
                // list.
                if (flag) {
                    List pings = ListBuilders.createListBuilder();
                    // At most 14 recent pings are listed.
                    Iterable recentWithTitles = CollectionsKt.take(pingState.recents, 14);
                    int recentSize = CollectionUtils2.collectionSizeOrDefault(recentWithTitles, 10);
                    ArrayList recentRows = new ArrayList(recentSize);
                    for (Object item : recentWithTitles) {
                        RecentPing ping = (RecentPing) item;
                        MessageFormatter title;
                        boolean hasTitle = ping.hasCustomTitle;
                        List senders = ping.senders;
                        // The title is chosen in this order: the custom title, else the single
                        // sender's name, else a template with the first sender's name and the
                        // count of the others. For example, three senders give the first name and
                        // 2. With no custom title and an empty senders list, first throws.
                        if (hasTitle) {
                            title = new Text(ping.customTitle);
                        } else if (senders.size() == 1) {
                            PersonDetails first = (PersonDetails) CollectionsKt.first(senders);
                            title = new Text(first.getName());
                        } else {
                            int stringRes = R.string.hey_recent_pings_ping_title_template;
                            String firstSenderName = ((PersonDetails) CollectionsKt.first(senders)).getName();
                            List extraCount = ArrayUtils.asList(new Object[] { firstSenderName, senders.size() - 1 });
                            title = new ResourceMessage(stringRes, extraCount);
                        }

                        long id = ping.id;
                        Avatar avatar = TodoUiUtils.createAvatar(ping.avatarInfo, title);
                        String lastPingText = ping.lastPingText;
                        recentRows.add(new RecentPingRow(id, title, avatar, lastPingText));
                    }
                    String newPingUrl = urlBuilder.baseUrl().concat("/native/ping/new");
                    // The new-ping entry always comes first, and the all-pings row is added only
                    // when at least one recent ping exists.
                    pings.add(new NewPingKey(newPingUrl));
                    pings.addAll(recentRows);
                    if (!recentRows.isEmpty()) {
                        String pingsUrl = urlBuilder.baseUrl().concat("/native/pings");
                        pings.add(new AllPingsRow(pingsUrl));
                    }
                    pingRows = ListBuilders.build(pings);
                } else {
                    pingRows = CollectionUtils.emptyList();
                }

                // The mask 242 is binary 11110010, so bits 0, 2 and 3 are clear.
                return HeyScreenState.copy(state, null, false, finalItems, pingRows, null, null, null, null, 242);
            }

            case 2: {
                LazyHolder isVisibleLater$delegate = ((DelayedVisibility) source).isVisibleLater;
                ThunkSupplier offsetProvider = (ThunkSupplier) dependency;
                AnimatedFloat appearAnim = (AnimatedFloat) extra;
                AnimatedFloat disappearAnim = (AnimatedFloat) extra2;
                LayerScope $this$graphicsLayer = (LayerScope) arg;
                float alpha;
                // When flag is set, scale is 1 or 0.8 and alpha is 1 or 0, both from the
                // delayed-visibility value. Otherwise, scale follows appearAnim and alpha follows
                // disappearAnim.
                if (!flag) {
                    alpha = ((Number) appearAnim.animatedValue.getValue()).floatValue();
                } else {
                    alpha = ((Boolean) isVisibleLater$delegate.getValue()).booleanValue() ? 1.0F : 0.8F;
                }
                // The local named alpha first holds scaleX, then scaleY, then alpha; it is
                // recomputed for each, so the source is read three times.
                $this$graphicsLayer.setScaleX(alpha);
                if (!flag) {
                    alpha = ((Number) appearAnim.animatedValue.getValue()).floatValue();
                } else {
                    alpha = ((Boolean) isVisibleLater$delegate.getValue()).booleanValue() ? 1.0F : 0.8F;
                }
                $this$graphicsLayer.setScaleY(alpha);
                if (!flag) {
                    alpha = ((Number) disappearAnim.animatedValue.getValue()).floatValue();
                } else {
                    alpha = ((Boolean) isVisibleLater$delegate.getValue()).booleanValue() ? 1.0F : 0.0F;
                }
                $this$graphicsLayer.setAlpha(alpha);
                // The transform origin is fetched from offsetProvider on every call as a packed
                // value.
                long targetOffset = ((TransformOriginBox) offsetProvider.invoke()).packedValue;
                $this$graphicsLayer.setTransformOrigin(targetOffset);
                return Unit.INSTANCE;
            }

            case 3: {
                TextInputState state = (TextInputState) source;
                FocusTrigger longSelectKeyStateMode = (FocusTrigger) dependency;
                SelectionController selectionState = (SelectionController) extra;
                OffsetTranslator layout = (OffsetTranslator) extra2;
                Offset pos = (Offset) arg;
                // If the field has no focus, the tap requests it; otherwise it shows the soft
                // keyboard, if one is attached.
                if (!state.hasFocus()) {
                    FocusTrigger.requestFocus(longSelectKeyStateMode);
                } else {
                    KeyboardHandle job = state.keyboard;
                    if (job != null) {
                        ((SoftKeyboard) job).show();
                    }
                }

                // Cursor placement needs both focus and flag. In selection mode, the tap instead
                // deselects at pos.
                if (state.hasFocus() && flag) {
                    if (state.getHandleMode() == HandleMode.Selection) {
                        selectionState.deselect(pos);
                    } else {
                        TextLayoutInfo multiParagrapg = state.getLayoutInfo();
                        if (multiParagrapg != null) {
                            long touchTextPos = pos.packedValue;
                            EditBuffer getTextLayoutResult = state.editBuffer;
                            ValueCallback onValueChange = state.onValueChange;
                            // The layout offset under the touch is mapped back through
                            // layout.toOriginal. onValueChange then gets a range whose start and
                            // end are both that offset.
                            int offset = layout.toOriginal(multiParagrapg.offsetForPosition(touchTextPos, true));
                            ScreenContext context = (ScreenContext) getTextLayoutResult.currentValue;
                            onValueChange.invoke(ScreenContext.copyDefault(context, null, PackedRangeUtil.pack(offset, offset), 5));
                            // Cursor handle mode is set only when the text is non-empty.
                            if (((AnnotatedText) state.textDelegate.text).text.length() > 0) {
                                HandleMode value = HandleMode.Cursor;
                                state.handleModeState.setValue(value);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            default: {
                PopupStateHolder $this_with = (PopupStateHolder) source;
                TextFieldState state = (TextFieldState) dependency;
                SelectionPosition mouseSelectionObserver = (SelectionPosition) extra;
                PopupStateHolder $this_with2 = (PopupStateHolder) extra2;
                boolean isSmartLinksEnabled = flag;
                Offset offset = (Offset) arg;
                // One expression packs the handle position, stores it in the first holder and
                // passes it to startHandleDrag. The second holder is then reset to 0 and
                // previousDragIndex to -1, so no earlier drag state carries over.
                state.startHandleDrag(mouseSelectionObserver, $this_with.value = OffsetUtils.toPacked(state.getHandlePosition(isSmartLinksEnabled)));
                $this_with2.value = 0L;
                state.previousDragIndex = -1;
                return Unit.INSTANCE;
            }
        }
    }
}
