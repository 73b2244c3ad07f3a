/*
 * Lists the four kinds of card, each pairing an icon drawable with a background drawable that the
 * getters return unchanged. The kotlinx serializer is reached through a lazily built holder that
 * all constants share.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlinx.serialization.Serializable;
import com.evberio.bc4.feature.widgets.R;

@Serializable
public enum CardKind {
    Event(R.drawable.ic_event, R.drawable.ic_event_background),
    Todo(R.drawable.ic_checkmark, R.drawable.ic_checkmark_background),
    Step(R.drawable.ic_step, R.drawable.ic_step_background),
    /**
     * The Card icon comes from the shared library's R class, while its background comes from this
     * module's R.
     */
    Card(com.evberio.shared.library.origin.R.drawable.ic_card, R.drawable.ic_card_background);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final AnimationSerializerHolder Companion = new AnimationSerializerHolder();
    /**
     * PUBLICATION mode lets concurrent first reads each run the ConstantProvider, but only one
     * result is kept and returned from then on.
     */
    private static final Lazy cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ConstantProvider((byte) 6));
    private final int backgroundRes;
    private final int iconRes;

    /**
     * The icon comes first and the background second, in the same order as each constant's two
     * arguments.
     */
    CardKind(int iconRes, int backgroundRes) {
        this.iconRes = iconRes;
        this.backgroundRes = backgroundRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getBackgroundRes() {
        return this.backgroundRes;
    }

    public static final Lazy getSerializer() {
        return cachedSerializer$delegate;
    }
}
