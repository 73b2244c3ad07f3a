/*
 * Single-method contract: implementers answer isValid with a boolean.
 */
package unnamed;

public interface Checkable {
    boolean isValid();
}
