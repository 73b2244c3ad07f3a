/*
 * A DelegatingStateHolder subclass that passes optional WindowInsetsCompat data to its superclass.
 */
package unnamed;

public final class ContentWrapper extends DelegatingStateHolder {

    public ContentWrapper(WindowInsetsCompat data) {
        super(data);
    }

    public ContentWrapper() {
    }
}
