/*
 * Empty abstract base that implements NodeType and adds no members.
 */
package unnamed;

public abstract class AbstractNodeBase implements NodeType {
}
