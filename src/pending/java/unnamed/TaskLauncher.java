/*
 * Holds a fixed set of task arguments and, when invoked with a Composer, passes them on to
 * TaskComposables.taskContent to draw the task content. The fields are set once in the constructor
 * and only read afterwards.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TaskLauncher implements Function2 {
    public final String key;
    public final Modifier source;
    public final boolean enabled;
    public final Function0 mode;
    public final boolean verbose;
    public final boolean strict;
    public final boolean cached;
    public final String label;
    public final LaunchOptions options;

    /**
     * flags is accepted but not stored. The other arguments are forwarded unchanged to
     * taskContent.
     */
    public TaskLauncher(String str, Modifier source, boolean z, Function0 mode, boolean z2, boolean z3, boolean z4, String str2, LaunchOptions options, int flags) {
        this.key = str;
        this.source = source;
        this.enabled = z;
        this.mode = mode;
        this.verbose = z2;
        this.strict = z3;
        this.cached = z4;
        this.label = str2;
        this.options = options;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer makes this cast throw ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // spreadBits is always computed from 1, whatever value the second argument has.
        int spreadBits = RecomposeScopeImplKt.updateChangedFlags(1);
        TaskComposables.taskContent(this.key, this.source, this.enabled, this.mode, this.verbose, this.strict, this.cached, this.label, this.options,
                composer, spreadBits);
        // Returns Unit.INSTANCE, so callers see the Unit result of a Kotlin function.
        return Unit.INSTANCE;
    }
}
