/*
 * Names the two kinds of person a profile can be, and builds its enum serializer lazily the first
 * time serializer() is asked for it.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

/** The kind of person behind a profile (personable_type): a user or a removed person's tombstone. */
@Serializable
public enum ProfileStatus {
    User,
    Tombstone;

    public static final Companion Companion = new Companion();

    /**
     * The serial name is the PersonableType class, and values go by constant name, User or
     * Tombstone. With PUBLICATION, racing threads may each build one, but all get the first
     * stored.
     */
    private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("com.evberio.shared.library.origin.models.PersonableType", values()));

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) $cachedSerializer$delegate.getValue();
        }
    }
}
