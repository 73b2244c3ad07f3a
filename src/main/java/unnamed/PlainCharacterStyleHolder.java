/*
 * Keeps one PlainCharacterStyle, built once at class load, for shared use.
 */
package unnamed;

public abstract class PlainCharacterStyleHolder
{

    public static final PlainCharacterStyle sharedInstance = new PlainCharacterStyle();

}
