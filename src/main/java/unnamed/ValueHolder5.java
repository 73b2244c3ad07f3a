/*
 * Mutable holder for one int and one float, with no behavior.
 */
package unnamed;

public final class ValueHolder5 {

    public int intValue;
    public float floatValue;
}
