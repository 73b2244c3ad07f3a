/*
 * Hands out the shared Bucket serializer, BucketSerializer.instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BucketCompanion {
    public final KSerializer serializer() {
        return BucketSerializer.instance;
    }
}
