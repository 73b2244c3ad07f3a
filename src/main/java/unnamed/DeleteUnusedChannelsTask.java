package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import java.util.Iterator;
import java.util.List;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class DeleteUnusedChannelsTask extends AppMigration implements KoinComponent {
    public final Lazy notificationManager$delegate;

    public DeleteUnusedChannelsTask() {
        super(2, "Deletes unused ExampleApp notification channels.");
        // SYNCHRONIZED lazy: the NotificationManager is looked up once and shared safely across
        // threads.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.notificationManager$delegate = LazyKt.lazy(lazyThreadSafetyMode, () -> getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(NotificationManager.class), null, null));
    }

    @Override
    public final void migrate() {
        // Deletes every listed id, whether or not a channel with that id exists.
        Iterator iterator = ChannelIds.unusedChannelIds.iterator();
        while (iterator.hasNext()) {
            Object obj = this.notificationManager$delegate.getValue();
            ((NotificationManager) obj).deleteNotificationChannel((String) iterator.next());
        }
    }

    @Override
    public final boolean canRun() {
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

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
