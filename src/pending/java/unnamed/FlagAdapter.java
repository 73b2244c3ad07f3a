/*
 * Answers isEnabled by reading the enabled field of a FlagDelegate's source; any other FlagState
 * throws ClassCastException.
 */
package unnamed;

public final class FlagAdapter implements Enableable {
    public static final KindedValue DEFAULT_CONFIG = new KindedValue((byte) 20);
    public final FlagState state;

    public FlagAdapter(FlagState flagState) {
        this.state = flagState;
    }

    @Override
    public final boolean isEnabled() {
        return ((FlagDelegate) this.state).source.enabled;
    }
}
