/*
 * Composable body that draws content on a surface of the given color and shape, with the type byte
 * choosing between two drawing paths. On both paths the group is skipped when the composer reports
 * no need to run.
 */
package unnamed;

import kotlin.Unit;

public final class ThemedContent implements BinaryFunction {
    // 0 wraps the content before handing it on; any other value hands it on as is
    public final byte type;
    public final long color;
    public final ShapeSpec shape;
    public final ComposeContentLambda8 content;

    public ThemedContent(long color, ShapeSpec shape, ComposeContentLambda8 composableLambda, byte type) {
        this.type = type;
        this.color = color;
        this.shape = shape;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        jm1 composer = (jm1) obj;
        int intValue = (Integer) obj2;
        switch (this.type) {
            case 0: {
                // changed is false only when the low two bits of the flag word equal 2, and bit 0
                // is passed alongside it to shouldRun.
                boolean changed = (intValue & 3) != 2;
                ComposerState composerState = (ComposerState) composer;
                if (composerState.shouldRun(intValue & 1, changed)) {
                    // The content is wrapped in a keyed composable lambda around a ComposableCall
                    // before SerializationErrors.show receives it.
                    ComposeContentLambda8 wrapped = ComposeKeys.composableLambda(-1767363041, new ComposableCall(this.content, (byte) 11), composerState);
                    SerializationErrors.show(this.color, this.shape, wrapped, composerState, 384);
                } else {
                    composerState.skipGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean changed = (intValue & 3) != 2;
                ComposerState composerState2 = (ComposerState) composer;
                if (composerState2.shouldRun(intValue & 1, changed)) {
                    // Here the original lambda is passed on unwrapped.
                    SurfaceStyle.render(this.color, this.shape, this.content, composerState2, 0);
                } else {
                    composerState2.skipGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
