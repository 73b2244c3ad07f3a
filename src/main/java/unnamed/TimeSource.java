/*
 * One-method clock interface; nowMillis returns the current time as a long.
 */
package unnamed;

public interface TimeSource {
    long nowMillis();
}
