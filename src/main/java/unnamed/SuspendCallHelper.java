/*
 * Uploads the file described by a DirectUpload through the AttachmentRepository fetched from Koin.
 * The call suspends on the given continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.koin.java.KoinJavaComponent;

public final class SuspendCallHelper {

    public static Object callAndAwait(DirectUpload directUpload,
                                      Continuation<? super Unit> job) {
        Object result = ((AttachmentRepository) KoinJavaComponent.get(AttachmentRepository.class))
                .uploadFile(
                        directUpload.apiUrl,
                        directUpload.fileName,
                        directUpload.contentType,
                        directUpload.file,
                        job
                );
        // A suspended upload must hand back the COROUTINE_SUSPENDED marker unchanged so the caller
        // suspends too; a completed result is replaced by Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
