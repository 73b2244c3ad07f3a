/*
 * Implements a two-argument function whose stored caseIndex picks one of three bodies in invoke,
 * with the two captured objects and both call arguments cast differently per case. Case 2 emits a
 * Compose column under a padded modifier holding an error heading, then one row per error message
 * with an error icon and the message, then a full-width row with a retry text button. Cases 8 and
 * 9 open a text context menu for a selection controller, passing it the editable flag, the current
 * text, the selection range and a MenuActionLambda that holds the controller, scope and context.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.SelectionController;
import androidx.compose.material3.tokens.TypographyTokens;
import com.evberio.bc4.feature.signup.R;
import android.content.Context;

import androidx.compose.ui.node.LayoutNode;

import java.util.List;

import kotlin.Unit;

/**
 * Library cases of SignupScreenLambda, kept out of the build: a Compose layout node and the text
 * selection controllers' context menus, which the served library composes itself.
 */
final class SignupScreenLambdaLibraryCases implements BinaryFunction {
    /**
     * Chooses the branch in invoke; only 2, 8 and 9 do work, and any other value returns Unit with
     * no effect.
     */
    public final byte caseIndex;
    /**
     * Case 2 casts this to a List of UiText errors, case 8 to a SelectionController and case 9 to
     * a FieldSelectionController; a mismatched object throws ClassCastException at the cast.
     */
    public final Object primary;
    /**
     * Case 2 casts this to the ThunkSupplier run by the retry button, while cases 8 and 9 cast it
     * to the TaskScope handed to the menu action.
     */
    public final Object secondary;

    SignupScreenLambdaLibraryCases(Object primary, Object secondary, int ignored, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
    }

