package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.CollectionsKt;
import java.util.List;

/**
 * Holds the web screen's toolbar state in toolbarState. Every setter below replaces it through
 * compare-and-set. What the user does in the toolbar goes out through events.
 */
public final class ChecklistViewModel extends BaseViewModel {
    public final MutableStateFlow<UiState2> toolbarState = StateFlowKt.MutableStateFlow(new UiState2(true, false, CollectionsKt.emptyList(),
            null, false, CollectionsKt.emptyList(), null, false));
    public final MutableSharedFlow<ToolbarEvent> events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);

    public ChecklistViewModel() {
        super(new ScreenState(null));
    }

    /**
     * The header is resolved only when showHeader is set. A null note gives a null ItemNote.
     */
    public static DisplayItem toDisplayItem(ChecklistRecord checklistRecord, boolean selected) {
        int id = checklistRecord.getId();
        String title = checklistRecord.getTitle();
        Text header = checklistRecord.getShowHeader() ? new Text(title) : null;
        Text text = new Text(title);
        String note = checklistRecord.getNote();
        ItemNote itemNote = note != null ? new ItemNote(note) : null;
        return new DisplayItem(id, header, text, itemNote, selected);
    }

    /**
     * Retries until no other writer replaced the state between the read and the write, so
     * concurrent updates are not lost. Replaces the navigation flags and the share button flag.
     */
    public final void updateFlags(boolean topLevelDestination, boolean modalDestination, boolean displaysShareButton) {
        UiState2 state;
        do {
            state = this.toolbarState.getValue();
        } while (!this.toolbarState.compareAndSet(state,
                state.copy(topLevelDestination, modalDestination, state.getMenuItems(), state.getForm(), state.getFormSubmitting(),
                        state.getButtons(), state.getTitle(), displaysShareButton)));
    }

    /**
     * Replaces only the items.
     */
    public final void setItems(List<ChecklistRecord> list) {
        list.getClass();
        UiState2 state;
        do {
            state = this.toolbarState.getValue();
        } while (!this.toolbarState.compareAndSet(state,
                state.copy(state.getTopLevelDestination(), state.getModalDestination(), list, state.getForm(), state.getFormSubmitting(),
                        state.getButtons(), state.getTitle(), state.getDisplaysShareButton())));
    }

    /**
     * Replaces only the detail, which may be null.
     */
    public final void setDetail(DetailState detailState) {
        UiState2 state;
        do {
            state = this.toolbarState.getValue();
        } while (!this.toolbarState.compareAndSet(state,
                state.copy(state.getTopLevelDestination(), state.getModalDestination(), state.getMenuItems(), detailState, state.getFormSubmitting(),
                        state.getButtons(), state.getTitle(), state.getDisplaysShareButton())));
    }

    /**
     * Replaces only the loading flag.
     */
    public final void setLoading(boolean loading) {
        UiState2 state;
        do {
            state = this.toolbarState.getValue();
        } while (!this.toolbarState.compareAndSet(state,
                state.copy(state.getTopLevelDestination(), state.getModalDestination(), state.getMenuItems(), state.getForm(), loading,
                        state.getButtons(), state.getTitle(), state.getDisplaysShareButton())));
    }

    /**
     * Replaces only the toolbar buttons.
     */
    public final void setButtons(List<PageButton> buttons) {
        UiState2 state;
        do {
            state = this.toolbarState.getValue();
        } while (!this.toolbarState.compareAndSet(state,
                state.copy(state.getTopLevelDestination(), state.getModalDestination(), state.getMenuItems(), state.getForm(), state.getFormSubmitting(),
                        buttons, state.getTitle(), state.getDisplaysShareButton())));
    }

    /**
     * Replaces only the title the page gives the toolbar.
     */
    public final void setTitle(String title) {
        UiState2 state;
        do {
            state = this.toolbarState.getValue();
        } while (!this.toolbarState.compareAndSet(state,
                state.copy(state.getTopLevelDestination(), state.getModalDestination(), state.getMenuItems(), state.getForm(), state.getFormSubmitting(),
                        state.getButtons(), title, state.getDisplaysShareButton())));
        updateState(current -> new ScreenState(title));
    }

    /**
     * Does nothing when there is no detail. Otherwise it keeps the primary label and the secondary
     * item and replaces only the primary enabled flag.
     */
    public final void setDetailEnabled(boolean enabled) {
        // detail is read before the loop and reread on every retry together with the
        // surrounding state.
        DetailState detail = this.toolbarState.getValue().getForm();
        if (detail != null) {
            UiState2 state;
            DetailState updated;
            do {
                state = this.toolbarState.getValue();
                detail = state.getForm();
                if (detail == null) {
                    return;
                }
                DetailItem primary = detail.getPrimary();
                updated = new DetailState(new DetailItem(primary.getLabel(), enabled), detail.getSecondary());
            } while (!this.toolbarState.compareAndSet(state,
                    state.copy(state.getTopLevelDestination(), state.getModalDestination(), state.getMenuItems(), updated, state.getFormSubmitting(),
                            state.getButtons(), state.getTitle(), state.getDisplaysShareButton())));
        }
    }

    /** Hands a toolbar action to the collectors (the fragment and the bridge components). */
    public final void send(ToolbarEvent event) {
        this.events.tryEmit(event);
    }
}
