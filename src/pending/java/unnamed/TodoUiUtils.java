/*
 * Builds Jetpack Compose UI pieces: a segmented option row, a clickable icon-and-text row, an
 * avatar row, a tab selector column and a completed-count button, plus an avatar factory and a
 * cached vector icon. Each composable follows the same protocol: it opens a restart group, folds
 * per-parameter change checks into a dirty bitmask, and then either emits its layout nodes or
 * skips to the group end. Every emitted node is created when the composer is inserting and reused
 * otherwise, and then gets its measure policy, composition locals, key hash and modifier. Click
 * lambdas live in the slot table and are rebuilt only when the inputs they capture change. Each
 * composable finally attaches a restart block that re-invokes it with the same arguments.
 */
package unnamed;

import android.graphics.drawable.shapes.RectShape;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;
import com.melvinia.beacon.internal.presentation.webview.BeaconWebView;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static members, so the abstract class is never instantiated for its behaviour; state
 * shared across calls lives in the static fields.
 */
public abstract class TodoUiUtils {
    /**
     * Written once by shareIcon and returned by every later call; it stays null until the first
     * call.
     */
    public static ImageIcon shareIconCache;
    public static boolean enabledFlag;
    public static Method reflectedMethod;
    public static BeaconWebView beaconWebView;
    public static SharedState sharedState;