    SignupScreenLambdaLibraryCases(Object primary, Object secondary, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte index = this.caseIndex;
        VerticalArrangement top = Arrangements.top;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Tagged2 empty = ComposerEmpty.value;
        NodeFactory nodeFactory = LayoutNode.g0;
        boolean falseFlag = false;
        Object secondaryValue = this.secondary;
        Object primaryValue = this.primary;
        switch (index) {
            case 2:
                {
                    NodeAttribute setModifier = NodeSetters.modifier;
                    NodeProperty setKeyHash = NodeSetters.compositeKey;
                    NodeAttribute setLocals = NodeSetters.locals;
                    NodeProperty setPolicy = NodeSetters.measurePolicy;
                    Iterable errors = (List) primaryValue;
                    ThunkSupplier onRetry = (ThunkSupplier) secondaryValue;
                    ComposerApi composerArg = (ComposerApi) arg1;
                    int changed = (Integer) arg2;
                    VerticalAlignment centerVertically = AlignmentDefaults.centerVertically;
                    // Clear only when the low two bits of changed are exactly 2: changed 2 gives
                    // false, while 0, 1 and 3 give true.
                    boolean active = (changed & 3) != 2;
                    ComposerEngine composer = (ComposerEngine) composerArg;
                    // When shouldRun refuses, the else branch skips to the group end, so none of
                    // the nodes below are emitted or updated.
                    if (composer.shouldRun(changed & 1, active)) {
                        CompositionKey spacingKey = ThemeTokens.spacing;
                        ((SpacingTokens) composer.consume(spacingKey)).getClass();
                        // Places 12 units between the column's children.
                        SpacedArrangement arrangement = new SpacedArrangement(12.0F, true, new SpacingAlignLambda((byte) 23));
                        ((SpacingTokens) composer.consume(spacingKey)).getClass();
                        ((SpacingTokens) composer.consume(spacingKey)).getClass();
                        ((SpacingTokens) composer.consume(spacingKey)).getClass();
                        ((SpacingTokens) composer.consume(spacingKey)).getClass();
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        UiModifier paddedModifier = LayoutHelpers.padding(modifier, 24.0F, 24.0F, 24.0F, 8.0F);
                        ColumnPolicy columnPolicy = ColumnPolicies.column(arrangement, AlignmentDefaults.start, composer, 0);
                        // Long.hashCode folds the 64-bit compound key to an int by XOR of its
                        // halves, so a key of 0x100000002 gives 3.
                        int keyHash = Long.hashCode(composer.compoundKey);
                        LocalMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
                        UiNodeFactory.companion.getClass();
                        // Each emitted node follows the same order: start the node, create it
                        // while inserting or reuse the existing one, then set measure policy,
                        // locals, key hash and modifier before composing its children.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, setPolicy, columnPolicy);
                        Updaters.set(composer, setLocals, locals);
                        ComposeCalls.setKeyHash(keyHash, composer, setKeyHash, composer);
                        Updaters.set(composer, setModifier, materialized);
                        ((SpacingTokens) composer.consume(spacingKey)).getClass();
                        UiModifier titleModifier = LayoutHelpers.paddingSides(modifier, 0.0F, 0.0F, 0.0F, 16.0F, 7);
                        int signup_error_title = R.string.signup_error_title;
                        // The heading text uses the theme's heading typography and the
                        // titleModifier built just above.
                        TextComposables.text(new ResourceText(signup_error_title), titleModifier, null, ((TypographyTokens) composer.consume(ThemeTokens.typography)).heading, 0, 0, 0, 0, null, composer, 0, 500);
                        // The group opened here encloses the per-error loop and is closed by
                        // end(false) after the loop, so the column's end(true) comes later.
                        composer.startGroup(-1537533191);
                        // One row with an error icon per message
                        for (UiText error : (Iterable<UiText>) errors) {
                            ((SpacingTokens) composer.consume(ThemeTokens.spacing)).getClass();
                            // Each error row spaces its icon and text by 12 and centres them
                            // vertically.
                            RowPolicy rowPolicy = RowPolicies.row(new SpacedArrangement(12.0F, true, new SpacingAlignLambda((byte) 23)), centerVertically, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.compoundKey);
                            LocalMap rowLocals = composer.currentLocals();
                            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, modifier);
                            UiNodeFactory.companion.getClass();
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(composer, setPolicy, rowPolicy);
                            Updaters.set(composer, setLocals, rowLocals);
                            ComposeCalls.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                            Updaters.set(composer, setModifier, rowMaterialized);
                            VectorIcon icon = ComposeSupport.filledError;
                            // The icon is built once and stored in ComposeSupport.filledError, so
                            // later rows and later calls reuse the same cached object.
                            if (icon == null) {
                                IconBuilder builder = new IconBuilder("Filled.Error", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                List defaultPath = PathDefaults.emptyPath;
                                SolidFill fill = new SolidFill(ColorValue.black);
                                PathCommands path = new PathCommands((byte) 6);
                                // The path traces a circle of radius 10 centred at 12,12, then a 2
                                // by 2 square spanning x 11 to 13 and y 15 to 17, then a 2 wide
                                // bar from y 7 to y 13.
                                path.moveTo(12.0F, 2.0F);
                                path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                                path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                                path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                                path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                                path.close();
                                path.moveTo(13.0F, 17.0F);
                                path.horizontalLineToRelative(-2.0F);
                                path.verticalLineToRelative(-2.0F);
                                path.horizontalLineToRelative(2.0F);
                                path.verticalLineToRelative(2.0F);
                                path.close();
                                path.moveTo(13.0F, 13.0F);
                                path.horizontalLineToRelative(-2.0F);
                                path.lineTo(11.0F, 7.0F);
                                path.horizontalLineToRelative(2.0F);
                                path.verticalLineToRelative(6.0F);
                                path.close();
                                IconBuilder.addPath(builder, path.nodes, fill);
                                icon = builder.build();
                                ComposeSupport.filledError = icon;
                            }
                            VectorSource source = new VectorSource(icon);
                            // The icon is tinted with the theme's error colour, and the row text
                            // follows with default styling.
                            long errorColor = ((ColorTokens) composer.consume(ThemeTokens.colors)).error;
                            IconViews.icon(source, null, null, new ColorOption(errorColor), composer, 48, 244);
                            TextComposables.text(error, null, null, null, 0, 0, 0, 0, null, composer, 0, 510);
                            // Closes this error's row node; with an empty list no rows are
                            // emitted, but the heading and button row still are.
                            composer.end(true);
                        }
                        composer.end(false);
                        ((SpacingTokens) composer.consume(ThemeTokens.spacing)).getClass();
                        HorizontalAlignment end = AlignmentDefaults.end;
                        // Buttons in this row are spaced 8 apart and pushed toward the end edge.
                        SpacedArrangement buttonArrangement = new SpacedArrangement(8.0F, true, new EdgeAlignLambda(end, (byte) 1));
                        UiModifier buttonRowFill = androidx.compose.foundation.layout.b.d(modifier, 1.0F);
                        RowPolicy buttonRowPolicy = RowPolicies.row(buttonArrangement, centerVertically, composer, 0);
                        int buttonKeyHash = Long.hashCode(composer.compoundKey);
                        LocalMap buttonLocals = composer.currentLocals();
                        UiModifier buttonMaterialized = ModifierMaterializer.materialize(composer, buttonRowFill);
                        UiNodeFactory.companion.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, setPolicy, buttonRowPolicy);
                        Updaters.set(composer, setLocals, buttonLocals);
                        ComposeCalls.setKeyHash(buttonKeyHash, composer, setKeyHash, composer);
                        Updaters.set(composer, setModifier, buttonMaterialized);
                        // The retry button's click runs the onRetry supplier taken from the
                        // secondary object.
                        TextButtons.textButton(onRetry, null, null, null, false, SharedComposables.buttonContent, composer, 12582912, 126);
                        // The first end closes the button row, and the second closes the column
                        // opened before the heading.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    SelectionController controller = (SelectionController) primaryValue;
                    TaskScope scope = (TaskScope) secondaryValue;
                    MenuScope menu = (MenuScope) arg1;
                    Context context = (Context) arg2;
                    // Text is null when the controller has no current content, and that null is
                    // passed on to the menu.
                    boolean editable = controller.isEditable();
                    TextContent content = controller.currentText();
                    String text = content != null ? content.text : null;
                    TextRangeValue selection = controller.selection;
                    TextRangeValue mapped;
                    if (selection != null) {
                        // Translate both packed selection ends through the offset mapping
                        long packed = selection.packed;
                        OffsetTranslator offsets = controller.offsets;
                        // The upper 32 bits and lower 32 bits of packed each pass through
                        // toTransformed and are packed again; for packed (3L << 32) | 7, ends 3
                        // and 7 are mapped separately. With no selection, mapped stays null.
                        long range = ComposeUtils.packRange(offsets.toTransformed((int) (packed >> 32)), offsets.toTransformed((int) (packed & 0xffffffffL)));
                        mapped = new TextRangeValue(range);
                    } else {
                        mapped = null;
                    }
                    // The menu receives the mapped range, not the raw one, alongside the
                    // controller's menu state and an action bound to this controller, scope and
                    // context.
                    ContextMenus.show(menu, context, editable, text, mapped, controller.menuState, new MenuActionLambda(controller, scope, context, (byte) 10));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    FieldSelectionController controller = (FieldSelectionController) primaryValue;
                    TaskScope scope = (TaskScope) secondaryValue;
                    MenuScope menu = (MenuScope) arg1;
                    Context context = (Context) arg2;
                    boolean editable = controller.isEditable();
                    FieldState fieldState = controller.fieldState;
                    // fieldState.value() is read twice, once for text and once for selection, and
                    // the selection is wrapped as is without any offset mapping, unlike case 8.
                    CharSequence text = fieldState.value().text;
                    long selection = fieldState.value().selection;
                    // Same menu call as case 8, but the action lambda carries case index 13
                    // instead of 10.
                    ContextMenus.show(menu, context, editable, text, new TextRangeValue(selection), controller.menuState, new MenuActionLambda(controller, scope, context, (byte) 13));
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }
}
