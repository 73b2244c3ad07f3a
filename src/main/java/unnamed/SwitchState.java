package unnamed;

/**
 * State of a switch setting.
 */
public final class SwitchState implements SettingsItem {

    public final Text title;
    public final boolean value;
    public final boolean isDefault;
    public final boolean enabled;

    public SwitchState(final Text title, final boolean value, final boolean isDefault, final boolean enabled) {
        this.title = title;
        this.value = value;
        this.isDefault = isDefault;
        this.enabled = enabled;
    }

    /**
     * Equal only when all four fields match. A null title throws NullPointerException here.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SwitchState) {
                SwitchState other = (SwitchState) o;
                if (title.equals(other.title) && value == other.value && isDefault == other.isDefault
                        && enabled == other.enabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the title's text, then value, isDefault and enabled, using the multiplier 31 at
        // each step. This reads title.value directly, so title must not be null.
        int hash = HashCodes.mixBoolean(HashCodes.mixBoolean(title.value.hashCode() * 31, 31, value), 31, isDefault);
        return Boolean.hashCode(enabled) + hash;
    }

    @Override
    public final String toString() {
        return "Switch(title=" + title + ", value=" + value + ", isDefault=" + isDefault + ", enabled=" + enabled + ")";
    }
}
