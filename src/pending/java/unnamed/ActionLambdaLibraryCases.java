/*
 * Runs one deferred step chosen by kind over four untyped slots. Kind 1 pushes new parameters into
 * a ComposeDialog, kind 6 builds and returns a SheetState, and every other kind moves a work item
 * to the foreground. That last path first checks the stored spec. Then, under the processor's
 * lock, it moves the id from enqueuedWork to foregroundWorkMap and starts the foreground service.
 * Finally it sends an ACTION_NOTIFY intent to SystemForegroundService carrying the notification
 * details.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.ui.window.DialogProperties;
import androidx.work.ForegroundInfo;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.Set;
import java.util.UUID;

import kotlin.Unit;

/**
 * Library cases of ActionLambda, kept out of the build: Compose's dialog parameter update, Material3's
 * sheet state restore and WorkManager's foreground dispatch, which the served libraries run themselves.
 */
final class ActionLambdaLibraryCases implements Action {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes kind 6 and places each value where case 6 reads it: positionalThresholds in second,
     * the action in third and initialValue in fourth.
     */
    ActionLambdaLibraryCases(Set setOfValues, Action expandedAction, Action skipHiddenAction, SheetValue initialValue, Callback positionalThresholds) {
        this.kind = 6;
        this.first = setOfValues;
        this.third = expandedAction;
        this.fourth = initialValue;
        this.second = positionalThresholds;
    }

    /**
     * The kind comes last. Each case of invoke casts the slots to its own types, so slot order
     * must match the case; for example, kind 1 expects dialog, action, properties and layout
     * direction in that order.
     */
    ActionLambdaLibraryCases(Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, byte b) {
        this.kind = b;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
        this.fourth = fourthValue;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                ComposeDialog composeDialog = (ComposeDialog) this.first;
                Action action = (Action) this.second;
                DialogProperties properties = (DialogProperties) this.third;
                composeDialog.updateParameters(action, properties, (LayoutDirection) this.fourth);
                return Unit.INSTANCE;
            case 6:
                Set setOfValues = (Set) this.first;
                Action anchorChangeHandlerAction = (Action) this.third;
                SheetValue initialValue = (SheetValue) this.fourth;
                return new SheetState(setOfValues, anchorChangeHandlerAction, initialValue, (Callback) this.second);
            default:
                TaskExecutorHolder workManager = (TaskExecutorHolder) this.first;
                UUID id = (UUID) this.second;
                ForegroundInfo foregroundInfo = (ForegroundInfo) this.third;
                Context context = (Context) this.fourth;
                // The string form of the id is the key for the spec lookup and for both maps
                // below.
                String uuid = id.toString();
                WorkSpecRecord workSpec = workManager.workSpecDao.getWorkSpec(uuid);
                // A missing or finished spec raises an illegal-state error and nothing is started.
                if (workSpec == null || workSpec.state.isFinished()) {
                    Preconditions.throwIllegalState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                } else {
                    ForegroundProcessor foregroundProcessor = workManager.taskExecutor;
                    synchronized (foregroundProcessor.lock) {
                        Logger.get().info(ForegroundProcessor.TAG, "Moving WorkSpec (" + uuid + ") to the foreground");
                        ForegroundWork foregroundWork = (ForegroundWork) foregroundProcessor.enqueuedWork.remove(uuid);
                        // Only an id still waiting in enqueuedWork is moved and started. Otherwise
                        // that step is skipped, but the notify intent below is still sent.
                        if (foregroundWork != null) {
                            // The wake lock is created and acquired only while foregroundLock is
                            // null, so later items share the first one.
                            if (foregroundProcessor.foregroundLock == null) {
                                PowerManager.WakeLock wakeLock = WakeLockFactory.newWakeLock(foregroundProcessor.appContext);
                                foregroundProcessor.foregroundLock = wakeLock;
                                wakeLock.acquire();
                            }
                            foregroundProcessor.foregroundWorkMap.put(uuid, foregroundWork);
                            Intent startForegroundService = ForegroundIntents.startForegroundIntent(foregroundProcessor.appContext, SearchComposables.copyFrom(foregroundWork.workSpec), foregroundInfo);
                            Context context2 = foregroundProcessor.appContext;
                            context2.startForegroundService(startForegroundService);
                        }
                    }
                    // The notify intent takes the spec id and generation from the stored spec and
                    // the notification fields from foregroundInfo.
                    WorkGenerationId generationalId = SearchComposables.copyFrom(workSpec);
                    String tag = ForegroundIntents.TAG;
                    Intent intent = new Intent(context, SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType);
                    intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification);
                    intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
                    intent.putExtra("KEY_GENERATION", generationalId.generation);
                    // This intent goes through the caller's context, while the service start above
                    // uses the processor's appContext.
                    context.startService(intent);
                }
                return null;
        }
    }
}
