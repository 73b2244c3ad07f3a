/*
 * Final TokenContainer built directly from a char array passed to the superclass.
 */
package unnamed;

public final class CharArrayString extends TokenContainer {
    public CharArrayString(char[] chars) {
        super(chars);
    }
}
