/*
 * Declares a final, memberless subclass of ComposeUtilsKt that adds no behavior.
 */
package unnamed;

public final class UnspecifiedDefault extends ComposeUtilsKt {
}
