/*
 * Routes a dialog button click to a static handler chosen by the stored type byte, passing the two
 * stored objects along with the dialog and the clicked button index.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.ui.TrackSelectionView;

import dev.hotwire.core.turbo.webview.WebViewInfo;
import dev.hotwire.core.turbo.webview.WebViewVersionCompatibility;

/**
 * Library cases of DialogClickListener, kept out of the build: ExoPlayer's track selection dialog
 * (0) and Hotwire's outdated-WebView dialog (2) build their own listeners.
 */
final class DialogClickListenerLibraryCases implements DialogInterface.OnClickListener {
    public final byte type;
    /**
     * Cast by type in onClick, so callers must pass arguments in order: for type 0 the builder
     * then the view, for type 2 the activity then the WebView info.
     */
    public final Object first;
    public final Object second;

    DialogClickListenerLibraryCases(Object obj, Object obj2, byte b) {
        this.type = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Any type without a case, 1 included, leaves the switch and the click does nothing.
        switch (this.type) {
            case 0:
                TrackSelectionDialogBuilder.b((TrackSelectionDialogBuilder) this.first, (TrackSelectionView) this.second, dialogInterface, i);
                return;
            case 2:
                WebViewVersionCompatibility.Companion.b((Activity) this.first, (WebViewInfo) this.second, dialogInterface, i);
                return;
        }
    }
}
