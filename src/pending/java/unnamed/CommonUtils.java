/*
 * Collects helpers for a set of Compose screens: relative date and date-time text, a muted theme
 * color, a mapper that merges item, group and order DTOs into one ordered entry list, and a series
 * of composable functions. The mapper indexes items by id, builds group models with a color
 * fallback, adds the ungrouped items, then moves the entries named in the order list to the front.
 * Each composable opens a restart group, packs per-parameter change flags into 3-bit fields of one
 * or more dirty words, and lets shouldExecute choose between running and skipping. On its normal
 * path it then registers a restart object that replays it with the caller's original flags. Inside
 * a run, remembered slots are read in a fixed order, so those reads must not be reordered. Two
 * vector icons are cached in static fields of other classes and built on first use.
 */
package unnamed;

import org.koin.core.qualifier.StringQualifier;

import androidx.compose.material3.SheetState;
import com.evberio.shared.library.origin.R;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Path;

import androidx.compose.ui.node.LayoutNode;


import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

import kotlin.Unit;

/**
 * Holds only static members and, being abstract, cannot be instantiated, so every entry point is
 * called through the class name.
 */
public abstract class CommonUtils {

    /**
     * The eight ComposableBlock constants are assigned once in the static initializer, each with
     * its own group key, the flag false and a body object. As static finals, every caller in the
     * process sees the same instances.
     */
    public static final ComposableBlock blockKey1692366263;
    public static final ComposableBlock blockKeyMinus1021703584;
    public static final ComposableBlock blockKey1942880293;
    public static final ComposableBlock blockKey718500969;
    public static final ComposableBlock blockKey1151950464;
    public static final ComposableBlock blockKey1574637655;
    public static final ComposableBlock blockKey205608829;
    public static final ComposableBlock blockKeyMinus287265804;
    /**
     * Each qualifier holds the same StringQualifier reference as the like-named KoinQualifiers
     * field at the moment this class is initialized, so a Koin lookup with either one names the
     * same definition.
     */
    public static final StringQualifier accountQualifier = KoinQualifiers.accountQualifier;
    public static final StringQualifier imageLoaderHttpClientQualifier = KoinQualifiers.imageLoaderHttpClientQualifier;
    public static final StringQualifier currentAccountHttpClientQualifier = KoinQualifiers.currentAccountHttpClientQualifier;
    public static final StringQualifier launchpadHttpClientQualifier = KoinQualifiers.launchpadHttpClientQualifier;
    public static final StringQualifier newCustomerSignupHttpClientQualifier = KoinQualifiers.newCustomerSignupHttpClientQualifier;
    public static final StringQualifier existingCustomerSignupHttpClientQualifier = KoinQualifiers.existingCustomerSignupHttpClientQualifier;
    public static final StringQualifier invitationsHttpClientQualifier = KoinQualifiers.invitationsHttpClientQualifier;
    /**
     * Created at the end of the static initializer, after all eight blocks.
     */
    public static final DefaultsHolder defaults;

    static {
        // Bodies are told apart by class together with a byte tag. SectionBody appears five times
        // with tags 6 through 10, while HeaderBody and FooterBody both take 0, so a tag alone does
        // not identify a body.
        ContentBody contentBody = new ContentBody((byte) 29);
        blockKey1692366263 = new ComposableBlock(1692366263, false, contentBody);
        HeaderBody headerBody = new HeaderBody((byte) 0);
        blockKeyMinus1021703584 = new ComposableBlock(-1021703584, false, headerBody);
        SectionBody sectionBody6 = new SectionBody((byte) 6);
        blockKey1942880293 = new ComposableBlock(1942880293, false, sectionBody6);
        SectionBody sectionBody7 = new SectionBody((byte) 7);
        blockKey718500969 = new ComposableBlock(718500969, false, sectionBody7);
        FooterBody footerBody = new FooterBody((byte) 0);
        blockKey1151950464 = new ComposableBlock(1151950464, false, footerBody);
        SectionBody sectionBody8 = new SectionBody((byte) 8);
        blockKey1574637655 = new ComposableBlock(1574637655, false, sectionBody8);
        SectionBody sectionBody9 = new SectionBody((byte) 9);
        blockKey205608829 = new ComposableBlock(205608829, false, sectionBody9);
        SectionBody sectionBody10 = new SectionBody((byte) 10);
        blockKeyMinus287265804 = new ComposableBlock(-287265804, false, sectionBody10);
        defaults = new DefaultsHolder();
    }

    /**
     * Each check's result is cast to Boolean and unboxed, so a check that returns null or a
     * non-Boolean throws. The localized formatter gets no locale, so it formats in the JVM's
     * default format locale, unlike formatDateTime, which takes one.
     */
    public static final String formatDate(boolean relative, NoArgCallback primaryCheck, String primaryLabel,
            NoArgCallback secondaryCheck, String secondaryLabel, LocalDate date, FormatStyle style) {
        // In relative mode the checks run in order, and the first true one returns its label.
        // Otherwise, and always when relative is false, the date uses the localized style. The
        // checks are never invoked when relative is false.
        if (relative) {
            // When both checks would be true, primaryLabel wins and secondaryCheck never runs. Any
            // side effect of secondaryCheck happens only after primaryCheck has returned false.
            if ((Boolean) primaryCheck.invoke()) {
                return primaryLabel;
            }
            if ((Boolean) secondaryCheck.invoke()) {
                return secondaryLabel;
            }
            // A null date makes format throw a NullPointerException, in either mode.
            DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedDate(style);
            return formatter.format(date);
        }
        DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedDate(style);
        return formatter.format(date);
    }

    /**
     * Every branch formats the same time value with timePattern.pattern() in locale. No formatter
     * is cached, so each call builds a new one, and an invalid pattern throws
     * IllegalArgumentException on every call.
     */
    public static final String formatDateTime(boolean relative, ConditionCheck primaryCheck, boolean timeOnly,
            Locale locale, TimePattern timePattern, ZonedDateTime time, String primaryFormat,
            ConditionCheck secondaryCheck, String secondaryFormat, FormatStyle style) {
        // Relative: if primary is true, the result is the bare time when timeOnly is set, else
        // primaryFormat around the time. If secondary is true, it is secondaryFormat around the
        // time. Otherwise it is the localized date, a space and the time. Not relative: the bare
        // time appears only when timeOnly is set and primary is true; otherwise the result is
        // date, space and time. secondaryCheck is invoked only in relative mode.
        if (relative) {
            if ((Boolean) primaryCheck.invoke()) {
                if (timeOnly) {
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern(timePattern.pattern(), locale);
                    return formatter.format(time);
                }
                // String.format is called without a locale, so the template's own conversions
                // follow the default locale, while the time text inside it already follows locale.
                // Example: primaryFormat "at %s" with formatted time "9:30" gives "at 9:30".
                Object[] args = new Object[1];
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern(timePattern.pattern(), locale);
                args[0] = formatter.format(time);
                // The format string receives the formatted time as its only argument, e.g. a "%s"
                // in the template.
                return String.format(primaryFormat, Arrays.copyOf(args, 1));
            }
            if ((Boolean) secondaryCheck.invoke()) {
                Object[] args = new Object[1];
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern(timePattern.pattern(), locale);
                args[0] = formatter.format(time);
                return String.format(secondaryFormat, Arrays.copyOf(args, 1));
            }
            // appendLocalized(style, null) yields the date alone. The time comes from the pattern
            // after one literal space.
            DateTimeFormatter formatter = new DateTimeFormatterBuilder().appendLocalized(style, null).appendLiteral(' ')
                    .appendPattern(timePattern.pattern()).toFormatter(locale);
            return formatter.format(time);
        }
        // Outside relative mode, secondaryCheck, primaryFormat and secondaryFormat are ignored.
        // primaryCheck runs only when timeOnly is set, so with timeOnly false no check runs at
        // all.
        if (timeOnly) {
            if ((Boolean) primaryCheck.invoke()) {
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern(timePattern.pattern(), locale);
                return formatter.format(time);
            }
            // This formatter is built the same way as the one in the final return. The two paths
            // differ only in which check ran before reaching it.
            DateTimeFormatter formatter = new DateTimeFormatterBuilder().appendLocalized(style, null).appendLiteral(' ')
                    .appendPattern(timePattern.pattern()).toFormatter(locale);
            return formatter.format(time);
        }
        DateTimeFormatter formatter = new DateTimeFormatterBuilder().appendLocalized(style, null).appendLiteral(' ')
                .appendPattern(timePattern.pattern()).toFormatter(locale);
        return formatter.format(time);
    }

    /**
     * Must run inside composition, because consume reads the alphas local from the current
     * composer. The cast throws ClassCastException for any ComposerHandle that is not a
     * ComposerImplementation. UpNextAction uses the result for its InUpNext label color, and
     * UpNextHeader uses it for its line color.
     */
    public static final long resolveTextColor(AppColors colors, ComposerHandle composer) {
        long muted = colors.muted;
        CompositionLocalKey alphasKey = ThemeLocals.alphas;
        // muted is taken at the theme's medium alpha and composited over onBackground.
        return ThemeAccess.compositeOver(
                ColorUtil.withAlpha(muted, ((ContentAlphas) ((ComposerImplementation) composer).consume(alphasKey)).medium),
                colors.onBackground);
    }

    /**
     * Passes its arguments unchanged to the DateLabel constructor; nothing is formatted or checked
     * here.
     */
    public static final DateLabel createDateLabel(LocalDate date, DateFormatConfig config, boolean relative) {
        return new DateLabel(date, config, relative);
    }

    /**
     * Same as createDateLabel but for the date-time case, with the arguments in the same order as
     * the DateTimeLabel constructor.
     */
    public static final DateTimeLabel createDateTimeLabel(DateFormatConfig config, TimePattern timePattern,
            ZonedDateTime time, boolean relative, boolean timeOnly) {
        return new DateTimeLabel(config, timePattern, time, relative, timeOnly);
    }

