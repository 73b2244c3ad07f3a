/*
 * Single-method contract that maps a TransformInput to a result of any type.
 */
package unnamed;

public interface ResultTransformer {
    Object transform(TransformInput input);
}
