/*
 * Builds Compose UI pieces by calling the runtime composer API directly: a highlighted checklist
 * card, an expandable section, label text, two text fields, a weighted labelled box and a bordered
 * placeholder bar. Each composable opens a restart group with a fixed key and folds per-argument
 * change checks into 3-bit slots of "dirty" ints. It runs its body only when shouldExecute allows,
 * otherwise skips to the group end, and then attaches a restart block holding its arguments so the
 * composer can rerun it alone. Values kept across recompositions are read with rememberedValue,
 * compared with the ComposerCompanion.empty marker and stored with updateRememberedValue, so the
 * order of those calls must match on every pass. The two text-field builders resolve theme values
 * between startDefaults and endDefaults before handing off to ComposeSurfaceHelper. The rest are
 * plain helpers: string wrappers, a 5-bit field reader, RecyclerView setup and title or
 * supporting-text lookup from a TitleSource.
 */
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


    // Draws the highlight card over the given item, lifting and scaling it while it is set.
    public static final void animateSelection(HighlightedItem highlighted, Composer composer, int changed) {
        // The cast needs the concrete ComposerImpl for its group, slot and node calls; any other
        // Composer implementation fails here with ClassCastException.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1219022578);
        // Slot 0 holds highlighted: 4 when the composer sees a new value, 2 when it is equal to
        // the stored one, ORed with the caller's flags.
        int dirty = (composerImpl.changed(highlighted) ? 4 : 2) | changed;
        // Mask 19 keeps bits 0, 1 and 4. The body is skipped only when they read exactly 18,
        // meaning slot-0 and slot-1 "same" bits set and bit 0 clear. A changed highlighted sets
        // bit 2, not bit 1, so the masked value cannot be 18 and the body runs.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // Both animations start before the null check, so the same calls and slots are used
            // whether or not an item is highlighted. The offset target is -2 while highlighted and
            // 0 otherwise.
            ValueHolder animateFloat = AnimationUtils.animateFloat(highlighted != null ? -2.0f : 0.0f, AnimationSpecs.spring(0.2f, 0.0f, null, 6), composerImpl, 48, 28);
            // Scale target is 1.05 while highlighted and 1.0 otherwise, using the same spring
            // settings as the offset.
            ValueHolder animateFloat2 = AnimationUtils.animateFloat(highlighted != null ? 1.05f : 1.0f, AnimationSpecs.spring(0.2f, 0.0f, null, 6), composerImpl, 48, 28);
            // With nothing highlighted, nothing else is drawn. The restart group is closed here
            // and a restart block with tag 0 is attached before returning, so the function can
            // still rerun once an item is set.
            if (highlighted == null) {
                ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new SelectionUpdate(highlighted, changed, (byte) 0);
                    return;
                }
                return;
            }
            // These bounds are in pixels; the card size below converts them to dp through the
            // current Density.
            FloatRect bounds = highlighted.bounds;
            float top = bounds.top;
            float bottom = bounds.bottom;
            // An offset state starting at Offset(0L) is remembered once. The two setter lambdas
            // and the draw lambda below all share this same state object.
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker composerEmpty = ComposerCompanion.empty;
            if (rememberedValue == composerEmpty) {
                rememberedValue = ComposeUtils.createState(new Offset(0L));
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState2 = (MutableState) rememberedValue;
            ((AppShapes) composerImpl.consume(ThemeTokens.localShapes)).getClass();
            Density density = (Density) composerImpl.consume(CompositionLocals.localDensity);
            // The draw distance is one and a half times the item's pixel height; for example top
            // 100 and bottom 140 give 60.
            float f4 = (bottom - top) * 1.5f;
            ChecklistItem checklistItem = highlighted.item;
            // The card color is the theme's primary color passed through withAlpha with alpha 1.0.
            Elevation withAlpha = LogTagUtils.withAlpha(((AppColors) composerImpl.consume(ThemeTokens.localTheme)).primary, 1.0f);
            ModifierCompanion modifier2 = ModifierCompanion.companion;
            Modifier2 withWidth = SettingsComposables.withWidth(modifier2, 40.0f);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == composerEmpty) {
                // The setter lambdas use variants 12 and 13 over the shared offset state. They
                // have no keys, so they are built only on first composition and kept afterwards.
                rememberedValue2 = new StateSetterLambda(mutableState2, (byte) 12);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Callback callback = (Callback) rememberedValue2;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == composerEmpty) {
                rememberedValue3 = new StateSetterLambda(mutableState2, (byte) 13);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            // The clickable card is sized to the highlighted bounds, with width right minus left
            // and height bottom minus top, each converted from pixels to dp.
            Modifier2 sized = androidx.compose.foundation.layout.b.k(ScaffoldHost.clickable(withWidth, callback, null, null, (Callback) rememberedValue3, 6), density.pxToDp(bounds.right - bounds.left),
                    density.pxToDp(bottom - top));
            // The draw lambda is rebuilt when slot 0 reports highlighted changed ((dirty & 14) ==
            // 4), or when the distance, either animation holder or the constant 12f differ from
            // the stored values.
            boolean changedAny = (dirty & 14) == 4 | composerImpl.changed(f4) | composerImpl.changed(animateFloat2) | composerImpl.changed(animateFloat) | composerImpl.changed(12.0f);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changedAny || rememberedValue4 == composerEmpty) {
                SelectionDrawLambda selectionDrawLambda = new SelectionDrawLambda(highlighted, f4, mutableState2, animateFloat2, animateFloat, (byte) 1);
                composerImpl.updateRememberedValue(selectionDrawLambda);
                rememberedValue4 = selectionDrawLambda;
            }
            // The pointer-input modifier carries the draw lambda; chaining the bare companion
            // afterwards adds nothing.
            Modifier2 hideAfterTimeout = ScopeLauncher.pointerInput(sized, (Callback) rememberedValue4).then(modifier2);
            // Six keyless callbacks follow, five SwitchedLambda variants and one RecomposeWrapper,
            // each created once. Their remember calls must stay in this order, because each
            // rememberedValue call reads the next slot.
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
            // The card gets the item, the cached callbacks, the sized pointer-input modifier and
            // the card color, with false and null for two options and fixed flag ints for the
            // callee.
            ChecklistItemCards.checklistItemCard(checklistItem, callback2, callback3, callback4, callback5, binaryFunction, hideAfterTimeout, withAlpha, false, null, callback6, (Callback) rememberedValue11, composerImpl, 906194352, 54, 0);
        } else {
            // On skip, the composer keeps the card emitted by the previous pass unchanged.
            composerImpl.skipToGroupEnd();
        }
        // The restart block uses tag 1 and carries the original highlighted and changed, so a
        // rerun replays this call exactly.
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SelectionUpdate(highlighted, changed, (byte) 1);
        }
    }

    // Hosts the field content in a box measured by a transition-aware policy, scaled by the density holder when set.
    public static final void buildExpandableSection(boolean active, boolean fillWidth, Shape2 colors, boolean enabled, boolean showLabel, ResourceText label, Shape2 titleAlignment, Button leading, Button trailing, Shape contentPadding, Shape supportingPadding, Text nestedContent, MessageFormatter message, ResolvedTextStyle textStyle, BinaryFunction content, Composer composer, int changed, int changed1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1080238336);
        // Slots 0 to 3 hold active, fillWidth, colors and enabled. Each slot sets its "changed"
        // bit (4 << 3n) or its "same" bit (2 << 3n), ORed onto the caller's flags without first
        // checking whether the caller already reported them.
        int dirty = changed | (composerImpl.changed(active) ? 4 : 2) | (composerImpl.changed(fillWidth) ? 32 : 16) | (composerImpl.changed(colors) ? 256 : 128) | (composerImpl.changed(enabled) ? 2048 : 1024);
        boolean changedShowLabel = composerImpl.changed(showLabel);
        int dirty2 = dirty | (changedShowLabel ? 16384 : 8192);
        boolean changedLabel = composerImpl.changed(label);
        // The first dirty word is filled up to slot 9 (contentPadding, 536870912 or 268435456).
        // Button arguments are compared with changedInstance, which checks identity, not equals.
        int dirty3 = dirty2 | (changedLabel ? 131072 : 65536) | (composerImpl.changed(titleAlignment) ? 1048576 : 524288) | (composerImpl.changedInstance(leading) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(trailing) ? 67108864 : 33554432) | (composerImpl.changed(contentPadding) ? 536870912 : 268435456);
        int dirty4;
        // Second word: a slot is compared only when the caller left it empty. If the caller
        // already reports a slot's bits, they are kept as given.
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
        // Slot 5 of the second word is the content lambda, compared by instance.
        int dirty5 = (196608 & changed1) == 0 ? dirty4 | (composerImpl.changedInstance(content) ? 131072 : 65536) : dirty4;
        // 306783378 (0x12492492) is the "same" bit of all ten first-word slots, and 74898
        // (0x12492) is that bit for slots 0 to 5 of the second word. The body is skipped only when
        // every one of them reads "same" and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty3 & 306783379) != 306783378 || (dirty5 & 74899) != 74898, dirty3 & 1)) {
            // This is nonzero when slot 0 (active) or slot 1 (fillWidth) reads "changed". A new
            // transition state is then built, seeded from both flags.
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
            // With fillWidth the outer modifier is a foundation layout modifier built with 1.0f;
            // otherwise it is the bare companion.
            if (fillWidth) {
                modifier22 = androidx.compose.foundation.layout.b.d(companion, 1.0f);
            } else {
                modifier22 = companion;
            }
            // This replace group wraps the remembered states and whichever branch runs below; it
            // is closed at the end of the body.
            composerImpl.startReplaceGroup(-1998673515);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == composerEmpty) {
                rememberedValue2 = new MutableLongState(0L);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            MutableLongState mutableLongState = (MutableLongState) rememberedValue2;
            Object rememberedValue3 = composerImpl.rememberedValue();
            // A Unit-valued observable state with the Default policy is created once. It is shared
            // with the measure policy and with the leading/trailing content lambda of the
            // NaN-scale branch.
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
            // The holder is built from the density of the first composition only. Later density
            // changes do not replace it, because the slot is filled only while empty.
            if (rememberedValue4 == composerEmpty) {
                rememberedValue4 = new DensityHolder(density);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            DensityHolder densityHolder = (DensityHolder) rememberedValue4;
            // The measure policy is rebuilt when the holder instance, the transition state or the
            // constant 257 differ from the stored values.
            boolean changed3 = composerImpl.changedInstance(densityHolder) | composerImpl.changed(transitionState) | composerImpl.changed(257);
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue5 == composerEmpty) {
                rememberedValue5 = new LayoutMeasurePolicy(mutableState, densityHolder, transitionState);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedValue5;
            densityHolder.getClass();
            // A NaN scale selects the second branch. Any other value adds an extra box node and
            // may scale the content.
            if (!Float.isNaN(densityHolder.scale)) {
                // The two branches use different replace-group keys, so their slots do not mix
                // when the scale switches between NaN and a number.
                composerImpl.startReplaceGroup(-1997256040);
                float f = densityHolder.scale;
                // The scale is applied through graphicsLayer on both axes only when it differs
                // from 1. For example, 0.5 scales the content to half size, while 1.0 keeps
                // modifier22 as it is.
                Modifier2 scaled = f != 1.0f || f != 1.0f ? ScopeLauncher.graphicsLayer(modifier22, f, f, 0.0f, 0.0f, 0.0f, null, false, 1048572) : modifier22;
                // The extra box is measured with a top-start alignment and false for the second
                // flag.
                MeasurePolicy rememberBoxMeasurePolicy = BoxHelpers.rememberBoxMeasurePolicy(TextStyles.TopStart, false);
                int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
                // The outer node is materialized from the bare companion; the scaled, clickable
                // modifier goes on the inner BoxLayout instead.
                Modifier2 materialize = ModifierMaterializer.materialize(composerImpl, companion);
                UiNodes.companion.getClass();
                // On first insertion a new layout node is created; on later passes the existing
                // node is reused and its properties are set again below.
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(LayoutNode.g0);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, NodeSetters.Measure, rememberBoxMeasurePolicy);
                Updater.set(composerImpl, NodeSetters.CompositionLocals, currentCompositionLocalMap);
                IntSetter intSetter = NodeSetters.CompositeHash;
                // The compound hash is written to the node only on insertion or when it differs
                // from the remembered hash, which avoids redundant node updates.
                if (composerImpl.inserting || !ValueChecks.equalsNullSafe(composerImpl.rememberedValue(), hashCode)) {
                    composerImpl.updateRememberedValue(hashCode);
                    composerImpl.apply(hashCode, intSetter);
                }
                Updater.set(composerImpl, NodeSetters.Modifier, materialize);
                // The click callback (variant 1) is rebuilt only when the density holder instance
                // changes.
                boolean changedInstance = composerImpl.changedInstance(densityHolder);
                Object rememberedValue6 = composerImpl.rememberedValue();
                if (changedInstance || rememberedValue6 == composerEmpty) {
                    rememberedValue6 = new DensityCallback(densityHolder, (byte) 1);
                    composerImpl.updateRememberedValue(rememberedValue6);
                }
                // The inner layout is clickable with false as its flag and the density callback.
                // It receives every section argument through a content lambda and uses the
                // transition-aware measure policy.
                BoxLayout.Layout(InteractionModifiers.clickable(scaled, false, (Callback) rememberedValue6),
                        ComposableLambdaFactory.composableLambda(1131308473, new ContentLambda(colors, enabled, showLabel, label, titleAlignment, active, leading, trailing, contentPadding, supportingPadding, nestedContent, message, textStyle, fillWidth, content), composerImpl), measurePolicy,
                        composerImpl, 48);
                // endGroup(true) closes the node opened by startReusableNode, and the following
                // endGroup(false) closes this branch's replace group.
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else {
                // NaN branch: there is no extra node, and the content lambda also receives the
                // shared Unit state.
                composerImpl.startReplaceGroup(-1996827620);
                boolean changedInstance = composerImpl.changedInstance(densityHolder);
                Object rememberedValue7 = composerImpl.rememberedValue();
                if (changedInstance || rememberedValue7 == composerEmpty) {
                    rememberedValue7 = new DensityCallback(densityHolder, (byte) 2);
                    composerImpl.updateRememberedValue(rememberedValue7);
                }
                // Same layout call as the scaled branch, but it uses the unscaled modifier and
                // callback variant 2.
                BoxLayout.Layout(InteractionModifiers.clickable(modifier22, false, (Callback) rememberedValue7),
                        ComposableLambdaFactory.composableLambda(-207512644, new LeadingTrailingContentLambda(mutableState, colors, enabled, showLabel, label, titleAlignment, active, leading, trailing, contentPadding, supportingPadding, nestedContent, message, textStyle, fillWidth, content), composerImpl),
                        measurePolicy, composerImpl, 48);
                composerImpl.endGroup(false);
            }
            // This closes the replace group opened before the remembered states, after either
            // branch.
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block holds every argument plus both flag words, so a rerun repeats the
            // same comparisons.
            endRestartGroup.block = new BuildExpandableUpdate(active, fillWidth, colors, enabled, showLabel, label, titleAlignment, leading, trailing, contentPadding, supportingPadding, nestedContent, message, textStyle, content, changed, changed1);
        }
    }

    // Shows the message content only while the resolved label text is empty.
    public static final void showLabeledText(Text labelText, MessageFormatter message, ResolvedTextStyle textStyle, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(937095640);
        // Slots 0, 1 and 2 hold labelText, message and textStyle.
        int dirty = (composerImpl.changed(labelText) ? 4 : 2) | changed | (composerImpl.changed(message) ? 32 : 16) | (composerImpl.changed(textStyle) ? 256 : 128);
        // Mask 147 (0x93) keeps bit 0 and the "same" bits of slots 0 to 2; 146 means all three are
        // unchanged and nothing forces a run.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The slot-0 bits (dirty & 14) are passed to resolve. The label content is shown only
            // when the resolved string has length 0, so a label of one space hides it.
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

    // Text field with a plain string label; parameters flagged in the default mask are taken from the field theme.
    public static final void buildTextField(Text labelText, Callback onValueChange, MessageFormatter message, Modifier2 modifier, ResolvedTextStyle textStyle, Shape2 colors, Shape contentPadding, Button leading, Button trailing, Shape2 supportingColors, Shape2 placeholderColors, Shape supportingPadding, boolean enabled, boolean labelVisible, TypographySpec typography, FontSpec fontSpec, int maxLines, TextTransform transform, Composer composer, int changed, int changed1, int defaults) {
        // Calling getClass on these arguments throws NullPointerException up front if
        // onValueChange or message is null, before any group is started.
        onValueChange.getClass();
        message.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1219731255);
        int dirty;
        // Each slot is compared only when the caller's flags leave it empty; caller-reported bits
        // are kept as they are.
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
        // Four slots get fixed bits here instead of a comparison: 0x6000, 0x10000, 0x80000 and
        // 0x400000. Each includes its slot's "same" bit, so a change to those arguments alone
        // never passes the skip test.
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
        // 0x800 placeholderColors, 0x2000 enabled, 0x4000 labelVisible, 0x10000 fontSpec, 0x40000
        // transform. A defaulted parameter gets fixed flag bits, so it never causes a rerun by itself.
        int leadingDefault = defaults & 0x100;
        // A defaulted argument gets fixed bits (0x6000000 here) instead of a comparison; otherwise
        // it is compared by instance unless the caller already reported it.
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
        // For supportingColors, a set default bit 0x400 forces the "same" value 2 without
        // comparing. Otherwise a changed argument gives 4.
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
        // 0x6c80 fills three second-word slots with fixed bits, so those arguments are never
        // compared here.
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
        // The first test uses the ten first-word "same" bits. The second uses 0x2492493, the
        // "same" bits of second-word slots 0 to 7 plus bit 0, which must equal 38347922 to allow
        // skipping.
        if (composerImpl.shouldExecute((dirty2 & 0x12492493) != 306783378 || (0x2492493 & dirty6) != 38347922, dirty2 & 1)) {
            composerImpl.startDefaults();
            int dirtyA;
            int dirtyB;
            // When bit 0 of changed is set and the composer is not skipping, the defaults group is
            // skipped and the arguments are used as passed. Only the dirty bits of slots that
            // could hold theme values are cleared.
            if ((changed & 1) != 0 && !composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                // 0xfe00ffff clears bits 16 to 24, three slots whose values can come from the
                // theme, so their "same" bits are not passed on to the callee.
                dirtyA = dirty2 & 0xfe00ffff;
                if ((defaults & 0x400) != 0) {
                    dirty6 &= ~0xe;
                }
                colors1 = colors;
                leading1 = leading;
                supportingPadding1 = supportingPadding;
                transform1 = transform;
                // Slot 2 of the second word (0x380) is always cleared; slot 1 (0x70) is cleared
                // only when placeholderColors is defaulted.
                dirtyB = ((defaults & 0x800) != 0 ? dirty6 & ~0x70 : dirty6) & ~0x380;
                textStyle1 = textStyle;
                contentPadding1 = contentPadding;
                trailing1 = trailing;
            } else {
                // In this branch, textStyle, colors, contentPadding and supportingPadding are
                // always taken from theme locals, whatever their default-mask bits say. Only the
                // remaining arguments check their bits.
                textStyle1 = (ResolvedTextStyle) composerImpl.consume(FieldsKt.defaultShape);
                LocalKey borderKey = FieldsKt.defaultBorder;
                // Three colors are read from the same border local. The fourth is that local's
                // color with the alpha from the icon-button style.
                Object focusedColor = composerImpl.consume(borderKey);
                Object unfocusedColor = composerImpl.consume(borderKey);
                Object disabledColor = composerImpl.consume(borderKey);
                long fadedColor = ColorValue.withAlpha(((ColorValue) composerImpl.consume(borderKey)).value, ((SettingKey) composerImpl.consume(FieldsKt.iconButtonStyle)).alpha());
                ColorValue fadedValue = new ColorValue(fadedColor);
                colors1 = new Shape2(focusedColor, unfocusedColor, disabledColor, fadedValue);
                LocalKey geometryKey = FieldsKt.outlinedButtonStyle;
                float horizontal = ((ChipGeometrySpec) composerImpl.consume(geometryKey)).horizontalPadding();
                float vertical = ((ChipGeometrySpec) composerImpl.consume(geometryKey)).verticalPadding();
                // The horizontal and vertical paddings are repeated in that order; for example 16
                // and 8 give Shape(16, 8, 16, 8).
                contentPadding1 = new Shape(horizontal, vertical, horizontal, vertical);
                dirtyA = dirty2 & 0xfe00ffff;
                // The trailing content becomes null when defaulted and keeps the argument
                // otherwise; the leading content follows the same rule.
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
                // The supporting padding is built by Strings.ofWeight from 0.0f, the theme's
                // supporting padding and 1.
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
                // Defaulted enabled and labelVisible both become true.
                enabled = (defaults & 0x2000) != 0 ? true : enabled;
                labelVisible = (defaults & 0x4000) != 0 ? true : labelVisible;
            }
            composerImpl.endDefaults();
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker composerEmpty = ComposerCompanion.empty;
            // A remembered event channel is reused; while the slot is empty, one is obtained from
            // Helpers.createEventChannel.
            EventChannel eventChannel = (EventChannel) (rememberedValue == composerEmpty ? Helpers.createEventChannel(composerImpl) : rememberedValue);
            // The focus state is collected from the same event channel that is passed to the text
            // field below, so the text color follows focus.
            MutableState focusedState = StateCollectors.collectAsState(eventChannel, composerImpl, 6);
            // The text color is chosen by colorFor from focus and enabled, with false for the
            // third flag, then animated toward that color.
            ValueHolder animateColor = ColorAnimator.animateColor(((ColorValue) colors1.colorFor((Boolean) focusedState.getValue(), enabled, false, composerImpl).getValue()).value, null, composerImpl, 0, 14);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == composerEmpty) {
                rememberedValue2 = ComposeUtils.createState(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            MutableState toggledState = (MutableState) rememberedValue2;
            String label = labelText.resolve(dirtyA & 0xe, composerImpl);
            // The base style is merged with a style that sets only the animated color, so the
            // other text attributes come from textStyle1.
            ResolvedTextStyle merge = textStyle1.merge(new ResolvedTextStyle(((ColorValue) animateColor.getValue()).value, 0L, null, 0L, 0, 0, 0L, 16777214));
            // The field is single-line exactly when maxLines is 1; any other value, including 0,
            // is multi-line.
            boolean singleLine = maxLines == 1;
            long cursorColor = ((Action) composerImpl.consume(FieldsKt.smallButtonStyle)).primaryColor();
            SolidColor cursorBrush = new SolidColor(cursorColor);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == composerEmpty) {
                // A toggle flag starting at false is remembered together with its setter (variant
                // 9), and the flag is also read by the field-content lambda.
                rememberedValue3 = new StateSetterLambda(toggledState, (byte) 9);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Callback callback3 = (Callback) rememberedValue3;
            Button fieldContent = ComposableLambdaFactory.composableLambda(-1639848084, new TextFieldLambda(labelVisible, supportingColors1, enabled, placeholderColors1, leading1, trailing1, contentPadding1, supportingPadding1, labelText, message, textStyle1, toggledState, focusedState), composerImpl);
            // The callee's flags are rebuilt by moving 3-bit slots to the callee's positions. For
            // example, dirtyA >> 3 & 0x380 moves bits 10 to 12 down to 7 to 9, and dirtyB << 3 &
            // 0x380000 moves bits 16 to 18 up to 19 to 21. Constants such as 0xc00 and 0x30000000
            // mark fixed slots.
            int shifted = dirtyB << 3;
            ComposeSurfaceHelper.textField(label, onValueChange, modifier, enabled, merge, typography, fontSpec1, singleLine, maxLines, 0, transform1, callback3, eventChannel, cursorBrush, fieldContent, composerImpl,
                    dirtyA & 0x70 | dirtyA >> 3 & 0x380 | 0xc00 | 0x380000 & shifted | shifted & 0x1c00000 | 0x30000000,
                    dirtyB >> 21 & 0x70 | 0x30d80, 1040);
        } else {
            // When skipped, the arguments are kept exactly as passed, so the restart block carries
            // them unchanged.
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
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block carries the resolved values, such as the theme textStyle and
            // colors, together with the original default mask.
            endRestartGroup.block = new TextFieldUpdate(labelText, onValueChange, message, modifier, textStyle1, colors1, contentPadding1, leading1, trailing1, supportingColors1, placeholderColors1, supportingPadding1, enabled, labelVisible, typography, fontSpec1, maxLines, transform1, changed, changed1, defaults);
        }
    }

    // Text field bound to a text state; parameters flagged in the default mask are taken from the field theme.
    public static final void buildOutlinedTextField(RecordingText state, Callback onValueChange, ResourceText label, Modifier2 modifier, ResourceText errorText, ResolvedTextStyle textStyle, Shape2 colors, Shape contentPadding, Button leading, Button trailing, Shape2 supportingColors, Shape2 placeholderColors, Shape supportingPadding, boolean enabled, boolean labelVisible, TypographySpec typography, FontSpec fontSpec, int maxLines, ErrorThrower transform, Composer composer, int changed, int changed1, int defaults) {
        // Calling getClass throws NullPointerException at once if state or onValueChange is null.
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
        // Default bit 0x10 marks errorText. It is set to null only inside the defaults branch, and
        // until then the argument is kept.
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
            // The textStyle slot reads "changed" only when textStyle is not defaulted (bit 0x20)
            // and differs from the stored value; otherwise it reads "same".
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
            // Slot 0 of the second word is always marked "same" (2) without a comparison unless
            // the caller already reported it.
            dirty1 = changed1 | 2;
        } else {
            dirty1 = changed1;
        }
        // placeholderColors is compared only when default bit 0x800 is clear; a defaulted one
        // reads "same".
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
        // Default bit 0x20000 marks maxLines and fixes its slot bits to 0xc00000.
        int maxLinesDefault = defaults & 0x20000;
        if (maxLinesDefault != 0) {
            dirty3 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty3 |= composerImpl.changed(maxLines) ? 8388608 : 4194304;
        }
        // Slot 8 of the second word always gets fixed bits 0x6000000.
        int dirty4 = dirty3 | 0x6000000;
        ErrorThrower transform1;
        Shape2 colors1;
        Shape2 placeholderColors1;
        Shape supportingPadding1;
        TypographySpec typography1;
        Shape2 supportingColors1;
        Shape contentPadding1;
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty4 & 0x2492493) != 38347922, dirty & 1)) {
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
                // 0xfe07ffff clears bits 19 to 24. The textStyle slot (0x70000) is also cleared
                // when textStyle is defaulted.
                dirtyA = ((defaults & 0x20) != 0 ? dirty & ~0x70000 : dirty) & 0xfe07ffff;
                dirtyB = ((defaults & 0x800) != 0 ? dirty4 & ~0x7e : dirty4 & ~0xe) & ~0x380;
                colors1 = colors;
                supportingPadding1 = supportingPadding;
            } else {
                if (errorTextDefault != 0) {
                    errorText1 = null;
                }
                // Unlike buildTextField, the theme text style replaces the argument only when
                // default bit 0x20 is set.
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
                // supportingColors is always the primary field colors in this branch, with no
                // default-bit check.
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
                // A defaulted maxLines becomes Integer.MAX_VALUE, which is never 1, so the field
                // is multi-line.
                maxLines = maxLinesDefault != 0 ? Integer.MAX_VALUE : maxLines;
                // In this branch the transform is always Transformations.none, even when a
                // transform was passed.
                transform1 = Transformations.none;
            }
            composerImpl.endDefaults();
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker composerEmpty = ComposerCompanion.empty;
            EventChannel eventChannel = (EventChannel) (rememberedValue == composerEmpty ? Helpers.createEventChannel(composerImpl) : rememberedValue);
            MutableState focusedState = StateCollectors.collectAsState(eventChannel, composerImpl, 6);
            // The third colorFor flag is errorText1 != null, so a present error text selects the
            // error variant of the animated color.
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
                // Variant 10 of the setter is used here, where the plain text field uses variant
                // 9.
                rememberedValue3 = new StateSetterLambda(toggledState, (byte) 10);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Callback callback3 = (Callback) rememberedValue3;
            Button fieldContent = ComposableLambdaFactory.composableLambda(1210790290, new OutlinedTextFieldLambda(labelVisible, supportingColors1, enabled, errorText1, placeholderColors1, leading1, trailing1, contentPadding1, supportingPadding1, state, label, textStyle1, toggledState, focusedState), composerImpl);
            int shifted = dirtyB << 3;
            // Flags are rebuilt as in buildTextField. Here dirtyA & 0x7e keeps slots 0 and 1 in
            // place, and dirtyB << 6 & 0x70000000 moves bits 22 to 24 up to 28 to 30.
            ComposeSurfaceHelper.recordingTextField(state, onValueChange, modifier, enabled, merge, typography1, fontSpec, singleLine, maxLines, 0, transform1, callback3, eventChannel, cursorBrush, fieldContent, composerImpl,
                    dirtyA & 0x7e | dirtyA >> 3 & 0x380 | dirtyB & 0x1c00 | 0x380000 & shifted | shifted & 0x1c00000
                    | dirtyB << 6 & 0x70000000, dirtyB >> 21 & 0x70 | 0x30d80, 1040);
        } else {
            // When skipped, the original arguments are kept for the restart block. errorText1,
            // textStyle1, leading1 and trailing1 already hold the arguments at this point.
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
            // The restart block carries the resolved values and the original masks, so a rerun
            // with bit 0 set uses these values instead of resolving them again.
            endRestartGroup.block = new OutlinedTextFieldUpdate(state, onValueChange, label, modifier, errorText1, textStyle1, colors1, contentPadding1, leading1, trailing1, supportingColors1, placeholderColors1, supportingPadding1, enabled, labelVisible, typography1, fontSpec, maxLines, transform1, changed, changed1, defaults);
        }
    }

    // Weighted box of field height holding the label text followed by the given content.
    public static final void buildColumnWithWeight(Text labelText, MessageFormatter message, ResolvedTextStyle textStyle, boolean fill, WeightShape shape, BinaryFunction content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2106642991);
        // The arguments fill slots 1 to 6; slot 0 is left to the caller's flags.
        int dirty = changed | (composerImpl.changed(labelText) ? 32 : 16) | (composerImpl.changed(message) ? 256 : 128) | (composerImpl.changed(textStyle) ? 2048 : 1024) | (composerImpl.changed(fill) ? 16384 : 8192)
                | (composerImpl.changed(shape) ? 131072 : 65536) | (composerImpl.changedInstance(content) ? 1048576 : 524288);
        // 599187 (0x92493) keeps bit 0 and the "same" bits of slots 0 to 6; the body is skipped
        // only when they equal 599186.
        if (composerImpl.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            Alignment2 alignment = TextStyles.labelAlignment;
            // The box height is the theme's field height converted with FloatPacked.toDp.
            float height = FloatPacked.toDp(((ChipGeometrySpec) composerImpl.consume(FieldsKt.outlinedButtonStyle)).fieldHeight());
            Modifier2 sized = androidx.compose.foundation.layout.b.i(ModifierCompanion.companion, height);
            float weight = 1.0f;
            // The weight is the constant 1, so the positive-weight check passes and the
            // Float.MAX_VALUE clamp leaves it at 1.
            if (!(1.0f > 0.0)) {
                ArgumentChecks.requireFailed("invalid weight; must be greater than zero");
            }
            // The weight modifier also carries fill, and the result is combined with the given
            // shape through Strings.weighted.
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
            // Here the compound hash is set on every pass and then committed, unlike the guarded
            // write in buildExpandableSection.
            Integer hash = hashCode;
            Updater.set(composerImpl, NodeSetters.CompositeHash, hash);
            Updater.commitHash(composerImpl);
            Updater.set(composerImpl, NodeSetters.Modifier, materialize);
            // Shifting right by 3 moves slots 1 to 3 into slots 0 to 2 for the callee, and 1022
            // keeps bits 1 to 9. For example, a changed labelText at 32 becomes 4.
            ComposeHelpers.showLabeledText(labelText, message, textStyle, composerImpl, dirty >> 3 & 1022);
            // Slot 6 (bits 19 to 21) shifted right by 18 lands in slot 0; for example 1048576
            // becomes 4.
            content.invoke(composerImpl, dirty >> 18 & 14);
            // endGroup(true) closes the layout node after the label and the content have been
            // emitted into it.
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
        // Slots 0 and 1 hold rect and modifier; mask 19 (bits 0, 1, 4) equals 18 only when both
        // read "same" and nothing forces a run.
        int dirty = (composerImpl.changed(rect) ? 4 : 2) | changed | (composerImpl.changed(modifier) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Density density = (Density) composerImpl.consume(CompositionLocals.localDensity);
            // The bar starts at width 10 and is clipped to corners of radius 4.
            Modifier2 withWidth = SettingsComposables.withWidth(ModifierCompanion.companion, 10.0f);
            ((ProgressColors) composerImpl.consume(ThemeTokens.localTypography)).getClass();
            Modifier2 clipped = AnimationSpecs.clip(withWidth, CornerShapes.rounded(4.0f));
            long primary = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).primary;
            // The border uses the theme's primary color with the constants 2, 8, 4 and 0, and a
            // foundation layout modifier with 1.0f is then applied.
            Modifier2 bordered = androidx.compose.foundation.layout.b.d(ModifierBorders.border(clipped, new WildcardColor(primary), 2.0f, 8.0f, 4.0f, 0.0f), 1.0f);
            // The pixel height is bottom minus top. A zero or negative height, for example from an
            // inverted rect, falls back to 48; otherwise it is converted to dp.
            float height = rect.bottom - rect.top;
            // The caller's modifier is chained last, after the size.
            BoxHelpers.spacerBox(androidx.compose.foundation.layout.b.h(bordered, height > 0.0f ? density.pxToDp(height) : 48.0f).then(modifier), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block (tag 1) carries rect, modifier and the original flags.
            endRestartGroup.block = new ProgressUpdate(rect, modifier, changed, (byte) 1);
        }
    }

    /**
     * Calling getClass throws NullPointerException for null text; any other string, including the
     * empty one, is wrapped.
     */
    public static final ScreenContextString createAnnotatedString(String text) {
        text.getClass();
        return new ScreenContextString(text);
    }

    /**
     * Returns null for null text and otherwise wraps the string, so callers can pass optional
     * values straight through.
     */
    public static final ScreenContextString createNullableAnnotatedString(String text) {
        ScreenContextString screenContextString = null;
        if (text == null) {
            text = null;
        }
        return text != null ? new ScreenContextString(text) : screenContextString;
    }

    /**
     * Reads 5 bits starting at shift. For example, 864 with shift 5 gives 864 >> 5 = 27, and 27 &
     * 31 = 27. The arithmetic shift still yields 0 to 31 for negative values, and -1 gives 31.
     */
    public static final int extractBitField(int value, int shift) {
        return value >> shift & 0x1F;
    }

    // Bit 1 of the mask replaces the given layout manager with a default linear one.
    public static void setupRecyclerView(RecyclerView recyclerView, RecyclerAdapter adapter, GridLayoutManager layoutManager, int defaults) {
        // GridLayoutManager is a LinearLayoutManager, so either the grid or the default linear
        // manager fits this variable.
        LinearLayoutManager manager = layoutManager;
        // Bit 2 of the mask replaces the passed manager, so the layoutManager argument is ignored
        // whenever that bit is set.
        if ((defaults & 2) != 0) {
            manager = new LinearLayoutManager(recyclerView.getContext());
        }
        // Each call installs a fresh animator; calling this again on the same RecyclerView
        // replaces the previous one.
        ListItemAnimator itemAnimator = new ListItemAnimator();
        // A null adapter throws NullPointerException here, before the RecyclerView is changed at
        // all.
        adapter.getClass();
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(itemAnimator);
        recyclerView.setAdapter(adapter);
    }

    // First non-blank title candidate, or null.
    public MessageFormatter resolveTitle(TitleSource source) {
        // Candidates are tried in order: title, name, label, then detail.text when detail is
        // present; the first non-null one is taken.
        String title = source.title;
        String fallback = null;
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
        // Blankness is tested only on the chosen candidate. For example, title "  " with name
        // "Inbox" gives Strings.toMessage(null), not "Inbox", because fallback is always null.
        return Strings.toMessage(title != null && !StringChecks.isBlank(title) ? title : fallback);
    }

    /**
     * Always returns null, whatever the source holds.
     */
    public Boolean resolveSelected(TitleSource source) {
        return null;
    }

    // First non-null supporting text candidate, or null when it is blank.
    public MessageFormatter resolveSupportingText(TitleSource source) {
        // Candidates are tried in order: subtitle, description, summary. The first non-null one is
        // taken, and later candidates are not consulted even if it is blank.
        String text = source.subtitle;
        if (text == null) {
            text = source.description;
            if (text == null) {
                text = source.summary;
            }
        }
        // Null or blank text gives Strings.toMessage(null); for example, a subtitle of "" with a
        // description present still gives null.
        return Strings.toMessage(text == null || StringChecks.isBlank(text) ? null : text);
    }
}
