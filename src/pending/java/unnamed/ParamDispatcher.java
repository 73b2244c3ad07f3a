/*
 * Defers a composable render call by storing its arguments and, when invoked with a composer and
 * change flags, calls one of three render functions chosen by kind. The first constructor takes
 * kind from its caller and stores a colors holder in payload, which kinds 0 and 1 read. The second
 * constructor fixes kind 2 and stores a child composable lambda in payload. Each call returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ParamDispatcher implements Function2 {
    public final byte kind;
    public final ComposableLambda content;
    public final Object payload;
    public final Action action;
    public final Modifier2 modifier;
    public final WorkState2 firstState;
    public final WorkState2 secondState;
    public final boolean flag;
    public final int count;
    public final byte mode;

    public ParamDispatcher(Action action, Modifier2 modifier, WorkState2 firstState, WorkState2 secondState, ColorsHolder colors, boolean flag, ComposableLambda content, int count, int mode, byte kind) {
        this.kind = kind;
        this.action = action;
        this.modifier = modifier;
        this.firstState = firstState;
        this.secondState = secondState;
        this.payload = colors;
        this.flag = flag;
        this.content = content;
        this.count = count;
        // mode is narrowed to a byte, so values above 127 wrap; for example, 200 becomes -56 and
        // is passed on as that byte.
        this.mode = (byte) mode;
    }

    public ParamDispatcher(Action action, Modifier2 modifier, ComposableLambda content, WorkState2 firstState, WorkState2 secondState, boolean flag, ComposableLambda payload, int count, int mode) {
        this.kind = 2;
        this.action = action;
        this.modifier = modifier;
        this.content = content;
        this.firstState = firstState;
        this.secondState = secondState;
        this.flag = flag;
        this.payload = payload;
        this.count = count;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        byte idx = kind;
        int count = this.count;
        Object payload = this.payload;

        // Any kind other than 0 or 1 falls to default, which casts payload to ComposableLambda, so
        // a colors holder stored under such a kind would throw ClassCastException.
        switch (idx) {
            case 0: {
                ColorsHolder colors = (ColorsHolder) payload;
                Composer composerArg = (Composer) composer;
                ((Integer)changedFlags).intValue();
                // The incoming changedFlags are unboxed but not used; instead the stored count is
                // passed with its lowest bit set, so 6 becomes 7.
                int changed = ComposeContentLambda8.updateChangedFlags(count | 1);
                ComposeUtils.renderPrimary(action, modifier, firstState, secondState, colors, flag, content, composerArg, changed, mode);
                return Unit.INSTANCE;
            }
            case 1: {
                ColorsHolder colors = (ColorsHolder) payload;
                Composer composerArg = (Composer) composer;
                ((Integer) changedFlags).intValue();
                int changed = ComposeContentLambda8.updateChangedFlags(count | 1);
                ComposeUtils.renderSecondary(action, modifier, firstState, secondState, colors, flag, content, composerArg, changed, mode);
                return Unit.INSTANCE;
            }
            default: {
                ComposableLambda child = (ComposableLambda) payload;
                Composer composerArg = (Composer) composer;
                ((Integer) changedFlags).intValue();
                int changed = ComposeContentLambda8.updateChangedFlags(count | 1);
                // This branch passes content third and the child lambda seventh, an argument order
                // unlike the other two branches.
                ComposeUtilKt.renderWithContent(action, modifier, content, firstState, secondState, flag, child, composerArg, changed, mode);
                return Unit.INSTANCE;
            }
        }
    }
}
