/*
 * Acts as a two-argument callback that re-runs one of two composable renderers with arguments
 * captured at construction. When invoked, the first argument is taken as the Composer and the
 * second is ignored. A kind of 0 renders ctl as a file list; any other kind renders ctl as a task
 * section. Both paths forward the same formatter, state, callbacks and modifier, and return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchingInvoker implements Function2 {
    /**
     * Only 0 selects the file list; every other value falls to the task section.
     */
    public final byte kind;
    /**
     * Must be a List when kind is 0 and a TaskList otherwise, or the cast in invoke throws
     * ClassCastException.
     */
    public final Object ctl;
    public final MessageFormatter formatter;
    public final SectionState state;
    public final Function1 callback;
    public final Function0 action;
    public final Function0 secondAction;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final Modifier modifier;
    /**
     * Bit 0 is forced on before updateChangedFlags, so n = 4 is passed as 5.
     */
    public final int n;

    public DispatchingInvoker(Object ctl, MessageFormatter formatter, SectionState state, Function1 callback, Function0 action, Function0 secondAction, Function1 secondCallback, Function1 thirdCallback, Modifier modifier, int n, byte kind) {
        this.kind = kind;
        this.ctl = ctl;
        this.formatter = formatter;
        this.state = state;
        this.callback = callback;
        this.action = action;
        this.secondAction = secondAction;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.modifier = modifier;
        this.n = n;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        int n = this.n;
        Object ctl = this.ctl;
        switch (kind) {
            case 0: {
                List list = (List) ctl;
                Composer composer = (Composer) composerArg;
                int flags = RecomposeScopeImplKt.updateChangedFlags(n | 1);
                ComposeUtils.renderFileList(list, this.formatter, this.state, this.callback, this.action, this.secondAction, this.secondCallback, this.thirdCallback, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                TaskList taskList = (TaskList) ctl;
                Composer composer = (Composer) composerArg;
                int flags = RecomposeScopeImplKt.updateChangedFlags(n | 1);
                TodoComposeUtilsKt.RenderTasksSection(taskList, this.formatter, this.state, this.callback, this.action, this.secondAction, this.secondCallback, this.thirdCallback, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
