package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambdas; `kind` picks the body. Kind 20 runs the theme's content inside the
 * locals ThemeTokens.ThemeWrapper provides.
 */
public final class ComposableCall implements Function2 {
    public final Function2 content;
    public final byte kind;

    public ComposableCall(Function2 content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (kind) {
            case 20:
                // Skipped only when the caller reports nothing changed (low bits 2) and the
                // composer may skip.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    content.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("ComposableCall kind " + kind);
        }
    }
}
