package unnamed;

import java.time.Instant;

public interface TimestampedKey {
    /**
     * Builds prefix, "--", then whole epoch seconds, e.g. "feed--42". Two instants within the same
     * second give the same key.
     */
    default String cacheKey() {
        return this.getPrefix() + "--" + this.getInstant().getEpochSecond();
    }

    String getPrefix();
    Instant getInstant();
}
