/*
 * Builds a sample checklist when the class loads and renders a checklist screen and a row of item
 * buttons through a UiComposerImpl. RenderChecklistScreen and RenderChecklistItems follow one
 * pattern: open a restart group, pack per-parameter change bits into ints, run the body or skip
 * it, then close the group and register a block that re-runs the call with the same arguments. In
 * the body, each lambda handed to a child view is read from the composer's remembered values and
 * rebuilt only when a value it captures changed. createChecklistItem builds the sample rows and
 * ties them to the two shared default ids.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;

/**
 * Holds the default ids and the sample-building helpers; it has no instance members and is never
 * instantiated here.
 */
public abstract class ChecklistScreens {
    /**
     * Shared by the header row, its AddConfig, the trailing ItemEntry and every item that
     * createChecklistItem builds, so all sample rows point at the same checklist.
     */
    public static final ChecklistId defaultChecklistId;
    public static final ItemId defaultItemId;

    static {
        ColorPalette2.Companion.getClass();
        defaultChecklistId = new ChecklistId(1L);
        defaultItemId = new ItemId(10L);
        Text title = new Text("Launch checklist");
        Text shortTitle = new Text("Launch");
        ParentId.Companion.getClass();
        // The header and its AddConfig each get their own ListRef, both with value 2, so they
        // compare equal without being the same object.
        ListRef parentRef = new ListRef(2L);
        Text headerTitle = new Text("Launch checklist");
        Text headerSubtitle = new Text("Everything we finish before the release");
        Color3 color = Color3.Blue;
        ItemColor itemColor = color != null ? new PaletteColor(color) : NoColor.INSTANCE;
        ListRef addParentRef = new ListRef(2L);
        AddConfig addConfig = new AddConfig(defaultItemId, addParentRef, defaultChecklistId, null, null, false);
        // Row order matters for a list display: one header, then three items covering badge and
        // meta both present, both absent and badge only, then a closing ItemEntry.
        List rows = CollectionUtils.listOf(new ListRow[]{new UiTodoListHeader(defaultItemId, parentRef, headerTitle,
                        headerSubtitle, "", "", "", 0.4F, itemColor, 3, 2, "", null, addConfig, null, null),
                createChecklistItem(11L, "Write the release notes", "Nov 12", "3"),
                createChecklistItem(12L, "Check the screenshots in the store", null, null),
                createChecklistItem(13L, "Tell the support team", "Nov 14", null),
                new ItemEntry(10L, defaultItemId, defaultChecklistId, 3, "")});
        // Sample state, built on class load and not kept
        new ChecklistState(title, shortTitle, rows, defaultChecklistId, defaultItemId, 1048135);
    }

