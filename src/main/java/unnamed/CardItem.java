/*
 * Pairs a card with an on-hold flag as a list item of type 0. The item's id is the card's id, and
 * equality and hashing cover both the card and the flag.
 */
package unnamed;

public final class CardItem implements Identifiable2 {
    public final Card card;
    public final long id;
    public final boolean onHold;

    public CardItem(Card card, boolean onHold) {
        this.card = card;
        this.onHold = onHold;
        // The id is read once here, so a null card fails with NullPointerException at this line.
        this.id = card.id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CardItem) {
                CardItem item = (CardItem) other;
                if (this.card.equals(item.card)) {
                    if (this.onHold == item.onHold) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final long getId() {
        return this.id;
    }

    @Override
    public final int getType() {
        return 0;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal items always hash alike.
        return Boolean.hashCode(this.onHold) + this.card.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CardItem(card=");
        builder.append(this.card);
        builder.append(", onHold=");
        builder.append(this.onHold);
        builder.append(')');
        return builder.toString();
    }
}
