/*
 * Abstract subclass of BaseSession that declares no members.
 */
package unnamed;

public abstract class AbstractSessionBase extends BaseSession {}
