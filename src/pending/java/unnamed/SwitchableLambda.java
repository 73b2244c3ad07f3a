/*
 * Packs the arguments of five different composable calls into one BinaryFunction. Each constructor
 * fixes caseIndex and fills the shared slots firstArg, secondArg, thirdArg, firstFlag and
 * secondFlag. invoke(composer, changed) then switches on caseIndex, casts the slots back and emits
 * the matching UI. Case 0 lays out a row of two icon buttons labelled with the previous-month and
 * next-month strings. Cases 1, 3 and 4 hand off to clickableRow, toggleField and spacerItem. Case
 * 2 renders FallbackValue.DEFAULT only when the composer says it must run. Every case returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.R;
import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class SwitchableLambda implements BinaryFunction {
    /**
     * Only the constructors set this, to a value from 0 to 4. invoke sends any value other than 0
     * to 3 to its default branch, which expects the slots laid out by the case-4 constructor.
     */
    public final byte caseIndex;
    /**
     * The Object slots hold a different type in each case. invoke must cast them exactly as the
     * matching constructor filled them: for example, case 2 keeps the EventChannel in firstArg and
     * the Colors in thirdArg.
     */
    public final Object firstArg;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Case 1: the Action goes into firstArg and the ResourceText into secondArg, and the two
     * booleans are passed on unchanged to clickableRow.
     */
    public SwitchableLambda(ResourceText stringResource, boolean showSeconds, boolean compact, Action onToggle, Chainable modifier, int padding) {
        this.caseIndex = 1;
        this.secondArg = stringResource;
        this.firstFlag = showSeconds;
        this.secondFlag = compact;
        this.firstArg = onToggle;
        this.thirdArg = modifier;
    }

    public SwitchableLambda(TodoSpacerItem todoSpacerItem, boolean selectable, boolean selected, Mapper onClick, Chainable modifier, int padding) {
        this.caseIndex = 4;
        this.firstArg = todoSpacerItem;
        this.firstFlag = selectable;
        this.secondFlag = selected;
        this.secondArg = onClick;
        this.thirdArg = modifier;
    }

    public SwitchableLambda(boolean enabled, Mapper onValueChange, Chainable modifier, boolean valueChanged, FieldError errorMessage, int padding) {
        this.caseIndex = 3;
        this.firstFlag = enabled;
        this.firstArg = onValueChange;
        this.thirdArg = modifier;
        this.secondFlag = valueChanged;
        this.secondArg = errorMessage;
    }

    /**
     * Case 2 takes no modifier; thirdArg holds the Colors that are passed to render.
     */
    public SwitchableLambda(boolean selected, boolean enabled, EventChannel channel, Shape shape, Colors colors) {
        this.caseIndex = 2;
        this.firstFlag = selected;
        this.secondFlag = enabled;
        this.firstArg = channel;
        this.secondArg = shape;
        this.thirdArg = colors;
    }

    /**
     * Case 0: firstArg and secondArg become the actions of the first and second icon button, and
     * firstFlag and secondFlag enable them.
     */
    public SwitchableLambda(Action onRemove, boolean shouldRemoveFromLibrary, Action onSubtitlesLoaded, Chainable modifier, boolean removeFromListEnabled) {
        this.caseIndex = 0;
        this.firstArg = onRemove;
        this.firstFlag = shouldRemoveFromLibrary;
        this.secondArg = onSubtitlesLoaded;
        this.thirdArg = modifier;
        this.secondFlag = removeFromListEnabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Dispatch on the case fixed at construction. p1 is always the composer and p2 the boxed
        // changed bits.
        switch (this.caseIndex) {
            case 0: {
                Action navigateUp = (Action) this.firstArg;
                Action navigateBack = (Action) this.secondArg;
                Chainable modifier = (Chainable) this.thirdArg;
                Composer $composer = (Composer) p1;
                int unchanged$iv = ((Integer) p2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                // Runs the body unless the low two bits of the changed value equal 2. For example,
                // p2 = 2 gives 2 & 3 = 2, so the first argument is false and bit 0 is 0. p2 = 3
                // gives a first argument of true.
                if (composerImpl.shouldExecute((unchanged$iv & 3) != 2, unchanged$iv & 1)) {
                    // The row's measure policy uses the default arrangement and
                    // SignatureRenderer's vertical alignment.
                    MeasurePolicyHolder measurePolicy$iv = RowLayout.measurePolicy(Arrangements.DEFAULT, SignatureRenderer.verticalAlignment, composerImpl, 0);
                    // The long compound key hash is folded to an int so it can be stored under
                    // KEY_HASH below.
                    int compositeKeyHash$iv = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap localMap$iv = composerImpl.currentCompositionLocalMap();
                    // The row node gets the materialized empty companion modifier; the stored
                    // modifier is applied to the second button instead.
                    Chainable materializd$iv = ComposeUtils.materializeModifier(composerImpl, ModifierCompanion.INSTANCE);
                    DefaultsHolder4.instance.getClass();
                    // Opens a reusable node that must be closed by composerImpl.end(true) after
                    // both buttons.
                    composerImpl.startReusableNode();
                    // When inserting, a new LayoutNode is created; otherwise the node already in
                    // the composition is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(LayoutNode.g0);
                    } else {
                        composerImpl.useNode();
                    }
                    // Measure policy, locals, key hash and modifier are set on the node before any
                    // child is emitted. updateKeyHash runs right after KEY_HASH is stored.
                    ComposeStrings.setProperty(composerImpl, UpdaterKeys.MEASURE_POLICY, measurePolicy$iv);
                    ComposeStrings.setProperty(composerImpl, UpdaterKeys.LOCAL_MAP, localMap$iv);
                    ComposeStrings.setProperty(composerImpl, UpdaterKeys.KEY_HASH, Integer.valueOf(compositeKeyHash$iv));
                    ComposeStrings.updateKeyHash(composerImpl);
                    ComposeStrings.setProperty(composerImpl, UpdaterKeys.MODIFIER, materializd$iv);
                    // The arrow icons are built once and cached.
                    ImageVector imageVector$iv = StateFlowUtils.keyboardArrowLeft;
                    // A null static means this is the first use, so the vector is built from a
                    // path of eight nodes ending in ClosePath.
                    if (imageVector$iv == null) {
                        String name$iv = "AutoMirrored.Filled.KeyboardArrowLeft";
                        // All four size arguments are 24.0F.
                        ImageVectorBuilder builder$iv$iv = new ImageVectorBuilder(name$iv, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        List el$iv$iv$iv = StringUtils.EMPTY_NODES;
                        MotionSpec fillAlpha = new MotionSpec(Palette.DEFAULT_FILL);
                        ArrayList nodes = new ArrayList(32);
                        nodes.add(new MoveTo(15.41F, 16.59F));
                        nodes.add(new LineTo(10.83F, 12.0F));
                        nodes.add(new RelativeLineTo(4.58F, -4.59F));
                        nodes.add(new LineTo(14.0F, 6.0F));
                        nodes.add(new RelativeLineTo(-6.0F, 6.0F));
                        nodes.add(new RelativeLineTo(6.0F, 6.0F));
                        nodes.add(new RelativeLineTo(1.41F, -1.41F));
                        nodes.add(ClosePath.INSTANCE);
                        ImageVectorBuilder builder$iv$iv2 = builder$iv$iv;
                        ImageVectorBuilder.addPath(builder$iv$iv2, nodes, fillAlpha);
                        imageVector$iv = builder$iv$iv.build();
                        // Storing the built vector in the static field lets later compositions
                        // skip rebuilding it.
                        StateFlowUtils.keyboardArrowLeft = imageVector$iv;
                    }
                    ImageVector arrowBack$iv = imageVector$iv;
                    // The content description is read from the Material 3 strings through the
                    // composer on each composition.
                    String m3c_date_picker_switch_to_previous_month$iv = ComposeStrings.stringResource(R.string.m3c_date_picker_switch_to_previous_month, composerImpl);
                    Chainable modifier$iv$iv = null;
                    boolean enabled = this.firstFlag;
                    int i$iv$iv$iv = 0;
                    ImageVector imageVector = arrowBack$iv;
                    String str = m3c_date_picker_switch_to_previous_month$iv;
                    // First button: the firstArg action, no modifier, enabled by firstFlag.
                    IconButtons.iconButton(navigateUp, imageVector, str, modifier$iv$iv, enabled, composerImpl, i$iv$iv$iv, 8);
                    ImageVector imageVector$iv2 = StateFlowUtils.keyboardArrowRight;
                    // Same build-once check for the right-pointing arrow, kept in its own static
                    // field.
                    if (imageVector$iv2 == null) {
                        String name2$iv = "AutoMirrored.Filled.KeyboardArrowRight";
                        ImageVectorBuilder builder2$iv$iv = new ImageVectorBuilder(name2$iv, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        List el$iv$iv$iv2 = StringUtils.EMPTY_NODES;
                        MotionSpec fillAlpha2 = new MotionSpec(Palette.DEFAULT_FILL);
                        ArrayList nodes2 = new ArrayList(32);
                        nodes2.add(new MoveTo(8.59F, 16.59F));
                        nodes2.add(new LineTo(13.17F, 12.0F));
                        nodes2.add(new LineTo(8.59F, 7.41F));
                        nodes2.add(new LineTo(10.0F, 6.0F));
                        nodes2.add(new RelativeLineTo(6.0F, 6.0F));
                        nodes2.add(new RelativeLineTo(-6.0F, 6.0F));
                        nodes2.add(new RelativeLineTo(-1.41F, -1.41F));
                        nodes2.add(ClosePath.INSTANCE);
                        ImageVectorBuilder builder2$iv$iv2 = builder2$iv$iv;
                        ImageVectorBuilder.addPath(builder2$iv$iv2, nodes2, fillAlpha2);
                        imageVector$iv2 = builder2$iv$iv.build();
                        StateFlowUtils.keyboardArrowRight = imageVector$iv2;
                    }
                    ImageVector arrowForward$iv = imageVector$iv2;
                    String m3c_date_picker_switch_to_next_month$iv = ComposeStrings.stringResource(R.string.m3c_date_picker_switch_to_next_month, composerImpl);
                    Chainable u = modifier;
                    int i$iv$iv$iv2 = 0;
                    boolean enabled2 = this.secondFlag;
                    ImageVector imageVector2 = arrowForward$iv;
                    int i2 = i$iv$iv$iv2;
                    String str2 = m3c_date_picker_switch_to_next_month$iv;
                    ComposerImpl composer = composerImpl;
                    // Second button: the secondArg action, with the stored modifier, enabled by
                    // secondFlag.
                    IconButtons.iconButton(navigateBack, imageVector2, str2, u, enabled2, composer, i2, 0);
                    // Closes the node opened by startReusableNode.
                    composerImpl.end(true);
                } else {
                    // Nothing changed, so the composer skips the rest of this group.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ResourceText subtitle = (ResourceText) this.secondArg;
                Action onClick = (Action) this.firstArg;
                Chainable modifier2 = (Chainable) this.thirdArg;
                Composer $composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                // p2 is only checked for null. The changed flags passed on come from
                // ChangedFlags.update with a fixed constant, not from p2.
                UriUtils.clickableRow(subtitle, this.firstFlag, this.secondFlag, onClick, modifier2, $composer2, ChangedFlags.update(24577));
                return Unit.INSTANCE;
            }
            case 2: {
                EventChannel button = (EventChannel) this.firstArg;
                Shape label = (Shape) this.secondArg;
                Colors content = (Colors) this.thirdArg;
                Composer $composer3 = (Composer) p1;
                int $changed = ((Integer) p2).intValue();
                // $dirty is false only when the low two bits of $changed equal 2; $default carries
                // bit 0 to shouldExecute as 0 or 1.
                boolean $dirty = ($changed & 3) != 2;
                boolean $default = ($changed & 1) != 0;
                ComposerImpl composerImpl2 = (ComposerImpl) $composer3;
                if (composerImpl2.shouldExecute($dirty, $default ? 1 : 0)) {
                    // render gets the two flags, the channel, null, the shape and the colors, with
                    // both floats set to 0.
                    FallbackValue.DEFAULT.render(this.firstFlag, this.secondFlag, button, null, label, content, 0.0f, 0.0f, composerImpl2, 100663296, 200);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Mapper onValueChange = (Mapper) this.firstArg;
                Chainable modifier3 = (Chainable) this.thirdArg;
                FieldError errorMessage = (FieldError) this.secondArg;
                Composer $composer4 = (Composer) p1;
                ((Integer) p2).getClass();
                // As in case 1, p2 is only null-checked and the flags come from a fixed
                // ChangedFlags.update value.
                ToggleFields.toggleField(this.firstFlag, onValueChange, modifier3, this.secondFlag, errorMessage, $composer4, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            // Reached for caseIndex 4, the only other value the constructors set. The stored
            // Mapper is passed to spacerItem as its content.
            default: {
                TodoSpacerItem spacer = (TodoSpacerItem) this.firstArg;
                Mapper content2 = (Mapper) this.secondArg;
                Chainable modifier4 = (Chainable) this.thirdArg;
                Composer $composer5 = (Composer) p1;
                ((Integer) p2).getClass();
                TodoSpacerViews.spacerItem(spacer, this.firstFlag, this.secondFlag, content2, modifier4, $composer5, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
        }
    }
}
