/*
 * An immutable calendar date-time value whose fields are set either directly or through a
 * serialization path that checks a bit mask of seen fields. Ordering uses only the timestamp,
 * while equality and hashing use all nine fields. So two instances with equal timestamps but
 * different broken-down fields compare as zero yet are not equal. When the class loads, the static
 * block builds lazily created child serializers for the two enum-typed fields and calls a factory
 * with timestamp zero.
 */
package unnamed;

@Serializable2
public final class GmtDate implements Comparable {
    public static final GmtDateCompanion Companion = new GmtDateCompanion();
    /**
     * There is one slot per field, in constructor parameter order; only dayOfWeek (index 3) and
     * month (index 6) get lazy serializers, and every other slot is null.
     */
    public static final LazyValue[] childSerializers;
    public final int dayOfMonth;
    public final int dayOfYear;
    public final Weekday dayOfWeek;
    public final int hours;
    public final int minutes;
    public final Month month;
    public final int seconds;
    public final long timestamp;
    public final int year;

    @Override
    public final int compareTo(Object obj) {
        // A non-GmtDate argument fails here with ClassCastException, and a null argument fails at
        // getClass() with NullPointerException before any comparison.
        GmtDate other = (GmtDate) obj;
        other.getClass();
        return ComposeUtils.compareLongs(this.timestamp, other.timestamp);
    }

    public GmtDate(int seconds, int minutes, int hours, Weekday dayOfWeek, int dayOfMonth, int dayOfYear, Month month, int year, long timestamp) {
        // These getClass() calls reject a null weekday or month with NullPointerException before
        // any field is assigned.
        dayOfWeek.getClass();
        month.getClass();
        this.seconds = seconds;
        this.minutes = minutes;
        this.hours = hours;
        this.dayOfWeek = dayOfWeek;
        this.dayOfMonth = dayOfMonth;
        this.dayOfYear = dayOfYear;
        this.month = month;
        this.year = year;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GmtDate)) {
            return false;
        }
        GmtDate gmtDate = (GmtDate) obj;
        if (this.seconds != gmtDate.seconds) {
            return false;
        }
        if (this.minutes != gmtDate.minutes) {
            return false;
        }
        if (this.hours != gmtDate.hours) {
            return false;
        }
        if (this.dayOfWeek != gmtDate.dayOfWeek) {
            return false;
        }
        if (this.dayOfMonth != gmtDate.dayOfMonth) {
            return false;
        }
        if (this.dayOfYear != gmtDate.dayOfYear) {
            return false;
        }
        if (this.month != gmtDate.month) {
            return false;
        }
        if (this.year != gmtDate.year) {
            return false;
        }
        return this.timestamp == gmtDate.timestamp;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in constructor order; the enum hashes are added and then multiplied by
        // 31, and the timestamp hash is added last without a multiply.
        int result = Integer.hashCode(this.seconds) * 31;
        result = HashCodes.combine(this.minutes, result, 31);
        result = HashCodes.combine(this.hours, result, 31);
        result = (this.dayOfWeek.hashCode() + result) * 31;
        result = HashCodes.combine(this.dayOfMonth, result, 31);
        result = HashCodes.combine(this.dayOfYear, result, 31);
        result = (this.month.hashCode() + result) * 31;
        result = HashCodes.combine(this.year, result, 31);
        return Long.hashCode(this.timestamp) + result;
    }

    @Override
    public final String toString() {
        return "GMTDate(seconds=" + this.seconds + ", minutes=" + this.minutes + ", hours=" + this.hours + ", dayOfWeek=" + this.dayOfWeek + ", dayOfMonth=" + this.dayOfMonth + ", dayOfYear=" + this.dayOfYear + ", month=" + this.month + ", year=" + this.year + ", timestamp=" + this.timestamp + ")";
    }

    // Deserialization constructor; all nine fields must be present in the mask
    public GmtDate(int seenFields, int seconds, int minutes, int hours, Weekday weekday, int dayOfMonth, int dayOfYear, Month month, int year, long timestamp) {
        // 511 sets the nine low bits, one per field, and every bit must be present; for example, a
        // mask of 511 passes, while 255 lacks bit 8 and fails.
        if (511 == (seenFields & 511)) {
            this.seconds = seconds;
            this.minutes = minutes;
            this.hours = hours;
            this.dayOfWeek = weekday;
            this.dayOfMonth = dayOfMonth;
            this.dayOfYear = dayOfYear;
            this.month = month;
            this.year = year;
            this.timestamp = timestamp;
            return;
        }
        SerializationErrors.throwMissingFields(seenFields, 511, GmtDateSerializer.INSTANCE.getDescriptor());
        // This ends the constructor on the failure path so no final field is left unassigned on a
        // normal exit; if it is reached, it raises NullPointerException.
        throw null;
    }

    static {
        // PUBLICATION lets concurrent threads each compute the value, but all of them see the
        // first one published.
        ThreadSafetyMode mode = ThreadSafetyMode.PUBLICATION;
        childSerializers = new LazyValue[]{null, null, null, LazyFactory.create(mode, new LazyValueProvider((byte) 15)), null, null, LazyFactory.create(mode, new LazyValueProvider((byte) 16)), null, null};
        // Runs the factory once at class load with timestamp zero and discards its result.
        GmtDateFactory.fromTimestamp(0L);
    }
}
