package unnamed;

import java.time.Instant;

public interface TimestampedKey {
    /**
     * Builds prefix, "--", then whole epoch seconds, e.g. "feed--42", before appendTimestamp. Two
     * instants within the same second give the same base.
     */
    default String cacheKey() {
        return SettingsComposables.appendTimestamp(this.getPrefix() + "--" + this.getInstant().getEpochSecond());
    }

    String getPrefix();
    Instant getInstant();
}
