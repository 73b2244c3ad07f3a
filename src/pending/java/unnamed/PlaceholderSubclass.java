/*
 * Final subclass of dr5 that declares no members of its own.
 */
package unnamed;

public final class PlaceholderSubclass extends dr5 {
}
