/*
 * Captures the arguments of a composable call so it can be replayed later as a two-argument
 * function. Each invoke calls ScopeLauncher.render with the stored values and the composer that is
 * passed in.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;

public final class ComposeLambdaInvoker implements BinaryFunction {
    public final boolean enabled;
    public final ComposableLambda content;
    public final Action action;
    public final Chainable modifier;
    public final ComposableLambda trailingContent;
    public final short changed;

    public ComposeLambdaInvoker(boolean z, ComposableLambda composableLambda, Action action, Chainable chainable, ComposableLambda composableLambda2, int i) {
        this.enabled = z;
        this.content = composableLambda;
        this.action = action;
        this.modifier = chainable;
        this.trailingContent = composableLambda2;
        // The change flags are narrowed to short, so only their low 16 bits are kept.
        this.changed = (short) i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Chainable chainable = this.modifier;
        // The second invoke argument is unboxed but unused; the stored flags are used instead,
        // with bit 0 forced on before they go through SearchComposables.spreadBits.
        ScopeLauncher.render(this.enabled, this.content, this.action, chainable, this.trailingContent, composer, SearchComposables.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
