/*
 * Concrete subclass of CompatBase that adds no members or behavior.
 */
package unnamed;

public final class EmptyCompatBase extends CompatBase {
}
