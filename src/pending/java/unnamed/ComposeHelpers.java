package unnamed;

import android.widget.Button;
import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.core.TransitionState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.Transformations;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.node.LayoutNode;
import androidx.core.viewtree.R;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;

/**
 * Composable building blocks and small utilities shared by the UI.
 */
public abstract class ComposeHelpers {

    // Lazily built "Filled.SwapHoriz" icon.
    public static ImageVector swapHorizIcon;

    // Draws the highlight card over the given item, lifting and scaling it while it is set.
    public static final void animateSelection(HighlightedItem highlighted, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1219022578);
        // 4 marks highlighted as changed and 2 as unchanged. The result is ORed with the caller's
        // own flags.
        int dirty = (composerImpl.changed(highlighted) ? 4 : 2) | changed;
        // The body reruns unless highlighted is reported unchanged and the force bit is clear.
        // When it is skipped, skipToGroupEnd keeps the previous output.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // Both animations are created before the null check, so their slots survive while the
            // highlight toggles. The targets are a -2 offset and 1.05 scale while set, and 0 and 1
            // when cleared.
            ValueHolder animateFloat = AnimationUtils.animateFloat(highlighted != null ? -2.0f : 0.0f, AnimationSpecs.spring(0.2f, 0.0f, null, 6), composerImpl, 48, 28);
            ValueHolder animateFloat2 = AnimationUtils.animateFloat(highlighted != null ? 1.05f : 1.0f, AnimationSpecs.spring(0.2f, 0.0f, null, 6), composerImpl, 48, 28);
            // With nothing highlighted, the group is closed and the restart block is registered
            // here. Returning early keeps endRestartGroup from running twice.
            if (highlighted == null) {
                ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new SelectionUpdate(highlighted, changed, (byte) 0);
                    return;
                }
                return;
            }
            FloatRect bounds = highlighted.bounds;
            float top = bounds.top;
            float bottom = bounds.bottom;
            // Remembered slots are read in a fixed order on every pass. Adding, removing or
            // conditionally skipping one before the others shifts every later slot.
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker composerEmpty = ComposerCompanion.empty;
            if (rememberedValue == composerEmpty) {
                rememberedValue = ComposeUtils.createState(new Offset(0L));
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState2 = (MutableState) rememberedValue;
            ((AppShapes) composerImpl.consume(ThemeTokens.localShapes)).getClass();
            Density density = (Density) composerImpl.consume(CompositionLocals.localDensity);
            // A value 1.5 times the item height in pixels, used by the draw lambda. For example, a
            // 40 px tall item gives 60.
            float f4 = (bottom - top) * 1.5f;
            ChecklistItem checklistItem = highlighted.item;
            Elevation withAlpha = LogTagUtils.withAlpha(((AppColors) composerImpl.consume(ThemeTokens.localTheme)).primary, 1.0f);
            ModifierCompanion modifier2 = ModifierCompanion.companion;
            Modifier2 withWidth = SettingsComposables.withWidth(modifier2, 40.0f);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == composerEmpty) {
                rememberedValue2 = new StateSetterLambda(mutableState2, (byte) 12);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Callback callback = (Callback) rememberedValue2;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == composerEmpty) {
                rememberedValue3 = new StateSetterLambda(mutableState2, (byte) 13);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            // The card takes the highlighted item's size, with its pixel bounds converted to dp.
            Modifier2 sized = androidx.compose.foundation.layout.b.k(ScaffoldHost.clickable(withWidth, callback, null, null, (Callback) rememberedValue3, 6), density.pxToDp(bounds.right - bounds.left),
                    density.pxToDp(bottom - top));
            // The draw lambda is rebuilt when highlighted (change bits equal to 4), the height
            // factor or either animation value changes. Otherwise the remembered instance is
            // reused.
            boolean changedAny = (dirty & 14) == 4 | composerImpl.changed(f4) | composerImpl.changed(animateFloat2) | composerImpl.changed(animateFloat) | composerImpl.changed(12.0f);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changedAny || rememberedValue4 == composerEmpty) {
                SelectionDrawLambda selectionDrawLambda = new SelectionDrawLambda(highlighted, f4, mutableState2, animateFloat2, animateFloat, (byte) 1);
                composerImpl.updateRememberedValue(selectionDrawLambda);
                rememberedValue4 = selectionDrawLambda;
            }
            Modifier2 hideAfterTimeout = ScopeLauncher.pointerInput(sized, (Callback) rememberedValue4).then(modifier2);
            // These callbacks are remembered without keys, so the same instances are passed on
            // every recomposition.
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (rememberedValue5 == composerEmpty) {
                rememberedValue5 = new SwitchedLambda((byte) 19);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            Callback callback2 = (Callback) rememberedValue5;
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (rememberedValue6 == composerEmpty) {
                rememberedValue6 = new SwitchedLambda((byte) 20);
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            Callback callback3 = (Callback) rememberedValue6;
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (rememberedValue7 == composerEmpty) {
                rememberedValue7 = new SwitchedLambda((byte) 21);
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            Callback callback4 = (Callback) rememberedValue7;
            Object rememberedValue8 = composerImpl.rememberedValue();
            if (rememberedValue8 == composerEmpty) {
                rememberedValue8 = new SwitchedLambda((byte) 22);
                composerImpl.updateRememberedValue(rememberedValue8);
            }
            Callback callback5 = (Callback) rememberedValue8;
            Object rememberedValue9 = composerImpl.rememberedValue();
            if (rememberedValue9 == composerEmpty) {
                rememberedValue9 = new RecomposeWrapper((byte) 19);
                composerImpl.updateRememberedValue(rememberedValue9);
            }
            BinaryFunction binaryFunction = (BinaryFunction) rememberedValue9;
            Object rememberedValue10 = composerImpl.rememberedValue();
            if (rememberedValue10 == composerEmpty) {
                rememberedValue10 = new SwitchedLambda((byte) 17);
                composerImpl.updateRememberedValue(rememberedValue10);
            }
            Callback callback6 = (Callback) rememberedValue10;
            Object rememberedValue11 = composerImpl.rememberedValue();
            if (rememberedValue11 == composerEmpty) {
                rememberedValue11 = new SwitchedLambda((byte) 18);
                composerImpl.updateRememberedValue(rememberedValue11);
            }
            ChecklistItemCards.checklistItemCard(checklistItem, callback2, callback3, callback4, callback5, binaryFunction, hideAfterTimeout, withAlpha, false, null, callback6, (Callback) rememberedValue11, composerImpl, 906194352, 54, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart block captures highlighted and the caller's flags so this scope can
        // recompose on its own.
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SelectionUpdate(highlighted, changed, (byte) 1);
        }
    }

    // Hosts the field content in a box measured by a transition-aware policy, scaled by the density holder when set.
    public static final void buildExpandableSection(boolean active, boolean fillWidth, Shape2 colors, boolean enabled, boolean showLabel, ResourceText label, Shape2 titleAlignment, Button leading, Button trailing, Shape contentPadding, Shape supportingPadding, Text nestedContent, MessageFormatter message, ResolvedTextStyle textStyle, BinaryFunction content, Composer composer, int changed, int changed1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1080238336);
        // Each parameter's change state goes into its own 3-bit field. The higher value of each
        // pair means "changed".
        int dirty = changed | (composerImpl.changed(active) ? 4 : 2) | (composerImpl.changed(fillWidth) ? 32 : 16) | (composerImpl.changed(colors) ? 256 : 128) | (composerImpl.changed(enabled) ? 2048 : 1024);
        boolean changedShowLabel = composerImpl.changed(showLabel);
        int dirty2 = dirty | (changedShowLabel ? 16384 : 8192);
        boolean changedLabel = composerImpl.changed(label);
        int dirty3 = dirty2 | (changedLabel ? 131072 : 65536) | (composerImpl.changed(titleAlignment) ? 1048576 : 524288) | (composerImpl.changedInstance(leading) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(trailing) ? 67108864 : 33554432) | (composerImpl.changed(contentPadding) ? 536870912 : 268435456);
        int dirty4;
        // A nonzero field in changed1 means the caller already knows that parameter's state. Only
        // fields the caller left empty are compared here.
        if ((changed1 & 6) == 0) {
            dirty4 = changed1 | (composerImpl.changed(supportingPadding) ? 4 : 2);
        } else {
            dirty4 = changed1;
        }
        if ((changed1 & 48) == 0) {
            dirty4 |= composerImpl.changed(nestedContent) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            dirty4 |= composerImpl.changed(message) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            dirty4 |= composerImpl.changed(textStyle) ? 2048 : 1024;
        }
        if ((changed1 & 24576) == 0) {
            dirty4 |= composerImpl.changedInstance(null) ? 16384 : 8192;
        }
        int dirty5 = (196608 & changed1) == 0 ? dirty4 | (composerImpl.changedInstance(content) ? 131072 : 65536) : dirty4;
        // Each parameter has a 3-bit field starting at bit 1. The "same" bit of field i is bit 3i
        // + 1, and 0x12492492 has that bit set for all ten fields. The body is skipped only when
        // every field has its "same" bit and bit 0 (forced run) is clear. The second word does the
        // same for the next six parameters.
        if (composerImpl.shouldExecute(dirty3 & 1, (dirty3 & 306783379) != 306783378 || (dirty5 & 74899) != 74898)) {
            // The transition state is rebuilt only when active or fillWidth is reported changed.
            // Otherwise the remembered one keeps its progress.
            int stateChanged = ((dirty3 & 14) == 4 ? 1 : 0) | ((dirty3 & 112) == 32 ? 1 : 0);
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker composerEmpty = ComposerCompanion.empty;
            if (stateChanged != 0 || rememberedValue == composerEmpty) {
                SizeTransitionState sizeTransitionState = new SizeTransitionState(active, fillWidth);
                rememberedValue = new EnterExitState(sizeTransitionState);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            TransitionState transitionState = (TransitionState) rememberedValue;
            ModifierCompanion companion = ModifierCompanion.companion;
            Modifier2 modifier22;
            if (fillWidth) {
                modifier22 = androidx.compose.foundation.layout.b.d(companion, 1.0f);
            } else {
                modifier22 = companion;
            }
            composerImpl.startReplaceGroup(-1998673515);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == composerEmpty) {
                rememberedValue2 = new MutableLongState(0L);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            MutableLongState mutableLongState = (MutableLongState) rememberedValue2;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == composerEmpty) {
                Unit unit = Unit.INSTANCE;
                FallbackValue policy = FallbackValue.Default;
                ObservableState observableState = new ObservableState(unit, policy);
                composerImpl.updateRememberedValue(observableState);
                rememberedValue3 = observableState;
            }
            MutableState mutableState = (MutableState) rememberedValue3;
            Density density = (Density) composerImpl.consume(CompositionLocals.localDensity);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (rememberedValue4 == composerEmpty) {
                // The holder is remembered once with the density of the first composition. A later
                // density change does not replace it.
                rememberedValue4 = new DensityHolder(density);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            DensityHolder densityHolder = (DensityHolder) rememberedValue4;
            // The measure policy is rebuilt when the holder instance or the transition state
            // changes.
            boolean changed3 = composerImpl.changedInstance(densityHolder) | composerImpl.changed(transitionState) | composerImpl.changed(257);
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue5 == composerEmpty) {
                rememberedValue5 = new LayoutMeasurePolicy(mutableState, densityHolder, transitionState);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedValue5;
            densityHolder.getClass();
            // Each branch opens a replace group under its own key, so switching between a NaN and
            // a numeric scale discards the other branch's slots. Only the numeric branch wraps the
            // content in an extra box node and passes the scale.
            if (!Float.isNaN(densityHolder.scale)) {
                composerImpl.startReplaceGroup(-1997256040);
                float f = densityHolder.scale;
                Modifier2 scaled = f != 1.0f || f != 1.0f ? ScopeLauncher.graphicsLayer(modifier22, f, f, 0.0f, 0.0f, 0.0f, null, false, 1048572) : modifier22;
                MeasurePolicy rememberBoxMeasurePolicy = BoxHelpers.rememberBoxMeasurePolicy(TextStyles.TopStart, false);
                int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
                Modifier2 materialize = ModifierMaterializer.materialize(composerImpl, companion);
                UiNodes.companion.getClass();
                // The node is created only while inserting; on recomposition the existing node is
                // reused. The setters then follow in a fixed order.
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(LayoutNode.g0);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, NodeSetters.Measure, rememberBoxMeasurePolicy);
                Updater.set(composerImpl, NodeSetters.CompositionLocals, currentCompositionLocalMap);
                IntSetter intSetter = NodeSetters.CompositeHash;
                // The composite hash is written only on insertion or when it differs from the
                // remembered one.
                if (composerImpl.inserting || !ValueChecks.equalsNullSafe(composerImpl.rememberedValue(), hashCode)) {
                    composerImpl.updateRememberedValue(hashCode);
                    composerImpl.apply(hashCode, intSetter);
                }
                Updater.set(composerImpl, NodeSetters.Modifier, materialize);
                boolean changedInstance = composerImpl.changedInstance(densityHolder);
                Object rememberedValue6 = composerImpl.rememberedValue();
                if (changedInstance || rememberedValue6 == composerEmpty) {
                    rememberedValue6 = new DensityCallback(densityHolder, (byte) 1);
                    composerImpl.updateRememberedValue(rememberedValue6);
                }
                BoxLayout.Layout(InteractionModifiers.clickable(scaled, false, (Callback) rememberedValue6),
                        ComposableLambdaFactory.composableLambda(1131308473, new ContentLambda(colors, enabled, showLabel, label, titleAlignment, active, leading, trailing, contentPadding, supportingPadding, nestedContent, message, textStyle, fillWidth, content), composerImpl), measurePolicy,
                        composerImpl, 48);
                // This closes the box node and then its replace group. The enclosing group started
                // before the remembered states is closed after both branches.
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1996827620);
                boolean changedInstance = composerImpl.changedInstance(densityHolder);
                Object rememberedValue7 = composerImpl.rememberedValue();
                if (changedInstance || rememberedValue7 == composerEmpty) {
                    rememberedValue7 = new DensityCallback(densityHolder, (byte) 2);
                    composerImpl.updateRememberedValue(rememberedValue7);
                }
                BoxLayout.Layout(InteractionModifiers.clickable(modifier22, false, (Callback) rememberedValue7),
                        ComposableLambdaFactory.composableLambda(-207512644, new LeadingTrailingContentLambda(mutableState, colors, enabled, showLabel, label, titleAlignment, active, leading, trailing, contentPadding, supportingPadding, nestedContent, message, textStyle, fillWidth, content), composerImpl),
                        measurePolicy, composerImpl, 48);
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new BuildExpandableUpdate(active, fillWidth, colors, enabled, showLabel, label, titleAlignment, leading, trailing, contentPadding, supportingPadding, nestedContent, message, textStyle, content, changed, changed1);
        }
    }

    // Shows the message content only while the resolved label text is empty.
    public static final void showLabeledText(Text labelText, MessageFormatter message, ResolvedTextStyle textStyle, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(937095640);
        int dirty = (composerImpl.changed(labelText) ? 4 : 2) | changed | (composerImpl.changed(message) ? 32 : 16) | (composerImpl.changed(textStyle) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // The message content is shown, with a fade-in, only while the resolved label text is
            // empty. The & 14 passes down just labelText's change bits.
            LabelLayout.sync(labelText.resolve(dirty & 14, composerImpl).length() == 0, null, ContentLambdas.fadeIn(null, 3), TextAlignment.none, null,
                    ComposableLambdaFactory.composableLambda(-1855954944, new LabelContent(message, textStyle, (byte) 17), composerImpl), composerImpl, 196992, 18);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LabelUpdate(labelText, message, textStyle, changed);
        }
    }

    // Builds a rounded rectangle from the rect's edges and the four corner radii.
    public static final SpecialRect toRoundRectState(FloatRect rect, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        return new SpecialRect(rect.left, rect.top, rect.right, rect.bottom, topLeft, topRight, bottomRight, bottomLeft);
    }

    // Text field with a plain string label; parameters flagged in the default mask are taken from the field theme.
    public static final void buildTextField(Text labelText, Callback onValueChange, MessageFormatter message, Modifier2 modifier, ResolvedTextStyle textStyle, Shape2 colors, Shape contentPadding, Button leading, Button trailing, Shape2 supportingColors, Shape2 placeholderColors, Shape supportingPadding, boolean enabled, boolean labelVisible, TypographySpec typography, FontSpec fontSpec, int maxLines, TextTransform transform, Composer composer, int changed, int changed1, int defaults) {
        // Null checks run before the restart group opens, so a null callback or message throws
        // without leaving a group unbalanced.
        onValueChange.getClass();
        message.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1219731255);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(labelText) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(message) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        // The constants set the "same" bit for some fields without comparing them. A change to
        // those parameters alone therefore never forces the body to run.
        int dirty2 = dirty | 0x6000;
        if ((changed & 0x30000) == 0) {
            dirty2 = 0x16000 | dirty;
        }
        if ((changed & 0x180000) == 0) {
            dirty2 |= 0x80000;
        }
        if ((0xc00000 & changed) == 0) {
            dirty2 |= 0x400000;
        }
        // Default-mask bits used here: 0x100 leading, 0x200 trailing, 0x400 supportingColors,
        // 0x800 placeholderColors, 0x10000 fontSpec, 0x40000 transform. A defaulted parameter gets
        // fixed flag bits, so it never causes a rerun by itself.
        int leadingDefault = defaults & 0x100;
        if (leadingDefault != 0) {
            dirty2 |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty2 |= composerImpl.changedInstance(leading) ? 67108864 : 33554432;
        }
        int trailingDefault = defaults & 0x200;
        if (trailingDefault != 0) {
            dirty2 |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty2 |= composerImpl.changedInstance(trailing) ? 536870912 : 268435456;
        }
        int dirty3;
        Shape2 supportingColors1;
        if ((changed1 & 6) == 0) {
            int bits;
            if ((defaults & 0x400) == 0) {
                supportingColors1 = supportingColors;
                if (composerImpl.changed(supportingColors)) {
                    bits = 4;
                } else {
                    bits = 2;
                }
            } else {
                supportingColors1 = supportingColors;
                bits = 2;
            }
            dirty3 = changed1 | bits;
        } else {
            supportingColors1 = supportingColors;
            dirty3 = changed1;
        }
        Shape2 placeholderColors1;
        if ((changed1 & 0x30) == 0) {
            int bits;
            if ((defaults & 0x800) == 0) {
                placeholderColors1 = placeholderColors;
                if (composerImpl.changed(placeholderColors)) {
                    bits = 32;
                } else {
                    bits = 16;
                }
            } else {
                placeholderColors1 = placeholderColors;
                bits = 16;
            }
            dirty3 |= bits;
        } else {
            placeholderColors1 = placeholderColors;
        }
        int dirty4 = dirty3 | 0x6c80;
        if ((changed1 & 0x30000) == 0) {
            dirty4 |= composerImpl.changed(typography) ? 131072 : 65536;
        }
        int fontSpecDefault = defaults & 0x10000;
        int dirty5;
        FontSpec fontSpec1;
        if (fontSpecDefault != 0) {
            dirty5 = dirty4 | 0x180000;
            fontSpec1 = fontSpec;
        } else {
            fontSpec1 = fontSpec;
            dirty5 = dirty4 | (composerImpl.changed(fontSpec) ? 1048576 : 524288);
        }
        int transformDefault = defaults & 0x40000;
        int dirty6;
        if (transformDefault != 0) {
            dirty6 = dirty5 | 0x6000000;
        } else {
            dirty6 = dirty5 | (composerImpl.changed(transform) ? 67108864 : 33554432);
        }
        Shape contentPadding1;
        Button trailing1;
        Shape supportingPadding1;
        TextTransform transform1;
        Shape2 colors1;
        Button leading1;
        ResolvedTextStyle textStyle1;
        // Same skip rule as the other composables: every field in both flag words must carry its
        // "same" bit, with bit 0 clear.
        if (composerImpl.shouldExecute(dirty2 & 1, (dirty2 & 0x12492493) != 306783378 || (0x2492493 & dirty6) != 38347922)) {
            composerImpl.startDefaults();
            int dirtyA;
            int dirtyB;
            // Bit 0 of changed set while the composer is not skipping: the defaults group is
            // skipped and the passed values are used as they stand. Otherwise theme defaults are
            // filled in. The masks clear the change bits of parameters that come from defaults, so
            // callees do not treat them as caller-provided.
            if ((changed & 1) != 0 && !composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                dirtyA = dirty2 & 0xfe00ffff;
                if ((defaults & 0x400) != 0) {
                    dirty6 &= ~0xe;
                }
                colors1 = colors;
                leading1 = leading;
                supportingPadding1 = supportingPadding;
                transform1 = transform;
                dirtyB = ((defaults & 0x800) != 0 ? dirty6 & ~0x70 : dirty6) & ~0x380;
                textStyle1 = textStyle;
                contentPadding1 = contentPadding;
                trailing1 = trailing;
            } else {
                textStyle1 = (ResolvedTextStyle) composerImpl.consume(FieldsKt.defaultShape);
                LocalKey borderKey = FieldsKt.defaultBorder;
                Object focusedColor = composerImpl.consume(borderKey);
                Object unfocusedColor = composerImpl.consume(borderKey);
                Object disabledColor = composerImpl.consume(borderKey);
                // The first three colors all read the same border token. The fourth is that border
                // color with the icon-button alpha applied.
                long fadedColor = ColorValue.withAlpha(((ColorValue) composerImpl.consume(borderKey)).value, ((SettingKey) composerImpl.consume(FieldsKt.iconButtonStyle)).alpha());
                ColorValue fadedValue = new ColorValue(fadedColor);
                colors1 = new Shape2(focusedColor, unfocusedColor, disabledColor, fadedValue);
                LocalKey geometryKey = FieldsKt.outlinedButtonStyle;
                float horizontal = ((ChipGeometrySpec) composerImpl.consume(geometryKey)).horizontalPadding();
                float vertical = ((ChipGeometrySpec) composerImpl.consume(geometryKey)).verticalPadding();
                // Padding is symmetric: the horizontal value on left and right, the vertical value
                // on top and bottom.
                contentPadding1 = new Shape(horizontal, vertical, horizontal, vertical);
                dirtyA = dirty2 & 0xfe00ffff;
                trailing1 = null;
                leading1 = leadingDefault != 0 ? null : leading;
                if (trailingDefault == 0) {
                    trailing1 = trailing;
                }
                if ((defaults & 0x400) != 0) {
                    supportingColors1 = FieldColorDefaults.primaryColors(composerImpl);
                    dirty6 &= ~0xe;
                } else {
                    supportingColors1 = supportingColors;
                }
                if ((defaults & 0x800) != 0) {
                    placeholderColors1 = FieldColorDefaults.secondaryColors(composerImpl);
                    dirty6 &= ~0x70;
                } else {
                    placeholderColors1 = placeholderColors;
                }
                // The supporting padding comes from the same geometry token as the content
                // padding.
                supportingPadding1 = Strings.ofWeight(0.0f, ((ChipGeometrySpec) composerImpl.consume(geometryKey)).supportingPadding(), 1);
                dirtyB = dirty6 & ~0x380;
                if (fontSpecDefault != 0) {
                    fontSpec1 = FontSpec.defaults;
                }
                if (transformDefault != 0) {
                    transform1 = Transformations.none;
                } else {
                    transform1 = transform;
                }
                enabled = true;
                labelVisible = true;
            }
            composerImpl.endDefaults();
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker composerEmpty = ComposerCompanion.empty;
            EventChannel eventChannel = (EventChannel) (rememberedValue == composerEmpty ? Helpers.createEventChannel(composerImpl) : rememberedValue);
            MutableState focusedState = StateCollectors.collectAsState(eventChannel, composerImpl, 6);
            // The text color animates toward the color for the current focus and enabled state.
            // This plain field always passes false for the error state.
            ValueHolder animateColor = ColorAnimator.animateColor(((ColorValue) colors1.colorFor((Boolean) focusedState.getValue(), enabled, false, composerImpl).getValue()).value, null, composerImpl, 0, 14);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == composerEmpty) {
                rememberedValue2 = ComposeUtils.createState(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            MutableState toggledState = (MutableState) rememberedValue2;
            String label = labelText.resolve(dirtyA & 0xe, composerImpl);
            // Only the color of the resolved style is overridden; everything else in textStyle1
            // stays.
            ResolvedTextStyle merge = textStyle1.merge(new ResolvedTextStyle(((ColorValue) animateColor.getValue()).value, 0L, null, 0L, 0, 0, 0L, 16777214));
            boolean singleLine = maxLines == 1;
            long cursorColor = ((Action) composerImpl.consume(FieldsKt.smallButtonStyle)).primaryColor();
            SolidColor cursorBrush = new SolidColor(cursorColor);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == composerEmpty) {
                rememberedValue3 = new StateSetterLambda(toggledState, (byte) 9);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Callback callback3 = (Callback) rememberedValue3;
            Button fieldContent = ComposableLambdaFactory.composableLambda(-1639848084, new TextFieldLambda(labelVisible, supportingColors1, enabled, placeholderColors1, leading1, trailing1, contentPadding1, supportingPadding1, labelText, message, textStyle1, toggledState, focusedState), composerImpl);
            // The flags handed to the inner field are repacked from dirtyA and dirtyB so that each
            // 3-bit field lands on the same parameter's slot in the callee. Reordering parameters
            // in either function means updating these shifts and masks.
            int shifted = dirtyB << 3;
            ComposeSurfaceHelper.textField(label, onValueChange, modifier, enabled, merge, typography, fontSpec1, singleLine, maxLines, 0, transform1, callback3, eventChannel, cursorBrush, fieldContent, composerImpl,
                    dirtyA & 0x70 | dirtyA >> 3 & 0x380 | 0xc00 | 0x380000 & shifted | shifted & 0x1c00000 | 0x30000000,
                    dirtyB >> 21 & 0x70 | 0x30d80, 1040);
        } else {
            // When skipped, the caller's values are kept so the restart block replays the same
            // arguments.
            composerImpl.skipToGroupEnd();
            textStyle1 = textStyle;
            colors1 = colors;
            contentPadding1 = contentPadding;
            leading1 = leading;
            trailing1 = trailing;
            supportingColors1 = supportingColors;
            placeholderColors1 = placeholderColors;
            supportingPadding1 = supportingPadding;
            transform1 = transform;
        }
        // The restart block receives the resolved values along with the original flag words, so a
        // lone recomposition of this scope sees the same defaults.
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TextFieldUpdate(labelText, onValueChange, message, modifier, textStyle1, colors1, contentPadding1, leading1, trailing1, supportingColors1, placeholderColors1, supportingPadding1, enabled, labelVisible, typography, fontSpec1, maxLines, transform1, changed, changed1, defaults);
        }
    }

    // Text field bound to a text state; parameters flagged in the default mask are taken from the field theme.
    public static final void buildOutlinedTextField(RecordingText state, Callback onValueChange, ResourceText label, Modifier2 modifier, ResourceText errorText, ResolvedTextStyle textStyle, Shape2 colors, Shape contentPadding, Button leading, Button trailing, Shape2 supportingColors, Shape2 placeholderColors, Shape supportingPadding, boolean enabled, boolean labelVisible, TypographySpec typography, FontSpec fontSpec, int maxLines, ErrorThrower transform, Composer composer, int changed, int changed1, int defaults) {
        // Null state or callback throws before any group is opened.
        state.getClass();
        onValueChange.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-85727851);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(label) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        // Default-mask bits here: 0x10 errorText, 0x20 textStyle, 0x100 leading, 0x200 trailing,
        // 0x800 placeholderColors, 0x2000 enabled, 0x4000 labelVisible, 0x8000 typography, 0x20000
        // maxLines.
        int errorTextDefault = defaults & 0x10;
        ResourceText errorText1;
        if (errorTextDefault != 0) {
            dirty |= 0x6000;
            errorText1 = errorText;
        } else if ((changed & 0x6000) == 0) {
            errorText1 = errorText;
            dirty |= composerImpl.changed(errorText) ? 16384 : 8192;
        } else {
            errorText1 = errorText;
        }
        ResolvedTextStyle textStyle1;
        if ((changed & 0x30000) == 0) {
            textStyle1 = textStyle;
            dirty |= (defaults & 0x20) == 0 && composerImpl.changed(textStyle) ? 131072 : 65536;
        } else {
            textStyle1 = textStyle;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= 0x80000;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= 0x400000;
        }
        int leadingDefault = defaults & 0x100;
        Button leading1;
        if (leadingDefault != 0) {
            dirty |= 0x6000000;
            leading1 = leading;
        } else {
            leading1 = leading;
            if ((changed & 0x6000000) == 0) {
                dirty |= composerImpl.changedInstance(leading) ? 67108864 : 33554432;
            }
        }
        int trailingDefault = defaults & 0x200;
        Button trailing1;
        if (trailingDefault != 0) {
            dirty |= 0x30000000;
            trailing1 = trailing;
        } else {
            trailing1 = trailing;
            if ((changed & 0x30000000) == 0) {
                dirty |= composerImpl.changedInstance(trailing) ? 536870912 : 268435456;
            }
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | 2;
        } else {
            dirty1 = changed1;
        }
        // A defaulted placeholderColors is reported "same" without comparing it.
        int dirty2 = (changed1 & 0x30) == 0 ? dirty1 | ((defaults & 0x800) == 0 && composerImpl.changed(placeholderColors) ? 32 : 16) : dirty1;
        if ((changed1 & 0x180) == 0) {
            dirty2 |= 0x80;
        }
        int enabledDefault = defaults & 0x2000;
        int dirty3;
        if (enabledDefault != 0) {
            dirty3 = dirty2 | 0xc00;
        } else {
            dirty3 = (changed1 & 0xc00) == 0 ? dirty2 | (composerImpl.changed(enabled) ? 2048 : 1024) : dirty2;
        }
        int labelVisibleDefault = defaults & 0x4000;
        if (labelVisibleDefault != 0) {
            dirty3 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty3 |= composerImpl.changed(labelVisible) ? 16384 : 8192;
        }
        int typographyDefault = defaults & 0x8000;
        if (typographyDefault != 0) {
            dirty3 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty3 |= composerImpl.changed(typography) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty3 |= composerImpl.changed(fontSpec) ? 1048576 : 524288;
        }
        int maxLinesDefault = defaults & 0x20000;
        if (maxLinesDefault != 0) {
            dirty3 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty3 |= composerImpl.changed(maxLines) ? 8388608 : 4194304;
        }
        int dirty4 = dirty3 | 0x6000000;
        ErrorThrower transform1;
        Shape2 colors1;
        Shape2 placeholderColors1;
        Shape supportingPadding1;
        TypographySpec typography1;
        Shape2 supportingColors1;
        Shape contentPadding1;
        // The body is skipped only when every field in both words carries its "same" bit and bit 0
        // is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty4 & 0x2492493) != 38347922)) {
            composerImpl.startDefaults();
            int dirtyA;
            int dirtyB;
            if ((changed & 1) != 0 && !composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                contentPadding1 = contentPadding;
                supportingColors1 = supportingColors;
                placeholderColors1 = placeholderColors;
                typography1 = typography;
                transform1 = transform;
                dirtyA = ((defaults & 0x20) != 0 ? dirty & ~0x70000 : dirty) & 0xfe07ffff;
                dirtyB = ((defaults & 0x800) != 0 ? dirty4 & ~0x7e : dirty4 & ~0xe) & ~0x380;
                colors1 = colors;
                supportingPadding1 = supportingPadding;
            } else {
                if (errorTextDefault != 0) {
                    errorText1 = null;
                }
                if ((defaults & 0x20) != 0) {
                    textStyle1 = (ResolvedTextStyle) composerImpl.consume(FieldsKt.defaultShape);
                    dirty &= ~0x70000;
                }
                LocalKey borderKey = FieldsKt.defaultBorder;
                Object focusedColor = composerImpl.consume(borderKey);
                Object unfocusedColor = composerImpl.consume(borderKey);
                Object disabledColor = composerImpl.consume(borderKey);
                long fadedColor = ColorValue.withAlpha(((ColorValue) composerImpl.consume(borderKey)).value, ((SettingKey) composerImpl.consume(FieldsKt.iconButtonStyle)).alpha());
                ColorValue fadedValue = new ColorValue(fadedColor);
                colors1 = new Shape2(focusedColor, unfocusedColor, disabledColor, fadedValue);
                LocalKey geometryKey = FieldsKt.outlinedButtonStyle;
                float horizontal = ((ChipGeometrySpec) composerImpl.consume(geometryKey)).horizontalPadding();
                float vertical = ((ChipGeometrySpec) composerImpl.consume(geometryKey)).verticalPadding();
                contentPadding1 = new Shape(horizontal, vertical, horizontal, vertical);
                dirtyA = dirty & 0xfe07ffff;
                if (leadingDefault != 0) {
                    leading1 = null;
                }
                if (trailingDefault != 0) {
                    trailing1 = null;
                }
                supportingColors1 = FieldColorDefaults.primaryColors(composerImpl);
                int masked = dirty4 & ~0xe;
                if ((defaults & 0x800) != 0) {
                    placeholderColors1 = FieldColorDefaults.secondaryColors(composerImpl);
                    masked = dirty4 & ~0x7e;
                } else {
                    placeholderColors1 = placeholderColors;
                }
                supportingPadding1 = Strings.ofWeight(0.0f, ((ChipGeometrySpec) composerImpl.consume(geometryKey)).supportingPadding(), 1);
                dirtyB = masked & ~0x380;
                enabled = enabledDefault != 0 ? true : enabled;
                labelVisible = labelVisibleDefault != 0 ? true : labelVisible;
                typography1 = typographyDefault != 0 ? TypographySpec.defaults : typography;
                // A defaulted maxLines is unbounded, so the field is single-line only when the
                // caller passes 1.
                maxLines = maxLinesDefault != 0 ? Integer.MAX_VALUE : maxLines;
                transform1 = Transformations.none;
            }
            composerImpl.endDefaults();
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker composerEmpty = ComposerCompanion.empty;
            EventChannel eventChannel = (EventChannel) (rememberedValue == composerEmpty ? Helpers.createEventChannel(composerImpl) : rememberedValue);
            MutableState focusedState = StateCollectors.collectAsState(eventChannel, composerImpl, 6);
            // A non-null errorText switches the animated color to the error variant.
            ValueHolder animateColor = ColorAnimator.animateColor(((ColorValue) colors1.colorFor((Boolean) focusedState.getValue(), enabled, errorText1 != null, composerImpl).getValue()).value, null, composerImpl, 0, 14);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == composerEmpty) {
                rememberedValue2 = ComposeUtils.createState(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            MutableState toggledState = (MutableState) rememberedValue2;
            ResolvedTextStyle merge = textStyle1.merge(new ResolvedTextStyle(((ColorValue) animateColor.getValue()).value, 0L, null, 0L, 0, 0, 0L, 16777214));
            boolean singleLine = maxLines == 1;
            long cursorColor = ((Action) composerImpl.consume(FieldsKt.smallButtonStyle)).primaryColor();
            SolidColor cursorBrush = new SolidColor(cursorColor);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == composerEmpty) {
                rememberedValue3 = new StateSetterLambda(toggledState, (byte) 10);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Callback callback3 = (Callback) rememberedValue3;
            Button fieldContent = ComposableLambdaFactory.composableLambda(1210790290, new OutlinedTextFieldLambda(labelVisible, supportingColors1, enabled, errorText1, placeholderColors1, leading1, trailing1, contentPadding1, supportingPadding1, state, label, textStyle1, toggledState, focusedState), composerImpl);
            // As in the plain field, each flag field is shifted to the callee's slot for the same
            // parameter. Parameter order and these masks must change together.
            int shifted = dirtyB << 3;
            ComposeSurfaceHelper.recordingTextField(state, onValueChange, modifier, enabled, merge, typography1, fontSpec, singleLine, maxLines, 0, transform1, callback3, eventChannel, cursorBrush, fieldContent, composerImpl,
                    dirtyA & 0x7e | dirtyA >> 3 & 0x380 | dirtyB & 0x1c00 | 0x380000 & shifted | shifted & 0x1c00000
                    | dirtyB << 6 & 0x70000000, dirtyB >> 21 & 0x70 | 0x30d80, 1040);
        } else {
            composerImpl.skipToGroupEnd();
            contentPadding1 = contentPadding;
            placeholderColors1 = placeholderColors;
            supportingPadding1 = supportingPadding;
            typography1 = typography;
            transform1 = transform;
            colors1 = colors;
            supportingColors1 = supportingColors;
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new OutlinedTextFieldUpdate(state, onValueChange, label, modifier, errorText1, textStyle1, colors1, contentPadding1, leading1, trailing1, supportingColors1, placeholderColors1, supportingPadding1, enabled, labelVisible, typography1, fontSpec, maxLines, transform1, changed, changed1, defaults);
        }
    }

    // Emits a node created by the default view factory and keeps it updated with the given representation.
    public static final void embedViewNode(ViewRepresentation view, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1380468206);
        // The body is skipped when the view is unchanged and the caller's force bit is clear.
        if ((((composerImpl.changed(view) ? 4 : 2) | changed) & 3) == 2 && composerImpl.canSkip()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceableGroup(1849434622);
            // The factory is remembered once, so every recomposition uses the same default
            // factory.
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == ComposerCompanion.empty) {
                rememberedValue = ViewFactories.defaultFactory;
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ViewFactory viewFactory = (ViewFactory) rememberedValue;
            composerImpl.endGroup(false);
            FactoryFunction factory = (FactoryFunction) viewFactory;
            composerImpl.startReplaceableGroup(-1115894518);
            composerImpl.startReplaceableGroup(1886828752);
            // This node can only be emitted under a ChildrenApplier. Any other applier fails here.
            if (!(composerImpl.applier instanceof ChildrenApplier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            // The node is created only on first insertion. Later passes reuse it and only push the
            // current view value into it.
            if (composerImpl.inserting) {
                composerImpl.createNode(new EmbedFactory(factory, (byte) 0));
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, new RecomposeWrapper((byte) 2), view);
            // This closes the node, then the two replaceable groups opened before it, in reverse
            // order.
            composerImpl.endGroup(true);
            composerImpl.endGroup(false);
            composerImpl.endGroup(false);
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new EmbedUpdate(view, changed, (byte) 1);
        }
    }

    // Weighted box of field height holding the label text followed by the given content.
    public static final void buildColumnWithWeight(Text labelText, MessageFormatter message, ResolvedTextStyle textStyle, boolean fill, WeightShape shape, BinaryFunction content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2106642991);
        // Fields start at bit 4 here. labelText is field 1, and content is field 6 at bits 19..21.
        int dirty = changed | (composerImpl.changed(labelText) ? 32 : 16) | (composerImpl.changed(message) ? 256 : 128) | (composerImpl.changed(textStyle) ? 2048 : 1024) | (composerImpl.changed(fill) ? 16384 : 8192)
                | (composerImpl.changed(shape) ? 131072 : 65536) | (composerImpl.changedInstance(content) ? 1048576 : 524288);
        if (composerImpl.shouldExecute(dirty & 1, (599187 & dirty) != 599186)) {
            Alignment2 alignment = TextStyles.labelAlignment;
            // The box height is the theme's field height converted to dp.
            float height = FloatPacked.toDp(((ChipGeometrySpec) composerImpl.consume(FieldsKt.outlinedButtonStyle)).fieldHeight());
            Modifier2 sized = androidx.compose.foundation.layout.b.i(ModifierCompanion.companion, height);
            float weight = 1.0f;
            if (!(1.0f > 0.0)) {
                ArgumentChecks.requireFailed("invalid weight; must be greater than zero");
            }
            Modifier2 weighted = Strings.weighted(sized.then(new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, fill)), shape);
            MeasurePolicy rememberBoxMeasurePolicy = BoxHelpers.rememberBoxMeasurePolicy(alignment, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialize = ModifierMaterializer.materialize(composerImpl, weighted);
            UiNodes.companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNode.g0);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, NodeSetters.Measure, rememberBoxMeasurePolicy);
            Updater.set(composerImpl, NodeSetters.CompositionLocals, currentCompositionLocalMap);
            Integer hash = hashCode;
            Updater.set(composerImpl, NodeSetters.CompositeHash, hash);
            Updater.commitHash(composerImpl);
            Updater.set(composerImpl, NodeSetters.Modifier, materialize);
            // Shifting by 3 moves labelText, message and textStyle from fields 1..3 down to fields
            // 0..2 of the callee. 1022 keeps exactly bits 1..9.
            ComposeHelpers.showLabeledText(labelText, message, textStyle, composerImpl, dirty >> 3 & 1022);
            // The content flags sit at bits 19..21. Shifting by 18 and masking with 14 moves them
            // to bits 1..3, the callee's first field.
            content.invoke(composerImpl, dirty >> 18 & 14);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new WeightUpdate(labelText, message, textStyle, fill, shape, content, changed, (byte) 4);
        }
    }

    // Bordered placeholder bar as tall as the rect, or 48 when the rect has no height.
    public static final void drawProgressBar(FloatRect rect, Modifier2 modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(26600220);
        int dirty = (composerImpl.changed(rect) ? 4 : 2) | changed | (composerImpl.changed(modifier) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Density density = (Density) composerImpl.consume(CompositionLocals.localDensity);
            Modifier2 withWidth = SettingsComposables.withWidth(ModifierCompanion.companion, 10.0f);
            ((ProgressColors) composerImpl.consume(ThemeTokens.localColors)).getClass();
            Modifier2 clipped = AnimationSpecs.clip(withWidth, CornerShapes.rounded(4.0f));
            long primary = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).primary;
            Modifier2 bordered = androidx.compose.foundation.layout.b.d(ModifierBorders.border(clipped, new WildcardColor(primary), 2.0f, 8.0f, 4.0f, 0.0f), 1.0f);
            // Height is in pixels. An empty or inverted rect, with height 0 or less, falls back to
            // 48 dp.
            float height = rect.bottom - rect.top;
            BoxHelpers.spacerBox(androidx.compose.foundation.layout.b.h(bordered, height > 0.0f ? density.pxToDp(height) : 48.0f).then(modifier), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ProgressUpdate(rect, modifier, changed, (byte) 1);
        }
    }

    // Animates the width and, for solid colors, the color of the given border.
    public static final MutableState rememberAnimatedColor(Elevation border, ComposerImpl composerImpl) {
        float width = border.width;
        ValueHolder animatedColor = null;
        // The width always animates. Color animates only for a SolidColor brush; any other brush
        // is passed through as it is.
        ValueHolder animateDp = AnimationUtils.animateDp(width, null, composerImpl, 0, 14);
        Brush brush = border.brush;
        SolidColor solidColor;
        if (brush instanceof SolidColor) {
            solidColor = (SolidColor) brush;
        } else {
            solidColor = null;
        }
        // Both cases open a replace group under different keys, so the slot table stays aligned
        // when the brush switches between solid and not.
        if (solidColor == null) {
            composerImpl.startReplaceGroup(951489401);
            composerImpl.endGroup(false);
        } else {
            composerImpl.startReplaceGroup(951489402);
            animatedColor = ColorAnimator.animateColor(solidColor.value, null, composerImpl, 0, 14);
            composerImpl.endGroup(false);
        }
        // A new Elevation is built from the current animation values on each pass and handed to
        // the remembered state.
        if (animatedColor != null) {
            composerImpl.startReplaceGroup(951567677);
            MutableState mutableState = ComposeUtils.rememberState(new Elevation(((DpValue) animateDp.getValue()).value, new SolidColor(((ColorValue) animatedColor.getValue()).value)), composerImpl);
            composerImpl.endGroup(false);
            return mutableState;
        }
        composerImpl.startReplaceGroup(951670442);
        MutableState mutableState = ComposeUtils.rememberState(new Elevation(((DpValue) animateDp.getValue()).value, brush), composerImpl);
        composerImpl.endGroup(false);
        return mutableState;
    }

    // Regular polygon with 8 vertices when bit 0 of the mask is set, else 10.
    public static Shape3 createRegularPolygon(int defaults) {
        int vertices;
        if ((defaults & 1) != 0) {
            vertices = 8;
        } else {
            vertices = 10;
        }
        // A circumradius of 1 / cos(PI / n) puts each edge midpoint at distance 1. For 8 vertices
        // that is about 1.082, and for 10 about 1.051.
        return RegularPolygons.regularPolygon(vertices, 1.0f / (float) Math.cos(Math4.PI / vertices), new RoundPolygon(2), null);
    }

    // Decodes bytes[index, endIndex) as UTF-8, substituting U+FFFD for malformed sequences.
    public static final String decodeUtf8(byte[] bytes, int index, int endIndex) {
        // Precondition: 0 <= index <= endIndex <= bytes.length. Otherwise it throws
        // IndexOutOfBounds with size, beginIndex and endIndex in the message. The buffer holds one
        // char per input byte, which is always enough: every sequence yields at most one char per
        // byte it consumes, and a four-byte sequence yields only two.
        if (index >= 0 && endIndex <= bytes.length && index <= endIndex) {
            char[] chars = new char[endIndex - index];
            int length = 0;
            while (index < endIndex) {
                byte b0 = bytes[index];
                if (b0 >= 0) {
                    int next = length + 1;
                    chars[length] = (char) b0;
                    index++;
                    // Fast path for ASCII: a run of non-negative bytes is copied without going
                    // back through the lead-byte dispatch.
                    while (index < endIndex) {
                        byte b1 = bytes[index];
                        if (b1 < 0) {
                            break;
                        }
                        index++;
                        chars[next] = (char) b1;
                        next++;
                    }
                    Unit unit = Unit.INSTANCE;
                    length = next;
                    continue;
                }
                int next;
                int consumed;
                // Arithmetic shift of the signed byte, so -2 here matches lead bytes 110xxxxx
                // (0xC0..0xDF). For example 0xC3 is -61, and -61 >> 5 is -2.
                if (b0 >> 5 == -2) {
                    int second = index + 1;
                    if (endIndex <= second) {
                        next = length + 1;
                        chars[length] = '\ufffd';
                        Unit unit = Unit.INSTANCE;
                        consumed = 1;
                    } else {
                        byte b1 = bytes[second];
                        if ((b1 & 0xc0) == 128) {
                            // XOR-ing with the constant cancels the sign-extended high bits and
                            // the 110/10 marker bits. For example C3 A9 gives 0xF69 ^ 0xF80 =
                            // 0xE9.
                            int codePoint = b1 ^ 0xf80 ^ b0 << 6;
                            // A value below 0x80 is an overlong form, such as C0 80 for NUL. It
                            // becomes one U+FFFD but still consumes both bytes.
                            if (codePoint < 128) {
                                next = length + 1;
                                chars[length] = '\ufffd';
                                Unit unit = Unit.INSTANCE;
                            } else {
                                chars[length] = (char) codePoint;
                                Unit unit = Unit.INSTANCE;
                                next = length + 1;
                            }
                            consumed = 2;
                        } else {
                            next = length + 1;
                            chars[length] = '\ufffd';
                            Unit unit = Unit.INSTANCE;
                            consumed = 1;
                        }
                    }
                    index += consumed;
                } else if (b0 >> 4 == -2) {
                    int third = index + 2;
                    // The sequence is cut off by endIndex. One U+FFFD stands for the lead plus a
                    // valid continuation if there is one, so a partial sequence never gives two
                    // replacements.
                    if (endIndex <= third) {
                        next = length + 1;
                        chars[length] = '\ufffd';
                        Unit unit = Unit.INSTANCE;
                        int second = index + 1;
                        if (endIndex > second && (bytes[second] & 0xc0) == 128) {
                            consumed = 2;
                        } else {
                            consumed = 1;
                        }
                    } else {
                        byte b1 = bytes[index + 1];
                        if ((b1 & 0xc0) != 128) {
                            next = length + 1;
                            chars[length] = '\ufffd';
                            Unit unit = Unit.INSTANCE;
                            consumed = 1;
                        } else {
                            byte b2 = bytes[third];
                            if ((b2 & 0xc0) != 128) {
                                next = length + 1;
                                chars[length] = '\ufffd';
                                Unit unit = Unit.INSTANCE;
                                consumed = 2;
                            } else {
                                // Worked example: E2 82 AC decodes to 0x20AC.
                                int codePoint = b2 ^ 0xfffe1f80 ^ b1 << 6 ^ b0 << 12;
                                // Below 0x800 is an overlong three-byte form and is replaced.
                                if (codePoint < 2048) {
                                    next = length + 1;
                                    chars[length] = '\ufffd';
                                    Unit unit = Unit.INSTANCE;
                                } else if (55296 > codePoint || codePoint >= 57344) {
                                    next = length + 1;
                                    chars[length] = (char) codePoint;
                                    Unit unit = Unit.INSTANCE;
                                } else {
                                    next = length + 1;
                                    chars[length] = '\ufffd';
                                    Unit unit = Unit.INSTANCE;
                                }
                                consumed = 3;
                            }
                        }
                    }
                    index += consumed;
                } else if (b0 >> 3 != -2) {
                    next = length + 1;
                    chars[length] = '\ufffd';
                    index++;
                } else {
                    int fourth = index + 3;
                    // A cut-off four-byte sequence consumes the lead plus however many valid
                    // continuation bytes follow it before endIndex. All of them become a single
                    // U+FFFD.
                    if (endIndex <= fourth) {
                        next = length + 1;
                        chars[length] = '\ufffd';
                        Unit unit = Unit.INSTANCE;
                        int second = index + 1;
                        if (endIndex <= second || (bytes[second] & 0xc0) != 128) {
                            consumed = 1;
                        } else {
                            int third = index + 2;
                            if (endIndex <= third || (bytes[third] & 0xc0) != 128) {
                                consumed = 2;
                            } else {
                                consumed = 3;
                            }
                        }
                    } else {
                        byte b1 = bytes[index + 1];
                        if ((b1 & 0xc0) != 128) {
                            next = length + 1;
                            chars[length] = '\ufffd';
                            Unit unit = Unit.INSTANCE;
                            consumed = 1;
                        } else {
                            byte b2 = bytes[index + 2];
                            if ((b2 & 0xc0) != 128) {
                                next = length + 1;
                                chars[length] = '\ufffd';
                                Unit unit = Unit.INSTANCE;
                                consumed = 2;
                            } else {
                                byte b3 = bytes[fourth];
                                if ((b3 & 0xc0) == 128) {
                                    // Worked example: F0 9F 98 80 decodes to 0x1F600.
                                    int codePoint = b3 ^ 0x381f80 ^ b2 << 6 ^ b1 << 12 ^ b0 << 18;
                                    // Values above U+10FFFF are not Unicode and are replaced.
                                    if (codePoint > 1114111) {
                                        next = length + 1;
                                        chars[length] = '\ufffd';
                                        Unit unit = Unit.INSTANCE;
                                    } else if (55296 <= codePoint && codePoint < 57344) {
                                        next = length + 1;
                                        chars[length] = '\ufffd';
                                        Unit unit = Unit.INSTANCE;
                                    } else if (codePoint >= 65536) {
                                        if (codePoint != 65533) {
                                            int low = length + 1;
                                            chars[length] = (char) ((codePoint >>> 10) + 55232);
                                            length += 2;
                                            chars[low] = (char) ((codePoint & 0x3ff) + 56320);
                                        } else {
                                            chars[length] = '\ufffd';
                                            length++;
                                        }
                                        Unit unit = Unit.INSTANCE;
                                        next = length;
                                    } else {
                                        next = length + 1;
                                        chars[length] = '\ufffd';
                                        Unit unit = Unit.INSTANCE;
                                    }
                                    consumed = 4;
                                } else {
                                    next = length + 1;
                                    chars[length] = '\ufffd';
                                    Unit unit = Unit.INSTANCE;
                                    consumed = 3;
                                }
                            }
                        }
                    }
                    index += consumed;
                }
                length = next;
            }
            // Only the first length chars are used. The buffer is longer whenever multibyte input
            // shrank.
            return StringSuffixUtils.concatToString(chars, 0, length);
        }
        StringBuilder builder = new StringBuilder("size=");
        Helpers.appendPair(builder, bytes.length, " beginIndex=", index, " endIndex=");
        ThrowHelper.throwIndexOutOfBounds(endIndex, builder);
        return null;
    }

    /**
     * Returns the real parent if there is one. Otherwise it returns a ViewParent stored under the
     * view_tree_disjoint_parent tag. Returns null when neither exists.
     */
    public static final ViewParent getViewTreeParent(View view) {
        view.getClass();
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        // A tag value that is not a ViewParent is ignored.
        Object tag = view.getTag(R.id.view_tree_disjoint_parent);
        if (tag instanceof ViewParent) {
            return (ViewParent) tag;
        }
        return null;
    }

    /**
     * Returns the last value reached when stepping from start toward end, with end included. For
     * example (0, 10, 3) gives 9 and (1, 10, 3) gives 10. Negative steps work too: (10, 0, -3)
     * gives 1. An empty progression, such as start >= end with a positive step, returns end
     * unchanged.
     */
    public static final int getProgressionLastElement(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                // Java's % keeps the sign of the dividend, so each remainder is moved into [0,
                // step). For example -7 % 3 is -1, which becomes 2.
                int endMod = end % step;
                int endRem = endMod < 0 ? endMod + step : endMod;
                int startMod = start % step;
                int diff = (endRem - (startMod < 0 ? startMod + step : startMod)) % step;
                return end - (diff < 0 ? diff + step : diff);
            }
        } else {
            // Reached only when step is exactly zero, which throws IllegalArgument.
            if (step >= 0) {
                ThrowHelper.throwIllegalArgument("Step is zero.");
                return 0;
            }
            if (start > end) {
                int negStep = -step;
                int startMod = start % negStep;
                int startRem = startMod < 0 ? startMod + negStep : startMod;
                int endMod = end % negStep;
                int diff = (startRem - (endMod < 0 ? endMod + negStep : endMod)) % negStep;
                return (diff < 0 ? diff + negStep : diff) + end;
            }
        }
        return end;
    }

    /**
     * The first call builds the icon and stores it. Later calls return that same instance.
     */
    public static final ImageVector getSwapHorizIcon() {
        ImageVector imageVector = ComposeHelpers.swapHorizIcon;
        if (imageVector != null) {
            return imageVector;
        }
        // Viewport and default size are both 24 by 24.
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.SwapHoriz", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        List list = PathDefaults.emptyPath;
        SolidColor fill = new SolidColor(ColorValue.black);
        PathBuilder pathBuilder = new PathBuilder((byte) 6);
        // The first subpath is the left-pointing arrow.
        pathBuilder.moveTo(6.99f, 11.0f);
        pathBuilder.lineTo(3.0f, 15.0f);
        pathBuilder.lineToRelative(3.99f, 4.0f);
        pathBuilder.verticalLineToRelative(-3.0f);
        pathBuilder.horizontalLineTo(14.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineTo(6.99f);
        pathBuilder.verticalLineToRelative(-3.0f);
        pathBuilder.close();
        // The second subpath is the right-pointing arrow.
        pathBuilder.moveTo(21.0f, 9.0f);
        pathBuilder.lineToRelative(-3.99f, -4.0f);
        pathBuilder.verticalLineToRelative(3.0f);
        pathBuilder.horizontalLineTo(10.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(7.01f);
        pathBuilder.verticalLineToRelative(3.0f);
        pathBuilder.lineTo(21.0f, 9.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, fill);
        return ComposeHelpers.swapHorizIcon = builder.build();
    }

    public static final ScreenContextString createAnnotatedString(String text) {
        // getClass on a null reference throws NullPointerException, so a null text fails here.
        text.getClass();
        return new ScreenContextString(text);
    }

    /**
     * Null in gives null out. Any non-null string, even an empty one, is wrapped.
     */
    public static final ScreenContextString createNullableAnnotatedString(String text) {
        ScreenContextString screenContextString = null;
        if (text == null) {
            text = null;
        }
        return text != null ? new ScreenContextString(text) : screenContextString;
    }

    /**
     * Returns the 5-bit field starting at shift, always in 0..31. For example 0x360 with shift 5
     * gives 27.
     */
    public static final int extractBitField(int value, int shift) {
        return value >> shift & 0x1F;
    }

    // Bit 1 of the mask replaces the given layout manager with a default linear one.
    public static void setupRecyclerView(RecyclerView recyclerView, RecyclerAdapter adapter, GridLayoutManager layoutManager, int defaults) {
        // GridLayoutManager extends LinearLayoutManager, so either can be held here.
        LinearLayoutManager manager = layoutManager;
        if ((defaults & 2) != 0) {
            manager = new LinearLayoutManager(recyclerView.getContext());
        }
        ListItemAnimator itemAnimator = new ListItemAnimator();
        // A null adapter throws before the RecyclerView is changed. The layout manager is set
        // before the adapter.
        adapter.getClass();
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(itemAnimator);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Returns a new array two slots longer, with key at index and value at index + 1. Elements
     * from index onward move up by two, and index must lie in 0..array.length.
     */
    public static final Object[] insertPair(Object[] array, int index, Object key, Object value) {
        Object[] copyOfRange = new Object[array.length + 2];
        ArrayUtils.copyIntoWithDefaults(array, 0, copyOfRange, index, 6);
        ArrayUtils.copyInto(array, index + 2, copyOfRange, index, array.length);
        copyOfRange[index] = key;
        copyOfRange[index + 1] = value;
        return copyOfRange;
    }

    // True when all four corner radii are equal and each is circular (x equals y).
    public static final boolean all_times_eq(SpecialRect rect) {
        // The halves are compared as raw bits. Two radii that are equal as floats but differ in
        // bit pattern, such as 0f and -0f, count as different.
        long corner = rect.topLeftRadius;
        return corner >>> 32 == (0xffffffffL & corner) && corner == rect.topRightRadius && corner == rect.bottomRightRadius && corner == rect.bottomLeftRadius;
    }

    /**
     * Takes its arguments as (index, array), unlike insertPair. An array shorter than 2 throws
     * NegativeArraySizeException.
     */
    public static final Object[] removePair(int index, Object[] array) {
        Object[] objArr = new Object[array.length - 2];
        ArrayUtils.copyIntoWithDefaults(array, 0, objArr, index, 6);
        ArrayUtils.copyInto(array, index, objArr, index + 2, array.length);
        return objArr;
    }

    /**
     * An empty array throws NegativeArraySizeException.
     */
    public static final Object[] removeElement(int index, Object[] array) {
        Object[] objArr = new Object[array.length - 1];
        ArrayUtils.copyIntoWithDefaults(array, 0, objArr, index, 6);
        ArrayUtils.copyInto(array, index, objArr, index + 1, array.length);
        return objArr;
    }

    // Star with the given number of points; inner vertices lie at innerRadius on the unit circle's scale.
    public static final Shape3 createStarShape(int numVertices, float innerRadius, RoundPolygon rounding) {
        rounding.getClass();
        // Requires 0 < innerRadius < 1, otherwise it throws IllegalArgument. A negative
        // numVertices fails when the array is allocated.
        if (!(innerRadius <= 0.0f)) {
            if (!(innerRadius >= 1.0f)) {
                // Four floats per point: outer x and y, then inner x and y.
                float[] vertices = new float[numVertices << 2];
                int index = 0;
                for (int vertex = 0; vertex < numVertices; vertex++) {
                    float angle = Math4.PI / numVertices;
                    long outerOffset = Math4.offsetForAngle(1.0f, 2.0f * angle * vertex);
                    vertices[index] = SvgElement.unpackX(outerOffset) + 0.0f;
                    vertices[index + 1] = SvgElement.unpackY(outerOffset) + 0.0f;
                    // Outer vertices sit at angles 2·PI·k/n on radius 1, and inner ones halfway
                    // between at PI·(2k+1)/n. For 5 points that is outer at 0°, 72°, … and inner
                    // at 36°, 108°, ….
                    long innerOffset = Math4.offsetForAngle(innerRadius, angle * ((vertex << 1) + 1));
                    int last = index + 3;
                    vertices[index + 2] = SvgElement.unpackX(innerOffset) + 0.0f;
                    index += 4;
                    vertices[last] = SvgElement.unpackY(innerOffset) + 0.0f;
                }
                return RegularPolygons.createRoundedPolygon(vertices, rounding, null, 0.0f, 0.0f);
            }
            ThrowHelper.throwIllegalArgument("innerRadius must be less than radius");
            return null;
        }
        ThrowHelper.throwIllegalArgument("Star radii must both be greater than 0");
        return null;
    }

    // First non-blank title candidate, or null.
    public MessageFormatter resolveTitle(TitleSource source) {
        String title = source.title;
        String fallback = null;
        // Only the first non-null candidate is considered. Order: title, name, label, detail text.
        if (title == null) {
            title = source.name;
            if (title == null) {
                title = source.label;
                if (title == null) {
                    TitleDetail detail = source.detail;
                    if (detail != null) {
                        title = detail.text;
                    } else {
                        title = null;
                    }
                }
            }
        }
        // A blank first candidate yields null; it does not fall through to the next one.
        return Strings.toMessage(title != null && !StringChecks.isBlank(title) ? title : fallback);
    }

    public Boolean resolveSelected(TitleSource source) {
        return null;
    }

    // First non-null supporting text candidate, or null when it is blank.
    public MessageFormatter resolveSupportingText(TitleSource source) {
        String text = source.subtitle;
        // Order: subtitle, description, summary. Only the first non-null one is checked, and if it
        // is blank the result is null.
        if (text == null) {
            text = source.description;
            if (text == null) {
                text = source.summary;
            }
        }
        return Strings.toMessage(text == null || StringChecks.isBlank(text) ? null : text);
    }
}
