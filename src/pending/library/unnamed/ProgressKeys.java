/*
 * Static initialization builds three request attribute keys. Two are AttributeKeys named for
 * upload and download progress, each carrying type information for ProgressReporter. The third is
 * a ResultCache named "BodyProgress", built from two small function objects.
 */
package unnamed;

public abstract class ProgressKeys {

    public static final AttributeKey uploadProgressKey;
    public static final AttributeKey downloadProgressKey;

    public static final ResultCache bodyProgressKey;

    static {
        TypeClassifier uploadClassifier = Reflection.factory.getOrCreateKotlinClass(ProgressReporter.class);
        KClassRef downloadType = null;
        KClassRef uploadType = null;
        // The type reference is optional; a failure leaves it null
        try {
            uploadType = Reflection.typeOf(ProgressReporter.class);
        } catch (Throwable e) {}
        // uploadType is null here if typeOf threw.
        ParamHolder uploadParam = new ParamHolder(uploadClassifier, false, uploadType);
        uploadProgressKey = new AttributeKey("UploadProgressListenerAttributeKey", uploadParam);

        // The classifier is looked up again, so each key gets its own ParamHolder.
        TypeClassifier downloadClassifier = Reflection.factory.getOrCreateKotlinClass(ProgressReporter.class);
        try {
            downloadType = Reflection.typeOf(ProgressReporter.class);
        } catch (Throwable e) {}
        ParamHolder downloadParam = new ParamHolder(downloadClassifier, false, downloadType);
        downloadProgressKey = new AttributeKey("DownloadProgressListenerAttributeKey", downloadParam);

        SwitchFunction switchFunction = new SwitchFunction((byte) 9);
        LocalProviderDefault providerDefault = new LocalProviderDefault((byte) 28);
        bodyProgressKey = new ResultCache("BodyProgress", providerDefault, switchFunction);
    }
}
