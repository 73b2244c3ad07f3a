/*
 * A value pair of a RemoteViews and a RemoteView whose equality, hash and text form all come from
 * both fields.
 */
package unnamed;

import android.widget.RemoteViews;

public final class RemoteViewsInfo {
    public final RemoteViews remoteViews;
    public final RemoteView view;

    public RemoteViewsInfo(final RemoteViews remoteViews, final RemoteView view) {
        this.remoteViews = remoteViews;
        this.view = view;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof RemoteViewsInfo) {
            final RemoteViewsInfo remoteViewsInfo = (RemoteViewsInfo)o;
            // Both fields must be non-null, since equals and hashCode call methods on them
            // directly.
            return this.remoteViews.equals(remoteViewsInfo.remoteViews) && this.view.equals(remoteViewsInfo.view);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: field hashes 2 and 5 give 2 * 31 + 5 = 67.
        return this.remoteViews.hashCode() * 31 + this.view.hashCode();
    }

    @Override
    public final String toString() {
        return "RemoteViewsInfo(remoteViews=" + this.remoteViews + ", view=" + this.view + ")";
    }
}
