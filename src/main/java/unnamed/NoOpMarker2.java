/*
 * Final class that implements Tagged and adds no members of its own.
 */
package unnamed;

public final class NoOpMarker2 implements Tagged {
}
