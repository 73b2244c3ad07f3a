/*
 * Builds the parts of an inbox list item for several record kinds. The kind byte fixed at
 * construction chooses which record class each call expects. Each override reads kind, casts the
 * incoming Record2 to that class, and derives one of these: swipe actions, extra avatar rows,
 * labels, a timestamp byline, avatar or status info, or the main content. Cases an override does
 * not handle go to InboxItemFactory. The bubbleUpType set through the superclass constructor
 * decides, for most kinds, which actions and labels appear. createMentionTitle is a static helper
 * that getRecord uses for mention titles.
 */
package unnamed;


import com.evberio.bc4.feature.hey.R;
import java.time.Clock;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Each overridden method branches on kind. Kind 0 reads a CreatorRecord, 1 a SubjectRecord and 2 a
 * Mention. Kind 3 and any other value fall to CreatorRecord branches or to the superclass.
 */
public final class NotificationItemFactory extends InboxItemFactory {
    // Selects which record variant this factory handles
    public final byte kind;

    /**
     * The record later passed to each method must be the type that b selects, or the cast throws
     * ClassCastException.
     */
    public NotificationItemFactory(ReadStatus bubbleUpType, Dispatcher readStatusStore, DateFormatter timeFormatter, Clock clock, SvgRenderer sessionProvider, byte b) {
        // The first five arguments go unchanged to InboxItemFactory, and only the kind byte is
        // kept here. A value outside 0–3 takes the default branch of every switch below.
        super(bubbleUpType, readStatusStore, timeFormatter, clock, sessionProvider);
        this.kind = b;
    }

    /**
     * The result text is str3 followed by the trimmed, HTML-stripped text after str2 in str. str3
     * is also passed to buildStyled as the part to style.
     */
    public static StyledContent createMentionTitle(String str, String str2, String str3) {
        // Trimming drops the space that follows the prefix colon, so str3 supplies its own
        // spacing. For example, " @mentioned you " plus "Hi" gives " @mentioned you Hi".
        String trimmed = StringExtensions.trim(StringOperations.stripHtml(StringExtensions.substringAfter(str, str2))).toString();
        StyledString styled = StyleFactory.buildStyled(1, new StringBuilder(str3).append(trimmed).toString(), str3);
        return new StyledContent(styled);
    }

