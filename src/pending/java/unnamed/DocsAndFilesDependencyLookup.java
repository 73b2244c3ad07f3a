package unnamed;

import com.evberio.shared.library.origin.feature.docsandfiles.DocsAndFilesWorker;

public final class DocsAndFilesDependencyLookup implements NullaryFunction {
    public final byte kind;
    public final DocsAndFilesWorker worker;

    public DocsAndFilesDependencyLookup(DocsAndFilesWorker worker, byte kind) {
        this.kind = kind;
        this.worker = worker;
    }

    /**
     * Kind 0 resolves the repository and any other kind the upload file manager. Each call looks
     * it up again rather than caching it.
     */
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        DocsAndFilesWorker worker = this.worker;
        switch (kind) {
            case 0:
                return ((DiScope) worker.getKoin().c.g).get(ClassRefs.FACTORY.classOf(DocsAndFilesRepository.class), null, null);
            default:
                return ((DiScope) worker.getKoin().c.g).get(ClassRefs.FACTORY.classOf(UploadFileManager.class), null, null);
        }
    }
}
