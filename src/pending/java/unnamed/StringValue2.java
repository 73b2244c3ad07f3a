/*
 * ValueSource that carries one string as given, null included.
 */
package unnamed;

public final class StringValue2 implements ValueSource {
    public final String value;

    public StringValue2(String str) {
        this.value = str;
    }
}
