/*
 * Publishes the app's launcher shortcuts, one per ShortcutType entry, as the dynamic shortcut set.
 * publishShortcuts first filters the entries against the session's current account, then builds
 * each shortcut with a VIEW intent aimed at the provider's activity class that carries the entry's
 * path under the "shortcut_path" extra. removeAllShortcuts clears what publishShortcuts set.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

import kotlin.jvm.JvmClassMappingKt;

public final class ShortcutPublisher {
    public final Context context;
    public final MainActivityProvider activityProvider;
    /**
     * Read only while publishing, so an account change shows up in the shortcuts only after
     * publishShortcuts runs again.
     */
    public final AccountSessionManager session;

    public ShortcutPublisher(Context context, MainActivityProvider activityProvider, AccountSessionManager session) {
        this.context = context;
        this.activityProvider = activityProvider;
        this.session = session;
    }

    public final void publishShortcuts() {
        Iterable types = ShortcutType.getEntries();
        ArrayList available = new ArrayList<>();
        for(Object item: types) {
            // The new-ping shortcut is only offered when there is a current account
            if(((ShortcutType)item) == ShortcutType.NewPing) {
                Account account = this.session.getCurrentAccount();
                if(account == null) {
                    continue;
                }
            }
            available.add(item);
        }
        // Sized for the filtered entries, e.g. all entries minus NewPing when the session has no
        // current account.
        ArrayList<ShortcutInfoCompat> shortcuts = new ArrayList<>(available.size());
        for(Object item: available) {
            ShortcutType type = (ShortcutType)item;
            // Every shortcut opens the same activity class; the entries differ only in path extra,
            // id, labels, icon and rank.
            Intent intent = new Intent(this.context, JvmClassMappingKt.getJavaClass(this.activityProvider.kClass));
            intent.setAction("android.intent.action.VIEW");
            String path = type.getPath();
            // A type without a path aborts the whole publish with NullPointerException before
            // setDynamicShortcuts is reached, so the previous set stays in place.
            if(path == null) {
                throw new NullPointerException();
            }
            intent.putExtra("shortcut_path", path);
            // Rank follows enum declaration order, so reordering ShortcutType reorders the
            // shortcuts. An empty label or a missing intent makes build() throw, before anything
            // is published.
            shortcuts.add(new ShortcutInfoCompat.Builder(this.context, type.getId())
                    .setRank(type.ordinal())
                    .setShortLabel(this.context.getString(type.getLabelRes()))
                    .setLongLabel(this.context.getString(type.getLongLabelRes()))
                    .setIcon(IconCompat.createWithResource(this.context, type.getIconRes()))
                    .setIntent(intent)
                    .build());
        }
        // Replaces the whole dynamic set.
        ShortcutManagerCompat.setDynamicShortcuts(this.context, shortcuts);
    }

    /**
     * Removes every dynamic shortcut.
     */
    public final void removeAllShortcuts() {
        ShortcutManagerCompat.removeAllDynamicShortcuts(this.context);
    }
}
