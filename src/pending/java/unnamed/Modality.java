package unnamed;

/**
 * Each constant's number equals its declaration position, from FINAL 0 to SEALED 3.
 */
public enum Modality implements NumberedEnum {
    FINAL(0),
    OPEN(1),
    ABSTRACT(2),
    SEALED(3);

    private static NumberMap internalValueMap = new EnumValueMaps((byte) 7);
    private final int value;

    Modality(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