    /**
     * The swipe list is built in order from the record's id, its optional bubble-up and this
     * factory's bubbleUpType. Each branch returns a freshly built list. For kinds other than 0,
     * bubbleUpType decides which read-state item leads the list.
     */
    @Override
    public List getSwipeActions(Record2 abstractRecord) {
        byte b = this.kind;
        List list = null;
        ReadStatus bubbleUpType = this.bubbleUpType;
        switch (b) {
            // Kind 0 does not use bubbleUpType to choose items and only passes it into
            // BubbleUpItem. With a bubble-up it yields View then BubbleUp in every read view, and
            // it never adds a read-state or reading-url item.
            case 0:
                {
                    CreatorRecord record = (CreatorRecord) abstractRecord;
                    // getClass() is used only as a null check. A null record throws
                    // NullPointerException here instead of failing later.
                    record.getClass();
                    long id = record.id;
                    List builder = ListBuilders.createListBuilder();
                    BubbleUp2 bubbleUp = record.bubbleUp;
                    // Without a bubble-up, kind 0 returns an empty list.
                    if (bubbleUp != null) {
                        String url = bubbleUp.url;
                        builder.add(new ViewItem(id, url));
                        // View comes before BubbleUp, and both reuse the same url.
                        builder.add(new BubbleUpItem(id, url, bubbleUpType));
                    }
                    return ListBuilders.build(builder);
                }
            case 1:
                {
                    SubjectRecord subject = (SubjectRecord) abstractRecord;
                    subject.getClass();
                    String label = subject.label;
                    BubbleUp2 bubbleUp = subject.bubbleUp;
                    long id = subject.id;
                    // For a subject whose bubbleUp is present, Unread gives [Unread, BubbleUp] and
                    // the two bubble-up views give [View, BubbleUp]. Read gives [Read, BubbleUp],
                    // plus ReadingUrl when it is allowed. Any other ReadStatus value goes to
                    // WhenErrors.noBranchMatched.
                    switch (bubbleUpType) {
                        case Unread:
                            {
                                List builder = ListBuilders.createListBuilder();
                                // Subject and creator records key read and unread actions by
                                // label. Mentions use readingUrl instead.
                                builder.add(new UnreadItem(id, label));
                                if (bubbleUp != null) {
                                    builder.add(new BubbleUpItem(id, bubbleUp.url, bubbleUpType));
                                }
                                list = ListBuilders.build(builder);
                                break;
                            }
                        case CurrentBubbleUp:
                        case ScheduledBubbleUp:
                            {
                                List builder = ListBuilders.createListBuilder();
                                // In the bubble-up views a record with no bubbleUp gets no actions
                                // at all. In Unread and Read it still gets the read-state item.
                                if (bubbleUp != null) {
                                    String url = bubbleUp.url;
                                    builder.add(new ViewItem(id, url));
                                    builder.add(new BubbleUpItem(id, url, bubbleUpType));
                                }
                                list = ListBuilders.build(builder);
                                break;
                            }
                        case Read:
                            {
                                List builder = ListBuilders.createListBuilder();
                                // Read mirrors Unread but leads with a ReadItem keyed by the same
                                // label.
                                builder.add(new ReadItem(id, label));
                                if (bubbleUp != null) {
                                    builder.add(new BubbleUpItem(id, bubbleUp.url, bubbleUpType));
                                }
                                // The reading-url action needs both flag set and a non-null
                                // readingUrl. It is added after BubbleUp, so it is always last.
                                if (subject.flag) {
                                    String readingUrl = subject.readingUrl;
                                    if (readingUrl != null) {
                                        builder.add(new ReadingUrlItem(id, readingUrl));
                                    }
                                }
                                list = ListBuilders.build(builder);
                                break;
                            }
                        default:
                            WhenErrors.noBranchMatched();
                            break;
                    }
                    // list is assigned only inside the matched case, so it holds the list built by
                    // whichever case ran.
                    return list;
                }
            case 2:
                {
                    Mention mention = (Mention) abstractRecord;
                    mention.getClass();
                    String readingUrl = mention.readingUrl;
                    BubbleUp2 bubbleUp = mention.bubbleUp;
                    long id = mention.id;
                    // Mentions use the same layout as subjects, with one difference: Read never
                    // adds a ReadingUrl item. Here readingUrl only keys the Unread and Read items.
                    switch (bubbleUpType) {
                        case Unread:
                            {
                                List builder = ListBuilders.createListBuilder();
                                // A mention passes readingUrl, which may be null, where the other
                                // record kinds pass label.
                                builder.add(new UnreadItem(id, readingUrl));
                                if (bubbleUp != null) {
                                    builder.add(new BubbleUpItem(id, bubbleUp.url, bubbleUpType));
                                }
                                list = ListBuilders.build(builder);
                                break;
                            }
                        case CurrentBubbleUp:
                        case ScheduledBubbleUp:
                            {
                                List builder = ListBuilders.createListBuilder();
                                if (bubbleUp != null) {
                                    String url = bubbleUp.url;
                                    builder.add(new ViewItem(id, url));
                                    builder.add(new BubbleUpItem(id, url, bubbleUpType));
                                }
                                list = ListBuilders.build(builder);
                                break;
                            }
                        case Read:
                            {
                                List builder = ListBuilders.createListBuilder();
                                // Like Unread, the Read item is keyed by readingUrl rather than by
                                // a label.
                                builder.add(new ReadItem(id, readingUrl));
                                if (bubbleUp != null) {
                                    builder.add(new BubbleUpItem(id, bubbleUp.url, bubbleUpType));
                                }
                                list = ListBuilders.build(builder);
                                break;
                            }
                        default:
                            WhenErrors.noBranchMatched();
                            break;
                    }
                    return list;
                }
            default:
                {
                    // Kind 3 and every other value outside 0–2 cast to CreatorRecord. The actions
                    // mirror kind 1.
                    CreatorRecord employee = (CreatorRecord) abstractRecord;
                    employee.getClass();
                    String label = employee.label;
                    BubbleUp2 bubbleUp = employee.bubbleUp;
                    long id = employee.id;
                    switch (bubbleUpType) {
                        case Unread:
                            {
                                List builder = ListBuilders.createListBuilder();
                                builder.add(new UnreadItem(id, label));
                                if (bubbleUp != null) {
                                    builder.add(new BubbleUpItem(id, bubbleUp.url, bubbleUpType));
                                }
                                list = ListBuilders.build(builder);
                                break;
                            }
                        case CurrentBubbleUp:
                        case ScheduledBubbleUp:
                            {
                                List builder = ListBuilders.createListBuilder();
                                if (bubbleUp != null) {
                                    String url = bubbleUp.url;
                                    builder.add(new ViewItem(id, url));
                                    builder.add(new BubbleUpItem(id, url, bubbleUpType));
                                }
                                list = ListBuilders.build(builder);
                                break;
                            }
                        case Read:
                            {
                                List builder = ListBuilders.createListBuilder();
                                builder.add(new ReadItem(id, label));
                                if (bubbleUp != null) {
                                    builder.add(new BubbleUpItem(id, bubbleUp.url, bubbleUpType));
                                }
                                if (employee.flag) {
                                    String readingUrl = employee.readingUrl;
                                    if (readingUrl != null) {
                                        builder.add(new ReadingUrlItem(id, readingUrl));
                                    }
                                }
                                list = ListBuilders.build(builder);
                                break;
                            }
                        default:
                            WhenErrors.noBranchMatched();
                            break;
                    }
                    return list;
                }
        }
    }

