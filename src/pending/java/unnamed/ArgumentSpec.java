/*
 * Builds Jetpack Compose UI pieces for search results, navigation and project lists, plus two
 * helpers that turn date ranges into formatted text. The composables follow one sequence: open a
 * restart group, merge the caller's changed flags with their own per-parameter comparisons into a
 * dirty mask, then either compose or skip, then register a restart block that replays the call
 * with the original arguments. Layout nodes are emitted inline: open a reusable node, create it on
 * insert or reuse it otherwise, set measure policy, composition locals, key hash and modifier,
 * emit the children, and close the node with endGroup(true). showStatusBanner and textActionButton
 * both take their border from optionalBackground and their button colors from resolveTextColors.
 * resultsSection keeps a remembered boolean state that toggles between the banner alone and the
 * banner plus an option list.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import java.nio.ByteBuffer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import org.koin.core.scope.ScopeCallback;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.Layout;

import androidx.compose.ui.node.LayoutNode;

import com.evberio.shared.library.seti.R;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Every member except addItem is static, so the composables and formatters here are called without
 * an instance.
 */
public abstract class ArgumentSpec {
    /**
     * Built once during class initialization and shared by every caller, so each read returns the
     * same lambda holder.
     */
    public static final ComposeContentLambda8 primaryCache;
    public static final ComposeContentLambda8 secondaryCache;

    static {
        // Both holders are created in this static block before any method of the class runs. Each
        // wraps a content object with a fixed key and a false flag.
        ComposeLambda3 primaryContent = new ComposeLambda3((byte) 28);
        primaryCache = new ComposeContentLambda8(765363770, false, primaryContent);
        MultiScreenContentLambda secondaryContent = new MultiScreenContentLambda((byte) 5);
        secondaryCache = new ComposeContentLambda8(-1708570023, false, secondaryContent);
    }

    /**
     * Appends item to the request buffer only when it is non-null. An item of any other type than
     * ComposeUtilsDataSource fails the cast before the null check is reached.
     */
    public void addItem(DataRequest request, Object item) {
        ComposeUtilsDataSource source = (ComposeUtilsDataSource) item;
        // Null items are dropped silently rather than stored, so the buffer never gains null
        // entries from this method.
        if (source != null) ((ArrayList) request.buffer.values).add(source);
    }

    /**
     * Formats a date range as one date when start and end are equal, otherwise as both dates
     * filled into a two-argument template. Both ends are cast to LocalDate, so a range of any
     * other Comparable type throws ClassCastException.
     */
    public static MessageFormatter formatDateRange(SearchRange range, DateStyle style, int flags) {
        Comparable end = range.endInclusive;
        Comparable start = range.start;
        boolean detailed;
        // Bit 4 of flags turns off the detailed date form. For example, flags = 4 gives detailed =
        // false, while flags = 0 or 3 gives detailed = true.
        if ((flags & 4) != 0)
            detailed = false;
        else
            detailed = true;
        // Throws NullPointerException here when style is null, before any formatting work.
        style.getClass();
        // A range whose start equals its end, for example 2024-03-01..2024-03-01, collapses to a
        // single date model instead of "date – date".
        if (Equality.equalsNullSafe(start, end)) {
            return ResourceUtils.createDateModel((LocalDate) start, style, detailed);
        }
        // The template receives its two date models in order, start first and end second, as a
        // list.
        int date_time_range_basic_one_line_template = R.string.date_time_range_basic_one_line_template;
        Object[] args = { ResourceUtils.createDateModel((LocalDate) start, style, detailed),
                                ResourceUtils.createDateModel((LocalDate) end, style, detailed) };
        return new FormattedText(date_time_range_basic_one_line_template, ArrayUtils.toList(args));
    }

    /**
     * Emits a column node whose single child depends on the concrete state type. A ProjectsLoaded
     * state gets a card with a remembered click action plus a message, a ProjectsEmpty state gets
     * only a message, and any other state throws. onAction is null-checked first, so a null
     * callback throws before any group is opened.
     */
    public static final void projectsEmptyState(UiProjectsState state, Callback onAction, Chainable modifier, Composer composer, int changed) {
        onAction.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(339132242);
        // Each parameter owns a three-bit slot above bit 0: 4/2 for state, 32/16 for onAction,
        // 256/128 for modifier. The higher value of each pair means the value differs from the
        // previous composition, and the lower value means it is unchanged.
        int dirty = changed | (impl.changed(state) ? 4 : 2) | (impl.changedInstance(onAction) ? 32 : 16) | (impl.changed(modifier) ? 256 : 128);
        // Mask 0x93 keeps bit 0 and the three "unchanged" bits. Composition is skipped only when
        // the result is exactly 146, meaning all three parameters are unchanged and bit 0 is
        // clear. If state changed, bit 1 is clear, the value is not 146, and the column is
        // recomposed.
        if (impl.shouldCompose(dirty & 1, (dirty & 0x93) != 146)) {
            ((Spacing) impl.consume(ComposeKeys.LocalSpacing)).getClass();
            // The column's measure policy is remembered from a 24-unit SizedPadding arrangement
            // and horizontal centering, so the children are centered horizontally.
            MeasurePolicyHolder columnPolicy = MeasurePolicies.rememberMeasurePolicy(new SizedPadding(24.0F, true, new ThemeMarker((byte) 23)), Alignments.CENTER_HORIZONTALLY, impl, 48);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.currentCompositionLocalMap();
            Chainable materialized = ModifierOps.materialize(impl, modifier);
            UiNodeFactory.INSTANCE.getClass();
            // On first insertion a new node is created. On later passes the existing node is
            // reused, so the setters below update it in place instead of rebuilding it.
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(LayoutNode.g0);
            } else {
                impl.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are all applied before
            // the children are emitted, so the children are laid out under the column's policy.
            NodeUpdates.set(impl, NodeKeys.Measure, columnPolicy);
            NodeUpdates.set(impl, NodeKeys.CurrentCompositionLocalMap, localMap);
            Integer integer = keyHash;
            NodeUpdates.set(impl, NodeKeys.SetCompositeKeyHash, integer);
            NodeUpdates.reconcile(impl);
            NodeUpdates.set(impl, NodeKeys.SetModifier, materialized);
            // Each branch opens its own replace group with a distinct key. When the state switches
            // between loaded and empty, the slot table sees a different group and replaces the old
            // content instead of reusing it.
            if (state instanceof ProjectsLoaded) {
                impl.startReplaceGroup(-190776295);
                // The remembered action is rebuilt when onAction changed (0x70 slot equals 32) or
                // state changed (0xe slot equals 4), because the lambda captures both.
                int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
                Object cached = impl.rememberedValue();
                // ComposerEmpty.EMPTY marks the first composition, when nothing has been
                // remembered yet, so the action is also created on first use.
                if (invalid != 0 || cached == ComposerEmpty.EMPTY) {
                    cached = new SelectionLambda((byte) 5, onAction, state);
                    impl.updateRememberedValue(cached);
                }
                // The card container gets the remembered action as its click handler and the
                // shared component shape. Its other optional slots are passed as null or false.
                ComposeUtilKt.cardContainer((Action) cached, null, null, null, null, null, false, ComponentDefaults.SHAPE, impl, 805306368, 510);
                int navigation_main_menu_projects_empty_text = com.evberio.bc4.feature.navigation.R.string.navigation_main_menu_projects_empty_text;
                ComposeHelpers2.styledText(new ResourceText(navigation_main_menu_projects_empty_text), null, null, null, 3, 0, 0, 0, null, impl, 0, 494);
                impl.endGroup(false);
            } else if (state instanceof ProjectsEmpty) {
                impl.startReplaceGroup(-190256425);
                int navigation_main_menu_projects_empty_no_projects_text = com.evberio.bc4.feature.navigation.R.string.navigation_main_menu_projects_empty_no_projects_text;
                ComposeHelpers2.styledText(new ResourceText(navigation_main_menu_projects_empty_no_projects_text), null, null, null, 3, 0, 0, 0, null, impl, 0, 494);
                impl.endGroup(false);
            } else {
                // Any state that is neither loaded nor empty ends composition with the exception
                // built here, so a new state subtype needs its own branch.
                throw StringBuilders.illegalComposeState(impl, -975986692, false);
            }
            // Closes the column node opened by startReusableNode above.
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        // When the composer returns a restart scope, its block replays this call with the same
        // arguments and the caller's original changed value, not the merged dirty mask.
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ProjectsUpdate(state, onAction, modifier, changed, (byte) 14);
        }
    }

