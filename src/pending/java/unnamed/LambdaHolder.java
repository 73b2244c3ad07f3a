/*
 * Abstract base that fixes one om3 content value at construction for subclasses.
 */
package unnamed;

public abstract class LambdaHolder {
    public final om3 content;

    public LambdaHolder(om3 content) {
        this.content = content;
    }
}
