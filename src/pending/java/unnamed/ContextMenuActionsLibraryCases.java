/*
 * Dispatches text-field, context-menu, timer, channel and span callbacks by a kind byte, each
 * working on up to three captured objects and one argument. invoke takes the kind and the captured
 * objects as parameters and switches on them. Only kinds 11 to 13 read this instance's first,
 * second and third fields, through three private methods. The two constructors place their
 * arguments in the slots where invoke's cases 3 and 4 cast them. Side-effect kinds return
 * Unit.INSTANCE, kinds 4 and 7 return a new value, and a kind with no case returns null.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.ui.text.input.EditProcessor;
import com.evberio.bc4.feature.search.R;
import android.content.Context;
import android.content.res.Resources;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;

/**
 * Library cases of ContextMenuActions, kept out of the build: a key-event matcher (2), a timer's
 * addTime with its timeout task (3), a swipe-actions state factory (4), a channel's close handler that
 * hands undelivered elements on (6), a span-style replacement over style ranges (7) and Compose
 * foundation text-field lambdas that R8 merged into the app's class (applying edit commands,
 * key-command handling, the selection and text-field context menus (cut, copy, paste, select all,
 * autofill), the cursor-handle drag start and the tap-to-focus handler). The library constructs its
 * own lambdas, never ContextMenuActions with these kinds.
 */
public final class ContextMenuActionsLibraryCases {
    /**
     * The constructors set this to 3 or 4, while invoke switches on its own kind parameter
     * instead.
     */
    private final int kind;
    /**
     * The three slots hold different types per kind: for kind 3 the timer state, timeout options
     * and timeout handler; for kind 4 the item set, the reorder callback (second) and the delete
     * supplier (third); for kinds 11 to 13 the values the private methods cast.
     */
    private final Object first;
    private final Object second;
    private final Object third;

    // The constructors of the library kinds 3 and 4, moved from ContextMenuActions.
    public ContextMenuActionsLibraryCases(final TimerState timer, final TimeoutOptions timeout, final TimerClock clock, final TimeoutHandler onTimeout) {
        kind = 3;
        this.first = timer;
        this.second = timeout;
        this.third = onTimeout;
    }

    /**
     * onDelete goes into third and onReorder into second because invoke's case 4 casts third to
     * ThunkSupplier and second to Callback; swapping them would fail with ClassCastException.
     */
    public ContextMenuActionsLibraryCases(final Set items, final ThunkSupplier onDelete, final ThunkSupplier onEdit, final Callback onReorder) {
        kind = 4;
        this.first = items;
        this.third = onDelete;
        this.second = onReorder;
    }

    // Bodies of the library kinds 11 to 13, moved from ContextMenuActions.
    private final Object resetCursorState(final Object o) {
        LongHolder dragStart = (LongHolder) this.first;
        FieldSelectionState state = (FieldSelectionState) this.second;
        LongHolder dragTotal = (LongHolder) this.third;
        final PointerOffset offset = (PointerOffset) o;
        // Must be set before updateHandleDragging below, which receives this start point.
        dragStart.value = RectMath.center(state.layoutState().cursorRect());
        // Zeroed so the drag total for this gesture counts from the new start point rather than
        // from an earlier drag.
        dragTotal.value = 0L;
        state.setInTouchMode(true);
        final NodeCoordinates coordinates = state.coordinates();
        long position;
        // Without coordinates there is no layout to map from, so the unspecified packed position
        // is stored instead of a root position.
        if (coordinates != null) {
            // Maps local position 0L, the node's origin, into root coordinates.
            position = coordinates.localToRoot(0L);
        } else {
            // packed "unspecified" position
            position = 9205357640488583168L;
        }
        state.handlePosition.setValue(new PointerOffset(position));
        state.updateHandleDragging(HandleKind.Cursor, dragStart.value);
        return Unit.INSTANCE;
    }

    /**
     * Runs onTap on every call; the rest happens only when the field is both enabled and focused:
     * it invokes requestFocus, shows the cursor handle for non-empty text, sets the toolbar to
     * None and moves the selection to the tapped position.
     */
    private final Object onFocusChanged(final Object o) {
        TapCallback onTap = (TapCallback) this.first;
        final FieldSelectionState state = (FieldSelectionState) this.second;
        final Action requestFocus = (Action) this.third;
        final PointerOffset offset = (PointerOffset) o;
        onTap.invoke();
        final boolean enabled = state.enabled;
        final LayoutMapper mapper = state.layoutMapper;
        if (enabled && state.focused) {
            requestFocus.invoke();
            // An empty field gets no cursor handle: text "ab" shows it, "" does not.
            if (state.textState.snapshot().text.length() > 0) {
                state.setCursorHandleVisible(true);
            }
            state.updateToolbar(ToolbarMode.None);
            // offsetAt maps the tap's packed position to a text offset, which cursorAt turns into
            // the new selection.
            state.updateSelection(SelectionMath.cursorAt(mapper, mapper.offsetAt(offset.packedValue)));
        }
        return Unit.INSTANCE;
    }

