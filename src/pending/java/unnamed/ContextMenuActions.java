/*
 * Implements one Callback whose invoke picks a handler by the kind byte and reads that handler's
 * inputs from the three Object slots. The handlers do several unrelated jobs. They reduce a search
 * UI event into a new UiState with display-ready result rows, and they emit lazy-list items for
 * each search result state. They also turn a checklist drag over an item into a drop indicator,
 * and turn a drop into a move request that is passed to a callback. The rest gate a signup submit,
 * pick one of two callbacks from a boolean, or concatenate lists. The slots are final and nothing
 * is shared between calls except what the passed-in holders and callbacks carry.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.ui.text.input.EditProcessor;
import com.evberio.bc4.feature.search.R;
import android.content.Context;
import android.content.res.Resources;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/**
 * A single Callback whose behaviour is chosen by kind. The first, second and third slots hold that
 * kind's inputs and invoke casts them back, so a slot of the wrong type fails with
 * ClassCastException on the first invoke. Kinds 0, 1, 5 and 14 to 16 have their own branches (2 to
 * 4 and 6 to 13 are library cases, kept in ContextMenuActionsLibraryCases); any other value falls
 * through to list concatenation.
 */
public final class ContextMenuActions implements Callback {

    /**
     * Selects the branch of invoke; the constructors at kinds 14 and 15 fix it, while the general
     * constructor accepts any byte.
     */
    public final byte kind;
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * General constructor: the caller must place objects in first, second and third in the exact
     * types the chosen kind casts them to, because nothing is checked until invoke runs.
     */
    public ContextMenuActions(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds kind 15. The item goes in first, and it is handed to the second slot's callback on
     * true or the third slot's callback on false.
     */
    public ContextMenuActions(final Callback callback, final ChecklistItem item, final Callback callback2) {
        kind = 15;
        this.second = callback;
        this.first = item;
        this.third = callback2;
    }

    /**
     * Builds kind 14. The drag handler reads the item from first and the currently dragged item
     * from third, and passes every drop indicator it computes to the callback held in second.
     */
    public ContextMenuActions(final ChecklistItem item, final DraggedItem draggedItem, final Callback onFinishDrag) {
        kind = 14;
        this.first = item;
        this.third = draggedItem;
        this.second = onFinishDrag;
    }



    /**
     * Runs while a drag moves over this checklist item and reports, through the callback, whether
     * a drop would land above or below it. Nothing is reported when no item is being dragged or
     * the pointer is not over this item. It also stays silent when the dragged item has the same
     * content as this one, or when this item's content or group is a ComposeExtensionHolder.
     */
    private final Object onSelectionHandleDrag(final Object o) {
        final ChecklistItem item = (ChecklistItem) this.first;
        final DraggedItem draggedItem = (DraggedItem) this.third;
        final Callback callback = (Callback) this.second;
        final DragInfo drag = (DragInfo) o;
        // getClass on the argument serves only as a null check, throwing NullPointerException
        // before any field is read; the same idiom recurs throughout invoke.
        drag.getClass();
        final UserProfile content = item.content;
        // n is 1 only when neither the content nor the group is a ComposeExtensionHolder, and it
        // acts as the last guard in the test below.
        int n = !(content instanceof ComposeExtensionHolder) && !(item.group instanceof ComposeExtensionHolder) ? 1 : 0;
        if (draggedItem != null && drag.isOver && !ComposeUtils.equalsNullSafe(draggedItem.item.content, content) && n != 0) {
            final TodoItem2 target = new TodoItem2(item);
            final long position = drag.position;
            final FloatRect bounds = drag.bounds;
            // The low 32 bits of the packed position are the raw float bits of the vertical
            // coordinate, compared against the bounds' top and bottom.
            int pointerY = (int) (position & 0xFFFFFFFFL);
            // The item is split at its vertical midpoint. With top 100 and bottom 200, a pointer
            // at 130 gives 30 < 70, so Upper. At 150 the distances are equal and the strict
            // comparison gives Lower.
            DropPosition dropPosition = Float.intBitsToFloat(pointerY) - bounds.top < bounds.bottom - Float.intBitsToFloat(pointerY)
                    ? DropPosition.Upper : DropPosition.Lower;
            callback.invoke(new DropIndicator(target, dropPosition));
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles the end of a drag. It turns the last drop indicator into a MoveRequest for the
     * callback, plays feedback when a request was made, and then clears both the dragged item and
     * the indicator in the holder.
     */
    private final Object clearDragState(final Object o) {
        final LazyHolder lazyHolder = (LazyHolder) this.first;
        final Callback callback = (Callback) this.second;
        final FeedbackSource feedback = (FeedbackSource) this.third;
        final DragInfo drag = (DragInfo) o;
        drag.getClass();
        final DraggedItem dragged = lazyHolder.draggedItem();
        final ObservableValue indicatorState = lazyHolder.indicatorState;
        final DropIndicator indicator = (DropIndicator) indicatorState.getValue();
        final boolean isOver = drag.isOver;
        MoveRequest request;
        // A request is built only when an item is being dragged, an indicator exists and the drop
        // happened while over the target. Every other combination leaves request null, so no move
        // and no feedback happen.
        if (dragged != null) {
            final ChecklistItem item = dragged.item;
            final int index = item.index;
            final ItemGroup group = item.group;
            if (indicator != null) {
                final LazyFactory target = indicator.target;
                if (isOver) {
                    int newIndex;
                    if (target instanceof GroupDropTarget) {
                        final GroupDropTarget groupTarget = (GroupDropTarget) target;
                        newIndex = groupTarget.index;
                        // Within the same group, moving an item to a later index is reduced by one
                        // to account for the slot the item itself holds before the target. With
                        // the item at 2 and a group target of 5, the request carries 4.
                        if (ComposeUtils.equalsNullSafe(group, groupTarget.group) && index < newIndex) {
                            newIndex--;
                        }
                    } else {
                        if (!(target instanceof TodoItem2)) {
                            ThrowHelper.throwUnsupported();
                            return null;
                        }
                        // For an item target, the new index is the target item's index plus the
                        // drop position's offset, then gets the same same-group correction.
                        // Targets that are neither a group target nor an item target go to
                        // ThrowHelper.throwUnsupported.
                        final ChecklistItem targetItem = ((TodoItem2) target).item;
                        final int targetIndex = targetItem.index;
                        newIndex = indicator.position.offset() + targetIndex;
                        if (ComposeUtils.equalsNullSafe(group, targetItem.group) && index < newIndex) {
                            newIndex--;
                        }
                    }
                    request = new MoveRequest(item, target.targetGroup(), newIndex);
                    callback.invoke(request);
                } else {
                    request = null;
                }
            } else {
                request = null;
            }
        } else {
            request = null;
        }
        if (request != null) {
            ((FeedbackPerformer) feedback).perform(0);
        }
        // Both states are reset whether or not a move was requested, so a drop outside any target
        // still ends the drag state.
        lazyHolder.draggedItemState.setValue(null);
        indicatorState.setValue(null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object o) {
        final byte kind = this.kind;
        Object result = null;
        boolean flag = false;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            // Emits lazy-list content for one search result state: a single "empty" item for
            // EmptyResults. LoadedResults gets one row per result, keyed through ItemKeys,
            // followed by a trailing "all-results-link" item that opens the all-results URL.
            // NoResults gets a single "no-search-results" item showing its message.
            case 0: {
                final SearchResults results = (SearchResults) first;
                final Callback onOpen = (Callback) second;
                final ActionCallback onAction = (ActionCallback) third;
                final ComposeScope composeScope = (ComposeScope) o;
                composeScope.getClass();
                if (results.equals(EmptyResults.INSTANCE)) {
                    int defaultType = ItemDefaults.DEFAULT_TYPE;
                    ComposeScope.item(composeScope, "empty", null, EmptyContent.CONTENT, 2);
                } else if (results instanceof LoadedResults) {
                    final LoadedResults loaded = (LoadedResults) results;
                    final ArrayList items = loaded.items;
                    final String allResultsUrl = loaded.allResultsUrl;
                    // The two callbacks are null-checked only on this branch, because only the
                    // loaded rows and the link capture them.
                    onOpen.getClass();
                    onAction.getClass();
                    final int size = items.size();
                    final ItemKeys keys = new ItemKeys(items, (byte) 2);
                    final ResultRows rows = new ResultRows(items, onOpen, onAction);
                    composeScope.items(size, null, keys, new ComposeContentLambda8(802480018, true, rows));
                    final AllResultsLink link = new AllResultsLink((byte) 12, onOpen, allResultsUrl);
                    ComposeScope.item(composeScope, "all-results-link", null, new ComposeContentLambda8(-1746039530, true, link), 2);
                } else {
                    if (!(results instanceof NoResults)) {
                        ThrowHelper.throwUnsupported();
                        return null;
                    }
                    final ResourceText message = ((NoResults) results).message;
                    final NoResultsMessage content = new NoResultsMessage(message, (byte) 13);
                    ComposeScope.item(composeScope, "no-search-results", null, new ComposeContentLambda8(301650537, true, content), 2);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final UiEvent uiEvent = (UiEvent) first;
                final TitleBridgeComponent titleBridgeComponent = (TitleBridgeComponent) second;
                final SearchFilters searchFilters = (SearchFilters) third;
                final UiState uiState = (UiState) o;
                uiState.getClass();
                final boolean loaded = uiEvent instanceof ContentLoadedEvent;
                SearchResults results = EmptyResults.INSTANCE;
                UiState newState;
                if (loaded) {
                    final MessageHolder messageHolder = (MessageHolder) ((ContentLoadedEvent) uiEvent).data;
                    if (messageHolder != null) {
                        final Collection found = messageHolder.results;
                        // flag becomes true only when the loaded data has at least one result and
                        // no type filter; it is passed on to the filter state.
                        if (found != null && !found.isEmpty() && messageHolder.input.typeFilter == null) {
                            flag = true;
                        }
                    }
                    final FilterState filterState = titleBridgeComponent.filterState(searchFilters, flag);
                    final QueryState mappedQuery = SearchTextMapper.toQueryState(messageHolder != null ? messageHolder.input : null, filterState);
                    // When the mapper yields no query state, the previous query is kept.
                    final QueryState queryState = mappedQuery == null ? uiState.query : mappedQuery;
                    if (messageHolder != null) {
                        final SearchInput input = messageHolder.input;
                        // Results stay EmptyResults when there is no data, or when the input has
                        // an empty query and no type, bucket or creator filter. A non-empty result
                        // list becomes LoadedResults, and an empty one becomes NoResults with the
                        // no-results title.
                        if (input.query.length() > 0 || input.typeFilter != null || input.bucketFilter != null || input.creatorFilter != null) {
                            final List resultList = messageHolder.results;
                            if (!resultList.isEmpty()) {
                                final int capacity = CollectionSizes.collectionSizeOrDefault(resultList, 10);
                                final ArrayList items = new ArrayList<>(capacity);
                                for (SearchResult searchResult : (List<SearchResult>) resultList) {
                                    final String query = input.query;
                                    final DateSettings dateSettings = titleBridgeComponent.dateSettingsSource.get();
                                    searchResult.getClass();
                                    final Bucket2 bucket = searchResult.bucket;
                                    final ParentRecording parent = searchResult.parent;
                                    RecordableType type = searchResult.type;
                                    RecordableType effectiveType = RecordableType.Unknown;
                                    RecordableType resolved;
                                    // A type of Unknown counts as absent, and the parent's type is
                                    // used instead. If both are missing, resolved is null and the
                                    // switch falls to the DEFAULT presenter through index -1.
                                    if (type != effectiveType) {
                                        resolved = type;
                                    } else {
                                        resolved = null;
                                    }
                                    if (resolved == null) {
                                        if (parent != null) {
                                            resolved = parent.type;
                                        } else {
                                            resolved = null;
                                        }
                                    }
                                    ComposeHelpers presenter;
                                    switch (resolved == null ? -1 : RecordableTypeSwitchMap.$SwitchMap$unnamed$RecordableType[resolved.ordinal()]) {
                                        case 1:
                                        case 2:
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                            presenter = ResultPresenters.PRIMARY;
                                            break;
                                        case 8:
                                        case 9:
                                        case 10:
                                        case 11:
                                            presenter = ResultPresenters.SECONDARY;
                                            break;
                                        case 12:
                                            presenter = ResultPresenters.TERTIARY;
                                            break;
                                        default:
                                            presenter = ResultPresenters.DEFAULT;
                                            break;
                                    }
                                    final Creator creator = searchResult.creator;
                                    query.getClass();
                                    dateSettings.getClass();
                                    // This repeats the same Unknown-to-parent fallback for the
                                    // appearance, but keeps Unknown instead of null when nothing
                                    // resolves, because TypeAppearances.forType is handed a type
                                    // on every path.
                                    if (type == effectiveType) {
                                        type = null;
                                    }
                                    if (type == null) {
                                        if (parent != null) {
                                            type = parent.type;
                                        } else {
                                            type = null;
                                        }
                                        if (type != null) {
                                            effectiveType = type;
                                        }
                                    } else {
                                        effectiveType = type;
                                    }
                                    final TypeAppearance appearance = TypeAppearances.forType(effectiveType);
                                    final TypeColor color = appearance.color;
                                    final TypeIcon icon = appearance.icon;
                                    // The timestamp is parsed as an ISO zoned date-time and
                                    // shifted to the device's zone. A malformed string throws
                                    // DateTimeParseException and aborts the whole reduction.
                                    final ZonedDateTime createdAt = ZonedDateTime.parse(searchResult.createdAt)
                                            .withZoneSameInstant(ZoneId.systemDefault());
                                    createdAt.getClass();
                                    final DateStyle style = DateStyle.Medium;
                                    final DateText dateText = DateFormatting.format(style, dateSettings, createdAt, true, true);
                                    final String trimmedQuery = TextHelpers.trim(query).toString();
                                    final MessageFormatter titleText = SearchTextMapper.toUiText(presenter.title(searchResult));
                                    final SuffixTransform titleSuffix = new SuffixTransform(trimmedQuery, (byte) 17);
                                    final HighlightedText title = new HighlightedText(titleText, titleSuffix);
                                    String bucketName;
                                    // A null or blank bucket name counts as no bucket. The
                                    // subtitle is then just the date. Otherwise it is the
                                    // bucket-and-timestamp template, highlighted against the
                                    // trimmed query.
                                    if (bucket == null || (bucketName = bucket.name) == null || TextHelpers.isBlank(bucketName)) {
                                        bucketName = null;
                                    }
                                    DisplayText subtitle;
                                    if (CoroutineLauncher.textOrNull(bucketName) != null) {
                                        final int template = R.string.search_item_bucket_timestamp_template;
                                        String name;
                                        if (bucket == null || (name = bucket.name) == null || TextHelpers.isBlank(name)) {
                                            name = null;
                                        }
                                        final List args = ArrayHelpers.asList(new Object[]{SearchTextMapper.toUiText(CoroutineLauncher.textOrNull(name)), dateText});
                                        final TemplateText templateText = new TemplateText(template, args);
                                        final SuffixTransform subtitleSuffix = new SuffixTransform(trimmedQuery, (byte) 18);
                                        subtitle = new HighlightedText(templateText, subtitleSuffix);
                                    } else {
                                        subtitle = new PlainText(dateText);
                                    }
                                    final MessageFormatter excerpt = presenter.excerpt(searchResult);
                                    HighlightedText excerptText;
                                    if (excerpt != null) {
                                        final SuffixTransform excerptSuffix = new SuffixTransform(trimmedQuery, (byte) 19);
                                        excerptText = new HighlightedText(excerpt, excerptSuffix);
                                    } else {
                                        excerptText = null;
                                    }
                                    // creator is dereferenced without a check, so every result
                                    // must carry a creator.
                                    final UrlImageRepresentation avatar = ComposeHelpers.createAnnotatedString(creator.avatarUrl);
                                    final NameText nameText = CoroutineLauncher.nameText(creator.name);
                                    final String creatorLabel = creator.label();
                                    final AvatarColor avatarColor = AvatarColors.fromTypeColor(color);
                                    final AvatarStyle avatarStyle = new AvatarStyle(icon, avatarColor, null);
                                    final AvatarModel avatarModel = new AvatarModel(avatar, nameText, creatorLabel, avatarStyle);
                                    final Boolean completed = presenter.isCompleted(searchResult);
                                    final Boolean allDay = searchResult.allDay;
                                    final String startsAt = searchResult.startsAt;
                                    final String endsAt = searchResult.endsAt;
                                    MessageFormatter schedule;
                                    // A schedule is built only when allDay, startsAt and endsAt
                                    // are all present. All-day values are parsed as ISO local
                                    // dates. Timed values are parsed as zoned date-times and
                                    // converted to the device zone before the range is formatted.
                                    if (allDay != null && startsAt != null && endsAt != null) {
                                        if (allDay) {
                                            final LocalDate startDate = LocalDate.parse(startsAt);
                                            final LocalDate endDate = LocalDate.parse(endsAt);
                                            startDate.getClass();
                                            endDate.getClass();
                                            schedule = ArgumentSpec.formatDateRange(DateRanges.between(startDate, endDate), style, 8);
                                        } else {
                                            final ZonedDateTime start = ZonedDateTime.parse(startsAt)
                                                    .withZoneSameInstant(ZoneId.systemDefault());
                                            final ZonedDateTime end = ZonedDateTime.parse(endsAt)
                                                    .withZoneSameInstant(ZoneId.systemDefault());
                                            start.getClass();
                                            end.getClass();
                                            schedule = ArgumentSpec.formatTimeRange(DateRanges.between(start, end), dateSettings, style);
                                        }
                                    } else {
                                        schedule = null;
                                    }
                                    final Iterable attachments = searchResult.attachments;
                                    ArrayList attachmentModels;
                                    if (attachments != null) {
                                        attachmentModels = new ArrayList<>();
                                        for (Attachment attachment : (Iterable<Attachment>) attachments) {
                                            String downloadUrl = attachment.downloadUrl;
                                            AttachmentModel model;
                                            // An attachment without a download URL is skipped. For
                                            // the rest, the image URL prefers the thumbnail, then
                                            // the preview, then the download URL. The caption
                                            // prefers the caption, then the filename.
                                            if (downloadUrl == null) {
                                                model = null;
                                            } else {
                                                String imageUrl = attachment.thumbnailUrl;
                                                if (imageUrl != null || (imageUrl = attachment.previewUrl) != null) {
                                                    downloadUrl = imageUrl;
                                                }
                                                final UrlImageRepresentation image = new UrlImageRepresentation(downloadUrl);
                                                String captionSource = attachment.caption;
                                                if (captionSource == null) {
                                                    captionSource = attachment.filename;
                                                }
                                                CaptionText caption;
                                                if (captionSource != null) {
                                                    final StyledText highlighted = Highlighter.highlight(Integer.MAX_VALUE, captionSource, TextHelpers.trim(query).toString());
                                                    caption = new CaptionText(highlighted);
                                                } else {
                                                    caption = null;
                                                }
                                                final String fileUrl = attachment.downloadUrl;
                                                final String previewUrl = attachment.previewUrl;
                                                final String attachmentCaption = attachment.caption;
                                                final Number byteSize = attachment.byteSize;
                                                ByteSize size;
                                                if (byteSize != null) {
                                                    final long bytes = byteSize.longValue();
                                                    size = new ByteSize(bytes);
                                                } else {
                                                    size = null;
                                                }
                                                model = new AttachmentModel(image, caption, fileUrl, previewUrl, attachmentCaption, size);
                                            }
                                            if (model != null) {
                                                attachmentModels.add(model);
                                            }
                                        }
                                        // An empty attachment list collapses to null, so the
                                        // result's own file fields are tried instead, just as when
                                        // the result has no attachments at all.
                                        if (attachmentModels.isEmpty()) {
                                            attachmentModels = null;
                                        }
                                    } else {
                                        attachmentModels = null;
                                    }
                                    List attachmentList;
                                    if (attachmentModels == null) {
                                        // The fallback uses the result's own download, thumbnail,
                                        // preview and caption fields. It produces at most one
                                        // attachment model, and none when the result has no
                                        // download URL.
                                        String fileUrl = searchResult.downloadUrl;
                                        if (fileUrl == null) {
                                            attachmentList = null;
                                        } else {
                                            String imageUrl = searchResult.thumbnailUrl;
                                            if (imageUrl != null || (imageUrl = searchResult.previewUrl) != null) {
                                                fileUrl = imageUrl;
                                            }
                                            final UrlImageRepresentation image = new UrlImageRepresentation(fileUrl);
                                            final String captionSource = searchResult.caption;
                                            CaptionText caption;
                                            if (captionSource != null) {
                                                final StyledText highlighted = Highlighter.highlight(Integer.MAX_VALUE, captionSource, TextHelpers.trim(query).toString());
                                                caption = new CaptionText(highlighted);
                                            } else {
                                                caption = null;
                                            }
                                            final String downloadUrl = searchResult.downloadUrl;
                                            final String previewUrl = searchResult.previewUrl;
                                            final Number byteSize = searchResult.byteSize;
                                            ByteSize size;
                                            if (byteSize != null) {
                                                final long bytes = byteSize.longValue();
                                                size = new ByteSize(bytes);
                                            } else {
                                                size = null;
                                            }
                                            attachmentList = ListBuilders.listOf(new AttachmentModel(image, caption, downloadUrl, previewUrl, null, size));
                                        }
                                    } else {
                                        attachmentList = attachmentModels;
                                    }
                                    // A result without its own URL links to its parent's URL, or
                                    // to nothing when there is no parent.
                                    String resultUrl = searchResult.url;
                                    if (resultUrl == null) {
                                        if (parent != null) {
                                            resultUrl = parent.url;
                                        } else {
                                            resultUrl = null;
                                        }
                                    }
                                    items.add(new SearchResultItem(title, subtitle, null, excerptText, avatarModel, completed, schedule, null, attachmentList, resultUrl, 132));
                                }
                                final UrlBuilder urlBuilder = titleBridgeComponent.urlBuilder;
                                final String searchQuery = input.query;
                                final String typeFilter = input.typeFilter;
                                final String creatorFilter = input.creatorFilter;
                                // The all-results link is built once after the loop, from the same
                                // query and filters that produced these results.
                                final String allResultsUrl = urlBuilder.buildSearchUrl(searchQuery, typeFilter, input.bucketFilter, creatorFilter, input.dateFilter,
                                        input.includedTypes.ids(), input.includedBuckets.ids(), true);
                                results = new LoadedResults(allResultsUrl, items);
                            } else {
                                final int noResultsTitle = R.string.search_no_results_title;
                                final ResourceText message = new ResourceText(noResultsTitle);
                                results = new NoResults(message);
                            }
                        }
                    }
                    newState = UiState.copy(uiState, queryState, filterState, results, null, false, null, 32);
                } else if (uiEvent instanceof NoOpEvent) {
                    // Filters are rebuilt from the current state's hasResults; unlike the other
                    // two outcomes, this copy passes true in the boolean position.
                    newState = UiState.copy(uiState, null, titleBridgeComponent.filterState(searchFilters, uiState.filters.hasResults), null, null, true, null, 37);
                } else if (uiEvent instanceof TodoDraft) {
                    final ErrorMessage error = titleBridgeComponent.errorFor((TodoDraft) uiEvent);
                    newState = UiState.copy(uiState, null, titleBridgeComponent.filterState(searchFilters, false), results, error, false, null, 33);
                } else {
                    ThrowHelper.throwUnsupported();
                    newState = null;
                }
                return newState;
            }
            case 5: {
                final SignupCustomerUiState signupCustomerUiState = (SignupCustomerUiState) first;
                final Callback callback = (Callback) second;
                final MutableValue submitted = (MutableValue) third;
                ((ActionScope) o).getClass();
                // Submission is ignored unless the state allows it. The submitted flag is set
                // before the callback receives the form.
                if (signupCustomerUiState.canSubmit) {
                    submitted.setValue(Boolean.TRUE);
                    callback.invoke(signupCustomerUiState.form);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                return this.onSelectionHandleDrag(o);
            }
            case 15: {
                final Callback callback3 = (Callback) second;
                final ChecklistItem checklistItem = (ChecklistItem) first;
                final Callback callback4 = (Callback) third;
                // Unboxing the argument throws NullPointerException on null; true goes to the
                // second slot's callback and false to the third's.
                if ((Boolean) o) {
                    callback3.invoke(checklistItem);
                } else {
                    callback4.invoke(checklistItem);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                return this.clearDragState(o);
            }
            default: {
                final List list3 = (List) first;
                final Todo todo = (Todo) second;
                final List list4 = (List) third;
                ((List) o).getClass();
                return CollectionUtils3.plus(CollectionUtils3.plus(list3, todo), list4);
            }
            // Library cases are kept in ContextMenuActionsLibraryCases; the app never builds this
            // class with their kinds.
        }
    }
}
