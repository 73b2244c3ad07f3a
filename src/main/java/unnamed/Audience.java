/*
 * Enum of four audience values made serializable by a lazily built enum serializer that maps each
 * constant, in declaration order, to a wire name: Project to "topic", Team to "team", HQ to
 * "company_hq" and Guide to "guide".
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;
import java.lang.annotation.Annotation;

@Serializable
public enum Audience {
    Project,
    Team,
    HQ,
    Guide;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final AudienceCompanion Companion = new AudienceCompanion();

    /**
     * The name and annotation arrays are parallel to values(), so reordering or adding constants
     * shifts the wire names. PUBLICATION mode lets racing threads build a serializer, but only one
     * result is kept and returned afterwards.
     */
    private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createAnnotatedEnumSerializer(
            "com.evberio.shared.library.origin.models.ProjectPurpose", values(),
            new String[]{"topic", "team", "company_hq", "guide"}, new Annotation[][]{null, null, null, null}, null));

    private Audience() {
    }

    public static final Lazy getSerializer() {
        return $cachedSerializer$delegate;
    }
}
