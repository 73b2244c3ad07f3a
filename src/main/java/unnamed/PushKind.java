package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.app.NotificationCompat;

/**
 * Kind of a push notification (NotificationParser picks it): mentions and pings go to the messages
 * channel at high priority, everything else to the default channel.
 */
public enum PushKind implements Parcelable {
    Mention(NotificationChannels.MESSAGES_ID, NotificationCompat.PRIORITY_HIGH),
    Ping(NotificationChannels.MESSAGES_ID, NotificationCompat.PRIORITY_HIGH),
    Misc(NotificationChannels.DEFAULT_ID, NotificationCompat.PRIORITY_DEFAULT);

    public static final Parcelable.Creator<PushKind> CREATOR = new ParcelCreator((byte) 28);
    private final String channelId;
    private final int priority;

    PushKind(String channelId, int priority) {
        this.channelId = channelId;
        this.priority = priority;
    }

    public final String getChannelId() {
        return channelId;
    }

    public final int getPriority() {
        return priority;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
}
