/*
 * Forwards an adapter-view item click to a target chosen by kind. For kind 0 it goes to an hy
 * popup that mirrors the click on its Y view and then closes. For any other kind it calls a
 * SearchView's f with the position.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final byte kind;
    public final Object target;

    public ItemClickListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                hy popup = (hy) obj;
                AdapterView ownerView = popup.Y;
                ownerView.setSelection(position);
                if (ownerView.getOnItemClickListener() != null) {
                    // The selection is set in every case, but performItemClick runs only when Y
                    // has a listener, and it uses V's item id for that position.
                    ownerView.performItemClick(view, position, popup.V.getItemId(position));
                }
                // Dismisses after every kind 0 click, whether or not a listener ran.
                popup.dismiss();
                return;
            default:
                ((SearchView) obj).f(position);
                return;
        }
    }
}