    /**
     * Formats a zoned range three ways: one date-time when both ends are the same instant, date
     * plus two times when both ends fall on the same calendar date, otherwise two full date-times.
     * Both ends must be ZonedDateTime, or the casts throw ClassCastException.
     */
    public static MessageFormatter formatZonedDateTimeRange(SearchRange range, DateFormatter formatter, DateStyle style) {
        formatter.getClass();
        style.getClass();
        Comparable start = range.start;
        // Both ends are moved to the device's default zone before comparing. For example,
        // 10:00+01:00 and 09:00Z become equal values and are shown as a single instant.
        ZonedDateTime time = ((ZonedDateTime) start).withZoneSameInstant(ZoneId.systemDefault());
        Comparable end = range.endInclusive;
        // The last two flags passed to createDateTimeModel differ from the two-ended case below,
        // which passes true, false.
        if (Equality.equalsNullSafe(time, ((ZonedDateTime) end).withZoneSameInstant(ZoneId.systemDefault()))) {
            return ResourceUtils.createDateTimeModel(style, formatter, (ZonedDateTime) start, true, true);
        }
        // The same-day check uses the calendar dates of start and end as stored in the range, and
        // the times below come from those same values.
        if (Equality.equalsNullSafe(((ZonedDateTime) start).toLocalDate(), ((ZonedDateTime) end).toLocalDate())) {
            int date_time_range_date_time_same_day_one_line_template = R.string.date_time_range_date_time_same_day_one_line_template;
            Object[] args = new Object[3];
            LocalDate date = ((ZonedDateTime) start).toLocalDate();
            date.getClass();
            args[0] = ResourceUtils.createDateModel(date, style, true);
            LocalTime startTime = ((ZonedDateTime) start).toLocalTime();
            startTime.getClass();
            args[1] = new LocalTimeFormat(startTime, formatter);
            LocalTime endTime = ((ZonedDateTime) end).toLocalTime();
            endTime.getClass();
            args[2] = new LocalTimeFormat(endTime, formatter);
            return new FormattedText(date_time_range_date_time_same_day_one_line_template, ArrayUtils.toList(args));
        }
        // Different days fall through to the basic two-argument template, with each end rendered
        // as a full date-time model.
        int date_time_range_basic_one_line_template = R.string.date_time_range_basic_one_line_template;
        Object[] args = { ResourceUtils.createDateTimeModel(style, formatter, (ZonedDateTime) start, true, false),
                                ResourceUtils.createDateTimeModel(style, formatter, (ZonedDateTime) end, true, false) };
        return new FormattedText(date_time_range_basic_one_line_template, ArrayUtils.toList(args));
    }

