/*
 * Passes its int unchanged to IntValueBase, adding no state or behavior.
 */
package unnamed;

public final class BoundedIntValue extends IntValueBase {
  public BoundedIntValue(int num) {
    super(num);
  }
}
