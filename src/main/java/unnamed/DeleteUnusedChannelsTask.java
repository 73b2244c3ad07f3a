/*
 * Migration step that removes every notification channel whose id appears in
 * ChannelIds.unusedChannelIds. canRun asks the system NotificationManager for the existing
 * channels and returns true at the first one whose id is in that list, so an empty channel list,
 * or one holding none of those ids, reports false. migrate then deletes each listed id in turn.
 * The NotificationManager is fetched from Koin's root scope on first use and reused afterwards.
 */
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
        // SYNCHRONIZED mode resolves the manager only once, even if two threads read it for the
        // first time together.
        this.notificationManager$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(NotificationManager.class), null, null));
    }

    @Override
    public final void migrate() {
        Iterator iterator = ChannelIds.unusedChannelIds.iterator();
        while (iterator.hasNext()) {
            ((NotificationManager) this.notificationManager$delegate.getValue()).deleteNotificationChannel((String) iterator.next());
        }
    }

    @Override
    public final boolean canRun() {
        List notificationChannels = ((NotificationManager) this.notificationManager$delegate.getValue()).getNotificationChannels();
        notificationChannels.getClass();

        if (!notificationChannels.isEmpty()) {
            Iterator iterator = notificationChannels.iterator();
            while (iterator.hasNext()) {
                String channelId = ((NotificationChannel) iterator.next()).getId();
                if (ChannelIds.unusedChannelIds.contains(channelId)) {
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
