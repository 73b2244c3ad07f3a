/*
 * Supplies a single float on demand through value(), taking no arguments.
 */
package unnamed;

public interface FloatProvider {
    float value();
}
