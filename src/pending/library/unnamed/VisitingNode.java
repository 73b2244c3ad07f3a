/*
 * Node type that adds a single deliver operation taking a TargetNode.
 */
package unnamed;

public interface VisitingNode extends BaseNode {

    void deliver(TargetNode node);
}
