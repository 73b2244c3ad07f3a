/*
 * Contract that turns one int into another for a given layout direction.
 */
package unnamed;

public interface IntMeasurer {
    int measure(int value, LayoutDirection layoutDirection);
}
