/*
 * Abstract base that adds a loader field to its parent, starting as null.
 */
package unnamed;

public abstract class AbstractTextState extends yy7 {
    public s67 loader = null;
}
