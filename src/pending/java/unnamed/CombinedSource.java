/*
 * Interface joining BaseContract and MarkerContract into one type, adding no methods.
 */
package unnamed;

public interface CombinedSource extends BaseContract, MarkerContract {
}
