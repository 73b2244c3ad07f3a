/*
 * Captures every argument of a composable call and replays it when invoked with a composer and an
 * Integer. Kind 0 calls ComposeUtils3.render and any other kind calls ComposeUtils3.renderCompact.
 * Both paths pass the same captured values and return Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.material3.Shapes;
import kotlin.Unit;

public final class TwoArgDispatchAction implements BinaryFunction {
    /**
     * Chooses the render path in invoke: 0 selects render, and every other value selects
     * renderCompact.
     */
    public final byte kind;
    public final ThunkSupplier supplier;
    public final Chainable chainable;
    public final boolean enabled;
    public final Colors colors;
    public final Shapes shapes;
    public final Elevation elevation;
    public final ComposeContentLambda8 content;
    /**
     * These are the change bits from the capturing call; they are forwarded with bit 0 forced on.
     */
    public final int changeFlags;

    public TwoArgDispatchAction(ThunkSupplier thunkSupplier, Chainable chainable, boolean enabled, Colors colors, Shapes shapes, Elevation elevation, ComposeContentLambda8 composeContentLambda8, int changeFlags, byte kind) {
        this.kind = kind;
        this.supplier = thunkSupplier;
        this.chainable = chainable;
        this.enabled = enabled;
        this.colors = colors;
        this.shapes = shapes;
        this.elevation = elevation;
        this.content = composeContentLambda8;
        this.changeFlags = changeFlags;
    }

    @Override
    public final Object invoke(Object composer, Object unchanged) {
        switch (this.kind) {
            case 0: {
                Composer composer2 = (Composer) composer;
                // The second argument is unboxed only as a check, so a null or non-Integer value
                // fails here before anything renders.
                Integer i = (Integer) unchanged;
                i.intValue();
                // changeFlags | 1 forces bit 0 on, so 6 becomes 7, and
                // SearchComposables.spreadBits then transforms the result.
                ComposeUtils3.render(this.supplier, chainable, enabled, colors, shapes, elevation, content, composer2, SearchComposables.spreadBits(this.changeFlags | 0b1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) composer;
                Integer i = (Integer) unchanged;
                i.intValue();
                ComposeUtils3.renderCompact(this.supplier, chainable, enabled, colors, shapes, elevation, content, composer2, SearchComposables.spreadBits(this.changeFlags | 0b1));
                return Unit.INSTANCE;
            }
        }
    }
}
