/*
 * Final concrete LayoutHelperBase that adds no members of its own.
 */
package unnamed;

public final class DefaultLayoutHelper extends LayoutHelperBase {
}
