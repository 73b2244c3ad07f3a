package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The Docs and Files tool of a project.
 */
@Serializable
public final class DocsAndFiles {
    public static final DocsAndFilesCompanion Companion = new DocsAndFilesCompanion();
    public final long id;
    public final String title;
    public final String url;
    public final String appUrl;
    public final String uploadsUrl;

    /**
     * Deserialization constructor. Bit i of seen marks element i as read (0 id, 1 title, 2 url, 3 appUrl, 4 uploadsUrl).
     * A missing required element throws MissingFieldException.
     */
    public DocsAndFiles(int seen, long id, String title, String url, String appUrl, String uploadsUrl) {
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, DocsAndFilesSerializer.instance.getDescriptor());
        }
        this.id = id;
        this.title = title;
        this.url = url;
        this.appUrl = appUrl;
        this.uploadsUrl = uploadsUrl;
    }
}
