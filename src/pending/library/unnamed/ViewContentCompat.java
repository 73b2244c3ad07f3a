/*
 * Static helpers that pass through to View's receive-content API, translating between
 * ContentInfoWrapper and the platform ContentInfo.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ViewContentCompat {
    public ViewContentCompat() {
        super();
    }

    public static String[] getMimeTypes(View v) {
        String[] mimeTypes = v.getReceiveContentMimeTypes();
        return mimeTypes;
    }

    public static ContentInfoWrapper receiveContent(View v, ContentInfoWrapper payload) {
        ContentInfo contentInfo = payload.impl.getContentInfo();
        // The wrapped payload must hold a platform ContentInfo; a null one throws here before the
        // view sees it.
        Objects.requireNonNull(contentInfo);
        ContentInfo unhandled = v.performReceiveContent(contentInfo);
        // Null means the view consumed everything; the same object is returned as the original
        // wrapper, and anything else gets a new wrapper.
        if (unhandled == null) {
            return null;
        } else {
            return unhandled == contentInfo ? payload : new ContentInfoWrapper(new ContentInfoImpl(unhandled));
        }
    }
}
