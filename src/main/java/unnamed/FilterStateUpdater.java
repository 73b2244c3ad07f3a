/*
 * Turns one filter edit into a new FilterState and passes it to next. kind picks which field of
 * state is replaced by the incoming value, every other field is kept, and invoke returns Unit.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilterStateUpdater implements Function1 {
    public final byte kind;
    public final Function1 next;
    public final FilterState state;

    public FilterStateUpdater(final Function1 callback, final FilterState filterState, final byte kind) {
        this.kind = kind;
        this.next = callback;
        this.state = filterState;
    }

    @Override
    public final Object invoke(final Object o) {
        // Each mask is 127 with only the bit of the supplied argument's position cleared: 126 for
        // position 0 and 63 for position 6. So just that field changes, which is also why the
        // false passed in the boolean slot by the other kinds has no effect.
        switch (this.kind) {
            case 0: {
                this.next.invoke(FilterState.copy$default(this.state, (String) o, null, null, null, false, null, null, 126));
                return Unit.INSTANCE;
            }
            case 1: {
                final FilterState state = this.state;
                MatchMode toggled;
                // Kind 1 ignores its argument and flips matchMode between BestMatch and Recency;
                // any other matchMode value throws NoWhenBranchMatchedException.
                switch (state.matchMode) {
                    case BestMatch:
                        toggled = MatchMode.Recency;
                        break;
                    case Recency:
                        toggled = MatchMode.BestMatch;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                this.next.invoke(FilterState.copy$default(state, null, null, null, null, false, toggled, null, 95));
                return Unit.INSTANCE;
            }
            case 2: {
                this.next.invoke(FilterState.copy$default(this.state, null, (RecordingTypeUiModel) o, null, null, false, null, null, 125));
                return Unit.INSTANCE;
            }
            case 3: {
                this.next.invoke(FilterState.copy$default(this.state, null, null, (ProjectFilter) o, null, false, null, null, 123));
                return Unit.INSTANCE;
            }
            case 4: {
                this.next.invoke(FilterState.copy$default(this.state, null, null, null, (PersonFilter) o, false, null, null, 119));
                return Unit.INSTANCE;
            }
            case 5: {
                this.next.invoke(FilterState.copy$default(this.state, null, null, null, null, ((Boolean) o).booleanValue(), null, null, 111));
                return Unit.INSTANCE;
            }
            // Every kind other than 0 to 5 lands here and casts the argument to TimeRange.
            default: {
                this.next.invoke(FilterState.copy$default(this.state, null, null, null, null, false, null, (TimeRange) o, 63));
                return Unit.INSTANCE;
            }
        }
    }
}
