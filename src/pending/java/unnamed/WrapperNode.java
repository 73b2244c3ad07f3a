/*
 * FunctionWrapper subtype that adds nothing; it only forwards its BinaryFunction to the parent
 * constructor.
 */
package unnamed;

public final class WrapperNode extends FunctionWrapper {
    public WrapperNode(BinaryFunction binaryFunction) {
        super(binaryFunction);
    }
}
