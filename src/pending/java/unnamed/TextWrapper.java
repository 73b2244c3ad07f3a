/*
 * Holds one string as a WrappedValue subtype, with no other behaviour.
 */
package unnamed;

public final class TextWrapper extends WrappedValue {
    public final String text;

    public TextWrapper(String str) {
        this.text = str;
    }
}
