/*
 * A restart callback for ThemeTokens.ThemeWrapper. It keeps the colours, content and flags of one
 * call, and when invoked with a composer it calls ThemeWrapper again with them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes ThemeTokens.ThemeWrapper with the colours and flags of the call it restarts. */
public final class ThemeWrapperLambda implements Function2 {
    public final AppColors colors;
    public final Function2 content;
    public final int changed;
    public final int defaultFlags;

    public ThemeWrapperLambda(AppColors colors, Function2 content, int changed, int defaultFlags) {
        this.colors = colors;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // changed | 1 sets the lowest flag bit before updateChangedFlags adjusts the flags for the
        // restart. The second invoke argument is ignored.
        ThemeTokens.ThemeWrapper(colors, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
