/*
 * An implementation of Module that declares no fields or methods of its own.
 */
package unnamed;

public final class EmptyModule implements Module {
}
