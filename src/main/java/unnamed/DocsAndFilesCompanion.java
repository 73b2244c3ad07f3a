/*
 * Exposes the single DocsAndFilesSerializer instance as the serializer of DocsAndFiles, which
 * holds this companion.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DocsAndFilesCompanion {
    public final KSerializer serializer() {
        return DocsAndFilesSerializer.instance;
    }
}
