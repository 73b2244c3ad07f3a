/*
 * Captures every argument of one LogUtil.render call together with its change flags, so invoke can
 * repeat that call with whatever Composer it receives. The second argument of invoke is ignored,
 * and Unit is returned.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableInvoker implements Function2 {
    public final Action $content;
    public final Modifier $enterAnimation;
    public final Colors $exitAnimation;
    public final long $duration;
    public final long $delay;
    public final Shape $phaseName;
    public final ComposableLambda $onDeadlineReached;
    public final int $$changed;

    public ComposableInvoker(Action action, Modifier modifier, Colors colors, long duration, long delay, Shape shape, ComposableLambda composableLambda, int changed) {
        this.$content = action;
        this.$enterAnimation = modifier;
        this.$exitAnimation = colors;
        this.$duration = duration;
        this.$delay = delay;
        this.$phaseName = shape;
        this.$onDeadlineReached = composableLambda;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        // The lowest bit is set on the saved flags before spreadBits reworks them, and the result
        // goes to render as its flags argument.
        int $dirty = SearchComposables.spreadBits(this.$$changed | 1);
        LogUtil.render(this.$content, this.$enterAnimation, this.$exitAnimation, this.$duration, this.$delay, this.$phaseName, this.$onDeadlineReached, $composer, $dirty);
        return Unit.INSTANCE;
    }
}
