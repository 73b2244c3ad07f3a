/*
 * Three resize modes; their ordinal() values follow this declaration order.
 */
package unnamed;

public enum ResizeMode {
    auto,
    optimizeQuality,
    optimizeSpeed;
}
