package unnamed;

public enum ScheduleState {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT;

    /**
     * Built once from values(), so it follows the declaration order.
     */
    private static final EnumEntries entries = new EnumEntriesList(values());

    ScheduleState() {
    }
}
