/*
 * One Handler.Callback type shared by several ExoPlayer classes. The id byte set at construction
 * picks which class's static handler gets the message, and target is cast to that class. The
 * handler's boolean result is returned unchanged.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource2;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MessageDispatcher implements Handler.Callback {
	public final byte id;
	public final Object target;

	public MessageDispatcher(Object obj, byte b) {
		this.id = b;
		this.target = obj;
	}

	@Override
	public final boolean handleMessage(Message message) {
		byte b = this.id;
		Object obj = this.target;
		switch (b) {
			case 0:
				return ConcatenatingMediaSource.b((ConcatenatingMediaSource) obj, message);
			case 1:
				return ConcatenatingMediaSource2.b((ConcatenatingMediaSource2) obj, message);
			case 2:
				return DownloadManager.a((DownloadManager) obj, message);
			case 3:
				return ListenerSet.b((ListenerSet) obj, message);
			// Any id above 3 goes here, so an id paired with a target of another class fails at
			// the cast.
			default:
				return PlayerNotificationManager.a((PlayerNotificationManager) obj, message);
		}
	}
}
