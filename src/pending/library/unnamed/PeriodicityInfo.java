/*
 * An immutable pair of long intervals, one for repeat and one for flex. Equality needs the exact
 * same class and both values equal.
 */
package unnamed;

public final class PeriodicityInfo {
    public final long repeatIntervalMillis;
    public final long flexIntervalMillis;

    public PeriodicityInfo(long j, long j2) {
        this.repeatIntervalMillis = j;
        this.flexIntervalMillis = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing with getClass rather than instanceof rejects any other class, even one whose
        // values match.
        if (obj == null || PeriodicityInfo.class != obj.getClass()) {
            return false;
        }
        PeriodicityInfo periodicityInfo = (PeriodicityInfo) obj;
        return periodicityInfo.repeatIntervalMillis == this.repeatIntervalMillis && periodicityInfo.flexIntervalMillis == this.flexIntervalMillis;
    }

    @Override
    public final int hashCode() {
        // For repeat 1000 and flex 500, Long.hashCode gives 1000 and 500, so the hash is 500 +
        // 1000 × 31 = 31500.
        return Long.hashCode(this.flexIntervalMillis) + Long.hashCode(this.repeatIntervalMillis) * 31;
    }

    @Override
    public final String toString() {
        return StringFormatting.finishWithLong(StringFormatting.startWithLong(this.repeatIntervalMillis, "PeriodicityInfo{repeatIntervalMillis=", ", flexIntervalMillis="), this.flexIntervalMillis, "}");
    }
}