    /**
     * Only kinds 1 and 2 add rows here. Outside the Read view their attachments become avatar rows
     * through InboxItemFactory.toAvatarRows. In the Read view the method returns list, which is
     * still null, so the caller gets null rather than an empty list. Kind 0, kind 3 and every
     * other value defer to the superclass.
     */
    @Override
    public List getExtraItems(Record2 abstractRecord) {
        byte b = this.kind;
        List list = null;
        ReadStatus bubbleUpType = this.bubbleUpType;
        switch (b) {
            case 1:
                {
                    SubjectRecord subject = (SubjectRecord) abstractRecord;
                    subject.getClass();
                    return bubbleUpType != ReadStatus.Read ? InboxItemFactory.toAvatarRows(subject.attachments) : list;
                }
            case 2:
                {
                    Mention mention = (Mention) abstractRecord;
                    mention.getClass();
                    return bubbleUpType != ReadStatus.Read ? InboxItemFactory.toAvatarRows(mention.attachments) : list;
                }
            default:
                return super.getExtraItems(abstractRecord);
        }
    }

    /**
     * Only kind 0 builds its own byline, and every other kind uses the superclass version. The
     * template has one more slot when the record carries a bucket.
     */
    @Override
    public MessageFormatter createTimestampByline(Record2 abstractRecord) {
        int i;
        if (this.kind != 0) {
            return super.createTimestampByline(abstractRecord);
        }
        CreatorRecord employee = (CreatorRecord) abstractRecord;
        employee.getClass();
        ZonedDateTime timestamp = employee.timestamp;
        // A kind 0 record must have a creator, because reading name from a null creator throws
        // NullPointerException here.
        String creatorName = employee.creator.name;
        String bucket = employee.bucket;
        FormattedText formattedText;
        // For a creator named X with bucket "Design", the arguments are [X, Design, full date] for
        // the bucket template. With a null bucket they are [X, full date] for the plain template.
        if (bucket != null) {
            i = R.string.inbox_creator_bucket_timestamp_template;
            // The argument order must match the placeholders in the chosen string template:
            // creator, bucket, date.
            Object[] formatArgs = {CoroutineLauncher.textOf(creatorName), new Text(bucket), formatFullDate(timestamp)};
            formattedText = new FormattedText(i, ArrayUtils.asList(formatArgs));
            return formattedText;
        } else {
            i = R.string.inbox_creator_timestamp_template;
            Object[] formatArgs = {CoroutineLauncher.textOf(creatorName), formatFullDate(timestamp)};
            formattedText = new FormattedText(i, ArrayUtils.asList(formatArgs));
            return formattedText;
        }
    }

