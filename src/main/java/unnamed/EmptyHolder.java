/*
 * Final subclass of ResultConverter that declares no members of its own.
 */
package unnamed;

public final class EmptyHolder extends ResultConverter {
}
