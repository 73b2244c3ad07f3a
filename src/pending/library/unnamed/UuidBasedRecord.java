/*
 * A RecordBase keyed by a UUID, passing id, metadata and tags straight to the base constructor.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class UuidBasedRecord extends RecordBase {
   public UuidBasedRecord(UUID id, RecordMetadata metadata, Set tags) {
      super(id, metadata, tags);
   }
}