    /**
     * Shows a TextCard with the loaded title, and nothing for any other state. scope is never read
     * in the body; it only travels to the restart, so a recomposition calls this again with the
     * same arguments.
     */
    public static final void StateContent(ContentScope scope, ContentState state, ComposerHandle composer, int changed) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        // Group keys like this one must stay unchanged across runs and distinct between call
        // sites, because the composer matches groups by them in its slot table.
        impl.startRestartGroup(-28315311);
        int dirty;
        // Each parameter owns a 3-bit field starting at bit 1 (parameter i at bit 1 + 3i). When
        // the caller left a field at 0, this call compares now and writes 0b01 for unchanged or
        // 0b10 for changed, shifted into place. state is parameter 1, so those values are 16 and
        // 32. Bit 0 goes to shouldExecute separately.
        if ((changed & 0x30) == 0) {
            // Worked case with changed 0: if state compares unequal, dirty becomes 32, dirty &
            // 0x11 is 0, not 16, and the body runs. If state compares equal, dirty becomes 16, the
            // test yields false and the composer may skip.
            dirty = (impl.changed(state) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        // 0x11 selects bit 0 and the low bit of state's field. The first argument is false only
        // when state is unchanged or static (0b011) and bit 0 is clear.
        if (impl.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
            // Only LoadedState shows content. Any other state still opens and closes an empty
            // replace group with its own key.
            if (state instanceof LoadedState) {
                impl.startReplaceGroup(-1441206020);
                // TextCard gets 0 as its flags, so it compares text itself.
                TextCard(((LoadedState) state).title, null, impl, 0);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(-1727666383);
                impl.endGroup(false);
            }
        } else {
            // Skipping still passes through endRestartGroup below, which keeps the group start and
            // end balanced.
            impl.skipToGroupEnd();
        }
        ScopeHandle scopeHandle = impl.endRestartGroup();
        // The restart block is attached only when endRestartGroup hands back a scope.
        if (scopeHandle != null) {
            // The restart receives the caller's original changed flags, not dirty.
            scopeHandle.updateBlock = new StateContentRestart(scope, state, changed, (byte) 1);
        }
    }

    /**
     * Entries listed in response.order come first, in that order. The rest follow in map order:
     * groups first, then loose items.
     */
    public static final GroupedItems buildGroupedItems(GroupResponse response) {
        // items is iterated twice, once to index it here and again for the loose list, so it must
        // be re-iterable and yield the same content both times.
        Iterable items = response.items;
        Iterable order = response.order;
        // The map capacity from MapCapacity.of is raised to at least 16, so a response with 3
        // items still allocates 16.
        int capacity = MapCapacity.of(CollectionSizes.collectionSizeOrDefault(items, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap itemsById = new LinkedHashMap<>(initialCapacity);
        for (Object item : items) {
            // With duplicate item ids, the later item wins but keeps the first one's position,
            // since LinkedHashMap.put on an existing key does not reorder.
            itemsById.put(((ItemDto) item).id, item);
        }
        Iterable groupDtos = response.groups;
        ArrayList groups = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(groupDtos, 10));
        // Groups are processed in response.groups order, and each becomes one GroupModel. That
        // order carries into the entry map and therefore into the unordered tail.
        for (GroupDto dto : (Iterable<GroupDto>) groupDtos) {
            ItemColor color = dto.color;
            // White counts as no color. The group's color is the fallback for its items that have
            // none.
            if (color == ItemColor.White) {
                color = null;
            }
            long id = dto.id;
            String name = dto.name;
            String icon = dto.icon;
            Iterable itemIds = dto.itemIds;
            ArrayList models = new ArrayList<>();
            // Ids with no matching item are dropped from the models. They still appear in the ids
            // list taken from dto.itemIds.
            for (Number itemId : (Iterable<Number>) itemIds) {
                // longValue() normalizes each id, so an Integer or a Long in itemIds looks up the
                // same boxed Long key that put stored.
                ItemDto itemDto = (ItemDto) itemsById.get(itemId.longValue());
                ItemModel model;
                if (itemDto != null) {
                    model = toItemModel(itemDto, color);
                } else {
                    model = null;
                }
                if (model != null) {
                    models.add(model);
                }
            }
            List ids = dto.itemIds;
            String description = dto.description;
            groups.add(new GroupModel(id, name, color, icon, models, ids, description));
        }
        // groupedIds holds only the ids of models that were actually built. A group id that
        // matched no item therefore removes nothing from the loose list.
        ArrayList groupedIds = new ArrayList<>();
        for (GroupModel group : (ArrayList<GroupModel>) groups) {
            Iterable groupItems = group.items;
            ArrayList ids = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(groupItems, 10));
            for (ItemModel model : (Iterable<ItemModel>) groupItems) {
                ids.add(Long.valueOf(model.id));
            }
            MutableCollections.addAll(groupedIds, ids);
        }
        // Items found in any group are left out of the loose list. An item named by two groups
        // appears in both.
        Set groupedIdSet = IterableOps.toSet(groupedIds);
        ArrayList looseItems = new ArrayList<>();
        // Loose items keep response.items order. They are mapped with a null fallback, so a White
        // loose item ends up with no color at all.
        for (Object item : items) {
            if (!groupedIdSet.contains(((ItemDto) item).id)) {
                looseItems.add(item);
            }
        }
        ArrayList looseModels = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(looseItems, 10));
        for (ItemDto dto : (ArrayList<ItemDto>) looseItems) {
            looseModels.add(toItemModel(dto, null));
        }
        Iterable entries = IterableOps.plus(groups, looseModels);
        int entryCapacity = MapCapacity.of(CollectionSizes.collectionSizeOrDefault(entries, 10));
        int entryInitialCapacity = entryCapacity < 16 ? 16 : entryCapacity;
        // Groups and loose items share one id space. A loose item whose id equals a group id
        // replaces that group's value in the map.
        LinkedHashMap entriesById = new LinkedHashMap<>(entryInitialCapacity);
        for (Object entry : entries) {
            entriesById.put(((GroupedEntry) entry).getId(), entry);
        }
        // orderSet decides which entries are held back from the tail, so an entry whose id appears
        // in order never shows up in the tail as well.
        Set orderSet = IterableOps.toSet(order);
        ArrayList ordered = new ArrayList<>();
        // Unknown ids in order are skipped, and an id listed twice adds its entry twice.
        for (Number id : (Iterable<Number>) order) {
            // Applies the same longValue() normalization as the item lookup, so the key is a Long
            // whatever Number type order holds.
            GroupedEntry entry = (GroupedEntry) entriesById.get(id.longValue());
            if (entry != null) {
                ordered.add(entry);
            }
        }
        // values() walks the map in the first-insertion order of each id. A loose item that
        // replaced a group therefore sits at that group's position.
        Iterable allEntries = (Iterable) entriesById.values();
        ArrayList unordered = new ArrayList<>();
        for (Object entry : allEntries) {
            if (!orderSet.contains(((GroupedEntry) entry).getId())) {
                unordered.add(entry);
            }
        }
        // Example: groups 2 and 4, loose items 5 and 7, order [5, 9, 2]. Id 9 matches nothing and
        // is skipped, so the head is 5 then 2, the tail is 4 then 7 in map order, and the result
        // is 5, 2, 4, 7.
        return new GroupedItems(IterableOps.plus(ordered, unordered));
    }

