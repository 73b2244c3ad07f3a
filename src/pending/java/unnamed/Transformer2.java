package unnamed;

/**
 * Takes any source object plus an sm6 argument and returns a TransformResult.
 */
public interface Transformer2 {
   TransformResult transform(Object source, sm6 options);
}
