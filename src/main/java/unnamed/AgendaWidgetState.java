/*
 * Immutable serializable record that holds an account id, an account name and the widget's data
 * state, with value-based equals, hashCode and toString over all three fields. The four-argument
 * constructor is the deserialization entry point: it takes a bitmask of the fields the decoder saw
 * and refuses to build an instance unless every field was present. copy builds a new instance and
 * takes each field from either the given state or the arguments, as its mask selects.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AgendaWidgetState {
    public static final AgendaWidgetStateCompanion Companion = new AgendaWidgetStateCompanion();
    /**
     * One slot per property, in declaration order; only the third property has a nested
     * serializer, resolved lazily; PUBLICATION mode may run the lambda more than once under
     * contention but publishes a single value.
     */
    public static final Lazy[] childSerializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> AgendaWidgetDataState.Companion.serializer())};
    public final long accountId;
    public final String accountName;
    public final AgendaWidgetDataState widgetState;

    public AgendaWidgetState(long accountId, String accountName, AgendaWidgetDataState widgetState) {
        this.accountId = accountId;
        this.accountName = accountName;
        this.widgetState = widgetState;
    }

    /**
     * In the kotlinx serialization plugin, bits of seenFields follow property order (1 accountId,
     * 2 accountName, 4 widgetState); for example, seenFields 3 gives 3 & 7 = 3, not 7, so the
     * missing-field exception is thrown.
     */
    public AgendaWidgetState(int seenFields, long accountId, String accountName, AgendaWidgetDataState widgetState) {
        // all three fields are required when deserializing
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, AgendaWidgetStateSerializer.INSTANCE.getDescriptor());
            // If throwMissingFieldException ever returned, throw null raises NullPointerException, so the
            // fields are never assigned from partial input.
            throw null;
        }
        this.accountId = accountId;
        this.accountName = accountName;
        this.widgetState = widgetState;
    }

    /**
     * A set mask bit keeps the field from state and ignores the argument; for example, mask 5
     * keeps accountId and widgetState from state and uses the given accountName.
     */
    public static AgendaWidgetState copy(AgendaWidgetState state, long accountId, String accountName, AgendaWidgetDataState widgetState, int mask) {
        if ((mask & 1) != 0) {
            accountId = state.accountId;
        }
        if ((mask & 2) != 0) {
            accountName = state.accountName;
        }
        if ((mask & 4) != 0) {
            widgetState = state.widgetState;
        }
        return new AgendaWidgetState(accountId, accountName, widgetState);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AgendaWidgetState)) {
            return false;
        }
        AgendaWidgetState other = (AgendaWidgetState) o;
        if (accountId != other.accountId) {
            return false;
        }
        if (!Intrinsics.areEqual(accountName, other.accountName)) {
            return false;
        }
        if (!Intrinsics.areEqual(widgetState, other.widgetState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the name into the id's hash through HashUtils.mix; widgetState is dereferenced
        // directly, so hashing needs it non-null.
        int result = HashUtils.mix(Long.hashCode(this.accountId) * 31, 31, accountName);
        return widgetState.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Produces text of the form AgendaWidgetState(accountId=..., accountName=...,
        // widgetState=...).
        return StringBuilders.concatLong(accountId, "AgendaWidgetState(accountId=", ", accountName=", accountName).append(", widgetState=").append(widgetState)
                .append(")").toString();
    }
}
