/*
 * Forwards focus changes to the listener in the SearchView's field N, reporting the SearchView
 * itself rather than the view passed in; nothing happens when N is null.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SearchView;

public final class SearchViewFocusListener implements View.OnFocusChangeListener {
   public final SearchView searchView;

   public SearchViewFocusListener(SearchView searchView) {
      this.searchView = searchView;
   }

   @Override
   public final void onFocusChange(View v, boolean hasFocus) {
      SearchView searchView = this.searchView;
      View.OnFocusChangeListener focusChangeListener = searchView.N;
      if (focusChangeListener != null) {
         focusChangeListener.onFocusChange(searchView, hasFocus);
      }

   }
}
