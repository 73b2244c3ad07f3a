package unnamed;

public enum AccessLevel {
    Visible,
    Private;

    /**
     * Built once from values(), in declaration order: Visible, then Private.
     */
    private static final /* synthetic */ n03 $ENTRIES = new p03(values());
}
