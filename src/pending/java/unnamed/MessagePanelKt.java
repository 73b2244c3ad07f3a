/*
 * A Compose function that draws a message panel as one column. The column holds a top app bar, a
 * title text field backed by remembered state, segmented filter tabs, a small spacer, and an item
 * list that fills the remaining height. It follows the compiled restartable-group pattern. Each
 * parameter's change is recorded in a bitmask, the body is skipped when nothing relevant changed,
 * and a restarter is registered so the composer can call the function again with the same
 * arguments. A launched effect ties the title state to the state derived from retryCallback.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import kotlin.time.DurationUnit;
import androidx.compose.ui.node.LayoutNode;

import java.util.List;

import kotlin.Unit;

public abstract class MessagePanelKt {
    public static final int ZERO = 0;
    /**
     * Computed once during class initialization as 300 milliseconds.
     */
    public static final long DEFAULT_DURATION;

    static {
        // Reading this static field makes the JVM initialize ConfigDefaultsHolder before the
        // duration is computed; the local variable itself is not used.
        ConfigDefaults configuredDefaults = ConfigDefaultsHolder.instance;
        DEFAULT_DURATION = MimeTypeParser.toDuration(300, DurationUnit.MILLISECONDS);
    }

    public static final void MessagePanel(
            UiProjectsScreenState panel,
            Callback retryCallback,
            Callback selectCallback,
            Callback toggleReadCallback,
            Callback toggleStarCallback,
            Action copyLinkCallback,
            Action closeCallback,
            ComposableLambda messageContent,
            Modifier modifier,
            Composer composer,
            int changedFlags
    ) {
        // These getClass calls throw NullPointerException at once for a null argument.
        // messageContent and modifier are not checked.
        panel.getClass();
        retryCallback.getClass();
        selectCallback.getClass();
        toggleReadCallback.getClass();
        toggleStarCallback.getClass();
        copyLinkCallback.getClass();
        closeCallback.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the restart group that endRestartGroup closes at the end. Both branches of the
        // skip test must reach that call.
        composerImpl.startRestartGroup(72988561);
        // Each parameter owns a 3-bit slot starting at bit 1, in argument order: panel uses bits 1
        // to 3, retryCallback bits 4 to 6, and so on. The value 2 in a slot means the argument is
        // unchanged and 4 means it changed. messageContent, in bits 22 to 24, gets only what the
        // caller passed in changedFlags.
        int changedMask = changedFlags | (composerImpl.changed(panel) ? 4 : 2)
                | (composerImpl.changedInstance(retryCallback) ? 32 : 16)
                | (composerImpl.changedInstance(selectCallback) ? 256 : 128)
                | (composerImpl.changedInstance(toggleReadCallback) ? 2048 : 1024)
                | (composerImpl.changedInstance(toggleStarCallback) ? 16384 : 8192)
                | (composerImpl.changedInstance(copyLinkCallback) ? 131072 : 65536)
                | (composerImpl.changedInstance(closeCallback) ? 1048576 : 524288)
                | (composerImpl.changed(modifier) ? 67108864 : 33554432);
        // 38347922 is the sum of 2^(3i+1) for i from 0 to 8, which is the "unchanged" bit of all
        // nine slots. Adding bit 0, the force flag, gives 38347923. The body is eligible for
        // skipping only when every slot reads unchanged and the force flag is clear.
        if (composerImpl.shouldExecute((changedMask & 38347923) != 38347922, changedMask & 1)) {
            // No keys are given, so the saved title value is never reset because of a key change.
            Object[] keys = new Object[0];
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker factory = ComposerEmpty.marker;
            // The factory is created and stored only when the slot still holds the empty marker,
            // which is the first composition. Later passes reuse the stored factory.
            if (rememberedValue == factory) {
                rememberedValue = new InitialValueFactory((byte) 10);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableState titleState = (MutableState) PackedRangeUtil.rememberSaveable(keys, (Action) rememberedValue, composerImpl, 48);
            // filterState is derived from retryCallback and, like titleState, is a key of the
            // effect below.
            MutableState filterState = ViewHelpers2.rememberState(retryCallback, composerImpl);
            Unit effectKey = Unit.INSTANCE;
            boolean keysChanged = composerImpl.changed(titleState) | composerImpl.changed(filterState);
            Object rememberedValue2 = composerImpl.rememberedValue();
            // The effect lambda is rebuilt only when either state object is replaced, so
            // recompositions that keep both states reuse the same lambda.
            if (keysChanged || rememberedValue2 == factory) {
                rememberedValue2 = new StateEffectLambda(titleState, filterState, null, (byte) 3);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // The effect is keyed on the constant Unit.INSTANCE, so its key never changes between
            // recompositions.
            MathUtils.launchedEffect(composerImpl, (Function2) rememberedValue2, effectKey);
            MeasurePolicyHolder policy = MeasurePolicies.columnMeasurePolicy(AlignmentDefaults.top, SignatureRenderer.start, composerImpl, 0);
            // The compound key hash is folded to an int here and stored on the node below.
            int pressIndex = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap compositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier materializedModifier = ComposeUtils.materializeModifier(composerImpl, modifier);
            UiNodeFactories.companion.getClass();
            composerImpl.startReusableNode();
            // While inserting, a new layout node is created. Otherwise the existing node from the
            // previous composition is reused, and the setters below only refresh its measure
            // policy, locals, key hash and modifier.
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNode.g0);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, NodeSetters.setMeasurePolicy, policy);
            NodeUpdater.set(composerImpl, NodeSetters.setCompositionLocals, compositionLocalMap);
            NodeUpdater.set(composerImpl, NodeSetters.setCompositeKeyHash, Integer.valueOf(pressIndex));
            NodeUpdater.finishUpdates(composerImpl);
            NodeUpdater.set(composerImpl, NodeSetters.setModifier, materializedModifier);
            // The title slot renders messageContent and the actions slot renders content built
            // from panel. The fixed integer keys let rememberLambda keep the same lambda instances
            // across recompositions.
            AppBars.topAppBar(
                    null, null, null,
                    ComposableLambdaFactory.rememberLambda(1703143349, new ComposableCall(messageContent, (byte) 17), composerImpl),
                    null,
                    ComposableLambdaFactory.rememberLambda(-1209682761, new ComposeLambdaDispatcher(panel, (byte) 3), composerImpl),
                    composerImpl, 199680, 23
            );
            String value = (String) titleState.getValue();
            MessageFormatter filterHint = panel.filterHint;
            boolean titleChanged = composerImpl.changed(titleState);
            Object rememberedValue3 = composerImpl.rememberedValue();
            // The setter, which writes into titleState, is rebuilt only when titleState itself
            // changes. This keeps the text field's callback stable.
            if (titleChanged || rememberedValue3 == factory) {
                rememberedValue3 = new StateSetterLambda(titleState, (byte) 2);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Callback callback = (Callback) rememberedValue3;
            IntrinsicSize intrinsicSize = IntrinsicSize.Min;
            ModifierCompanion modifier2 = ModifierCompanion.INSTANCE;
            Modifier messageScreenModifier = androidx.compose.foundation.layout.b.d(
                    AppHelpers.withLayoutModifier(modifier2, intrinsicSize),
                    1.0f
            );
            LocalKey typographyKey = ThemeTokens.localDimensions;
            ((ThemeValues) composerImpl.consume(typographyKey)).getClass();
            TitleFieldKt.TitleField(
                    value,
                    filterHint,
                    callback,
                    PaddingModifiers.padding(messageScreenModifier, 16.0f, 0.0f, 2),
                    composerImpl,
                    0
            );
            List provider = panel.filterChoices;
            TabItem selected = panel.selectedFilter;
            Modifier messageScreenModifier2 = androidx.compose.foundation.layout.b.d(modifier2, 1.0f);
            ((ThemeValues) composerImpl.consume(typographyKey)).getClass();
            // 896 is 128+256+512, which is selectCallback's slot (bits 7 to 9). That slot is
            // passed on so the tabs can skip work when selectCallback is unchanged.
            TodoUiUtils.segmentedTabs(
                    provider,
                    selected,
                    selectCallback,
                    PaddingModifiers.padding(messageScreenModifier2, 16.0f, 0.0f, 2),
                    composerImpl,
                    changedMask & 896
            );
            ((ThemeValues) composerImpl.consume(typographyKey)).getClass();
            UiHelpers3.EmptyPlaceholder(composerImpl, androidx.compose.foundation.layout.b.e(modifier2, 4.0f));
            ErrorMessage2 error = panel.error;
            // The list's placeholder text is the error's message, or null when the panel has no
            // error.
            MessageFormatter centeredPlaceholderText = error != null ? error.getMessage() : null;
            // The weight of 1 with fill set to true gives the item list all the column height the
            // children above leave unused.
            Modifier boxPadding = androidx.compose.foundation.layout.b.d(modifier2, 1.0f).then(new WeightModifier(1.0f, true));
            // The flag value 112 covers bits 4 to 6, the second slot. Shifting right by 12 moves
            // copyLinkCallback's bits 16 to 18 into that slot, matching its position as the second
            // argument. 3670016 is bits 19 to 21, closeCallback's slot, which stays in place as
            // the seventh argument.
            ItemListKt.ItemList(
                    panel.appInsets,
                    copyLinkCallback,
                    boxPadding,
                    false,
                    centeredPlaceholderText,
                    null,
                    closeCallback,
                    null,
                    0L,
                    null,
                    null,
                    ComposableLambdaFactory.rememberLambda(
                            -1271228414,
                            new DispatchingComposable(panel, toggleReadCallback, toggleStarCallback, (byte) 2),
                            composerImpl
                    ),
                    composerImpl, ((changedMask >> 12) & 112) | (changedMask & 3670016), 1960
            );
            // Closes the column node opened by startReusableNode. It must be paired with that call
            // before the restart group ends.
            composerImpl.endNode(true);
        } else {
            // When nothing changed, the composer keeps the previous output for this whole group.
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        // The scope is null when no state was read that could trigger a restart. Otherwise the
        // restarter stores every original argument, including the raw changedFlags, so this
        // function can be called again on its own.
        if (scope != null) {
            scope.block = new MessagePanelRestarter(
                    panel, retryCallback, selectCallback, toggleReadCallback,
                    toggleStarCallback, copyLinkCallback, closeCallback, messageContent, modifier, changedFlags
            );
        }
    }
}