    /**
     * Renders the whole checklist screen for one state: it fires effects keyed on the finished
     * flag and the message, shows at most one dialog chosen by state.dialog, renders the add-item
     * panel and then the scaffold with top bar, bottom bar and content. The four trailing ints
     * carry change bits from the caller; index4 also carries the flag that says modifier was left
     * at its default.
     */
    public static final void RenderChecklistScreen(ChecklistState state, Callback action, Action action2,
            Callback action3, BiCallback action4, Callback action5, BiCallback action6, Callback action7,
            Action action8, Renderable renderable, Renderable renderable2, Renderable renderable3, Callback action9,
            Action action10, Action action11, Callback action12, Callback action13, Action action14,
            Callback action15, Action action16, Action action17, Action action18, Action action19,
            Renderable renderable4, Renderable renderable5, Renderable renderable6, BiCallback action20,
            Action action21, Action action22, UiModifier modifier, UiComposer composer, int index, int index2,
            int index3, int index4) {
        // Each getClass call throws NullPointerException for a null argument, so all 29 state,
        // action and renderable parameters are rejected before anything is rendered; modifier and
        // composer are not checked this way.
        state.getClass();
        action.getClass();
        action2.getClass();
        action3.getClass();
        action4.getClass();
        action5.getClass();
        action6.getClass();
        action7.getClass();
        action8.getClass();
        renderable.getClass();
        renderable2.getClass();
        renderable3.getClass();
        action9.getClass();
        action10.getClass();
        action11.getClass();
        action12.getClass();
        action13.getClass();
        action14.getClass();
        action15.getClass();
        action16.getClass();
        action17.getClass();
        action18.getClass();
        action19.getClass();
        renderable4.getClass();
        renderable5.getClass();
        renderable6.getClass();
        action20.getClass();
        action21.getClass();
        action22.getClass();
        // The body relies on methods of the concrete composer, so passing any other UiComposer
        // implementation throws ClassCastException here.
        UiComposerImpl composer2 = (UiComposerImpl) composer;
        composer2.startRestartGroup(-1662992352);
        // Each parameter takes a bit pair: 4 when it changed, 2 when it did not
        int dirty;
        // State occupies bits 1 to 3 of dirty; when the caller already set bits there (index & 6
        // non-zero) they are kept and no comparison is made. For example, if state changed, dirty
        // gets 4 ORed in and later (dirty & 0xe) equals 4.
        if ((index & 6) == 0) {
            dirty = (composer2.changed(state) ? 4 : 2) | index;
        } else {
            dirty = index;
        }
        if ((index & 0x30) == 0) {
            dirty |= composer2.changedInstance(action) ? 32 : 16;
        }
        // Each sameSlotN holds the unchanged value for one three-bit slot position, so the
        // dirty2Base checks below can reuse it; for example sameSlot2 is 128, the unchanged value
        // for the slot at bits 7 to 9.
        int sameSlot2 = 128;
        if ((index & 0x180) == 0) {
            dirty |= composer2.changedInstance(action2) ? 256 : 128;
        }
        int sameSlot3 = 1024;
        if ((index & 0xc00) == 0) {
            dirty |= composer2.changedInstance(action3) ? 2048 : 1024;
        }
        int sameSlot4 = 8192;
        if ((index & 0x6000) == 0) {
            dirty |= composer2.changedInstance(action4) ? 16384 : 8192;
        }
        int sameSlot5 = 65536;
        if ((index & 0x30000) == 0) {
            dirty |= composer2.changedInstance(action5) ? 131072 : 65536;
        }
        int sameSlot6 = 524288;
        if ((index & 0x180000) == 0) {
            dirty |= composer2.changedInstance(action6) ? 1048576 : 524288;
        }
        int sameSlot7 = 4194304;
        if ((index & 0xc00000) == 0) {
            dirty |= composer2.changedInstance(action7) ? 8388608 : 4194304;
        }
        int sameSlot8 = 33554432;
        if ((index & 0x6000000) == 0) {
            dirty |= composer2.changedInstance(action8) ? 67108864 : 33554432;
        }
        int sameSlot9 = 268435456;
        if ((index & 0x30000000) == 0) {
            dirty |= composer2.changedInstance(renderable) ? 536870912 : 268435456;
        }
        // dirty1 uses the same slot layout for the ten parameters from renderable2 to action16,
        // starting again at bits 1 to 3.
        int dirty1;
        if ((index2 & 6) == 0) {
            dirty1 = index2 | (composer2.changedInstance(renderable2) ? 4 : 2);
        } else {
            dirty1 = index2;
        }
        if ((index2 & 0x30) == 0) {
            dirty1 |= composer2.changedInstance(renderable3) ? 32 : 16;
        }
        if ((index2 & 0x180) == 0) {
            dirty1 |= composer2.changedInstance(action9) ? 256 : 128;
        }
        if ((index2 & 0xc00) == 0) {
            dirty1 |= composer2.changedInstance(action10) ? 2048 : 1024;
        }
        if ((index2 & 0x6000) == 0) {
            dirty1 |= composer2.changedInstance(action11) ? 16384 : 8192;
        }
        if ((index2 & 0x30000) == 0) {
            dirty1 |= composer2.changedInstance(action12) ? 131072 : 65536;
        }
        if ((index2 & 0x180000) == 0) {
            dirty1 |= composer2.changedInstance(action13) ? 1048576 : 524288;
        }
        if ((index2 & 0xc00000) == 0) {
            dirty1 |= composer2.changedInstance(action14) ? 8388608 : 4194304;
        }
        if ((index2 & 0x6000000) == 0) {
            dirty1 |= composer2.changedInstance(action15) ? 67108864 : 33554432;
        }
        if ((index2 & 0x30000000) == 0) {
            dirty1 |= composer2.changedInstance(action16) ? 536870912 : 268435456;
        }
        // dirty2Base covers action17 to action22 and renderable4 to renderable6 in nine slots; the
        // tenth slot, bits 28 to 30, is left for modifier.
        int dirty2Base;
        if ((index3 & 6) == 0) {
            dirty2Base = index3 | (composer2.changedInstance(action17) ? 4 : 2);
        } else {
            dirty2Base = index3;
        }
        if ((index3 & 0x30) == 0) {
            dirty2Base |= composer2.changedInstance(action18) ? 32 : 16;
        }
        if ((index3 & 0x180) == 0) {
            dirty2Base |= composer2.changedInstance(action19) ? 256 : sameSlot2;
        }
        if ((index3 & 0xc00) == 0) {
            dirty2Base |= composer2.changedInstance(renderable4) ? 2048 : sameSlot3;
        }
        if ((index3 & 0x6000) == 0) {
            dirty2Base |= composer2.changedInstance(renderable5) ? 16384 : sameSlot4;
        }
        if ((index3 & 0x30000) == 0) {
            dirty2Base |= composer2.changedInstance(renderable6) ? 131072 : sameSlot5;
        }
        if ((index3 & 0x180000) == 0) {
            dirty2Base |= composer2.changedInstance(action20) ? 1048576 : sameSlot6;
        }
        if ((index3 & 0xc00000) == 0) {
            dirty2Base |= composer2.changedInstance(action21) ? 8388608 : sameSlot7;
        }
        if ((index3 & 0x6000000) == 0) {
            dirty2Base |= composer2.changedInstance(action22) ? 67108864 : sameSlot8;
        }
        // When this bit is set the caller did not pass a modifier, so its slot is filled with
        // 0x30000000 instead of comparing it, and EmptyModifier is used in the body.
        int modifierDefaulted = index4 & 0x20000000;
        int dirty2;
        if (modifierDefaulted != 0) {
            dirty2 = dirty2Base | 0x30000000;
        } else {
            dirty2 = dirty2Base | (composer2.changed(modifier) ? 536870912 : sameSlot9);
        }
        UiModifier resolvedModifier;
        // The first argument is false only when every slot in all three words holds exactly its
        // unchanged value and bit 0 of each is clear; any changed or uncompared slot makes it
        // true, so the body runs.
        if (composer2.shouldExecute(
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378, dirty & 1)) {
            resolvedModifier = modifierDefaulted != 0 ? EmptyModifier.INSTANCE : modifier;
            Boolean finished = state.finished;
            // stateBits equals 4 exactly when state changed; many invalidation checks below start
            // from it because most lambdas capture state.
            int stateBits = dirty & 0xe;
            // The finished effect captures state and action2, so it is rebuilt when either
            // changed; action2 sits at bits 7 to 9, where 256 means changed.
            int invalidFinished = (stateBits == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object finishedEffect = composer2.rememberedValue();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            if (invalidFinished != 0 || finishedEffect == empty) {
                finishedEffect = new EffectLambda(state, action2, (byte) 7);
                composer2.updateRememberedValue(finishedEffect);
            }
            // Keyed on state.finished, so the effect is tied to that value rather than to every
            // recomposition.
            ComposeUi.keyedEffect(finished, (Action) finishedEffect, composer2);
            String message = state.message;
            // Same scheme for the message effect, which captures state and action3; action3 sits
            // at bits 10 to 12, where 2048 means changed.
            int invalidMessage = (stateBits == 4 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object messageEffect = composer2.rememberedValue();
            if (invalidMessage != 0 || messageEffect == empty) {
                messageEffect = new EffectLambda(state, action3, (byte) 10);
                composer2.updateRememberedValue(messageEffect);
            }
            ComposeUi.keyedEffect(message, (Action) messageEffect, composer2);
            // Snackbar, scope, list position and flag are remembered with no invalidation check,
            // so they survive recompositions of this screen and are created once per group.
            Object snackbarValue = composer2.rememberedValue();
            if (snackbarValue == empty) {
                snackbarValue = new SnackbarState();
                composer2.updateRememberedValue(snackbarValue);
            }
            SnackbarState snackbarState = (SnackbarState) snackbarValue;
            UiScope scope = ScopeUtils.rememberScope(composer2);
            ListState listState = ListStates.remember(0, composer2, 3);
            // The flag starts as false and lives in a mutable holder, so later writes from the
            // content lambdas are seen on the next run.
            Object flagValue = composer2.rememberedValue();
            if (flagValue == empty) {
                flagValue = States.mutableOf(Boolean.FALSE);
                composer2.updateRememberedValue(flagValue);
            }
            MutableValue flagState = (MutableValue) flagValue;
            Object[] inputs = new Object[0];
            Object initValue = composer2.rememberedValue();
            if (initValue == empty) {
                initValue = new InitLambda((byte) 17);
                composer2.updateRememberedValue(initValue);
            }
            // With an empty inputs array nothing here triggers a reset; InitLambda supplies the
            // first value.
            MutableValue savedState = (MutableValue) Saveables.remember(inputs, (Action) initValue, composer2, 48);
            DialogState dialog = state.dialog;
            // Exactly one branch runs per dialog type; each opens and closes its own group,
            // including the empty group for NoDialog.
            if (Checks.areEqual(dialog, NoDialog.INSTANCE)) {
                composer2.startGroup(244825459);
                composer2.endGroup(false);
            } else if (dialog instanceof AddDialogState) {
                composer2.startGroup(244923016);
                AddConfig config = ((AddDialogState) dialog).config;
                // action8 sits at bits 25 to 27; together with action5 at bits 16 to 18 it decides
                // when the result lambda, which captures both, is rebuilt.
                int action8Bits = dirty & 0xe000000;
                int invalidResult = ((dirty & 0x70000) == 131072 ? 1 : 0) | (action8Bits == 67108864 ? 1 : 0);
                Object resultValue = composer2.rememberedValue();
                if (invalidResult != 0 || resultValue == empty) {
                    resultValue = new ResultLambda(action5, action8, (byte) 8);
                    composer2.updateRememberedValue(resultValue);
                }
                Callback onResult = (Callback) resultValue;
                // The dialog action lambda captures state, action and action8, so any of those
                // three changing rebuilds it.
                int invalidAction = (stateBits == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0) | (action8Bits == 67108864 ? 1 : 0);
                Object actionValue = composer2.rememberedValue();
                if (invalidAction != 0 || actionValue == empty) {
                    actionValue = new DialogActionLambda(state, action, action8, (byte) 6);
                    composer2.updateRememberedValue(actionValue);
                }
                // Shifting dirty right by 15 and masking with 0x1c00 moves action8's bits from 25
                // to 27 down to 10 to 12, the slot of the fourth argument, which is where action8
                // is passed.
                AddDialogView.render(config, onResult, (Action) actionValue, action8, null, composer2, dirty >> 15 & 0x1c00);
                composer2.endGroup(false);
            } else if (dialog instanceof TodoGroupRequest) {
                composer2.startGroup(245427882);
                GroupRequest request = ((TodoGroupRequest) dialog).request;
                int invalidResult = ((dirty & 0x70000) == 131072 ? 1 : 0) | ((dirty & 0xe000000) == 67108864 ? 1 : 0);
                Object resultValue = composer2.rememberedValue();
                if (invalidResult != 0 || resultValue == empty) {
                    resultValue = new ResultLambda(action5, action8, (byte) 9);
                    composer2.updateRememberedValue(resultValue);
                }
                // Here the shift is 18 and the mask 0x380, moving action8's bits to 7 to 9,
                // because action8 is the third argument of GroupDialogView.
                GroupDialogView.render(request, (Callback) resultValue, action8, null, composer2, dirty >> 18 & 0x380);
                composer2.endGroup(false);
            } else {
                // Any dialog state other than the four handled types ends rendering with the error
                // from invalidGroup.
                if (!(dialog instanceof TodoDialogKey)) {
                    throw ComposeErrors.invalidGroup(composer2, -407743896, false);
                }
                composer2.startGroup(245824031);
                TodoDialogKey itemDialog = (TodoDialogKey) dialog;
                ItemDetails details = itemDialog.request;
                DialogMode mode = itemDialog.mode;
                // Only Schedule and Assign are handled; any other mode reaches the default branch
                // and throws.
                switch (mode) {
                    case Schedule:
                        {
                            composer2.startGroup(245920162);
                            LocalDate dueDate = details.dueDate;
                            // details is not a parameter of this method, so it has no slot in
                            // dirty and is compared directly through changed.
                            boolean invalidPicker = (dirty & 0x70000) == 131072 | composer2.changed(details) | (dirty & 0xe000000) == 67108864;
                            Object pickerValue = composer2.rememberedValue();
                            if (invalidPicker || pickerValue == empty) {
                                pickerValue = new PickerResultLambda(action5, details, action8, (byte) 0);
                                composer2.updateRememberedValue(pickerValue);
                            }
                            // A shift of 21 with mask 0x70 puts action8's bits at 4 to 6, matching
                            // its place as the second argument.
                            DatePickerView.render(dueDate, action8, (Callback) pickerValue, composer2, dirty >> 21 & 0x70);
                            composer2.endGroup(false);
                            Unit unit = Unit.INSTANCE;
                            break;
                        }
                    case Assign:
                        {
                            composer2.startGroup(246382589);
                            Unit unit = Unit.INSTANCE;
                            // The effect captures action4 at bits 13 to 15, where 16384 means
                            // changed, and details, which is compared directly.
                            boolean invalidEffect = (dirty & 0xe000) == 16384 | composer2.changed(details);
                            Object effectValue = composer2.rememberedValue();
                            if (invalidEffect || effectValue == empty) {
                                effectValue = new EffectLambda(action4, details, (byte) 8);
                                composer2.updateRememberedValue(effectValue);
                            }
                            // Keyed on the constant Unit, so the key itself never differs between
                            // runs; only a rebuilt lambda differs.
                            ComposeUi.keyedEffect(unit, (Action) effectValue, composer2);
                            List lists = state.lists;
                            List assignees = details.assignees;
                            // The selection is rebuilt only when the checklist's lists or the
                            // item's assignees changed, so the id list is not rebuilt on every
                            // run.
                            boolean invalidSelection = composer2.changed(lists) | composer2.changed(assignees);
                            Object selectionValue = composer2.rememberedValue();
                            if (invalidSelection || selectionValue == empty) {
                                List allLists = state.lists;
                                Iterable assigneeItems = details.assignees;
                                // Capacity comes from the assignee collection's size, or 10 when
                                // that size is not known; the loop keeps only each assignee's id,
                                // boxed as Long.
                                ArrayList assigneeIds = new ArrayList<>(IterableUtils.collectionSizeOrDefault(assigneeItems, 10));
                                for (Assignee assignee : (Iterable<Assignee>) assigneeItems) {
                                    assigneeIds.add(Long.valueOf(assignee.id));
                                }
                                selectionValue = new AssigneeSelection(allLists, assigneeIds);
                                composer2.updateRememberedValue(selectionValue);
                            }
                            AssigneeSelection selection = (AssigneeSelection) selectionValue;
                            boolean invalidPicker = (dirty & 0x70000) == 131072 | composer2.changed(details) | (dirty & 0xe000000) == 67108864;
                            Object pickerValue = composer2.rememberedValue();
                            if (invalidPicker || pickerValue == empty) {
                                pickerValue = new PickerResultLambda(action5, details, action8, (byte) 1);
                                composer2.updateRememberedValue(pickerValue);
                            }
                            AssigneePicker.render(selection, action8, (Callback) pickerValue, null, composer2, dirty >> 21 & 0x70);
                            composer2.endGroup(false);
                            Unit afterUnit = Unit.INSTANCE;
                            break;
                        }
                    default:
                        throw ComposeErrors.invalidGroup(composer2, -407710308, false);
                }
                // Closes the group opened before the mode switch; the case groups are closed
                // inside each case.
                composer2.endGroup(false);
            }
            // The events lambda captures state and twelve other parameters, and this has one check
            // per captured value, each against that slot's changed value. For example action7 sits
            // in dirty at bits 22 to 24, so (dirty & 0x1c00000) == 8388608 means it changed.
            int invalidEvents = (stateBits == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00000) == 8388608 ? 1 : 0)
                    | ((dirty2 & 0x380) == 256 ? 1 : 0) | ((dirty1 & 0x380000) == 1048576 ? 1 : 0)
                    | ((dirty1 & 0x1c00000) == 8388608 ? 1 : 0) | ((dirty2 & 0x1c00) == 2048 ? 1 : 0)
                    | ((dirty1 & 0x70) == 32 ? 1 : 0) | ((dirty2 & 0xe000) == 16384 ? 1 : 0)
                    | ((dirty2 & 0x70000) == 131072 ? 1 : 0) | ((0x380000 & dirty2) == 1048576 ? 1 : 0)
                    | ((0x1c00000 & dirty2) == 8388608 ? 1 : 0) | ((dirty2 & 0xe000000) == 67108864 ? 1 : 0);
            Object eventsValue = composer2.rememberedValue();
            if (invalidEvents != 0 || eventsValue == empty) {
                ListEventsLambda events = new ListEventsLambda(state, action, action7, action19, action13, action14,
                        renderable4, renderable3, renderable5, renderable6, action20, action21, action22);
                composer2.updateRememberedValue(events);
                eventsValue = events;
            }
            Callback onListEvent = (Callback) eventsValue;
            AddPanelState addPanel = state.addPanel;
            int shifted1 = dirty1 >> 18;
            int shifted2 = dirty2 << 12;
            // The flags are assembled from the callers' bits: dirty1 >> 18 moves action15 to bits
            // 7 to 9 and action16 to bits 10 to 12; dirty2 << 12 moves action17 to bits 13 to 15
            // and action18 to bits 16 to 18; 0x30 fills the snackbar slot at bits 4 and 5.
            AddItemPanel.render(addPanel, snackbarState, action15, action16, action17, action18, composer2,
                    shifted1 & 0x380 | 0x30 | shifted1 & 0x1c00 | shifted2 & 0xe000 | shifted2 & 0x70000);
            WeakHashMap insetsCache = InsetsHolder.cache;
            // Insets come from the current InsetsProvider and are passed to the scaffold.
            Insets insets = InsetsProvider.current(composer2).insets;
            // dirty2 >> 27 & 0xe moves the modifier bits from 28 to 30 down to 1 to 3, the slot of
            // the scaffold's first argument.
            ScreenScaffold.render(resolvedModifier,
                    ComposableLambdas.of(2133921756, new TopBarContent(action2, state, savedState, onListEvent, action12), composer2),
                    null, ComposableLambdas.of(1322637850, new BottomBarContent(snackbarState, state, (byte) 11), composer2),
                    null, 0, 0L, 0L, insets,
                    ComposableLambdas.of(-114017423, new ScreenContent(state, action11, snackbarState, flagState, action10,
                            scope, listState, action, renderable, renderable2, action9, onListEvent, action5, action6,
                            action7), composer2),
                    composer2, dirty2 >> 27 & 0xe | 0x30000c30, 244);
        } else {
            // When nothing changed the body is skipped, and the modifier as given is kept for the
            // restart block.
            composer2.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // The restart block captures every argument plus the resolved modifier and the original
        // ints, so a later re-run repeats this exact call.
        RestartScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RenderChecklistScreenRestart(state, action, action2, action3, action4, action5,
                    action6, action7, action8, renderable, renderable2, renderable3, action9, action10, action11,
                    action12, action13, action14, action15, action16, action17, action18, action19, renderable4,
                    renderable5, renderable6, action20, action21, action22, resolvedModifier, index, index2, index3,
                    index4);
        }
    }

    /**
     * Renders one icon button per item, each calling onSectionClick through a remembered lambda,
     * and then, when endActions is not null, an add button and a menu list of the endActions
     * items.
     */
    public static final void RenderChecklistItems(TodoEntry entry, ColorPalette2 palette, ConsentState progress,
            List items, ContextMenu endActions, boolean wrapMeta, Callback onItemClick, Callback onSectionClick,
            Callback onActionClick, UiComposer composer, int index) {
        UiComposerImpl composer2 = (UiComposerImpl) composer;
        composer2.startRestartGroup(-127591749);
        // Same three-bit slots as above, for nine parameters in one word; slots the caller already
        // set add 0 and keep the caller's bits.
        int dirty = index | ((index & 6) == 0 ? (composer2.changed(entry) ? 4 : 2) : 0)
                | ((index & 0x30) == 0 ? (composer2.changed(palette) ? 32 : 16) : 0)
                | ((index & 0x180) == 0 ? (composer2.changed(progress) ? 256 : 128) : 0)
                | ((index & 0xc00) == 0 ? (composer2.changed(items) ? 2048 : 1024) : 0)
                | ((index & 0x6000) == 0 ? (composer2.changed(endActions) ? 16384 : 8192) : 0)
                | ((index & 0x30000) == 0 ? (composer2.changed(wrapMeta) ? 131072 : 65536) : 0)
                | ((index & 0x180000) == 0 ? (composer2.changedInstance(onItemClick) ? 1048576 : 524288) : 0)
                | ((index & 0xc00000) == 0 ? (composer2.changedInstance(onSectionClick) ? 8388608 : 4194304) : 0)
                | ((index & 0x6000000) == 0 ? (composer2.changedInstance(onActionClick) ? 67108864 : 33554432) : 0);
        int one = 1;
        // 38347922 is the mask with every slot at its unchanged value, so the body runs unless all
        // nine slots read unchanged and bit 0 is clear.
        if (composer2.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            composer2.startGroup(1938393487);
            // Each iteration reads one remembered value, so the items list decides how many
            // remembered lambdas this group holds.
            Iterator iterator = items.iterator();
            EmptyMarker empty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                empty = ComposerMarkers.EMPTY;
                if (!hasNext) {
                    break;
                }
                ItemState item = (ItemState) iterator.next();
                // Buttons are disabled when entry is a ComposeExtensionHolder and enabled for any
                // other entry.
                boolean enabled = !(entry instanceof ComposeExtensionHolder);
                ThemeLocal themeLocal = ThemeTokens.localTheme;
                // The background blends the theme's onBackground color with the alpha from
                // localAlphas, while the content color is onBackground unblended.
                long blended = ColorMath.blend(((AppColors) composer2.consume(themeLocal)).onBackground,
                        ((DensityValue) composer2.consume(ThemeTokens.localAlphas)).value);
                ComposeColorRep blendedColor = new ComposeColorRep(blended);
                long onBackground = ((AppColors) composer2.consume(themeLocal)).onBackground;
                ComposeColorRep contentColor = new ComposeColorRep(onBackground);
                // The click lambda captures onSectionClick, item, palette, entry and progress, and
                // the check covers exactly those; item has no slot, so it is compared directly.
                boolean invalidClick = (dirty & 0x1c00000) == 8388608 | composer2.changed(item) | (dirty & 0x70) == 32
                        | (dirty & 0xe) == 4 | (dirty & 0x380) == 256;
                Object remembered = composer2.rememberedValue();
                Object onClick;
                ItemState clickedItem;
                if (!invalidClick && remembered != empty) {
                    onClick = remembered;
                    clickedItem = item;
                } else {
                    onClick = new ItemClickLambda(onSectionClick, clickedItem = item, palette, entry, progress);
                    composer2.updateRememberedValue(onClick);
                }
                ComposeUi.iconButton((Action) onClick, null, blendedColor, null, contentColor, null, null, enabled,
                        ComposableLambdas.of(578727052, new ItemRowContent(clickedItem, (byte) 21), composer2),
                        composer2, 100663296, 106);
            }
            composer2.endGroup(false);
            // A null endActions still opens and closes an empty group so both outcomes leave a
            // group.
            if (endActions == null) {
                composer2.startGroup(-38686939);
                composer2.endGroup(false);
            } else {
                composer2.startGroup(-38686938);
                boolean enabled = !(entry instanceof ComposeExtensionHolder);
                ThemeLocal themeLocal = ThemeTokens.localTheme;
                long blended = ColorMath.blend(((AppColors) composer2.consume(themeLocal)).onBackground,
                        ((DensityValue) composer2.consume(ThemeTokens.localAlphas)).value);
                ComposeColorRep blendedColor = new ComposeColorRep(blended);
                long onBackground = ((AppColors) composer2.consume(themeLocal)).onBackground;
                ComposeColorRep contentColor = new ComposeColorRep(onBackground);
                // onItemClick sits at bits 19 to 21; 1048576 there means it changed, and three of
                // the four lambdas below depend on it.
                int onItemClickBits = 0x380000 & dirty;
                int invalidAdd = onItemClickBits == 1048576 ? 1 : 0;
                Object addValue = composer2.rememberedValue();
                // Add and select lambdas both wrap onItemClick and differ only in their tag, 23 or
                // 24, so each is rebuilt exactly when onItemClick changes.
                if (invalidAdd != 0 || addValue == empty) {
                    addValue = new CallbackLambda(onItemClick, (byte) 23);
                    composer2.updateRememberedValue(addValue);
                }
                ComposeUi.iconButton((Action) addValue, null, blendedColor, null, contentColor, null, null, enabled,
                        ItemIcons.addIcon, composer2, 100663296, 106);
                List menuItems = endActions.items;
                int invalidSelect = onItemClickBits == 1048576 ? 1 : 0;
                Object selectValue = composer2.rememberedValue();
                if (invalidSelect != 0 || selectValue == empty) {
                    selectValue = new CallbackLambda(onItemClick, (byte) 24);
                    composer2.updateRememberedValue(selectValue);
                }
                Action onSelect = (Action) selectValue;
                // Rebuilt when any of the five captured callbacks or values changed:
                // onSectionClick, palette, entry, progress or onItemClick.
                int invalidAction = ((dirty & 0x1c00000) == 8388608 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0)
                        | ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x380) != 256 ? 0 : 1)
                        | (onItemClickBits == 1048576 ? 1 : 0);
                Object actionValue = composer2.rememberedValue();
                if (invalidAction != 0 || actionValue == empty) {
                    MenuActionLambda menuAction = new MenuActionLambda(onSectionClick, palette, entry, progress,
                            onItemClick, (byte) 12);
                    composer2.updateRememberedValue(menuAction);
                    actionValue = menuAction;
                }
                Callback onMenuAction = (Callback) actionValue;
                // The dismiss lambda captures onActionClick at bits 25 to 27 and onItemClick; one
                // is 1, so a changed onItemClick sets the flag.
                int invalidDismiss = ((0xe000000 & dirty) == 67108864 ? 1 : 0) | (onItemClickBits != 1048576 ? 0 : one);
                Object dismissValue = composer2.rememberedValue();
                if (invalidDismiss != 0 || dismissValue == empty) {
                    dismissValue = new MenuDismissLambda(onActionClick, onItemClick, (byte) 7);
                    composer2.updateRememberedValue(dismissValue);
                }
                // Shifting by 12 with mask 0x70 moves wrapMeta's bits from 16 to 18 to 4 to 6,
                // matching its place as MenuList's second argument.
                MenuList.render(menuItems, wrapMeta, onSelect, onMenuAction, (Callback) dismissValue, 0L, composer2,
                        dirty >> 12 & 0x70);
                composer2.endGroup(false);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        RestartScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            // Captures the original arguments and index, so a re-run repeats the same call.
            restartScope.block = new RenderChecklistItemsRestart(entry, palette, progress, items, endActions, wrapMeta,
                    onItemClick, onSectionClick, onActionClick, index);
        }
    }

    /**
     * Builds one sample item under the default item and checklist ids; a null badgeText or
     * metaText leaves that field null, and hasMeta is true only when metaText was given.
     */
    public static final ChecklistItem createChecklistItem(long id, String title, String badgeText, String metaText) {
        ItemRef.Companion.getClass();
        ItemIdValue itemIdValue = new ItemIdValue(id);
        Text title2 = new Text(title);
        Text title3 = new Text(title);
        Text metaText2 = null;
        Text badgeText2 = badgeText != null ? new Text(badgeText) : null;
        List actions = CollectionUtils.emptyList();
        boolean hasMeta;
        if (metaText != null) {
            metaText2 = new Text(metaText);
            hasMeta = true;
        } else {
            hasMeta = false;
        }
        ItemId itemId;
        ChecklistId checklistId;
        // The details reuse the item id and the two defaults, leaving the remaining fields null.
        ItemDetails details = new ItemDetails(new ItemIdValue(id), itemId = ChecklistScreens.defaultItemId,
                checklistId = ChecklistScreens.defaultChecklistId, null, null, null, null, 248);
        // The cast keeps only the low 32 bits of id, so for example 11 stays 11 but values beyond
        // the int range wrap.
        return new ChecklistItem(itemIdValue, itemId, checklistId, title2, title3, badgeText2, actions, metaText2,
                hasMeta, null, false, (int) id, false, false, "", "", "", null, null, details);
    }
}