    /**
     * Fills the field's context menu between two separators. A handler is built for every item on
     * each call, but an entry is added only when its condition holds, so the items shown depend on
     * selection, editability and clipboard state at the moment of the call.
     */
    private final Object addContextMenuItems(final Object o) {
        final FieldSelectionState state = (FieldSelectionState) this.first;
        final LaunchScope scope = (LaunchScope) this.second;
        final Context context = (Context) this.third;
        final MenuScope menu = (MenuScope) o;
        menu.separator();
        final MenuItemList items = menu.items;
        final MenuItemKind cut = MenuItemKind.Cut;
        // Cut needs a selected range and an editable field; copy, below, needs only the range.
        boolean collapsed = Marker.isCollapsed(state.textState.snapshot().selection);
        // Used as the false value of showAutofill below.
        int hidden = 0;
        int showCut = !collapsed && state.isEditable() ? 1 : 0;
        // Cut, copy and paste each wrap a ClipboardTask (bytes 0, 1 and 2 in that order) in a
        // LaunchingAction bound to scope.
        final ClipboardTask cutTask = new ClipboardTask(state, null, (byte) 0);
        final LaunchingAction cutAction = new LaunchingAction(scope, cutTask, (byte) 1);
        final ToolbarMode noToolbar = ToolbarMode.None;
        final Resources resources = context.getResources();
        final MenuClickHandler cutHandler = new MenuClickHandler(cutAction, null, state, noToolbar, (byte) 18);
        if (showCut != 0) {
            final Object key = cut.key();
            final String label = resources.getString(cut.labelRes());
            final int order = cut.order();
            items.add(new ContextMenuEntry(key, label, order, cutHandler));
        }
        final MenuItemKind copy = MenuItemKind.Copy;
        boolean copyCollapsed = Marker.isCollapsed(state.textState.snapshot().selection);
        final ClipboardTask copyTask = new ClipboardTask(state, null, (byte) 1);
        final LaunchingAction copyAction = new LaunchingAction(scope, copyTask, (byte) 1);
        final Resources resources1 = context.getResources();
        final MenuClickHandler copyHandler = new MenuClickHandler(copyAction, null, state, noToolbar, (byte) 18);
        if (!copyCollapsed) {
            final Object key = copy.key();
            final String label = resources1.getString(copy.labelRes());
            final int order = copy.order();
            items.add(new ContextMenuEntry(key, label, order, copyHandler));
        }
        final MenuItemKind paste = MenuItemKind.Paste;
        int showPaste;
        // Paste is offered only for an editable field whose clipboard state already reports a
        // clip; otherwise, for an editable field, the refresh callback is invoked when set and
        // paste stays hidden for this menu.
        if (state.isEditable()) {
            if (state.clipboardState.hasClip) {
                showPaste = 1;
            } else {
                final Action refresh = state.clipboardRefresh;
                if (refresh != null) {
                    refresh.invoke();
                }
                showPaste = 0;
            }
        } else {
            showPaste = 0;
        }
        final ClipboardTask pasteTask = new ClipboardTask(state, null, (byte) 2);
        final LaunchingAction pasteAction = new LaunchingAction(scope, pasteTask, (byte) 1);
        final Resources resources2 = context.getResources();
        final MenuClickHandler pasteHandler = new MenuClickHandler(pasteAction, null, state, noToolbar, (byte) 18);
        if (showPaste != 0) {
            final Object key = paste.key();
            final String label = resources2.getString(paste.labelRes());
            final int order = paste.order();
            items.add(new ContextMenuEntry(key, label, order, pasteHandler));
        }
        final MenuItemKind selectAll = MenuItemKind.SelectAll;
        final EditableText textState = state.textState;
        // Select all is shown unless the selection already spans the whole text: for text of
        // length 5, a selection 0..5 hides it and 1..3 (length 2) shows it.
        int showSelectAll = Marker.length(textState.snapshot().selection) != textState.snapshot().text.length() ? 1 : 0;
        final ToolbarMode selectionToolbar = ToolbarMode.Selection;
        // Select all is the only entry with a follow-up action (byte 7) and ToolbarMode.Selection;
        // every other handler gets null and ToolbarMode.None.
        final SelectionAction selectAllAfter = new SelectionAction(state, (byte) 7);
        final SelectionAction selectAllAction = new SelectionAction(state, (byte) 8);
        final Resources resources3 = context.getResources();
        final MenuClickHandler selectAllHandler = new MenuClickHandler(selectAllAction, selectAllAfter, state, selectionToolbar, (byte) 18);
        if (showSelectAll != 0) {
            final Object key = selectAll.key();
            final String label = resources3.getString(selectAll.labelRes());
            final int order = selectAll.order();
            items.add(new ContextMenuEntry(key, label, order, selectAllHandler));
        }
        final MenuItemKind autofill = MenuItemKind.Autofill;
        // Autofill is offered only for an editable field with a collapsed selection, the opposite
        // selection test to cut's.
        int showAutofill = state.isEditable() && Marker.isCollapsed(state.textState.snapshot().selection) ? 1 : hidden;
        final SelectionAction autofillAction = new SelectionAction(state, (byte) 9);
        final Resources resources4 = context.getResources();
        final MenuClickHandler autofillHandler = new MenuClickHandler(autofillAction, null, state, noToolbar, (byte) 18);
        if (showAutofill != 0) {
            final Object key = autofill.key();
            final String label = resources4.getString(autofill.labelRes());
            final int order = autofill.order();
            items.add(new ContextMenuEntry(key, label, order, autofillHandler));
        }
        menu.separator();
        return Unit.INSTANCE;
    }

