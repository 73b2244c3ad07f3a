/*
 * Contract for combining two int operands into one int result.
 */
package unnamed;

public interface BinaryIntOperator {
    public int apply(int left, int right);
}
