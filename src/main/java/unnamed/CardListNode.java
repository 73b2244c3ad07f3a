package unnamed;

/**
 * A card of an inbox list (Hey!, Pings, Bubble-ups): its list key and the section it was built for.
 */
public interface CardListNode {
    String getKey();

    ReadStatus getSection();
}
