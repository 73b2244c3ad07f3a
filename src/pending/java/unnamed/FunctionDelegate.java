/*
 * Declares no members of its own beyond those it inherits from km3.
 */
package unnamed;

public interface FunctionDelegate extends km3 {
}
