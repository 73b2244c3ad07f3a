/*
 * Supplies composable building blocks for list screens (message, header and loading boxes, a
 * search field, a sectioned lazy list, an options bar and two text labels), plus two plain helpers
 * for list editing and color lookup. Each composable opens a restart group, folds per-argument
 * change bits from composer.changed calls into a dirty int, and runs its body only when
 * shouldExecute sees a change or a forced run; otherwise it skips to the group end. The box pieces
 * create or reuse a layout node and set its measure policy, locals, key hash and modifier in that
 * order before emitting children, then close it with end(true). The message and header boxes route
 * their text through label, whose defaults bitmask swaps unsupplied arguments for theme values.
 * Handlers, grouped sections and list content are cached with rememberedValue and rebuilt only
 * when their inputs' change bits say so.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.os.UserManager;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.node.LayoutNode;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Abstract and stateless: every member is a static method, so callers use it without an instance.
 */
public abstract class ComposeHelpers2 {
    // Centered, padded message text in a box.
    public static final void emptyMessage(ResourceText text, UiModifier modifier, UiComposer composerArg, int changed) {
        UiComposerImpl composer = (UiComposerImpl) composerArg;
        // The integer key identifies this group in the slot table; each method here passes its own
        // distinct key.
        composer.startRestartGroup(1009859506);
        // text contributes 4 when composer.changed reports a difference and 2 otherwise; modifier
        // contributes 32 or 16 the same way; the caller's changed bits are OR-ed in.
        int dirty = (composer.changed(text) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        // 0x13 keeps bit 0 plus the two "unchanged" bits 2 and 16; the body is skipped only when
        // the masked value is exactly 18. Example: text unchanged and modifier changed gives dirty
        // 2 | 32 = 34, and 34 & 0x13 = 2, so the body runs.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            LayoutMeasurePolicy measurePolicy = BoxMeasure.measurePolicy(BoxAlignments.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValues locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            UiNodeFactory.INSTANCE.getClass();
            // While inserting (first composition at this position) a fresh node is created; on
            // later passes the existing node is reused and only its properties are updated.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.g0);
            } else {
                composer.useNode();
            }
            // These setters configure the box node before the child label is emitted, so the label
            // becomes this box's child.
            NodeUpdater.set(composer, UiKeys.SET_MEASURE_POLICY, measurePolicy);
            NodeUpdater.set(composer, UiKeys.SET_LOCALS, locals);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(composer, UiKeys.SET_KEY_HASH, boxedKeyHash);
            NodeUpdater.applyCompositeKeyHash(composer);
            NodeUpdater.set(composer, UiKeys.SET_MODIFIER, materialized);
            TextStyleSpec style = ((AppTypography) composer.consume(ThemeLocals.TYPOGRAPHY)).body;
            // The secondary text color is scaled by the theme's content alpha, then wrapped in a
            // fixed provider so label resolves exactly this value instead of the content-color
            // default.
            long color = ColorValue.withAlpha(((AppColors) composer.consume(ThemeLocals.COLORS)).textSecondary,
                    ((ContentAlpha) composer.consume(ThemeLocals.ALPHAS)).alpha);
            FixedColorProvider colorProvider = new FixedColorProvider(color);
            UiModifier fillModifier = androidx.compose.foundation.layout.b.d(EmptyModifier.INSTANCE, 1.0F);
            CompositionLocalKey dimensLocal = ThemeLocals.DIMENS;
            ((AppDimens) composer.consume(dimensLocal)).getClass();
            ((AppDimens) composer.consume(dimensLocal)).getClass();
            // defaults 480 is 0x20 | 0x40 | 0x80 | 0x100, so label replaces overflow with 2,
            // maxLines with Integer.MAX_VALUE and onTextLayout with a remembered no-op, while
            // keeping textAlign 3, this color and this style. dirty & 0xe forwards text's change
            // bits to label's first slot.
            label(text, ModifierFactory.padding(fillModifier, 16.0F, 48.0F), colorProvider, style, 3, 0, 0, 0, null,
                    composer, dirty & 0xe, 480);
            // end(true) closes the node opened by startReusableNode; it belongs only to the
            // executing path, since the skip path never opened a node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope receives a restart object holding the original arguments and the
        // caller's changed value rather than dirty.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemModifierRestart(text, modifier, changed, (byte) 4);
        }
    }

    // Full-width header text on a background strip.
    public static final void sectionHeader(String title, UiModifier modifier, UiComposer composerArg, int changed) {
        UiComposerImpl composer = (UiComposerImpl) composerArg;
        composer.startRestartGroup(-191841056);
        // Only title is compared here; the modifier slot's bits come solely from the caller's
        // changed value.
        int dirty = (composer.changed(title) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            LayoutMeasurePolicy measurePolicy = BoxMeasure.measurePolicy(BoxAlignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValues locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            UiNodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.g0);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiKeys.SET_MEASURE_POLICY, measurePolicy);
            NodeUpdater.set(composer, UiKeys.SET_LOCALS, locals);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(composer, UiKeys.SET_KEY_HASH, boxedKeyHash);
            NodeUpdater.applyCompositeKeyHash(composer);
            NodeUpdater.set(composer, UiKeys.SET_MODIFIER, materialized);
            PlainText text = ModifierFactory.plainText(title);
            // Copies the theme body style, passing FontWeights.EMPHASIS as the weight.
            TextStyleSpec style = TextStyleSpec.copy(((AppTypography) composer.consume(ThemeLocals.TYPOGRAPHY)).body, 0L,
                    0L, FontWeights.EMPHASIS, null, 0L, 0L, 0L, null, 0, 16777211);
            CompositionLocalKey colorsLocal = ThemeLocals.COLORS;
            long textColor = ((AppColors) composer.consume(colorsLocal)).textPrimary;
            FixedColorProvider colorProvider = new FixedColorProvider(textColor);
            // The theme background is painted with a rectangle shape over fillModifier before
            // padding is applied, so the padding sits inside the colored strip.
            UiModifier backgroundModifier = ModifierExtras.background(
                    androidx.compose.foundation.layout.b.d(EmptyModifier.INSTANCE, 1.0F),
                    ((AppColors) composer.consume(colorsLocal)).background, UiStatics.RECTANGLE);
            CompositionLocalKey dimensLocal = ThemeLocals.DIMENS;
            ((AppDimens) composer.consume(dimensLocal)).getClass();
            ((AppDimens) composer.consume(dimensLocal)).getClass();
            // defaults 496 adds 0x10 to the set used by emptyMessage, so the 0 passed as textAlign
            // is replaced by 5. changed is 0, so label compares the text itself.
            label(text, ModifierFactory.padding(backgroundModifier, 16.0F, 8.0F), colorProvider, style, 0, 0, 0, 0,
                    null, composer, 0, 496);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StringModifierRestart(title, modifier, changed, (byte) 1);
        }
    }

    // Progress indicator centered in a box.
    public static final void loadingIndicator(UiModifier modifier, UiComposer composerArg, int changed) {
        UiComposerImpl composer = (UiComposerImpl) composerArg;
        composer.startRestartGroup(1474026823);
        // With a single tracked argument the mask is 3 and the unchanged pattern is 2: modifier
        // unchanged and bit 0 clear skips the body.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            LayoutMeasurePolicy measurePolicy = BoxMeasure.measurePolicy(BoxAlignments.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValues locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            UiNodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.g0);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiKeys.SET_MEASURE_POLICY, measurePolicy);
            NodeUpdater.set(composer, UiKeys.SET_LOCALS, locals);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(composer, UiKeys.SET_KEY_HASH, boxedKeyHash);
            NodeUpdater.applyCompositeKeyHash(composer);
            NodeUpdater.set(composer, UiKeys.SET_MODIFIER, materialized);
            ProgressIndicators.circular(null, null, null, composer, 0, 15);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModifierRestart(modifier, changed, (byte) 14);
        }
    }

    /**
     * Single-line search text field over the theme background, whose slot contents are built from
     * state and trailingAction.
     */
    public static final void searchBar(SearchBarState state, Callback trailingAction, Callback onQueryChange,
            UiModifier modifier, UiComposer composerArg, int changed) {
        UiComposerImpl composer = (UiComposerImpl) composerArg;
        composer.startRestartGroup(408442871);
        // state contributes 4 or 2, trailingAction 32 or 16, onQueryChange 256 or 128; modifier is
        // not compared here.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(trailingAction) ? 32 : 16)
                | (composer.changedInstance(onQueryChange) ? 256 : 128);
        int noChange = 0;
        // 0x493 keeps bits 0, 1, 4, 7 and 10, and 1170 is 2 + 16 + 128 + 1024, so skipping also
        // needs the caller to report modifier's slot (bit 10) as unchanged.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            QueryState query = state.query;
            long background = ((AppColors) composer.consume(ThemeLocals.COLORS)).background;
            FixedColorProvider colorProvider = new FixedColorProvider(background);
            UiModifier fillModifier = androidx.compose.foundation.layout.b.d(modifier, 1.0F);
            // invalid is 1 when onQueryChange's bits read 256 or state's bits read 4; only then,
            // or when nothing is stored yet, is a new handler built and stored for reuse.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : noChange);
            Object handler = composer.rememberedValue();
            if (invalid != 0 || handler == ComposerConstants.EMPTY) {
                handler = new QueryChangeHandler(onQueryChange, state, (byte) 4);
                composer.updateRememberedValue(handler);
            }
            // Both slot contents are wrapped with composableLambda under fixed keys, so the
            // runtime can track each as its own group.
            InputFields.textField(query, colorProvider, (Callback) handler, fillModifier, 0.0F, null, 3, null,
                    UiStatics.composableLambda(-2075968165, new SearchFieldSlot(state, trailingAction, (byte) 2), composer),
                    UiStatics.composableLambda(-2135456622, new SearchFieldAction(state, (byte) 8), composer), composer,
                    907542528, 176);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ThreeArgModifierRestart(state, trailingAction, onQueryChange, modifier, changed, (byte) 18);
        }
    }

    public static final void groupedList(List items, boolean grouped, ResourceText selected, boolean multiSelect,
            ListScrollState listState, ListInsets insets, Callback onItemClick, Callback onSelectedClick,
            UiModifier modifier, UiComposer composerArg, int changed) {
        // Null items, insets or either callback throw NullPointerException here, before any group
        // is opened; selected, listState and modifier may be null.
        items.getClass();
        insets.getClass();
        onItemClick.getClass();
        onSelectedClick.getClass();
        UiComposerImpl composer = (UiComposerImpl) composerArg;
        composer.startRestartGroup(666103796);
        int dirty;
        // Each argument is compared only when the caller left that slot's bits at zero; otherwise
        // the caller's bits are taken as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(grouped) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(multiSelect) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(listState) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(insets) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onItemClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onSelectedClick) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(modifier) ? 67108864 : 33554432;
        }
        // 0x2492493 keeps bit 0 and the low "unchanged" bit of all nine slots; the body is skipped
        // only when all nine report unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            // Sections follow the first locale of the current Configuration, so a change in that
            // locale regroups the items.
            Locale locale = ((Configuration) composer.consume(AndroidLocals.CONFIGURATION)).getLocales().get(0);
            int itemsBits = dirty & 0xe;
            int groupedBits = dirty & 0x70;
            // Non-short-circuit | makes composer.changed(locale) run on every pass, so the locale
            // is checked and stored even when items or grouped already changed.
            boolean localeChanged = itemsBits == 4 | groupedBits == 32 | composer.changed(locale);
            Object sections = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (localeChanged || sections == empty) {
                // When grouped, items are sectioned by locale using the label selector; otherwise
                // an empty map is stored, so the content sees no sections.
                if (grouped) {
                    locale.getClass();
                    sections = SectionGrouping.groupByLocale(items, locale, new LabelSelector((byte) 18));
                } else {
                    sections = EmptyMap.INSTANCE;
                }
                composer.updateRememberedValue(sections);
            }
            Map sectionMap = (Map) sections;
            float bottomInset = insets.bottom;
            CompositionLocalKey dimensLocal = ThemeLocals.DIMENS;
            // Bottom padding is the theme content padding's bottom plus the inset; for example 16
            // from the theme and an inset of 24 give 40, and 12 more is added below, giving 52.
            float bottomPadding = PaddingMath.bottom(((AppDimens) composer.consume(dimensLocal)).contentPadding)
                    + bottomInset;
            ((AppDimens) composer.consume(dimensLocal)).getClass();
            PaddingSpec padding = ModifierFactory.paddingValues(0.0F, 0.0F, 0.0F, bottomPadding + 12.0F, 7);
            // The list content is rebuilt when items, grouped, multiSelect, selected, either
            // callback or the section map changes; otherwise the stored content instance is
            // reused.
            boolean contentChanged = itemsBits == 4 | (dirty & 0x1c00) == 2048 | (dirty & 0x380) == 256
                    | groupedBits == 32 | composer.changed(sectionMap) | (0x380000 & dirty) == 1048576
                    | (0x1c00000 & dirty) == 8388608;
            Object content = composer.rememberedValue();
            if (contentChanged || content == empty) {
                GroupedListContent newContent = new GroupedListContent(items, grouped, sectionMap, multiSelect, selected,
                        onItemClick, onSelectedClick);
                composer.updateRememberedValue(newContent);
                content = newContent;
            }
            // dirty >> 24 & 0xe moves modifier's bits (25 to 27) to the callee's first slot, and
            // dirty >> 9 & 0x70 moves listState's bits (13 to 15) to its second, matching the
            // argument order.
            LazyLists.lazyColumn(modifier, listState, padding, null, null, null, false, null, (Callback) content,
                    composer, dirty >> 24 & 0xe | dirty >> 9 & 0x70, 504);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ListSectionRestart(items, grouped, selected, multiSelect, listState, insets, onItemClick,
                    onSelectedClick, modifier, changed);
        }
    }

    // Text from a styled source; "defaults" bits select which parameters fall back to theme values.
    public static final void annotatedLabel(StyledTextSource source, UiModifier modifier, ColorProvider color,
            TextStyleSpec style, int textAlign, int overflow, int minLines, int maxLines, Callback onTextLayout,
            UiComposer composerArg, int changed, int defaults) {
        // A null source throws NullPointerException immediately; every other argument may be
        // supplied or defaulted.
        source.getClass();
        UiComposerImpl composer = (UiComposerImpl) composerArg;
        composer.startRestartGroup(-1913499207);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(source) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // defaults bit 2 marks the modifier as not supplied: its slot is set to 0x30 so it is
        // never compared, and EmptyModifier is filled in later.
        int modifierDefault = defaults & 2;
        UiModifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        ColorProvider actualColor;
        // A defaulted color (defaults bit 4) is marked unchanged (128) without comparing, since
        // the passed value is replaced by the theme content color below.
        if ((changed & 0x180) == 0) {
            int flag;
            if ((defaults & 4) == 0) {
                actualColor = color;
                if (composer.changed(color)) {
                    flag = 256;
                } else {
                    flag = 128;
                }
            } else {
                actualColor = color;
                flag = 128;
            }
            dirty |= flag;
        } else {
            actualColor = color;
        }
        TextStyleSpec actualStyle;
        if ((changed & 0xc00) == 0) {
            int flag;
            if ((defaults & 8) == 0) {
                actualStyle = style;
                if (composer.changed(style)) {
                    flag = 2048;
                } else {
                    flag = 1024;
                }
            } else {
                actualStyle = style;
                flag = 1024;
            }
            dirty |= flag;
        } else {
            actualStyle = style;
        }
        if ((changed & 0x6000) == 0) {
            int flag;
            // textAlign is compared only when not defaulted; a defaulted alignment is always
            // marked unchanged.
            if ((defaults & 0x10) == 0 && composer.changedInt(textAlign)) {
                flag = 16384;
            } else {
                flag = 8192;
            }
            dirty |= flag;
        }
        // 0x1b0000 fills the overflow and minLines slots without comparing their values; no
        // defaults bit is read for overflow here.
        int allDirty = 0x1b0000 | dirty;
        int maxLinesDefault = defaults & 0x80;
        // A defaulted maxLines also fills its slot with 0xc00000 instead of comparing.
        if (maxLinesDefault != 0) {
            allDirty = 0xdb0000 | dirty;
        } else if ((0xc00000 & changed) == 0) {
            allDirty |= composer.changedInt(maxLines) ? 8388608 : 4194304;
        }
        int onLayoutDefault = defaults & 0x100;
        Callback actualOnTextLayout;
        if (onLayoutDefault != 0) {
            allDirty |= 0x6000000;
            actualOnTextLayout = onTextLayout;
        } else if ((0x6000000 & changed) == 0) {
            actualOnTextLayout = onTextLayout;
            allDirty |= composer.changedInstance(onTextLayout) ? 67108864 : 33554432;
        } else {
            actualOnTextLayout = onTextLayout;
        }
        // Same nine-slot mask as the list: skipping needs every slot's unchanged bit set and bit 0
        // clear.
        if (composer.shouldExecute((0x2492493 & allDirty) != 38347922, allDirty & 1)) {
            composer.startDefaults();
            // When bit 0 of changed is set and the stored defaults are still valid, the defaults
            // group is skipped and the passed values are used as given; only the defaulted slots'
            // change bits are cleared.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    allDirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    allDirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    allDirty &= ~0xe000;
                }
            } else {
                // Otherwise each argument whose defaults bit is set is replaced here by its theme
                // or fixed fallback.
                if (modifierDefault != 0) {
                    actualModifier = EmptyModifier.INSTANCE;
                }
                if ((defaults & 4) != 0) {
                    long contentColor = ((ColorValue) composer.consume(TextLocals.CONTENT_COLOR)).value;
                    actualColor = new FixedColorProvider(contentColor);
                    allDirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    actualStyle = (TextStyleSpec) composer.consume(TextLocals.TEXT_STYLE);
                    allDirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    allDirty &= ~0xe000;
                    textAlign = 5;
                }
                if (maxLinesDefault != 0) {
                    // Integer.MAX_VALUE as maxLines means no line limit.
                    maxLines = Integer.MAX_VALUE;
                }
                if (onLayoutDefault != 0) {
                    // The no-op layout callback is created once and then reused from the slot
                    // table on later passes.
                    Object callback = composer.rememberedValue();
                    if (callback == ComposerConstants.EMPTY) {
                        callback = new NoOpTextLayoutCallback((byte) 11);
                        composer.updateRememberedValue(callback);
                    }
                    actualOnTextLayout = (Callback) callback;
                }
                // minLines and overflow are overwritten on this path whatever the caller passed.
                minLines = 1;
                overflow = 2;
            }
            composer.endDefaults();
            // The source is converted to annotated text inside this composition, passing the
            // composer so it can read composition locals.
            AnnotatedText annotated = source.toAnnotated(composer);
            long resolvedColor = actualColor.resolve(composer);
            TextAlignment align = new TextAlignment(textAlign);
            // The shifts regroup allDirty's per-argument bits into the two change ints that
            // annotatedText takes.
            int shifted9 = allDirty >> 9;
            int shifted3 = allDirty >> 3;
            TextViews.annotatedText(annotated, actualModifier, resolvedColor, 0L, 0L, align, 0L, overflow, false,
                    maxLines, minLines, null, actualOnTextLayout, actualStyle, composer, allDirty & 0x70,
                    allDirty >> 12 & 0xe | shifted9 & 0x380 | shifted9 & 0xe000 | 0x70000 & shifted3
                            | shifted3 & 0x1c00000 | allDirty << 15 & 0xe000000);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object carries the resolved values together with the original defaults
            // mask.
            scope.block = new TextRestart(source, actualModifier, actualColor, actualStyle, textAlign, overflow, minLines,
                    maxLines, actualOnTextLayout, changed, defaults, (byte) 1);
        }
    }

    // Plain text label; "defaults" bits select which parameters fall back to theme values.
    public static final void label(ResolvableText text, UiModifier modifier, ColorProvider color, TextStyleSpec style,
            int textAlign, int overflow, int minLines, int maxLines, Callback onTextLayout, UiComposer composerArg,
            int changed, int defaults) {
        // A null text throws NullPointerException before the group opens.
        text.getClass();
        UiComposerImpl composer = (UiComposerImpl) composerArg;
        composer.startRestartGroup(-1796488667);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        UiModifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        ColorProvider actualColor;
        if ((changed & 0x180) == 0) {
            int flag;
            if ((defaults & 4) == 0) {
                actualColor = color;
                if (composer.changed(color)) {
                    flag = 256;
                } else {
                    flag = 128;
                }
            } else {
                actualColor = color;
                flag = 128;
            }
            dirty |= flag;
        } else {
            actualColor = color;
        }
        TextStyleSpec actualStyle;
        if ((changed & 0xc00) == 0) {
            int flag;
            if ((defaults & 8) == 0) {
                actualStyle = style;
                if (composer.changed(style)) {
                    flag = 2048;
                } else {
                    flag = 1024;
                }
            } else {
                actualStyle = style;
                flag = 1024;
            }
            dirty |= flag;
        } else {
            actualStyle = style;
        }
        if ((changed & 0x6000) == 0) {
            int flag;
            if ((defaults & 0x10) == 0 && composer.changedInt(textAlign)) {
                flag = 16384;
            } else {
                flag = 8192;
            }
            dirty |= flag;
        }
        // A defaulted overflow (defaults bit 0x20) fills its slot with 0x30000 instead of
        // comparing; unlike annotatedLabel, overflow has its own defaults bit here.
        int overflowDefault = defaults & 0x20;
        if (overflowDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInt(overflow) ? 131072 : 65536;
        }
        // 0x180000 fills the minLines slot without comparing, since minLines is set to 1 whenever
        // defaults are applied.
        int allDirty = 0x180000 | dirty;
        int maxLinesDefault = defaults & 0x80;
        if (maxLinesDefault != 0) {
            allDirty = 0xd80000 | dirty;
        } else if ((0xc00000 & changed) == 0) {
            allDirty |= composer.changedInt(maxLines) ? 8388608 : 4194304;
        }
        int onLayoutDefault = defaults & 0x100;
        // 0x6000000 fills the callback slot without comparing; it is used when onTextLayout is
        // defaulted.
        int onLayoutBits = 100663296;
        if (onLayoutDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                onLayoutBits = composer.changedInstance(onTextLayout) ? 67108864 : 33554432;
                allDirty |= onLayoutBits;
            }
        } else {
            allDirty |= onLayoutBits;
        }
        Callback actualOnTextLayout;
        if (composer.shouldExecute((allDirty & 0x2492493) != 38347922, allDirty & 1)) {
            composer.startDefaults();
            // When defaults are skipped, the caller's callback is kept and only the defaulted
            // color, style and alignment slots have their bits cleared.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    allDirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    allDirty &= ~0x1c00;
                }
                actualOnTextLayout = onTextLayout;
                allDirty = (defaults & 0x10) != 0 ? allDirty & ~0xe000 : allDirty;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = EmptyModifier.INSTANCE;
                }
                if ((defaults & 4) != 0) {
                    long contentColor = ((ColorValue) composer.consume(TextLocals.CONTENT_COLOR)).value;
                    actualColor = new FixedColorProvider(contentColor);
                    allDirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    actualStyle = (TextStyleSpec) composer.consume(TextLocals.TEXT_STYLE);
                    allDirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    allDirty &= ~0xe000;
                    textAlign = 5;
                }
                if (overflowDefault != 0) {
                    // overflow becomes 2 only when its defaults bit is set, unlike annotatedLabel
                    // which always overwrites it.
                    overflow = 2;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (onLayoutDefault != 0) {
                    Object callback = composer.rememberedValue();
                    if (callback == ComposerConstants.EMPTY) {
                        callback = new NoOpTextLayoutCallback((byte) 10);
                        composer.updateRememberedValue(callback);
                    }
                    actualOnTextLayout = (Callback) callback;
                } else {
                    actualOnTextLayout = onTextLayout;
                }
                // minLines is forced to 1 on this path regardless of the passed value.
                minLines = 1;
            }
            composer.endDefaults();
            // text is resolved to a String using its own change bits (allDirty & 0xe).
            String resolved = text.resolve(allDirty & 0xe, composer);
            long resolvedColor = actualColor.resolve(composer);
            TextAlignment align = new TextAlignment(textAlign);
            int shifted9 = allDirty >> 9;
            TextViews.text(resolved, actualModifier, resolvedColor, null, 0L, 0L, align, 0L, overflow, false, maxLines,
                    minLines, actualOnTextLayout, actualStyle, composer, allDirty & 0x70,
                    allDirty >> 12 & 0xe | shifted9 & 0x380 | shifted9 & 0xe000 | allDirty >> 3 & 0x70000
                            | allDirty >> 6 & 0x380000 | allDirty << 12 & 0x1c00000,
                    11256);
        } else {
            composer.skipToGroupEnd();
            // On the skip path the caller's callback is kept so the restart object re-runs with
            // it.
            actualOnTextLayout = onTextLayout;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextRestart(text, actualModifier, actualColor, actualStyle, textAlign, overflow, minLines,
                    maxLines, actualOnTextLayout, changed, defaults, (byte) 0);
        }
    }

    public static final void optionsBar(boolean selected, boolean enabled, ActionListener listener, UiModifier modifier,
            ComposableContent trailing, UiComposer composerArg, int changed) {
        // A null listener throws NullPointerException before the group opens.
        listener.getClass();
        UiComposerImpl composer = (UiComposerImpl) composerArg;
        composer.startRestartGroup(-691896057);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 32 : 16;
        }
        // 0xc00 fills the modifier slot without comparing; selected, enabled, listener and
        // trailing are compared only when the caller left their slot bits at zero.
        int allDirty = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(listener) ? 256 : 128) : dirty)
                | 0xc00;
        if ((changed & 0x6000) == 0) {
            allDirty |= composer.changedInstance(trailing) ? 16384 : 8192;
        }
        int noChange = 0;
        UiModifier actualModifier;
        // 0x2493 keeps bits 0, 1, 4, 7, 10 and 13; 9362 is those minus bit 0, so all five slots
        // must report unchanged and bit 0 be clear to skip.
        if (composer.shouldExecute((allDirty & 0x2493) != 9362, allDirty & 1)) {
            List actions = Lists.listOf(MenuAction.MoreOptions);
            int listenerBits = allDirty & 0x380;
            int listenerChanged = listenerBits == 256 ? 1 : noChange;
            Object handler = composer.rememberedValue();
            // The click handler is rebuilt only when listener's bits read 256 (changed) or nothing
            // is stored yet.
            if (listenerChanged != 0 || handler == ComposerConstants.EMPTY) {
                handler = new MenuClickHandler(listener, (byte) 11);
                composer.updateRememberedValue(handler);
            }
            Callback onClick = (Callback) handler;
            MenuLabelProvider labels = new MenuLabelProvider((byte) 17);
            ComposableContent noContent = ModifierExtras.NO_CONTENT;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // Change bits move to each argument's slot: selected (bits 1 to 3) shifts left 3 to
            // slot 1, listener stays in slot 2, the modifier slot (bits 10 to 12) shifts left 9 to
            // slot 6, enabled (bits 4 to 6) shifts left 21 to slot 8, and trailing (bits 13 to 15)
            // shifts right 12 into the second int's first slot. 0xc30006 fills slots 0, 5 and 7
            // with fixed bits.
            ActionBars.optionsRow(actions, selected, listener, onClick, labels, noContent, empty, 64.0F, enabled, null,
                    trailing, composer,
                    allDirty << 3 & 0x70 | 0xc30006 | listenerBits | allDirty << 9 & 0x380000 | allDirty << 21 & 0xe000000,
                    allDirty >> 12 & 0xe, 512);
            actualModifier = empty;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OptionsBarRestart(selected, enabled, listener, actualModifier, trailing, changed);
        }
    }

    // Replaces the first matching entry; otherwise inserts at the provided index or appends.
    public static final void replaceOrInsert(ArrayList entries, ListEntry entry, Callback matcher, Callback insertIndex) {
        // Null entries or entry throw NullPointerException before the scan.
        entries.getClass();
        entry.getClass();
        // Linear scan that stops at the first entry for which matcher returns true; index ends at
        // that position or -1 when none match. A null result from matcher throws on unboxing.
        Iterator iterator = entries.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if ((Boolean) matcher.invoke(iterator.next())) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            // Only the first match is replaced, even when later entries would match too; the list
            // size is unchanged.
            entries.set(index, entry);
            return;
        }
        // With no match, insertIndex receives the whole list and returns a position or null.
        // Example: [a, b, c] with position 1 becomes [a, entry, b, c]; a position outside 0..size
        // throws IndexOutOfBoundsException.
        Integer position = (Integer) insertIndex.invoke(entries);
        if (position != null) {
            entries.add(position.intValue(), entry);
            return;
        }
        // A null position appends, so [a, b] becomes [a, b, entry].
        entries.add(entry);
    }

    public static final long searchResultsBackground(AppColors colors, UiComposerImpl composer) {
        // colors is only null-checked; the result depends on the color resource, not on this
        // palette.
        colors.getClass();
        int search_results_background = com.evberio.shared.library.origin.R.color.search_results_background;
        // Context and Resources come from composition locals, so the color follows the current
        // configuration and theme.
        Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
        Resources resources = (Resources) composer.consume(AndroidLocals.RESOURCES);
        Resources.Theme theme = context.getTheme();
        ThreadLocal typedValueCache = ResourceCompatCache.TYPED_VALUE;
        // getColor with the context theme resolves theme-dependent color values (and throws
        // Resources.NotFoundException if the id is missing); the ARGB int is then converted to the
        // long color form.
        return ColorConversions.fromArgb(resources.getColor(search_results_background, theme));
    }

}
