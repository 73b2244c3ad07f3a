/*
 * Abstract callback base: subclasses implement visit to handle each Event they are given.
 */
package unnamed;

public abstract class EventVisitor {
    public abstract void visit(Event event);
}
