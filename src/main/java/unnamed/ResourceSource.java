/*
 * Enumerates three choices: source, transformed, or neither of them.
 */
package unnamed;

public enum ResourceSource {
    SOURCE,
    TRANSFORMED,
    NONE
}
