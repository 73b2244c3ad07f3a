/*
 * An enum of three version kinds whose getNumber returns the int given to each constant: 0, 1 and
 * 2, which equal their ordinals.
 */
package unnamed;

public enum VersionKind implements NumberedEnum {
    LANGUAGE_VERSION(0),
    COMPILER_VERSION(1),
    API_VERSION(2);

    private static NumberedEnumMap internalValueMap = new SnapshotUtils((byte) 9);

    @Override
    public final int getNumber() {
        return this.value;
    }

    private VersionKind(int value) {
        this.value = value;
    }

    private final int value;
}
