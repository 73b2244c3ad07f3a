/*
 * Result subtype holding one int, fixed at construction.
 */
package unnamed;

public final class IntResult extends ResultBase {
    public final int value;

    public IntResult(int value) {
        this.value = value;
    }
}
