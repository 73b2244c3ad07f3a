/*
 * Runs one of five actions on a MainActivity, chosen by the byte tag given at construction. Tag 0
 * launches an account-sync block on the account state's scope. Tag 1 returns a boolean about the
 * current navigator. Tag 2 launches a flow block on the activity's lifecycle scope. Tag 3 emits a
 * ContentEvent(true) to the second view model's state flow, and any other tag emits
 * ContentEvent(false).
 */
package unnamed;

import com.evberio.bc4.app.main.MainActivity;
import com.evberio.shared.library.origin.R;

import dev.hotwire.navigation.navigator.Navigator;
import dev.hotwire.navigation.navigator.NavigatorConfiguration;

import kotlin.Unit;

public final class MainActivityAction2 implements ThunkSupplier {
    public final byte tag;
    public final MainActivity activity;

    public MainActivityAction2(MainActivity activity, byte tag) {
        this.tag = tag;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Any tag above 3, or a negative one, falls through to the default branch.
        switch (tag) {
            case 0: {
                int initialIndex = MainActivity.INITIAL_INDEX;
                AccountSnapshot state = (AccountSnapshot) activity.accountState.getValue();
                CoroutineLauncher.launch(state.scope, null, null, new AccountSyncBlock((byte) 8, null, state), 3);
                return Unit.INSTANCE;
            }

            case 1: {
                int initialIndex = MainActivity.INITIAL_INDEX;
                Navigator navigator = activity.getNavigatorDelegate().getCurrentNavigator();
                NavigatorConfiguration configuration;
                // True unless the home navigator is at its start destination
                return !(navigator != null && (configuration = navigator.getConfiguration()) != null
                        && configuration.getNavigatorHostId() == R.id.home_nav_host
                        && navigator.isAtStartDestination());
            }

            case 2: {
                int initialIndex = MainActivity.INITIAL_INDEX;
                LifecycleScopeObserver scope = ComposeUtilsKt.lifecycleScope(activity);
                ActivityFlowBlock block = new ActivityFlowBlock(activity, null, (byte) 2);
                // The flow block is wrapped with its own scope before launch, unlike tag 0, which
                // passes its block directly.
                CoroutineLauncher.launch(scope, null, null, new MultiCaseCoroutine(scope, block, null, (byte) 19), 3);
                return Unit.INSTANCE;
            }

            case 3: {
                int initialIndex = MainActivity.INITIAL_INDEX;
                activity.getViewModel2().stateFlow.emit(new ContentEvent(Boolean.TRUE));
                return Unit.INSTANCE;
            }

            default: {
                int initialIndex = MainActivity.INITIAL_INDEX;
                activity.getViewModel2().stateFlow.emit(new ContentEvent(Boolean.FALSE));
                return Unit.INSTANCE;
            }
        }
    }
}
