/*
 * One callback object serves three Android callback interfaces, with a kind byte deciding how
 * target is cast and what runs. Kind 0 sends activity results to TaggedDispatcherLibraryCases;
 * other kinds handle a downloads folder pick by queuing a network-bound worker or by launching a
 * view-model coroutine. Committed keyboard content goes to an autocomplete field's URI handler.
 * Task successes are forwarded to one of several lambda types or to the library cases.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.evberio.shared.library.origin.R;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;


import com.evberio.shared.library.origin.feature.downloads.DownloadsFragment;
import com.evberio.shared.library.origin.feature.downloads.DownloadsWorker;
import com.evberio.shared.library.origin.views.richtext.AutocompletableEditText;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.LinkedHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

public final class TaggedDispatcher implements ActivityResultCallback, InputConnectionCompat.OnCommitContentListener, OnSuccessListener {
    public final byte kind;
    public final Object target;

    /**
     * kind must match the target's type for each callback that will be invoked, or the casts below
     * throw ClassCastException.
     */
    public TaggedDispatcher(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    


    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        byte b = this.kind;
        Object obj2 = this.target;
        // Kind 0 (library code) runs in TaggedDispatcherLibraryCases. For any other kind, target is a
        // DownloadsFragment and the result an ActivityResult.
        switch (b) {
            case 0:
                // A fresh helper is made on each call with the same target and kind, and kind is
                // passed again to its handler.
                new TaggedDispatcherLibraryCases(obj2, b).handleResult(b, obj2, obj);
                return;
            default:
                DownloadsFragment downloadsFragment = (DownloadsFragment) obj2;
                ActivityResult resultPayload = (ActivityResult) obj;
                resultPayload.getClass();
                // -1 is Activity.RESULT_OK; any other code, such as a cancel, pops the navigator
                // instead.
                if (resultPayload.getResultCode() == -1) {
                    DownloadsViewModel viewModel = (DownloadsViewModel) downloadsFragment.viewModel.getValue();
                    BaseBundle arguments = downloadsFragment.getArguments();
                    String location;
                    // The arguments entry wins; getLocation() is used when there are no arguments
                    // or the key is missing.
                    if (arguments == null || (location = arguments.getString("previewedFileLocation")) == null) {
                        location = downloadsFragment.getLocation();
                    }
                    Intent intent = resultPayload.getData();
                    viewModel.getClass();
                    // A null location from the fallback throws here, before any work is queued.
                    location.getClass();
                    Uri downloadsUri = intent != null ? intent.getData() : null;
                    // No picked URI, because the result had no Intent or the Intent had no data:
                    // CoroutineBlock tag 15 is launched in the view-model scope instead of
                    // scheduling work.
                    if (downloadsUri == null) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineBlock((byte) 15, null, viewModel));
                    } else {
                        DownloadScheduler scheduler = (DownloadScheduler) viewModel.scheduler.getValue();
                        scheduler.getClass();
                        // Insertion-ordered map of the worker's two inputs: the URI as a string
                        // and the location.
                        LinkedHashMap map = new LinkedHashMap();
                        map.put("downloadsUri", downloadsUri.toString());
                        map.put("downloadsLocation", location);
                        // The job needs a connected network. No content triggers are added.
                        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
                        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(DownloadsWorker.class);
                        builder.setConstraints(constraints);
                        // 30 s linear backoff, kept between 10 s and 5 h by WorkManager
                        builder.setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS);
                        Data input = new Data.Builder().putAll(map).build();
                        builder.setInputData(input);
                        // The tag lets the downloads work be looked up or cancelled as a group
                        // through WorkManager.
                        builder.addTag("downloads");
                        // The built request is enqueued once on the scheduler's WorkManager, so
                        // each accepted pick adds a new request.
                        OneTimeWorkRequest request = builder.build();
                        ((WorkManager) scheduler.jobQueue.getValue()).enqueue(request);
                    }
                } else {
                    downloadsFragment.getNavigator().pop();
                }
                return;
        }
    }

    




    




    




    




    




    


    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public final boolean onCommitContent(InputContentInfoCompat contentInfoWrapper, int i, Bundle bundle) {
        byte b = this.kind;
        boolean z = true;
        Object obj = this.target;
        // Content goes to the autocomplete field's handler.
        switch (b) {
            // Kind 2 and every other kind share this branch, so target must always be an
            // AutocompletableEditText here.
            case 2:
            default:
                AutocompletableEditText autocompletableEditText = (AutocompletableEditText) obj;
                int i2 = AutocompletableEditText.NO_FLAGS;
                contentInfoWrapper.getClass();
                // Bit 1 is INPUT_CONTENT_GRANT_READ_URI_PERMISSION; read access must be granted
                // before the URI is used.
                if ((i & 1) != 0) {
                    try {
                        contentInfoWrapper.requestPermission();
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception unused) {
                        Context context = autocompletableEditText.getContext();
                        context.getClass();
                        UiExtensions.showMessage(context, R.string.error_input_connection_permission);
                        return false;
                    }
                }
                // Without a handler the content is refused with false; with one, the URI is
                // null-checked and passed on, and true is returned.
                ContentUriHandler handler = autocompletableEditText.contentUriHandler;
                if (handler != null) {
                    Uri contentUri = contentInfoWrapper.getContentUri();
                    contentUri.getClass();
                    handler.invoke(contentUri);
                    return z;
                }
                return false;
        }
    }

    




    




    




    




    




    


    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        byte b = this.kind;
        Object obj2 = this.target;
        // Kinds 6, 7 and 8 forward the result to an EventDispatchTask, 9 to the library helper, 13
        // to a SwitchLambda, and every other kind to a MultiCaseLambda.
        switch (b) {
            case 6:
                ((EventDispatchTask) obj2).invoke(obj);
                break;
            case 7:
                ((EventDispatchTask) obj2).invoke(obj);
                break;
            case 8:
                ((EventDispatchTask) obj2).invoke(obj);
                break;
            case 9:
                new TaggedDispatcherLibraryCases(obj2, b).onSuccess(b, obj2, obj);
                break;
            case 13:
                ((SwitchLambda) obj2).invoke(obj);
                break;
            default:
                ((MultiCaseLambda) obj2).invoke(obj);
                break;
        }
    }

    




    




    




    



}
