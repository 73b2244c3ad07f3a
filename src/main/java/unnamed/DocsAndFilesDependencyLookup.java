/*
 * Resolves one of two dependencies from the Koin root scope of a docs-and-files worker, chosen by
 * kind: 0 gives the AttachmentRepository and any other value gives the UploadFileManager.
 */
package unnamed;

import com.evberio.shared.library.origin.feature.docsandfiles.DocsAndFilesWorker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class DocsAndFilesDependencyLookup implements Function0 {
    public final byte kind;
    public final DocsAndFilesWorker worker;

    public DocsAndFilesDependencyLookup(DocsAndFilesWorker worker, byte kind) {
        this.kind = kind;
        this.worker = worker;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        DocsAndFilesWorker worker = this.worker;
        // Each invoke queries the root scope again with no qualifier or parameters, so the result
        // follows however that scope defines the type.
        switch (kind) {
            case 0:
                return worker.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AttachmentRepository.class), null, null);
            default:
                return worker.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UploadFileManager.class), null, null);
        }
    }
}