    /**
     * Kinds 1 and 2 follow one rule: in the Read view the result is null. Otherwise the label is
     * the content with HTML stripped and trimmed. It is dropped when content is null, already
     * appears in the title, or is blank after stripping, and in those cases str stays null and
     * goes to textOfOrNull. Other kinds use the superclass label.
     */
    @Override
    public MessageFormatter getSecondaryLabel(Record2 abstractRecord) {
        byte b = this.kind;
        ReadStatus bubbleUpType = this.bubbleUpType;
        String str = null;
        Text text = null;
        switch (b) {
            case 1:
                {
                    SubjectRecord subject = (SubjectRecord) abstractRecord;
                    subject.getClass();
                    if (bubbleUpType != ReadStatus.Read) {
                        String content = subject.content;
                        if (content != null) {
                            // Skip the excerpt when the title already contains it
                            if (StringExtensions.contains(subject.title, content, false)) {
                                content = null;
                            }
                            if (content != null) {
                                // HTML is stripped before the blank test, so content that is only
                                // markup or whitespace yields no label.
                                String trimmed = StringExtensions.trim(StringOperations.stripHtml(content)).toString();
                                if (!StringExtensions.isBlank(trimmed)) {
                                    str = trimmed;
                                }
                            }
                        }
                        // For example, content "<p>See notes</p>" under an unrelated title gives
                        // the label "See notes". The same content under the title "See notes
                        // today" gives no label, because the title already contains it.
                        text = CoroutineLauncher.textOfOrNull(str);
                    }
                    return text;
                }
            case 2:
                {
                    Mention mention = (Mention) abstractRecord;
                    mention.getClass();
                    if (bubbleUpType != ReadStatus.Read) {
                        String content = mention.content;
                        if (content != null) {
                            // Skip the excerpt when the title already contains it
                            if (StringExtensions.contains(mention.title, content, false)) {
                                content = null;
                            }
                            if (content != null) {
                                String trimmed = StringExtensions.trim(StringOperations.stripHtml(content)).toString();
                                if (!StringExtensions.isBlank(trimmed)) {
                                    str = trimmed;
                                }
                            }
                        }
                        text = CoroutineLauncher.textOfOrNull(str);
                    }
                    return text;
                }
            default:
                return super.getSecondaryLabel(abstractRecord);
        }
    }

    /**
     * Only kind 3 replaces the avatar. The record's type must be non-null, and it maps through
     * UiHelpers2.getTypeIcon to an icon and a tag color, converted by ColorMapper. On that path
     * the avatarInfo argument is not used, and every other kind returns the superclass result.
     */
    @Override
    public CardListSource buildAvatarInfo(Record2 abstractRecord, AvatarInfoImpl avatarInfo) {
        if (this.kind == 3) {
            CreatorRecord record = (CreatorRecord) abstractRecord;
            record.getClass();
            RecordableType type = record.type;
            type.getClass();
            TypeIcon typeIcon = UiHelpers2.getTypeIcon(type);
            return new AvatarInfoImpl(typeIcon.icon, ColorMapper.toColor(typeIcon.tagColor), null);
        }
        return super.buildAvatarInfo(abstractRecord, avatarInfo);
    }

    /**
     * For kind 0 the item is built directly from the same arguments after bubbleUpType is checked
     * for null. Every other kind passes them unchanged to the superclass.
     */
    @Override
    public CardListItem newBubbleItem(long id, String sgid, CardListKind recording, ArrayList annotatedStrings, ReadStatus bubbleUpType, int session) {
        if (this.kind != 0) {
            return super.newBubbleItem(id, sgid, recording, annotatedStrings, bubbleUpType, session);
        }
        bubbleUpType.getClass();
        return new CardListItem(id, sgid, recording, annotatedStrings, bubbleUpType, session);
    }

