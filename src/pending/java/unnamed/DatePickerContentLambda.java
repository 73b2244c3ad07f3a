/*
 * Draws a date-range picker screen as a Compose content lambda whose branch is chosen by a stored
 * case byte. Case 0 reads a background color from a composition local, paints it behind a
 * scaffold, and hands the scaffold a copy of this lambda with case 1, which runs the default
 * branch. The default branch emits three layout nodes: an outer box that contains a column and a
 * full-size overlay box. It keeps the picked value and a boolean flag in two remembered states,
 * and wires lambdas over those states into the picker fields, the date input slot and a closing
 * selection overlay. Remembered slots are read in a fixed order, so steps cannot be reordered or
 * made conditional without shifting the slots that follow.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;

public final class DatePickerContentLambda
implements BinaryFunction {
    /**
     * Branch selector for invoke: 0 builds the background scaffold and any other value runs the
     * picker body; case 0 builds its copy with 1.
     */
    public final byte caseId;
    /**
     * Both texts become remembered formatters and are passed as the first two arguments of
     * PickerFields.content.
     */
    public final Text startDate;
    public final Text endDate;
    public final boolean enabled;
    public final boolean readOnly;
    /**
     * shape, showDivider, expanded and colors go unchanged to PickerFields.content together with
     * the flags and the remembered state values.
     */
    public final ToolbarMenuModel shape;
    public final boolean showDivider;
    public final boolean expanded;
    public final Action colors;
    /**
     * onSelect is passed straight to PickerFields.content, while onRangeChange is first wrapped
     * with rangeColors in a remembered MapperActionLambda.
     */
    public final Mapper onSelect;
    /**
     * These five actions feed one remembered ActionsMapper, which is rebuilt when any of them
     * changes.
     */
    public final Action dayTheme;
    public final Action yearTheme;
    public final Action dayColors;
    public final Action yearColors;
    public final Action rangeColors;
    public final Mapper onRangeChange;
    public final Action typography;
    /**
     * Invoked inside the column with the column scope, the current picked value and a remembered
     * mapper over the picked-value state.
     */
    public final ComposeContentLambda8 dateInput;
    /**
     * dateFormat and inputModifier are only used by the short message banner in the overlay box.
     */
    public final MessageFormatter dateFormat;
    public final Action inputModifier;

    /**
     * The case byte comes last but is stored first; case 0 calls this constructor with every field
     * copied and case byte 1.
     */
    public DatePickerContentLambda(Text text, Text text2, boolean bl, boolean bl2, ToolbarMenuModel shape, boolean bl3, boolean bl4, Action action, Mapper mapper, Action action2, Action action3, Action action4, Action action5, Action action6, Mapper mapper2, Action action7, ComposeContentLambda8 composeContentLambda8, MessageFormatter messageFormatter, Action action8, byte b) {
        this.caseId = b;
        this.startDate = text;
        this.endDate = text2;
        this.enabled = bl;
        this.readOnly = bl2;
        this.shape = shape;
        this.showDivider = bl3;
        this.expanded = bl4;
        this.colors = action;
        this.onSelect = mapper;
        this.dayTheme = action2;
        this.yearTheme = action3;
        this.dayColors = action4;
        this.yearColors = action5;
        this.rangeColors = action6;
        this.onRangeChange = mapper2;
        this.typography = action7;
        this.dateInput = composeContentLambda8;
        this.dateFormat = messageFormatter;
        this.inputModifier = action8;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Any case value other than 0 falls to default, so the copy that case 0 builds with 1
        // lands here.
        switch (this.caseId) {
            default: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                // A value of 2 in the low two bits marks the arguments as unchanged. For n = 2,
                // changed is false and skipFlag is 0; if the composer then declines to execute,
                // the group is skipped and nothing below runs.
                boolean changed = (n & 3) != 2;
                int skipFlag = n & 1;
                DefaultComposer composerImpl = (DefaultComposer)composer;
                if (!composerImpl.shouldExecute(changed, skipFlag)) {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Outer box holding the picker column and the message overlay
                LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(SignatureRenderer.boxAlignment, false);
                // Each node gets the compound key hash, the current composition locals and a
                // materialized modifier; the same setter sequence repeats for the column and the
                // overlay.
                int n2 = Long.hashCode(composerImpl.compoundKeyHash);
                ComposableFactory composableFactory = composerImpl.currentCompositionLocalMap();
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                Chainable modifier = ComposeUtils.materializeModifier(composerImpl, modifierCompanion);
                // A new node is created only while the composer is inserting; on recomposition the
                // existing node is reused. Each startReusableNode here is closed by one end(true)
                // further down.
                composerImpl.startReusableNode();
                boolean inserting = composerImpl.inserting;
                RootLayoutNodeKey key = LayoutNode.g0;
                if (inserting) {
                    composerImpl.createNode(key);
                } else {
                    composerImpl.useNode();
                }
                NodeSetter setPolicy = UiNodeSetters.setMeasurePolicy;
                ComposeHelpers.set(composerImpl, setPolicy, boxPolicy);
                NodeAttributeSetter setLocals = UiNodeSetters.setCompositionLocals;
                ComposeHelpers.set(composerImpl, setLocals, composableFactory);
                Integer boxedHash = n2;
                NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
                ComposeHelpers.set(composerImpl, setKeyHash, boxedHash);
                ComposeHelpers.applyKeyHash(composerImpl);
                NodeAttributeSetter setModifier = UiNodeSetters.setModifier;
                ComposeHelpers.set(composerImpl, setModifier, modifier);
                // First remembered slot: the picked value, which starts as null until a callback
                // writes it.
                Object object3 = composerImpl.rememberedValue();
                EmptyMarker empty = ComposerEmpty.marker;
                if (object3 == empty) {
                    object3 = SnapshotStates.mutableStateOf(null);
                    composerImpl.updateRememberedValue(object3);
                }
                MutableState mutableState = (MutableState)object3;
                // Second remembered slot: a flag that starts false, is handed to the picker fields
                // through a mapper, and is later read as expandedState for the selection overlay.
                Object object4 = composerImpl.rememberedValue();
                if (object4 == empty) {
                    object4 = SnapshotStates.mutableStateOf(Boolean.FALSE);
                    composerImpl.updateRememberedValue(object4);
                }
                MutableState mutableState2 = (MutableState)object4;
                // Two lambdas over the picked-value state are remembered once and passed as
                // callbacks to the gesture modifier that the column node uses.
                Object object5 = composerImpl.rememberedValue();
                if (object5 == empty) {
                    object5 = new StateLambda(mutableState, (byte) 13);
                    composerImpl.updateRememberedValue(object5);
                }
                Mapper mapper = (Mapper)object5;
                Object object6 = composerImpl.rememberedValue();
                if (object6 == empty) {
                    object6 = new StateLambda(mutableState, (byte) 14);
                    composerImpl.updateRememberedValue(object6);
                }
                Chainable d3 = ScaffoldHost.gestures(modifierCompanion, null, mapper, (Mapper)object6, null, 9);
                // Column with the picker fields and the date input
                ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.columnArrangement, SignatureRenderer.columnAlignment, composerImpl, 0);
                int n3 = Long.hashCode(composerImpl.compoundKeyHash);
                ComposableFactory composableFactory2 = composerImpl.currentCompositionLocalMap();
                Chainable modifier2 = ComposeUtils.materializeModifier(composerImpl, d3);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(key);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.set(composerImpl, setPolicy, columnPolicy);
                ComposeHelpers.set(composerImpl, setLocals, composableFactory2);
                KeyHashHelper.applyCompositeKeyHash(n3, composerImpl, setKeyHash, composerImpl);
                ComposeHelpers.set(composerImpl, setModifier, modifier2);
                MessageFormatter startFormatter = TextStates.remember(this.startDate);
                MessageFormatter endFormatter = TextStates.remember(this.endDate);
                PickerValue value = (PickerValue)mutableState.getValue();
                Action dayTheme = this.dayTheme;
                // The five changed() checks are joined with the non-short-circuit |, so every
                // check runs on every pass. Change checks occupy composer slots, and skipping one
                // would misalign the slots read after it.
                boolean changedDay = composerImpl.changed(dayTheme);
                Action yearTheme = this.yearTheme;
                boolean changedYear = changedDay | composerImpl.changed(yearTheme);
                Action dayColors = this.dayColors;
                boolean changedDayColors = changedYear | composerImpl.changed(dayColors);
                Action yearColors = this.yearColors;
                boolean changedYearColors = changedDayColors | composerImpl.changed(yearColors);
                Action rangeColors = this.rangeColors;
                boolean changedActions = changedYearColors | composerImpl.changed(rangeColors);
                Object object7 = composerImpl.rememberedValue();
                if (changedActions || object7 == empty) {
                    object7 = new ActionsMapper(dayTheme, yearTheme, dayColors, yearColors, rangeColors, (byte) 4);
                    composerImpl.updateRememberedValue(object7);
                }
                Mapper actionsMapper = (Mapper)object7;
                Mapper onRangeChange = this.onRangeChange;
                // The range wrapper is rebuilt only when onRangeChange or rangeColors changes;
                // otherwise the instance from an earlier pass is reused.
                boolean changedRange = composerImpl.changed(onRangeChange) | composerImpl.changed(rangeColors);
                Object object8 = composerImpl.rememberedValue();
                if (changedRange || object8 == empty) {
                    object8 = new MapperActionLambda(onRangeChange, rangeColors, (byte) 2);
                    composerImpl.updateRememberedValue(object8);
                }
                Mapper rangeMapper = (Mapper)object8;
                // Mapper built on the boolean state and handed to the picker fields; the selection
                // overlay later reads the same state.
                Object object9 = composerImpl.rememberedValue();
                if (object9 == empty) {
                    object9 = new StateLambda(mutableState2, (byte) 15);
                    composerImpl.updateRememberedValue(object9);
                }
                Mapper toggleMapper = (Mapper)object9;
                // Action over the picked-value state, passed to the picker fields just before the
                // trailing null argument.
                Object object10 = composerImpl.rememberedValue();
                if (object10 == empty) {
                    object10 = new StateActionLambda(mutableState, (byte) 13);
                    composerImpl.updateRememberedValue(object10);
                }
                Action selectAction = (Action)object10;
                boolean enabled = this.enabled;
                boolean readOnly = this.readOnly;
                ToolbarMenuModel shape = this.shape;
                boolean showDivider = this.showDivider;
                boolean expanded = this.expanded;
                Action colors = this.colors;
                ReadableState expandedState = mutableState2;
                // The fields receive the picked value as read at this point, along with the
                // callbacks that write it and the mapper over the flag.
                PickerFields.content(startFormatter, endFormatter, enabled, readOnly, shape, showDivider, expanded, value, colors, this.onSelect, actionsMapper, rangeMapper, rangeColors, toggleMapper, this.typography, selectAction, null, composerImpl, 0);
                // The picked value is read again for the date input, whose remembered mapper also
                // targets the picked-value state.
                PickerValue value2 = (PickerValue)mutableState.getValue();
                Object object11 = composerImpl.rememberedValue();
                if (object11 == empty) {
                    object11 = new StateLambda(mutableState, (byte) 16);
                    composerImpl.updateRememberedValue(object11);
                }
                Mapper inputMapper = (Mapper)object11;
                Integer flags = 390;
                this.dateInput.invoke(ColumnScopes.instance, value2, inputMapper, composerImpl, flags);
                // Closes the column node; the overlay box that follows is its sibling inside the
                // outer box.
                composerImpl.end(true);
                // Full-size overlay box for the message banner
                ContentAlignment overlayAlignment = SignatureRenderer.overlayAlignment;
                // The overlay box fills its parent and aligns its content with overlayAlignment.
                FillElement fillElement = androidx.compose.foundation.layout.b.c;
                LayoutPolicy overlayPolicy = BoxLayouts.boxPolicy(overlayAlignment, false);
                int n4 = Long.hashCode(composerImpl.compoundKeyHash);
                ComposableFactory composableFactory3 = composerImpl.currentCompositionLocalMap();
                Chainable modifier3 = ComposeUtils.materializeModifier(composerImpl, fillElement);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(key);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.set(composerImpl, setPolicy, overlayPolicy);
                ComposeHelpers.set(composerImpl, setLocals, composableFactory3);
                KeyHashHelper.applyCompositeKeyHash(n4, composerImpl, setKeyHash, composerImpl);
                ComposeHelpers.set(composerImpl, setModifier, modifier3);
                MessageDuration duration = MessageDuration.Short;
                // Short banner showing dateFormat with inputModifier; it is the only child of the
                // overlay box.
                ComposeUtils.messageBanner(this.dateFormat, duration, this.inputModifier, null, composerImpl, 48, 8);
                composerImpl.end(true);
                // Drawn after the overlay box closes but still inside the outer box, using the
                // latest picked value and flag.
                ComposeUtilKt.selectionOverlay((PickerValue)mutableState.getValue(), (Boolean)expandedState.getValue(), null, composerImpl, 0);
                // This third end(true) closes the outer box, balancing the three node starts.
                composerImpl.end(true);
                return Unit.INSTANCE;
            }
            case 0: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                boolean changed = (n & 3) != 2;
                DefaultComposer composerImpl = (DefaultComposer)composer;
                if (!composerImpl.shouldExecute(changed, n & 1)) {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The background color comes from the AppColors value held by the localTypography
                // composition local and is painted with the default shape.
                long l = ((AppColors)composerImpl.consume(ThemeTokens.localTypography)).background;
                SurfaceShape key = ComposeKeys.defaultShape;
                Chainable d4 = ScopeLauncher.background(ModifierCompanion.INSTANCE, l, key);
                // The copy differs only in its case byte of 1, so the scaffold content runs the
                // default branch with the same fields.
                DatePickerContentLambda content = new DatePickerContentLambda(this.startDate, this.endDate, this.enabled, this.readOnly, this.shape, this.showDivider, this.expanded, this.colors, this.onSelect, this.dayTheme, this.yearTheme, this.dayColors, this.yearColors, this.rangeColors, this.onRangeChange, this.typography, this.dateInput, this.dateFormat, this.inputModifier, (byte) 1);
                // The copy is wrapped as a keyed composable lambda before it is passed as the
                // scaffold content.
                ScaffoldHost.content(d4, ComposeKeys.composableLambda(-108023445, content, composerImpl), composerImpl, 48);
                return Unit.INSTANCE;
            }
        }
    }
}
