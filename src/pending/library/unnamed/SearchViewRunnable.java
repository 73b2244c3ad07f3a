/*
 * Runs one of two actions on a SearchView, chosen by kind. Kind 0 calls k(), and any other kind
 * clears the data of the suggestion adapter R_2 when that adapter is a ClearQueryListener.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

public final class SearchViewRunnable implements Runnable {
    public final byte kind;
    public final SearchView searchView;

    public SearchViewRunnable(SearchView searchView, byte kind) {
        this.kind = kind;
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.searchView.k();
                return;
            default:
                SuggestionListAdapter adapter = this.searchView.R_2;
                // instanceof is false for a null adapter, so a missing adapter or one of another
                // type leaves the view unchanged.
                if (adapter instanceof ClearQueryListener) {
                    adapter.changeData(null);
                    return;
                }
                return;
        }
    }
}
