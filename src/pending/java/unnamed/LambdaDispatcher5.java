package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.work.impl.WorkDatabase;

import java.util.UUID;

import kotlin.Unit;

/**
 * Runs one of several actions on three untyped slots. The kind byte chooses the branch and how
 * each slot is cast. Any kind other than 0–7 runs the work-progress update.
 */
public final class LambdaDispatcher5 implements ThunkSupplier {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public LambdaDispatcher5(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                ContextActions.run((Context) first, (String) second, (String) third);
                return Unit.INSTANCE;
            case 1:
                Callback callback = (Callback) first;
                ((MutableState) third).setValue(Boolean.FALSE);
                callback.invoke(second);
                return Unit.INSTANCE;
            case 2:
                SignupCustomerUiState signupCustomerUiState = (SignupCustomerUiState) first;
                Renderable renderable = (Renderable) second;
                MutableState mutableState = (MutableState) third;
                // Only NewCustomer with the flag set gets through. Clearing the flag first means a
                // second call does nothing until the flag is set true again.
                if (signupCustomerUiState.signupStrategy == SignupStrategy.NewCustomer && ((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                    renderable.n(signupCustomerUiState.name, signupCustomerUiState.email, signupCustomerUiState.consentGranted);
                }
                return Unit.INSTANCE;
            case 3:
                ThunkSupplier thunkSupplier = (ThunkSupplier) first;
                SignupCustomerUiState signupCustomerUiState2 = (SignupCustomerUiState) second;
                SubmitHandler submitHandler = (SubmitHandler) third;
                // The thunk always runs, and it runs before the submit. The submit happens only
                // for the two existing-account strategies.
                thunkSupplier.invoke();
                if (CollectionUtils.listOf(SignupStrategy.ExistingPassword, SignupStrategy.ExistingGoogle).contains(signupCustomerUiState2.signupStrategy)) {
                    submitHandler.f(signupCustomerUiState2.name, signupCustomerUiState2.email, signupCustomerUiState2.consentGranted, signupCustomerUiState2.signupStrategy);
                }
                return Unit.INSTANCE;
            case 4:
                Callback callback2 = (Callback) first;
                SignupCustomerUiState signupCustomerUiState3 = (SignupCustomerUiState) second;
                ((MutableState) third).setValue(Boolean.TRUE);
                callback2.invoke(signupCustomerUiState3.email);
                return Unit.INSTANCE;
            case 5:
                SignupPasswordUiState signupPasswordUiState = (SignupPasswordUiState) first;
                Callback callback3 = (Callback) second;
                MutableState mutableState2 = (MutableState) third;
                // A Pending result is never delivered. The flag limits delivery to one per time it
                // is set.
                if (signupPasswordUiState.signupResult != CreationState.Pending && ((Boolean) mutableState2.getValue()).booleanValue()) {
                    mutableState2.setValue(Boolean.FALSE);
                    callback3.invoke(signupPasswordUiState.signupResult);
                }
                return Unit.INSTANCE;
            case 6:
                ChecklistState checklistState = (ChecklistState) first;
                Callback callback4 = (Callback) second;
                ThunkSupplier thunkSupplier2 = (ThunkSupplier) third;
                String text = checklistState.text;
                // A null text skips the callback, but the thunk still runs in either case.
                if (text != null) {
                    callback4.invoke(text);
                }
                thunkSupplier2.invoke();
                return Unit.INSTANCE;
            case 7:
                View view = (AbstractComposeView) first;
                View.OnAttachStateChangeListener onAttachStateChangeListener = (ComposeViewAttachListener) second;
                DisposableObserver disposableObserver = (DisposableObserver) third;
                // Undoes both registrations: the attach listener on the view and the observer on
                // the view tree.
                view.removeOnAttachStateChangeListener(onAttachStateChangeListener);
                ViewTreeHelper.b(view).a.remove(disposableObserver);
                return Unit.INSTANCE;
            default:
                WorkProgressUpdater workProgressUpdater = (WorkProgressUpdater) first;
                UUID uuid = (UUID) second;
                DataBundle dataBundle = (DataBundle) third;
                workProgressUpdater.getClass();
                String workSpecId = uuid.toString();
                LoggerFactory logger = LoggerFactory.f();
                String tag = WorkProgressUpdater.TAG;
                logger.b(tag, "Updating progress for " + uuid + " (" + dataBundle + ")");
                WorkDatabase workDatabase = workProgressUpdater.database;
                // Every path after b() reaches l() exactly once: at the end on success, or in the
                // finally on failure.
                workDatabase.b();
                try {
                    WorkSpecInfo workSpec = workDatabase.w().e(workSpecId);
                    // A work spec missing from the database is an error. It is logged, l() runs
                    // and it is rethrown.
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is stored only for RUNNING work. Any other state logs and still
                    // reaches p().
                    if (workSpec.b == WorkState.RUNNING) {
                        ProgressRecord progressRecord = new ProgressRecord(workSpecId, dataBundle);
                        ProgressDao progressDao = workDatabase.v();
                        DaoCalls.execute(progressDao.a, false, true, new CaseDispatcher(progressDao, progressRecord, (byte) 10));
                    } else {
                        LoggerFactory.f().i(tag, "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.");
                    }
                    workDatabase.p();
                } catch (Throwable error) {
                    try {
                        LoggerFactory.f().e(tag, "Error updating Worker progress", error);
                        throw error;
                    } finally {
                        workDatabase.l();
                    }
                }
                workDatabase.l();
                // This branch returns null, unlike the others, which return Unit.
                return null;
        }
    }
}