    /**
     * Shows a status banner for the current option and, while a remembered expanded flag is true,
     * an option list under it. Picking from the list or dismissing it goes through remembered
     * actions that also update the expanded flag.
     */
    public static final void resultsSection(ListOption current, ListOption selected, List options, boolean enabled, MessageFormatter title, boolean compact, Callback onSelect, Chainable modifier, ComposeContentLambda8 content, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-2038937308);
        // Only six parameters are compared here. enabled (bits 10–12), compact (bits 16–18) and
        // content (bits 25–27) take their bits solely from the caller's changed value.
        int dirty = changed | (impl.changed(current) ? 4 : 2) | (impl.changed(selected) ? 32 : 16) | (impl.changed(options) ? 256 : 128) | (impl.changed(title) ? 16384 : 8192) | (impl.changedInstance(onSelect) ? 1048576 : 524288) | (impl.changed(modifier) ? 8388608 : 4194304);
        // Mask 0x2492493 keeps bit 0 and the "unchanged" bit of all nine slots, and 38347922 is
        // the same pattern without bit 0. Skipping therefore needs every slot marked unchanged,
        // including the three slots the caller must supply.
        if (impl.shouldCompose(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            Object cached = impl.rememberedValue();
            Tagged2 empty = ComposerEmpty.EMPTY;
            // The expanded flag is created once as false and survives recompositions through the
            // remembered slot.
            if (cached == empty) {
                cached = ViewHelpers2.createState(Boolean.FALSE);
                impl.updateRememberedValue(cached);
            }
            // Reading expanded further down subscribes this scope, so toggling the flag recomposes
            // resultsSection.
            ToggleState expanded = (ToggleState) cached;
            // The banner is active whenever current and selected differ; two null values count as
            // equal.
            boolean changedSelection = !Equality.equalsNullSafe(current, selected);
            MessageFormatter label = current.label();
            Object cachedOpen = impl.rememberedValue();
            if (cachedOpen == empty) {
                // The open action only captures the remembered state, so it never needs rebuilding
                // after the first composition.
                cachedOpen = new StateAction(expanded, (byte) 16);
                impl.updateRememberedValue(cachedOpen);
            }
            Action onOpen = (Action) cachedOpen;
            int selectBits = 0x380000 & dirty;
            // The clear action captures onSelect and selected. It is rebuilt when onSelect's slot
            // (bits 19–21) equals 1048576 or selected's slot equals 32, both meaning the value
            // changed.
            int invalid = (selectBits == 1048576 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1);
            Object cachedClear = impl.rememberedValue();
            if (invalid != 0 || cachedClear == empty) {
                cachedClear = new SelectionLambda((byte) 9, onSelect, selected);
                impl.updateRememberedValue(cachedClear);
            }
            // Shifting dirty right by 9 moves modifier's slot from bits 22–24 to bits 13–15, its
            // slot in showStatusBanner. The constant 0x180 fills the onClick slot, so
            // showStatusBanner skips its own comparison for the remembered open action.
            showStatusBanner(changedSelection, label, onOpen, (Action) cachedClear, modifier, impl, dirty >> 9 & 0xe000 | 0x180);
            // The list is composed only while expanded is true. The empty replace group in the
            // other branch keeps the group structure matching when the flag flips back.
            if ((Boolean) expanded.getValue()) {
                impl.startReplaceGroup(1741751584);
                int selectChanged = selectBits == 1048576 ? 1 : 0;
                Object cachedPick = impl.rememberedValue();
                if (selectChanged != 0 || cachedPick == empty) {
                    // The pick callback captures onSelect and the expanded state. Only a change of
                    // onSelect forces a new instance.
                    cachedPick = new LoadMoreLambda(onSelect, expanded, (byte) 1);
                    impl.updateRememberedValue(cachedPick);
                }
                Callback onPick = (Callback) cachedPick;
                Object cachedDismiss = impl.rememberedValue();
                if (cachedDismiss == empty) {
                    // The dismiss action depends only on the remembered state, so it is created
                    // once.
                    cachedDismiss = new StateAction(expanded, (byte) 17);
                    impl.updateRememberedValue(cachedDismiss);
                }
                Action onDismiss = (Action) cachedDismiss;
                int shifted = dirty >> 3;
                // dirty shifted right by 3 moves selected from bits 4–6 to slot 0, options from
                // bits 7–9 to slot 1, and title from bits 13–15 to slot 3. The constants fill the
                // remaining slots.
                ResourceUtils.itemGroupList(selected, options, enabled, title, compact, onPick, onDismiss, content, impl,
                        0x180000 | shifted & 0xe | shifted & 0x70 | 0x180 | shifted & 0x1c00 | 0xc06000);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(1742210942);
                impl.endGroup(false);
            }
        } else impl.skipToGroupEnd();
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ResultsUpdate(current, selected, options, enabled, title, compact, onSelect, modifier, content, changed);
        }
    }

    /**
     * Wraps a card whose content lambda captures all eleven inputs. Nine of them are null-checked
     * up front, so a null in any of those throws NullPointerException before a group is opened;
     * filters and modifier are not checked.
     */
    public static final void navigationSection(UiNavigation navigation, PersonSearchItem person, SearchDocument document, boolean expanded, FilterMode filterMode, UiSearchFilters filters, Callback onMainActionButtonClick, Callback onCorpusButtonClick, Callback onApplyFilterButtonClick, Callback onFilterClick, Callback onOpenSearchCardClick, Chainable modifier, Composer composer, int changed) {
        navigation.getClass();
        person.getClass();
        document.getClass();
        filterMode.getClass();
        onMainActionButtonClick.getClass();
        onCorpusButtonClick.getClass();
        onApplyFilterButtonClick.getClass();
        onFilterClick.getClass();
        onOpenSearchCardClick.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-6000049);
        int dirty = changed;
        // A parameter is compared only when the caller left its slot at zero. Otherwise the
        // caller's bits are trusted as given, which saves an equality check per argument.
        if ((changed & 6) == 0) {
            dirty |= (impl.changed(navigation) ? 4 : 2);
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(person) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(document) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(expanded) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // filterMode is compared by its ordinal, so two different enum constants count as
            // changed only when their positions differ.
            dirty |= impl.changed(filterMode.ordinal()) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changed(filters) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= impl.changedInstance(onMainActionButtonClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= impl.changedInstance(onCorpusButtonClick) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= impl.changedInstance(onApplyFilterButtonClick) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= impl.changedInstance(onFilterClick) ? 536870912 : 268435456;
        }
        // The eleventh and twelfth parameters do not fit in the first int, so their slots start
        // again at bit 1 in dirty1: 4/2 for onOpenSearchCardClick and 32/16 for modifier.
        int dirty1 = (impl.changedInstance(onOpenSearchCardClick) ? 4 : 2) | (impl.changed(modifier) ? 32 : 16);
        // Composition runs when any of the first ten slots is not marked unchanged or bit 0 is set
        // (mask 0x12492493 against 306783378), or when either of the two extra slots is not marked
        // unchanged (dirty1 & 0x13 against 18).
        if (impl.shouldCompose(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18)) {
            ((Spacing) impl.consume(ComposeKeys.LocalSpacing)).getClass();
            // The caller's modifier goes first to the card, and dirty1 >> 3 & 0xe moves its slot
            // from bits 4–6 down to slot 0. For example, dirty1 = 32 (modifier changed) becomes 4.
            ComponentDefaults.card(
                    modifier,
                    new SizedPadding(8.0F, true, new ThemeMarker((byte) 23)),
                    null, null, 0, 0,
                    ComposeLambdaKeys.composableLambda(-923604556, new NavigationItemLambda(navigation, document, filters, onApplyFilterButtonClick, onMainActionButtonClick, expanded, onFilterClick, person, onCorpusButtonClick, filterMode, onOpenSearchCardClick), impl),
                    impl, (dirty1 >> 3 & 0xe | 0x180000),
                    60
            );
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new NavigationUpdate(navigation, person, document, expanded, filterMode, filters, onMainActionButtonClick, onCorpusButtonClick, onApplyFilterButtonClick, onFilterClick, onOpenSearchCardClick, modifier, changed);
        }
    }

    /**
     * Lays out a person row: optional avatar, then a weighted column with a title row, an optional
     * client label, subtitle and deceased text, all inside a box. The box is built from the base
     * modifier rather than from the modifier argument.
     */
    public static final void personSearchItem(PersonSearchItem item, Chainable modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(33222263);
        // 0x30 fills the modifier slot, so modifier is never compared here. Only item decides
        // whether this function recomposes.
        int dirty = ((changed & 6) == 0 ? changed | (impl.changed(item) ? 4 : 2) : changed) | 0x30;
        Chainable resultModifier;
        // With mask 0x13 the only checked bits are bit 0, item's "unchanged" bit and the filled
        // modifier bit. Skipping happens when the result is 18.
        if (impl.shouldCompose(dirty & 1, (dirty & 0x13) != 18)) {
            // Four nodes are opened in order: box, row, column, title row. The four endGroup(true)
            // calls further down close them in reverse order.
            BoxPolicy boxPolicy = BoxDefaults.box(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.currentCompositionLocalMap();
            ModifierCompanion base = ModifierCompanion.MODIFIER;
            Chainable boxModifier = ModifierOps.materialize(impl, base);
            UiNodeFactory.INSTANCE.getClass();
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            RootLayoutNodeKey rootFactory = LayoutNode.g0;
            if (inserting) {
                impl.createNode(rootFactory);
            } else {
                impl.useNode();
            }
            NodeSetter measureKey = NodeKeys.Measure;
            NodeUpdates.set(impl, measureKey, boxPolicy);
            NodeSetterFunction localMapKey = NodeKeys.CurrentCompositionLocalMap;
            NodeUpdates.set(impl, localMapKey, localMap);
            Integer integer = keyHash;
            NodeSetter hashKey = NodeKeys.SetCompositeKeyHash;
            NodeUpdates.set(impl, hashKey, integer);
            NodeUpdates.reconcile(impl);
            NodeSetterFunction modifierKey = NodeKeys.SetModifier;
            NodeUpdates.set(impl, modifierKey, boxModifier);
            StateFlowUtils.currentSpacing(impl).getClass();
            SizedPadding rowSpacing = new SizedPadding(8.0F, true, new ThemeMarker((byte) 23));
            AlignmentType centerVertically = Alignments.CENTER_VERTICALLY;
            // The row is padded by the theme's gutter and then by a further 16 horizontal and 8
            // vertical units from paddingHV.
            Chainable padded = androidx.compose.foundation.layout.b.g(base, Dimens.toDp(StateFlowUtils.currentSpacing(impl).gutter), 0.0F, 2);
            StateFlowUtils.currentSpacing(impl).getClass();
            StateFlowUtils.currentSpacing(impl).getClass();
            Chainable rowModifier = HelperUtils.paddingHV(padded, 16.0F, 8.0F);
            MeasureLayout rowPolicy = RowDefaults.rowMeasurePolicy(rowSpacing, centerVertically, impl, 48);
            int rowKeyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap rowLocalMap = impl.currentCompositionLocalMap();
            Chainable rowMaterialized = ModifierOps.materialize(impl, rowModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(rootFactory);
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, measureKey, rowPolicy);
            NodeUpdates.set(impl, localMapKey, rowLocalMap);
            // Sets the row's composite key hash through a helper, where the box above did this
            // inline through NodeUpdates.
            StringBuilders.setHashCode(rowKeyHash, impl, hashKey, impl);
            NodeUpdates.set(impl, modifierKey, rowMaterialized);
            // deceased is read once here because it decides both the subtitle and the
            // deceased-caption branches below.
            AvatarImage avatar = item.avatar;
            boolean deceased = item.deceased;
            // Without an avatar nothing is drawn in its place. The replace group stays empty, so
            // the title moves to the row's start.
            if (avatar != null) {
                impl.startReplaceGroup(-1942572666);
                AvatarImage avatarImage = item.avatar;
                int avatar_placeholder = com.evberio.shared.library.origin.R.drawable.avatar_placeholder;
                MessageFormatter shape = AvatarShapes.shapeFor(item.avatarStyle);
                String description = item.contentDescription;
                StateFlowUtils.currentSpacing(impl).getClass();
                // The same placeholder drawable is passed for all three icon slots, and the avatar
                // is sized to 32 units.
                ImageLoader.load(
                        avatarImage,
                        shape,
                        androidx.compose.foundation.layout.b.o(base, 32.0F),
                        new ResourceIcon(avatar_placeholder),
                        new ResourceIcon(avatar_placeholder),
                        new ResourceIcon(avatar_placeholder),
                        null, null,
                        description,
                        impl,
                        0, 392
                );
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(-1941929323);
                impl.endGroup(false);
            }
            StateFlowUtils.currentSpacing(impl).getClass();
            SizedPadding columnSpacing = new SizedPadding(2.0F, true, new ThemeMarker((byte) 23));
            // The constant weight 1 passes this positive check, so the failure call is not
            // reached.
            if (!(1.0F > 0.0)) {
                ComposeErrors.fail("invalid weight; must be greater than zero");
            }
            float maxWeight = Float.MAX_VALUE;
            // 1 is below Float.MAX_VALUE, so the column gets weight 1 with fill enabled and takes
            // the row width left after the avatar.
            WeightModifier columnWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            MeasurePolicyHolder columnPolicy = MeasurePolicies.rememberMeasurePolicy(columnSpacing, Alignments.START, impl, 0);
            int columnKeyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap columnLocalMap = impl.currentCompositionLocalMap();
            // The weight modifier alone forms the column's modifier, so the column gets no padding
            // of its own.
            Chainable columnMaterialized = ModifierOps.materialize(impl, columnWeight);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(rootFactory);
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, measureKey, columnPolicy);
            NodeUpdates.set(impl, localMapKey, columnLocalMap);
            StringBuilders.setHashCode(columnKeyHash, impl, hashKey, impl);
            NodeUpdates.set(impl, modifierKey, columnMaterialized);
            StateFlowUtils.currentSpacing(impl).getClass();
            SizedPadding titleSpacing = new SizedPadding(8.0F, true, new ThemeMarker((byte) 23));
            Chainable titleModifier = androidx.compose.foundation.layout.b.d(base, 1.0F);
            MeasureLayout titlePolicy = RowDefaults.rowMeasurePolicy(titleSpacing, centerVertically, impl, 48);
            int titleKeyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap titleLocalMap = impl.currentCompositionLocalMap();
            Chainable titleMaterialized = ModifierOps.materialize(impl, titleModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(rootFactory);
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, measureKey, titlePolicy);
            NodeUpdates.set(impl, localMapKey, titleLocalMap);
            StringBuilders.setHashCode(titleKeyHash, impl, hashKey, impl);
            NodeUpdates.set(impl, modifierKey, titleMaterialized);
            TitleText title = item.title;
            ShapeSpec titleStyle = StateFlowUtils.currentTypography(impl).titleStyle;
            if (!(1.0F > 0.0)) {
                ComposeErrors.fail("invalid weight; must be greater than zero");
            }
            // The title text also gets weight 1, but with fill off, leaving space in the title row
            // for the client label.
            WeightModifier titleWeight = new WeightModifier(!(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight, false);
            // From here on resultModifier is the base modifier, and the restart block below
            // receives that value after a full composition.
            resultModifier = base;
            ComposeHelpers2.textBlock(title, titleWeight, null, titleStyle, 0, 0, 0, 1, null, impl, 12582912, 372);
            // Client items add a label after the title inside the same title row.
            if (item.client) {
                impl.startReplaceGroup(1043200483);
                int search_item_person_client = com.evberio.bc4.feature.search.R.string.search_item_person_client;
                ResourceUtils.drawSearchField(new ResourceText(search_item_person_client), null, impl, 0);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(1043365775);
                impl.endGroup(false);
            }
            // Closes the title row node before the caption lines are added to the column.
            impl.endGroup(true);
            // The subtitle is hidden for deceased persons even when present, so deceased status
            // replaces it rather than adding to it.
            if (item.subtitle != null && !deceased) {
                impl.startReplaceGroup(-1668910240);
                DisplayText subtitle = item.subtitle;
                ShapeSpec captionStyle = StateFlowUtils.currentTypography(impl).captionStyle;
                long secondaryText = StateFlowUtils.currentColors(impl).secondaryText;
                ColorRep color = new ColorRep(secondaryText);
                ComposeHelpers2.styledText(subtitle, androidx.compose.foundation.layout.b.d(resultModifier, 1.0F), color, captionStyle, 0, 0, 0, 1, null, impl, 12582960, 368);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(-1668605045);
                impl.endGroup(false);
            }
            // An explicit deceasedText wins. Otherwise a deceased item gets the generic resource
            // label, and other items get an empty group.
            if (item.deceasedText != null) {
                impl.startReplaceGroup(-1668526429);
                FormattedText deceasedText = item.deceasedText;
                ShapeSpec captionStyle = StateFlowUtils.currentTypography(impl).captionStyle;
                long secondaryText = StateFlowUtils.currentColors(impl).secondaryText;
                ColorRep color = new ColorRep(secondaryText);
                ComposeHelpers2.styledText(deceasedText, androidx.compose.foundation.layout.b.d(resultModifier, 1.0F), color, captionStyle, 0, 0, 0, 0, null, impl, 48, 496);
                impl.endGroup(false);
            } else if (deceased) {
                impl.startReplaceGroup(-1668195287);
                int search_item_person_deceased = com.evberio.bc4.feature.search.R.string.search_item_person_deceased;
                ResourceText deceasedLabel = new ResourceText(search_item_person_deceased);
                ShapeSpec captionStyle = StateFlowUtils.currentTypography(impl).captionStyle;
                long secondaryText = StateFlowUtils.currentColors(impl).secondaryText;
                ColorRep color = new ColorRep(secondaryText);
                ComposeHelpers2.styledText(deceasedLabel, androidx.compose.foundation.layout.b.d(resultModifier, 1.0F), color, captionStyle, 0, 0, 0, 0, null, impl, 48, 496);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(-1667898741);
                impl.endGroup(false);
            }
            // These three calls close the column, row and box in that order, matching the nodes
            // opened above.
            impl.endGroup(true);
            impl.endGroup(true);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
            // When skipping, the restart block keeps the caller's modifier because nothing was
            // composed.
            resultModifier = modifier;
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The shared update type is told apart by its byte tag: 7 here, 8 for documents and 6
            // for navigation rows.
            scope.block = new SearchItemUpdate(item, resultModifier, changed, (byte) 7);
        }
    }

    /**
     * Draws a pill-shaped toggle button labelled with label. Its trailing icon content gets active
     * and onClear, and its border comes from optionalBackground, so only an inactive banner is
     * outlined.
     */
    public static final void showStatusBanner(boolean active, MessageFormatter label, Action onClick, Action onClear, Chainable modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1215910829);
        int dirty;
        // Each of the five slots is compared only when the caller left it at zero. resultsSection
        // fills the onClick slot, so that comparison is skipped when called from there.
        if ((changed & 6) == 0) {
            dirty = (impl.changed(active) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedInstance(onClear) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(modifier) ? 16384 : 8192;
        }
        // Mask 0x2493 covers bit 0 and the "unchanged" bits of the first five slots, and 9362 is
        // that pattern without bit 0.
        if (impl.shouldCompose(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The argument 50 is passed to roundedCorners for the pill shape. textActionButton
            // passes the same value.
            FlagSet shape = CornerShapes.roundedCorners(50);
            TextColors colors = resolveTextColors(impl);
            // Returns null when active and a one-unit border brush when inactive.
            Elevation border = optionalBackground(active, impl);
            ComposeContentLambda8 labelContent = ComposeLambdaKeys.composableLambda(-1804303164, new BannerLambda(label, (byte) 2), impl);
            ComposeContentLambda8 iconContent = ComposeLambdaKeys.composableLambda(1812149001, new SearchFilterIconContent(active, onClear), impl);
            int shifted = dirty >> 3;
            // active keeps slot 0, and the shift by 3 moves onClick from bits 7–9 to slot 1 and
            // modifier from bits 13–15 to slot 3. label and onClear are captured by the lambdas,
            // so they have no slot in this call.
            Buttons.button(active, onClick, labelContent, modifier, false, iconContent, shape, colors, null, border, null, null, impl,
                    dirty & 0xe | 0xc00180 | shifted & 0x70 | shifted & 0x1c00);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new StatusBannerUpdate(active, label, onClick, onClear, modifier, changed);
        }
    }

    /**
     * Lays out a document row: a padded column holding a title row with an optional badge and
     * subtitle, then an optional tag caption. As in personSearchItem, the box uses the base
     * modifier and the modifier slot is filled with 0x30.
     */
    public static final void searchDocumentItem(SearchDocument document, Chainable modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-639209919);
        // Only document is compared. 0x30 fills the modifier slot, so the skip check matches the
        // person row: the function is skipped when document is unchanged and bit 0 is clear.
        int dirty = ((changed & 6) == 0 ? (impl.changed(document) ? 4 : 2) | changed : changed) | 0x30;
        Chainable resultModifier;
        if (impl.shouldCompose(dirty & 1, (dirty & 0x13) != 18)) {
            BoxPolicy boxPolicy = BoxDefaults.box(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.currentCompositionLocalMap();
            ModifierCompanion base = ModifierCompanion.MODIFIER;
            Chainable boxModifier = ModifierOps.materialize(impl, base);
            UiNodeFactory.INSTANCE.getClass();
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            RootLayoutNodeKey rootFactory = LayoutNode.g0;
            if (inserting) {
                impl.createNode(rootFactory);
            } else {
                impl.useNode();
            }
            NodeSetter measureKey = NodeKeys.Measure;
            NodeUpdates.set(impl, measureKey, boxPolicy);
            NodeSetterFunction localMapKey = NodeKeys.CurrentCompositionLocalMap;
            NodeUpdates.set(impl, localMapKey, localMap);
            Integer integer = keyHash;
            NodeSetter hashKey = NodeKeys.SetCompositeKeyHash;
            NodeUpdates.set(impl, hashKey, integer);
            NodeUpdates.reconcile(impl);
            NodeSetterFunction modifierKey = NodeKeys.SetModifier;
            NodeUpdates.set(impl, modifierKey, boxModifier);
            StateFlowUtils.currentSpacing(impl).getClass();
            AlignmentType centerVertically = Alignments.CENTER_VERTICALLY;
            // The column's 2-unit spacing uses a false flag and ThemeMarker 24, while the rows
            // here use true and 23.
            SizedPadding columnSpacing = new SizedPadding(2.0F, false, new ThemeMarker((byte) 24));
            Chainable padded = androidx.compose.foundation.layout.b.g(base, Dimens.toDp(StateFlowUtils.currentSpacing(impl).gutter), 0.0F, 2);
            StateFlowUtils.currentSpacing(impl).getClass();
            StateFlowUtils.currentSpacing(impl).getClass();
            // After the gutter padding, paddingHV adds 16 horizontal and 12 vertical units, 4 more
            // vertically than the person row's 8.
            Chainable columnModifier = HelperUtils.paddingHV(padded, 16.0F, 12.0F);
            MeasurePolicyHolder columnPolicy = MeasurePolicies.rememberMeasurePolicy(columnSpacing, Alignments.START, impl, 0);
            int columnKeyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap columnLocalMap = impl.currentCompositionLocalMap();
            Chainable columnMaterialized = ModifierOps.materialize(impl, columnModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(rootFactory);
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, measureKey, columnPolicy);
            NodeUpdates.set(impl, localMapKey, columnLocalMap);
            StringBuilders.setHashCode(columnKeyHash, impl, hashKey, impl);
            NodeUpdates.set(impl, modifierKey, columnMaterialized);
            StateFlowUtils.currentSpacing(impl).getClass();
            MeasureLayout rowPolicy = RowDefaults.rowMeasurePolicy(new SizedPadding(8.0F, true, new ThemeMarker((byte) 23)), centerVertically, impl, 48);
            int rowKeyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap rowLocalMap = impl.currentCompositionLocalMap();
            Chainable rowMaterialized = ModifierOps.materialize(impl, base);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(rootFactory);
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, measureKey, rowPolicy);
            NodeUpdates.set(impl, localMapKey, rowLocalMap);
            StringBuilders.setHashCode(rowKeyHash, impl, hashKey, impl);
            NodeUpdates.set(impl, modifierKey, rowMaterialized);
            LabelText title = document.title;
            DisplayText subtitle = document.subtitle;
            StatusValue badge = document.badge;
            ShapeSpec titleStyle = StateFlowUtils.currentTypography(impl).titleStyle;
            // The title takes weight 1 without fill, so the badge and subtitle follow it on the
            // same line.
            ComposeHelpers2.textBlock(title, new WeightModifier(1.0F, false), null, titleStyle, 0, 0, 0, 1, null, impl, 12582912, 372);
            // Each optional piece opens a replace group with its own key, so a badge or subtitle
            // appearing later does not disturb the groups after it.
            if (badge != null) {
                impl.startReplaceGroup(1498768018);
                StatusBadge.show(badge, new ColorNodeElement(), impl, 0);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(1498966945);
                impl.endGroup(false);
            }
            if (subtitle != null) {
                impl.startReplaceGroup(1499019645);
                ResourceUtils.drawSearchField(subtitle, null, impl, 0);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(1499146497);
                impl.endGroup(false);
            }
            // Closes the title row, so the tag below lands in the column under it.
            impl.endGroup(true);
            if (document.tag != null) {
                impl.startReplaceGroup(-1947237794);
                DisplayText tag = document.tag;
                ShapeSpec captionStyle = StateFlowUtils.currentTypography(impl).captionStyle;
                long secondaryText = StateFlowUtils.currentColors(impl).secondaryText;
                ComposeHelpers2.styledText(tag, null, new ColorRep(secondaryText), captionStyle, 0, 0, 0, 1, null, impl, 12582912, 370);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(-1947009603);
                impl.endGroup(false);
            }
            // These two calls close the column and then the box.
            impl.endGroup(true);
            impl.endGroup(true);
            // resultModifier is assigned only after the nodes are closed, but it holds the same
            // base modifier used for the box.
            resultModifier = base;
        } else {
            impl.skipToGroupEnd();
            resultModifier = modifier;
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new SearchItemUpdate(document, resultModifier, changed, (byte) 8);
        }
    }

    /**
     * Lays out a navigation entry as a box holding a padded row with an optional tinted icon
     * followed by the title. The box uses the base modifier, and the modifier slot is filled, as
     * in the other row builders.
     */
    public static final void navigationItemRow(UiNavigation navigation, Chainable modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-524183231);
        // 0x30 fills the modifier slot, so only navigation decides whether this function
        // recomposes.
        int dirty = ((changed & 6) == 0 ? (impl.changed(navigation) ? 4 : 2) | changed : changed) | 0x30;
        Chainable resultModifier;
        if (impl.shouldCompose(dirty & 1, (dirty & 0x13) != 18)) {
            BoxPolicy boxPolicy = BoxDefaults.box(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.currentCompositionLocalMap();
            // resultModifier is set before any node is built, so the restart block receives the
            // base modifier whenever the body runs.
            resultModifier = ModifierCompanion.MODIFIER;
            Chainable boxModifier = ModifierOps.materialize(impl, resultModifier);
            UiNodeFactory.INSTANCE.getClass();
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            RootLayoutNodeKey rootFactory = LayoutNode.g0;
            if (inserting) {
                impl.createNode(rootFactory);
            } else {
                impl.useNode();
            }
            NodeSetter measureKey = NodeKeys.Measure;
            NodeUpdates.set(impl, measureKey, boxPolicy);
            NodeSetterFunction localMapKey = NodeKeys.CurrentCompositionLocalMap;
            NodeUpdates.set(impl, localMapKey, localMap);
            Integer integer = keyHash;
            NodeSetter hashKey = NodeKeys.SetCompositeKeyHash;
            NodeUpdates.set(impl, hashKey, integer);
            NodeUpdates.reconcile(impl);
            NodeSetterFunction modifierKey = NodeKeys.SetModifier;
            NodeUpdates.set(impl, modifierKey, boxModifier);
            ThemeLocal spacingKey = ComposeKeys.LocalSpacing;
            ((Spacing) impl.consume(spacingKey)).getClass();
            // The row spacing is 16 units, wider than the 8 used by the person and document title
            // rows.
            SizedPadding rowSpacing = new SizedPadding(16.0F, true, new ThemeMarker((byte) 23));
            AlignmentType centerVertically = Alignments.CENTER_VERTICALLY;
            Chainable padded = androidx.compose.foundation.layout.b.g(resultModifier, Dimens.toDp(((Spacing) impl.consume(spacingKey)).gutter), 0.0F, 2);
            ((Spacing) impl.consume(spacingKey)).getClass();
            ((Spacing) impl.consume(spacingKey)).getClass();
            Chainable rowModifier = HelperUtils.paddingHV(padded, 16.0F, 8.0F);
            MeasureLayout rowPolicy = RowDefaults.rowMeasurePolicy(rowSpacing, centerVertically, impl, 48);
            int rowKeyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap rowLocalMap = impl.currentCompositionLocalMap();
            Chainable rowMaterialized = ModifierOps.materialize(impl, rowModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(rootFactory);
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, measureKey, rowPolicy);
            NodeUpdates.set(impl, localMapKey, rowLocalMap);
            StringBuilders.setHashCode(rowKeyHash, impl, hashKey, impl);
            NodeUpdates.set(impl, modifierKey, rowMaterialized);
            // The icon is tinted with the theme's primary color. A null icon leaves an empty
            // group, and the title starts at the row's start.
            if (navigation.icon != null) {
                impl.startReplaceGroup(2001727797);
                IconSource icon = navigation.icon;
                long primary = ((AppColors) impl.consume(ComposeKeys.LocalColors)).primary;
                ObjectFactory.icon(icon, null, null, new ColorRep(primary), impl, 48, 244);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(2001933451);
                impl.endGroup(false);
            }
            LabelText title = navigation.title;
            ShapeSpec titleStyle = ((Typography) impl.consume(ComposeKeys.LocalTypography)).titleStyle;
            ComposeHelpers2.textBlock(title, new WeightModifier(1.0F, true), null, titleStyle, 0, 0, 0, 0, null, impl, 0, 500);
            // These two calls close the row and then the box.
            impl.endGroup(true);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
            resultModifier = modifier;
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new SearchItemUpdate(navigation, resultModifier, changed, (byte) 6);
        }
    }

    /**
     * Draws an outlined toggle button whose click calls onToggle through a remembered action. A
     * check mark is shown when selected, unless showIcon is false. Bit 0x10 of defaults means
     * showIcon was not supplied and should default to true.
     */
    public static final void textActionButton(boolean selected, ResourceText label, Callback onToggle, Chainable modifier, boolean showIcon, Composer composer, int changed, int defaults) {
        onToggle.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1817888244);
        int dirty = ((changed & 6) == 0 ? (impl.changed(selected) ? 4 : 2) | changed : changed)
                | (impl.changed(label) ? 32 : 16) | (impl.changedInstance(onToggle) ? 256 : 128)
                | (impl.changed(modifier) ? 2048 : 1024);
        // When the default is in use, the showIcon slot is filled with 0x6000 and not compared,
        // because the argument value will be replaced.
        int iconDefault = defaults & 0x10;
        if (iconDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(showIcon) ? 16384 : 8192;
        }
        if (impl.shouldCompose(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The default is applied only inside the composing branch, so a skipped pass never
            // reads the unsupplied value.
            if (iconDefault != 0) {
                showIcon = true;
            }
            // For example, selected = true with showIcon defaulted gives the shared empty icon
            // lambda, while selected = false gives null and no icon slot.
            ComposeContentLambda8 icon = selected && showIcon ? SerializerUtils.EMPTY_LAMBDA : null;
            FlagSet shape = CornerShapes.roundedCorners(50);
            int selectedBits = dirty & 0xe;
            Elevation border = optionalBackground(selected, impl);
            TextColors colors = resolveTextColors(impl);
            // The remembered click action captures onToggle and selected. It is rebuilt when
            // onToggle's slot (bits 7–9) equals 256 or selected's slot equals 4, both meaning the
            // value changed.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | (selectedBits == 4 ? 1 : 0);
            Object cached = impl.rememberedValue();
            if (invalid != 0 || cached == ComposerEmpty.EMPTY) {
                cached = new ToggleLambda(onToggle, selected, (byte) 2);
                impl.updateRememberedValue(cached);
            }
            // selected keeps slot 0, 0x180 fills the onClick slot for the remembered action, and
            // modifier's bits 10–12 are passed unshifted because it sits in slot 3 both here and
            // in outlinedButton.
            Buttons.outlinedButton(selected, (Action) cached, ComposeLambdaKeys.composableLambda(-1500864135, new ClickLambda(label, (byte) 3), impl), modifier, false, icon, shape, colors, null, border, null, null,
                    impl, selectedBits | 0x180 | dirty & 0x1c00);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new TextActionUpdate(selected, label, onToggle, modifier, showIcon, changed, defaults);
        }
    }

    /**
     * Returns the border shared by the two toggle buttons: a one-unit brush in the theme border
     * color when inactive, and null when active.
     */
    public static final Elevation optionalBackground(boolean active, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        // Both branches open a replace group with a distinct key, so switching between active and
        // inactive replaces the group instead of reusing the consumed color slot.
        if (!active) {
            impl.startReplaceGroup(-9834496);
            AppColors colors = (AppColors) impl.consume(ComposeKeys.LocalColors);
            Elevation border = ImageLoaderUtils.createSolidBrush(colors.border, 1.0F);
            impl.endGroup(false);
            return border;
        } else {
            impl.startReplaceGroup(-304821976);
            impl.endGroup(false);
            return null;
        }
    }

    /**
     * Builds the button colors from the theme and the style defaults. Each input equal to 16
     * selects the matching default field; any other value is used directly.
     */
    public static final TextColors resolveTextColors(Composer composer) {
        ThemeLocal colorsKey = ComposeKeys.LocalColors;
        ComposerImpl impl = (ComposerImpl) composer;
        long primary = ((AppColors) impl.consume(colorsKey)).primary;
        long disabledAccent = ((AppColors) impl.consume(colorsKey)).disabledAccent;
        // Two constants and two theme colors feed all thirteen outputs. FALLBACK_COLOR feeds the
        // container color, primary feeds the content and icon colors, disabledAccent feeds the
        // shadow and ripple colors, and FALLBACK_ALPHA feeds the rest.
        long fallbackColor = ColorConstants.FALLBACK_COLOR;
        long iconPrimary = ((AppColors) impl.consume(colorsKey)).primary;
        long iconDisabledAccent = ((AppColors) impl.consume(colorsKey)).disabledAccent;
        long fallbackAlpha = ColorConstants.FALLBACK_ALPHA;
        TextColors defaults = TextColorDefaults.defaultTextColor(((StyleHolder) impl.consume(StyleKeys.STYLE)).value);
        long containerColor;
        // For example, if FALLBACK_COLOR were 16 the container would take defaults.containerColor;
        // any other value becomes the container color itself.
        if (fallbackColor == 16L) {
            containerColor = defaults.containerColor;
        } else {
            containerColor = fallbackColor;
        }
        long contentColor;
        if (primary == 16L) {
            contentColor = defaults.contentColor;
        } else {
            contentColor = primary;
        }
        // Only equality with 16 matters here: comparison is 0 when FALLBACK_ALPHA equals 16 and
        // nonzero otherwise.
        int comparison = fallbackAlpha < 16L ? -1 : (fallbackAlpha == 16L ? 0 : 1);
        long borderColor, focusedBorderColor, hoveredBorderColor, pressedBorderColor, disabledBorderColor, errorBorderColor;
        // A FALLBACK_ALPHA other than 16 replaces all six border states at once. Otherwise each
        // border state keeps its own default.
        if (comparison != 0) {
            borderColor = fallbackAlpha;
            focusedBorderColor = borderColor;
            hoveredBorderColor = focusedBorderColor;
            pressedBorderColor = hoveredBorderColor;
            disabledBorderColor = pressedBorderColor;
            errorBorderColor = disabledBorderColor;
        } else {
            borderColor = defaults.borderColor;
            focusedBorderColor = defaults.focusedBorderColor;
            hoveredBorderColor = defaults.hoveredBorderColor;
            pressedBorderColor = defaults.pressedBorderColor;
            disabledBorderColor = defaults.disabledBorderColor;
            errorBorderColor = defaults.errorBorderColor;
        }
        long iconColor;
        if (iconPrimary == 16L) {
            iconColor = defaults.iconColor;
        } else {
            iconColor = iconPrimary;
        }
        long iconDisabledColor;
        // The icon-disabled and tint colors follow the same FALLBACK_ALPHA rule as the borders, so
        // they switch to defaults together with them.
        if (comparison != 0) {
            iconDisabledColor = fallbackAlpha;
        } else {
            iconDisabledColor = defaults.iconDisabledColor;
        }
        long shadowColor;
        if (disabledAccent == 16L) {
            shadowColor = defaults.shadowColor;
        } else {
            shadowColor = disabledAccent;
        }
        long tintColor;
        if (comparison == 0) {
            tintColor = defaults.tintColor;
        } else {
            tintColor = fallbackAlpha;
        }
        long rippleColor;
        if (iconDisabledAccent == 16L) {
            rippleColor = defaults.rippleColor;
        } else {
            rippleColor = iconDisabledAccent;
        }
        // The constructor receives the values in the order computed above: container, content, six
        // border states, icon, icon disabled, shadow, tint, ripple.
        return new TextColors(containerColor, contentColor, borderColor, focusedBorderColor, hoveredBorderColor, pressedBorderColor, disabledBorderColor, errorBorderColor, iconColor, iconDisabledColor, shadowColor, tintColor, rippleColor);
    }
}
