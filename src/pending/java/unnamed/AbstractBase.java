/*
 * Declares an abstract BaseObject subtype that adds no members of its own.
 */
package unnamed;

public abstract class AbstractBase extends BaseObject {}