    /**
     * Kind 0 returns no status info, but the cast and both null checks run first. A record of the
     * wrong class or a null argument therefore throws instead of quietly yielding null. Other
     * kinds use the superclass.
     */
    @Override
    public AvatarInfoImpl buildStatusInfo(Record2 abstractRecord, RecordableType recordableType) {
        byte b = this.kind;
        if (b != 0) {
            return super.buildStatusInfo(abstractRecord, recordableType);
        }
        ((CreatorRecord) abstractRecord).getClass();
        recordableType.getClass();
        return null;
    }

    /**
     * The main content depends on kind. Kind 0 uses an excerpt byline from content and creator,
     * and kind 1 uses the subject title. Kind 2 uses the mention title with a recognised prefix
     * restyled. Kind 3 and any other value use the creator record's bucket, falling back to its
     * title when bucket is null.
     */
    @Override
    public Content getRecord(Record2 abstractRecord) {
        byte b = this.kind;
        if (b != 0) {
            if (b != 1) {
                if (b != 2) {
                    CreatorRecord employee = (CreatorRecord) abstractRecord;
                    employee.getClass();
                    String bucket = employee.bucket;
                    return new TextContent(CoroutineLauncher.textOf(bucket == null ? employee.title : bucket));
                }
                Mention mention = (Mention) abstractRecord;
                mention.getClass();
                String title = mention.title;
                // The "in:" form keeps its colon in the displayed prefix. The plain form drops it.
                if (StringJvmExtensions.startsWith(title, "@mentioned you in:", false)) {
                    // For example, "@mentioned you in: Weekly plan" leaves " Weekly plan" after
                    // the prefix, which is trimmed to "Weekly plan". The result is " @mentioned
                    // you in: Weekly plan", with the leading prefix as the styled part.
                    return createMentionTitle(title, "@mentioned you in:", " @mentioned you in: ");
                } else if (StringJvmExtensions.startsWith(title, "@mentioned you:", false)) {
                    return createMentionTitle(title, "@mentioned you:", " @mentioned you ");
                } else {
                    // Titles without either prefix are shown unchanged and unstyled.
                    return new TextContent(new Text(title));
                }
            }
            SubjectRecord subject = (SubjectRecord) abstractRecord;
            subject.getClass();
            return new TextContent(CoroutineLauncher.textOf(subject.title));
        }
        CreatorRecord employee2 = (CreatorRecord) abstractRecord;
        employee2.getClass();
        MessageFormatter excerptByline = excerptByline(employee2.content, employee2.creator, true);
        // A null excerpt falls back to the empty-item title resource, so the content is never
        // built from null.
        if (excerptByline == null) {
            excerptByline = new Colors2(R.string.pings_empty_item_title);
        }
        return new TextContent(excerptByline);
    }

    /**
     * Kinds 1 and 2 label by bucket, passed through textOfOrNull, and kind 3 labels by title. Kind
     * 0 and every other value defer to the superclass, unlike getRecord, where kind 0 has its own
     * branch.
     */
    @Override
    public MessageFormatter getPrimaryLabel(Record2 abstractRecord) {
        byte b = this.kind;
        if (b != 1) {
            if (b != 2) {
                if (b != 3) {
                    return super.getPrimaryLabel(abstractRecord);
                }
                CreatorRecord employee = (CreatorRecord) abstractRecord;
                employee.getClass();
                return CoroutineLauncher.textOf(employee.title);
            }
            Mention mention = (Mention) abstractRecord;
            mention.getClass();
            return CoroutineLauncher.textOfOrNull(mention.bucket);
        }
        SubjectRecord subject = (SubjectRecord) abstractRecord;
        subject.getClass();
        return CoroutineLauncher.textOfOrNull(subject.bucket);
    }
}
