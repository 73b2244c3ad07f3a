/*
 * Enum with three constants, Normal, Italic and Oblique, and no extra state.
 */
package unnamed;

public enum FontStyle {
     Normal,
     Italic,
     Oblique;

    FontStyle() {
    }
}
