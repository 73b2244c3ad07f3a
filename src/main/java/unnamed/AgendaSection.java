package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

/**
 * The widget's sections; ids are fixed and negative so they never meet a record id.
 */
@Serializable
public enum AgendaSection {
    Overdue,
    Today,
    Later;

    public static final LazySerializerHolder Companion = new LazySerializerHolder();
    /**
     * The serializer ("header-type") is built on first access rather than when the enum loads.
     */
    private static final Lazy cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ConstantProvider((byte) 5));

    public final long id() {
        return -1000L - ordinal();
    }

    public static final Lazy lazySerializer() {
        return cachedSerializer$delegate;
    }
}
