/*
 * Executor whose kind byte fixes where commands run: kind 0 passes each command to the executor
 * reached through MainExecutors, and every other kind runs it at once on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SwitchingExecutor implements Executor {
    public final byte kind;

    public SwitchingExecutor(byte type) {
        this.kind = type;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        switch (this.kind) {
            case 0:
                MainExecutors.get().executors.executor.execute(command);
                return;
            default:
                command.run();
                return;
        }
    }
}