    /**
     * Switches on the kind argument, not on the field, and casts first, second, third and arg1 to
     * the types that case expects; a wrong type in any slot fails with ClassCastException at the
     * cast.
     */
    public Object invoke(byte kind, Object first, Object second, Object third, Object arg1, Object arg2, Object arg3) {
        final Object o = arg1;
        // Stays null for kinds without a case and for case 9's unsupported commands.
        Object result = null;
        switch (kind) {
            case 8: {
                final EditProcessor processor = (EditProcessor) first;
                final StateUpdater onUpdate = (StateUpdater) second;
                final ValueHolder valueHolder = (ValueHolder) third;
                final List commands = (List) o;
                // Read before applying; when no session is held the new value reaches only
                // onUpdate.
                final InputSession session = (InputSession) valueHolder.value;
                // The processor applies the command list and returns the resulting value, which
                // goes to the session first and to onUpdate second.
                final ScreenContext newValue = processor.apply(commands);
                if (session != null) {
                    session.updateState(null, newValue);
                }
                onUpdate.invoke(newValue);
                return Unit.INSTANCE;
            }
            case 9: {
                final KeyCommand command = (KeyCommand) first;
                final TextInputHandler textInputHandler = (TextInputHandler) second;
                final BooleanHolder consumed = (BooleanHolder) third;
                final SelectionEditor editor = (SelectionEditor) o;
                // Each command either moves the editor's selection, edits text through the handler
                // or calls the selection manager; after the switch every handled command returns
                // Unit.
                switch (command) {
                    case COPY: {
                        textInputHandler.selectionManager.copy(false);
                        break;
                    }
                    case PASTE:
                        textInputHandler.selectionManager.paste();
                        break;
                    case CUT:
                        textInputHandler.selectionManager.cut();
                        break;
                    case LEFT_CHAR:
                        // Clears cachedX before a horizontal move; the UP, DOWN and page cases
                        // leave it as it is.
                        editor.positionCache.cachedX = null;
                        if (editor.content.text.length() > 0) {
                            // A collapsed selection moves by one character; a range instead
                            // collapses onto one edge: for selection 2..6, LTR text ends at 2,2
                            // and RTL text at 6,6.
                            if (Marker.isCollapsed(editor.selection)) {
                                editor.moveLeft();
                                Unit unit = Unit.INSTANCE;
                                break;
                            }
                            final boolean ltr = editor.isLtr();
                            final long selection = editor.selection;
                            if (ltr) {
                                final int start = Marker.min(selection);
                                editor.setSelection(start, start);
                                break;
                            }
                            final int end = Marker.max(selection);
                            editor.setSelection(end, end);
                        }
                        break;
                    case RIGHT_CHAR:
                        editor.positionCache.cachedX = null;
                        if (editor.content.text.length() > 0) {
                            // Mirror of LEFT_CHAR: a range 2..6 collapses to 6,6 in LTR text and
                            // 2,2 in RTL text.
                            if (Marker.isCollapsed(editor.selection)) {
                                editor.moveRight();
                                Unit unit = Unit.INSTANCE;
                                break;
                            }
                            final boolean ltr = editor.isLtr();
                            final long selection = editor.selection;
                            if (ltr) {
                                final int end = Marker.max(selection);
                                editor.setSelection(end, end);
                                break;
                            }
                            final int start = Marker.min(selection);
                            editor.setSelection(start, start);
                        }
                        break;
                    case LEFT_WORD: {
                        final PositionCache cache = editor.positionCache;
                        cache.cachedX = null;
                        final StyledText content = editor.content;
                        final String text = content.text;
                        final String currentText = content.text;
                        if (text.length() > 0) {
                            // In LTR text leftward means the previous word, in RTL text the next
                            // one; a null offset leaves the selection unchanged.
                            if (editor.isLtr()) {
                                cache.cachedX = null;
                                if (currentText.length() > 0) {
                                    final Number number = editor.previousWordOffset();
                                    if (number != null) {
                                        final int offset = number.intValue();
                                        editor.setSelection(offset, offset);
                                    }
                                }
                                break;
                            }
                            cache.cachedX = null;
                            if (currentText.length() > 0) {
                                final Number number = editor.nextWordOffset();
                                if (number != null) {
                                    final int offset = number.intValue();
                                    editor.setSelection(offset, offset);
                                }
                            }
                        }
                        break;
                    }
                    case RIGHT_WORD: {
                        final PositionCache cache = editor.positionCache;
                        cache.cachedX = null;
                        final StyledText content = editor.content;
                        final String text = content.text;
                        final String currentText = content.text;
                        if (text.length() > 0) {
                            // RIGHT_WORD swaps the lookups: next word for LTR, previous word for
                            // RTL.
                            if (editor.isLtr()) {
                                cache.cachedX = null;
                                if (currentText.length() > 0) {
                                    final Number number = editor.nextWordOffset();
                                    if (number != null) {
                                        final int offset = number.intValue();
                                        editor.setSelection(offset, offset);
                                    }
                                }
                                break;
                            }
                            cache.cachedX = null;
                            if (currentText.length() > 0) {
                                final Number number = editor.previousWordOffset();
                                if (number != null) {
                                    final int offset = number.intValue();
                                    editor.setSelection(offset, offset);
                                }
                            }
                        }
                        break;
                    }
                    case PREV_PARAGRAPH:
                        editor.moveToPreviousParagraph();
                        break;
                    case NEXT_PARAGRAPH:
                        editor.moveToNextParagraph();
                        break;
                    case UP:
                        if (editor.content.text.length() > 0) {
                            final LineLayout lineLayout = editor.lineLayout;
                            if (lineLayout != null) {
                                // Moves one line up (-1) through the line layout; empty text or a
                                // missing layout makes the key do nothing.
                                final int target = editor.offsetByLines(lineLayout, -1);
                                editor.setSelection(target, target);
                            }
                        }
                        break;
                    case DOWN:
                        if (editor.content.text.length() > 0) {
                            final LineLayout lineLayout = editor.lineLayout;
                            if (lineLayout != null) {
                                final int target = editor.offsetByLines(lineLayout, 1);
                                editor.setSelection(target, target);
                            }
                        }
                        break;
                    case PAGE_UP:
                        if (editor.content.text.length() > 0) {
                            final PageLayout pageLayout = editor.pageLayout;
                            if (pageLayout != null) {
                                // Pages work like lines, with -1 for up and +1 for down, and need
                                // a page layout.
                                final int target = editor.offsetByPages(pageLayout, -1);
                                editor.setSelection(target, target);
                            }
                        }
                        break;
                    case PAGE_DOWN:
                        if (editor.content.text.length() > 0) {
                            final PageLayout pageLayout = editor.pageLayout;
                            if (pageLayout != null) {
                                final int target = editor.offsetByPages(pageLayout, 1);
                                editor.setSelection(target, target);
                            }
                        }
                        break;
                    case LINE_START:
                        editor.moveToLineStart();
                        break;
                    case LINE_END:
                        editor.moveToLineEnd();
                        break;
                    case LINE_LEFT:
                        editor.positionCache.cachedX = null;
                        if (editor.content.text.length() > 0) {
                            if (editor.isLtr()) {
                                editor.moveToLineStart();
                                break;
                            }
                            editor.moveToLineEnd();
                        }
                        break;
                    case LINE_RIGHT:
                        editor.positionCache.cachedX = null;
                        if (editor.content.text.length() > 0) {
                            if (editor.isLtr()) {
                                editor.moveToLineEnd();
                                break;
                            }
                            editor.moveToLineStart();
                        }
                        break;
                    case HOME:
                        editor.positionCache.cachedX = null;
                        if (editor.content.text.length() > 0) {
                            // HOME and END do nothing on empty text; END places the caret after
                            // the last character, e.g. 3,3 for "abc".
                            editor.setSelection(0, 0);
                        }
                        break;
                    case END: {
                        editor.positionCache.cachedX = null;
                        final StyledText content = editor.content;
                        if (content.text.length() > 0) {
                            final int length = content.text.length();
                            editor.setSelection(length, length);
                        }
                        break;
                    }
                    case DELETE_PREV_CHAR: {
                        // deleteWith can return null, and only a non-null command list is applied
                        // through the handler; the six delete cases differ only in the rule object
                        // they pass.
                        final List commands = editor.deleteWith(new DeletionRule((byte) 26));
                        if (commands != null) {
                            textInputHandler.apply(commands);
                            Unit unit = Unit.INSTANCE;
                        }
                        break;
                    }
                    case DELETE_NEXT_CHAR: {
                        final List commands = editor.deleteWith(new DeletionRule((byte) 27));
                        if (commands != null) {
                            textInputHandler.apply(commands);
                            Unit unit = Unit.INSTANCE;
                        }
                        break;
                    }
                    case DELETE_PREV_WORD: {
                        final List commands = editor.deleteWith(new DeletionRule((byte) 28));
                        if (commands != null) {
                            textInputHandler.apply(commands);
                            Unit unit = Unit.INSTANCE;
                        }
                        break;
                    }
                    case DELETE_NEXT_WORD: {
                        final List commands = editor.deleteWith(new DeletionRule((byte) 29));
                        if (commands != null) {
                            textInputHandler.apply(commands);
                            Unit unit = Unit.INSTANCE;
                        }
                        break;
                    }
                    case DELETE_FROM_LINE_START: {
                        final List commands = editor.deleteWith(new SwitchedLambda2((byte) 0));
                        if (commands != null) {
                            textInputHandler.apply(commands);
                            Unit unit = Unit.INSTANCE;
                        }
                        break;
                    }
                    case DELETE_TO_LINE_END: {
                        final List commands = editor.deleteWith(new SwitchedLambda2((byte) 1));
                        if (commands != null) {
                            textInputHandler.apply(commands);
                            Unit unit = Unit.INSTANCE;
                        }
                        break;
                    }
                    case NEW_LINE: {
                        // Multi-line fields insert a newline; single-line fields run the IME
                        // action instead and store its boolean result in consumed.
                        if (!textInputHandler.singleLine) {
                            textInputHandler.apply(ListBuilders.listOf(new InsertText("\n", 1)));
                        } else {
                            final StateUpdater updater = textInputHandler.owner.updater;
                            final int imeAction = textInputHandler.imeAction;
                            consumed.value = updater.context.keyboardActions.performImeAction(imeAction);
                        }
                        Unit unit = Unit.INSTANCE;
                        break;
                    }
                    case TAB: {
                        if (!textInputHandler.singleLine) {
                            textInputHandler.apply(ListBuilders.listOf(new InsertText("\t", 1)));
                        } else {
                            // Single-line fields insert no tab and mark the key as not consumed.
                            consumed.value = false;
                        }
                        Unit unit = Unit.INSTANCE;
                        break;
                    }
                    case SELECT_ALL: {
                        editor.positionCache.cachedX = null;
                        final StyledText content = editor.content;
                        if (content.text.length() > 0) {
                            // Selects from 0 to the text length, e.g. 0..4 for "text"; empty text
                            // is left alone.
                            editor.setSelection(0, content.text.length());
                        }
                        break;
                    }
                    case SELECT_LEFT_CHAR:
                        // The SELECT_ cases repeat the matching move and then call
                        // commitSelection; SELECT_LEFT_CHAR and SELECT_RIGHT_CHAR move without the
                        // range-collapse rule and cachedX reset of LEFT_CHAR and RIGHT_CHAR.
                        editor.moveLeft();
                        editor.commitSelection();
                        break;
                    case SELECT_RIGHT_CHAR:
                        editor.moveRight();
                        editor.commitSelection();
                        break;
                    case SELECT_LEFT_WORD: {
                        final PositionCache cache = editor.positionCache;
                        cache.cachedX = null;
                        final StyledText content = editor.content;
                        final String text = content.text;
                        final String currentText = content.text;
                        if (text.length() > 0) {
                            if (editor.isLtr()) {
                                cache.cachedX = null;
                                if (currentText.length() > 0) {
                                    final Number number = editor.previousWordOffset();
                                    if (number != null) {
                                        final int offset = number.intValue();
                                        editor.setSelection(offset, offset);
                                    }
                                }
                            } else {
                                cache.cachedX = null;
                                if (currentText.length() > 0) {
                                    final Number number = editor.nextWordOffset();
                                    if (number != null) {
                                        final int offset = number.intValue();
                                        editor.setSelection(offset, offset);
                                    }
                                }
                            }
                        }
                        editor.commitSelection();
                        break;
                    }
                    case SELECT_RIGHT_WORD: {
                        final PositionCache cache = editor.positionCache;
                        cache.cachedX = null;
                        final StyledText content = editor.content;
                        final String text = content.text;
                        final String currentText = content.text;
                        if (text.length() > 0) {
                            if (editor.isLtr()) {
                                cache.cachedX = null;
                                if (currentText.length() > 0) {
                                    final Number number = editor.nextWordOffset();
                                    if (number != null) {
                                        final int offset = number.intValue();
                                        editor.setSelection(offset, offset);
                                    }
                                }
                            } else {
                                cache.cachedX = null;
                                if (currentText.length() > 0) {
                                    final Number number = editor.previousWordOffset();
                                    if (number != null) {
                                        final int offset = number.intValue();
                                        editor.setSelection(offset, offset);
                                    }
                                }
                            }
                        }
                        editor.commitSelection();
                        break;
                    }
                    case SELECT_PREV_PARAGRAPH:
                        editor.moveToPreviousParagraph();
                        editor.commitSelection();
                        break;
                    case SELECT_NEXT_PARAGRAPH:
                        editor.moveToNextParagraph();
                        editor.commitSelection();
                        break;
                    case SELECT_LINE_START:
                        editor.moveToLineStart();
                        editor.commitSelection();
                        break;
                    case SELECT_LINE_END:
                        editor.moveToLineEnd();
                        editor.commitSelection();
                        break;
                    case SELECT_LINE_LEFT:
                        editor.positionCache.cachedX = null;
                        if (editor.content.text.length() > 0) {
                            if (editor.isLtr()) {
                                editor.moveToLineStart();
                            } else {
                                editor.moveToLineEnd();
                            }
                        }
                        editor.commitSelection();
                        break;
                    case SELECT_LINE_RIGHT:
                        editor.positionCache.cachedX = null;
                        if (editor.content.text.length() > 0) {
                            if (editor.isLtr()) {
                                editor.moveToLineEnd();
                            } else {
                                editor.moveToLineStart();
                            }
                        }
                        editor.commitSelection();
                        break;
                    case SELECT_UP:
                        if (editor.content.text.length() > 0) {
                            final LineLayout lineLayout = editor.lineLayout;
                            if (lineLayout != null) {
                                final int target = editor.offsetByLines(lineLayout, -1);
                                editor.setSelection(target, target);
                            }
                        }
                        editor.commitSelection();
                        break;
                    case SELECT_DOWN:
                        if (editor.content.text.length() > 0) {
                            final LineLayout lineLayout = editor.lineLayout;
                            if (lineLayout != null) {
                                final int target = editor.offsetByLines(lineLayout, 1);
                                editor.setSelection(target, target);
                            }
                        }
                        editor.commitSelection();
                        break;
                    case SELECT_PAGE_UP:
                        if (editor.content.text.length() > 0) {
                            final PageLayout pageLayout = editor.pageLayout;
                            if (pageLayout != null) {
                                final int target = editor.offsetByPages(pageLayout, -1);
                                editor.setSelection(target, target);
                            }
                        }
                        editor.commitSelection();
                        break;
                    case SELECT_PAGE_DOWN:
                        if (editor.content.text.length() > 0) {
                            final PageLayout pageLayout = editor.pageLayout;
                            if (pageLayout != null) {
                                final int target = editor.offsetByPages(pageLayout, 1);
                                editor.setSelection(target, target);
                            }
                        }
                        editor.commitSelection();
                        break;
                    case SELECT_HOME:
                        editor.positionCache.cachedX = null;
                        if (editor.content.text.length() > 0) {
                            editor.setSelection(0, 0);
                        }
                        editor.commitSelection();
                        break;
                    case SELECT_END: {
                        editor.positionCache.cachedX = null;
                        final StyledText content = editor.content;
                        if (content.text.length() > 0) {
                            final int length = content.text.length();
                            editor.setSelection(length, length);
                        }
                        editor.commitSelection();
                        break;
                    }
                    case DESELECT:
                        editor.positionCache.cachedX = null;
                        if (editor.content.text.length() > 0) {
                            final long selection = editor.selection;
                            final int zero = Marker.ZERO;
                            // Keeps only the low 32 bits of the packed selection and collapses
                            // onto that offset: if they hold 7, the result is 7,7.
                            final int end = (int) (selection & 0xffffffffL);
                            editor.setSelection(end, end);
                        }
                        break;
                    case UNDO: {
                        // The current value is recorded before popping, so an undo needs at least
                        // two entries: the one just recorded and an earlier one to return to.
                        textInputHandler.undoHistory.record(ScreenContext.copy(editor.value, editor.content, editor.selection, 4));
                        final UndoHistory history = textInputHandler.undoHistory;
                        final BeaconPreferences top = history.undoStack;
                        if (top != null) {
                            final BeaconPreferences previous = (BeaconPreferences) top.next;
                            // With stack top B over A, undo leaves A on top, pushes B onto the
                            // redo stack, lowers size by B's text length and yields A; with only
                            // one entry nothing changes and onValueChange is not called.
                            if (previous != null) {
                                history.undoStack = previous;
                                history.size -= ((ScreenContext) top.value).text.text.length();
                                final ScreenContext undone = (ScreenContext) top.value;
                                final BeaconPreferences redoStack = history.redoStack;
                                history.redoStack = new BeaconPreferences(redoStack, undone);
                                result = (ScreenContext) previous.value;
                            }
                        }
                        if (result != null) {
                            textInputHandler.onValueChange.invoke(result);
                            Unit unit = Unit.INSTANCE;
                        }
                        break;
                    }
                    case REDO: {
                        final UndoHistory history = textInputHandler.undoHistory;
                        final BeaconPreferences top = history.redoStack;
                        if (top != null) {
                            // Pops the redo top, pushes it back onto the undo stack and adds its
                            // text length to size; an empty redo stack does nothing.
                            history.redoStack = (BeaconPreferences) top.next;
                            final ScreenContext redone = (ScreenContext) top.value;
                            final BeaconPreferences undoStack = history.undoStack;
                            history.undoStack = new BeaconPreferences(undoStack, redone);
                            final int size = history.size;
                            history.size = redone.text.text.length() + size;
                            result = (ScreenContext) top.value;
                        }
                        if (result != null) {
                            textInputHandler.onValueChange.invoke(result);
                            Unit unit = Unit.INSTANCE;
                        }
                        break;
                    }
                    case CHARACTER_PALETTE:
                    case CENTER: {
                        // Recognised but ignored; they still return Unit.
                        Unit unit = Unit.INSTANCE;
                        break;
                    }
                    default:
                        // An unsupported command goes to ThrowHelper; if that returns, invoke
                        // returns null.
                        ThrowHelper.throwUnsupported();
                        return result;
                }
                // Overwrites any ScreenContext from UNDO or REDO, so invoke returns Unit and the
                // restored value leaves only through onValueChange.
                result = Unit.INSTANCE;
                return result;
            }
            case 10: {
                final ContextMenuState contextMenuState = (ContextMenuState) first;
                final LaunchScope scope = (LaunchScope) second;
                final Context context = (Context) third;
                final MenuScope menu = (MenuScope) o;
                // Same layout as addContextMenuItems but driven by ContextMenuState: cut and copy
                // also need a non-secure mode and a clipboard, paste needs canPaste true and a
                // clipboard, and handlers are ItemClickHandler with no toolbar mode.
                menu.separator();
                final MenuItemList items = menu.items;
                final MenuItemKind cut = MenuItemKind.Cut;
                int showCut = !Marker.isCollapsed(contextMenuState.value().selection) && contextMenuState.isEditable()
                        && !(contextMenuState.mode instanceof SecureMode) && contextMenuState.clipboard != null ? 1 : 0;
                final MenuClipboardTask cutTask = new MenuClipboardTask(contextMenuState, null, (byte) 1);
                final LaunchingAction cutAction = new LaunchingAction(scope, cutTask, (byte) 0);
                final Resources resources = context.getResources();
                final ItemClickHandler cutHandler = new ItemClickHandler(cutAction, null, (byte) 23);
                if (showCut != 0) {
                    final Object key = cut.key();
                    final String label = resources.getString(cut.labelRes());
                    final int order = cut.order();
                    items.add(new ContextMenuEntry(key, label, order, cutHandler));
                }
                final MenuItemKind copy = MenuItemKind.Copy;
                int showCopy = !Marker.isCollapsed(contextMenuState.value().selection)
                        && !(contextMenuState.mode instanceof SecureMode) && contextMenuState.clipboard != null ? 1 : 0;
                final MenuClipboardTask copyTask = new MenuClipboardTask(contextMenuState, null, (byte) 2);
                final LaunchingAction copyAction = new LaunchingAction(scope, copyTask, (byte) 0);
                final Resources resources1 = context.getResources();
                final ItemClickHandler copyHandler = new ItemClickHandler(copyAction, null, (byte) 23);
                if (showCopy != 0) {
                    final Object key = copy.key();
                    final String label = resources1.getString(copy.labelRes());
                    final int order = copy.order();
                    items.add(new ContextMenuEntry(key, label, order, copyHandler));
                }
                final MenuItemKind paste = MenuItemKind.Paste;
                // canPaste is read once at build time; with no clipboard object paste stays hidden
                // even when canPaste is true.
                int showPaste = contextMenuState.isEditable() && ((Boolean) contextMenuState.canPaste.getValue()).booleanValue()
                        && contextMenuState.clipboard != null ? 1 : 0;
                final MenuClipboardTask pasteTask = new MenuClipboardTask(contextMenuState, null, (byte) 3);
                final LaunchingAction pasteAction = new LaunchingAction(scope, pasteTask, (byte) 0);
                final Resources resources2 = context.getResources();
                final ItemClickHandler pasteHandler = new ItemClickHandler(pasteAction, null, (byte) 23);
                if (showPaste != 0) {
                    final Object key = paste.key();
                    final String label = resources2.getString(paste.labelRes());
                    final int order = paste.order();
                    items.add(new ContextMenuEntry(key, label, order, pasteHandler));
                }
                final MenuItemKind selectAll = MenuItemKind.SelectAll;
                // Same whole-text test as the field menu: a selection length equal to the text
                // length hides select all.
                int showSelectAll = Marker.length(contextMenuState.value().selection) != contextMenuState.value().text.text.length() ? 1 : 0;
                // Byte 0 is the follow-up run after select all; bytes 1 and 2 are the select-all
                // and autofill actions.
                final MenuStateAction selectAllAfter = new MenuStateAction(contextMenuState, (byte) 0);
                final MenuStateAction selectAllAction = new MenuStateAction(contextMenuState, (byte) 1);
                final Resources resources3 = context.getResources();
                final ItemClickHandler selectAllHandler = new ItemClickHandler(selectAllAction, selectAllAfter, (byte) 23);
                if (showSelectAll != 0) {
                    final Object key = selectAll.key();
                    final String label = resources3.getString(selectAll.labelRes());
                    final int order = selectAll.order();
                    items.add(new ContextMenuEntry(key, label, order, selectAllHandler));
                }
                final MenuItemKind autofill = MenuItemKind.Autofill;
                final boolean flag = false;
                boolean showAutofill = contextMenuState.isEditable() && Marker.isCollapsed(contextMenuState.value().selection) ? true : flag;
                final MenuStateAction autofillAction = new MenuStateAction(contextMenuState, (byte) 2);
                final Resources resources4 = context.getResources();
                final ItemClickHandler autofillHandler = new ItemClickHandler(autofillAction, null, (byte) 23);
                if (showAutofill) {
                    final Object key = autofill.key();
                    final String label = resources4.getString(autofill.labelRes());
                    final int order = autofill.order();
                    items.add(new ContextMenuEntry(key, label, order, autofillHandler));
                }
                menu.separator();
                return Unit.INSTANCE;
            }
            // Library kinds 2 to 4, 6 and 7, moved from ContextMenuActions.
            case 2: {
                final KeyMatcher matcher = (KeyMatcher) first;
                final SignatureKeyHandler signatureKeyHandler = (SignatureKeyHandler) second;
                final BooleanHolder booleanHolder = (BooleanHolder) third;
                final Candidate candidate = (Candidate) o;
                // On a match the candidate is consumed and the flag set; a miss leaves the flag as
                // it was, so it stays true once any candidate has matched.
                if (matcher.matches(candidate.keyEvent, signatureKeyHandler)) {
                    candidate.consume();
                    booleanHolder.value = true;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final TimerState timerState = (TimerState) first;
                final TimeoutOptions timeoutOptions = (TimeoutOptions) second;
                final TimeoutHandler onTimeout = (TimeoutHandler) third;
                // The deadline is extended only when the remaining time is shorter than the
                // timeout; the timeout task is launched below in both cases.
                if (Durations.compare(timerState.remaining(), timeoutOptions.timeout) < 0) {
                    final long timeout = timeoutOptions.timeout;
                    final AtomicReference deadline = timerState.deadline;
                    retry:
                    while (true) {
                        final Object current = deadline.get();
                        final Long currentValue = (Long) current;
                        if (currentValue != null) {
                            // A timeout that is not positive, zero included, reaches the
                            // negative-duration error.
                            if (timeout > 0L) {
                                final long base = currentValue;
                                final Long updated = Durations.toMillis(timeout) + base;
                                while (!deadline.compareAndSet(current, updated)) {
                                    if (deadline.get() != current) {
                                        continue retry;
                                    }
                                }
                                break;
                            }
                            ThrowHelper.throwIllegalArgument("Cannot call addTime with a negative duration");
                            return result;
                        }
                        // A null deadline leads to the startTimer error.
                        ThrowHelper.throwIllegalState("Start the timer with startTimer before calling addTime");
                        return result;
                    }
                }
                // Launched with onTimeout whether or not the deadline was extended.
                CoroutineLauncher.launch(timerState, null, null, new TimeoutTask(onTimeout, null, (byte) 1), 3);
                result = Unit.INSTANCE;
                return result;
            }
            case 4: {
                final Set items = (Set) first;
                final ThunkSupplier onDelete = (ThunkSupplier) third;
                final Callback onReorder = (Callback) second;
                final SwipePosition position = (SwipePosition) o;
                // Builds a new swipe-actions state for each position argument, reusing the
                // captured items and callbacks.
                return new SwipeActionsState(items, onDelete, position, onReorder);
            }
            case 6: {
                final CallbackAdapter callbackAdapter = (CallbackAdapter) first;
                final StateHolder3 holder = (StateHolder3) second;
                final UndeliveredHandler onUndelivered = (UndeliveredHandler) third;
                final Throwable cause = (Throwable) o;
                // The adapter sees the cause before the channel is closed with it.
                callbackAdapter.invoke(cause);
                final ErrorHandler channel = (ErrorHandler) holder.channel;
                channel.close(false, cause);
                // hand every element still buffered to the undelivered handler
                while (true) {
                    // Draining stops at the first null from getOrNull; each non-null element is
                    // passed on with the same cause.
                    final Object element = ValueHolder3.getOrNull(channel.tryReceive());
                    if (element == null) {
                        return Unit.INSTANCE;
                    }
                    onUndelivered.invoke(element, cause);
                }
            }
            case 7: {
                final BooleanHolder booleanHolder = (BooleanHolder) first;
                final StyleRange target = (StyleRange) second;
                final SpanAttributes replacement = (SpanAttributes) third;
                final StyleRange range = (StyleRange) o;
                StyleRange mapped;
                // The flag holds whether the previous range equalled target, so a range is
                // replaced only when it follows that range, carries SpanAttributes and has
                // target's exact start and end; e.g. right after a range equal to target 3..8, a
                // SpanAttributes range 3..8 gets the replacement.
                if (booleanHolder.value) {
                    final Object item = range.item;
                    final int end = range.end;
                    final int start = range.start;
                    if (item instanceof SpanAttributes && start == target.start && end == target.end) {
                        // A null replacement uses a SpanAttributes built from zero and null
                        // arguments.
                        final SpanAttributes style = replacement == null
                                ? new SpanAttributes(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, 65535) : replacement;
                        mapped = new StyleRange(style, start, end);
                    } else {
                        mapped = range;
                    }
                } else {
                    mapped = range;
                }
                // Set after the mapping, for the next range processed.
                booleanHolder.value = target.equals(range);
                return mapped;
            }
            // Kinds 11 to 13 ignore the first, second and third parameters and read this
            // instance's fields instead.
            case 11: {
                return this.resetCursorState(o);
            }
            case 12: {
                return this.onFocusChanged(o);
            }
            case 13: {
                return this.addContextMenuItems(o);
            }
        }
        // Kinds with no case, such as 0, 1 or 5, return null.
        return result;
    }
}
