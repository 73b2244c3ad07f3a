/*
 * A Renderer subclass that adds no members of its own.
 */
package unnamed;

public final class FallbackRenderer extends Renderer {
}
