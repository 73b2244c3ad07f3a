package unnamed;

import kotlin.LazyThreadSafetyMode;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import java.util.Iterator;
import java.util.List;

public final class DeleteUnusedChannelsTask extends ScheduledTask {
    public final LazyValue notificationManager$delegate;

    public DeleteUnusedChannelsTask() {
        super(2, "Deletes unused ExampleApp notification channels.");
        // SYNCHRONIZED lazy: the NotificationManager is looked up once and shared safely across
        // threads.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        ScopedProvider scopedProvider = new ScopedProvider(this, (byte) 12);
        this.notificationManager$delegate = LazyFactory.lazy(lazyThreadSafetyMode, scopedProvider);
    }

    @Override
    public final void execute() {
        // Deletes every listed id, whether or not a channel with that id exists.
        Iterator iterator = ChannelIds.unusedChannelIds.iterator();
        while (iterator.hasNext()) {
            Object obj = this.notificationManager$delegate.getValue();
            ((NotificationManager) obj).deleteNotificationChannel((String) iterator.next());
        }
    }

    @Override
    public final boolean shouldRun() {
        Object obj = this.notificationManager$delegate.getValue();
        List notificationChannels = ((NotificationManager) obj).getNotificationChannels();
        // getClass() throws on a null channel list.
        notificationChannels.getClass();

        if (!notificationChannels.isEmpty()) {
            Iterator iterator = notificationChannels.iterator();
            while (iterator.hasNext()) {
                String str = ((NotificationChannel) iterator.next()).getId();
                if (ChannelIds.unusedChannelIds.contains(str)) {
                    return true;
                }
            }
        }
        return false;
    }
}
