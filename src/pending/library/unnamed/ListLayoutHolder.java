/*
 * AggregatingModifierNode subclass adding only a mutable pageState field, initially null.
 */
package unnamed;

public final class ListLayoutHolder extends AggregatingModifierNode {
    public mb2 pageState;
}
