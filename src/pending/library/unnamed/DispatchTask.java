/*
 * One object serves two callback roles. As a ListenerSet event it forwards to
 * DefaultAnalyticsCollector.I when kind is 0 and to SimpleBasePlayer.d for any other kind. As a
 * critical section it forwards to Uploader.f whatever the kind. The arguments are stored untyped
 * and cast only at call time, so they must match the role used.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class DispatchTask implements ListenerSet.Event, SynchronizationGuard.CriticalSection {
    public final byte kind;
    public final Object arg1;
    public final Object arg2;
    public final int arg3;

    /**
     * Each parameter lands one field over: the first goes to arg1, the second to arg2, the int to
     * arg3 and the byte to kind.
     */
    public DispatchTask(Object arg, Object arg1, int arg2, byte arg3) {
        this.kind = arg3;
        this.arg1 = arg;
        this.arg2 = arg1;
        this.arg3 = arg2;
    }

    /**
     * Kind 1 sends invoke to the default branch with the old position, new position and reason.
     */
    public DispatchTask(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        this.kind = 1;
        this.arg3 = reason;
        this.arg1 = oldPosition;
        this.arg2 = newPosition;
    }

    @Override
    public Object execute() {
        // Ignores kind; arg1 and arg2 must hold an Uploader and a TransportContext, or the casts
        // throw.
        return Uploader.f((Uploader)this.arg1, (TransportContext)this.arg2, this.arg3);
    }

    @Override
    public void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.I((AnalyticsListener.EventTime)this.arg1, (MediaItem)this.arg2, this.arg3, (AnalyticsListener)listener);
                break;
            default:
                // Here arg3 goes first, unlike the kind 0 call.
                SimpleBasePlayer.d(this.arg3, (Player.PositionInfo)this.arg1, (Player.PositionInfo)this.arg2, (Player.Listener)listener);
        }

    }
}
