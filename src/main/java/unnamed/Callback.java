/*
 * Abstract callback whose subclasses put their work in execute.
 */
package unnamed;

public abstract class Callback {
    public abstract void execute();
}