    /**
     * Shows a dialog surface whose body lambda receives every parameter plus one remembered state
     * holder. A parameter is compared only when the caller left its field at 0. Data parameters
     * use changed, while callbacks use changedInstance, which compares by identity, so a fresh but
     * equal lambda still counts as changed.
     */
    public static final void DialogContent(DialogState dialogState, DialogOptions options, DialogStyle style,
            UnaryCallback onDismiss, UnaryCallback onConfirm, UiModifier modifier, ComposerHandle composer, int changed) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(1939989168);
        int dirty;
        // Example with changed 0 where only style differs: dirty is 2|16|256|1024|8192|65536 =
        // 75026, and 75026 & 0x12493 is 74770, not 74898, so the body runs. If nothing differs,
        // dirty is exactly 74898 and the body may be skipped.
        if ((changed & 6) == 0) {
            dirty = (impl.changed(dialogState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(options) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(style) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changedInstance(onConfirm) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changed(modifier) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 plus the low bit of each of the six fields. 74898 (0x12492) is those
        // six low bits without bit 0. The test is false only when every parameter is unchanged or
        // static and bit 0 is clear.
        if (impl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Object remembered = impl.rememberedValue();
            if (remembered == ComposerSentinel.empty) {
                // The mutable state starts at null and is remembered across recompositions of this
                // call.
                remembered = StateFactory.mutableStateOf(null);
                impl.updateRememberedValue(remembered);
            }
            // The holder lives in this call's slot, so its value persists across recompositions
            // until the call leaves the composition.
            MutableStateBox state = (MutableStateBox) remembered;
            Effects.dialogSurface(0.0F, ComposableFactory.rememberBlock(408758785,
                    new DialogBodyLambda(style, modifier, options, dialogState, onDismiss, onConfirm, state, (byte) 0), impl),
                    impl, 48);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeHandle scopeHandle = impl.endRestartGroup();
        // The restart receives the caller's changed, so the next run again compares every
        // parameter whose field was 0.
        if (scopeHandle != null) {
            scopeHandle.updateBlock = new DialogContentRestart(dialogState, options, style, onDismiss, onConfirm, modifier,
                    changed, (byte) 1);
        }
    }

    /**
     * Turns one ItemDto into an ItemModel and never returns null. buildGroupedItems passes the
     * group's color as fallbackColor for grouped items and null for loose ones.
     */
    public static final ItemModel toItemModel(ItemDto dto, ItemColor fallbackColor) {
        long id = dto.id;
        String title = dto.title;
        boolean completed = dto.completed;
        ItemColor color = dto.color;
        ItemColor white = ItemColor.White;
        String noName = null;
        if (color == white) {
            color = null;
        }
        // White counts as no color, so the item falls back to fallbackColor, which may itself be
        // null.
        ItemColor effectiveColor = color == null ? fallbackColor : color;
        // Descriptions that TextChecks.isBlank accepts become null. Any other text is kept
        // unchanged, surrounding spaces included, since nothing trims it.
        String description = dto.description;
        // Blank descriptions become null.
        if (description == null || TextChecks.isBlank(description)) {
            description = null;
        }
        ItemPerson person = dto.person;
        // personName is null when the DTO has no person; otherwise it is the person's name as
        // given.
        String personName = person != null ? person.name : noName;
        String creator = dto.creator;
        String url = dto.url;
        ItemDetail detail;
        // Hidden items get HiddenDetail without reading details. Otherwise details.summary is
        // dereferenced and must be present.
        if (dto.hidden) {
            detail = HiddenDetail.instance;
        } else {
            // summary is read only for visible items, so a hidden item may arrive without details
            // and still map.
            DetailSummary summary = dto.details.summary;
            int count = summary.count;
            // Above 12, only the count is kept: 13 gives CountDetail(13) and 12 gives a
            // ListDetail. The list is built from entries, so its size need not equal count.
            if (count > 12) {
                // The count alone picks the branch, so a count of 0 or a negative count also
                // builds a ListDetail from entries. In that branch entries must be non-null,
                // because the for loop throws on null.
                detail = new CountDetail(count);
            } else {
                Iterable entries = summary.entries;
                ArrayList list = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(entries, 10));
                for (SummaryEntry entry : (Iterable<SummaryEntry>) entries) {
                    // Each SummaryEntry keeps its label and value as a pair, in entries order.
                    list.add(new DetailEntry(entry.label, entry.value));
                }
                detail = new ListDetail(list);
            }
        }
        return new ItemModel(id, title, effectiveColor, completed, description, personName, creator, url, detail);
    }

    /**
     * Builds an outer box that carries the highlight and the drag gestures. Inside it sits a
     * bordered, padded row with the block icon and the drag-to-cancel label, both tinted with the
     * theme's primary color.
     */
    public static final void DragToCancelLabel(DragState dragState, NoArgCallback onToggle, UnaryCallback onDrag,
            UiModifier modifier, ComposerHandle composer, int changed) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(818521016);
        // dragState, onToggle and onDrag are compared on every call and ORed over changed, and
        // 0xc00 writes 0b011, static, into modifier's field. Unchanged inputs give 2|16|128|0xc00
        // = 3218, and 3218 & 0x493 is 1170, so the body may skip.
        int dirty = changed | (impl.changed(dragState) ? 4 : 2) | (impl.changedInstance(onToggle) ? 32 : 16)
                | (impl.changedInstance(onDrag) ? 256 : 128) | 0xc00;
        UiModifier resultModifier;
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object remembered = impl.rememberedValue();
            EmptyMarker empty = ComposerSentinel.empty;
            if (remembered == empty) {
                // highlighted starts false and is handed to both the highlight modifier and
                // DragLambda.
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                impl.updateRememberedValue(remembered);
            }
            // Reading highlighted.getValue() during composition ties this scope to the state, so
            // any later write to it recomposes the label with the new highlight.
            StateValue highlighted = (MutableStateBox) remembered;
            BoxAlignment center = Alignments.center;
            BlankModifier blank = BlankModifier.instance;
            UiModifier sized = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.b.d(blank, 1.0F), 56.0F);
            boolean isHighlighted = (Boolean) highlighted.getValue();
            long primary = ThemeAccess.colors(impl).primary;
            UiModifier highlightedModifier = ModifierExtras.highlight(sized, isHighlighted, new SolidColorValue(primary));
            // stateBits isolates dragState's field; the value 4 means it is marked changed.
            int stateBits = dirty & 0xe;
            // The drag-start lambda is rebuilt when dragState (4) or onToggle (32) is marked
            // changed.
            int toggleChanged = (stateBits == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            // The two rememberedValue reads use consecutive slots, toggle first and drag second.
            // Swapping them, or inserting a read between them, would hand each lambda the other's
            // stored value.
            Object toggleData = impl.rememberedValue();
            if (toggleChanged != 0 || toggleData == empty) {
                toggleData = new ToggleLambda(dragState, onToggle, (byte) 20);
                impl.updateRememberedValue(toggleData);
            }
            UnaryCallback onDragStart = (UnaryCallback) toggleData;
            // The drag lambda is rebuilt when dragState (4) or onDrag (256) is marked changed.
            int dragChanged = (stateBits == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object dragData = impl.rememberedValue();
            if (dragChanged != 0 || dragData == empty) {
                dragData = new DragLambda(dragState, onDrag, highlighted, (byte) 7);
                impl.updateRememberedValue(dragData);
            }
            UiModifier draggable = Gestures.draggable(highlightedModifier, null, onDragStart, null, (UnaryCallback) dragData, 5);
            MeasurePolicyBox policy = BoxLayout.measurePolicy(center, false);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalMapSnapshot localMap = impl.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(impl, draggable);
            // Node pattern used throughout: startReusableNode, then createNode on first insertion
            // or useNode when reusing, then setters for measure policy, local map, key hash and
            // modifier. A matching endGroup(true) closes the node.
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            NodeConstructor constructor = LayoutNode.g0;
            if (inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater policySetter = NodeSetters.measurePolicySetter;
            NodeUpdates.set(impl, policySetter, policy);
            NodePropertySetter localMapSetter = NodeSetters.localMapSetter;
            NodeUpdates.set(impl, localMapSetter, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater keyHashSetter = NodeSetters.keyHashSetter;
            NodeUpdates.set(impl, keyHashSetter, keyHashValue);
            NodeUpdates.reuse(impl);
            NodePropertySetter modifierSetter = NodeSetters.modifierSetter;
            NodeUpdates.set(impl, modifierSetter, materialized);
            ThemeAccess.spacing(impl);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            SpacedArrangement arrangement = new SpacedArrangement(8.0F, true, new AlignmentLambda(centerHorizontally, (byte) 1));
            VerticalAlignment centerVertically = Alignments.centerVertically;
            UiModifier bordered = Decorations.border(blank, 1.0F, ThemeAccess.colors(impl).primary, ShapeFactory.roundedPercent(50));
            ThemeAccess.spacing(impl);
            ThemeAccess.spacing(impl);
            UiModifier padded = SharedHelpers.padding(bordered, 16.0F, 8.0F);
            RowPolicy rowPolicy = RowLayout.rowPolicy(arrangement, centerVertically, impl, 48);
            int rowKeyHash = Long.hashCode(impl.compoundKeyHash);
            LocalMapSnapshot rowLocalMap = impl.currentLocalMap();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(impl, padded);
            // The row node is opened while the outer box is still open, so it becomes the box's
            // child.
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, policySetter, rowPolicy);
            NodeUpdates.set(impl, localMapSetter, rowLocalMap);
            RuntimeSupport.setKeyHash(rowKeyHash, impl, keyHashSetter, impl);
            NodeUpdates.set(impl, modifierSetter, rowMaterialized);
            VectorIcon blockIcon = ModifierExtras.blockIcon;
            // The Filled.Block icon is built once and stored in ModifierExtras.blockIcon. Later
            // calls reuse it.
            if (blockIcon == null) {
                // The cache is filled only while it is null, so the icon built here is the one
                // every later call draws for the rest of the process.
                VectorIconBuilder builder = new VectorIconBuilder("Filled.Block", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                List emptyNodes = VectorDefaults.emptyPath;
                SolidFill fill = new SolidFill(ColorUtil.black);
                IconPathBuilder pathBuilder = new IconPathBuilder((byte) 6);
                pathBuilder.moveTo(12.0F, 2.0F);
                pathBuilder.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                pathBuilder.relativeReflectiveCurveTo(4.48F, 10.0F, 10.0F, 10.0F);
                pathBuilder.relativeReflectiveCurveTo(10.0F, -4.48F, 10.0F, -10.0F);
                pathBuilder.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                pathBuilder.close();
                pathBuilder.moveTo(4.0F, 12.0F);
                pathBuilder.relativeCurveTo(0.0F, -4.42F, 3.58F, -8.0F, 8.0F, -8.0F);
                pathBuilder.relativeCurveTo(1.85F, 0.0F, 3.55F, 0.63F, 4.9F, 1.69F);
                pathBuilder.lineTo(5.69F, 16.9F);
                pathBuilder.curveTo(4.63F, 15.55F, 4.0F, 13.85F, 4.0F, 12.0F);
                pathBuilder.close();
                pathBuilder.moveTo(12.0F, 20.0F);
                pathBuilder.relativeCurveTo(-1.85F, 0.0F, -3.55F, -0.63F, -4.9F, -1.69F);
                pathBuilder.lineTo(18.31F, 7.1F);
                pathBuilder.curveTo(19.37F, 8.45F, 20.0F, 10.15F, 20.0F, 12.0F);
                pathBuilder.relativeCurveTo(0.0F, 4.42F, -3.58F, 8.0F, -8.0F, 8.0F);
                pathBuilder.close();
                VectorIconBuilder.addPath(builder, pathBuilder.nodes, fill);
                blockIcon = builder.build();
                ModifierExtras.blockIcon = blockIcon;
            }
            IconPainter painter = new IconPainter(blockIcon);
            long iconColor = ThemeAccess.colors(impl).primary;
            IconComponent.icon(painter, null, null, new SolidColorValue(iconColor), impl, 48, 244);
            int card_table_drag_to_cancel = R.string.card_table_drag_to_cancel;
            ResourceText label = new ResourceText(card_table_drag_to_cancel);
            TextAppearance subtitle = ThemeAccess.typography(impl).subtitle;
            long textColor = ThemeAccess.colors(impl).primary;
            TextComponent.text(label, null, new SolidColorValue(textColor), subtitle, 0, 0, 0, 1, null, impl, 12582912, 370);
            // Two endGroup(true) calls close the two nodes opened above: the outer box and the
            // inner row.
            impl.endGroup(true);
            impl.endGroup(true);
            resultModifier = blank;
        } else {
            impl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeHandle scopeHandle = impl.endRestartGroup();
        if (scopeHandle != null) {
            scopeHandle.updateBlock = new DragLabelRestart(dragState, onToggle, onDrag, resultModifier, changed, (byte) 3);
        }
    }

    /**
     * Runs a start effect and lays out a scaffold. The body block gets scaffoldState and the list
     * callbacks, and the top block gets the titles, flags, edit and navigation callbacks,
     * bodyContent and badge. The change flags are spread over three dirty words: dirty covers
     * title through badge, dirty1 covers onStart through onOpen, and dirty2 starts at onEdit.
     */
    public static final void ScaffoldContent(TextSource title, TextSource subtitle, ScaffoldState scaffoldState,
            boolean sheetVisible, ScreenMode mode, boolean canEdit, boolean canMove, boolean showSubtitle,
            boolean showTitle, DisplayText badge, NoArgCallback onStart, NoArgCallback onBack, UnaryCallback onSelect,
            NoArgCallback onDismissSheet, BinaryCallback onReorder, BinaryCallback onMove, BinaryCallback onCopy,
            BinaryCallback onArchive, BinaryCallback onDelete, UnaryCallback onOpen, NoArgCallback onEdit,
            NoArgCallback onShare, UnaryCallback onRename, UnaryCallback onColorChange, UnaryCallback onAssign,
            NoArgCallback onRefresh, NoArgCallback onMenu, NoArgCallback onClose, UiModifier modifier,
            ComposableBlock bodyContent, ComposerHandle composer, int changed, int changed1, int changed2) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(2101536510);
        // Field i sits at bit 1 + 3i, so badge, field 9, uses 268435456 (0b01 at bit 28) for
        // unchanged and 536870912 for changed. sheetVisible marked changed is 2048, and the
        // scaffold call shifts it right by 9 to 4, the changed value for its first field.
        int dirty = changed | (impl.changed(title) ? 4 : 2) | (impl.changed(subtitle) ? 32 : 16)
                | (impl.changed(scaffoldState) ? 256 : 128) | (impl.changedBoolean(sheetVisible) ? 2048 : 1024)
                | (impl.changed(mode) ? 16384 : 8192) | (impl.changedBoolean(canEdit) ? 131072 : 65536)
                | (impl.changedBoolean(canMove) ? 1048576 : 524288) | (impl.changedBoolean(showSubtitle) ? 8388608 : 4194304)
                | (impl.changedBoolean(showTitle) ? 67108864 : 33554432) | (impl.changed(badge) ? 536870912 : 268435456);
        int dirty1 = changed1 | (impl.changedInstance(onStart) ? 4 : 2) | (impl.changedInstance(onBack) ? 32 : 16)
                | (impl.changedInstance(onSelect) ? 256 : 128) | (impl.changedInstance(onDismissSheet) ? 2048 : 1024)
                | (impl.changedInstance(onReorder) ? 16384 : 8192) | (impl.changedInstance(onMove) ? 131072 : 65536)
                | (impl.changedInstance(onCopy) ? 1048576 : 524288) | (impl.changedInstance(onArchive) ? 8388608 : 4194304);
        // onDelete, like several dirty2 parameters below, is compared only when the caller left
        // its field at 0. The others are always compared and ORed over the caller's bits.
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= impl.changedInstance(onDelete) ? 67108864 : 33554432;
        }
        dirty1 |= impl.changedInstance(onOpen) ? 536870912 : 268435456;
        int dirty2 = changed2 | (impl.changedInstance(onEdit) ? 4 : 2);
        if ((changed2 & 0x30) == 0) {
            dirty2 |= impl.changedInstance(onShare) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            dirty2 |= impl.changedInstance(onRename) ? 256 : 128;
        }
        dirty2 |= impl.changedInstance(onColorChange) ? 2048 : 1024;
        if ((changed2 & 0x6000) == 0) {
            dirty2 |= impl.changedInstance(onAssign) ? 16384 : 8192;
        }
        if ((changed2 & 0x30000) == 0) {
            dirty2 |= impl.changedInstance(onRefresh) ? 131072 : 65536;
        }
        if ((changed2 & 0x180000) == 0) {
            dirty2 |= impl.changedInstance(onMenu) ? 1048576 : 524288;
        }
        if ((changed2 & 0xc00000) == 0) {
            dirty2 |= impl.changedInstance(onClose) ? 8388608 : 4194304;
        }
        if ((changed2 & 0x6000000) == 0) {
            dirty2 |= impl.changed(modifier) ? 67108864 : 33554432;
        }
        // 0x12492493 selects bit 0 and the low bit of ten fields, and 306783378 (0x12492492) is
        // those ten low bits alone. Skipping needs all three words to show every parameter
        // unchanged or static, with bit 0 of dirty clear.
        if (impl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x12492493) != 306783378, dirty & 1)) {
            Unit unit = Unit.INSTANCE;
            // The start effect's lambda is rebuilt only when onStart is marked changed (value 4 in
            // dirty1).
            int onStartChanged = (dirty1 & 0xe) == 4 ? 1 : 0;
            Object remembered = impl.rememberedValue();
            if (onStartChanged != 0 || remembered == ComposerSentinel.empty) {
                remembered = new EffectLambda(onStart, (byte) 2);
                impl.updateRememberedValue(remembered);
            }
            // The key handed to launchOnce is always Unit.INSTANCE, the same on every run, so no
            // parameter change alters the key.
            Effects.launchOnce(unit, (NoArgCallback) remembered, impl);
            // Flags for scaffold: dirty >> 9 & 0xe moves sheetVisible's field from bits 10-12 to
            // bits 1-3. dirty1 >> 3 & 0x380 moves onDismissSheet's from bits 10-12 to bits 7-9.
            // dirty2 >> 15 & 0x1c00 moves modifier's from bits 25-27 to bits 10-12. 0x6030 sets
            // 0b011 in the fields of the two remembered blocks.
            Surfaces.scaffold(sheetVisible,
                    ComposableFactory.rememberBlock(-2061444635, new ScaffoldBodyLambda(sheetVisible, scaffoldState,
                            onReorder, onSelect, onMove, onCopy, onArchive, onOpen, onDelete, onAssign), impl),
                    onDismissSheet, modifier,
                    ComposableFactory.rememberBlock(-194164264,
                            new ScaffoldTopLambda(title, subtitle, showSubtitle, showTitle, mode, canEdit, canMove, onClose,
                                    onColorChange, onBack, onStart, onEdit, onShare, onDismissSheet, onRename, onRefresh,
                                    bodyContent, badge, onMenu, (byte) 0), impl),
                    impl, dirty >> 9 & 0xe | 0x6030 | dirty1 >> 3 & 0x380 | dirty2 >> 15 & 0x1c00);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeHandle scopeHandle = impl.endRestartGroup();
        if (scopeHandle != null) {
            // All three original words go to the restart, not the dirty words.
            scopeHandle.updateBlock = new ScaffoldRestart(title, subtitle, scaffoldState, sheetVisible, mode, canEdit,
                    canMove, showSubtitle, showTitle, badge, onStart, onBack, onSelect, onDismissSheet, onReorder, onMove,
                    onCopy, onArchive, onDelete, onOpen, onEdit, onShare, onRename, onColorChange, onAssign, onRefresh,
                    onMenu, onClose, modifier, bodyContent, changed, changed1, changed2);
        }
    }

    /**
     * Shows text in the caption style and badge text color, on a badge-background pill rounded at
     * 50 percent, inside a top-start box.
     */
    public static final void PillLabel(DisplayText text, UiModifier modifier, ComposerHandle composer, int changed) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(892763040);
        // 0x30 marks modifier static, so only text is tracked. An unchanged text gives 2|0x30 =
        // 50, and 50 & 0x13 is 18, which lets the body skip.
        int dirty = (impl.changed(text) ? 4 : 2) | changed | 0x30;
        UiModifier resultModifier;
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            MeasurePolicyBox policy = BoxLayout.measurePolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalMapSnapshot localMap = impl.currentLocalMap();
            resultModifier = BlankModifier.instance;
            UiModifier materialized = ModifierMaterializer.materialize(impl, resultModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(LayoutNode.g0);
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, NodeSetters.measurePolicySetter, policy);
            NodeUpdates.set(impl, NodeSetters.localMapSetter, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdates.set(impl, NodeSetters.keyHashSetter, keyHashValue);
            NodeUpdates.reuse(impl);
            NodeUpdates.set(impl, NodeSetters.modifierSetter, materialized);
            TextAppearance caption = ((TypeScale) impl.consume(ThemeLocals.typography)).caption;
            CompositionLocalKey colorsKey = ThemeLocals.colors;
            long badgeText = ((AppColors) impl.consume(colorsKey)).badgeText;
            SolidColorValue textColor = new SolidColorValue(badgeText);
            UiModifier background = Surfaces.background(resultModifier, ((AppColors) impl.consume(colorsKey)).badgeBackground,
                    ShapeFactory.roundedPercent(50));
            CompositionLocalKey spacingKey = ThemeLocals.spacing;
            impl.consume(spacingKey);
            impl.consume(spacingKey);
            // Only text's field is passed on. The padded background modifier is built fresh on
            // each run.
            TextComponent.text(text, SharedHelpers.padding(background, 8.0F, 2.0F), textColor, caption, 0, 0, 0, 0, null,
                    impl, dirty & 0xe, 496);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeHandle scopeHandle = impl.endRestartGroup();
        if (scopeHandle != null) {
            scopeHandle.updateBlock = new PillLabelRestart(text, resultModifier, changed, (byte) 0);
        }
    }

    /**
     * Shows text in a wrap-content card, centered in a box, with primary as the content color on
     * primaryContainer. The card body is a remembered CardTextLambda around text.
     */
    public static final void TextCard(TextSource text, UiModifier modifier, ComposerHandle composer, int changed) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(-1274856812);
        // Uses the same flag scheme as PillLabel: text is compared and modifier's field is forced
        // static with 0x30, so only a text change or bit 0 reruns the body.
        int dirty = (impl.changed(text) ? 4 : 2) | changed | 0x30;
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            MeasurePolicyBox policy = BoxLayout.measurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalMapSnapshot localMap = impl.currentLocalMap();
            BlankModifier blank = BlankModifier.instance;
            UiModifier materialized = ModifierMaterializer.materialize(impl, blank);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(LayoutNode.g0);
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, NodeSetters.measurePolicySetter, policy);
            NodeUpdates.set(impl, NodeSetters.localMapSetter, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdates.set(impl, NodeSetters.keyHashSetter, keyHashValue);
            NodeUpdates.reuse(impl);
            NodeUpdates.set(impl, NodeSetters.modifierSetter, materialized);
            CompositionLocalKey colorsKey = ThemeLocals.colors;
            long primary = ((AppColors) impl.consume(colorsKey)).primary;
            SolidColorValue contentColor = new SolidColorValue(primary);
            long primaryContainer = ((AppColors) impl.consume(colorsKey)).primaryContainer;
            SolidColorValue containerColor = new SolidColorValue(primaryContainer);
            Cards.card(Sizing.wrapContent(blank, null, 3), null, null, contentColor, containerColor,
                    ComposableFactory.rememberBlock(-89381068, new CardTextLambda(text, (byte) 0), impl), impl, 196608, 6);
            impl.endGroup(true);
            modifier = blank;
        } else {
            impl.skipToGroupEnd();
        }
        ScopeHandle scopeHandle = impl.endRestartGroup();
        if (scopeHandle != null) {
            scopeHandle.updateBlock = new TextCardRestart(text, modifier, changed, (byte) 0);
        }
    }

    /**
     * Shows the search no-results string in the body style, colored subtleText at the disabled
     * alpha, with the caller's modifier.
     */
    public static final void NoResultsText(UiModifier modifier, ComposerHandle composer, int changed) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(-1068516688);
        // modifier is parameter 0, so its field is bits 1-3. With changed 0 and an unchanged
        // modifier, dirty is 2, dirty & 3 is 2, and the body may skip.
        int dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        // (dirty & 3) != 2 is false only when modifier is unchanged or static and bit 0 is clear.
        if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            int search_filter_no_results = com.evberio.bc4.feature.search.R.string.search_filter_no_results;
            ResourceText text = new ResourceText(search_filter_no_results);
            TextAppearance body = ((TypeScale) impl.consume(ThemeLocals.typography)).body;
            long color = ColorUtil.withAlpha(((AppColors) impl.consume(ThemeLocals.colors)).subtleText,
                    ((ContentAlphas) impl.consume(ThemeLocals.alphas)).disabled);
            // dirty << 3 & 0x70 moves modifier's field from position 0 to position 1, where text
            // takes its modifier.
            TextComponent.text(text, modifier, new SolidColorValue(color), body, 3, 0, 0, 0, null, impl, dirty << 3 & 0x70, 480);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeHandle scopeHandle = impl.endRestartGroup();
        if (scopeHandle != null) {
            scopeHandle.updateBlock = new ModifierOnlyRestart(modifier, changed, (byte) 6);
        }
    }

    /**
     * Shows text in the body style, colored muted at the high alpha.
     */
    public static final void SubtleText(ResourceText text, UiModifier modifier, ComposerHandle composer, int changed) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(-406102106);
        // Example: text changed and modifier unchanged give 4|16 = 20, and 20 & 0x13 is 16, not
        // 18, so the body runs.
        int dirty = (impl.changed(text) ? 4 : 2) | changed | (impl.changed(modifier) ? 32 : 16);
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            TextAppearance body = ((TypeScale) impl.consume(ThemeLocals.typography)).body;
            long color = ColorUtil.withAlpha(((AppColors) impl.consume(ThemeLocals.colors)).muted,
                    ((ContentAlphas) impl.consume(ThemeLocals.alphas)).high);
            // text and modifier occupy the same two fields here as in TextComponent.text, so dirty
            // & 0x7e passes both through unchanged.
            TextComponent.text(text, modifier, new SolidColorValue(color), body, 3, 0, 0, 0, null, impl, dirty & 0x7e, 480);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeHandle scopeHandle = impl.endRestartGroup();
        if (scopeHandle != null) {
            scopeHandle.updateBlock = new SubtleTextRestart(text, modifier, changed, (byte) 0);
        }
    }

    /**
     * Builds the rows of a group picker and shows them in a lazy column. Row building is
     * remembered and redone only when groups, locale, showAll, selectedGroup or showLetterHeaders
     * changes, and the item content object is remembered in a separate slot.
     */
    public static final void ItemGroupList(boolean showAll, ItemGroup selectedGroup, List groups,
            boolean showLetterHeaders, UnaryCallback onSelect, UiModifier modifier, ComposableBlock rowContent,
            ComposerHandle composer, int changed) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(-470709373);
        // All seven parameters are compared on every call and ORed over changed. If all are
        // unchanged the result is 2|16|128|1024|8192|65536|524288 = 599186, the value the skip
        // test compares against.
        int dirty = changed | (impl.changedBoolean(showAll) ? 4 : 2) | (impl.changed(selectedGroup) ? 32 : 16)
                | (impl.changed(groups) ? 256 : 128) | (impl.changedBoolean(showLetterHeaders) ? 2048 : 1024)
                | (impl.changedInstance(onSelect) ? 16384 : 8192) | (impl.changed(modifier) ? 131072 : 65536)
                | (impl.changedInstance(rowContent) ? 1048576 : 524288);
        if (impl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // The first locale of the configuration feeds Grouping.byInitial. It is also compared
            // below, so a locale change rebuilds the rows.
            Locale locale = ((Configuration) impl.consume(AndroidLocals.configuration)).getLocales().get(0);
            // The derived state over groups is rebuilt only when groups is marked changed, the
            // value 256 in its field.
            int groupsChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object remembered = impl.rememberedValue();
            EmptyMarker empty = ComposerSentinel.empty;
            if (groupsChanged != 0 || remembered == empty) {
                remembered = DerivedStates.of(new GroupByLambda(groups, (byte) 1));
                impl.updateRememberedValue(remembered);
            }
            StateValue derivedState = (StateValue) remembered;
            // Example: groups marked changed is 256 in dirty, and 256 >> 6 is 4 in the low field.
            // The first term of inputsChanged reads that as changed without calling
            // changed(groups).
            int shifted = dirty << 6;
            // Repacks the fields of groups, showAll, selectedGroup and showLetterHeaders into
            // positions 0 through 3. Example: showAll marked changed is 4 in dirty and becomes 4
            // << 6 = 256, which the second term reads as changed.
            int keyFlags = dirty >> 6 & 0xe | shifted & 0x380 | shifted & 0x1c00 | dirty << 3 & 0xe000;
            // Each term works per field. A field left at 0, or with its top bit set, means compare
            // now. Value 0b10 counts as changed without comparing. Unchanged or static counts as
            // not changed. The locale is always compared.
            boolean inputsChanged = ((keyFlags & 0xe ^ 6) > 4 && impl.changed(groups) || (keyFlags & 6) == 4)
                    | impl.changed(locale)
                    | ((keyFlags & 0x380 ^ 0x180) > 256 && impl.changedBoolean(showAll) || (keyFlags & 0x180) == 256)
                    | ((keyFlags & 0x1c00 ^ 0xc00) > 2048 && impl.changed(selectedGroup) || (keyFlags & 0xc00) == 2048)
                    | ((keyFlags & 0xe000 ^ 0x6000) > 16384 && impl.changedBoolean(showLetterHeaders)
                            || (keyFlags & 0x6000) == 16384);
            // One slot holds the built rows. The list is replaced whole when rebuilt, never edited
            // in place.
            Object rows = impl.rememberedValue();
            if (inputsChanged || rows == empty) {
                List built;
                // An empty list yields no rows at all, not even one for selectedGroup.
                if (!groups.isEmpty()) {
                    // showAll lists every group in the given order, with no special place for the
                    // selected one and no headers.
                    if (!showAll) {
                        // Letter headers appear only when requested and when the full list,
                        // selected group included, has at least 12 groups.
                        int withHeaders = showLetterHeaders && groups.size() >= 12 ? 1 : 0;
                        ArrayList ungrouped = new ArrayList<>();
                        Iterator iterator = groups.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            ItemGroup group = (ItemGroup) next;
                            // Both filters drop the selected group by equals. The remaining groups
                            // split on isAlphabetical, and non-alphabetical ones keep their input
                            // order.
                            if (!Checks.areEqual(group, selectedGroup) && !group.isAlphabetical()) {
                                ungrouped.add(next);
                            }
                        }
                        ArrayList ungroupedRows = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(ungrouped, 10));
                        for (ItemGroup group : (ArrayList<ItemGroup>) ungrouped) {
                            ungroupedRows.add(new GroupRow(group));
                        }
                        ArrayList alphabetical = new ArrayList<>();
                        for (Object item : groups) {
                            ItemGroup group = (ItemGroup) item;
                            if (!Checks.areEqual(group, selectedGroup) && group.isAlphabetical()) {
                                alphabetical.add(item);
                            }
                        }
                        // Alphabetical groups are bucketed by initial in the current locale. Each
                        // bucket becomes an optional letter header followed by its rows.
                        GroupedMap byInitial = Grouping.byInitial(alphabetical, locale, new KeySelector((byte) 6));
                        ArrayList sectionRows = new ArrayList<>();
                        // Sections follow the iteration order of the map that Grouping.byInitial
                        // returns.
                        Iterator entries = byInitial.entrySet().iterator();
                        while (entries.hasNext()) {
                            Map.Entry entry = (Map.Entry) entries.next();
                            String key = (String) entry.getKey();
                            Iterable value = (List) entry.getValue();
                            // Each section is built as its own list and then appended, so a
                            // letter's header and rows stay contiguous.
                            List section = ListBuilders.createListBuilder();
                            // Example: 12 groups with one of them selected, and showLetterHeaders
                            // set, still get headers, even though only 11 groups remain after the
                            // selected one is dropped.
                            if (withHeaders != 0) {
                                section.add(new LetterHeader(SharedHelpers.textOf(key)));
                            }
                            ArrayList sectionGroupRows = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(value, 10));
                            for (ItemGroup group : (Iterable<ItemGroup>) value) {
                                sectionGroupRows.add(new GroupRow(group));
                            }
                            section.addAll(sectionGroupRows);
                            MutableCollections.addAll(sectionRows, ListBuilders.build(section));
                        }
                        List all = ListBuilders.createListBuilder();
                        // Rows go in this order: selected group, then non-alphabetical groups,
                        // then the lettered sections. The selected row is added even when
                        // selectedGroup is not in groups.
                        all.add(new GroupRow(selectedGroup));
                        all.addAll(ungroupedRows);
                        all.addAll(sectionRows);
                        built = ListBuilders.build(all);
                    } else {
                        ArrayList allRows = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(groups, 10));
                        built = allRows;
                        for (ItemGroup group : (List<ItemGroup>) groups) {
                            allRows.add(new GroupRow(group));
                        }
                    }
                } else {
                    // With no groups the rows are an empty list, so the lazy column shows nothing.
                    built = EmptyLists.emptyList();
                }
                rows = built;
                impl.updateRememberedValue(rows);
            }
            List rowList = (List) rows;
            // Content is rebuilt when the row list or derivedState compares changed. It is also
            // rebuilt when onSelect (16384), rowContent (1048576) or selectedGroup (32) is already
            // marked changed.
            boolean contentChanged = impl.changed(rowList) | (dirty & 0xe000) == 16384 | (dirty & 0x380000) == 1048576
                    | (dirty & 0x70) == 32 | impl.changed(derivedState);
            Object content = impl.rememberedValue();
            if (contentChanged || content == empty) {
                // ItemListContent keeps the dirty word it was built with, together with the rows,
                // selection, callbacks, rowContent and derived state.
                ItemListContent listContent = new ItemListContent(rowList, selectedGroup, onSelect, rowContent, dirty, derivedState);
                impl.updateRememberedValue(listContent);
                content = listContent;
            }
            // dirty >> 15 & 0xe moves modifier's field from position 5, bits 16-18, down to
            // position 0 for lazyColumn's modifier.
            ComposeUtils.lazyColumn(modifier, null, null, null, null, null, false, null, (UnaryCallback) content, impl,
                    dirty >> 15 & 0xe, 510);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeHandle scopeHandle = impl.endRestartGroup();
        if (scopeHandle != null) {
            // The restart uses the GroupListLambda constructor that takes changed;
            // ItemGroupSection builds the same class with a different constructor for its body.
            scopeHandle.updateBlock = new GroupListLambda(showAll, selectedGroup, groups, showLetterHeaders, onSelect,
                    modifier, rowContent, changed);
        }
    }

    /**
     * Opens a sheet whose content block closes over sheetState, onAction and onDismiss. offset and
     * onDismiss are also passed to the sheet directly.
     */
    public static final void SheetOverlay(SheetState sheetState, UnaryCallback onAction, NoArgCallback onDismiss,
            float offset, ComposerHandle composer, int changed) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(-1469315014);
        int dirty = (impl.changed(sheetState) ? 4 : 2) | changed | (impl.changedInstance(onAction) ? 32 : 16)
                | (impl.changedInstance(onDismiss) ? 256 : 128) | (impl.changedFloat(offset) ? 2048 : 1024);
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ComposableBlock content = ComposableFactory.rememberBlock(55415409,
                    new ContentLambda(sheetState, onAction, onDismiss, (byte) 3), impl);
            // Example: offset marked changed is 2048 in dirty, and 2048 >> 6 is 32, which & 0x70
            // keeps as the changed value at position 1.
            int shifted = dirty >> 6;
            // shifted & 0xe is onDismiss's field, moved from bits 7-9 to bits 1-3. shifted & 0x70
            // is offset's, moved from bits 10-12 to bits 4-6. 0x180 marks content as static.
            Sheets.sheet(onDismiss, offset, content, impl, shifted & 0xe | 0x180 | shifted & 0x70);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeHandle scopeHandle = impl.endRestartGroup();
        if (scopeHandle != null) {
            scopeHandle.updateBlock = new OverlayRestart(sheetState, onAction, onDismiss, offset, changed);
        }
    }

    /**
     * Puts one row's group into rowContent inside a center-start box that uses modifier.
     * rowContent is not compared here; its field is whatever the caller put in changed.
     */
    public static final void GroupRowBox(GroupRow row, UiModifier modifier, ComposableBlock rowContent,
            ComposerHandle composer, int changed) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(-1633497328);
        int dirty = (impl.changed(row) ? 4 : 2) | changed | (impl.changed(modifier) ? 32 : 16);
        // The skip value 146 includes 128, the low bit of rowContent's field, which only changed
        // can supply.
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            MeasurePolicyBox policy = BoxLayout.measurePolicy(Alignments.centerStart, false);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalMapSnapshot localMap = impl.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(impl, modifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(LayoutNode.g0);
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, NodeSetters.measurePolicySetter, policy);
            NodeUpdates.set(impl, NodeSetters.localMapSetter, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdates.set(impl, NodeSetters.keyHashSetter, keyHashValue);
            NodeUpdates.reuse(impl);
            NodeUpdates.set(impl, NodeSetters.modifierSetter, materialized);
            // rowContent receives only row.group, not the GroupRow itself.
            rowContent.invokeWith(row.group, impl, 48);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeHandle scopeHandle = impl.endRestartGroup();
        if (scopeHandle != null) {
            scopeHandle.updateBlock = new BoxRestart(row, modifier, rowContent, changed, (byte) 15);
        }
    }

    /**
     * Shows text in the body style at medium weight and primary color, padded 16 by 8 over a
     * surfaceVariant rectangle, inside a center-start box that uses modifier.
     */
    public static final void BannerText(TextSource text, UiModifier modifier, ComposerHandle composer, int changed) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(1691989467);
        // Only text is compared. modifier's field comes from changed as sent, and the skip value
        // 18 needs its low bit, 16.
        int dirty = (impl.changed(text) ? 4 : 2) | changed;
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            MeasurePolicyBox policy = BoxLayout.measurePolicy(Alignments.centerStart, false);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalMapSnapshot localMap = impl.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(impl, modifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(LayoutNode.g0);
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, NodeSetters.measurePolicySetter, policy);
            NodeUpdates.set(impl, NodeSetters.localMapSetter, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdates.set(impl, NodeSetters.keyHashSetter, keyHashValue);
            NodeUpdates.reuse(impl);
            NodeUpdates.set(impl, NodeSetters.modifierSetter, materialized);
            TextAppearance style = TextAppearance.copy(((TypeScale) impl.consume(ThemeLocals.typography)).body, 0L, 0L,
                    FontWeights.medium, null, 0L, 0L, 0L, null, 0, 16777211);
            CompositionLocalKey colorsKey = ThemeLocals.colors;
            long primary = ((AppColors) impl.consume(colorsKey)).primary;
            SolidColorValue textColor = new SolidColorValue(primary);
            UiModifier background = Surfaces.background(
                    androidx.compose.foundation.layout.b.d(BlankModifier.instance, 1.0F),
                    ((AppColors) impl.consume(colorsKey)).surfaceVariant, ComposableFactory.rectangleShape);
            CompositionLocalKey spacingKey = ThemeLocals.spacing;
            impl.consume(spacingKey);
            impl.consume(spacingKey);
            TextComponent.text(text, SharedHelpers.padding(background, 16.0F, 8.0F), textColor, style, 0, 0, 0, 0, null,
                    impl, dirty & 0xe, 496);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeHandle scopeHandle = impl.endRestartGroup();
        if (scopeHandle != null) {
            // Shares TextCardRestart with TextCard; the two are told apart by the tag, 2 here and
            // 0 there.
            scopeHandle.updateBlock = new TextCardRestart(text, modifier, changed, (byte) 2);
        }
    }

    /**
     * Shows the group list inside a section whose dismiss goes to onDismiss. The section body is a
     * remembered GroupListLambda that carries the list parameters.
     */
    public static final void ItemGroupSection(ItemGroup group, List groups, boolean showAll, DisplayText title,
            boolean showLetterHeaders, UnaryCallback onSelect, NoArgCallback onDismiss, ComposableBlock rowContent,
            ComposerHandle composer, int changed) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(1767926868);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of changed (8) selects an identity comparison, changedInstance, instead of
            // changed for group.
            dirty = (((changed & 8) == 0 ? impl.changed(group) : impl.changedInstance(group)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(groups) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedBoolean(showAll) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(title) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changedBoolean(showLetterHeaders) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changedInstance(onSelect) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= impl.changedInstance(onDismiss) ? 1048576 : 524288;
        }
        // rowContent's field is filled only when the caller left it at 0.
        int fullDirty = (0xc00000 & changed) == 0 ? dirty | (impl.changedInstance(rowContent) ? 8388608 : 4194304) : dirty;
        // If all are unchanged the result is 2|16|128|1024|8192|65536|524288|4194304 = 4793490,
        // the skip value. In the section call, 0x30 writes 0b011 at position 1, marking the
        // remembered block static.
        if (impl.shouldExecute((0x492493 & fullDirty) != 4793490, fullDirty & 1)) {
            // fullDirty >> 18 & 0xe moves onDismiss's field from bits 19-21 to position 0.
            SectionSupport.section(onDismiss, ComposableFactory.rememberBlock(-966060745,
                    new GroupListLambda(groups, showAll, title, group, showLetterHeaders, onSelect, rowContent, (byte) 1), impl),
                    impl, fullDirty >> 18 & 0xe | 0x30);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeHandle scopeHandle = impl.endRestartGroup();
        if (scopeHandle != null) {
            scopeHandle.updateBlock = new SectionRestart(group, groups, showAll, title, showLetterHeaders, onSelect,
                    onDismiss, rowContent, changed);
        }
    }

    /**
     * Outlined text field for value, with a clear button while value is non-empty. value must not
     * be null, since its length is read.
     */
    public static final void ItemTitleField(String value, DisplayText label, UnaryCallback onValueChange,
            UiModifier modifier, ComposerHandle composer, int changed) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(-245368410);
        // value, label and modifier are compared at positions 0, 1 and 3. onValueChange gets no
        // comparison and no field.
        int dirty = changed | (impl.changed(value) ? 4 : 2) | (impl.changed(label) ? 32 : 16)
                | (impl.changed(modifier) ? 2048 : 1024);
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            TextSource text = SharedHelpers.textOf(value);
            ComposableBlock trailing;
            // The trailing clear button exists only while value is non-empty. Each branch opens
            // its own replace group with a distinct key, even the empty one.
            if (value.length() > 0) {
                impl.startReplaceGroup(264876235);
                // ClearLambda receives onValueChange, and its block is remembered under its own
                // key inside this replace group.
                trailing = ComposableFactory.rememberBlock(139865237, new ClearLambda(onValueChange, (byte) 3), impl);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(265299168);
                impl.endGroup(false);
                trailing = null;
            }
            KeyboardSettings keyboard = new KeyboardSettings(1, 3, 112);
            // dirty << 3 & 0x380 moves label from position 1 to position 2, and dirty & 0x1c00
            // keeps modifier at position 3. 0x6000030 writes 0b011 at positions 1 and 8, the
            // onValueChange and trailing slots.
            TextFields.outlined(text, onValueChange, label, modifier, null, null, null, FieldSlots.leading, trailing, null,
                    null, null, false, false, keyboard, null, 1, null, impl,
                    0x6000030 | dirty << 3 & 0x380 | dirty & 0x1c00, 12779526, 358640);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeHandle scopeHandle = impl.endRestartGroup();
        if (scopeHandle != null) {
            scopeHandle.updateBlock = new TitleFieldRestart(value, label, onValueChange, modifier, changed, (byte) 0);
        }
    }

    /**
     * Swipeable task row whose look depends on task.status: tint, icon, action label and label
     * color all switch between InUpNext and NotInUpNext. The swipe and dismiss lambdas hold
     * onToggle.
     */
    public static final void UpNextAction(TaskRow task, boolean enabled, UnaryCallback onClick, UnaryCallback onTrailing,
            UnaryCallback onToggle, UiModifier modifier, ComposerHandle composer, int changed) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(-1496643951);
        // All six parameters are compared on every call and ORed over changed. If all are
        // unchanged the result is 74898, the skip value.
        int dirty = changed | (impl.changed(task) ? 4 : 2) | (impl.changedBoolean(enabled) ? 32 : 16)
                | (impl.changedInstance(onClick) ? 256 : 128) | (impl.changedInstance(onTrailing) ? 2048 : 1024)
                | (impl.changedInstance(onToggle) ? 16384 : 8192) | (impl.changed(modifier) ? 131072 : 65536);
        // status must be InUpNext or NotInUpNext. Any other value throws in this first branch.
        if (impl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            UpNextStatus status = task.status;
            long tint;
            // InUpNext gets the deemphasized tint, downward arrow, remove label and muted label
            // color. NotInUpNext gets the primary tint, upward arrow, move label and onBackground
            // label color.
            if (status instanceof InUpNext) {
                impl.startReplaceGroup(539217693);
                tint = ThemeAccess.colors(impl).deemphasized;
                impl.endGroup(false);
            } else {
                if (!(status instanceof NotInUpNext)) {
                    // unexpectedBranch's result is thrown, so for an unknown status no later group
                    // is opened.
                    throw RuntimeSupport.unexpectedBranch(impl, 539215557, false);
                }
                impl.startReplaceGroup(539219608);
                tint = ThemeAccess.colors(impl).primary;
                impl.endGroup(false);
            }
            SolidColorValue tintColor = new SolidColorValue(tint);
            // inUpNext is computed once and reused for the icon, label and color choices below, so
            // they all follow the same status as the tint.
            boolean inUpNext = status instanceof InUpNext;
            VectorIcon icon;
            if (inUpNext) {
                // The downward arrow is built once and stored in SectionSupport.arrowDownwardIcon.
                icon = SectionSupport.arrowDownwardIcon;
                if (icon == null) {
                    VectorIconBuilder builder = new VectorIconBuilder("Filled.ArrowDownward", 24.0F, 24.0F, 24.0F, 24.0F,
                            0L, 0, false, 96);
                    List emptyNodes = VectorDefaults.emptyPath;
                    SolidFill fill = new SolidFill(ColorUtil.black);
                    IconPathBuilder pathBuilder = new IconPathBuilder((byte) 6);
                    pathBuilder.moveTo(20.0F, 12.0F);
                    pathBuilder.relativeLineTo(-1.41F, -1.41F);
                    pathBuilder.lineTo(13.0F, 16.17F);
                    pathBuilder.verticalLineTo(4.0F);
                    pathBuilder.relativeHorizontalLineTo(-2.0F);
                    pathBuilder.relativeVerticalLineTo(12.17F);
                    pathBuilder.relativeLineTo(-5.58F, -5.59F);
                    pathBuilder.lineTo(4.0F, 12.0F);
                    pathBuilder.relativeLineTo(8.0F, 8.0F);
                    pathBuilder.relativeLineTo(8.0F, -8.0F);
                    pathBuilder.close();
                    VectorIconBuilder.addPath(builder, pathBuilder.nodes, fill);
                    icon = builder.build();
                    SectionSupport.arrowDownwardIcon = icon;
                }
            } else {
                if (!(status instanceof NotInUpNext)) {
                    Errors.noWhenBranch();
                    return;
                }
                // NotInUpNext takes its upward arrow from IconCache instead of building it here.
                icon = IconCache.arrowUpward();
            }
            IconPainter painter = new IconPainter(icon);
            int actionLabelRes;
            if (inUpNext) {
                actionLabelRes = com.evberio.bc4.feature.tasks.R.string.tasks_action_remove_from_up_next;
            } else {
                if (!(status instanceof NotInUpNext)) {
                    Errors.noWhenBranch();
                    return;
                }
                actionLabelRes = com.evberio.bc4.feature.tasks.R.string.tasks_action_move_to_up_next;
            }
            ResourceText label = new ResourceText(actionLabelRes);
            long labelColor;
            if (inUpNext) {
                impl.startReplaceGroup(539236513);
                labelColor = resolveTextColor(ThemeAccess.colors(impl), impl);
                impl.endGroup(false);
            } else {
                if (!(status instanceof NotInUpNext)) {
                    throw RuntimeSupport.unexpectedBranch(impl, 539234496, false);
                }
                impl.startReplaceGroup(539238427);
                labelColor = ThemeAccess.colors(impl).onBackground;
                impl.endGroup(false);
            }
            // swipeRow gets a one-element list holding the current status.
            List statuses = ListBuilders.listOf(status);
            int toggleBits = 0xe000 & dirty;
            // The swipe lambda is rebuilt when onToggle (16384) or task (4) is marked changed. The
            // dismiss lambda below is rebuilt only for onToggle.
            int swipeChanged = (toggleBits == 16384 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object swipeData = impl.rememberedValue();
            EmptyMarker empty = ComposerSentinel.empty;
            if (swipeChanged != 0 || swipeData == empty) {
                swipeData = new SwipeLambda(onToggle, task, (byte) 8);
                impl.updateRememberedValue(swipeData);
            }
            NoArgCallback onSwipe = (NoArgCallback) swipeData;
            int toggleChanged = toggleBits == 16384 ? 1 : 0;
            Object dismissData = impl.rememberedValue();
            if (toggleChanged != 0 || dismissData == empty) {
                dismissData = new DismissLambda(onToggle, (byte) 0);
                impl.updateRememberedValue(dismissData);
            }
            UnaryCallback onDismiss = (UnaryCallback) dismissData;
            // BackgroundLambda is built fresh on each run, not remembered.
            BackgroundLambda background = new BackgroundLambda(tintColor, (byte) 0);
            ComposableBlock iconContent = ComposableFactory.rememberBlock(1267659793,
                    new ContentLambda(label, painter, tintColor, (byte) 0), impl);
            ComposableBlock trailingContent = ComposableFactory.rememberBlock(1301232769,
                    new TrailingLambda(task, labelColor, onTrailing, (byte) 0), impl);
            // shifted moves enabled from position 1 to position 8 through 0xe000000, and onClick
            // from position 2 to position 9 through 0x70000000. dirty << 3 & 0x380000 moves
            // modifier from position 5 to position 6. 0xc30030 marks positions 1, 5 and 7 static,
            // and the next word's 6 marks its position 0 static.
            int shifted = dirty << 21;
            Effects.swipeRow(statuses, true, onSwipe, onDismiss, background, iconContent, modifier, 80.0F, enabled, onClick,
                    trailingContent, impl, dirty << 3 & 0x380000 | 0xc30030 | 0xe000000 & shifted | shifted & 0x70000000, 6, 0);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeHandle scopeHandle = impl.endRestartGroup();
        if (scopeHandle != null) {
            scopeHandle.updateBlock = new UpNextActionRestart(task, enabled, onClick, onTrailing, onToggle, modifier, changed);
        }
    }

    /**
     * Bottom-centered overlay. animatedContent switches on whether dragState is null, and
     * animatedVisibility shows Effects.overlayContent while visible, expanding in toward the
     * bottom and fading out.
     */
    public static final void DetailsOverlay(DisplayText title, DisplayText subtitle, boolean visible, boolean canEdit,
            ScreenMode mode, boolean canMove, boolean canDelete, DragState dragState, NoArgCallback onClose,
            UnaryCallback onTitleChange, UnaryCallback onMove, UnaryCallback onCopy, NoArgCallback onArchive,
            UnaryCallback onColorChange, NoArgCallback onDelete, NoArgCallback onShare, UiModifier modifier,
            ComposerHandle composer, int changed) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(-250027795);
        // dirty holds title through onTitleChange at positions 0 to 9, all compared on every call.
        int dirty = changed | (impl.changed(title) ? 4 : 2) | (impl.changed(subtitle) ? 32 : 16)
                | (impl.changedBoolean(visible) ? 256 : 128) | (impl.changedBoolean(canEdit) ? 2048 : 1024)
                | (impl.changed(mode) ? 16384 : 8192) | (impl.changedBoolean(canMove) ? 131072 : 65536)
                | (impl.changedBoolean(canDelete) ? 1048576 : 524288) | (impl.changed(dragState) ? 8388608 : 4194304)
                | (impl.changedInstance(onClose) ? 67108864 : 33554432)
                | (impl.changedInstance(onTitleChange) ? 536870912 : 268435456);
        // dirty1 compares onMove, onCopy, onArchive and onDelete. 0x30c00 and 0x180000 write 0b011
        // at positions 3, 5 and 6, for onColorChange, onShare and modifier, without comparing
        // them.
        int dirty1 = 0x30c00 | (impl.changedInstance(onMove) ? 4 : 2) | (impl.changedInstance(onCopy) ? 32 : 16)
                | (!impl.changedInstance(onArchive) ? 128 : 256) | (impl.changedInstance(onDelete) ? 16384 : 8192)
                | 0x180000;
        UiModifier resultModifier;
        // If all are unchanged, dirty masks to 306783378, and dirty1 with its static fields masks
        // to 599186.
        if (impl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x92493) != 599186, dirty & 1)) {
            MeasurePolicyBox policy = BoxLayout.measurePolicy(Alignments.bottomCenter, false);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalMapSnapshot localMap = impl.currentLocalMap();
            BlankModifier blank = BlankModifier.instance;
            UiModifier materialized = ModifierMaterializer.materialize(impl, blank);
            impl.startReusableNode();
            resultModifier = blank;
            if (impl.inserting) {
                impl.createNode(LayoutNode.g0);
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, NodeSetters.measurePolicySetter, policy);
            NodeUpdates.set(impl, NodeSetters.localMapSetter, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdates.set(impl, NodeSetters.keyHashSetter, keyHashValue);
            NodeUpdates.reuse(impl);
            NodeUpdates.set(impl, NodeSetters.modifierSetter, materialized);
            // The target for animatedContent, true only while a dragState is present.
            Boolean dragging = dragState != null;
            Object remembered = impl.rememberedValue();
            if (remembered == ComposerSentinel.empty) {
                // TransitionLambda is remembered once and never rebuilt, since no parameter is
                // checked before the stored one is reused.
                remembered = new TransitionLambda((byte) 22);
                impl.updateRememberedValue(remembered);
            }
            ThemeAccess.animatedContent(dragging, null, (UnaryCallback) remembered, null, null, null,
                    ComposableFactory.rememberBlock(-1485331388, new DetailsBodyLambda(dragState, onShare, onColorChange,
                            onDelete, onTitleChange, canDelete, canEdit, onClose, mode, canMove, onArchive, onMove, onCopy,
                            title, subtitle), impl),
                    impl, 1573248, 58);
            // dirty >> 6 & 0xe moves visible from position 2 to position 0, and 0x30d80 writes
            // 0b011 at positions 2, 3 and 5.
            Interop.animatedVisibility(visible, null, Transitions.expandIn(null, Alignments.bottom, 13),
                    Transitions.fadeOut(null, 3), null, Effects.overlayContent, impl, dirty >> 6 & 0xe | 0x30d80, 18);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeHandle scopeHandle = impl.endRestartGroup();
        if (scopeHandle != null) {
            scopeHandle.updateBlock = new DetailsOverlayRestart(title, subtitle, visible, canEdit, mode, canMove, canDelete,
                    dragState, onClose, onTitleChange, onMove, onCopy, onArchive, onColorChange, onDelete, onShare,
                    resultModifier, changed);
        }
    }

    /**
     * Shows the up-next label over a drawn line. An outer top-start box uses modifier, an inner
     * centered box draws DividerDrawLambda behind itself, and the label sits on a small rounded
     * background.
     */
    public static final void UpNextHeader(UiModifier modifier, ComposerHandle composer, int changed) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(-740955549);
        // changed is used directly, with no comparison. Example: changed 0 gives 0, not 2, so the
        // body runs; only a caller that marks modifier unchanged, value 2, allows a skip.
        if (impl.shouldExecute((changed & 3) != 2, changed & 1)) {
            MeasurePolicyBox policy = BoxLayout.measurePolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalMapSnapshot localMap = impl.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(impl, modifier);
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            NodeConstructor constructor = LayoutNode.g0;
            if (inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater policySetter = NodeSetters.measurePolicySetter;
            NodeUpdates.set(impl, policySetter, policy);
            NodePropertySetter localMapSetter = NodeSetters.localMapSetter;
            NodeUpdates.set(impl, localMapSetter, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater keyHashSetter = NodeSetters.keyHashSetter;
            NodeUpdates.set(impl, keyHashSetter, keyHashValue);
            NodeUpdates.reuse(impl);
            NodePropertySetter modifierSetter = NodeSetters.modifierSetter;
            NodeUpdates.set(impl, modifierSetter, materialized);
            long lineColor = resolveTextColor(ThemeAccess.colors(impl), impl);
            long backgroundColor = ThemeAccess.colors(impl).onBackground;
            ThemeAccess.spacing(impl);
            BoxAlignment center = Alignments.center;
            BlankModifier blank = BlankModifier.instance;
            UiModifier fullWidth = androidx.compose.foundation.layout.b.d(blank, 1.0F);
            // Rebuilt when the 12 constant, the background color or the line color changes. The
            // constant always compares equal.
            boolean drawChanged = impl.changedFloat(12.0F) | impl.changedLong(backgroundColor) | impl.changedLong(lineColor);
            Object remembered = impl.rememberedValue();
            EmptyMarker empty = ComposerSentinel.empty;
            if (drawChanged || remembered == empty) {
                // DividerDrawLambda takes both colors as values, so a color change shows only
                // through this rebuild.
                remembered = new DividerDrawLambda(backgroundColor, lineColor);
                impl.updateRememberedValue(remembered);
            }
            UiModifier drawn = ComposeUtils.drawBehind(fullWidth, (UnaryCallback) remembered);
            MeasurePolicyBox innerPolicy = BoxLayout.measurePolicy(center, false);
            int innerKeyHash = Long.hashCode(impl.compoundKeyHash);
            LocalMapSnapshot innerLocalMap = impl.currentLocalMap();
            UiModifier innerMaterialized = ModifierMaterializer.materialize(impl, drawn);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, policySetter, innerPolicy);
            NodeUpdates.set(impl, localMapSetter, innerLocalMap);
            RuntimeSupport.setKeyHash(innerKeyHash, impl, keyHashSetter, impl);
            NodeUpdates.set(impl, modifierSetter, innerMaterialized);
            int tasks_up_next = com.evberio.bc4.feature.tasks.R.string.tasks_up_next;
            ResourceText text = new ResourceText(tasks_up_next);
            Object annotateData = impl.rememberedValue();
            // The annotation lambda is a shared instance, remembered once.
            if (annotateData == empty) {
                annotateData = UpNextTextLambda.instance;
                impl.updateRememberedValue(annotateData);
            }
            UnaryCallback annotate = (UnaryCallback) annotateData;
            AnnotatedResourceText annotated = new AnnotatedResourceText(text, annotate);
            TextAppearance labelStyle = ThemeAccess.typography(impl).label;
            long textColor = ThemeAccess.colors(impl).onBackground;
            SolidColorValue textColorValue = new SolidColorValue(textColor);
            ThemeAccess.spacing(impl);
            UiModifier clipped = Clipping.clip(blank, ShapeFactory.roundedDp(4.0F));
            // Configuration.UI_MODE_NIGHT_MASK is 0x30 and UI_MODE_NIGHT_YES is 0x20 (32). Only
            // explicit night mode picks mutedDark, and an undefined night mode counts as day.
            AppColors colors = ThemeAccess.colors(impl);
            // night mode uses the darker muted color behind the label
            UiModifier background = Surfaces.background(clipped,
                    (((Configuration) impl.consume(AndroidLocals.configuration)).uiMode & 0x30) == 32 ? colors.mutedDark : colors.muted,
                    ComposableFactory.rectangleShape);
            ThemeAccess.spacing(impl);
            ThemeAccess.spacing(impl);
            // Flags 0 leave every argument's field at 0, so the text call compares them itself.
            TextComponent.text(annotated, SharedHelpers.padding(background, 12.0F, 4.0F), textColorValue, labelStyle, 0, 0,
                    0, 0, null, impl, 0, 496);
            // These close the inner box first, then the outer box.
            impl.endGroup(true);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeHandle scopeHandle = impl.endRestartGroup();
        if (scopeHandle != null) {
            scopeHandle.updateBlock = new ModifierOnlyRestart(modifier, changed, (byte) 0);
        }
    }

    /**
     * Row with the upcoming heading and a text button whose click lambda holds onToggleAll and
     * title, drawn on an onBackground background over modifier.
     */
    public static final void UpcomingHeader(String title, UnaryCallback onToggleAll, UiModifier modifier,
            ComposerHandle composer, int changed) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(645924581);
        // modifier is not compared. The skip value 146 includes 128, the low bit of modifier's
        // field, which only changed can supply.
        int dirty = changed | (impl.changed(title) ? 4 : 2) | (impl.changedInstance(onToggleAll) ? 32 : 16);
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            VerticalAlignment centerVertically = Alignments.centerVertically;
            UiModifier background = Surfaces.background(modifier, ((AppColors) impl.consume(ThemeLocals.colors)).onBackground,
                    ComposableFactory.rectangleShape);
            CompositionLocalKey spacingKey = ThemeLocals.spacing;
            impl.consume(spacingKey);
            impl.consume(spacingKey);
            UiModifier padded = SharedHelpers.paddingEdges(background, 16.0F, 0.0F, 8.0F, 0.0F, 10);
            RowPolicy rowPolicy = RowLayout.rowPolicy(Arrangements.start, centerVertically, impl, 48);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalMapSnapshot localMap = impl.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(impl, padded);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(LayoutNode.g0);
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, NodeSetters.measurePolicySetter, rowPolicy);
            NodeUpdates.set(impl, NodeSetters.localMapSetter, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdates.set(impl, NodeSetters.keyHashSetter, keyHashValue);
            NodeUpdates.reuse(impl);
            NodeUpdates.set(impl, NodeSetters.modifierSetter, materialized);
            int tasks_upcoming = com.evberio.bc4.feature.tasks.R.string.tasks_upcoming;
            ResourceText text = new ResourceText(tasks_upcoming);
            TextAppearance subtitleStyle = ((TypeScale) impl.consume(ThemeLocals.typography)).subtitle;
            WeightModifier weight = new WeightModifier(1.0F, true);
            impl.consume(spacingKey);
            TextComponent.text(text, SharedHelpers.paddingAxis(weight, 0.0F, 12.0F, 1), null, subtitleStyle, 0, 0, 0, 0,
                    null, impl, 0, 500);
            // The toggle-all lambda is rebuilt when onToggleAll (32) or title (4) is marked
            // changed.
            int toggleChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object remembered = impl.rememberedValue();
            if (toggleChanged != 0 || remembered == ComposerSentinel.empty) {
                remembered = new ToggleAllLambda(onToggleAll, title, (byte) 8);
                impl.updateRememberedValue(remembered);
            }
            Buttons.textButton((NoArgCallback) remembered, null, null, null, null, false, Decorations.expandContent, impl,
                    12582912, 126);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeHandle scopeHandle = impl.endRestartGroup();
        if (scopeHandle != null) {
            scopeHandle.updateBlock = new UpcomingHeaderRestart(title, onToggleAll, modifier, changed, (byte) 0);
        }
    }

}
