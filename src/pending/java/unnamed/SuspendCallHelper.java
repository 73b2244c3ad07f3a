package unnamed;

import kotlin.Unit;

public final class SuspendCallHelper {

    public static Object callAndAwait(DirectUpload directUpload,
                                      SendMessageJob job) {
        ScopeRef scope = StateFlowUtils.defaultScope();
        Object result = ((AttachmentRepository) CommonUtils.resolve(Registry.instance, AttachmentRepository.class, scope, null, null))
                .upload(
                        directUpload.apiUrl,
                        directUpload.fileName,
                        directUpload.contentType,
                        directUpload.file,
                        job
                );
        // The suspension marker is passed back unchanged so the caller suspends; any completed
        // upload result is replaced by Unit.
        if (result == CoroutineMarkers.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
