package unnamed;

import com.evberio.bc4.feature.events.R;
import android.content.Context;
import androidx.compose.ui.node.LayoutNode;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * Library case of ComposeContentLambda2, kept out of the build: kotlinx.coroutines' lambda that restores
 * a thread-context element after an undispatched call, which R8 merged into the app's class. The library
 * constructs its own lambda, never ComposeContentLambda2 with this kind.
 */
public final class ComposeContentLambda2LibraryCases {
    public Object invoke(byte kind, Object first, Object second, Object third, Object arg1, Object arg2, Object arg3) {
        Object result = null;
        switch (kind) {
            case 1: {
                CancellationTarget target = (CancellationTarget) third;
                if (first != Sentinels.noValue) {
                    io.sentry.config.a.c(null, first, target.context);
                }
                return Unit.INSTANCE;
            }
        }
        return result;
    }
}
