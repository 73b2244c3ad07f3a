package unnamed;

/**
 * What a card of an inbox list shows (CardListSource.getKind).
 */
public interface CardListKind {
}
