package unnamed;

import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;

public final class ContentRenderer implements Renderable {
    public final ListItem2 state;
    public final Callback content;
    public final Action action;
    public final long timeoutMillis;

    public ContentRenderer(ListItem2 state, Callback content, Action action, long timeoutMillis) {
        this.state = state;
        this.content = content;
        this.action = action;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        LazyItemContent lazyItemScope = (LazyItemContent) p1;
        Composer composer = (Composer) p2;
        int i2 = (Integer) p3;
        // When the bits of value 6 are clear, no change info came in for the scope, so the
        // composer checks it and marks 4 for changed or 2 for unchanged.
        if ((i2 & 6) == 0) {
            i2 |= ((ComposerImpl) composer).changed(lazyItemScope) ? 4 : 2;
        }
        // Mask 19 keeps bits 16, 2 and 1; only 18 (bit 16 and unchanged bit 2 set, bit 1 clear)
        // allows skipping, e.g. i2 = 18 skips, i2 = 20 composes.
        boolean shouldCompose = (i2 & 19) != 18;
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        if (composerImpl2.shouldExecute(shouldCompose, i2 & 1)) {
            Callback wrapped = this.content;
            Action wrappedAction = this.action;
            // The non-short-circuit | makes both changed() calls run every time.
            boolean changed = composerImpl2.changed(wrapped) | composerImpl2.changed(wrappedAction);
            Object it = composerImpl2.rememberedValue();
            // The forwarder is rebuilt only when the callback or action changed or nothing is
            // stored yet; otherwise the remembered instance is reused.
            if ((changed) || it == ComposerEmpty.EMPTY) {
                it = new ValueForwarder(wrapped, wrappedAction, (byte) 3);
                composerImpl2.updateRememberedValue(it);
            }
            Callback content = (Callback) it;
            TodoUiUtils.userAvatarRow(
                    state,
                    content, timeoutMillis,
                    androidx.compose.foundation.layout.b.d(LazyItemModifiers.itemModifier(lazyItemScope), 1.0f),
                    composerImpl2, 0);
        } else {
            composerImpl2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
