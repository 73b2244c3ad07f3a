/*
 * A kind-switched suspend lambda for OpenableFilesFragment that handles one-shot ContentEvent
 * values. Kind 0 takes a File from the event and, if the fragment still has a context, builds a
 * content URI and a VIEW intent, then posts a guarded action to the main thread after 500 ms. Any
 * other kind takes a Throwable from the event and shows the fragment's error. invoke makes a fresh
 * copy through create, binding the event as scope, and then runs invokeSuspend on it.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.evberio.shared.library.origin.feature.openablefiles.OpenableFilesFragment;

import dev.hotwire.core.files.util.HotwireFileProvider;
import dev.hotwire.core.files.util.UriAttributes;

import java.io.File;

import kotlin.Unit;

public final class OpenFileCoroutine extends SuspendLambda implements BinaryFunction {
    /**
     * Holds the ContentEvent bound by create, which invokeSuspend casts back.
     */
    public Object scope;
    /**
     * 0 selects the file-opening branch, and any other value selects the error branch.
     */
    public final byte kind;
    public final OpenableFilesFragment fragment;

    public OpenFileCoroutine(OpenableFilesFragment openableFilesFragment, Continuation3 continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.fragment = openableFilesFragment;
    }

    @Override // unnamed.SuspendLambda
    public final Continuation3 create(Object obj, Continuation3 continuation) {
        byte b = this.kind;
        OpenableFilesFragment fragment = this.fragment;
        // Both branches copy the fragment and bind obj. Kind 0 stays 0 and any other kind becomes
        // 1, which still takes the default branch in invokeSuspend.
        switch (b) {
            case 0: {
                OpenFileCoroutine openFileCoroutine = new OpenFileCoroutine(fragment, continuation, (byte)0);
                openFileCoroutine.scope = obj;
                return openFileCoroutine;
            }
            default: {
                OpenFileCoroutine openFileCoroutine2 = new OpenFileCoroutine(fragment, continuation, (byte)1);
                openFileCoroutine2.scope = obj;
                return openFileCoroutine2;
            }
        }
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object result) {
        byte b = this.kind;
        OpenableFilesFragment fragment = this.fragment;
        ContentEvent asyncEvent = (ContentEvent)this.scope;
        switch (b) {
            case 0: {
                CoroutineUtils2.throwOnFailure(result);
                File file = (File)asyncEvent.consume();
                // A null from consume skips all the work, and the method still returns Unit.
                if (file != null) {
                    LazyValue fileConfig = fragment.fileConfig;
                    // Without a context the file is not opened.
                    if (fragment.getContext() != null) {
                        Continuation2[] bindingProperties = OpenableFilesFragment.bindingProperties;
                        MediaFileChecker mediaFileChecker = (MediaFileChecker)fileConfig.getValue();
                        mediaFileChecker.getClass();
                        // The URI is built from the checker's application and the file. Its
                        // attributes then supply the MIME type, and if there are no attributes the
                        // intent gets a null type.
                        Uri fileUri = HotwireFileProvider.Companion.contentUriForFile(mediaFileChecker.application, file);
                        UriAttributes attributes = ((MediaFileChecker)fileConfig.getValue()).getUriAttributes(fileUri);
                        String mimeType = attributes != null ? attributes.getMimeType() : null;
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setDataAndType(fileUri, mimeType);
                        intent.setFlags(268435457);
                        // The intent is wrapped twice: first in CallbackTask with the fragment,
                        // then in FragmentGuardedAction, and that result in AutoScrollRunnable.
                        CallbackTask action = new CallbackTask(fragment, intent, (byte)13);
                        Handler handler = new Handler(Looper.getMainLooper());
                        FragmentGuardedAction command = new FragmentGuardedAction(fragment, action, (byte)3);
                        handler.removeCallbacksAndMessages(null);
                        // The runnable goes to the main looper and runs 500 ms later, not during
                        // this call.
                        handler.postDelayed(new AutoScrollRunnable(command, (byte)20), 500L);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineUtils2.throwOnFailure(result);
                Throwable th = (Throwable)asyncEvent.consume();
                if (th != null) {
                    // A QuietException leads to showError(false), and any other throwable leads to
                    // showError(true).
                    boolean error2 = !(th instanceof QuietException);
                    Continuation2[] bindingProperties = OpenableFilesFragment.bindingProperties;
                    fragment.showError(error2);
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        ContentEvent asyncEvent = (ContentEvent)obj;
        Continuation3 continuation = (Continuation3)obj2;
        switch (b) {
            case 0:
                // Both branches are the same call; create and invokeSuspend are what pick the
                // behaviour from kind.
                return ((OpenFileCoroutine)create(asyncEvent, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((OpenFileCoroutine)create(asyncEvent, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
