/*
 * A deferred action that, when invoked, opens the Play Store for the held activity through
 * AppUpdateChecker.openPlayStore and returns Unit.
 */
package unnamed;

import com.evberio.bc4.library.hotwire.ui.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityFinishAction implements Function0<Unit> {
    public final BaseActivity activity;
    public final byte kind;

    public ActivityFinishAction(AppUpdateChecker checker, BaseActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        // Both branches make the same call, so every kind value ends in openPlayStore for the
        // stored activity.
        switch (this.kind) {
            case 0:
                AppUpdateChecker.openPlayStore(this.activity);
                return Unit.INSTANCE;
            default:
                AppUpdateChecker.openPlayStore(this.activity);
                return Unit.INSTANCE;
        }
    }
}
