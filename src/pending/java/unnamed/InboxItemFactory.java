/*
 * Turns an inbox record into a card: createInboxItem calls the overridable hooks for kind, labels,
 * extra items and swipe actions, then builds the status overlay, avatar, badge and dispatch list
 * and passes them to buildInboxItem. Swipe actions become dispatches through the optional mappers
 * held by the SvgRenderer, and any action without a mapper is dropped with a warning. A lazily
 * created session supplies the read identity used for unread-count badges and the current user
 * used for excerpt bylines.
 */
package unnamed;


import java.time.Clock;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds inbox card items from an Record2. Subclasses supply the kind and the swipe actions.
 * The badge and the number of action slots both follow the bubbleUpType fixed at construction.
 */
public abstract class InboxItemFactory implements ProfileHandler {
    public final ReadStatus bubbleUpType;
    public final BadgeDispatcher readStatusStore;
    public final DateFormatter timeFormatter;
    public final Clock clock;
    public final SvgRenderer swipeActions;
    /**
     * Resolved once on first use and cast to AccountRepository at each use site; SYNCHRONIZED mode
     * means the supplier runs at most once even when threads race.
     */
    public final Lazy sessionProvider;

    public InboxItemFactory(ReadStatus bubbleUpType, BadgeDispatcher readStatusStore, DateFormatter timeFormatter, Clock clock, SvgRenderer swipeActions) {
        bubbleUpType.getClass();
        readStatusStore.getClass();
        timeFormatter.getClass();
        clock.getClass();
        swipeActions.getClass();
        this.bubbleUpType = bubbleUpType;
        this.readStatusStore = readStatusStore;
        this.timeFormatter = timeFormatter;
        this.clock = clock;
        this.swipeActions = swipeActions;
        this.sessionProvider = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SessionSupplier(this, (byte) 27));
    }


    /**
     * Converts avatar inputs into rows, skipping any input whose name is null. For example, an
     * input with name "A" and neither url nor label yields one row whose image source is "A".
     */
    public static ArrayList toAvatarRows(List list) {
        ArrayList avatarRows = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            AvatarInput avatarInput = (AvatarInput) it.next();
            AvatarRow avatarRow = null;
            String name = avatarInput.name;
            if (name != null) {
                // Falls back to the label, then to the name, when no URL is given
                String imageSource = avatarInput.url;
                if (imageSource == null) {
                    imageSource = avatarInput.label;
                    if (imageSource == null) {
                        imageSource = name;
                    }
                }
                avatarRow = new AvatarRow(new UrlImageRepresentation(imageSource), null, name, avatarInput.label, null, null);
            }
            if (avatarRow != null) {
                avatarRows.add(avatarRow);
            }
        }
        // An empty result becomes null rather than an empty list, so callers must handle null.
        if (!avatarRows.isEmpty()) {
            return avatarRows;
        }
        return null;
    }

    /**
     * The three label and extra-item hooks return null by default, which createInboxItem treats as
     * absent.
     */
    public List getExtraItems(Record2 entry) {
        entry.getClass();
        return null;
    }
    public MessageFormatter getPrimaryLabel(Record2 entry) {
        entry.getClass();
        return null;
    }
    public MessageFormatter getSecondaryLabel(Record2 entry) {
        entry.getClass();
        return null;
    }


    public abstract InboxKind resolveKind(Record2 entry);

    /**
     * Uses the medium text style with the injected formatter; the timestamp byline calls this for
     * its date part.
     */
    public final FormattedDate formatFullDate(ZonedDateTime zonedDateTime) {
        zonedDateTime.getClass();
        return LocaleProvider.createDateTimeModel(TextStyleKind.Medium, this.timeFormatter, zonedDateTime, true, true);
    }

    public final CardListSource createInboxItem(Record2 entry) {
        entry.getClass();
        long id = entry.getId();
        String url = entry.getUrl();
        InboxKind inboxKindResolve = resolveKind(entry);
        MessageFormatter primaryLabel = getPrimaryLabel(entry);
        // Primary and secondary labels are wrapped only when present, while the timestamp byline
        // is always wrapped because createTimestampByline is expected to return a value.
        MessageHolder messageHolder = primaryLabel != null ? new MessageHolder(primaryLabel) : null;
        MessageFormatter secondaryLabel = getSecondaryLabel(entry);
        MessageHolder messageHolder2 = secondaryLabel != null ? new MessageHolder(secondaryLabel) : null;
        MessageFormatter messageFormatterCreateTimestampByline = createTimestampByline(entry);
        MessageHolder messageHolder3 = new MessageHolder(messageFormatterCreateTimestampByline);
        // The type from getState() wins unless it is null or Unknown. In that case it falls back
        // to getType(). buildStatusInfo rejects null, so that fallback must give a non-null type.
        RecordableType recordableType = entry.getState();
        if (recordableType != null) {
            if (recordableType == RecordableType.Unknown) {
                recordableType = null;
            }
            if (recordableType == null) {
                recordableType = entry.getType();
            }
        } else {
            recordableType = entry.getType();
        }
        // The status overlay is built first and passed into the avatar, so the avatar carries the
        // type icon chosen above.
        AvatarInfo avatarInfoBuildAvatarInfo = buildAvatarInfo(entry, buildStatusInfo(entry, recordableType));
        Clock clock = this.clock;
        ReadStatus bubbleUpType = this.bubbleUpType;
        ItemBadge badge;
        // Picks the badge by section. CurrentBubbleUp gets a fixed badge, and ScheduledBubbleUp
        // gets a scheduled badge, each only when the record has an origin. Read and Unread derive
        // a badge from the record's level.
        switch (bubbleUpType) {
            case CurrentBubbleUp:
                if (entry.getOrigin() != null) {
                    badge = CurrentBubbleUpBadge.INSTANCE;
                    break;
                }
                badge = null;
                break;
            case ScheduledBubbleUp: {
                BubbleUp2 bubbleUp22 = entry.getOrigin();
                if (bubbleUp22 != null) {
                    Instant instant = bubbleUp22.scheduledAt;
                    MessageFormatter scheduledLabel;
                    if (instant != null) {
                        ZonedDateTime zonedDateTime = instant.atZone(clock.getZone());
                        // Compares calendar dates in the clock's zone. A time scheduled later
                        // today shows as a time of day, while one on any other date shows as month
                        // and day. A missing scheduledAt still gives a badge, just with a null
                        // label.
                        if (Intrinsics.areEqual(zonedDateTime.toLocalDate(), LocalDate.now(clock))) {
                            LocalTime localTime = zonedDateTime.toLocalTime();
                            localTime.getClass();
                            DateFormatter dateFormatter = this.timeFormatter;
                            dateFormatter.getClass();
                            scheduledLabel = new TimeMessage(localTime, dateFormatter);
                        } else {
                            scheduledLabel = new ResourceMessage(com.evberio.bc4.feature.hey.R.string.hey_scheduled_bubble_up_badge_date_template, ArraysKt.toList(new Object[]{new MonthDisplayName(zonedDateTime.getMonth(), TextStyleKind.Medium), zonedDateTime.getDayOfMonth()}));
                        }
                    } else {
                        scheduledLabel = null;
                    }
                    badge = new ScheduledBadge(scheduledLabel);
                    break;
                }
                badge = null;
                break;
            }
            case Unread:
            case Read: {
                int level = entry.getLevel();
                BadgeDispatcher dispatcher = this.readStatusStore;
                ReadState readState = ((AccountRepository) this.sessionProvider.getValue()).getIdentity2();
                dispatcher.getClass();
                // A level below 1 gives NONE. A read state that exists but is not visible gives a
                // count style. Anything else, including a null read state, gives a dot. For
                // example, level 3 with visible false gives CountBadgeStyle(3), and level 3 with
                // no read state gives DOT.
                BadgeResult badgeResultResolveBadge = BadgeResolver.resolveBadge(level < 1 ? BadgeStyle.NONE : readState != null && !readState.visible ? new CountBadgeStyle(level) : BadgeStyle.DOT);
                if (badgeResultResolveBadge != null) {
                    badge = new ReadStatusBadge(badgeResultResolveBadge);
                    break;
                }
                badge = null;
                break;
            }
            default:
                BranchErrors.throwUnsupported();
                return null;
        }
        List extraItems = getExtraItems(entry);
        String name = entry.getName();
        // Argument order is primary label, then timestamp byline, then secondary label.
        BubbleItemContent bubbleItemContent = new BubbleItemContent(inboxKindResolve, messageHolder, messageHolder3, messageHolder2, avatarInfoBuildAvatarInfo, null, null, badge, extraItems, name, 96);
        Iterable actions = getSwipeActions(entry);
        SvgRenderer svgRenderer = this.swipeActions;
        ArrayList arrayList = new ArrayList();
        // Each action is matched by its concrete type to one mapper, and the mapper receives the
        // action's itemId and url. FourthActionSource uses fourthMapper and ThirdActionSource uses
        // fifthMapper.
        for (BubbleUp bubbleUp : (Iterable<BubbleUp>) actions) {
            svgRenderer.getClass();
            bubbleUp.getClass();
            Object swipeDispatch = null;
            if (bubbleUp instanceof FirstActionSource) {
                Function2 function2 = (Function2) svgRenderer.firstMapper;
                if (function2 != null) {
                    FirstActionSource firstActionSource = (FirstActionSource) bubbleUp;
                    swipeDispatch = new SwipeDispatch(bubbleUp, (BubbleAction) function2.invoke(firstActionSource.itemId, firstActionSource.url));
                }
            } else if (bubbleUp instanceof SecondActionSource) {
                Function2 function22 = (Function2) svgRenderer.secondMapper;
                if (function22 != null) {
                    SecondActionSource secondActionSource = (SecondActionSource) bubbleUp;
                    swipeDispatch = new SwipeDispatch(bubbleUp, (BubbleAction) function22.invoke(secondActionSource.itemId, secondActionSource.url));
                }
            } else if (bubbleUp instanceof BubbleUpItem) {
                // A BubbleUpItem yields a dispatch whenever thirdMapper is set. Its action comes
                // from fourthMapper, and is null if that mapper is absent or the section is not a
                // bubble-up one.
                Function3 tripleFunction = (Function3) svgRenderer.thirdMapper;
                if (tripleFunction != null) {
                    BubbleUpItem bubbleUpItem = (BubbleUpItem) bubbleUp;
                    BubbleAction bubbleAction3;
                    Function2 function23 = (Function2) svgRenderer.fourthMapper;
                    if (function23 != null) {
                        ReadStatus section = bubbleUpItem.section;
                        section.getClass();
                        // Only bubble-up sections get the bubble-up action
                        if (section != ReadStatus.CurrentBubbleUp && section != ReadStatus.ScheduledBubbleUp) {
                            function23 = null;
                        }
                        if (function23 != null) {
                            bubbleAction3 = (BubbleAction) function23.invoke(bubbleUpItem.itemId, bubbleUpItem.url);
                        } else {
                            bubbleAction3 = null;
                        }
                    } else {
                        bubbleAction3 = null;
                    }
                    swipeDispatch = new BubbleUpDispatch(bubbleUpItem, bubbleAction3);
                }
            } else if (bubbleUp instanceof FourthActionSource) {
                Function2 function24 = (Function2) svgRenderer.fourthMapper;
                if (function24 != null) {
                    FourthActionSource fourthActionSource = (FourthActionSource) bubbleUp;
                    swipeDispatch = new SwipeDispatch(bubbleUp, (BubbleAction) function24.invoke(fourthActionSource.itemId, fourthActionSource.url));
                }
            } else {
                // Any action type outside the five handled ones sends the whole item down the
                // unsupported path instead of skipping just that action.
                if (!(bubbleUp instanceof ThirdActionSource)) {
                    BranchErrors.throwUnsupported();
                    return null;
                }
                Function2 function25 = (Function2) svgRenderer.fifthMapper;
                if (function25 != null) {
                    ThirdActionSource thirdActionSource = (ThirdActionSource) bubbleUp;
                    swipeDispatch = new SwipeDispatch(bubbleUp, (BubbleAction) function25.invoke(thirdActionSource.itemId, thirdActionSource.url));
                }
            }
            // The logged simple class name shows which action type had no mapper; logging happens
            // only when the logger accepts it.
            if (swipeDispatch == null) {
                LogLevel2 level = LogLevel2.W;
                AppLogger logger = AppLog.logger;
                if (logger.isLoggable()) {
                    String tag = LogTagUtils.logTag(svgRenderer);
                    Class actionClass = bubbleUp.getClass();
                    logger.log(level, tag,
                            StringConcat.concat("InboxActionFactory has no mapping for ", Reflection.getOrCreateKotlinClass(actionClass).getSimpleName(),
                            "; dropping the swipe affordance"), null);
                }
            }
            if (swipeDispatch != null) {
                arrayList.add(swipeDispatch);
            }
        }
        // Bubble-up and unread sections get three action slots, and Read keeps the default of one.
        ReadStatus type = this.bubbleUpType;
        int actionSlots = 1;
        switch (type) {
            case CurrentBubbleUp:
            case ScheduledBubbleUp:
            case Unread:
                actionSlots = 3;
                break;
            case Read:
                break;
            default:
                BranchErrors.throwUnsupported();
                return null;
        }
        return buildInboxItem(id, url, bubbleItemContent, arrayList, type, actionSlots);
    }

    /**
     * Uses the location's avatar URL, or the placeholder drawable when there is none, together
     * with initials of the location name and its cache key.
     */
    public AvatarInfo buildAvatarInfo(Record2 entry, OverlayIcon overlayIcon) {
        entry.getClass();
        String str = entry.getLocation().avatarUrl;
        ImageRepresentation avatar = str != null ? new UrlImageRepresentation(str) : new ResourceImage(com.evberio.shared.library.origin.R.drawable.avatar_placeholder);
        LogLevelItem messageFormatterInitialsOf = TextMessages.initialsOf(entry.getLocation().name);
        String cacheKey = entry.getLocation().getCacheKey();
        return new Avatar(avatar, messageFormatterInitialsOf, cacheKey, overlayIcon);
    }


    /**
     * Default construction of the card; subclasses can override it to produce a different
     * CardListSource from the same parts.
     */
    public CardListSource buildInboxItem(long id, String url, BubbleItemContent content, ArrayList actions, ReadStatus bubbleUpType, int actionSlots) {
        bubbleUpType.getClass();
        return new GenericAction(id, url, content, actions, bubbleUpType, actionSlots);
    }

    /**
     * When the description and the location name both equal the fixed source name, only the date
     * is shown. Otherwise the template combines initials of the location name with the full date.
     */
    public MessageFormatter createTimestampByline(Record2 entry) {
        entry.getClass();
        // Items from Basecamp itself show only the date
        if (Intrinsics.areEqual(entry.getDescription(), "Basecamp") && Intrinsics.areEqual(entry.getLocation().name, "Basecamp")) {
            return formatFullDate(entry.getCreatedAt());
        }
        int i = com.evberio.bc4.feature.hey.R.string.inbox_creator_timestamp_template;
        return new ResourceMessage(i, ArraysKt.toList(new Object[]{TextMessages.initialsOf(entry.getLocation().name), formatFullDate(entry.getCreatedAt())}));
    }

    /**
     * Looks up the icon and tag color for the chosen type, converting the color to its recording
     * form for the overlay.
     */
    public OverlayIcon buildStatusInfo(Record2 entry, RecordableType recordableType) {
        entry.getClass();
        recordableType.getClass();
        TypeIcon typeIconInfoGetTypeIcon = UiHelpers2.getTypeIcon(recordableType);
        TagColor tagColor = typeIconInfoGetTypeIcon.tagColor;
        DrawableIcon modifier2 = typeIconInfoGetTypeIcon.icon;
        return new OverlayIcon(modifier2, TagColorMapper.toRecordingColor(tagColor), null);
    }

    /**
     * Every returned element must be one of the five action types handled in createInboxItem.
     */
    public abstract List getSwipeActions(Record2 entry);

    /**
     * Returns null when the excerpt is null or blank after normalizing and trimming, for example "
     * \n ". If the author is the current user, the self template is used. Otherwise the author
     * template is used when showAuthor is true, and the plain excerpt when it is false.
     */
    public final MessageFormatter excerptByline(String excerpt, UserProfile userProfile, boolean showAuthor) {
        userProfile.getClass();
        if (excerpt != null) {
            String trimmed = StringHelpers.trim(TextNormalizer.normalize(excerpt)).toString();
            if (StringHelpers.isBlank(trimmed)) {
                trimmed = null;
            }
            if (trimmed != null) {
                String id = userProfile.id;
                UserProfile currentUser = ((AccountRepository) this.sessionProvider.getValue()).getUser();
                // With no signed-in user, the right side is null, so a profile whose id is also
                // null matches and gets the self template.
                if (Intrinsics.areEqual(id, currentUser != null ? currentUser.id : null)) {
                    int i = com.evberio.bc4.feature.hey.R.string.inbox_excerpt_self_byline_template;
                    return new ResourceMessage(i, ArraysKt.toList(new Object[]{trimmed}));
                }
                if (showAuthor) {
                    int i2 = com.evberio.bc4.feature.hey.R.string.inbox_excerpt_author_byline_template;
                    return new ResourceMessage(i2, ArraysKt.toList(new Object[]{userProfile.getDisplayName(), trimmed}));
                }
                return new LogLevelItem(trimmed);
            }
        }
        return null;
    }
}
