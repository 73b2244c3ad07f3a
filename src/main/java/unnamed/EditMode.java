/*
 * Three editing states: none, adding or removing.
 */
package unnamed;

public enum EditMode {
    NONE,
    ADDING,
    REMOVING
}
