package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

@SerializableType
@TypeMarker
public enum Audience {
    Project,
    Team,
    HQ,
    Guide;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
    public static final AudienceCompanion Companion = new AudienceCompanion();

    /**
     * Built lazily in PUBLICATION mode. Racing first calls may each build a serializer, but all
     * callers then see the same published one.
     */
    private static final LazyValue $cachedSerializer$delegate = LazyFactory.lazy(ThreadSafetyMode.PUBLICATION, new SerializerProvider((byte) 6));

    private Audience() {
    }

    public static final LazyValue getSerializer() {
        return $cachedSerializer$delegate;
    }
}
