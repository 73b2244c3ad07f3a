/*
 * On call(), returns the entry stored under shortcutId in the saver's field b, so the lookup can
 * be submitted as a Callable. The id is captured at construction, but the lookup runs only when
 * call() does, so it reflects b at that moment.
 */
package unnamed;

import androidx.sharetarget.ShortcutInfoCompatSaverImpl;

import java.util.concurrent.Callable;

public final class ShortcutLoadCallable implements Callable {
    public final ShortcutInfoCompatSaverImpl saver;
    public final String shortcutId;

    public ShortcutLoadCallable(ShortcutInfoCompatSaverImpl saver, String shortcutId) {
        this.saver = saver;
        this.shortcutId = shortcutId;
    }

    @Override
    public final Object call() {
        return this.saver.b.get(this.shortcutId);
    }
}
