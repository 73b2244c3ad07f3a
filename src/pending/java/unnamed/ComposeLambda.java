/*
 * A Function2 closure that captures every argument of one UiHelpers.renderAssigneeRow call, so the
 * row can be drawn again later with whatever Composer is passed in.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeLambda implements Function2 {

    public final UiExpandedCardColumn source;
    public final boolean enabled;
    public final CardState state;
    public final Callback onStart;
    public final Callback onStop;
    public final Action content;
    public final Action footer;
    public final Callback modifier;
    public final Modifier2 options;
    public final int flags;

    public ComposeLambda(UiExpandedCardColumn source_, boolean enabled_, CardState state_, Callback onStart_, Callback onStop_, Action content_, Action footer_, Callback modifier_, Modifier2 options_, int flags_) {
        source = source_;
        enabled = enabled_;
        state = state_;
        onStart = onStart_;
        onStop = onStop_;
        content = content_;
        footer = footer_;
        modifier = modifier_;
        options = options_;
        flags = flags_;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        final Composer composer_ = (Composer) composer;
        // The only change to the captured flags is setting bit 0 before they pass through
        // SearchComposables.spreadBits; flags 6 becomes 7, and 7 stays 7. The second invoke
        // argument is never read.
        int flags_ = flags | 1;
        UiHelpers.renderAssigneeRow(source, enabled, state, onStart, onStop, content, footer, modifier, options, composer_, SearchComposables.spreadBits(flags_));
        return Unit.INSTANCE;
    }
}
