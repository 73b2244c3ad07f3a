/*
 * A WebView visual-state callback. When it completes, it calls Session.e with the holder's owner
 * cast to Session, the holder's argument cast to String, and the request id.
 */
package unnamed;

import android.webkit.WebView;

import dev.hotwire.core.turbo.session.Session;

public final class SessionVisualStateCallback extends WebView.VisualStateCallback {

    public final TaggedDispatcher2 holder;

    public SessionVisualStateCallback(TaggedDispatcher2 holder) {
        this.holder = holder;
    }

    @Override
    public void onComplete(long requestId) {
        TaggedDispatcher2 holder = this.holder;
        Session.e((Session) holder.owner, (String) holder.argument, requestId);
    }
}
