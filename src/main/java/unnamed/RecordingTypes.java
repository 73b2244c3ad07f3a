/*
 * Holds the recording types search can filter by; the constructor's seen mask decides whether the
 * given list is kept.
 */
package unnamed;

import com.evberio.bc4.feature.search.model.RecordingType;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * The recording types search can filter by (searches/metadata.json); absent means none.
 */
@Serializable
public final class RecordingTypes {
    public static final RecordingTypesCompanion Companion = new RecordingTypesCompanion();
    /**
     * PUBLICATION mode lets concurrent first calls each build a list serializer, with only the
     * first one kept.
     */
    public static final Lazy[] serializers = new Lazy[]{
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(RecordingType.Companion.serializer()))};
    public final List<RecordingType> recordingSearchTypes;

    public RecordingTypes(int seen, List<RecordingType> recordingSearchTypes) {
        // Example: seen 0 gives an empty list even when a list is passed; seen 1 keeps the passed
        // list.
        this.recordingSearchTypes = (seen & 1) == 0 ? CollectionsKt.emptyList() : recordingSearchTypes;
    }
}
