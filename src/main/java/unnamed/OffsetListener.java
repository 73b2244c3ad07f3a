/*
 * Callback contract for receiving an integer offset each time it changes.
 */
package unnamed;

public interface OffsetListener {
    void onOffsetChanged(int newOffset);
}
