/*
 * Empty abstract base that adds no behavior to its Mapper subclasses.
 */
package unnamed;

public abstract class AbstractFunction
implements Mapper {
}
