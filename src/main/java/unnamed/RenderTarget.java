/*
 * Enum with two constants, Document and RenderOptions, and no other state.
 */
package unnamed;

public enum RenderTarget {
    Document,
    RenderOptions;

    RenderTarget() {
    }
}
