/*
 * Jetpack Compose screen for browsing logs. LogsViewModelHost resolves a LogsViewModel, collects
 * its state and wraps the content in a clipped, bordered surface. LogsContent shows either a
 * loading indicator or LogsToolbar with a toggle button. LogsToolbar lays out a control row above
 * a lazy list of logs, and SearchField and SearchTargetSelector keep their own saveable state.
 * Each composable opens a restart group, folds per-argument change bits into flags, runs its body
 * or skips to the group end, then gives the restart scope a lambda built from its arguments. The
 * static lists follow enum order, so a selected index is an enum ordinal.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import com.evberio.shared.feature.devtools.R;
import androidx.compose.ui.node.LayoutNode;


import java.util.ArrayList;
import java.util.List;

public abstract class LogsScreenComponents {
    /**
     * Holds one item per LogLevel in enum order. LogsToolbar selects from this list by the filter
     * level's ordinal.
     */
    public static final ArrayList logLevelItems;
    /**
     * Holds one localized label per SearchTarget in enum order, so SearchField can select by
     * searchTarget.ordinal().
     */
    public static final ArrayList searchTargetItems;

    static {
        Iterable
        logLevels = LogLevel.getEntries();
        // Presizes the list from the entry count, passing 10 as the fallback to the helper.
        int size= CollectionUtils.collectionSizeOrDefault(logLevels, 10);
        ArrayList list= new ArrayList(size);
        for (final Object item : logLevels) {
            final LogLevel level = (LogLevel) item;
            // Strings.take is asked for 1 character of the level name, which gives short labels
            // such as "V" for Verbose and "W" for Warning.
            String text= Strings.take(1, level.name());
            LogLevelItem item_ = new LogLevelItem(text);
            list.add(item_);
        }
        logLevelItems= list;
    }

    static{
        Iterable
        searchTargets = SearchTarget.getEntries();
        final int size= CollectionUtils.collectionSizeOrDefault(searchTargets, 10);
        final ArrayList
        items= new ArrayList(size);

        for (final Object item : searchTargets) {
            final SearchTarget target = (SearchTarget) item;
            // Each matched case adds its label and uses continue to skip the failure call below.
            // Only a target that no case handles reaches Failures.noWhenBranchMatched, and the
            // break then ends the loop.
            switch (target) {
                case TagAndMessage: {
                    int tagAndMessage= R.string.logs_search_target_tag_and_message;
                    items.add(new ResourceText(tagAndMessage));
                    continue;
                }
                case Tag: {
                    int tag= R.string.logs_search_target_tag;
                    items.add(new ResourceText(tag));
                    continue;
                }
                case Message: {
                    int message= R.string.logs_search_target_message;
                    items.add(new ResourceText(message));
                    continue;
                }
            }
            Failures.noWhenBranchMatched();
            break;
        }
        searchTargetItems= items;
    }

    /**
     * Draws into a Box. While isLoading it shows only a loading indicator; otherwise it shows
     * LogsToolbar filling the box, a toggle button tied to a saved expanded flag, and a no-results
     * message when logs is empty. The expanded flag lives here and reaches LogsToolbar as
     * searchExpanded, so pressing the toggle recomposes the toolbar with the new value.
     */
    public static final void LogsContent(LogFilterRow logFilterRow, List logs, boolean isLoading, Action onClearClick, Callback onSearch, Function2 onLevelTagChanged, Action onRetryClick, Modifier2 modifier, Composer composer, int changed) {
        ComposerImpl row = (ComposerImpl) composer;
        row.startRestartGroup(216432533);
        // Each argument sets the higher of its two bits when the composer reports a change and the
        // lower bit otherwise. For example, logs contributes 32 when changed and 16 when not. The
        // modifier is never compared here.
        int flags = changed | (row.changed(logFilterRow) ? 4 : 2) | (row.changed(logs) ? 32 : 16) | (row.changedBoolean(isLoading) ? 256 : 128) | (row.changedInstance(onClearClick) ? 2048 : 1024)
                | (row.changedInstance(onSearch) ? 16384 : 8192) | (row.changedInstance(onLevelTagChanged) ? 131072 : 65536) | (row.changedInstance(onRetryClick) ? 1048576 : 524288);
        // shouldExecute checks the masked flags against a fixed pattern to decide whether the body
        // runs. When it does not, skipToGroupEnd keeps the previous output.
        if (row.shouldExecute((0x492493 & flags) != 4793490, flags & 1)) {
            // Box holding either the loading indicator or the toolbar, the list and the toggle button
            BoxMeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(SignatureRenderer.boxAlignment, false);
            int hashCode = Long.hashCode(row.compoundKeyHash);
            LocalValueMap localMap = row.currentLocalMap();
            Modifier2 boxModifier = ComposeUtils.materialize(row, modifier);
            DefaultsHolder4.defaultValue.getClass();
            // Emits the layout node inline: it creates a node on first composition and reuses the
            // existing node afterwards. Measure policy, locals, key hash and modifier are then set
            // before any children are composed, and end(true) further down closes the node.
            row.startReusableNode();
            if (row.inserting) {
                row.createNode(LayoutNode.g0);
            } else {
                row.useNode();
            }
            Updaters.set(row, NodeSetters.setMeasurePolicy, boxPolicy);
            Updaters.set(row, NodeSetters.setLocalMap, localMap);
            Integer keyHash = hashCode;
            Updaters.set(row, NodeSetters.setKeyHash, keyHash);
            Updaters.applyPending(row);
            Updaters.set(row, NodeSetters.setModifier, boxModifier);
            Object[] inputs = new Object[0];
            Object remembered = row.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // rememberedValue returns the EMPTY sentinel only while nothing is stored, so the
            // initial-value factory is built once and kept.
            if (remembered == empty) {
                remembered = new InitialValueLambda((byte) 17);
                row.updateRememberedValue(remembered);
            }
            // Because rememberSaveable gets no inputs here, the expanded flag is never reset by
            // argument changes.
            MutableState expanded = (MutableState) PackedRangeUtil.rememberSaveable(inputs, (Action) remembered, row, 48);
            if (isLoading) {
                // Each branch opens its own replace group with a distinct key. Switching between
                // loading and loaded therefore swaps whole groups instead of misaligning stored
                // slots.
                row.startReplaceGroup(-2127716324);
                LoadingIndicators.show(null, null, null, row, 0, 15);
                row.end(false);
            } else {
                row.startReplaceGroup(-2127607359);
                boolean booleanValue = (Boolean) expanded.getValue();
                BoxScope boxScope = BoxScope.INSTANCE;
                // The mask 0x3ffc7e clears bit 0, the third slot (bits 7 to 9) and the modifier
                // slot. LogsToolbar then compares searchExpanded itself, since this call's third
                // slot held isLoading, and compares the fill modifier too. It reuses the change
                // bits already computed here for the other arguments.
                LogsToolbar(logFilterRow, logs, booleanValue, onClearClick, onSearch, onLevelTagChanged, onRetryClick, boxScope.fillModifier(), row, flags & 0x3ffc7e);
                long buttonColor;
                // The button uses the accent color while expanded and the muted color at 0.2 alpha
                // while collapsed.
                if ((Boolean) expanded.getValue()) {
                    row.startReplaceGroup(-2127111700);
                    buttonColor = LazyFactory.colors(row).accent;
                    row.end(false);
                } else {
                    row.startReplaceGroup(-2127034014);
                    long muted = LazyFactory.colors(row).muted;
                    ((ColorSchemeTokens) row.consume(LocalProviders.colorTokensProvider)).getClass();
                    buttonColor = ColorValue.withAlpha(muted, 0.2F);
                    row.end(false);
                }
                ComposeColorRep composeColorRep = new ComposeColorRep(buttonColor);
                BoxAlignment buttonAlignment = SignatureRenderer.buttonAlignment;
                ModifierCompanion companion = ModifierCompanion.INSTANCE;
                Modifier2 aligned = boxScope.align(companion, buttonAlignment);
                LazyFactory.dimens(row).getClass();
                LazyFactory.dimens(row).getClass();
                Modifier2 offset = Offsets.offset(aligned, 2.0F, 2.0F);
                boolean expandedChanged = row.changed(expanded);
                Object toggle = row.rememberedValue();
                // The toggle lambda is rebuilt only when the expanded state object changes, so the
                // button keeps the same callback across recompositions.
                if (expandedChanged || toggle == empty) {
                    toggle = new StateLambda(expanded, (byte) 28);
                    row.updateRememberedValue(toggle);
                }
                MathUtils.toggleButton((Action) toggle, offset, composeColorRep, null, null, null, null, false, LogsIcons.toggleContent, row, 100663296, 248);
                // An empty list still shows the toolbar and toggle; it only adds the message with
                // 16 padding. The else branch opens an empty group so both branches keep the same
                // group structure.
                if (logs.isEmpty()) {
                    row.startReplaceGroup(-2126310753);
                    int noResults = R.string.logs_no_results;
                    ResourceText noResultsText = new ResourceText(noResults);
                    ResolvedTextStyle bodyStyle = ((TextStyles) row.consume(LocalProviders.contentColorProvider)).body;
                    LazyFactory.dimens(row).getClass();
                    TextComposables.text(noResultsText, Paddings.all(companion, 16.0F), null, bodyStyle, 0, 0, 0, 0, null, row, 0, 500);
                    row.end(false);
                } else {
                    row.startReplaceGroup(-2126062381);
                    row.end(false);
                }
                row.end(false);
            }
            // Closes the Box node opened by startReusableNode.
            row.end(true);
        } else {
            row.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the scope stores a
        // lambda holding the original arguments and changed flags, so this function can run again
        // on its own.
        RestartScope scope = row.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableRestartLambda(logFilterRow, logs, isLoading, onClearClick, onSearch, onLevelTagChanged, onRetryClick, modifier, changed);
        }
    }

    /**
     * Shows an exposed dropdown that keeps a saved expanded flag and a saved selection index
     * seeded from selectedIndex. The content lambda receives the items, both states and
     * onSelected.
     */
    public static final void SearchTargetSelector(int selectedIndex, ArrayList items, Callback onSelected, Modifier2 modifier, Composer composer, int changed) {
        ComposerImpl row = (ComposerImpl) composer;
        row.startRestartGroup(-1580959316);
        // Only selectedIndex and onSelected are compared. 0xc00 sets both bits of the fourth slot
        // outright, so nothing is compared for that slot.
        int flags = changed | (row.changedInt(selectedIndex) ? 4 : 2) | (row.changedInstance(onSelected) ? 256 : 128) | 0xc00;
        Modifier2 usedModifier;
        if (row.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            Object[] inputs = new Object[0];
            Object remembered = row.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (remembered == empty) {
                remembered = new InitialValueLambda((byte) 18);
                row.updateRememberedValue(remembered);
            }
            MutableState expanded = (MutableState) PackedRangeUtil.rememberSaveable(inputs, (Action) remembered, row, 48);
            // selectedIndex is the input to rememberSaveable, so a new index from the caller
            // replaces the stored selection. An unchanged index keeps whatever the user picked.
            Object[] indexInputs = {selectedIndex};
            // This test is true when the first slot carries its changed bit 4, as set when
            // changedInt(selectedIndex) returned true. In that case the factory is rebuilt to
            // capture the new index.
            boolean indexChanged = (flags & 0xe) == 4;
            Object indexFactory = row.rememberedValue();
            if (indexChanged || indexFactory == empty) {
                indexFactory = new IntStateLambda((byte) 2, selectedIndex);
                row.updateRememberedValue(indexFactory);
            }
            MutableIntValue selection = (MutableIntValue) PackedRangeUtil.rememberSaveable(indexInputs, (Action) indexFactory, row, 0);
            boolean expandedChanged = row.changed(expanded);
            Object expandToggle = row.rememberedValue();
            if (expandedChanged || expandToggle == empty) {
                expandToggle = new StateLambda(expanded, (byte) 29);
                row.updateRememberedValue(expandToggle);
            }
            Action onExpandChange = (Action) expandToggle;
            ComposableLambda content = ComposableLambdaFactory.create(1820802668, new ContentLambda(items, expanded, selection, onSelected, (byte) 13), row);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Dropdowns.exposedBox(onExpandChange, companion, null, null, null, null, null, null, false, content, row, 805306416, 508);
            // The restart lambda receives the companion modifier when the body ran and the
            // caller's modifier when the body was skipped.
            usedModifier = companion;
        } else {
            row.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope scope = row.endRestartGroup();
        if (scope != null) {
            scope.block = new IndexedRestartLambda(selectedIndex, items, onSelected, usedModifier, changed);
        }
    }

    /**
     * Chooses a theme color by the entry's level and copies the caption style with a 10.5 sp text
     * unit. It provides both around LogEntryLambda, which receives the modifier and the entry.
     * Only entry is compared; the modifier never enters the flags.
     */
    public static final void LogEntryText(final LogEntry entry, final Modifier2 modifier, Composer composer, final int changed) {
        ComposerImpl row = (ComposerImpl) composer;
        row.startRestartGroup(1057799605);
        int flags = (row.changed(entry) ? 4 : 2) | changed;
        if (row.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            LogLevel level = entry.level;
            long rootHints;
            // Each level reads its color inside its own replace group; for example, a Warning
            // entry uses colors.warning. A level outside these five throws through
            // ComposeHelpers.noWhenBranch.
            switch (level) {
                case Verbose:
                    row.startReplaceGroup(-1361822628);
                    rootHints= LazyFactory.colors(row).verbose;
                    row.end(false);
                    break;
                case Debug:
                    row.startReplaceGroup(-1361821190);
                    rootHints= LazyFactory.colors(row).debug;
                    row.end(false);
                    break;
                case Info:
                    row.startReplaceGroup(-1361819847);
                    rootHints= LazyFactory.colors(row).info;
                    row.end(false);
                    break;
                case Warning:
                    row.startReplaceGroup(-1361818436);
                    rootHints= LazyFactory.colors(row).warning;
                    row.end(false);
                    break;
                case Error:
                    row.startReplaceGroup(-1361816998);
                    rootHints= LazyFactory.colors(row).error;
                    row.end(false);
                    break;
                default:
                    throw ComposeHelpers.noWhenBranch(row, -1361824304, false);
            }
            ResolvedTextStyle colorComposition = ((TextStyles) row.consume(LocalProviders.contentColorProvider)).caption;
            final ResolvedTextStyle styleParams= ResolvedTextStyle.copy(colorComposition, 0L, TextUnits.sp(10.5), null, null, 0L, 0L, 0L, null, 0, 16777213);
            ColorValue levelColor= new ColorValue(rootHints);
            ComposableLambda itemDecoration = ComposableLambdaFactory.create(-1541920092, new LogEntryLambda(modifier, entry), row);
            StyledContent.provide(styleParams, levelColor, itemDecoration, row, 384, 0);
        } else {
            row.skipToGroupEnd();
        }
        RestartScope scope = row.endRestartGroup();
        if (scope != null) {
            scope.block = new LogEntryLambda(entry, modifier, changed);
        }
    }

    /**
     * Builds a Column with a control row on top and a weighted lazy list of logs below. The row
     * holds a clear button, a level selector driven by logFilterRow.level, a 4-unit spacer, a
     * weighted SearchField for the filter's target and query, and a retry button. A launched
     * effect keyed on the list state, the logs and searchExpanded runs ListScrollEffect.
     */
    public static final void LogsToolbar(LogFilterRow logFilterRow, List logs, boolean searchExpanded, Action onClearClick, Callback onSearch, Function2 onLevelTagChanged, Action onRetryClick, Modifier2 modifier, Composer composer, int changed) {
        ComposerImpl row2 = (ComposerImpl) composer;
        row2.startRestartGroup(-780273955);
        int flags;
        // A slot is compared only when the caller left both of its bits clear. Called from
        // LogsContent, that leaves searchExpanded, modifier and the remaining unfilled slots to be
        // checked here.
        if ((changed & 6) == 0) {
            flags = (row2.changed(logFilterRow) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= row2.changed(logs) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= row2.changedBoolean(searchExpanded) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= row2.changedInstance(onClearClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= row2.changedInstance(onSearch) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            flags |= row2.changedInstance(onLevelTagChanged) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            flags |= row2.changedInstance(onRetryClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            flags |= row2.changed(modifier) ? 8388608 : 4194304;
        }
        if (row2.shouldExecute((0x492493 & flags) != 4793490, flags & 1)) {
            MeasurePolicyHolder columnPolicy = ColumnPolicies.columnMeasurePolicy(AlignmentDefaults.columnArrangement, SignatureRenderer.columnAlignment, row2, 0);
            int hashCode = Long.hashCode(row2.compoundKeyHash);
            LocalValueMap localMap = row2.currentLocalMap();
            Modifier2 columnModifier = ComposeUtils.materialize(row2, modifier);
            DefaultsHolder4.defaultValue.getClass();
            row2.startReusableNode();
            boolean inserting = row2.inserting;
            NodeFactory nodeFactory = LayoutNode.g0;
            if (inserting) {
                row2.createNode(nodeFactory);
            } else {
                row2.useNode();
            }
            PropertySetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updaters.set(row2, setMeasurePolicy, columnPolicy);
            ValueSetter setLocalMap = NodeSetters.setLocalMap;
            Updaters.set(row2, setLocalMap, localMap);
            Integer keyHash = hashCode;
            PropertySetter setKeyHash = NodeSetters.setKeyHash;
            Updaters.set(row2, setKeyHash, keyHash);
            Updaters.applyPending(row2);
            ValueSetter setModifier = NodeSetters.setModifier;
            Updaters.set(row2, setModifier, columnModifier);
            // The list state is created at index 0 and shared by the scroll effect and the lazy
            // column.
            ListState listState = ListStates.rememberListState(0, row2, 3);
            Boolean expandedKey = searchExpanded;
            // The effect lambda is rebuilt when searchExpanded changed (its slot reads 256), when
            // the list state object changed, or when logs changed (its slot reads 32). Otherwise
            // the stored lambda is reused.
            boolean effectInputsChanged = (flags & 0x380) == 256 | row2.changed(listState);
            int logsFlags = flags & 0x70;
            boolean scrollChanged = effectInputsChanged | logsFlags == 32;
            Object scrollEffect = row2.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (scrollChanged || scrollEffect == empty) {
                scrollEffect = new ListScrollEffect(searchExpanded, listState, logs, null, (byte) 3);
                row2.updateRememberedValue(scrollEffect);
            }
            MathUtils.launchedEffectWithKeys(listState, logs, expandedKey, (Function2) scrollEffect, row2);
            VerticalAlignment rowAlignment = SignatureRenderer.rowAlignment;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 fillWidth = androidx.compose.foundation.layout.b.d(companion, 1.0F);
            LazyFactory.dimens(row2).getClass();
            Modifier2 padded = Paddings.symmetric(fillWidth, 4.0F, 0.0F, 2);
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(AlignmentDefaults.rowArrangement, rowAlignment, row2, 48);
            int hashCode2 = Long.hashCode(row2.compoundKeyHash);
            LocalValueMap localMap2 = row2.currentLocalMap();
            Modifier2 rowModifier = ComposeUtils.materialize(row2, padded);
            row2.startReusableNode();
            if (row2.inserting) {
                row2.createNode(nodeFactory);
            } else {
                row2.useNode();
            }
            Updaters.set(row2, setMeasurePolicy, rowPolicy);
            Updaters.set(row2, setLocalMap, localMap2);
            ComposeHelpers.setCompositeKeyHash(hashCode2, row2, setKeyHash, row2);
            Updaters.set(row2, setModifier, rowModifier);
            long clearColor = LazyFactory.colors(row2).accent;
            ComposeColorRep composeColorRep = new ComposeColorRep(clearColor);
            ComposableLambda somethingComposable = LogsIcons.clearContent;
            // flags >> 9 shifts the onClearClick slot down to the first slot; for example, 2048
            // becomes 4, the changed bit for iconButton's first argument.
            int shiftedFlags = flags >> 9;
            MathUtils.iconButton(onClearClick, null, composeColorRep, null, null, false, somethingComposable, row2, shiftedFlags & 0xe | 0x180000, 58);
            // The level's ordinal works as the index into logLevelItems because both follow
            // LogLevel enum order.
            int ordinal = logFilterRow.level.ordinal();
            boolean searchChanged = (flags & 0xe000) == 16384;
            Object levelCallback = row2.rememberedValue();
            // The adapter around onSearch is rebuilt only when onSearch's slot reads 16384. This
            // adapter is what the level selector calls.
            if (searchChanged || levelCallback == empty) {
                levelCallback = new CallbackAdapterLambda(onSearch, (byte) 11);
                row2.updateRememberedValue(levelCallback);
            }
            Callback onLevelSelected = (Callback) levelCallback;
            SearchTargetSelector(ordinal, logLevelItems, onLevelSelected, null, row2, 48);
            LazyFactory.dimens(row2).getClass();
            Spacers.spacer(row2, androidx.compose.foundation.layout.b.s(companion, 4.0F));
            // shiftedFlags & 0x380 places the onLevelTagChanged slot in SearchField's third slot;
            // for example, 131072 >> 9 gives 256.
            SearchField(logFilterRow.searchTarget, logFilterRow.query, onLevelTagChanged, new WeightModifier(1.0F, true), row2, shiftedFlags & 0x380);
            long bgColor7 = LazyFactory.colors(row2).accent;
            // flags >> 18 & 0xe shifts the onRetryClick slot down to the first slot: 1048576 >> 18
            // gives 4.
            MathUtils.iconButton(onRetryClick, null, new ComposeColorRep(bgColor7), null, null, false, LogsIcons.retryContent, row2, flags >> 18 & 0xe | 0x180000, 58);
            // Closes the control row, so the list becomes the column's next child.
            row2.end(true);
            LazyFactory.dimens(row2).getClass();
            // Items are spaced 4 units apart, and the content padding is built from 12 and three
            // 16s.
            SpacedArrangement fixed = new SpacedArrangement(4.0F, true, new AlignmentLambda((byte) 23));
            LazyFactory.dimens(row2).getClass();
            LazyFactory.dimens(row2).getClass();
            LazyFactory.dimens(row2).getClass();
            LazyFactory.dimens(row2).getClass();
            Shape contentPadding = new Shape(12.0F, 16.0F, 16.0F, 16.0F);
            Modifier2 listModifier = androidx.compose.foundation.layout.b.d(companion, 1.0F).then(new WeightModifier(1.0F, true));
            boolean logsChanged = logsFlags == 32;
            Object itemsContent = row2.rememberedValue();
            // ItemsMapper captures logs, so it is rebuilt when the logs slot reports a change. A
            // mapper kept from before would hold the previous list.
            if (logsChanged || itemsContent == empty) {
                itemsContent = new ItemsMapper(logs);
                row2.updateRememberedValue(itemsContent);
            }
            UiFunctions.lazyColumn(listModifier, listState, contentPadding, fixed, null, null, false, null, (Callback) itemsContent, row2, 0, 488);
            // Closes the Column node.
            row2.end(true);
        } else {
            row2.skipToGroupEnd();
        }
        RestartScope scope = row2.endRestartGroup();
        if (scope != null) {
            scope.block = new ToolbarRestartLambda(logFilterRow, logs, searchExpanded, onClearClick, onSearch, onLevelTagChanged, onRetryClick, modifier, changed);
        }
    }

    /**
     * Resolves a LogsViewModel when the caller's defaults are not kept, and collects its state. It
     * then shows a Surface clipped to a 24-unit rounded shape with a 2-unit outline border and a
     * background. The surface content is a dispatcher that receives action, the view model and the
     * collected state.
     */
    public static final void LogsViewModelHost(Action action, Modifier2 modifier, LogsViewModel logsViewModel, Composer composer, int changed) {
        // Throws NullPointerException right away when action is null.
        action.getClass();
        ComposerImpl row = (ComposerImpl) composer;
        row.startRestartGroup(492828329);
        // The logsViewModel slot is given a fixed 0x80 instead of a comparison.
        int flags = (row.changedInstance(action) ? 4 : 2) | changed | (row.changed(modifier) ? 32 : 16) | 0x80;
        LogsViewModel viewModel2 = logsViewModel;

        if (row.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            row.startDefaults();
            // When the caller sets bit 0 and the defaults are still valid, the passed view model
            // is kept. Otherwise one is resolved through the current Koin scope using the current
            // ViewModelStoreOwner, and a missing owner fails with an illegal-state error.
            if ((changed & 1) != 0 && !row.defaultsInvalid()) {
                row.skipToGroupEnd();
            } else {
                StoreOwner viewModelStoreOwner = (StoreOwner) row.consume(ViewModelStoreOwnerLocal.current);
                if (viewModelStoreOwner == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ExtrasHolder parametersDefinition2 = UiFunctions.extrasOf(viewModelStoreOwner);
                ServiceContext scope_ = KoinScopes.current(row);
                viewModel2 = (LogsViewModel) MathUtils.resolveViewModel(ClassRegistry.INSTANCE.kotlinClass(LogsViewModel.class), viewModelStoreOwner.getViewModelStore(), parametersDefinition2, scope_, null);
            }
            row.endDefaults();
            MutableState uiState = FlowStates.collect(viewModel2.state, row);
            ((SpacingTokens) row.consume(LocalProviders.contentAlphaProvider)).getClass();
            RoundedShape wrappedIndexState = RoundedShapes.rounded(24.0F);
            Modifier2 clipped = Clips.clip(modifier, wrappedIndexState);
            LocalKey providableCompositionLocal2 = LocalProviders.rippleProvider;
            // The border and the background both take their colors from the SurfaceColors held in
            // rippleProvider.
            Modifier2 bordered = Borders.border(clipped, 2.0F, ((SurfaceColors) row.consume(providableCompositionLocal2)).outline, wrappedIndexState);
            Modifier2 d = ScopeLauncher.background(bordered, ((SurfaceColors) row.consume(providableCompositionLocal2)).background, ComposableLambdaFactory.defaultShape);
            ComposableLambda themeColorInt2 = ComposableLambdaFactory.create(1946223206, new ComposableDispatcher(action, viewModel2, uiState), row);

            Surfaces.surface(d, themeColorInt2, row, 48);
        } else {
            row.skipToGroupEnd();
        }
        // The restart lambda gets whichever view model this pass used, whether resolved or
        // supplied.
        LogsViewModel logsViewModel1 = viewModel2;
        RestartScope scope = row.endRestartGroup();
        if (scope != null) {
            ComposableDispatcher composableDispatcher = new ComposableDispatcher(action, modifier, logsViewModel1, changed, (byte) 24);
            scope.block = composableDispatcher;
        }
    }

    /**
     * Builds a Row holding a search-target selector and an outlined text field. The field text is
     * saveable state seeded from logLevelItem's resolved text, and the chosen target is state
     * seeded from searchTarget. A launched effect keyed on the text runs SyncEffectLambda with the
     * text, the target and the latest function2. A trailing clear icon appears only while the text
     * is non-empty, and FieldBorderDrawer draws behind the field.
     */
    public static final void SearchField(SearchTarget searchTarget, LogLevelItem logLevelItem, Function2 function2, Modifier2 modifier, Composer composer, int changed) {
        ComposerImpl row = (ComposerImpl) composer;
        row.startRestartGroup(-584689638);
        int flags;
        if ((changed & 6) == 0) {
            flags = (row.changedInt(searchTarget.ordinal()) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= row.changed(logLevelItem) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= row.changedInstance(function2) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= row.changed(modifier) ? 2048 : 1024;
        }
        if (row.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            VerticalAlignment verticalAlignment = SignatureRenderer.rowAlignment;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(AlignmentDefaults.rowArrangement, verticalAlignment, row, 48);
            int hashCode2 = Long.hashCode(row.compoundKeyHash);
            LocalValueMap localMap = row.currentLocalMap();
            Modifier2 rowModifier = ComposeUtils.materialize(row, modifier);
            DefaultsHolder4.defaultValue.getClass();
            row.startReusableNode();
            if (row.inserting) {
                row.createNode(LayoutNode.g0);
            } else {
                row.useNode();
            }
            Updaters.set(row, NodeSetters.setMeasurePolicy, rowPolicy);
            Updaters.set(row, NodeSetters.setLocalMap, localMap);
            Integer keyHash = hashCode2;
            Updaters.set(row, NodeSetters.setKeyHash, keyHash);
            Updaters.applyPending(row);
            Updaters.set(row, NodeSetters.setModifier, rowModifier);
            // flags >> 3 & 0xe shifts logLevelItem's slot (16 or 32) down to the first slot (2 or
            // 4), which resolve expects.
            String text2 = logLevelItem.resolve(flags >> 3 & 0xe, row);
            Object[] emptyArray = new Object[0];
            boolean textChanged = row.changed(text2);
            Object textFactory = row.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // The text factory is rebuilt whenever the resolved text differs from the one compared
            // last time.
            if (textChanged || textFactory == empty) {
                textFactory = new TextStateFactory(text2, (byte) 2);
                row.updateRememberedValue(textFactory);
            }
            MutableState mutableState2 = (MutableState) PackedRangeUtil.rememberSaveable(emptyArray, (Action) textFactory, row, 0);
            boolean targetChanged = (flags & 0xe) == 4;
            Object targetState = row.rememberedValue();
            // A new searchTarget from the caller replaces the local target state; otherwise the
            // target picked in the selector is kept.
            if (targetChanged || targetState == empty) {
                targetState = ViewHelpers2.mutableStateOf(searchTarget);
                row.updateRememberedValue(targetState);
            }
            MutableState mutableState3 = (MutableState) targetState;
            // Keeps the newest function2 in state, so lambdas that captured this state reach the
            // current callback without being rebuilt.
            MutableState mutableState4 = ViewHelpers2.rememberUpdated(function2, row);
            String currentText = (String) mutableState2.getValue();
            boolean effectChanged = row.changed(mutableState2) | row.changed(mutableState4) | row.changed(mutableState3);
            Object syncEffect = row.rememberedValue();
            ComposableLambda trailingIcon = null;
            if (effectChanged || syncEffect == empty) {
                syncEffect = new SyncEffectLambda(mutableState2, mutableState4, mutableState3, null, (byte) 2);
                row.updateRememberedValue(syncEffect);
            }
            // The effect is keyed on the current text, so each edit restarts SyncEffectLambda with
            // the three states.
            MathUtils.launchedEffect(row, (Function2) syncEffect, currentText);
            long underlineColor = ((SurfaceColors) row.consume(LocalProviders.rippleProvider)).outline;
            LocalKey densityLocal = CompositionLocals.density;
            // The stroke width and the two insets below are converted from 1, 4 and 12 dp through
            // the density local for use in the drawer.
            float strokeWidth = ((DensityConverter) row.consume(densityLocal)).dpToPx(1.0F);
            row.startReplaceGroup(116873816);
            DensityConverter dp2px = (DensityConverter) row.consume(densityLocal);
            LocalKey spacingLocal = LocalProviders.contentAlphaProvider;
            ((SpacingTokens) row.consume(spacingLocal)).getClass();
            float smallInset = dp2px.dpToPx(4.0F);
            row.end(false);
            row.startReplaceGroup(116877078);
            DensityConverter dp = (DensityConverter) row.consume(densityLocal);
            ((SpacingTokens) row.consume(spacingLocal)).getClass();
            float largeInset = dp.dpToPx(12.0F);
            row.end(false);
            int ordinal = searchTarget.ordinal();
            boolean selectionChanged = row.changed(mutableState3) | row.changed(mutableState4) | row.changed(mutableState2);
            Object onTargetSelected = row.rememberedValue();
            if (selectionChanged || onTargetSelected == empty) {
                // The selector callback captures the target, callback and text states, so it is
                // rebuilt when any of those state objects changes.
                onTargetSelected = new TargetChangeLambda(mutableState3, mutableState4, mutableState2, (byte) 1);
                row.updateRememberedValue(onTargetSelected);
            }
            SearchTargetSelector(ordinal, searchTargetItems, (Callback) onTargetSelected, null, row, 48);
            String text = (String) mutableState2.getValue();
            ResolvedTextStyle textStyle = ((TextStyles) row.consume(LocalProviders.contentColorProvider)).body;
            // Each branch opens its own replace group, and trailingIcon stays null when the text
            // is empty.
            if (((String) mutableState2.getValue()).length() > 0) {
                row.startReplaceGroup(-670834112);
                trailingIcon = ComposableLambdaFactory.create(-1545456870, new ClearButtonLambda(mutableState2, (byte) 2), row);
                row.end(false);
            } else {
                row.startReplaceGroup(-670446488);
                row.end(false);
            }
            long clear = ColorValue.TRANSPARENT;
            long unset = ColorValue.UNSPECIFIED;
            FieldColors z59Var = FieldColorDefaults.colors(((ColorSchemeHolder) row.consume(ColorSchemeLocals.current)).scheme, row)
                    .copy(unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, null, clear, clear, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset,
                    unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset);
            WeightModifier weight = new WeightModifier(1.0F, true);
            // The drawer is rebuilt when any of its four measured inputs changes, such as pixel
            // insets shifting after a density change.
            boolean drawChanged = row.changedFloat(largeInset) | row.changedFloat(smallInset) | row.changedFloat(strokeWidth) | row.changedLong(underlineColor);
            Object drawer = row.rememberedValue();
            if (drawChanged || drawer == empty) {
                drawer = new FieldBorderDrawer(largeInset, smallInset, strokeWidth, underlineColor);
                row.updateRememberedValue(drawer);
            }
            Modifier2 fieldModifier = UiFunctions.drawBehind(weight, (Callback) drawer);
            boolean stateChanged = row.changed(mutableState2);
            Object onValueChange = row.rememberedValue();
            // The value-change lambda writes into the text state and is rebuilt only when that
            // state object changes.
            if (stateChanged || onValueChange == empty) {
                onValueChange = new TextChangeLambda(mutableState2, (byte) 27);
                row.updateRememberedValue(onValueChange);
            }
            TextFields.outlined(text, (Callback) onValueChange, fieldModifier, false, textStyle, LogsIcons.searchLeading, trailingIcon, null, null, null, true, 1, 0, null, z59Var, row, 12582912);
            row.end(true);
        } else {
            row.skipToGroupEnd();
        }
        RestartScope scope = row.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries the original arguments and changed flags, not the local
            // states, which live in the slot table.
            scope.block = new RestartScopeLambda(searchTarget, logLevelItem, function2, modifier, changed, (byte) 9);
        }
    }
}
