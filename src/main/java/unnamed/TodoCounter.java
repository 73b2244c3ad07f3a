package unnamed;

/**
 * How many of a to-do list's to-dos are completed, as the API's completed_ratio gives it
 * ("3/5").
 */
public final class TodoCounter {
    /** No to-dos: nothing completed of nothing. */
    public static final TodoCounter DEFAULT = new TodoCounter(0, 0);

    public final int completedCount;
    public final int totalCount;
    public final int remainingCount;
    /** The completed share, 0 to 1 (0 for an empty list). */
    public final float ratio;

    public TodoCounter(int completedCount, int totalCount) {
        this.completedCount = completedCount;
        this.totalCount = totalCount;
        this.remainingCount = totalCount - completedCount;
        this.ratio = totalCount > 0 ? (float) completedCount / totalCount : 0.0f;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TodoCounter && ((TodoCounter) other).completedCount == this.completedCount
                && ((TodoCounter) other).totalCount == this.totalCount;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.completedCount) * 31 + Integer.hashCode(this.totalCount);
    }

    @Override
    public final String toString() {
        return this.completedCount + "/" + this.totalCount;
    }
}