    /**
     * Lays out one segmented button per option in a horizontal row with SegmentShapes.itemSpacing
     * between them. The option equal to selected is drawn as selected, and a click reports that
     * option through onSelect.
     */
    public static final void segmentedOptionRow(List options, SegmentOption selected, Action1 onSelect, Modifier modifier,
            Composer composer, int changedFlags) {
        // getClass() throws NullPointerException for a null argument, so null options, selected or
        // onSelect fail here before any group is opened.
        options.getClass();
        selected.getClass();
        onSelect.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(475301468);
        int dirty;
        // Compose packs each parameter into a 3-bit slot above bit 0, so options uses bits 1-3,
        // selected bits 4-6, onSelect bits 7-9 and modifier bits 10-12. A slot that is zero in
        // changedFlags is still uncertain, so it is checked here and set to Different (4, 32, 256,
        // 2048) or Same (2, 16, 128, 1024).
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(options) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changedInt(selected.ordinal()) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onSelect) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        // The body is skipped only when all four slots read Same and bit 0 (forced recomposition)
        // is clear. For example, dirty = 2|16|128|1024 = 1170 gives (1170 & 0x493) == 1170, so
        // shouldExecute is told nothing changed.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            float spacing = SegmentShapes.itemSpacing;
            // The spaced arrangement puts itemSpacing between adjacent buttons, and the children
            // are top-aligned in the row.
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(
                    new SpacedArrangement(spacing, true, new AlignmentLambda((byte) 23)), Alignments.top, composerImpl, 0);
            // The compound key hash identifies this position in the composition, and it is stored
            // on the node so that saved state can be matched back to it.
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = CoreHelpers.materializeModifier(composerImpl, modifier);
            UiNode.COMPANION.getClass();
            // On first composition a new layout node is created; on recomposition the existing
            // node at this slot is reused. The setters below then bring that node up to date.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNode.g0);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, NodeSetters.setMeasurePolicy, rowPolicy);
            Updaters.set(composerImpl, NodeSetters.setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(composerImpl, NodeSetters.setKeyHash, keyHashValue);
            Updaters.reconcileKeyHash(composerImpl);
            Updaters.set(composerImpl, NodeSetters.setModifier, materialized);
            // Wraps the whole loop in one replaceable group, so a change in the number of options
            // replaces the buttons as a block and does not misalign the slot table.
            composerImpl.startReplaceGroup(-890725913);
            Iterator iterator = options.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // The index is only negative once the int has wrapped past Integer.MAX_VALUE
                // items, and throwIndexOverflow reports that case.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                }
                SegmentOption option = (SegmentOption) item;
                boolean isSelected = option == selected;
                ButtonShape shape;
                // Picks the corner shape by position. With three options, index 0 gets firstShape,
                // index 2 gets lastShape and index 1 gets middleShape. A one-item list matches
                // index 0 first and gets firstShape. Each branch uses its own group key so the
                // composer can tell the branches apart.
                if (index == 0) {
                    composerImpl.startReplaceGroup(-1240773679);
                    shape = SegmentShapes.firstShape();
                    composerImpl.end(false);
                } else if (index == ListUtils.getLastIndex(options)) {
                    composerImpl.startReplaceGroup(-1240770734);
                    shape = SegmentShapes.lastShape();
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1240768176);
                    shape = SegmentShapes.middleShape();
                    composerImpl.end(false);
                }
                float borderWidth = SegmentedColorsFactory.borderWidth;
                CompositionLocalKey colorsKey = ThemeLocals.colors;
                // The palette passed to SegmentedColorsFactory is built from theme locals: content
                // faded by the disabled alpha, outline faded by the medium alpha, accent faded by
                // the disabled alpha, and accent at full strength.
                long contentColor = ((AppColors) composerImpl.consume(colorsKey)).content;
                CompositionLocalKey alphasKey = ThemeLocals.alphas;
                SegmentedColors colors = SegmentedColorsFactory.colors(
                        ColorUtils.withAlpha(contentColor, ((AlphaLevels) composerImpl.consume(alphasKey)).disabled),
                        ColorUtils.withAlpha(((AppColors) composerImpl.consume(colorsKey)).outline,
                                ((AlphaLevels) composerImpl.consume(alphasKey)).medium),
                        ColorUtils.withAlpha(((AppColors) composerImpl.consume(colorsKey)).accent,
                                ((AlphaLevels) composerImpl.consume(alphasKey)).disabled),
                        ((AppColors) composerImpl.consume(colorsKey)).accent, composerImpl);
                // The non-short-circuit | makes every changed* call run on every pass. Each call
                // reads and writes its own slot, so skipping one would shift the slots read
                // afterwards. Bits 0x380 equal to 256 mean the onSelect slot is Different.
                boolean invalid = composerImpl.changedBoolean(isSelected) | (dirty & 0x380) == 256
                        | composerImpl.changedInt(option.ordinal());
                Object onClick = composerImpl.rememberedValue();
                // The click lambda is rebuilt when the selection state, the callback or the option
                // changes, or when nothing has been remembered yet (EMPTY); otherwise the same
                // instance is kept across recompositions.
                if (invalid || onClick == ComposerConstants.EMPTY) {
                    onClick = new SelectionLambda(onSelect, option, isSelected, (byte) 1);
                    composerImpl.updateRememberedValue(onClick);
                }
                // The label is a remembered composable lambda that captures the option and its
                // selection state.
                SegmentedButtons.segmentedButton(isSelected, (Action1) onClick, null, 0.0F, false, shape, colors, null, null,
                        ComposableLambdas.rememberLambda(-477178833, new SegmentLabelLambda(option, isSelected, (byte) 3),
                                composerImpl),
                        composerImpl, 0, 3900);
                index = nextIndex;
            }
            // The first end closes the loop's replace group and the second closes the row node, in
            // reverse order of opening.
            composerImpl.end(false);
            composerImpl.end(true);
        } else {
            // Nothing relevant changed, so the children already recorded in this group are kept as
            // they are.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope that can restart this call.
        // Otherwise the block re-invokes the composable with the original arguments and flags when
        // recomposition is needed.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FourArgRestartBlock(options, selected, onSelect, modifier, changedFlags, (byte) 11);
        }
    }

    /**
     * Draws a full-width clickable row inside a box: a leading icon, a weighted title and, when a
     * trailing action is given, a trailing icon button. Bits 0x400 and 0x800 of defaultFlags mark
     * trailingAction and onTrailingAction as omitted, so their defaults (null and a remembered
     * no-op) are used instead of the arguments.
     */
    public static final void iconTextRow(DisplayText title, IconSource icon, TintSource iconTint, ColorValue textColor,
            long backgroundColor, TextStyleSpec textStyle, float startPadding, boolean enabled, Action0 onClick,
            Modifier modifier, TrailingAction trailingAction, Action1 onTrailingAction, Composer composer,
            int changedFlags, int defaultFlags) {
        title.getClass();
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1090391845);
        // Unlike the other composables here, these nine slots are checked every time and ORed onto
        // changedFlags without first testing whether the caller already knew them. Each
        // Different/Same pair sits one 3-bit slot higher than the previous one.
        int dirty = changedFlags | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(icon) ? 32 : 16)
                | (composerImpl.changed(iconTint) ? 256 : 128) | (composerImpl.changed(textColor) ? 2048 : 1024)
                | (composerImpl.changedLong(backgroundColor) ? 16384 : 8192)
                | (composerImpl.changed(textStyle) ? 131072 : 65536)
                | (composerImpl.changedFloat(startPadding) ? 1048576 : 524288)
                | (composerImpl.changedBoolean(enabled) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onClick) ? 67108864 : 33554432);
        // The two trailing parameters are tracked in a second mask, extraDirty, because the first
        // int has no room for more 3-bit slots.
        int trailingDefault = defaultFlags & 0x400;
        TrailingAction trailingArgument = trailingAction;
        int trailingDirty;
        // A defaulted parameter is marked Static (6 in slot 0, 0x30 in slot 1), which the skip
        // test below treats the same as unchanged.
        if (trailingDefault != 0) {
            trailingDirty = 6;
        } else if (composerImpl.changed(trailingAction)) {
            trailingDirty = 4;
        } else {
            trailingDirty = 2;
        }
        int callbackDefault = defaultFlags & 0x800;
        int extraDirty;
        if (callbackDefault != 0) {
            extraDirty = trailingDirty | 0x30;
        } else {
            extraDirty = trailingDirty | (composerImpl.changedInstance(onTrailingAction) ? 32 : 16);
        }
        TrailingAction finalTrailing;
        Action1 finalCallback;
        // Skipping needs both masks to read unchanged. For instance, with both trailing parameters
        // defaulted, extraDirty = 6|0x30, and (0x36 & 0x13) = 0x12 = 18. Mask 0x12492493 covers
        // bit 0 plus ten parameter slots.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (extraDirty & 0x13) != 18, dirty & 1)) {
            // When bit 0x400 is set the argument is ignored and no trailing button is drawn.
            TrailingAction trailing = trailingDefault != 0 ? null : trailingArgument;
            EmptyValue empty = ComposerConstants.EMPTY;
            Action1 callback;
            // The default callback is remembered once, so the same no-op instance is reused across
            // recompositions and its identity stays stable.
            if (callbackDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new NoOpLambda((byte) 24);
                    composerImpl.updateRememberedValue(remembered);
                }
                callback = (Action1) remembered;
            } else {
                callback = onTrailingAction;
            }
            // The outer box is top-start aligned and carries the caller's modifier; the clickable
            // row is its only child.
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = CoreHelpers.materializeModifier(composerImpl, modifier);
            UiNode.COMPANION.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory nodeFactory = LayoutNode.g0;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter measureSetter = NodeSetters.setMeasurePolicy;
            Updaters.set(composerImpl, measureSetter, boxPolicy);
            NodeMapSetter localsSetter = NodeSetters.setLocalMap;
            Updaters.set(composerImpl, localsSetter, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter keyHashSetter = NodeSetters.setKeyHash;
            Updaters.set(composerImpl, keyHashSetter, keyHashValue);
            Updaters.reconcileKeyHash(composerImpl);
            NodeMapSetter modifierSetter = NodeSetters.setModifier;
            Updaters.set(composerImpl, modifierSetter, materialized);
            CompositionLocalKey dimensionsKey = ThemeLocals.dimensions;
            ((Dimensions) composerImpl.consume(dimensionsKey)).getClass();
            SpacedArrangement arrangement = new SpacedArrangement(4.0F, true, new AlignmentLambda((byte) 23));
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // The row modifier is assembled from the inside out: minRowHeight from the theme
            // dimensions, then enabled, RoleValue(2) and onClick, then backgroundColor in a
            // rectangle, and finally startPadding as the first value passed to paddingEach.
            Modifier rowModifier = Paddings.paddingEach(Backgrounds.background(androidx.compose.foundation.b.b(
                    androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.d(base, 1.0F),
                            DimensionUnits.toDp(((Dimensions) composerImpl.consume(dimensionsKey)).minRowHeight), 0.0F, 2),
                    enabled, null, new RoleValue(2), onClick, 10), backgroundColor, ComposableLambdas.RECTANGLE),
                    startPadding, 0.0F, 0.0F, 0.0F, 14);
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap rowLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier rowMaterialized = CoreHelpers.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, measureSetter, rowPolicy);
            Updaters.set(composerImpl, localsSetter, rowLocalMap);
            // Nested nodes use this helper to store their own key hash, while the outer node uses
            // the two-step set and reconcile sequence.
            ComposeSupport.setCompositeKeyHash(rowKeyHash, composerImpl, keyHashSetter, composerImpl);
            Updaters.set(composerImpl, modifierSetter, rowMaterialized);
            ((Dimensions) composerImpl.consume(dimensionsKey)).getClass();
            Modifier iconModifier = androidx.compose.foundation.layout.b.o(base, 24.0F);
            // The child's change flags are remapped so that each argument keeps its slot state.
            // Icon sits in slot 1 (bits 4-6), so >>3 moves it to slot 0; for example, Different 32
            // becomes 4. iconTint's 256 shifted <<3 becomes 2048, which is slot 3, and 0x30 marks
            // the null second argument as Static.
            int shiftedDirty = dirty >> 3;
            IconComposables.icon(icon, null, iconModifier, iconTint, composerImpl,
                    shiftedDirty & 0xe | 0x30 | dirty << 3 & 0x1c00, 240);
            WeightModifier weight = new WeightModifier(1.0F, true);
            ((Dimensions) composerImpl.consume(dimensionsKey)).getClass();
            ((Dimensions) composerImpl.consume(dimensionsKey)).getClass();
            ((Dimensions) composerImpl.consume(dimensionsKey)).getClass();
            // The same remapping applies: title stays in slot 0, textColor moves from slot 3 to
            // slot 2 via >>3, and textStyle moves from slot 5 to slot 3 via >>6 (131072 >> 6 =
            // 2048). The title has fixed paddings and takes the remaining width through the weight
            // modifier.
            TextComposables.StyledText(title, Paddings.paddingEach(weight, 0.0F, 12.0F, 16.0F, 12.0F, 1), textColor,
                    textStyle, 0, 0, 0, 0, null, composerImpl,
                    dirty & 0xe | shiftedDirty & 0x380 | dirty >> 6 & 0x1c00, 496);
            // The trailing button only appears when a non-null trailing action survives
            // defaulting.
            if (trailing != null) {
                composerImpl.startReplaceGroup(-801564868);
                // The click lambda is rebuilt when the callback slot (0x70 == 32) or the trailing
                // slot (0xe == 4) in extraDirty reads Different.
                int changedAny = ((extraDirty & 0x70) == 32 ? 1 : 0) | ((extraDirty & 0xe) == 4 ? 1 : 0);
                Object remembered = composerImpl.rememberedValue();
                if (changedAny == 0 && remembered != empty) {
                    finalTrailing = trailing;
                    finalCallback = callback;
                } else {
                    // finalCallback and finalTrailing are assigned inside the constructor call, so
                    // the restart block receives the resolved values on this path as well.
                    remembered = new ActionClickLambda(finalCallback = callback, finalTrailing = trailing, (byte) 23);
                    composerImpl.updateRememberedValue(remembered);
                }
                Action0 trailingClick = (Action0) remembered;
                ((Dimensions) composerImpl.consume(dimensionsKey)).getClass();
                IconButtons.iconButton(trailingClick, Paddings.paddingEach(base, 0.0F, 0.0F, 8.0F, 0.0F, 11), null, null,
                        null, false,
                        ComposableLambdas.rememberLambda(-259247699, new ActionContentLambda(finalTrailing, (byte) 6),
                                composerImpl),
                        composerImpl, 12582912, 124);
                composerImpl.end(false);
            } else {
                finalTrailing = trailing;
                finalCallback = callback;
                // An empty group with its own key stands in for the button, keeping the group
                // structure distinct between the present and absent cases.
                composerImpl.startReplaceGroup(-801225635);
                composerImpl.end(false);
            }
            // Closes the row node, then the box node.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
            // When skipped, the restart block is handed the untouched arguments, because defaults
            // were not resolved on this pass.
            finalCallback = onTrailingAction;
            finalTrailing = trailingArgument;
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block carries the resolved trailing values together with the original
            // defaultFlags.
            scope.updateBlock = new IconRowRestartBlock(title, icon, iconTint, textColor, backgroundColor, textStyle,
                    startPadding, enabled, onClick, modifier, finalTrailing, finalCallback, changedFlags, defaultFlags);
        }
    }

    /**
     * Draws a clickable row over a background of the given color. It shows the item's glyph or
     * image avatar, its title and, when present, a divider string followed by the subtitle. A
     * click passes the item to onItemClick.
     */
    public static final void avatarRow(AvatarRowItem item, Action1 onItemClick, long color, Modifier modifier,
            Composer composer, int changedFlags) {
        item.getClass();
        onItemClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-865389422);
        // Four slots are checked here: item, onItemClick, color and modifier. Because they are
        // ORed onto changedFlags, a slot the caller already marked keeps its own bits.
        int dirty = changedFlags | (composerImpl.changed(item) ? 4 : 2) | (composerImpl.changedInstance(onItemClick) ? 32 : 16)
                | (composerImpl.changedLong(color) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = CoreHelpers.materializeModifier(composerImpl, modifier);
            UiNode.COMPANION.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory nodeFactory = LayoutNode.g0;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter measureSetter = NodeSetters.setMeasurePolicy;
            Updaters.set(composerImpl, measureSetter, boxPolicy);
            NodeMapSetter localsSetter = NodeSetters.setLocalMap;
            Updaters.set(composerImpl, localsSetter, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter keyHashSetter = NodeSetters.setKeyHash;
            Updaters.set(composerImpl, keyHashSetter, keyHashValue);
            Updaters.reconcileKeyHash(composerImpl);
            NodeMapSetter modifierSetter = NodeSetters.setModifier;
            Updaters.set(composerImpl, modifierSetter, materialized);
            ThemeAccess.dimensions(composerImpl).getClass();
            SpacedArrangement arrangement = new SpacedArrangement(4.0F, true, new AlignmentLambda((byte) 23));
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            RectShape rectangle = ComposableLambdas.RECTANGLE;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier backgroundModifier = Backgrounds.background(base, color, rectangle);
            RoleValue role = new RoleValue(0);
            // The click lambda captures both the callback and the item, so it is rebuilt when
            // either slot reads Different or nothing is remembered.
            int changedAny = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object remembered = composerImpl.rememberedValue();
            if (changedAny != 0 || remembered == ComposerConstants.EMPTY) {
                remembered = new ItemClickLambda(onItemClick, item, (byte) 1);
                composerImpl.updateRememberedValue(remembered);
            }
            // The remembered click lambda and RoleValue(0) are applied on top of the colored
            // background, the theme minRowHeight is applied next, and paddingSymmetricDefaults
            // then adds 16 units.
            Modifier clickableModifier = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.d(
                    androidx.compose.foundation.b.b(backgroundModifier, false, null, role, (Action0) remembered, 11), 1.0F),
                    DimensionUnits.toDp(ThemeAccess.dimensions(composerImpl).minRowHeight), 0.0F, 2);
            ThemeAccess.dimensions(composerImpl).getClass();
            Modifier rowModifier = Paddings.paddingSymmetricDefaults(clickableModifier, 16.0F, 0.0F, 2);
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap rowLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier rowMaterialized = CoreHelpers.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, measureSetter, rowPolicy);
            Updaters.set(composerImpl, localsSetter, rowLocalMap);
            ComposeSupport.setCompositeKeyHash(rowKeyHash, composerImpl, keyHashSetter, composerImpl);
            Updaters.set(composerImpl, modifierSetter, rowMaterialized);
            // Only two avatar kinds are handled; any other subtype throws through unexpectedBranch
            // after the composer group is handled.
            AvatarIconType iconType = item.icon;
            if (iconType instanceof GlyphAvatarIcon) {
                composerImpl.startReplaceGroup(1337142934);
                BiasAlignment centerAlignment = Alignments.center;
                ThemeAccess.dimensions(composerImpl).getClass();
                ThemeAccess.dimensions(composerImpl).getClass();
                ThemeAccess.dimensions(composerImpl).getClass();
                Modifier paddedModifier = Paddings.paddingEach(base, 0.0F, 4.0F, 4.0F, 4.0F, 1);
                GlyphAvatarIcon glyphIcon = (GlyphAvatarIcon) iconType;
                // The glyph sits in a centered box whose circular background takes the glyph's own
                // background color resolved against the current theme.
                Modifier circleModifier = Backgrounds.background(paddedModifier, glyphIcon.background.resolve(composerImpl),
                        ShapeFactory.CIRCLE);
                ThemeAccess.dimensions(composerImpl).getClass();
                Modifier glyphModifier = Paddings.paddingAll(androidx.compose.foundation.layout.b.o(circleModifier, 32.0F),
                        6.0F);
                MeasurePolicy glyphPolicy = BoxPolicies.boxMeasurePolicy(centerAlignment, false);
                int glyphKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap glyphLocalMap = composerImpl.currentCompositionLocalMap();
                Modifier glyphMaterialized = CoreHelpers.materializeModifier(composerImpl, glyphModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Updaters.set(composerImpl, measureSetter, glyphPolicy);
                Updaters.set(composerImpl, localsSetter, glyphLocalMap);
                ComposeSupport.setCompositeKeyHash(glyphKeyHash, composerImpl, keyHashSetter, composerImpl);
                Updaters.set(composerImpl, modifierSetter, glyphMaterialized);
                // The glyph is tinted with the row's background color, so it shows against the
                // circle and not against the row.
                IconComposables.icon(glyphIcon.glyph, null, null, new ColorValue(color), composerImpl, 48, 244);
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                if (!(iconType instanceof ImageAvatarIcon)) {
                    throw ComposeSupport.unexpectedBranch(composerImpl, 1151510693, false);
                }
                composerImpl.startReplaceGroup(1337991218);
                ImageAvatarIcon imageIcon = (ImageAvatarIcon) iconType;
                ImageSource image = imageIcon.image;
                // A missing image falls back to the placeholder drawable; the same placeholder is
                // also passed to avatarImage three more times as separate sources.
                if (image == null) {
                    int avatar_placeholder = com.evberio.shared.library.origin.R.drawable.avatar_placeholder;
                    image = new ResourceImageSource(avatar_placeholder);
                }
                int avatar_placeholder = com.evberio.shared.library.origin.R.drawable.avatar_placeholder;
                String fallbackText = imageIcon.fallbackText;
                Text title = item.title;
                ThemeAccess.dimensions(composerImpl).getClass();
                ThemeAccess.dimensions(composerImpl).getClass();
                ThemeAccess.dimensions(composerImpl).getClass();
                Modifier paddedModifier = Paddings.paddingEach(base, 0.0F, 4.0F, 4.0F, 4.0F, 1);
                ThemeAccess.dimensions(composerImpl).getClass();
                // The avatar also receives the item title and the icon's fallbackText.
                AvatarLoader.avatarImage(image, title, androidx.compose.foundation.layout.b.o(paddedModifier, 32.0F),
                        new ResourceImageSource(avatar_placeholder), new ResourceImageSource(avatar_placeholder),
                        new ResourceImageSource(avatar_placeholder), null, null, fallbackText, composerImpl, 0, 392);
                composerImpl.end(false);
            }
            // The title always uses the label style from the theme typography.
            TextComposables.StyledText(item.title, null, null, ThemeAccess.typography(composerImpl).label, 0, 0, 0, 1,
                    null, composerImpl, 12582912, 374);
            // With a null subtitle an empty group keeps the branch structure distinct, and nothing
            // else is drawn.
            if (item.subtitle != null) {
                composerImpl.startReplaceGroup(1339002810);
                // The divider string and the subtitle share one color: the outline faded by the
                // medium alpha and composited over the row color, which keeps them readable on
                // that specific background.
                long dividerColor = ThemeAccess.compositeOver(ColorUtils.withAlpha(ThemeAccess.colors(composerImpl).outline,
                        ThemeAccess.alphas(composerImpl).medium), color);
                ColorValue dividerColorValue = new ColorValue(dividerColor);
                int navigation_divider = com.evberio.bc4.feature.navigation.R.string.navigation_divider;
                TextComposables.StyledText(new ResourceText(navigation_divider), null, dividerColorValue,
                        ThemeAccess.typography(composerImpl).label, 0, 0, 0, 1, null, composerImpl, 12582912, 370);
                TextComposables.StyledText(item.subtitle, null, dividerColorValue,
                        ThemeAccess.typography(composerImpl).label, 0, 0, 0, 1, null, composerImpl, 12582912, 370);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1339629382);
                composerImpl.end(false);
            }
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AvatarRowRestartBlock(item, onItemClick, color, modifier, changedFlags);
        }
    }

    /**
     * Stacks a tab selector above caller-supplied content in a top-aligned column. The selected
     * tab is passed by ordinal, and selections are reported through onTabSelected.
     */
    public static final void tabSelectorColumn(TabChoice selectedTab, Action1 onTabSelected, Modifier modifier,
            ComposableLambda content, Composer composer, int changedFlags) {
        selectedTab.getClass();
        onTabSelected.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2119809236);
        int dirty;
        // The selected tab is compared by ordinal, so two enum values count as the same only when
        // they are the same constant.
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changedInt(selectedTab.ordinal()) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onTabSelected) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The content lambda's slot (bits 10-12) is shifted down by 6 so that it lands in slot
            // 1 of the content call.
            int contentShift = dirty >> 6;
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start,
                    composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = CoreHelpers.materializeModifier(composerImpl, modifier);
            UiNode.COMPANION.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNode.g0);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, NodeSetters.setMeasurePolicy, columnPolicy);
            Updaters.set(composerImpl, NodeSetters.setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(composerImpl, NodeSetters.setKeyHash, keyHashValue);
            Updaters.reconcileKeyHash(composerImpl);
            Updaters.set(composerImpl, NodeSetters.setModifier, materialized);
            // The selector works on indices, so the enum ordinal is what it receives as the
            // current selection.
            int selectedIndex = selectedTab.ordinal();
            int callbackChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered = composerImpl.rememberedValue();
            // The index callback wraps onTabSelected and is rebuilt only when that callback's slot
            // reads Different or nothing is remembered.
            if (callbackChanged != 0 || remembered == ComposerConstants.EMPTY) {
                remembered = new IndexCallbackLambda(onTabSelected, (byte) 14);
                composerImpl.updateRememberedValue(remembered);
            }
            Action1 onIndexSelected = (Action1) remembered;
            Modifier fullWidth = androidx.compose.foundation.layout.b.d(ModifierCompanion.INSTANCE, 1.0F);
            CompositionLocalKey dimensionsKey = ThemeLocals.dimensions;
            ((Dimensions) composerImpl.consume(dimensionsKey)).getClass();
            ((Dimensions) composerImpl.consume(dimensionsKey)).getClass();
            // The selector is given symmetric padding of 16 and 8 around the modifier from the
            // one-letter helper.
            TabSelectors.tabSelector(selectedIndex, onIndexSelected, Paddings.paddingSymmetric(fullWidth, 16.0F, 8.0F),
                    composerImpl, 0);
            // The value 6 marks the column scope argument as Static. Content Different (2048)
            // becomes 2048 >> 6 = 32, which is Different in slot 1 after the 0x70 mask.
            Integer contentFlags = 6 | contentShift & 0x70;
            content.invoke(ColumnScopeHolder.INSTANCE, composerImpl, contentFlags);
            // Only one node was opened, so a single end closes the column.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FourArgRestartBlock(selectedTab, onTabSelected, modifier, content, changedFlags,
                    (byte) 12);
        }
    }

    /**
     * Draws a clickable row of fixed height with a bordered chevron box followed by a pluralized
     * completed-count label; a click passes the summary to onClick.
     */
    public static final void completedButton(CompletedSummary summary, Action1 onClick, Modifier modifier,
            Composer composer, int changedFlags) {
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1272381076);
        // Three slots are checked: summary, onClick and modifier.
        int dirty = changedFlags | (composerImpl.changed(summary) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128);
        // Mask 0x93 covers bit 0 and the three slots; the value 146 (2|16|128) means all three
        // read Same.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            Modifier sizedModifier = androidx.compose.foundation.layout.b.g(
                    androidx.compose.foundation.layout.b.d(modifier, 1.0F), 40.0F, 0.0F, 2);
            RoleValue role = new RoleValue(0);
            // The lambda captures onClick and summary, so a Different reading in either slot
            // rebuilds it.
            int changedAny = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object remembered = composerImpl.rememberedValue();
            if (changedAny != 0 || remembered == ComposerConstants.EMPTY) {
                remembered = new SummaryClickLambda(onClick, summary, (byte) 11);
                composerImpl.updateRememberedValue(remembered);
            }
            // The caller's modifier is the base of the row chain itself, not of an outer box, so
            // this composable opens one node level less than avatarRow.
            Modifier clickableModifier = androidx.compose.foundation.b.b(sizedModifier, false, null, role,
                    (Action0) remembered, 11);
            ThemeAccess.dimensions(composerImpl).getClass();
            Modifier rowModifier = Paddings.paddingSymmetricDefaults(clickableModifier, 12.0F, 0.0F, 2);
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composerImpl,
                    48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = CoreHelpers.materializeModifier(composerImpl, rowModifier);
            UiNode.COMPANION.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory nodeFactory = LayoutNode.g0;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter measureSetter = NodeSetters.setMeasurePolicy;
            Updaters.set(composerImpl, measureSetter, rowPolicy);
            NodeMapSetter localsSetter = NodeSetters.setLocalMap;
            Updaters.set(composerImpl, localsSetter, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter keyHashSetter = NodeSetters.setKeyHash;
            Updaters.set(composerImpl, keyHashSetter, keyHashValue);
            Updaters.reconcileKeyHash(composerImpl);
            NodeMapSetter modifierSetter = NodeSetters.setModifier;
            Updaters.set(composerImpl, modifierSetter, materialized);
            ThemeAccess.dimensions(composerImpl).getClass();
            ThemeAccess.dimensions(composerImpl).getClass();
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier iconBoxPadding = Paddings.paddingEach(base, 8.0F, 0.0F, 12.0F, 0.0F, 10);
            ThemeAccess.dimensions(composerImpl).getClass();
            Modifier iconBoxSize = androidx.compose.foundation.layout.b.o(iconBoxPadding, 24.0F);
            long borderColor = ThemeAccess.colors(composerImpl).iconTint;
            ThemeAccess.dimensions(composerImpl).getClass();
            // The chevron box has a border of width 2 in the theme iconTint, with corners rounded
            // by 4.
            Modifier iconBoxModifier = Borders.border(iconBoxSize, 2.0F, borderColor, ShapeFactory.rounded(4.0F));
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap boxLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier boxMaterialized = CoreHelpers.materializeModifier(composerImpl, iconBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, measureSetter, boxPolicy);
            Updaters.set(composerImpl, localsSetter, boxLocalMap);
            ComposeSupport.setCompositeKeyHash(boxKeyHash, composerImpl, keyHashSetter, composerImpl);
            Updaters.set(composerImpl, modifierSetter, boxMaterialized);
            int ic_chevron_right = com.evberio.bc4.feature.todos.R.drawable.ic_chevron_right;
            DrawableIcon chevron = new DrawableIcon(ic_chevron_right);
            long tintColor = ThemeAccess.colors(composerImpl).iconTint;
            ColorValue tint = new ColorValue(tintColor);
            ThemeAccess.dimensions(composerImpl).getClass();
            // The chevron uses the same iconTint as the border around it.
            IconComposables.icon(chevron, null, androidx.compose.foundation.layout.b.o(base, 16.0F), tint, composerImpl, 48,
                    240);
            composerImpl.end(true);
            // completedCount is used as both the plural quantity and the only format argument. For
            // a count of 3, this gives PluralText(completed_button, 3, [3]), so the plural form
            // and the number shown agree.
            int completed_button = com.evberio.bc4.feature.todos.R.plurals.completed_button;
            Object[] formatArgs = new Object[1];
            int count = summary.completedCount;
            formatArgs[0] = count;
            PluralText label = new PluralText(completed_button, count, ArrayUtils.toList(formatArgs));
            long textColor = ThemeAccess.colors(composerImpl).content;
            TextComposables.StyledText(label, null, new ColorValue(textColor), null, 0, 0, 0, 0, null, composerImpl, 0,
                    506);
            // This end closes the row; the inner box was already closed after the chevron.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ThreeArgRestartBlock(summary, onClick, modifier, changedFlags, (byte) 14);
        }
    }

    /**
     * Builds an Avatar from an optional URL. When StringUtils cannot turn the URL into an image
     * source, the placeholder drawable is used instead. The fourth Avatar argument is always null.
     */
    public static final Avatar avatarFor(String url, DisplayText name) {
        ImageSource image = StringUtils.toImageSource(url);
        if (image == null) {
            int avatar_placeholder = com.evberio.shared.library.origin.R.drawable.avatar_placeholder;
            image = new ResourceImageSource(avatar_placeholder);
        }
        // The label is derived only from a non-null URL. A null URL gives the placeholder image
        // and a null label, while the name is passed through unchanged.
        String label = url != null ? ComposeHelpers.deriveLabel(url) : null;
        return new Avatar(image, name, label, null);
    }

    // Lazily builds and caches the Filled.Share vector icon.
    public static final ImageIcon shareIcon() {
        // A cached icon is returned directly, so the path below is built at most once per stored
        // value.
        ImageIcon cached = TodoUiUtils.shareIconCache;
        if (cached != null) {
            return cached;
        }
        // The icon has a 24 by 24 size and viewport, so the path coordinates below are in a
        // 24-unit square.
        IconBuilder builder = new IconBuilder("Filled.Share", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        List defaultPath = VectorDefaults.EMPTY_PATH;
        SolidBrush fill = new SolidBrush(ColorUtils.BLACK);
        // The path is filled with a solid black brush when it is added to the builder.
        PathBuilder path = new PathBuilder((byte) 6);
        path.moveTo(18.0F, 16.08F);
        // Relative commands are offsets from the current point. Starting from moveTo(18, 16.08),
        // this curve ends at (18 - 1.96, 16.08 + 0.77) = (16.04, 16.85).
        path.curveToRelative(-0.76F, 0.0F, -1.44F, 0.3F, -1.96F, 0.77F);
        path.lineTo(8.91F, 12.7F);
        path.curveToRelative(0.05F, -0.23F, 0.09F, -0.46F, 0.09F, -0.7F);
        // A reflective curve mirrors the previous curve's second control point through the current
        // point, so only one control point and an end point are given.
        path.reflectiveCurveToRelative(-0.04F, -0.47F, -0.09F, -0.7F);
        path.lineToRelative(7.05F, -4.11F);
        path.curveToRelative(0.54F, 0.5F, 1.25F, 0.81F, 2.04F, 0.81F);
        path.curveToRelative(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
        path.reflectiveCurveToRelative(-1.34F, -3.0F, -3.0F, -3.0F);
        path.reflectiveCurveToRelative(-3.0F, 1.34F, -3.0F, 3.0F);
        path.curveToRelative(0.0F, 0.24F, 0.04F, 0.47F, 0.09F, 0.7F);
        path.lineTo(8.04F, 9.81F);
        path.curveTo(7.5F, 9.31F, 6.79F, 9.0F, 6.0F, 9.0F);
        path.curveToRelative(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
        path.reflectiveCurveToRelative(1.34F, 3.0F, 3.0F, 3.0F);
        path.curveToRelative(0.79F, 0.0F, 1.5F, -0.31F, 2.04F, -0.81F);
        path.lineToRelative(7.12F, 4.16F);
        path.curveToRelative(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
        path.curveToRelative(0.0F, 1.61F, 1.31F, 2.92F, 2.92F, 2.92F);
        path.curveToRelative(1.61F, 0.0F, 2.92F, -1.31F, 2.92F, -2.92F);
        path.reflectiveCurveToRelative(-1.31F, -2.92F, -2.92F, -2.92F);
        // Closing the path joins the last point back to the start at (18, 16.08).
        path.close();
        IconBuilder.addPath(builder, path.nodes, fill);
        // The assignment stores the built icon and returns it in one step, so every later call
        // takes the cached branch.
        return TodoUiUtils.shareIconCache = builder.build();
    }

}
