/*
 * Enum of three constants whose getNumber returns the fixed values 0, 1 and 2 for IN, OUT and INV.
 */
package unnamed;

public enum zd7 implements fg4 {
    IN(0),
    OUT(1),
    INV(2);

    private static hg4 internalValueMap = new vu6((byte) 8);
    private final int value;

    private zd7(int value) {
        this.value = value;
    }

    @Override // unnamed.fg4
    public final int getNumber() {
        return this.value;
    }
}
