package unnamed;

import java.util.List;

/**
 * Holds checklist UI state in state2. Every setter below replaces it through compare-and-set.
 */
public final class ChecklistViewModel extends BaseViewModel {
    public final MutableStateFlow2 state2 = SignalUtil.wrap(new UiState2(true, false, CollectionUtils.emptyList(),
            null, false, false, CollectionUtils.emptyList(), null, false));
    public final EventFlow events = StateFlowFactory.create(0, 1, null, 4);

    /**
     * The start-up task is launched in the view model scope, so it ends when the view model is
     * cleared.
     */
    public ChecklistViewModel() {
        super(new ScreenState(null, null, null, null, null, false, null, 511));
        CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(this), null, null,
                new SuspendTask((byte) 29, null, this), 3);
    }

    /**
     * The header is resolved only when showHeader is set. A null note gives a null ItemNote.
     */
    public static DisplayItem toDisplayItem(ChecklistRecord checklistRecord, boolean selected) {
        int id = checklistRecord.id;
        String title = checklistRecord.title;
        Text header = checklistRecord.showHeader ? CoroutineLauncher.resolveText(title) : null;
        Text text = CoroutineLauncher.resolveText(title);
        String note = checklistRecord.note;
        ItemNote itemNote = note != null ? new ItemNote(note) : null;
        return new DisplayItem(id, header, text, itemNote, selected);
    }

    /**
     * Retries until no other writer replaced the state between the read and the write, so
     * concurrent updates are not lost. In the copy mask a set bit keeps the current field. 252
     * clears bits 0, 1 and 8, replacing tap, errorModal and listSwitcherDock.
     */
    public final void updateFlags(boolean tap, boolean errorModal, boolean listSwitcherDock) {
        MutableStateFlow2 mutableStateFlow2;
        Object expected;
        UiState2 state;
        do {
            mutableStateFlow2 = this.state2;
            Object value;
            expected = value = mutableStateFlow2.getValue();
            state = (UiState2) value;
            state.getClass();
        } while (!mutableStateFlow2.compareAndSet(expected,
                UiState2.copy(state, tap, errorModal, null, null, false, false, null, null, listSwitcherDock, 252)));
    }

    /**
     * Replaces only the items. Mask 507 clears bit 2 alone.
     */
    public final void setItems(List list) {
        list.getClass();
        while (true) {
            MutableStateFlow2 mutableStateFlow2 = this.state2;
            Object value;
            Object expected = value = mutableStateFlow2.getValue();
            UiState2 state = (UiState2) value;
            state.getClass();
            List items = list;
            if (mutableStateFlow2.compareAndSet(expected,
                    UiState2.copy(state, false, false, items, null, false, false, null, null, false, 507))) {
                return;
            }
            list = items;
        }
    }

    /**
     * Replaces only the detail, which may be null. Mask 503 clears bit 3 alone.
     */
    public final void setDetail(DetailState detailState) {
        while (true) {
            MutableStateFlow2 mutableStateFlow2 = this.state2;
            Object value;
            Object expected = value = mutableStateFlow2.getValue();
            UiState2 state = (UiState2) value;
            state.getClass();
            DetailState detail = detailState;
            if (mutableStateFlow2.compareAndSet(expected,
                    UiState2.copy(state, false, false, null, detail, false, false, null, null, false, 503))) {
                return;
            }
            detailState = detail;
        }
    }

    /**
     * Replaces only the loading flag. Mask 495 clears bit 4 alone.
     */
    public final void setLoading(boolean loading) {
        MutableStateFlow2 mutableStateFlow2;
        Object expected;
        UiState2 state;
        do {
            mutableStateFlow2 = this.state2;
            Object value;
            expected = value = mutableStateFlow2.getValue();
            state = (UiState2) value;
            state.getClass();
        } while (!mutableStateFlow2.compareAndSet(expected,
                UiState2.copy(state, false, false, null, null, loading, false, null, null, false, 495)));
    }

    /**
     * Does nothing when there is no detail. Otherwise it keeps the primary label and the secondary
     * item and replaces only the primary enabled flag.
     */
    public final void setDetailEnabled(boolean enabled) {
        MutableStateFlow2 mutableStateFlow2 = this.state2;
        // detail is read once, before the loop. A retry reuses this snapshot and rereads only the
        // surrounding state.
        DetailState detail = ((UiState2) mutableStateFlow2.getValue()).detail;
        if (detail != null) {
            DetailItem primary = detail.primary;
            Object expected;
            UiState2 state;
            DetailItem detailItem;
            DetailItem secondary;
            do {
                Object value;
                expected = value = mutableStateFlow2.getValue();
                state = (UiState2) value;
                state.getClass();
                String label = primary.label;
                label.getClass();
                detailItem = new DetailItem(label, enabled);
                secondary = detail.secondary;
            } while (!mutableStateFlow2.compareAndSet(expected, UiState2.copy(state, false, false, null,
                    new DetailState(detailItem, secondary), false, false, null, null, false, 503)));
        }
    }
}
