/*
 * Launches a coroutine in the given scope only when the launch state allows it, and reports
 * whether it did. The index set at construction selects the path. Indices 0 and 2 check
 * canLaunchPrimary and launch LaunchBlock variant 0, while 1 and any other value check
 * canLaunchSecondary and launch variant 1.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ConditionalLauncher implements Action {
    public final byte index;
    public final LaunchState state;
    public final CoroutineScope scope;

    public ConditionalLauncher(LaunchState launchState, CoroutineScope coroutineScope, byte b) {
        this.index = b;
        this.state = launchState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        byte index = this.index;
        CoroutineScope coroutineScope = this.scope;
        LaunchState launchState = this.state;
        // Stays false when the check fails, so invoke returns false and nothing is started.
        boolean z = false;
        switch (index) {
            case 0:
                if (launchState.canLaunchPrimary()) {
                    BuildersKt.launch(coroutineScope, null, null, new LaunchBlock(launchState, null, (byte) 0), 3);
                    z = true;
                }
                break;
            case 1:
                if (launchState.canLaunchSecondary()) {
                    BuildersKt.launch(coroutineScope, null, null, new LaunchBlock(launchState, null, (byte) 1), 3);
                    z = true;
                }
                break;
            case 2:
                if (launchState.canLaunchPrimary()) {
                    BuildersKt.launch(coroutineScope, null, null, new LaunchBlock(launchState, null, (byte) 0), 3);
                    z = true;
                }
                break;
            default:
                if (launchState.canLaunchSecondary()) {
                    BuildersKt.launch(coroutineScope, null, null, new LaunchBlock(launchState, null, (byte) 1), 3);
                    z = true;
                }
                break;
        }
        // true only when the chosen check passed and the launch call was made.
        return Boolean.valueOf(z);
    }
}
